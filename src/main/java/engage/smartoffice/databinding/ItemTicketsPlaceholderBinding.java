/*
 * Gives the tickets placeholder layout a binding object that holds no views and accepts no
 * variables.
 */
package engage.smartoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemTicketsPlaceholderBinding extends ViewDataBinding {

    public ItemTicketsPlaceholderBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
