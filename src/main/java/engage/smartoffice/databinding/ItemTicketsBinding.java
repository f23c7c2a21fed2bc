/*
 * Ties a ticket row's root to the binding base, with no view fields and no variables.
 */
package engage.smartoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemTicketsBinding extends ViewDataBinding {

    public ItemTicketsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
