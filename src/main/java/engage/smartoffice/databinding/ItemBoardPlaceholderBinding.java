/*
 * A binding that exposes no views by field; the constructor only forwards the root to
 * ViewDataBinding.
 */
package engage.smartoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemBoardPlaceholderBinding extends ViewDataBinding {

    public ItemBoardPlaceholderBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
