/*
 * A binding with no view fields; its constructor only passes the component and root to
 * ViewDataBinding.
 */
package engage.smartoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class FragmentNavigationLeftDrawerBinding extends ViewDataBinding {

    public FragmentNavigationLeftDrawerBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
