/*
 * Login screen: the button hands the typed user name and password to LoginPresenter. On success
 * the returned profile is stored through SignupPrefs and Home replaces this screen. The presenter
 * reports back through LoginContract.LoginView, whose progress and error methods come from
 * BaseView.
 */
package engage.smartoffice.ui.components.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import engage.smartoffice.R;
import engage.smartoffice.databinding.ActivityLoginBinding;
import engage.smartoffice.model.login.LoginResponse;
import engage.smartoffice.signup.SignupPrefs;
import engage.smartoffice.ui.base.BaseActivity;
import engage.smartoffice.ui.components.home.HomeActivity;

public class LoginActivity extends BaseActivity implements LoginContract.LoginView {

    private ActivityLoginBinding binding;
    private LoginPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Inflated with no parent and then set as the content, so the binding's views are the ones
        // on screen.
        binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), null, false);
        setContentView(binding.getRoot());
        // The lambda reads presenter when tapped, not when it is set. It therefore works whichever
        // of initViews and initPresenter runs first, as long as both have run before a tap.
        binding.loginButton.setOnClickListener(v -> presenter.login(binding.userNameInput.getText().toString(),
                binding.passwordInput.getText().toString()));
    }

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
        presenter.attachView(this);
        setPresenter(presenter);
    }

    /**
     * Saves the user with the typed password, which Splash sends again to check the login.
     */
    @Override
    public void onLoggedIn(LoginResponse user) {
        new SignupPrefs().saveUserDetails(user.getUserId(), binding.passwordInput.getText().toString(),
                user.getFirstName(), user.getLastName(), user.getUserName(), user.getEmail(),
                user.getPhotoUrl(), user.getCompany(), user.getCompanyId(), user.getDesignation(),
                user.getAbout(), user.getDob(), user.getWebsite(), user.getUserType(), user.getPhone(),
                user.getWorkLocationId(), user.getWorkLocationName(), user.getLinkedin(), user.getTwitter());
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing takes login off the back stack, so Back from Home does not return here.
        finish();
    }
}
