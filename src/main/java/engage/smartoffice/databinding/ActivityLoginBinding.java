/*
 * Finds the user name field, the password field and the login button by id once, in the
 * constructor. A missing id leaves that final field null. A view of a different type from the one
 * declared fails the assignment with ClassCastException.
 */
package engage.smartoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import engage.smartoffice.R;

public class ActivityLoginBinding extends ViewDataBinding {

    public final EditText userNameInput;
    public final EditText passwordInput;
    public final Button loginButton;

    public ActivityLoginBinding(DataBindingComponent component, View root) {
        super(component, root);
        userNameInput = root.findViewById(R.id.user_name_input);
        passwordInput = root.findViewById(R.id.password_input);
        loginButton = root.findViewById(R.id.login_button);
    }
}
