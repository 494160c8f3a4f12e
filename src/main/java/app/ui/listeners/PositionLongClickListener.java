/*
 * Binds a fixed list position to a long-click handler and forwards the position and the pressed
 * view to one shared callback.
 */
package app.ui.listeners;

import android.view.View;

/* ******************************************************************** *** *
 * 					PositionLongClickListener
 * *** ******************************************************************** */
public final class PositionLongClickListener implements View.OnLongClickListener {

    public final ItemLongClickCallback callback;
    public final int position;

    public PositionLongClickListener(ItemLongClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // The callback's boolean is returned unchanged; true tells Android the long click was
        // consumed, so no ordinary click follows it.
        return callback.onItemLongClick(position, v);
    }

    public interface ItemLongClickCallback {
        boolean onItemLongClick(int position, View target);
    }
}
