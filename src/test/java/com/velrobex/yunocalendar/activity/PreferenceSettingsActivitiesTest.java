/*
 * Drives three settings sub-screens through the real settings screen. openFromSettings taps an
 * entry in the androidx preference fragment and builds the activity it started, and clickPref taps
 * a row on the framework preference list those sub-screens show. Each test checks both the stored
 * preference and its effect elsewhere. The before and after hooks reset static state shared
 * between tests: the default EventBus, the cached first day of week, a cached string and sticky
 * events.
 */
package com.velrobex.yunocalendar.activity;

import static app.ScreenTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.ListView;
import androidx.preference.PreferenceFragmentCompat;
import app.calendar.CalendarPrefs;
import app.calendar.CalendarStringCache;
import app.calendar.month.MonthCalendarFragment;
import calendar.reminder.ReminderPreferences;
import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.eventbus.ReminderSettingsEvent;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;
import java.lang.reflect.Field;
import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PreferenceSettingsActivitiesTest {

    /** Activities that earlier tests left started stay on the default bus: each test gets a new bus. */
    @Before
    public void newEventBus() throws Exception {
        // Nulling the private static field makes the next getDefault build a new bus, dropping
        // subscribers that earlier activities registered.
        Field defaultBus = EventBus.class.getDeclaredField("defaultInstance");
        defaultBus.setAccessible(true);
        defaultBus.set(null, null);
    }

    /** The settings are cached in static fields, which outlive a test. */
    @After
    public void clearCachedSettings() {
        // Resets to -1 so that a first day of week picked in one test does not carry into the
        // next.
        CalendarPrefs.firstDayOfWeek = -1;
        CalendarStringCache.cachedSecond = "";
        // Sticky events, such as the reminder change, stay on the bus after a test unless they are
        // removed.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Monday picked as first day of week is stored, and the month page then starts its weeks on Monday. */
    @Test
    public void firstDayOfWeekChangesMonthPage() {
        ActivityController<CalendarSettingsActivity> screen = openFromSettings(R.string.key_pref_settings_screen_calendar, CalendarSettingsActivity.class);
        clickPref(screen.get(), R.string.key_pref_calendar_first_day_of_week);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Picks position 1 in the dialog's list; the stored "2" checked next matches
        // Calendar.MONDAY.
        dialog.getListView().performItemClick(null, 1, 1);
        idle(1);
        assertEquals("2", PreferenceManager.getDefaultSharedPreferences(screen.get())
                .getString(screen.get().getString(R.string.key_pref_calendar_first_day_of_week), null));
        // Finishing and tearing the screen down leaves no activity running when the month page
        // opens next.
        screen.get().finish();
        screen.pause().stop().destroy();

        MonthCalendarFragment page = openMonthPage(2026, 4);
        // The weekday header now starts at Monday.
        assertEquals("MON", page.presenter.weekdayLabels.get(0));
        // 1 April 2026 is a Wednesday: two empty cells before it.
        ArrayList<CalCell> cells = page.cellAdapter.cells;
        // Cell 2 is the third column, which is Wednesday when weeks start on Monday.
        assertEquals(CalCell.VIEW_TYPE_EMPTY, cells.get(1).getType());
        assertEquals(1, cells.get(2).getDay());
    }

    /** Switching off upcoming festivals is stored and hides them on the home tab. */
    @Test
    public void upcomingFestivalsOffHidesThemOnHomeTab() {
        initWorkManager();
        // The main screen is kept alive, paused and stopped, so the later restart shows whether it
        // reads the preference again.
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("isFromSplashScreen", true)).setup();
        idle(5);
        MainActivity main = mainScreen.get();
        // Upcoming festivals are loading while the setting is still at its default.
        assertTrue(main.homeFragment.presenter.festLoading.get());
        mainScreen.pause().stop();

        ActivityController<HomeScreenSettingsActivity> screen = openFromSettings(R.string.key_pref_settings_screen_home_screen, HomeScreenSettingsActivity.class);
        // Tapping the switch row flips it from its default, true, to false.
        clickPref(screen.get(), R.string.key_pref_home_screen_show_upcoming_festivals);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(main)
                .getBoolean(main.getString(R.string.key_pref_home_screen_show_upcoming_festivals), true));
        screen.get().finish();
        screen.pause().stop().destroy();
        // restart then resume runs onRestart, onStart and onResume, where the home tab can pick up
        // the new value.
        mainScreen.restart().resume();
        idle(1);

        assertFalse(main.homeFragment.presenter.festLoading.get());
    }

    /** Reminders switched on are stored; the change is posted again, sticky, when the screen closes. */
    @Test
    public void remindersOnStoredAndPosted() {
        ActivityController<ReminderSettingsActivity> screen = openFromSettings(R.string.key_pref_settings_screen_reminder, ReminderSettingsActivity.class);
        clickPref(screen.get(), R.string.key_pref_reminder_on_off);
        // The tap turns the switch on from off.
        assertTrue(ReminderPreferences.isReminderOn(screen.get()));
        screen.get().finish();
        screen.pause().stop().destroy();

        // getStickyEvent returns the last event of that class posted sticky; its payload is the
        // new state as text.
        ReminderSettingsEvent event = EventBus.getDefault().getStickyEvent(ReminderSettingsEvent.class);
        assertNotNull(event);
        assertEquals("true", event.getEvent());
    }

    /** Taps the entry on the settings screen and starts the sub-screen it opens. */
    private static <T extends Activity> ActivityController<T> openFromSettings(int key, Class<T> type) {
        // Each call sets WorkManager up before the settings screen is built.
        initWorkManager();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle(1);
        // Clears earlier starts, so assertStarted sees only the intent from this tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The settings page is the fragment in frame_layout, and its entries are found by their
        // key string.
        clickPreference((PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.frame_layout), settings.getString(key));
        ActivityController<T> screen = Robolectric.buildActivity(type, assertStarted(type)).setup();
        idle(1);
        return screen;
    }

    /** Taps the row of a framework preference page. */
    private static void clickPref(Activity screen, int key) {
        // android.R.id.list is the ListView of a framework preference screen.
        ListView list = screen.findViewById(android.R.id.list);
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            // Rows that are not Preferences, or that have another key, are skipped; position and
            // id are both passed as i.
            if (item instanceof android.preference.Preference && screen.getString(key).equals(((android.preference.Preference) item).getKey())) {
                list.performItemClick(null, i, i);
                idle(1);
                return;
            }
        }
        // Fails the test when no row on this page has the key.
        throw new AssertionError("no " + screen.getString(key));
    }
}
