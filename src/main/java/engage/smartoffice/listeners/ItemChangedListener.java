/*
 * Both callbacks are no-op defaults. CityAdapter calls onItemChanged and AreaAdapter calls
 * onAreaClick.
 */
package engage.smartoffice.listeners;

import android.view.View;

public interface ItemChangedListener {
    default void onItemChanged(View view, int position) {
    }

    default void onAreaClick(View view, int position) {
    }
}
