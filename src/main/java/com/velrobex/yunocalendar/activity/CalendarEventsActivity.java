/*
 * Drives the month events screen. onCreate wires the views and listeners, then either loads the
 * current month or, without READ_CALENDAR, shows the title and empty icon and asks for the
 * permission, loading once it is granted. loadMonth computes the month's bounds into rangeStart
 * and rangeEnd and starts an EventLoaderTask on a new thread with this activity. Calendar taps and
 * swipes go through CompactCalendarListener, which updates selectedDate and then either scrolls
 * the list or loads the swiped month. selectedDate is the shared state that the add-event dialog
 * and the permission callback also read.
 */
package com.velrobex.yunocalendar.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ads.ui.AdsManager;
import app.billing.CalendarHelper;
import app.calendar.adapter.MenuItemAdapter;
import app.calendar.event.EventItem;
import app.calendar.item.ListItem;
import app.calendar.ui.AddEventClickListener;
import app.calendar.ui.AddEventDialogListener;
import app.calendar.ui.EventDialogClickListener;
import app.calendar.ui.EventLoaderTask;
import app.calendar.ui.NextMonthClickListener;
import app.calendar.ui.PreviousMonthClickListener;
import app.ui.auth.AuthBaseActivity;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.MaterialCommunityIcons;
import com.velrobex.auth.YunoUser;
import com.velrobex.southafricacalendar.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The device's calendar events of one month: a compact month calendar with a dot per event day
 * and, below it, the month's events under day headers. Needs READ_CALENDAR; adding an event goes
 * to the calendar app.
 */
public class CalendarEventsActivity extends AuthBaseActivity {

    /**
     * Tags the READ_CALENDAR request so onRequestPermissionsResult can pick out its answer.
     */
    public static final int REQUEST_READ_CALENDAR = 5570;

    /**
     * Holds the screen for the loader, which hands its result back on the UI thread.
     */
    public static class ActivityListener {
        public final CalendarEventsActivity activity;

        public ActivityListener(CalendarEventsActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * A tapped day is selected and its events scrolled to; a month swipe loads that month.
     */
    public static class CompactCalendarListener implements CompactCalendarView.CompactCalendarViewListener {
        public final CalendarEventsActivity activity;

        public CompactCalendarListener(CalendarEventsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onDayClick(Date date) {
            // The date is stored first, so a later add-event prompt offers the tapped day.
            activity.selectedDate = date;
            activity.showDay(date);
        }

        @Override
        public void onMonthScroll(Date firstDayOfMonth) {
            // A swipe selects the new month's first day, so adding an event right after a swipe
            // offers that day.
            activity.selectedDate = firstDayOfMonth;
            activity.loadMonth(firstDayOfMonth);
        }
    }

    public Toolbar toolbar;
    public CompactCalendarView calendarView;
    public TextView monthTitle;
    public ImageView previousMonthImage;
    public ImageView nextMonthImage;
    public ImageView addEventImage;
    public ListView eventsList;
    public View emptyListIcon;

    /**
     * Set by loadMonth: from the first millisecond of the shown month to its last millisecond.
     */
    public Calendar rangeStart;
    public Calendar rangeEnd;
    /**
     * The day the add-event dialog and the permission callback use; onCreate sets it to now, and
     * taps and swipes move it.
     */
    public Date selectedDate;
    /**
     * Rows of the list, day headers and events alike; the click handler and showDay index it by
     * list position, so it must line up with the ListView's rows.
     */
    public List<ListItem> events = new ArrayList<>();
    public MenuItemAdapter adapter;
    public String dateFormatPattern = "EEEE, d MMMM";
    /**
     * The preferred locale from CalendarHelper, used by the month title and the calendar view.
     */
    public Locale locale;

    public ActivityListener eventsLoadedListener = new ActivityListener(this);
    public CompactCalendarView.CompactCalendarViewListener compactListener = new CompactCalendarListener(this);

    public AdapterView.OnItemClickListener eventClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // The position indexes events directly, so a header row fails the type check and the
            // tap is ignored.
            ListItem item = events.get(position);
            if (!(item instanceof EventItem)) {
                return;
            }
            EventItem event = (EventItem) item;
            try {
                // Builds the content URI of the event row from its id; the begin and end extras
                // pass this occurrence's times to the calendar app.
                Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, event.id);
                Intent intent = new Intent(Intent.ACTION_VIEW).setData(uri);
                intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.startTime);
                intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.endTime);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, R.string.calendar_app_missing, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Gives helper classes the activity's context field; the two methods below return the same
     * value.
     */
    public static Context getHostContext(CalendarEventsActivity activity) {
        return activity.context;
    }

    public static Context getBaseActivityContext(CalendarEventsActivity activity) {
        return activity.context;
    }

    public static Context getParentContext(CalendarEventsActivity activity) {
        return activity.context;
    }

    /**
     * Asks whether to add an all-day event on the selected day (today when none is selected); yes
     * opens the calendar app's new-event screen.
     */
    public static void openAddEvent(CalendarEventsActivity activity) {
        // Falls back to now if selectedDate is null.
        Date date = activity.selectedDate != null ? activity.selectedDate : new Date();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.add_event_prompt_title);
        builder.setMessage(R.string.add_event_prompt_message);
        // The yes listener gets the date captured here, so a later change of selection does not
        // affect a dialog that is already open.
        builder.setPositiveButton(android.R.string.yes, new AddEventDialogListener(activity, date));
        builder.setNegativeButton(android.R.string.no, new EventDialogClickListener(activity));
        builder.show();
    }

    @Override
    public void onUserChanged(YunoUser user) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_events);

        AdsManager.notifyAdClosed(context, "Calendar Events Screen");
        showBanner((RelativeLayout) findViewById(R.id.relative_layout_adview), AdsManager.adUnitIds.getBannerAdUnitId(this));

        // Must be set before setMonthTitle and calendarView.setLocale use it below.
        locale = CalendarHelper.getPreferredLocale(context);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.calendar_events);

        calendarView = (CompactCalendarView) findViewById(R.id.compact_calendar_view);
        monthTitle = (TextView) findViewById(R.id.text_view_month_title);
        previousMonthImage = (ImageView) findViewById(R.id.image_view_previous_month);
        nextMonthImage = (ImageView) findViewById(R.id.image_view_next_month);
        addEventImage = (ImageView) findViewById(R.id.image_view_add_event);
        eventsList = (ListView) findViewById(R.id.list_view_events);
        emptyListIcon = findViewById(R.id.image_view_empty_list);

        previousMonthImage.setImageDrawable(new IconDrawable(context, MaterialCommunityIcons.mdi_chevron_left)
                .colorRes(android.R.color.darker_gray).actionBarSize());
        nextMonthImage.setImageDrawable(new IconDrawable(context, MaterialCommunityIcons.mdi_chevron_right)
                .colorRes(android.R.color.darker_gray).actionBarSize());
        addEventImage.setImageDrawable(new IconDrawable(context, MaterialCommunityIcons.mdi_plus)
                .colorRes(android.R.color.darker_gray).actionBarSize());
        ((ImageView) emptyListIcon).setImageDrawable(new IconDrawable(context, MaterialCommunityIcons.mdi_calendar_blank)
                .colorRes(android.R.color.darker_gray).sizeDp(96));
        previousMonthImage.setOnClickListener(new PreviousMonthClickListener(this));
        nextMonthImage.setOnClickListener(new NextMonthClickListener(this));
        addEventImage.setOnClickListener(new AddEventClickListener(this));

        // Uses the default time zone, the same one Calendar.getInstance uses in loadMonth and
        // showDay, so dots and list days agree.
        calendarView.setLocale(TimeZone.getDefault(), locale);
        calendarView.setUseThreeLetterAbbreviation(true);
        calendarView.setListener(compactListener);

        // Today is both the first selection and the first month shown.
        selectedDate = new Date();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            loadMonth(selectedDate);
        } else {
            // Without permission, the title and empty icon still show; the month loads from
            // onRequestPermissionsResult if the user grants access.
            setMonthTitle(selectedDate);
            emptyListIcon.setVisibility(View.VISIBLE);
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CALENDAR}, REQUEST_READ_CALENDAR);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked because exactly one permission was requested; a refusal
        // leaves the empty screen as it is.
        if (requestCode == REQUEST_READ_CALENDAR && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadMonth(selectedDate);
        }
    }

    /**
     * Loads the events of the month that holds date, on a background thread.
     */
    public void loadMonth(Date date) {
        setMonthTitle(date);
        Calendar start = Calendar.getInstance();
        start.setTime(date);
        // Day 1 with every time field cleared makes start the first millisecond of the month in
        // the default time zone.
        start.set(Calendar.DAY_OF_MONTH, 1);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        // Example: a date on day 15 at 10:30 gives a start of day 1 at 00:00:00.000; adding one
        // month gives day 1 of the next month at midnight, and subtracting one millisecond gives
        // the last day of this month at 23:59:59.999.
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.MONTH, 1);
        end.add(Calendar.MILLISECOND, -1);
        // The bounds are stored before the permission check, so they always describe the month
        // last asked for.
        rangeStart = start;
        rangeEnd = end;
        // The permission can be revoked while the screen is open, so it is checked again before
        // the query thread starts.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        showProgress();
        // Each call starts its own thread, which is given this activity to report back to.
        new Thread(new EventLoaderTask(this)).start();
    }

    public void setMonthTitle(Date date) {
        // Full month name followed by the four-digit year, in the preferred locale.
        monthTitle.setText(new SimpleDateFormat("MMMM yyyy", locale).format(date));
    }

    /**
     * Scrolls the list to the first event of date's day, if it has one.
     */
    public void showDay(Date date) {
        // Matches on year and day of year in the default time zone, so an event is found by the
        // day it starts on, not by other days it spans.
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar eventDay = Calendar.getInstance();
        // Scans in list order and stops at the first match, so the earliest row of that day wins;
        // i - 1 is clamped at 0 in case the match is the first row. A day with no events leaves
        // the list where it was.
        for (int i = 0; i < events.size(); i++) {
            if (events.get(i) instanceof EventItem) {
                eventDay.setTimeInMillis(((EventItem) events.get(i)).startTime);
                if (eventDay.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                        && eventDay.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
                    // The day's header sits just above its first event.
                    eventsList.setSelection(Math.max(0, i - 1));
                    return;
                }
            }
        }
    }
}
