/*
 * Holds the views of the shared toolbar layout. HomeActivity sets toolbarTitle to the app name,
 * hides backButton, makes toolbarAction open the location picker and hands toolbar to setToolbar.
 */
package engage.smartoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import engage.smartoffice.R;

public class ToolBarBinding extends ViewDataBinding {

    /**
     * This Toolbar is the view moved into the screen's toolbar container, so it must have no other
     * parent when it is added.
     */
    public final Toolbar toolbar;
    public final ImageView backButton;
    public final TextView toolbarTitle;
    public final ImageView toolbarIcon;
    public final TextView toolbarAction;

    public ToolBarBinding(DataBindingComponent component, View root) {
        super(component, root);
        toolbar = root.findViewById(R.id.toolbar);
        backButton = root.findViewById(R.id.back_button);
        toolbarTitle = root.findViewById(R.id.toolbar_title);
        toolbarIcon = root.findViewById(R.id.toolbar_icon);
        toolbarAction = root.findViewById(R.id.toolbar_action);
    }
}
