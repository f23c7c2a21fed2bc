/*
 * A binding that exposes no views by field; it only forwards the root to ViewDataBinding.
 */
package engage.smartoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class FragmentWalletBinding extends ViewDataBinding {

    public FragmentWalletBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
