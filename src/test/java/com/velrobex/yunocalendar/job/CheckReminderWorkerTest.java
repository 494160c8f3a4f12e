/*
 * Runs the reminder check end to end. The setup moves the default zone so the local hour is 10,
 * backdates the last run, installs a new WorkManager and turns on holiday reminders three days
 * ahead. Each test adds a public holiday to the cached calendar cell three days out, lets the
 * check run once through WorkManager or through the alarm receiver, then reads the posted
 * notification. The holiday must go in after anything reloads the cache, or it lands in a cell the
 * check no longer reads.
 */
package com.velrobex.yunocalendar.job;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import androidx.preference.PreferenceManager;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.systemjob.SystemJobService;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import app.ScreenTestSupport;
import app.calendar.data.CalendarCache;
import app.util.AdHelper;
import calendar.reminder.ReminderPreferences;
import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.calendardatamodel.model.Label;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.activity.ReminderIntermediateActivity;
import com.velrobex.yunocalendar.receiver.CheckReminderAlarmReceiver;
import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensActivity;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CheckReminderWorkerTest {
    /**
     * Captured when the test object is built, before the setup changes the zone, so restore can
     * put it back.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * holiday and day are kept so restore can take the holiday out of the cell, which stays in the
     * shared cache.
     */
    private FestDay holiday;
    private CalCell day;

    /**
     * Reminders show from 07:00 to 15:59 and once a day: the test runs in a zone where it is now 10
     * o'clock, the check last ran yesterday, and reminders are on for holidays three days ahead.
     */
    @Before
    public void remindThreeDaysAhead() {
        // The offset that makes the local hour 10: UTC 4 gives +6, and UTC 23 gives -13, which is
        // moved to +11, so 23 + 11 = 34 gives 10 o'clock the next day.
        int offset = 10 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset < -12 ? offset + 24 : offset)));
        // A run yesterday lets today's check post once.
        lastRunYesterday();
        // A WorkManager of this test's application: the one of an earlier test outlives it.
        Configuration configuration = new Configuration.Builder().build();
        // After setDelegate, getInstance returns this manager for this test's context.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));

        ReminderPreferences.setReminderOn(context, true);
        // commit, unlike apply, writes the values before returning, so the check on another thread
        // reads them.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putStringSet(context.getString(R.string.key_pref_reminder_days_to_remind), Collections.singleton("3"))
                .putBoolean(context.getString(R.string.key_pref_reminder_holidays), true).commit();
    }

    /** Into the loaded year, where the check finds it. */
    private void addHolidayInThreeDays() {
        // The holiday is added to this same cell object, which the check reads from the loaded
        // year.
        day = ReminderPreferences.loadCalCellForDayOffset(context, 3).blockingGet();
        holiday = new FestDay();
        holiday.setYear(day.getYear());
        holiday.setMonth(day.getMonth());
        holiday.setDay(day.getDay());
        holiday.setPublicHoliday(true);
        holiday.setFestLabels(new ArrayList<>(Collections.singletonList(new Label("en", "Family Day"))));
        holiday.setImageName("");
        day.getFestDays().add(holiday);
    }

    @After
    public void restore() {
        // day is still null when a test fails before it adds the holiday.
        if (day != null) {
            day.getFestDays().remove(holiday);
        }
        TimeZone.setDefault(zone);
    }

    /**
     * The check the main screen schedules posts a notification with the holiday's name; tapping it
     * opens that day.
     */
    @Test
    public void scheduledCheckRemindsOfTheHoliday() throws Exception {
        // The cache reference from before the main screen starts, used to notice when it is
        // replaced.
        Object loaded = CalendarCache.dayCache;
        ScreenTestSupport.startMainScreen();
        // The main screen drops the loaded years on a background thread; the holiday goes in after.
        ScreenTestSupport.waitFor(() -> CalendarCache.dayCache != loaded);
        addHolidayInThreeDays();
        // The id of the first work under the unique name the main screen enqueued, which ties it
        // to its scheduler job.
        String work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("CheckReminderWorker").get().get(0).getId().toString();
        // Finds the pending job that WorkManager handed to JobScheduler by the work id in the
        // job's extras.
        JobInfo job = context.getSystemService(JobScheduler.class).getAllPendingJobs().stream()
                .filter(pending -> work.equals(pending.getExtras().getString("EXTRA_WORK_SPEC_ID"))).findFirst().get();
        assertEquals(SystemJobService.class.getName(), job.getService().getClassName());
        // What the job service does when the system starts the job.
        WorkManagerImpl.getInstance(context).startWork(work);

        Notification notification = awaitNotification();
        assertEquals("Family Day", notification.extras.getString(Notification.EXTRA_TITLE));
        // The message string takes the day count and the holiday name.
        assertEquals(context.getString(R.string.reminder_notification_message_x_day_more, 3, "Family Day"),
                notification.extras.getString(Notification.EXTRA_TEXT));

        // getSavedIntent reads the intent inside the PendingIntent without sending it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        Robolectric.buildActivity(ReminderIntermediateActivity.class, tap).setup();
        // The intermediate screen must start the interactive screen with the holiday's month and
        // day as extras.
        Intent opened = ScreenTestSupport.assertStarted(InteractiveScreensActivity.class);
        assertEquals(day.getMonth(), opened.getIntExtra(InteractiveScreensActivity.MONTH, 0));
        assertEquals(day.getDay(), opened.getIntExtra(InteractiveScreensActivity.DAY, 0));

        // The check armed the daily alarm for the next one.
        PendingIntent alarm = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().operation;
        assertEquals(CheckReminderAlarmReceiver.class.getName(), shadowOf(alarm).getSavedIntent().getComponent().getClassName());
    }

    /** The daily alarm starts the receiver, whose check titles the reminder with a bell. */
    @Test
    public void alarmReceiverRunsTheCheck() throws Exception {
        addHolidayInThreeDays();
        // An explicit broadcast to the receiver; no main screen runs here, so the cache still
        // holds the cell the holiday went into.
        context.sendBroadcast(new Intent(context, CheckReminderAlarmReceiver.class));
        ScreenTestSupport.idle(1);

        String title = awaitNotification().extras.getString(Notification.EXTRA_TITLE);
        // On this path the title has the bell and a space before the name, unlike the worker's
        // plain title.
        assertEquals(context.getString(R.string.notification_bell_unicode) + " Family Day", title);
    }

    private void lastRunYesterday() {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        AdHelper.putLongPref(context, "CheckReminderLastRunTime", yesterday.getTimeInMillis());
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The check runs on WorkManager's own threads, which load their classes slowly under Robolectric. */
    private Notification awaitNotification() throws InterruptedException {
        // Up to 300 waits of 100 ms, about 30 seconds, idling the main looper between them so
        // posts from the worker threads run. get(0) then fails if there is still no notification.
        for (int i = 0; i < 300 && shadowOf(notificationManager()).getAllNotifications().isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(notificationManager()).getAllNotifications().get(0);
    }
}
