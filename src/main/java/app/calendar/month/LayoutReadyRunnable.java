/*
 * MonthCalendarFragment posts this after a LoadCalendarCell event. When the host activity is in
 * zoom mode, it waits for the content layout's next layout pass and then, 500 ms later, enters
 * photo zoom mode through applyZoomModeFor. The host must be an InteractiveScreensActivity,
 * because the zoomMode check casts to it.
 */
package app.calendar.month;

import android.view.ViewTreeObserver;

import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensActivity;

public class LayoutReadyRunnable implements Runnable {
    public final MonthCalendarFragment fragment;

    public LayoutReadyRunnable(MonthCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getActivity() != null
                && ((InteractiveScreensActivity) fragment.getActivity()).zoomMode) {
            fragment.contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener first limits each run to a single zoom entry.
                    fragment.contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    fragment.contentLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MonthCalendarFragment.applyZoomModeFor(fragment, true);
                        }
                    }, 500L);
                }
            });
        }

    }
}
