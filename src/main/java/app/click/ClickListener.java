/*
 * Turns a View click into a callback call that carries a fixed integer id chosen when the listener
 * is built.
 */
package app.click;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    public interface ClickCallback {
        void onViewClick(int viewId, View view);
    }

    public final ClickCallback callback;
    public final int viewId;

    public ClickListener(final ClickCallback callback, final int viewId) {
        this.callback = callback;
        this.viewId = viewId;
    }

    @Override
    public void onClick(View v) {
        // Passes the stored id and the clicked view; if callback is null, the click throws.
        this.callback.onViewClick(viewId, v);
    }

}
