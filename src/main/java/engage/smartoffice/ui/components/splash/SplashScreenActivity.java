/*
 * Shows an animated splash, then decides where the user goes. A deep link opens the home screen
 * directly. Otherwise, after two seconds, the screen makes sure fine location permission is held,
 * asks the presenter for the server version and reacts to the update type. It may then log in with
 * credentials saved in default preferences. onLoginChecked sets loggedIn, and that field alone
 * decides whether openNextScreen opens the login or the home screen.
 */
package engage.smartoffice.ui.components.splash;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import engage.smartoffice.R;
import engage.smartoffice.data.model.version.VersionInfo;
import engage.smartoffice.data.model.user.CheckUserResponse;
import engage.smartoffice.ui.base.BaseActivity;
import engage.smartoffice.ui.components.home.HomeActivity;
import engage.smartoffice.ui.components.login.LoginActivity;
import engage.smartoffice.util.AppConstants;
import engage.smartoffice.util.AppLog;
import engage.smartoffice.util.AppUtils;
import engage.smartoffice.util.PrefsManager;

import pl.droidsonroids.gif.GifImageView;

public class SplashScreenActivity extends BaseActivity implements AppConstants, SplashContract.SplashView {

    private static final String TAG = "engage.smartoffice.ui.components.splash.SplashScreenActivity";
    private GifImageView gifImageView;
    /**
     * Stays false unless onLoginChecked reports a logged-in user, so every path that skips the
     * login call lands on LoginActivity.
     */
    private boolean loggedIn = false;
    private SplashPresenter presenter;
    private String userName;
    private String password;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash_screen;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        setContentView(getLayoutId());
        gifImageView = findViewById(R.id.gif_image_view);

        // If either read returns null, the automatic login is skipped and openNextScreen runs with
        // loggedIn still false.
        userName = PrefsManager.getDefaultPrefs().getString("userName");
        password = PrefsManager.getDefaultPrefs().getString("user_password");

        Uri uri = getIntent().getData();
        // Only hierarchical URIs count as deep links; an opaque URI such as mailto:x falls through
        // to the normal timed flow.
        if (uri != null && uri.isHierarchical()) { /* Open Deep Link View */
            Intent intent = new Intent(SplashScreenActivity.this, HomeActivity.class);
            String url = getIntent().getDataString();
            AppLog.logWarning(TAG, "Deep link clicked " + url);
            Uri sharedUri = Uri.parse(url);
            // For a link ending in ?id=42, HomeActivity receives "42"; without that parameter
            // getQueryParameter yields null.
            intent.putExtra("id", sharedUri.getQueryParameter("id"));
            intent.putExtra("is_deep_linking", true);
            startActivity(intent);

        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Only fine location is checked, so when it is already granted none of the
                    // other listed permissions are requested.
                    boolean hasPermission = (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED);
                    if (hasPermission) {
                        checkAppVersion();
                    } else {
                        // Request code 101 must match the check in onRequestPermissionsResult,
                        // which resumes the flow from there.
                        ActivityCompat.requestPermissions(SplashScreenActivity.this,
                                new String[]{
                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION,
                                        Manifest.permission.INTERNET,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.ACCESS_NETWORK_STATE,
                                        Manifest.permission.WAKE_LOCK
                                },
                                101);
                    }
                }
            }, 2000);
        }
    }

    @Override
    public void onVersionChecked(VersionInfo versionInfo) {

        // Installed version is current: no update prompt
        if ("1.0.1".equals(versionInfo.getVersion())) {
            if (userName != null && password != null) {
                presenter.login(userName, password);
            } else {
                openNextScreen();
                finish();
            }
        } else {
            // Update types are matched ignoring case, so "Force Update" shows the dialog without a
            // skip button and "REQUIRED" shows the skippable one. Any other value, for example
            // "optional", proceeds as if the version matched.
            if (versionInfo.getUpdateType().equalsIgnoreCase("force update")) {
                showForceUpdateDialog();
            } else if (versionInfo.getUpdateType().equalsIgnoreCase("required")) {
                showUpdateDialog();
            } else {
                if (userName != null && password != null) {
                    presenter.login(userName, password);
                } else {
                    openNextScreen();
                    finish();
                }
            }
        }
    }

    @Override
    public void onLoginChecked(CheckUserResponse checkUserResponse) {

        loggedIn = checkUserResponse.isLoggedIn();
        openNextScreen();
        finish();
    }

    @Override
    protected void initPresenter() {
        // Attaching the view and handing the presenter to the base activity must happen before any
        // checkVersion or login call.
        presenter = new SplashPresenter();
        presenter.attachView(this);
        setPresenter(presenter);
    }

    private void checkAppVersion() {
        presenter.checkVersion("android");
    }

    private void openNextScreen() {
        // Starts the next activity without finishing this one, so callers finish afterwards.
        if (!loggedIn) {
            startActivity(new Intent(SplashScreenActivity.this, LoginActivity.class));
        } else {
            startActivity(new Intent(SplashScreenActivity.this, HomeActivity.class));
        }
    }

    private void showUpdateDialog() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.MyAlertDialogTheme);
        dialog.setMessage(getResources().getString(R.string.update));

        // Updating runs startAppUpdate and then closes the whole task.
        dialog.setPositiveButton(getResources().getString(R.string.action_update_now), (dialog1, which) -> {

            startAppUpdate();
            finishAffinity();
        });

        // With credentials present, finishing is left to onLoginChecked once the login result
        // arrives.
        dialog.setNegativeButton(getResources().getString(R.string.action_skip), (dialog1, which) -> {
            if (userName != null && password != null) {
                presenter.login(userName, password);
            } else {
                openNextScreen();
                finishAffinity();
            }
        });

        // Not cancelable, so a back press or an outside tap cannot dismiss it without a choice.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void showForceUpdateDialog() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.MyAlertDialogTheme);
        dialog.setMessage(getResources().getString(R.string.force_update));

        dialog.setPositiveButton(getResources().getString(R.string.action_update_now), (dialog1, which) -> {

            startAppUpdate();
            finishAffinity();
        });

        // With no negative button and no cancel, the update action is the only way out of a forced
        // update.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101) {
            // Only the first result, fine location, decides. An empty array from an interrupted
            // request counts as denied and shows the toast, leaving the user on the splash screen.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkAppVersion();
            } else {
                AppUtils.showToast(this, getResources().getString(R.string.app_location_permission));
            }
        }
    }
}
