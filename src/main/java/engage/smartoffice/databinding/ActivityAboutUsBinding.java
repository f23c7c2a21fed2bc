/*
 * A binding that exposes no views by field; it only hands the root view to ViewDataBinding.
 */
package engage.smartoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityAboutUsBinding extends ViewDataBinding {

    public ActivityAboutUsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
