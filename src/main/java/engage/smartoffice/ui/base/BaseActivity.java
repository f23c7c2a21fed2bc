/*
 * onCreate runs initPresenter, then the presenter's onCreate, then initViews, so views may rely on
 * a ready presenter. No layout is set here, so initViews must call setContentView itself. One
 * progress dialog is made lazily and shared by showProgress and hideProgress.
 */
package engage.smartoffice.ui.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Pair;

import engage.smartoffice.util.AppUtils;

/**
 * Sets the presenter up before the views, and shows progress and errors for its subclasses.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    /**
     * Stays null if initPresenter never calls setPresenter; the lifecycle calls then skip it.
     */
    private BasePresenter presenter;
    private ProgressDialog progressDialog;

    protected abstract int getLayoutId();

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void initPresenter();

    protected void setPresenter(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
        if (presenter != null) {
            presenter.onCreate(savedInstanceState);
        }
        initViews(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Dismissed first so that a dialog still showing does not outlive the activity's window.
        hideProgress();
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void showProgress(String message) {
        // The dialog is made once and then reused with a new message each time. It is not
        // cancelable, so the back key does not close it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showError(Pair<Integer, String> error) {
        // Only the message is shown; the integer in the pair is not used here.
        AppUtils.showToast(this, error.second);
    }

    /**
     * Opens this app's page in the store.
     */
    protected void startAppUpdate() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }
}
