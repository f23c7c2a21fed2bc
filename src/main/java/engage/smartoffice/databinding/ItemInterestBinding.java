/*
 * Shows one Interest's name in a row. setVariable stores the Interest, and executePendingBindings
 * copies its name into nameText.
 */
package engage.smartoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import engage.smartoffice.R;
import engage.smartoffice.data.api.profile.Interest;

public class ItemInterestBinding extends ViewDataBinding {

    public final TextView nameText;
    private Interest interest;

    public ItemInterestBinding(DataBindingComponent component, View root) {
        super(component, root);
        nameText = root.findViewById(R.id.name_text);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 13 is taken. Any other id returns false, so the caller can tell the value was
        // not bound, and a value that is not an Interest throws ClassCastException.
        if (variableId == 13) {
            interest = (Interest) value;
            return true;
        }
        return false;
    }

    @Override
    public void executePendingBindings() {
        // With no Interest set, or null passed, the text is cleared instead of dereferencing a
        // null.
        nameText.setText(interest == null ? null : interest.getName());
    }
}
