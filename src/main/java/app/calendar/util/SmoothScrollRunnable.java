package app.calendar.util;

import android.widget.AbsListView;

public final class SmoothScrollRunnable implements Runnable {
    public final AbsListView view;
    public final int position;
    public final int offset;

    public SmoothScrollRunnable(AbsListView view, int position, int offset) {
        this.view = view;
        this.position = position;
        this.offset = offset;
    }

    @Override
    public void run() {
        // The third argument is the scroll duration in milliseconds. The item ends flush with the
        // top.
        view.smoothScrollToPositionFromTop(position, 0, offset);
    }
}
