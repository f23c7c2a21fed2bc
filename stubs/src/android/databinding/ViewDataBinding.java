// Stands in for the data binding runtime's ViewDataBinding: the base of the generated-style binding
// classes in engage.smartoffice.databinding.
package android.databinding;

import android.view.View;

public abstract class ViewDataBinding {

    private final View root;

    protected ViewDataBinding(DataBindingComponent component, View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * Empty here; the library evaluates pending bindings at once.
     */
    public void executePendingBindings() {
    }
}
