/*
 * Binding for a remove-interest row that keeps only the root view and takes no variables.
 */
package engage.smartoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemRemoveInterestBinding extends ViewDataBinding {

    public ItemRemoveInterestBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
