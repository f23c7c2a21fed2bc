/*
 * Runs the login request through ApiClient and turns its outcome into view calls. Success hands
 * the response to the view; failure hides progress and shows the error that ErrorMapper derives.
 */
package engage.smartoffice.ui.components.login;

import android.content.Context;
import android.os.Bundle;

import engage.smartoffice.R;
import engage.smartoffice.SmartOfficeApplication;
import engage.smartoffice.api.ApiClient;
import engage.smartoffice.model.login.LoginResponse;
import engage.smartoffice.ui.base.BasePresenter;
import engage.smartoffice.util.ErrorMapper;

import io.reactivex.observers.DisposableObserver;

public class LoginPresenter extends BasePresenter<LoginContract.LoginView> {

    /**
     * Set only in onCreate, so login needs onCreate to have run first, or getString is called on
     * null.
     */
    private Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = SmartOfficeApplication.getAppContext();
    }

    /**
     * A refused login comes back as an HTTP error carrying the server's message.
     */
    public void login(String userName, String password) {
        getView().showProgress(context.getString(R.string.progress_loading));
        DisposableObserver<LoginResponse> disposableObserver = new DisposableObserver<LoginResponse>() {
            @Override
            public void onNext(LoginResponse body) {
                // Progress stays visible here; onComplete hides it after the response.
                getView().onLoggedIn(body);
            }

            @Override
            public void onError(Throwable e) {
                getView().hideProgress();
                getView().showError(ErrorMapper.map(e));
            }

            @Override
            public void onComplete() {
                getView().hideProgress();
            }
        };
        ApiClient.getInstance().login(userName, password).subscribe(disposableObserver);
        // Handed to addDisposable so the request is tracked with the presenter's other
        // disposables.
        addDisposable(disposableObserver);
    }
}
