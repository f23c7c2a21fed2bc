/*
 * Binds a User into a search row. setVariable stores it and executePendingBindings writes the
 * user's name; actionView is only looked up, for the caller to wire.
 */
package engage.smartoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import engage.smartoffice.R;
import engage.smartoffice.data.api.users.User;

public class ItemUsersSearchBinding extends ViewDataBinding {

    public final TextView nameText;
    public final View actionView;
    private User user;

    public ItemUsersSearchBinding(DataBindingComponent component, View root) {
        super(component, root);
        nameText = root.findViewById(R.id.name_text);
        actionView = root.findViewById(R.id.action_view);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 14 is the only one accepted. Anything else returns false, and a value that is not a
        // User throws ClassCastException.
        if (variableId == 14) {
            user = (User) value;
            return true;
        }
        return false;
    }

    @Override
    public void executePendingBindings() {
        // A null User leaves the name text empty.
        nameText.setText(user == null ? null : user.getName());
    }
}
