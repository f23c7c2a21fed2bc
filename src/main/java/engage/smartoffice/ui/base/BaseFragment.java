package engage.smartoffice.ui.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import engage.smartoffice.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the presenters and runs their onCreate before the content view is made; sets the
 * toolbar up each time the fragment is shown.
 */
public abstract class BaseFragment extends Fragment implements BaseView {

    private final List<BasePresenter> presenters = new ArrayList<>();
    private ProgressDialog progressDialog;

    protected abstract View createContentView(LayoutInflater inflater, ViewGroup container,
                                              Bundle savedInstanceState);

    protected abstract void createPresenter();

    protected abstract void setupToolbar();

    protected void addPresenter(BasePresenter presenter) {
        presenters.add(presenter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createPresenter();
        for (BasePresenter presenter : presenters) {
            presenter.onCreate(savedInstanceState);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return createContentView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        setupToolbar();
    }

    @Override
    public void onDestroyView() {
        hideProgress();
        super.onDestroyView();
    }

    @Override
    public void showProgress(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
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
        showMessage(error.second);
    }

    public void showMessage(String message) {
        if (getActivity() != null) {
            AppUtils.showToast(getActivity(), message);
        }
    }
}
