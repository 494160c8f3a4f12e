/*
 * An EventBus message that names the month page to keep by year and 1-based month. A
 * Calendar.MONTH value must have 1 added before it is passed here; nothing checks the range.
 */
package com.velrobex.yunocalendar.eventbus;

/**
 * Asks every month page except the one of this year and month to hide its content. Month is
 * 1-based, as the month pages hold it.
 */
public class RemoveAllCalendarMonthFragmentExceptSpecifiedEvent {
    public int year, month;

    public RemoveAllCalendarMonthFragmentExceptSpecifiedEvent(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }
}
