/*
 * Wraps a parent ticket category row's root, with no child view lookups and no variable handling.
 */
package engage.smartoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemParentTicketCategoryBinding extends ViewDataBinding {

    public ItemParentTicketCategoryBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
