/*
 * Click handler that opens FullScreenExhibitionImageActivity with the details activity's image URL
 * and its event image view.
 */
package app.exhibition.ui;

import android.view.View;

import com.velrobex.yunocalendar.revamp.ui.exhibition.ExhibitionDetailsActivity;
import com.velrobex.yunocalendar.revamp.ui.exhibition.FullScreenExhibitionImageActivity;

public class FullScreenImageClickListener implements View.OnClickListener {

    public final ExhibitionDetailsActivity activity;

    public FullScreenImageClickListener (ExhibitionDetailsActivity exhibitionDetailsActivity) {
        activity = exhibitionDetailsActivity;
    }

    @Override
    public void onClick(View v) {
        // imageUrl is read at click time, so a value set after this listener was created is still
        // used.
        FullScreenExhibitionImageActivity.launch(activity, activity.imageUrl, activity.eventImageView);
    }
}
