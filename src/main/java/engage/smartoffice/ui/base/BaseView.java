/*
 * BaseActivity implements it directly; BaseFragment forwards progress calls to its activity.
 */
package engage.smartoffice.ui.base;

import android.util.Pair;

/**
 * What presenters call on their views.
 */
public interface BaseView {
    void showProgress(String message);

    void hideProgress();

    void showError(Pair<Integer, String> error);
}
