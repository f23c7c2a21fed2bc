/*
 * Runs the splash screen's two server calls, the version check and the credential check, and hands
 * each result back to the attached view. Each method builds a DisposableObserver, subscribes it to
 * an Observable from the shared ApiClient instance, then registers it with addDisposable. A result
 * goes to the matching view callback, and any error is mapped by ErrorMapper and passed to
 * showError. The view must be attached before either call, since every callback goes through
 * getView().
 */
package engage.smartoffice.ui.components.splash;

import android.content.Context;
import android.os.Bundle;

import engage.smartoffice.SmartOfficeApplication;
import engage.smartoffice.api.ApiClient;
import engage.smartoffice.data.model.version.VersionInfo;
import engage.smartoffice.data.model.user.CheckUserResponse;
import engage.smartoffice.ui.base.BasePresenter;
import engage.smartoffice.util.ErrorMapper;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class SplashPresenter extends BasePresenter<SplashContract.SplashView> {

    private static final String TAG = "engage.smartoffice.ui.components.splash.SplashPresenter";
    private Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Takes the application-wide context rather than one tied to an activity.
        context = SmartOfficeApplication.getAppContext();
    }

    /**
     * get app version
     *
     * @param platform The platform
     */
    public void checkVersion(String platform) {
        // On failure the view gets showError instead of onVersionChecked, so nothing after the
        // version check runs.
        DisposableObserver<VersionInfo> disposableObserver = new DisposableObserver<VersionInfo>() {
            @Override
            public void onNext(VersionInfo body) {
                handleVersion(body);
            }

            @Override
            public void onComplete() {
                // Nothing happens here
            }

            @Override
            public void onError(Throwable e) {
                getView().showError(ErrorMapper.map(e));
            }
        };

        Observable<VersionInfo> observable = ApiClient.getInstance().checkVersion(platform);
        observable.subscribe(disposableObserver);
        // Registers the subscription through the base presenter's addDisposable, the same path
        // login uses.
        addDisposable(disposableObserver);
    }

    private void handleVersion(VersionInfo versionInfo) {
        getView().onVersionChecked(versionInfo);
    }

    /**
     * check login
     */
    public void login(String userId, String password) {

        DisposableObserver<CheckUserResponse> disposableObserver = new DisposableObserver<CheckUserResponse>() {
            @Override
            public void onNext(CheckUserResponse body) {
                handleCheckUser(body);
            }

            @Override
            public void onComplete() {
                // Nothing happens here
            }

            @Override
            public void onError(Throwable e) {
                getView().showError(ErrorMapper.map(e));
            }
        };

        // The user id and password go straight to ApiClient.checkUser. The CheckUserResponse
        // reaches the view through handleCheckUser, and errors reach it through showError as in
        // checkVersion.
        Observable<CheckUserResponse> observable = ApiClient.getInstance().checkUser(userId, password);
        observable.subscribe(disposableObserver);
        addDisposable(disposableObserver);
    }

    private void handleCheckUser(CheckUserResponse checkUserResponse) {
        getView().onLoginChecked(checkUserResponse);
    }
}
