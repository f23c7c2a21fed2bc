/*
 * Gives the orders placeholder layout a binding object that keeps no views and accepts no
 * variables.
 */
package engage.smartoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemOrdersPlaceholderBinding extends ViewDataBinding {

    public ItemOrdersPlaceholderBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
