/*
 * Binding for the meetings placeholder layout; it resolves no child views and takes no variables.
 */
package engage.smartoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemMeetingsPlaceholderBinding extends ViewDataBinding {

    public ItemMeetingsPlaceholderBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
