package util.date;

import android.content.Context;

import app.billing.CalendarHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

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
}
