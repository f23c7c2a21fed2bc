/*
 * A binding with no view fields; it only passes its root to ViewDataBinding.
 */
package engage.smartoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class FragmentOrdersBinding extends ViewDataBinding {

    public FragmentOrdersBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
