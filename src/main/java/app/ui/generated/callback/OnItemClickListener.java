/*
 * Adapts View.OnClickListener to a callback that also receives an id fixed at construction.
 */
package app.ui.generated.callback;

import android.view.View;

/**
 * Click listener of a data binding: forwards each click with the id it was built with, so one
 * callback can tell its views apart.
 */
public final class OnItemClickListener implements View.OnClickListener {

    public final OnItemClickCallback callback;
    public final int id;

    public OnItemClickListener(OnItemClickCallback callback, int id) {
        this.callback = callback;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        // callback is not checked here, so it must be non-null before the first click.
        callback.onClick(id, v);
    }

    public interface OnItemClickCallback {
        void onClick(int id, View view);
    }
}
