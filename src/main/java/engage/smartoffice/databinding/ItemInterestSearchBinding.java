/*
 * Binding for an interest search row that only ties its root view to the data-binding base.
 */
package engage.smartoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemInterestSearchBinding extends ViewDataBinding {

    public ItemInterestSearchBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
