/*
 * Gives the events placeholder layout a binding object; it keeps no view references and accepts no
 * variables.
 */
package engage.smartoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemEventsPlaceholderBinding extends ViewDataBinding {

    public ItemEventsPlaceholderBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
