/*
 * Holds only the root of an invite visitor row; no child views are resolved and no variables are
 * bound.
 */
package engage.smartoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemInviteVisitorBinding extends ViewDataBinding {

    public ItemInviteVisitorBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
