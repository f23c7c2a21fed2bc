/*
 * Binding for a left navigation menu item that holds only the root view and binds no variables.
 */
package engage.smartoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class NavigationMenuLeftItemBinding extends ViewDataBinding {

    public NavigationMenuLeftItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
