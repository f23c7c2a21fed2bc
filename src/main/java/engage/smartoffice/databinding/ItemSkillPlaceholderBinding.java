/*
 * Binding for the skill placeholder layout; it resolves no views and binds no variables.
 */
package engage.smartoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemSkillPlaceholderBinding extends ViewDataBinding {

    public ItemSkillPlaceholderBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
