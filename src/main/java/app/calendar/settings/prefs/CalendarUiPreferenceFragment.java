/*
 * Builds the calendar appearance preference screen from XML, seeds the personal-events switch and
 * two list summaries from stored values, and attaches a listener to each calendar preference.
 * Listeners are given this fragment and read its public fields, so those fields must be assigned
 * before any listener can fire. Several preferences are then hidden by removing them from their
 * categories. While started, the fragment listens on the default EventBus for two events that turn
 * the personal-events icon setting on or off.
 */
package app.calendar.settings.prefs;

import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.preference.SwitchPreference;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.eventbus.CalendarSettingsEvent;
import com.velrobex.yunocalendar.eventbus.ShowCalendarEvents;
import com.velrobex.yunocalendar.eventbus.UncheckShowPersonalEventsIconPreferenceEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.calendar.CalendarPrefs;

/**
 * A {@link PreferenceFragment} for showing Calendar UI preferences.
 */

public class CalendarUiPreferenceFragment extends PreferenceFragment {
    /**
     * Public so the orientation and first-day listeners can rewrite its summary when a new value
     * is chosen.
     */
    public ListPreference layoutOrientationPref;
    public ListPreference firstDayOfWeekPref;
    /**
     * Shared with ShowPersonalEventsClickListener, which reads its key to label the events it
     * posts.
     */
    public SwitchPreference showPersonalEventsPref;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first, because every findPreference below looks up keys inflated from this
        // resource and would otherwise get null.
        addPreferencesFromResource(R.xml.calendar_ui_preference);

        showPersonalEventsPref = (SwitchPreference) getPreferenceScreen().findPreference(
                getString(R.string.key_pref_calendar_show_personal_events_icon));

        // The switch is set from CalendarPrefs rather than left to its own saved state, so the
        // screen shows what the rest of the code reads.
        boolean isShowEventIcon = CalendarPrefs.isShowEventIcon(getActivity());
        showPersonalEventsPref.setChecked(isShowEventIcon);

        // A click listener rather than a change listener, so ShowPersonalEventsClickListener can
        // decide whether to enable the setting or first ask for calendar access.
        showPersonalEventsPref.setOnPreferenceClickListener(new ShowPersonalEventsClickListener(this));

        layoutOrientationPref = (ListPreference) findPreference(getString(R.string.key_pref_calendar_layout_orientation));
        firstDayOfWeekPref = (ListPreference) findPreference(getString(R.string.key_pref_calendar_first_day_of_week));
        // List values are stored as 1-based numeric strings, so the summary is entries[value - 1];
        // a stored "2" shows entries[1]. A non-numeric value throws NumberFormatException, and one
        // past the entries throws ArrayIndexOutOfBoundsException.
        CharSequence entry = layoutOrientationPref.getEntries()[Integer.parseInt(
                layoutOrientationPref.getValue()) - 1];
        layoutOrientationPref.setSummary(entry);

        CharSequence entry2 = firstDayOfWeekPref.getEntries()[Integer.parseInt(
                firstDayOfWeekPref.getValue()) - 1];
        firstDayOfWeekPref.setSummary(entry2);

        // Each listener is built with this fragment; those for first day and orientation use it to
        // reach the list preferences assigned above. Listeners are attached before the removals
        // below, so removed preferences keep theirs.
        getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_show_current_month_on_start)).setOnPreferenceChangeListener(new ShowCurrentMonthChangeListener(this));
        getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_first_day_of_week)).setOnPreferenceChangeListener(new FirstDayOfWeekChangeListener(this));
        getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_layout_orientation)).setOnPreferenceChangeListener(new LayoutOrientationChangeListener(this));
        getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_show_tongsheng_in_calendar_cell_dialog)).setOnPreferenceChangeListener(new TongshengChangeListener(this));
        getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_show_festival_image)).setOnPreferenceChangeListener(new FestivalImageChangeListener(this));

        getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_show_chinese_lunar_dates)).setOnPreferenceChangeListener(new ChineseLunarChangeListener(this));
        getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_show_korean_lunar_dates)).setOnPreferenceChangeListener(new KoreanLunarChangeListener(this));
        getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_show_islamic_hijri_dates)).setOnPreferenceChangeListener(new IslamicHijriChangeListener(this));
        getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_show_jawa_dates)).setOnPreferenceChangeListener(new SettingsEventListener(this));
        getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_show_moon_phase)).setOnPreferenceChangeListener(new ResetSettingsEventListener(this));
        getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_show_horse_racing_icon)).setOnPreferenceChangeListener(new PreferenceChangeEventListener(this));
        getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_highlight_school_holidays)).setOnPreferenceChangeListener(new DefaultSettingsEventListener(this));

        ((PreferenceCategory) findPreference(getString(R.string.key_pref_calendar_other_category))).removePreference(findPreference(getString(R.string.key_pref_calendar_show_current_month_on_start)));
        ((PreferenceCategory) findPreference(getString(R.string.key_pref_calendar_other_category))).removePreference(findPreference(getString(R.string.key_pref_calendar_show_tongsheng_in_calendar_cell_dialog)));
        // After its two preferences are removed, the other category may be empty; it is then taken
        // off the screen so no bare heading remains.
        if (((PreferenceCategory) findPreference(getString(R.string.key_pref_calendar_other_category))).getPreferenceCount() == 0) {
            ((PreferenceScreen) findPreference(getString(R.string.key_pref_calendar_screen))).removePreference(findPreference(getString(R.string.key_pref_calendar_other_category)));
        }
        ((PreferenceCategory) findPreference(getString(R.string.key_pref_calendar_appearance_category))).removePreference(findPreference(getString(R.string.key_pref_calendar_show_chinese_lunar_dates)));
        ((PreferenceCategory) findPreference(getString(R.string.key_pref_calendar_appearance_category))).removePreference(findPreference(getString(R.string.key_pref_calendar_show_korean_lunar_dates)));
        ((PreferenceCategory) findPreference(getString(R.string.key_pref_calendar_appearance_category))).removePreference(findPreference(getString(R.string.key_pref_calendar_show_islamic_hijri_dates)));
        ((PreferenceCategory) findPreference(getString(R.string.key_pref_calendar_appearance_category))).removePreference(findPreference(getString(R.string.key_pref_calendar_show_jawa_dates)));
        ((PreferenceCategory) findPreference(getString(R.string.key_pref_calendar_appearance_category))).removePreference(findPreference(getString(R.string.key_pref_calendar_show_horse_racing_icon)));
        ((PreferenceCategory) findPreference(getString(R.string.key_pref_calendar_appearance_category))).removePreference(findPreference(getString(R.string.key_pref_calendar_highlight_school_holidays)));
    }

    /**
     * EventBus Subscription
     *
     * @param calendarEvents
     */
    @Subscribe
    public void onEvent(ShowCalendarEvents calendarEvents) {
        // Stores the setting as on and posts the same "true" settings event the click listener
        // sends when permission is already granted; the switch itself is not re-checked here.
        CalendarPrefs.setShowEventIcon(getActivity(), true);
        EventBus.getDefault().post(new CalendarSettingsEvent("Calendar Settings " + showPersonalEventsPref.getKey(), "true"));
    }

    /*
    Register with EventBus
     */
    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if an already registered subscriber registers again, hence the guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /*
    Unregister from EventBus
    */
    @Override
    public void onStop() {
        // Unregistering here means events posted while the fragment is stopped never reach it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Subscribe
    public void onEvent(UncheckShowPersonalEventsIconPreferenceEvent event) {
        // Clears both the stored setting and the visible switch so the two stay in step.
        CalendarPrefs.setShowEventIcon(getActivity(), false);
        showPersonalEventsPref.setChecked(false);
    }
}
