/*
 * A binding that exposes no views by field; the constructor only forwards the root to
 * ViewDataBinding.
 */
package engage.smartoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class FragmentPostCommentsBinding extends ViewDataBinding {

    public FragmentPostCommentsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
