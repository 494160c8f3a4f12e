package app.calendar.util;

import android.os.Handler;
import android.widget.AbsListView;

/**
 * One-shot listener that selects a position once the list comes to rest.
 */
public final class ScrollToPositionListener implements AbsListView.OnScrollListener {
    public final int position;

    public ScrollToPositionListener(int position) {
        this.position = position;
    }

    @Override
    public void onScrollStateChanged(final AbsListView view, int scrollState) {
        // State 0 is SCROLL_STATE_IDLE. The listener removes itself so the jump happens only once.
        if (scrollState == 0) {
            view.setOnScrollListener(null);

            // Once scrolling has stopped, jump to the position after a short delay
            new Handler().postDelayed( new Runnable() {
                @Override
                public void run() {
                    view.setSelection(ScrollToPositionListener.this.position);
                }
            }, 300L);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
