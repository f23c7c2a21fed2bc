/*
 * Binding over an order row's root only; no child views are looked up and nothing is bound.
 */
package engage.smartoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemOrdersBinding extends ViewDataBinding {

    public ItemOrdersBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
