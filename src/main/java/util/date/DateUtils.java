package util.date;

import android.content.Context;

import app.billing.CalendarHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Static date helpers. Each call builds its own SimpleDateFormat, so no formatter instance is
 * shared between threads.
 */
public class DateUtils {
    /**
     * Formats with the locale from CalendarHelper, so month and weekday names follow that
     * preference instead of the device default.
     */
    public static String formatDateForLocale(Context context, Date date, String pattern) {
        return new SimpleDateFormat(pattern, CalendarHelper.getPreferredLocale(context)).format(date);
    }

    /**
     * Uses the default locale and time zone of the JVM.
     */
    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * Two dates match when their year, month and day agree in the default time zone. For example,
     * 23:59 and 00:01 on the same day match.
     */
    public static boolean isSameDay(Date date1, Date date2) {
        SimpleDateFormat shortDateFormat = new SimpleDateFormat("yyyyMMdd");
        return shortDateFormat.format(date1).equals(shortDateFormat.format(date2));
    }

    /**
     * Returns a new GregorianCalendar in the default zone and locale, set to the given instant.
     */
    public static Calendar toCalendar(Date date) {
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * If the string does not parse, this logs the error and returns the current time instead of
     * null, so callers cannot tell a failed parse from "now".
     */
    public static Date parseDate(String dateStr, String pattern) {
        DateFormat df = new SimpleDateFormat(pattern);
        try {
            return df.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new Date();
    }

    /**
     * One day: events no longer than this are not split over days.
     */
    public static final long SHORT_SPAN_MILLIS = 24L * 60 * 60 * 1000;

    public static String formatDate(Date date, String pattern, Locale locale) {
        return new SimpleDateFormat(pattern, locale).format(date);
    }

    /**
     * Midnight at the start of the date's day, in the default time zone.
     */
    public static Date truncateToDay(Date date) {
        Calendar calendar = toCalendar(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * The same time of day one calendar day later.
     */
    public static Date nextDay(Date date) {
        Calendar calendar = toCalendar(date);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    /**
     * True when date falls on the day that is days days after from; 0 means the same day.
     */
    public static boolean isDaysAfter(Date from, Date date, int days) {
        Calendar calendar = toCalendar(from);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return isSameDay(calendar.getTime(), date);
    }
}
