/*
 * Pairs a yyyyMMdd key with note text and turns the key into a calendar and a relative-day label.
 * getCountdownText builds today at the same 00:01 that getCalendar sets, so the two instants
 * differ by whole days. Any daylight-saving shift between them is then absorbed by Math.round.
 */
package com.velrobex.yunocalendar.revamp.data.model;

import android.content.Context;

import com.velrobex.southafricacalendar.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * A note of one day for the lists; dateKey is the day id formatted as DATE_FORMAT. A note with
 * empty text stands for a month header row.
 */
public class CalendarNotes2 {

    public static final String DATE_FORMAT = "yyyyMMdd";

    public String dateKey;

    public String notes;

    public CalendarNotes2(String dateKey, String notes) {
        this.dateKey = dateKey;
        this.notes = notes;
    }

    public String getDateKey() {
        return dateKey;
    }

    public void setDateKey(String dateKey) {
        this.dateKey = dateKey;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * Parses dateKey into a calendar at 00:01 local time; an unreadable key leaves today's date.
     */
    public Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        try {
            // A fresh formatter is built on each call in the default locale, so no
            // SimpleDateFormat instance is shared between threads.
            calendar.setTime(new SimpleDateFormat(DATE_FORMAT).parse(dateKey));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        // Minute 1 rather than 0 matches the value getCountdownText sets on today, so the two
        // calendars line up to the minute.
        calendar.set(Calendar.MINUTE, 1);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * Labels the whole-day difference between today and the note's day, the same way the solar
     * term list does.
     */
    public String getCountdownText(Context context) {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 1);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // The millisecond gap is divided as a double and rounded, which absorbs an hour lost or
        // gained across a daylight-saving change: 47 hours is about 1.96 days and rounds to 2.
        long daysLeft = Math.round((getCalendar().getTimeInMillis() - today.getTimeInMillis()) / (double) TimeUnit.DAYS.toMillis(1));
        if (daysLeft == 0) {
            return context.getString(R.string.calendar_cell_details_today);
        } else if (daysLeft == 1) {
            return context.getString(R.string.calendar_cell_details_tomorrow);
        } else if (daysLeft == -1) {
            return context.getString(R.string.calendar_cell_details_yesterday);
        } else if (daysLeft > 0) {
            return context.getString(R.string.calendar_cell_details_days_to_go, daysLeft);
        } else {
            // daysLeft is negative here, so multiplying by -1 gives a positive count: a note 5
            // days back gives 5 to the "days ago" string.
            return context.getString(R.string.calendar_cell_details_days_ago, daysLeft * -1);
        }
    }
}
