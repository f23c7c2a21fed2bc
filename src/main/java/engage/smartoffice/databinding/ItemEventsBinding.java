/*
 * Wraps an inflated events row root in a data-binding object, with no child views looked up and no
 * variables held.
 */
package engage.smartoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemEventsBinding extends ViewDataBinding {

    public ItemEventsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
