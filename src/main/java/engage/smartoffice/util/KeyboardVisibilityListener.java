/*
 * Reports software-keyboard visibility for an activity by watching global layout passes of its
 * content root. attach registers one listener per callback in a static map and replaces any
 * earlier one. detach removes the layout listener and drops the map entry. Callers must detach
 * when done, because the map keeps the view alive until then.
 */
package engage.smartoffice.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.HashMap;

public class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private static HashMap<Callback, KeyboardVisibilityListener> listeners = new HashMap<>();
    private Callback callback;
    private View rootView;
    private float density;
    /**
     * Null until the first layout pass, so the first pass always reports. After that, only changes
     * are reported.
     */
    private Boolean lastVisible = null;

    private KeyboardVisibilityListener(Activity activity, Callback callback) {
        this.callback = callback;
        // Uses the first child of the activity's content frame, so setContentView must already
        // have run.
        rootView = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        density = activity.getResources().getDisplayMetrics().density;
    }

    /**
     * Clears the callback first, so a layout pass that is already running reports nothing.
     */
    private void release() {
        this.callback = null;
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public static void attach(Activity activity, Callback callback) {
        detach(callback);
        listeners.put(callback, new KeyboardVisibilityListener(activity, callback));
    }

    public static void detach(Callback callback) {
        if (listeners.containsKey(callback)) {
            listeners.get(callback).release();
            listeners.remove(callback);
        }
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        // The difference between the full root height and the visible frame is the hidden height.
        // For example, 1920 - 1000 = 920 px at density 3 is about 307 dp, which is over 200, so
        // the keyboard counts as visible.
        int heightDiff = rootView.getRootView().getHeight() - (r.bottom - r.top);
        // keyboard counts as shown when the hidden height exceeds 200dp
        boolean isVisible = heightDiff / density > 200;
        if (this.callback != null && (this.lastVisible == null || isVisible != this.lastVisible)) {
            this.lastVisible = isVisible;
            this.callback.onVisibilityChanged(isVisible);
        }
    }

    public static interface Callback {
        public void onVisibilityChanged(boolean visible);
    }
}
