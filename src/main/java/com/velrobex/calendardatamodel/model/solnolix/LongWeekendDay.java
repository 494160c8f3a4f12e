/*
 * One day of a long weekend: its date, weekday and kind. It declares no constructor, so every
 * field starts at 0 until it is written directly or by Gson. Only month has a setter, which lets
 * the parse step change it in place.
 */
package com.velrobex.calendardatamodel.model.solnolix;

import com.google.gson.annotations.Expose;

public class LongWeekendDay {
    /**
     * Month as stored in the data (1-based); LongWeekendParseTask turns it 0-based after parsing.
     */
    @Expose
    public int month;

    @Expose
    public int day;

    /**
     * Calendar.DAY_OF_WEEK value of the day.
     */
    @Expose
    public int dayOfWeek;

    /**
     * 0 public holiday, 1 weekend, 2 leave day.
     */
    @Expose
    public int type;

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public int getType() {
        return type;
    }
}
