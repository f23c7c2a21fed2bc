/*
 * A binding with no view fields; its constructor only passes the component and root to
 * ViewDataBinding.
 */
package engage.smartoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivitySplashScreenBinding extends ViewDataBinding {

    public ActivitySplashScreenBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
