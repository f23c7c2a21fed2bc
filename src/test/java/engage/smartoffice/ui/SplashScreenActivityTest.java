/*
 * Launches the splash screen under different saved logins, location permission results, server
 * version entries and server failures. Each test checks where the splash leads: the login screen,
 * the home screen, an update dialog or an error toast. The launch helper optionally grants
 * location, starts the activity from the launcher intent and idles the main looper for two seconds
 * so that delayed work runs. updateDialog seeds a version entry before launching, and every test
 * starts from cleared preferences.
 */
package engage.smartoffice.ui;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;

import engage.smartoffice.R;
import engage.smartoffice.StandInServer;
import engage.smartoffice.ui.components.home.HomeActivity;
import engage.smartoffice.ui.components.login.LoginActivity;
import engage.smartoffice.ui.components.splash.SplashScreenActivity;
import engage.smartoffice.util.PrefsManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import pl.droidsonroids.gif.GifImageView;

import static engage.smartoffice.StandInServer.await;
import static engage.smartoffice.StandInServer.nextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @Rule
    public final StandInServer server = new StandInServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void newUser() {
        PrefsManager.getDefaultPrefs().clear();
    }

    private SplashScreenActivity launch(boolean allowLocation) {
        if (allowLocation) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        // The package manager's launcher intent carries the launcher action, unlike the deep link
        // test below.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return splash;
    }

    private AlertDialog updateDialog(String updateType) {
        // The seed's version entry must change before launch, because the splash checks the
        // version as it starts.
        server.seed.getAsJsonObject("version").addProperty("version", "1.0.2");
        server.seed.getAsJsonObject("version").addProperty("update_type", updateType);
        launch(true);
        await(() -> ShadowDialog.getLatestDialog() != null);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void launcherEntryStartsSplashWithItsLayout() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest must point the launcher entry at the splash screen.
        assertEquals(SplashScreenActivity.class.getName(), launcher.getComponent().getClassName());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launcher).setup().get();
        assertTrue(splash.findViewById(R.id.gif_image_view) instanceof GifImageView);
    }

    @Test
    public void newUserGoesFromVersionCheckToLogin() {
        SplashScreenActivity splash = launch(true);
        assertEquals(LoginActivity.class.getName(), nextActivity(splash).getComponent().getClassName());
    }

    @Test
    public void savedLoginGoesHomeOnlyWhileTheServerAcceptsIt() {
        // These keys match what a login stores, so the splash logs in again with them.
        PrefsManager.getDefaultPrefs().putString("userName", "asha.rao");
        PrefsManager.getDefaultPrefs().putString("user_password", "asha@123");
        assertEquals(HomeActivity.class.getName(), nextActivity(launch(true)).getComponent().getClassName());

        // Once the server no longer accepts the stored password, the same launch falls back to
        // login.
        PrefsManager.getDefaultPrefs().putString("user_password", "changed");
        assertEquals(LoginActivity.class.getName(), nextActivity(launch(true)).getComponent().getClassName());
    }

    @Test
    public void requiredUpdateOffersUpdateOrSkip() {
        AlertDialog dialog = updateDialog("required");
        assertEquals(app.getString(R.string.action_update_now), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The update button opens this package's store page as a view intent.
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=engage.smartoffice"), store.getData());

        // A new launch gives a new dialog, since the first one was already answered.
        dialog = updateDialog("required");
        // In the required case the negative button skips the update and carries on to login.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forceUpdateOffersOnlyUpdate() {
        AlertDialog dialog = updateDialog("force update");
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        // Force update hides the skip button and cannot be cancelled, so updating is the only way
        // out.
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void refusedLocationShowsToastAndChecksNoVersion() {
        SplashScreenActivity splash = launch(false);
        // Without the grant, the splash asks for fine location first.
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked[0]);
        // The denial is delivered by hand under request code 101.
        splash.onRequestPermissionsResult(101, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(app.getString(R.string.app_location_permission), ShadowToast.getTextOfLatestToast());
        // A stopped server makes any later version check fail with a toast, so one toast and no
        // dialog prove that no check ran after the denial.
        server.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void linkOpensHomeWithItsId() {
        // A view intent with an id parameter, started without idling, must go straight to home
        // with that id and the deep link flag.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("smartoffice://topic?id=42"));
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, link).setup().get();
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("42", home.getStringExtra("id"));
        assertTrue(home.getBooleanExtra("is_deep_linking", false));
    }

    @Test
    public void serverErrorsShowTheirMessage() {
        // A different API key in the seed makes the server answer with an error, whose message is
        // toasted.
        server.seed.addProperty("api_key", "another-key");
        SplashScreenActivity splash = launch(true);
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid API key", ShadowToast.getTextOfLatestToast());

        // With the server stopped, the connection failure gives its own toast, the second one
        // shown, and the splash stays open.
        server.stop();
        splash = launch(true);
        await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("No connection to the server", ShadowToast.getTextOfLatestToast());
        assertFalse(splash.isFinishing());
    }
}
