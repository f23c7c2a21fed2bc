/*
 * Declares the one callback the login view adds to BaseView, which receives the server's login
 * response.
 */
package engage.smartoffice.ui.components.login;

import engage.smartoffice.model.login.LoginResponse;
import engage.smartoffice.ui.base.BaseView;

public interface LoginContract {
    interface LoginView extends BaseView {
        void onLoggedIn(LoginResponse loginResponse);
    }
}
