/*
 * A binding with no view fields; its constructor only passes the component and root onward.
 */
package engage.smartoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class FragmentUserProfileBinding extends ViewDataBinding {

    public FragmentUserProfileBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
