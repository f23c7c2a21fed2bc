/*
 * Forwards a View click to a callback together with a list position that is fixed when the
 * listener is built. The position is never re-read, so an item that later moves reports its old
 * position.
 */
package engage.smartoffice.listener;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    final ItemClickCallback callback;
    final int position;

    public ItemClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(position, view);
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }
}
