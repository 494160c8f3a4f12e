/*
 * An EventBus message that names one month page by year and month. Both fields are public and
 * mutable, and nothing checks that month lies in 1 to 12.
 */
package com.velrobex.yunocalendar.eventbus;

/**
 * Marks the month page of one year and month as initialised. Month is 1-based, as the month
 * pages hold it.
 */
public class InitCalendarMonthEvent {
    public int year, month;

    public InitCalendarMonthEvent(int year, int month) {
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
