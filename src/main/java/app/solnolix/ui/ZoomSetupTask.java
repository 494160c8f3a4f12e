/*
 * Moves the fragment's content out of its scroll view into a zoom layout and sets up pinch-zoom
 * and panning. The zoomSetupDone flag on the fragment makes every run after the first do nothing.
 * Before the content is moved, it is pinned to its current size so that it keeps that size inside
 * the zoom layout.
 */
package app.solnolix.ui;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class ZoomSetupTask implements Runnable {

    public final LongWeekendFragment fragment;

    public ZoomSetupTask(LongWeekendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {

        // The flag is set before any work, so a run that throws partway is never retried.
        if (!fragment.zoomSetupDone) {
            fragment.zoomSetupDone = true;

            // This is the laid-out size, which is 0 by 0 if this runs before layout, and that zero
            // size would then be pinned.
            int zoomAreaWidth = fragment.binding9.linearLayoutContent.getWidth();
            int zoomAreaHeight = fragment.binding9.linearLayoutContent.getHeight();

            // Fixed pixel sizes replace whatever the layout params held, so the content keeps this
            // size once it leaves the scroll view.
            ViewGroup.LayoutParams contentLayoutParams = fragment.binding9.linearLayoutContent.getLayoutParams();
            contentLayoutParams.width = zoomAreaWidth;
            contentLayoutParams.height = zoomAreaHeight;
            fragment.binding9.linearLayoutContent.setLayoutParams(contentLayoutParams);

            fragment.zoomLayout = fragment.binding9.zoomLayout;
            // The content must be detached from its parent first, because addView throws if the
            // child already has one.
            fragment.binding9.nestedScrollView.removeView(fragment.binding9.linearLayoutContent);
            fragment.binding9.relativeLayoutRoot.removeView(fragment.binding9.nestedScrollView);
            fragment.zoomLayout.addView(fragment.binding9.linearLayoutContent);
            // The zoom layout gets the same width and height as the content it now holds.
            fragment.zoomLayout.setLayoutParams(new RelativeLayout.LayoutParams(zoomAreaWidth, zoomAreaHeight));
            // The engine learns the pinned size now, before the set-up below redraws the child.
            fragment.zoomLayout.getEngine().setContentSize(zoomAreaWidth, zoomAreaHeight);

            fragment.zoomLayout.setAlignment(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
            fragment.zoomLayout.setTransformation(2);
            // Zoom is kept between 1.0 and 2.8.
            fragment.zoomLayout.setMinZoom(1.0F, 1);
            fragment.zoomLayout.setMaxZoom(2.8f, 1);
            fragment.zoomLayout.setFlingEnabled(true);
            fragment.zoomLayout.setScrollEnabled(true);
            fragment.zoomLayout.setZoomEnabled(true);
            fragment.zoomLayout.setOverPinchable(true);
            fragment.zoomLayout.setOneFingerScrollEnabled(true);
            fragment.zoomLayout.setTwoFingersScrollEnabled(false);
            fragment.zoomLayout.setThreeFingersScrollEnabled(false);
            fragment.zoomLayout.setHasClickableChildren(true);
            fragment.zoomLayout.setHorizontalPanEnabled(true);
            fragment.zoomLayout.setVerticalPanEnabled(true);
            fragment.zoomLayout.setOverScrollHorizontal(false);
        }
    }
}
