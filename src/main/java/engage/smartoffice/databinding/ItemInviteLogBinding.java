/*
 * Plain binding over an invite log row's root, with no fields and no handling of variables.
 */
package engage.smartoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemInviteLogBinding extends ViewDataBinding {

    public ItemInviteLogBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
