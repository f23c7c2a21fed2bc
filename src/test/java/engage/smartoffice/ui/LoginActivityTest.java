/*
 * Logs in through the real form fields and button against the server rule. A good login must store
 * the user and work location in the default preferences and open home. A bad one must leave
 * everything unchanged. Each test starts from cleared preferences and a fresh login screen.
 */
package engage.smartoffice.ui;

import android.widget.EditText;

import engage.smartoffice.R;
import engage.smartoffice.StandInServer;
import engage.smartoffice.ui.components.home.HomeActivity;
import engage.smartoffice.ui.components.login.LoginActivity;
import engage.smartoffice.util.PrefsManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static engage.smartoffice.StandInServer.await;
import static engage.smartoffice.StandInServer.nextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public final StandInServer server = new StandInServer();
    private LoginActivity login;

    @Before
    public void openLogin() {
        PrefsManager.getDefaultPrefs().clear();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void logIn(String userName, String password) {
        ((EditText) login.findViewById(R.id.user_name_input)).setText(userName);
        ((EditText) login.findViewById(R.id.password_input)).setText(password);
        login.findViewById(R.id.login_button).performClick();
    }

    @Test
    public void rightPasswordSavesTheUserAndGoesHome() {
        logIn("asha.rao", "asha@123");
        // nextActivity waits on the login screen's next started activity, which must be the home
        // screen.
        assertEquals(HomeActivity.class.getName(), nextActivity(login).getComponent().getClassName());
        PrefsManager prefs = PrefsManager.getDefaultPrefs();
        assertEquals("101", prefs.getString("userId"));
        assertEquals("asha.rao", prefs.getString("userName"));
        // The password is stored as typed; the splash test writes the same user name and password
        // keys to log in again at launch.
        assertEquals("asha@123", prefs.getString("user_password"));
        assertEquals("11", prefs.getString("userWorkingCompanyId"));
        assertEquals("1", prefs.getString("workLocationId"));
        assertEquals("Koramangala", prefs.getString("workLocationName"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        logIn("asha.rao", "wrong");
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid user name or password", ShadowToast.getTextOfLatestToast());
        // A failed login must start nothing, keep the screen open and store no user id.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertNull(PrefsManager.getDefaultPrefs().getString("userId"));
    }
}
