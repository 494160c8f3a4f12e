/*
 * Holds the start and end of a holiday range as two Calendar objects, built from year, one-based
 * month and day values.
 */
package com.velrobex.yunocalendar.model;

import java.util.Calendar;

public class SchoolHolidayRange {
    public Calendar calStart;
    public Calendar calEnd;


    /**
     * Months arrive as 1–12 and are reduced by 1 to Calendar's zero-based months, so 12 becomes 11
     * (December). Each Calendar keeps the time of day at which it was created, and the default
     * lenient Calendar rolls an overflowing day, such as the 31st of a 30-day month, into the next
     * month.
     */
    public SchoolHolidayRange(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        calStart = Calendar.getInstance();
        calStart.set(startYear, startMonth -1, startDay);
        calEnd = Calendar.getInstance();
        calEnd.set(endYear, endMonth -1, endDay);
    }

    public Calendar getCalEnd() {
        return calEnd;
    }

    public Calendar getCalStart() {
        return calStart;
    }

    public void setCalEnd(Calendar calEnd) {
        this.calEnd = calEnd;
    }

    public void setCalStart(Calendar calStart) {
        this.calStart = calStart;
    }



}
