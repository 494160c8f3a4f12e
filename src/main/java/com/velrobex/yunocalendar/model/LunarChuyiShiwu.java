/*
 * Pairs a Gregorian Calendar with a CLunarDate and orders the pairs by the calendar instant.
 */
package com.velrobex.yunocalendar.model;

import com.velrobex.calendardatamodel.model.CLunarDate;

import java.util.Calendar;

public class LunarChuyiShiwu implements Comparable<LunarChuyiShiwu> {
    public Calendar calendar;
    public CLunarDate lunarDate;


    /**
     * Leaves both fields null. setCalendar must be called before compareTo, or compareTo throws
     * NullPointerException.
     */
    public LunarChuyiShiwu() {
    }

    public LunarChuyiShiwu(Calendar calendar, CLunarDate lunarDate) {
        this.calendar = calendar;
        this.lunarDate = lunarDate;
    }

    @Override
    public int compareTo(LunarChuyiShiwu o) {
        // Gives the millisecond difference in whole seconds, truncated toward zero. For example,
        // calendars one day apart give 86400, and entries less than a second apart compare equal.
        int diff = (int) ((this.getCalendar().getTimeInMillis() - o.getCalendar().getTimeInMillis()) / 1000);
        return diff;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public CLunarDate getLunarDate() {
        return lunarDate;
    }

    public void setLunarDate(CLunarDate lunarDate) {
        this.lunarDate = lunarDate;
    }
}
