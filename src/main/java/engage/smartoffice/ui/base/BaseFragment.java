/*
 * Lets one fragment own several presenters. createPresenter must register each one with
 * addPresenter, and onCreate then calls their onCreate in registration order. The content view
 * comes wholly from createContentView. setupToolbar runs on every onResume, so it runs again
 * whenever the fragment returns to the foreground. hideProgress and showMessage do nothing when no
 * activity is attached.
 */
package engage.smartoffice.ui.base;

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

    /**
     * A presenter added after onCreate has run never gets its onCreate call.
     */
    private final List<BasePresenter> presenters = new ArrayList<>();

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

    /**
     * Progress shows in the hosting activity, a BaseActivity.
     */
    @Override
    public void showProgress(String message) {
        ((BaseView) getActivity()).showProgress(message);
    }

    @Override
    public void hideProgress() {
        // getActivity() is null once the fragment is detached, and the call then does nothing.
        if (getActivity() != null) {
            ((BaseView) getActivity()).hideProgress();
        }
    }

    @Override
    public void showError(Pair<Integer, String> error) {
        // Only the message of the pair is shown.
        showMessage(error.second);
    }

    public void showMessage(String message) {
        if (getActivity() != null) {
            AppUtils.showToast(getActivity(), message);
        }
    }
}
