/*
 * A binding that exposes no views and only hands its root to ViewDataBinding.
 */
package engage.smartoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class DummyBinding extends ViewDataBinding {

    public DummyBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
