/*
 * getView returns null until attachView is called. onDestroy uses CompositeDisposable.clear, which
 * disposes every added subscription but leaves the container usable for later addDisposable calls.
 */
package engage.smartoffice.ui.base;

import android.os.Bundle;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the view and the subscriptions of one screen; onDestroy disposes them.
 */
public abstract class BasePresenter<V extends BaseView> {

    private V view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void attachView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    /**
     * An empty hook, run from BaseActivity or BaseFragment in their onCreate.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void onDestroy() {
        disposables.clear();
    }
}
