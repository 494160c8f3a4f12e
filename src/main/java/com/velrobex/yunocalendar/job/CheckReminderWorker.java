/*
 * Runs a reminder check that, when allowed, posts notifications for enabled holidays, festivals
 * and Chinese lunar 1st and 15th days at day offsets 0 to 30, plus a birthday greeting, then
 * re-arms one exact wake-up alarm for the next check. The static enqueue methods schedule it
 * either as one-time work tagged with a "source" value or as hourly unique periodic work without
 * input. doWork reads that source, gates the run, sets the shared context field and starts one
 * asynchronous load per selected day offset. Each result flows to showCellReminders, then
 * showReminder or showReminderWithText, and finally showNotification. The context field must be
 * set before those callbacks run, because they all read it.
 */
package com.velrobex.yunocalendar.job;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.billing.CalendarHelper;
import calendar.reminder.ReminderPreferences;
import app.calendar.util.CalendarUtils;
import app.ads.ui.AdsManager;
import app.notification.NotificationHelper;
import app.util.AdHelper;
import app.text.builder.util.StringUtils;

import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.MaterialCommunityIcons;
import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.receiver.CheckReminderAlarmReceiver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

/**
 * Checks the reminder settings, posts holiday, festival, lunar date and birthday
 * notifications, and reschedules the daily check alarm.
 */
public class CheckReminderWorker extends Worker {
    /**
     * Assigned from getApplicationContext() in doWork and read by every notification method below,
     * including from the asynchronous callbacks; it is null until doWork runs.
     */
    public Context context;

    static {
        new AtomicInteger((int) (System.currentTimeMillis() % 720000000));
    }

    public CheckReminderWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Serves as the error consumer of each day-offset subscription: it reports the throwable
     * through AdsManager and logs it with Timber. The throws clause lets the method reference fit
     * RxJava's Consumer.
     */
    public static void logError(Throwable error) throws Exception {
        AdsManager.notifyThrowable(error);
        Timber.e(error);
    }

    /**
     * Enqueues a one-time check with the "alarmManager" source.
     */
    public static void enqueueAlarmWork(){
        Map<String, Object> placeholder = new HashMap<String, Object>();
        // In doWork an "alarmManager" source leaves canRun false, so shouldShowReminder still
        // gates the run. It also marks the run as non-system, so titles get the bell or cake
        // prefix.
        placeholder.put("source","alarmManager");

        OneTimeWorkRequest.Builder workRequestBuilder = new OneTimeWorkRequest.Builder(CheckReminderWorker.class);
        Data inputData1 = new Data(placeholder);
        Data.toByteArrayInternal(inputData1);
        OneTimeWorkRequest mWorkRequest = workRequestBuilder
                .setInputData(inputData1)
                .setConstraints(Constraints.NONE)
                .build();

        // This is a plain enqueue, not unique work, so each call adds another one-time request and
        // two calls give two checks. The no-argument getInstance depends on WorkManager already
        // being initialized.
        WorkManager.getInstance()
                .enqueue(mWorkRequest);
    }

    /**
     * Enqueues a one-time check with the "fcm" source.
     */
    public static void enqueueFcmWork(){
        Map<String, Object> placeholder = new HashMap<String, Object>();
        // An "fcm" source takes the same path in doWork as "alarmManager": shouldShowReminder
        // gates it, and its titles are decorated.
        placeholder.put("source","fcm");

        OneTimeWorkRequest.Builder workRequestBuilder = new OneTimeWorkRequest.Builder(CheckReminderWorker.class);
        Data inputData1 = new Data(placeholder);
        Data.toByteArrayInternal(inputData1);
        OneTimeWorkRequest mWorkRequest = workRequestBuilder
                .setInputData(inputData1)
                .setConstraints(Constraints.NONE)
                .build();

        WorkManager.getInstance()
                .enqueue(mWorkRequest);
    }

    /**
     * Schedules the hourly check as unique periodic work, keeping an existing schedule.
     */
    public static void enqueueUniquePeriodicWork(Context myContext) {
        // The period is one hour with a 45-minute flex window, so each run may happen anywhere in
        // the last 45 minutes of its hour. No input data is set, so these runs have no "source"
        // and post plain titles.
        PeriodicWorkRequest checkReminderWorkRequest =
                new PeriodicWorkRequest.Builder(CheckReminderWorker.class, 1, TimeUnit.HOURS, 45, TimeUnit.MINUTES)
                        .setConstraints(Constraints.NONE)
                        .build();

        WorkManager workManager = WorkManager.getInstance(myContext);
        // The unique name is the key for KEEP: calling this again while the schedule exists leaves
        // it unchanged, and renaming the key would start a second schedule beside the first.
        workManager.enqueueUniquePeriodicWork("CheckReminderWorker", ExistingPeriodicWorkPolicy.KEEP,checkReminderWorkRequest);
    }

    @Override
    public ListenableWorker.Result doWork() {
        Timber.d("onRunJob", new Object[0]);

        // A "test" source skips the shouldShowReminder check; without any source
        // the notifications get plain titles.
        boolean canRun = false;
        boolean isSystemSource = false;

        // Only the presence of the key matters here. A value that is not a String leaves source
        // null, which still counts as a non-system source with canRun false.
        if (getInputData().getKeyValueMap().containsKey("source")){
            Object sourceObject = getInputData().getKeyValueMap().get("source");
            String source = null;
            if(sourceObject instanceof String){
                source = (String)sourceObject;
            }

            // The comparison ignores case, so "TEST" also bypasses the gate. Any other value,
            // including "fcm", "alarmManager" or null, leaves canRun false; the fcm branch only
            // restates that default.
            if(!TextUtils.isEmpty(source) && source.equalsIgnoreCase("test")){
                canRun=true;
            }
            else if(!TextUtils.isEmpty(source) && source.equalsIgnoreCase("fcm")){
                canRun=false;
            }
        }
        else{
            isSystemSource = true;
        }

        // This must come before the gate and the subscriptions, because shouldShowReminder and
        // showCellReminders both use this field.
        context = getApplicationContext();

        // When the gate rejects the run, it ends here: no last-run time is written, no
        // notifications are posted and the daily alarm is not re-armed.
        if(canRun==false){
            if(!CalendarHelper.shouldShowReminder(context)){
                // The worker has completed successfully.
                return ListenableWorker.Result.success();
            }
        }

        // Stored in milliseconds since the epoch, and only for runs that passed the gate.
        AdHelper.putLongPref(context,"CheckReminderLastRunTime",System.currentTimeMillis());

        Resources resources = getApplicationContext().getResources();
        Configuration configuration = resources.getConfiguration();
        // Forces the preferred locale onto the application resources, so every getString below and
        // in the later callbacks returns that language. The change applies to the shared
        // application Resources, not just to this worker.
        configuration.locale = CalendarHelper.getPreferredLocale(context);

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        if (ReminderPreferences.isReminderOn(context)) {
            // Covers offsets 0 to 30 inclusive, 31 days in all; each offset for which
            // isReminderDay is true gets its own load and subscription.
            for (int i=0;i<31;i++) {
                if (ReminderPreferences.isReminderDay(context, i)) {
                    // Copied into effectively final locals so that the lambda captures this
                    // iteration's values.
                    boolean plainTitle = isSystemSource;
                    int offset = i;

                    // Failures are only reported.
                    ReminderPreferences.loadCalCellForDayOffset(context, offset)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(calCell -> {
                                // Runs on the main thread after the io-thread load finishes.
                                // doWork does not wait for these results, so it may already have
                                // re-armed the alarm and returned success by the time
                                // notifications are posted.
                                showCellReminders(plainTitle, offset, calCell);
                            }, CheckReminderWorker::logError);
                }
            }
        }

        // A null birthday skips the greeting.
        Date birthday = CalendarHelper.getBirthday(getApplicationContext());
        if (birthday != null) {
            Calendar nowCal = Calendar.getInstance();
            Calendar birthdayCal = Calendar.getInstance();
            birthdayCal.setTime(birthday);
            // Only month and day are compared and the year is ignored, so a birthday of 14 March
            // 1990 matches every 14 March. A 29 February birthday matches only in leap years.
            if (birthdayCal.get(Calendar.MONTH) == nowCal.get(Calendar.MONTH) && birthdayCal.get(Calendar.DAY_OF_MONTH) == nowCal.get(Calendar.DAY_OF_MONTH)) {
                NotificationHelper notificationHelper = new NotificationHelper(getApplicationContext());
                // A 36dp cake icon tinted with colorPrimary, turned into a bitmap for the
                // large-icon slot.
                Bitmap icon = AdHelper.toBitmap(new IconDrawable(context, MaterialCommunityIcons.mdi_cake_variant).sizeDp(36).colorRes(R.color.colorPrimary));

                // Runs with no source use the plain title; other runs build the title from the
                // cake character resource and the birthday title. In both cases the id is the
                // birth date's epoch milliseconds narrowed to int, which keeps only the low 32
                // bits, so the same birthday always yields the same id.
                if (isSystemSource) {
                    notificationHelper.showLargeIconNotification(context.getString(R.string.notification_birthday_title), context.getString(R.string.notification_birthday_message), "", "", icon,
                            (int) birthday.getTime());
                } else {
                    StringBuilder contentTitle = new StringBuilder();
                    StringUtils.appendResource(context, R.string.notification_birthday_cake_unicode, contentTitle, " ");
                    notificationHelper.showLargeIconNotification(StringUtils.concatResource(context, R.string.notification_birthday_title, contentTitle), context.getString(R.string.notification_birthday_message), "", "", icon,
                            (int) birthday.getTime());
                }
            }
        }

        // Reschedule the daily check alarm.
        Intent myAlarm = new Intent(context,CheckReminderAlarmReceiver.class);
        // Together with the same Intent target, this request code identifies the PendingIntent, so
        // the cancel below removes any alarm armed by an earlier run and only one stays pending.
        int uniqueCode = 123451;
        PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(context,uniqueCode,myAlarm,PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(alarmPendingIntent);
        // Worked examples: at 14:30 the target is tomorrow 06:00:05, at 07:20 it is today
        // 08:00:05, at 06:10 today 07:00:05 and at 03:00 today 06:00:05. Milliseconds keep their
        // current value.
        Calendar now = Calendar.getInstance();
        Calendar rebootCal = Calendar.getInstance();
        // Branches on the current hour. Adding one DAY_OF_YEAR in this first branch carries over
        // month and year ends, so 31 December becomes 1 January.
        if(now.get(Calendar.HOUR_OF_DAY)>7){
            //From 8am onwards, set reboot cal to tomorrow 6am
            rebootCal.add(Calendar.DAY_OF_YEAR,1);
            rebootCal.set(Calendar.HOUR_OF_DAY,6);
            rebootCal.set(Calendar.MINUTE,0);
            rebootCal.set(Calendar.SECOND,5);
        }
        else if(now.get(Calendar.HOUR_OF_DAY)>6){
            //If now is between 7am and 8am, then set reboot cal to today 8am.
            rebootCal.set(Calendar.HOUR_OF_DAY,8);
            rebootCal.set(Calendar.MINUTE,0);
            rebootCal.set(Calendar.SECOND,5);
        }
        else if(now.get(Calendar.HOUR_OF_DAY)==6){
            //If now is between 6am and 7am, then set reboot cal to today 7am.
            rebootCal.set(Calendar.HOUR_OF_DAY,7);
            rebootCal.set(Calendar.MINUTE,0);
            rebootCal.set(Calendar.SECOND,5);
        }
        else{
            //Before 6am, set reboot cal to today 6am.
            rebootCal.set(Calendar.HOUR_OF_DAY,6);
            rebootCal.set(Calendar.MINUTE,0);
            rebootCal.set(Calendar.SECOND,5);
        }

        // setExactAndAllowWhileIdle fires even in Doze on API 23 and up. API 19 to 22 uses
        // setExact because set became inexact there, and older versions use set, which is still
        // exact. RTC_WAKEUP uses wall-clock time and wakes the device.
        if(Build.VERSION.SDK_INT>=23)
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,rebootCal.getTimeInMillis(),alarmPendingIntent);
        else if(Build.VERSION.SDK_INT>=19)
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, rebootCal.getTimeInMillis(),alarmPendingIntent);
        else
            alarmManager.set(AlarmManager.RTC_WAKEUP,rebootCal.getTimeInMillis(),alarmPendingIntent);

        // Indicate whether the work finished successfully with the Result
        return ListenableWorker.Result.success();
    }

    /**
     * Posts the notifications for one day. It formats the cell's date, checks each festival day
     * against the matching preference, then checks the Chinese lunar date. plainTitle selects
     * showReminder with the bare title; otherwise showReminderWithText is used with a
     * bell-prefixed title. offset picks the today, tomorrow or N-days wording.
     */
    public void showCellReminders(boolean plainTitle, int offset, CalCell calCell)
            throws Exception {

        ArrayList<FestDay> festDays = calCell.getFestDays();
        // The list goes through CalendarHelper.prepareFestDays before any title or image name is
        // read from it.
        CalendarHelper.prepareFestDays(festDays,context);

        // Zero-pads month and day to two digits to build a year-month-day string; for example,
        // year 2024, month 3 and day 7 give "20240307". The values are used exactly as the cell
        // returns them.
        String month = String.valueOf(calCell.getMonth());
        if(month.length()<2){
            month = StringUtils.prefix("0",month);
        }
        String day = String.valueOf(calCell.getDay());
        if(day.length()<2){
            day = StringUtils.prefix("0",day);
        }
        String calCellDate = String.valueOf(calCell.getYear())+month+day;

        // show notifications for enabled holidays and festivals
        String preferredLanguage = CalendarHelper.getPreferredLanguage(context);
        for (int i=0;i<festDays.size();i++){
                // The public-holiday test runs first, so an enabled holiday is notified once
                // through this branch whatever its culture. If holiday reminders are off, the item
                // falls through to the culture checks, so a public holiday of culture 5 still
                // notifies when Muslim reminders are on. Items that are not public holidays and
                // have a culture outside 2 to 6 post nothing.
                if(festDays.get(i).isPublicHoliday()==true&&ReminderPreferences.isHolidayReminderEnabled(context)){
                    // getIdentifier returns 0 when no drawable has the festival's image name.
                    int drawable = context.getResources().getIdentifier(festDays.get(i).getImageName(), "drawable", context.getPackageName());

                    if(plainTitle){
                        // The FestDay's hashCode becomes the notification id.
                        showReminder(offset,CalendarUtils.getFestivalTitle(preferredLanguage,festDays.get(i)),drawable,calCellDate, festDays.get(i).hashCode());
                    }
                    else{
                        // The title starts with the bell resource appended through StringUtils,
                        // followed by the festival title; the message uses the bare title.
                        StringBuilder contentTitle = new StringBuilder();
                        StringUtils.appendResource(context, R.string.notification_bell_unicode, contentTitle, " ");
                        contentTitle.append(CalendarUtils.getFestivalTitle(preferredLanguage,festDays.get(i)));
                        showReminderWithText(offset,contentTitle.toString(),CalendarUtils.getFestivalTitle(preferredLanguage,festDays.get(i)),drawable,calCellDate, festDays.get(i).hashCode());
                    }
                }
                else if(festDays.get(i).getCulture()==3){
                    // Culture 3 items need isBuddhistTaoistReminderEnabled. The branches for
                    // cultures 4, 5, 6 and 2 below follow the same pattern, each with its own
                    // preference.
                    if(ReminderPreferences.isBuddhistTaoistReminderEnabled(context)) {
                        int drawable = context.getResources().getIdentifier(festDays.get(i).getImageName(), "drawable", context.getPackageName());

                        if(plainTitle){
                            showReminder(offset,CalendarUtils.getFestivalTitle(preferredLanguage,festDays.get(i)),drawable,calCellDate, festDays.get(i).hashCode());
                        }
                        else{

                            StringBuilder contentTitle = new StringBuilder();
                            StringUtils.appendResource(context, R.string.notification_bell_unicode, contentTitle, " ");
                            contentTitle.append(CalendarUtils.getFestivalTitle(preferredLanguage,festDays.get(i)));


                            showReminderWithText(offset,contentTitle.toString(),CalendarUtils.getFestivalTitle(preferredLanguage,festDays.get(i)),drawable,calCellDate, festDays.get(i).hashCode());
                        }
                    }
                }
                else if(festDays.get(i).getCulture()==4){
                    if(ReminderPreferences.isKoreanReminderEnabled(context)) {
                        int drawable = context.getResources().getIdentifier(festDays.get(i).getImageName(), "drawable", context.getPackageName());

                        if(plainTitle){
                            showReminder(offset,CalendarUtils.getFestivalTitle(preferredLanguage,festDays.get(i)),drawable,calCellDate, festDays.get(i).hashCode());
                        }
                        else{
                            StringBuilder contentTitle = new StringBuilder();
                            StringUtils.appendResource(context, R.string.notification_bell_unicode, contentTitle, " ");
                            contentTitle.append(CalendarUtils.getFestivalTitle(preferredLanguage,festDays.get(i)));
                            showReminderWithText(offset,contentTitle.toString(),CalendarUtils.getFestivalTitle(preferredLanguage,festDays.get(i)),drawable,calCellDate, festDays.get(i).hashCode());
                        }
                    }
                }
                else if(festDays.get(i).getCulture()==5){
                    if(ReminderPreferences.isMuslimReminderEnabled(context)) {
                        int drawable = context.getResources().getIdentifier(festDays.get(i).getImageName(), "drawable", context.getPackageName());

                        if(plainTitle){
                            showReminder(offset,CalendarUtils.getFestivalTitle(preferredLanguage,festDays.get(i)),drawable,calCellDate, festDays.get(i).hashCode());
                        }
                        else{
                            StringBuilder contentTitle = new StringBuilder();
                            StringUtils.appendResource(context, R.string.notification_bell_unicode, contentTitle, " ");
                            contentTitle.append(CalendarUtils.getFestivalTitle(preferredLanguage,festDays.get(i)));
                            showReminderWithText(offset,contentTitle.toString(),CalendarUtils.getFestivalTitle(preferredLanguage,festDays.get(i)),drawable,calCellDate, festDays.get(i).hashCode());
                        }
                    }
                }
                else if(festDays.get(i).getCulture()==6){
                    if(ReminderPreferences.isHinduReminderEnabled(context)) {
                        int drawable = context.getResources().getIdentifier(festDays.get(i).getImageName(), "drawable", context.getPackageName());

                        if(plainTitle){
                            showReminder(offset,CalendarUtils.getFestivalTitle(preferredLanguage,festDays.get(i)),drawable,calCellDate, festDays.get(i).hashCode());
                        }
                        else{
                            StringBuilder contentTitle = new StringBuilder();
                            StringUtils.appendResource(context, R.string.notification_bell_unicode, contentTitle, " ");
                            contentTitle.append(CalendarUtils.getFestivalTitle(preferredLanguage,festDays.get(i)));
                            showReminderWithText(offset,contentTitle.toString(),CalendarUtils.getFestivalTitle(preferredLanguage,festDays.get(i)),drawable,calCellDate, festDays.get(i).hashCode());
                        }
                    }
                }
                else if(festDays.get(i).getCulture()==2 ){
                    if(ReminderPreferences.isChristianReminderEnabled(context)) {
                        int drawable = context.getResources().getIdentifier(festDays.get(i).getImageName(), "drawable", context.getPackageName());

                        if(plainTitle){
                            showReminder(offset,CalendarUtils.getFestivalTitle(preferredLanguage,festDays.get(i)),drawable,calCellDate, festDays.get(i).hashCode());
                        }
                        else{
                            StringBuilder contentTitle = new StringBuilder();
                            StringUtils.appendResource(context, R.string.notification_bell_unicode, contentTitle, " ");
                            contentTitle.append(CalendarUtils.getFestivalTitle(preferredLanguage,festDays.get(i)));
                            showReminderWithText(offset,contentTitle.toString(),CalendarUtils.getFestivalTitle(preferredLanguage,festDays.get(i)),drawable,calCellDate, festDays.get(i).hashCode());
                        }
                    }
                }
        }

        // A cell may have no Chinese lunar date, in which case no lunar reminder is considered.
        if(calCell.getChineseLunarDate() != null){
            // Chinese lunar 1st and 15th day
            if((calCell.getChineseLunarDate().getIntLunarDayOfMonth() == 1 ||calCell.getChineseLunarDate().getIntLunarDayOfMonth() == 15 )
                    && ReminderPreferences.isChineseLunarReminderEnabled(context)){
                // Reached only on lunar day 1 or 15 with the preference on. Drawable 0 passes no
                // image resource, and the lunar date's hashCode is the id.
                if(plainTitle){
                    showReminder(offset,calCell.getChineseLunarDate().getDisplayText(),0,calCellDate, calCell.getChineseLunarDate().hashCode());
                }
                else{
                    StringBuilder contentTitle = new StringBuilder();
                    StringUtils.appendResource(context, R.string.notification_bell_unicode, contentTitle, " ");
                    // Here the title is built from the bell resource and the first-and-fifteenth
                    // summary resource, while the lunar display text becomes the message body.
                    StringUtils.concatResource(context, R.string.pref_reminder_chinese_first_n_fifteen_summary, contentTitle);
                    showReminderWithText(offset,contentTitle.toString(),calCell.getChineseLunarDate().getDisplayText(),0,calCellDate, calCell.getChineseLunarDate().hashCode());
                }
            }
        }
    }

    /**
     * Builds a new NotificationHelper on the shared context for each notification, so doWork must
     * already have set context.
     */
    public final void showNotification(String title,String message,int drawable, String calCellDate, int uniqueId){
        NotificationHelper notificationHelper = new NotificationHelper(context);
        notificationHelper.showReminderNotification(title, message,drawable, calCellDate, uniqueId);
    }

    /**
     * Selects the message by offset: 0 uses the today string, 1 the tomorrow string, and anything
     * else the x_day_more string with the offset as its first argument. For offset 5, the message
     * is that string formatted with 5 and the title. The same dateTitle serves as both the
     * notification title and the message argument.
     */
    public final void showReminder(int offset,String dateTitle,int drawable, String calCellDate, int uniqueId){
        if(offset==0){
            showNotification(dateTitle,context.getString(R.string.reminder_notification_message_today,dateTitle),drawable, calCellDate, uniqueId);
        }
        else if (offset==1){
            showNotification(dateTitle,context.getString(R.string.reminder_notification_message_tomorrow,dateTitle),drawable, calCellDate, uniqueId);
        }
        else{
            showNotification(dateTitle,context.getString(R.string.reminder_notification_message_x_day_more,offset,dateTitle),drawable, calCellDate, uniqueId);
        }
    }

    /**
     * Uses the same offset choice as showReminder, but the title and the text placed in the
     * message can differ, so callers can prefix the title while the message keeps the bare name.
     */
    public final void showReminderWithText(int offset,String dateTitle,String text,int drawable, String calCellDate, int uniqueId){
        if(offset==0){
            showNotification(dateTitle,context.getString(R.string.reminder_notification_message_today,text),drawable, calCellDate, uniqueId);
        }
        else if (offset==1){
            showNotification(dateTitle,context.getString(R.string.reminder_notification_message_tomorrow,text),drawable, calCellDate, uniqueId);
        }
        else{
            showNotification(dateTitle,context.getString(R.string.reminder_notification_message_x_day_more,offset,text),drawable, calCellDate, uniqueId);
        }
    }


}
