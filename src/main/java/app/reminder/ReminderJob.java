/*
 * Runs the daily reminder check. Each run reschedules itself through a periodic worker and an
 * exact alarm, and posts notifications for upcoming festivals, lunar days and the user's birthday.
 * onRunJob picks its mode from the "source" extra and applies the preferred locale. It then loads
 * the calendar cell for each enabled day offset from 0 to 30 off the main thread and hands it to
 * addCellNotifications. That method filters festivals by the reminder preferences and routes each
 * through showReminder or showReminderWithText, which pick a today, tomorrow or in-N-days message
 * and end in showNotification; all of these read the shared context field that onRunJob sets
 * first.
 */
package app.reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import app.util.AdHelper;
import app.billing.CalendarHelper;
import app.calendar.util.CalendarUtils;
import app.notification.NotificationHelper;
import app.ads.ui.AdsManager;
import calendar.reminder.ReminderPreferences;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.MaterialCommunityIcons;
import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.job.CheckReminderWorker;
import com.velrobex.yunocalendar.receiver.CheckReminderAlarmReceiver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class ReminderJob extends Job {

    /**
     * Assigned from getContext() near the start of onRunJob; every helper below reads it, so they
     * depend on a run having set it before they are called.
     */
    public Context context;

    /**
     * Every path returns SUCCESS, including the early return when the reminder gate is closed, so
     * a run is never reported as failed.
     */
    @Override
    public Job.Result onRunJob(Job.Params params) {
        Timber.d("onRunJob", new Object[0]);
        // noSource is true only when the extras have no "source" key at all; it later selects bare
        // titles instead of titles prefixed with the app name.
        boolean noSource = false;
        boolean test = false;
        if (params.getExtras().containsKey("source")) {
            final String stringValue = params.getExtras().getString("source", "");
            // A "source" of "test" in any letter case skips the shouldShowReminder gate below; an
            // empty or other value leaves test false.
            if (!TextUtils.isEmpty(stringValue) && stringValue.equalsIgnoreCase("test")) {
                test = true;
            }
        } else {
            noSource = true;
        }
        context = getContext();
        // Cancelling the tagged jobs and enqueueing the unique periodic worker happen before the
        // gate, so scheduling is renewed even on runs that return early.
        JobManager.instance().cancelAllForTag("CheckReminderJobTag");
        CheckReminderWorker.enqueueUniquePeriodicWork(context);
        if (!test) {
            if (!CalendarHelper.shouldShowReminder(context)) {
                return Job.Result.SUCCESS;
            }
        }
        // The last-run time is stored only when the gate passed or the run is a test run.
        AdHelper.putLongPref(context, "CheckReminderLastRunTime", System.currentTimeMillis());
        // Overriding the resources locale makes every later getString, including notification
        // titles and messages, resolve in the preferred locale rather than the device locale.
        Configuration configuration = context.getResources().getConfiguration();
        Locale preferredLocale = CalendarHelper.getPreferredLocale(context);
        configuration.locale = preferredLocale;
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        if (ReminderPreferences.isReminderOn(context)) {
            // Offsets run from 0 to 30; offset 0 is today and 1 is tomorrow, which is what
            // showReminder uses to choose its message.
            for (int i = 0; i < 31; i++) {
                if (ReminderPreferences.isReminderDay(context, i)) {
                    // Copies into effectively final locals so the lambda below can capture them.
                    int finalI = i;
                    boolean finalNoSource = noSource;
                    // Loading runs on the io scheduler and results arrive on the main thread, so
                    // each day's notifications may be posted after onRunJob has already returned;
                    // a failed load goes to logError instead of being thrown.
                    ReminderPreferences.loadCalCellForDayOffset(context, i)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(calCell -> {
                                addCellNotifications(finalNoSource, finalI, calCell);
                            }, ReminderJob::logError);
                }
            }
        }

        final Date birthdayDate = CalendarHelper.getBirthday(context);
        if (birthdayDate != null) {
            final Calendar dateToday = Calendar.getInstance();
            final Calendar birthday = Calendar.getInstance();
            birthday.setTime(birthdayDate);
            // Only month and day are compared, so the birthday notification fires every year
            // whatever year is stored.
            if (birthday.get(Calendar.MONTH) == dateToday.get(Calendar.MONTH)
                    && birthday.get(Calendar.DAY_OF_MONTH) == dateToday.get(Calendar.DAY_OF_MONTH)) {
                // The notification id is the birthday's millisecond value cast to int, which keeps
                // its low 32 bits, so one stored birthday always maps to the same id.
                NotificationHelper notificationHelper = new NotificationHelper(context);
                Drawable icon = new IconDrawable(context, MaterialCommunityIcons.mdi_cake_variant)
                        .sizeDp(36)
                        .colorRes(R.color.colorPrimary);
                Bitmap bitmap = AdHelper.toBitmap(icon);
                // Same title rule as the festivals: with no source the title is bare, otherwise
                // the app name and ": " come before it.
                if (noSource) {
                    notificationHelper.showLargeIconNotification(context.getString(R.string.notification_birthday_title),
                            context.getString(R.string.notification_birthday_message),
                            "",
                            "",
                            bitmap,
                            (int)(birthdayDate.getTime()));
                } else {
                    notificationHelper.showLargeIconNotification(context.getString(R.string.app_name) + ": " +
                                    context.getString(R.string.notification_birthday_title),
                            context.getString(R.string.notification_birthday_message),
                            "",
                            "",
                            bitmap,
                            (int)(birthdayDate.getTime()));
                }
            }
        }
        
        // Cancelling this broadcast PendingIntent before setting it, with the fixed request code
        // and FLAG_UPDATE_CURRENT, keeps a single pending alarm that each run replaces.
        Intent intent = new Intent(context, CheckReminderAlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 123451, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        Calendar nextRun = Calendar.getInstance();
        Calendar curDate = Calendar.getInstance();
        // The next run time depends on the current hour: after hour 7 it is the next day at
        // 06:00:05; during hour 7, today at 08:00:05; during hour 6, today at 07:00:05; before 6,
        // today at 06:00:05. For example, at 09:30 the alarm is set for 06:00:05 the next morning,
        // and at 07:15 for 08:00:05 the same day.
        if (curDate.get(Calendar.HOUR_OF_DAY) > 7) {
            nextRun.add(Calendar.DAY_OF_YEAR, 1);
            nextRun.set(Calendar.HOUR_OF_DAY, 6);
            nextRun.set(Calendar.MINUTE, 0);
            nextRun.set(Calendar.SECOND, 5);
        } else if (curDate.get(Calendar.HOUR_OF_DAY) > 6) {
            nextRun.set(Calendar.HOUR_OF_DAY, 8);
            nextRun.set(Calendar.MINUTE, 0);
            nextRun.set(Calendar.SECOND, 5);
        } else if (curDate.get(Calendar.HOUR_OF_DAY) == 6) {
            nextRun.set(Calendar.HOUR_OF_DAY, 7);
            nextRun.set(Calendar.MINUTE, 0);
            nextRun.set(Calendar.SECOND, 5);
        } else {
            nextRun.set(Calendar.HOUR_OF_DAY, 6);
            nextRun.set(Calendar.MINUTE, 0);
            nextRun.set(Calendar.SECOND, 5);
        }
        // From API 23 the alarm may also fire while the device is idle. From API 19 setExact is
        // needed because plain set became inexact there, and older versions use set, which is
        // still exact on them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                    nextRun.getTimeInMillis(),
                    pendingIntent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP,
                    nextRun.getTimeInMillis(),
                    pendingIntent);
        } else {
            alarmManager .set(AlarmManager.RTC_WAKEUP,
                    nextRun.getTimeInMillis(),
                    pendingIntent);
        }

        return Job.Result.SUCCESS;
    }

    /**
     * Posts at most one notification for each festival in the cell, plus one for lunar day 1 or
     * 15. Each id is the hashCode of the festival or lunar date object, so repeated runs reuse the
     * same id for the same item; i is the day offset passed through to pick the message.
     */
    public void addCellNotifications(boolean noSource, int i, CalCell calCell) throws Exception {
        ArrayList<FestDay> festDays = calCell.getFestDays();
        // prepareFestDays runs before any title is built, so getFestivalTitle sees the prepared
        // list.
        CalendarHelper.prepareFestDays(festDays, context);
        // Month and day are zero-padded to two digits and appended to the year: month 3 and day 7
        // become "03" and "07", so the year digits are followed by "0307". This string is passed
        // as the notification data.
        String month = String.valueOf(calCell.getMonth());
        if (month.length() < 2) {
            month = "0" + month;
        }
        String day = String.valueOf(calCell.getDay());
        if (day.length() < 2) {
            day = "0" + day;
        }
        String year = String.valueOf(calCell.getYear()) + month + day;
        String language_code = CalendarHelper.getPreferredLanguage(context);
        for (int j = 0; j < festDays.size(); j++) {
            // The public-holiday test comes first and also needs the holiday preference. A public
            // holiday with that preference off falls through to the culture checks, so it can
            // still notify under its culture's preference.
            if (festDays.get(j).isPublicHoliday() &&
                    ReminderPreferences.isHolidayReminderEnabled(context)) {
                int resId;
                // Looks up a drawable by the festival's image name; getIdentifier returns 0 when
                // no drawable has that name.
                resId = context.getResources()
                        .getIdentifier(festDays.get(j).getImageName(), "drawable", context.getPackageName());
                if (noSource) {
                    showReminder(i,
                            CalendarUtils.getFestivalTitle(language_code, festDays.get(j)),
                            resId,
                            year,
                            festDays.get(j).hashCode()
                    );
                } else {
                    showReminderWithText(i,
                            context.getString(R.string.app_name) + ": " + CalendarUtils.getFestivalTitle(language_code, festDays.get(j)),
                            CalendarUtils.getFestivalTitle(language_code, festDays.get(j)),
                            resId,
                            year,
                            festDays.get(j).hashCode()
                    );
                }
            } else if (festDays.get(j).getCulture() == 3) {
                if (ReminderPreferences.isBuddhistTaoistReminderEnabled(context)) {
                    int resId;
                    resId = context.getResources()
                            .getIdentifier(festDays.get(j).getImageName(), "drawable", context.getPackageName());
                    if (noSource) {
                        showReminder(i,
                                CalendarUtils.getFestivalTitle(language_code, festDays.get(j)),
                                resId,
                                year,
                                festDays.get(j).hashCode()
                        );
                    } else {
                        showReminderWithText(i,
                                context.getString(R.string.app_name) + ": " + CalendarUtils.getFestivalTitle(language_code, festDays.get(j)),
                                CalendarUtils.getFestivalTitle(language_code, festDays.get(j)),
                                resId,
                                year,
                                festDays.get(j).hashCode()
                        );
                    }
                }
            } else if (festDays.get(j).getCulture() == 4) {
                if (ReminderPreferences.isKoreanReminderEnabled(context)) {
                    int resId;
                    resId = context.getResources()
                            .getIdentifier(festDays.get(j).getImageName(), "drawable", context.getPackageName());
                    if (noSource) {
                        showReminder(i,
                                CalendarUtils.getFestivalTitle(language_code, festDays.get(j)),
                                resId,
                                year,
                                festDays.get(j).hashCode()
                        );
                    } else {
                        showReminderWithText(i,
                                context.getString(R.string.app_name) + ": " + CalendarUtils.getFestivalTitle(language_code, festDays.get(j)),
                                CalendarUtils.getFestivalTitle(language_code, festDays.get(j)),
                                resId,
                                year,
                                festDays.get(j).hashCode()
                        );
                    }
                }
            } else if (festDays.get(j).getCulture() == 5) {
                if (ReminderPreferences.isMuslimReminderEnabled(context)) {
                    int resId;
                    resId = context.getResources()
                            .getIdentifier(festDays.get(j).getImageName(), "drawable", context.getPackageName());
                    if (noSource) {
                        showReminder(i,
                                CalendarUtils.getFestivalTitle(language_code, festDays.get(j)),
                                resId,
                                year,
                                festDays.get(j).hashCode()
                        );
                    } else {
                        showReminderWithText(i,
                                context.getString(R.string.app_name) + ": " + CalendarUtils.getFestivalTitle(language_code, festDays.get(j)),
                                CalendarUtils.getFestivalTitle(language_code, festDays.get(j)),
                                resId,
                                year,
                                festDays.get(j).hashCode()
                        );
                    }
                }
            } else if (festDays.get(j).getCulture() == 6) {
                if (ReminderPreferences.isHinduReminderEnabled(context)) {
                    int resId;
                    resId = context.getResources()
                            .getIdentifier(festDays.get(j).getImageName(), "drawable", context.getPackageName());
                    if (noSource) {
                        showReminder(i,
                                CalendarUtils.getFestivalTitle(language_code, festDays.get(j)),
                                resId,
                                year,
                                festDays.get(j).hashCode()
                        );
                    } else {
                        showReminderWithText(i,
                                context.getString(R.string.app_name) + ": " + CalendarUtils.getFestivalTitle(language_code, festDays.get(j)),
                                CalendarUtils.getFestivalTitle(language_code, festDays.get(j)),
                                resId,
                                year,
                                festDays.get(j).hashCode()
                        );
                    }
                }
            } else if (festDays.get(j).getCulture() == 2) {
                if (ReminderPreferences.isChristianReminderEnabled(context)) {
                    int resId;
                    resId = context.getResources()
                            .getIdentifier(festDays.get(j).getImageName(), "drawable", context.getPackageName());
                    if (noSource) {
                        showReminder(i,
                                CalendarUtils.getFestivalTitle(language_code, festDays.get(j)),
                                resId,
                                year,
                                festDays.get(j).hashCode()
                        );
                    } else {
                        showReminderWithText(i,
                                context.getString(R.string.app_name) + ": " + CalendarUtils.getFestivalTitle(language_code, festDays.get(j)),
                                CalendarUtils.getFestivalTitle(language_code, festDays.get(j)),
                                resId,
                                year,
                                festDays.get(j).hashCode()
                        );
                    }
                }
            }

        }
        // Lunar reminders fire only on lunar day 1 or 15, with image 0 and the lunar date's
        // display text as the name.
        if (calCell.getChineseLunarDate() != null) {
            if (calCell.getChineseLunarDate().getIntLunarDayOfMonth() == 1
                    || calCell.getChineseLunarDate().getIntLunarDayOfMonth() == 15) {
                if (ReminderPreferences.isChineseLunarReminderEnabled(context)) {
                    if (noSource) {
                        showReminder(i,
                                calCell.getChineseLunarDate().getDisplayText(),
                                0,
                                year,
                                calCell.getChineseLunarDate().hashCode()
                        );
                    } else {
                        showReminderWithText(i,
                                context.getString(R.string.app_name) + ": " + calCell.getChineseLunarDate().getDisplayText(),
                                calCell.getChineseLunarDate().getDisplayText(),
                                0,
                                year,
                                calCell.getChineseLunarDate().hashCode()
                        );
                    }
                }
            }
        }

    }

    /**
     * Reports the error through AdsManager and then logs it; it is the error handler for each
     * day's cell load.
     */
    public static void logError(Throwable e) throws Exception {
        AdsManager.notifyThrowable(e);
        Timber.e(e);
    }

    /**
     * Every reminder path ends here, and each call builds a new NotificationHelper from the shared
     * context.
     */
    public final void showNotification(String fest_name, String message, int image, String data, int id) {
        NotificationHelper notificationHelper =
                new NotificationHelper(context);
        notificationHelper.showReminderNotification(fest_name, message, image, data, id);
    }

    /**
     * The name is used as the title. Offset 0 gives the today message and 1 the tomorrow message;
     * any other value formats the x-day message with the offset and the name, so offset 5 passes 5
     * and the name.
     */
    public final void showReminder(int daysOffset, String name, int image, String data, int id) {
        if (daysOffset == 0) {
            showNotification(name,
                    context.getString(R.string.reminder_notification_message_today, name),
                    image,
                    data,
                    id);
        } else if (daysOffset == 1) {
            showNotification(name,
                    context.getString(R.string.reminder_notification_message_tomorrow, name),
                    image,
                    data,
                    id);
        } else {
            showNotification(name,
                    context.getString(R.string.reminder_notification_message_x_day_more, daysOffset, name),
                    image,
                    data,
                    id
            );
        }
    }

    /**
     * Follows the same offset rules as showReminder but takes a separate title, so the title can
     * carry the app-name prefix while the message keeps the bare name.
     */
    public final void showReminderWithText(int daysOffset, String title, String name, int image, String data, int id) {
        if (daysOffset == 0) {
            showNotification(title,
                    context.getString(R.string.reminder_notification_message_today, name),
                    image,
                    data,
                    id);
        } else if (daysOffset == 1) {
            showNotification(title,
                    context.getString(R.string.reminder_notification_message_tomorrow, name),
                    image,
                    data,
                    id);
        } else {
            showNotification(title,
                    context.getString(R.string.reminder_notification_message_x_day_more, daysOffset, name),
                    image,
                    data,
                    id
            );
        }
    }
}
