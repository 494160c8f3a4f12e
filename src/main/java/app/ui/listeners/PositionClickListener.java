/*
 * Binds a fixed list position to a click handler, so one callback can serve many views and learn
 * both the item position and the view that was clicked.
 */
package app.ui.listeners;

import android.view.View;

/* ******************************************************************** *** *
 * 					PositionClickListener
 * *** ******************************************************************** */
public final class PositionClickListener implements  View.OnClickListener {

    public final ItemClickCallback callback;
    public final int position;

    public PositionClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position is fixed at construction, so a view rebound to another item needs a new
        // listener.
        callback.onItemClick(position, v);
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View target);
    }
}
