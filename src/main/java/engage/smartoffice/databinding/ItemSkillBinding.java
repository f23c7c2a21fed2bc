/*
 * Puts a Skill's name into nameText. setVariable keeps the Skill and executePendingBindings writes
 * its name.
 */
package engage.smartoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import engage.smartoffice.R;
import engage.smartoffice.data.api.profile.Skill;

public class ItemSkillBinding extends ViewDataBinding {

    public final TextView nameText;
    private Skill skill;

    public ItemSkillBinding(DataBindingComponent component, View root) {
        super(component, root);
        nameText = root.findViewById(R.id.name_text);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 17 is accepted. Other ids return false, and a value that is not a Skill throws
        // ClassCastException.
        if (variableId == 17) {
            skill = (Skill) value;
            return true;
        }
        return false;
    }

    @Override
    public void executePendingBindings() {
        // A missing Skill clears the text instead of failing.
        nameText.setText(skill == null ? null : skill.getName());
    }
}
