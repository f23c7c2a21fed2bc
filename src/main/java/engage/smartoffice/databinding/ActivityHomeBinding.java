/*
 * Looks up the toolbar_container and fragment_container FrameLayouts once in the constructor, so
 * callers can reach them without searching again. Either field is null if the root has no view
 * with that id.
 */
package engage.smartoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import engage.smartoffice.R;

public class ActivityHomeBinding extends ViewDataBinding {

    public final FrameLayout toolbarContainer;
    public final FrameLayout fragmentContainer;

    public ActivityHomeBinding(DataBindingComponent component, View root) {
        super(component, root);
        toolbarContainer = root.findViewById(R.id.toolbar_container);
        fragmentContainer = root.findViewById(R.id.fragment_container);
    }
}
