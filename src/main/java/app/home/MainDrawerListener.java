/*
 * Routes taps on the main screen's navigation drawer. The tapped item's identifier picks one
 * action: a MainActivity method, the static start of another screen, or the store listing of the
 * game app. The listener keeps only the activity it was built with. It always returns false, so
 * the drawer closes after every tap.
 */
package app.home;

import android.view.View;

import app.billing.CalendarHelper;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacActivity;
import com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchActivity;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunocalendar.revamp.ui.notes.NotesActivity;
import com.velrobex.yunocalendar.revamp.ui.solarterm.SolarTermsActivity;

import java.util.Calendar;

/**
 * Opens what each drawer item of the main screen names. Returning false lets the drawer close
 * itself.
 */
public class MainDrawerListener implements Drawer.OnDrawerItemClickListener {
    public final MainActivity activity;

    public MainDrawerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
        // A click with no item does nothing, and false still lets the drawer close.
        if (drawerItem == null) {
            return false;
        }
        // An identifier with no branch below, such as 1, 9, 10 or 11, falls through and only
        // closes the drawer.
        long id = drawerItem.getIdentifier();
        if (id == 2L) {
            activity.showMessage();
        } else if (id == 3L) {
            activity.restoreState();
        } else if (id == 4L) {
            // The almanac and the notes use the date and year read at the moment of the tap.
            AlmanacActivity.start(activity, Calendar.getInstance());
        } else if (id == 5L) {
            SolarTermsActivity.start(activity);
        } else if (id == 6L) {
            NotesActivity.start(activity, Calendar.getInstance().get(Calendar.YEAR), false);
        } else if (id == 7L) {
            FlightSearchActivity.start(activity, null, false);
        } else if (id == 8L) {
            activity.showProgress2();
        } else if (id == 12L) {
            // The game is another app: its store page is opened.
            CalendarHelper.shareAppListing(activity, activity.getString(R.string.game_2048_package_name));
        } else if (id == 99L) {
            activity.showDialog();
        }
        return false;
    }
}
