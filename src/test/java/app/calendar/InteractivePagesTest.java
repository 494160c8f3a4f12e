/*
 * Drives the calendar pager under Robolectric. openOn finds the first tab of a given type in the
 * tile list CalendarHelper builds for a year, starts the pager on that tab and lays it out. Each
 * test then checks the current page, the fragment manager or the intents the app started. Tests
 * wait in two ways: waitFor polls until a condition holds, and idle runs pending work, so
 * assertions come only after the page has its data. The orientation test changes a setting, and
 * the @After method clears the copy cached in CalendarPrefs.
 */
package app.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static app.ScreenTestSupport.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;
import app.billing.CalendarHelper;
import com.velrobex.calendardatamodel.model.CalCell;
import app.calendar.celldetails.CalCellDetailsDialog;
import app.calendar.data.CalendarCache;
import app.calendar.loading.LoadingDialogFragment;
import app.calendar.month.MonthCalendarFragment;
import app.calendar.settings.prefs.CalendarCellDialogFragment;
import app.calendar.view.LongWeekendDayView;
import app.fentavel.SchoolTermsFragment;
import app.solnolix.ui.LongWeekendFragment;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.activity.FullScreenImageActivity;
import com.velrobex.yunocalendar.model.MainScreenActionItem;
import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensActivity;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The long-weekend and school-term pages of the pager, its loading dialog and its page share. */
@RunWith(RobolectricTestRunner.class)
public class InteractivePagesTest {

    /** Settings are read once into CalendarPrefs; the next test reads them afresh. */
    @After
    public void forgetSettings() {
        CalendarPrefs.layoutOrientation = "";
    }

    /** Starts the pager as a tile does, on the first tab of the given type. */
    private InteractiveScreensActivity openOn(ArrayList<MainScreenActionItem> items, int type) {
        // Scanning from the last item down leaves index at the lowest match, the first tab of that
        // type: for types [1, 2, 2] and type 2, index becomes 2 and then 1; -1 means no tab
        // matched.
        int index = -1;
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).getType() == type) {
                index = i;
            }
        }
        // Fails with the missing type in the message instead of opening the pager at -1.
        assertTrue("no tab of type " + type, index >= 0);
        InteractiveScreensActivity screens = openPager(items, index);
        // Lays out, runs two rounds of pending work and lays out again, so views added while
        // idling are measured before the test looks at them.
        layout(screens.getWindow().getDecorView());
        idle(2);
        layout(screens.getWindow().getDecorView());
        return screens;
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * match in child order, or null when the subtree has none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The long weekends of 2020 (its Calendars-tab tile) list their holidays; tapping a day opens that day's details. */
    @Test
    public void longWeekendPageListsWeekendsAndOpensADay() {
        // Type 2 in the 2020 list is the tab whose page is cast to LongWeekendFragment below.
        InteractiveScreensActivity screens = openOn(CalendarHelper.buildMainScreenActions(RuntimeEnvironment.getApplication(), 2020), 2);
        LongWeekendFragment page = (LongWeekendFragment) currentPage(screens);
        // The page fills longWeekendYear and flowLayout on its own schedule, so the test polls
        // until both are there before it reads any text.
        waitFor(() -> page.longWeekendYear != null && page.flowLayout.getChildCount() > 0);
        idle(1);
        assertTrue(containsText(page.getView(), "Long Weekends 2020"));
        assertTrue(containsText(page.getView(), "Freedom Day"));

        // The first LongWeekendDayView in layout order stands for any day; only the year of the
        // opened cell is checked.
        LongWeekendDayView first = find(page.flowLayout, LongWeekendDayView.class);
        first.performClick();
        // The details dialog is added by a fragment transaction, so the test waits until the tag
        // can be found.
        waitFor(() -> screens.getSupportFragmentManager().findFragmentByTag("CalCellDetailsDFrgmt") != null);
        CalCellDetailsDialog details = (CalCellDetailsDialog) screens.getSupportFragmentManager().findFragmentByTag("CalCellDetailsDFrgmt");
        assertEquals(2020, details.cell.getYear());
    }

    /** The school-term page of a year that has one shows its image; share opens it full screen. */
    @Test
    public void schoolTermPageShowsImageAndSharesIt() {
        // Type 4 opens the school-term page; for 2020 its image resource must be the 2020 term
        // drawable.
        InteractiveScreensActivity screens = openOn(CalendarHelper.buildMainScreenActions(RuntimeEnvironment.getApplication(), 2020), 4);
        SchoolTermsFragment page = (SchoolTermsFragment) currentPage(screens);
        assertEquals(R.drawable.school_term_2020, page.imageRes);
        waitFor(() -> page.photoView.getDrawable() != null);

        // iconText on the pager binding acts as the share button for this page; it must start the
        // full-screen image screen with the same resource id.
        screens.viewBinding.iconText.performClick();
        Intent full = assertStarted(FullScreenImageActivity.class);
        assertEquals(R.drawable.school_term_2020, full.getIntExtra(FullScreenImageActivity.RES_ID, 0));
        // Starting that screen from the captured intent checks that the passed resource id really
        // loads a drawable.
        FullScreenImageActivity image = Robolectric.buildActivity(FullScreenImageActivity.class, full).setup().get();
        waitFor(() -> image.photoView.getDrawable() != null);
    }

    /** The pager's share item offers the app's link through the share chooser. */
    @Test
    public void shareItemOffersTheLink() {
        InteractiveScreensActivity screens = openOn(CalendarHelper.buildMainScreenActions(RuntimeEnvironment.getApplication(), 2026), 1);
        // Clicks the menu item through the activity shadow, as a toolbar tap would.
        shadowOf(screens).clickMenuItem(R.id.menu_share);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT, and that intent carries
        // the link text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(screens.getString(R.string.dynamic_link)));
    }

    /** A page of a year not loaded yet opens behind the loading dialog for its month, which closes once the year is loaded. */
    @Test
    public void loadingDialogShowsWhileYearLoads() {
        // Clearing the cache makes sure 2027 is not loaded, so the loading dialog has to appear.
        CalendarCache.clearCache();
        ArrayList<MainScreenActionItem> items = CalendarHelper.buildMainScreenActions(RuntimeEnvironment.getApplication(), 2027);
        InteractiveScreensActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), items, 0, false);
        // Only create() runs here, so the callback below is registered before start and resume can
        // show the dialog.
        ActivityController<InteractiveScreensActivity> controller =
                Robolectric.buildActivity(InteractiveScreensActivity.class, assertStarted(InteractiveScreensActivity.class)).create();
        ArrayList<View> shown = new ArrayList<>();
        // false limits the callback to fragments of this manager and leaves out nested ones.
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager manager, Fragment fragment, View view, Bundle state) {
                if (fragment instanceof LoadingDialogFragment) {
                    shown.add(view);
                }
            }
        }, false);
        controller.start().resume().visible();
        waitFor(() -> controller.get().viewBinding.viewPager.getAdapter() != null);
        idle(1);

        // Exactly one loading dialog view was created, so it did not show twice.
        assertEquals(1, shown.size());
        assertTrue(containsText(shown.get(0), "January 2027"));
        // Once the year has loaded, the dialog is gone from the manager.
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag(LoadingDialogFragment.TAG) == null);
    }

    /** A pager opened by date closes the one stopped behind another screen, so one copy stays on the stack. */
    @Test
    public void newPagerClosesStoppedOne() {
        ArrayList<MainScreenActionItem> items = CalendarHelper.buildMainScreenActions(RuntimeEnvironment.getApplication(), 2026);
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        InteractiveScreensActivity.start(launcher, items, 0, false);
        ActivityController<InteractiveScreensActivity> first =
                Robolectric.buildActivity(InteractiveScreensActivity.class, assertStarted(InteractiveScreensActivity.class)).setup();
        // Pausing and stopping stands for the first pager sitting behind another screen.
        first.pause().stop();

        // Opening by date from the same launcher must make the stopped pager finish.
        InteractiveScreensActivity.startWithDate(launcher, 2026, 3, 1, false);
        assertTrue(first.get().isFinishing());
    }

    /** With weekday labels in the grid (horizontal layout), long-press on one shows it enlarged. */
    @Test
    public void longPressOnWeekdayLabelEnlargesIt() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Stores the orientation value and clears the cached copy on the next line, so the pager
        // reads the new setting rather than an earlier one.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(context.getString(R.string.key_pref_calendar_layout_orientation), "1").commit();
        CalendarPrefs.layoutOrientation = "";
        InteractiveScreensActivity screens = openOn(CalendarHelper.buildMainScreenActions(context, 2026), 1);
        MonthCalendarFragment page = (MonthCalendarFragment) currentPage(screens);
        waitFor(() -> page.cellAdapter.cells.size() > 0);
        layout(screens.getWindow().getDecorView());
        // In this layout the first cell of the grid is a weekday label rather than a day.
        assertEquals(CalCell.VIEW_TYPE_WEEKDAY_LABEL, page.cellAdapter.cells.get(0).getType());

        // performLongClick returns true only if a long-click listener handled the press.
        assertTrue(page.cellRecycler.findViewHolderForAdapterPosition(0).itemView.performLongClick());
        idle(1);
        CalendarCellDialogFragment enlarged = (CalendarCellDialogFragment) screens.getSupportFragmentManager().findFragmentByTag("CalendarCellDlgFrgmnt");
        assertNotNull("no enlarged cell", enlarged);
        // The dialog view is laid out before its text is read.
        layout(enlarged.getView());
        TextView shown = enlarged.getView().findViewById(R.id.text_view_day_of_week);
        assertTrue("no weekday shown", shown.getText().length() > 0);
    }
}
