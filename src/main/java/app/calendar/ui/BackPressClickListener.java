/*
 * Forwards a view click to the full-screen image activity's onBackPressed, so the view acts like
 * the back key.
 */
package app.calendar.ui;

import android.view.View;

import com.velrobex.yunocalendar.activity.FullScreenImageActivity;

public class BackPressClickListener implements View.OnClickListener {
    public final FullScreenImageActivity activity;
    public BackPressClickListener (FullScreenImageActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
