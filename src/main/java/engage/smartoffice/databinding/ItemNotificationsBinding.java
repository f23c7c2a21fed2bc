/*
 * Ties a notification row's root to the binding base, with no view fields and no variables.
 */
package engage.smartoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemNotificationsBinding extends ViewDataBinding {

    public ItemNotificationsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
