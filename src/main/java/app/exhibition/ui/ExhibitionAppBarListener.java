/*
 * Shows the exhibition-details title on the collapsing toolbar once the app bar is scrolled almost
 * fully shut, and blanks the title again when the bar opens back up.
 */
package app.exhibition.ui;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.exhibition.ExhibitionDetailsActivity;

public class ExhibitionAppBarListener implements AppBarLayout.OnOffsetChangedListener {

    public final CollapsingToolbarLayout toolbar;
    public final ExhibitionDetailsActivity activity;
    /**
     * Total scroll range in pixels, or -1 until the first onOffsetChanged call reads it from the
     * AppBarLayout and caches it.
     */
    public int scrollRange;
    public boolean titleShown;


    public ExhibitionAppBarListener (ExhibitionDetailsActivity exhibitionDetailsActivity, CollapsingToolbarLayout toolbar) {
        activity = exhibitionDetailsActivity;
        this.toolbar = toolbar;
        titleShown = false;
        scrollRange = -1;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (scrollRange == -1) {
            scrollRange = appBarLayout.getTotalScrollRange();
        }
        // verticalOffset runs from 0 down to minus the range, so this sum is what is left before
        // full collapse; e.g. range 300 and offset -292 give 8, which shows the title.
        if (scrollRange + verticalOffset <= 10) {
            this.toolbar.setTitle(activity.getString(R.string.exhibition_details));
            titleShown = true;
        } else if (titleShown) {
            // A single space blanks the title, and this only runs when the title was shown, so
            // repeated offsets while expanded skip setTitle.
            this.toolbar.setTitle(" ");
            titleShown = false;
        }
    }

}
