/*
 * Binding for a parent comment row that holds only the root view and binds no variables.
 */
package engage.smartoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemParentCommentsBinding extends ViewDataBinding {

    public ItemParentCommentsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
