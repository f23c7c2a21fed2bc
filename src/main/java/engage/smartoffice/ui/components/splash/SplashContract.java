/*
 * Declares the callbacks the splash screen gets once the version check and the stored-credential
 * login check return.
 */
package engage.smartoffice.ui.components.splash;

import engage.smartoffice.data.model.version.VersionInfo;
import engage.smartoffice.data.model.user.CheckUserResponse;
import engage.smartoffice.ui.base.BaseView;

public interface SplashContract {
    interface SplashView extends BaseView {
        void onVersionChecked(VersionInfo versionInfo);

        void onLoginChecked(CheckUserResponse checkUserResponse);
    }
}
