/*
 * Carries a year, a month and a forceReload flag in public mutable fields. The two-argument
 * constructor leaves forceReload false, and the three-argument one sets it as given. Values are
 * stored unchanged, with no range check and no fixed month base.
 */
package com.velrobex.yunocalendar.eventbus;

public class LoadCalendarCell {
    public int year,month;
    public boolean forceReload;

    public LoadCalendarCell(int year, int month) {
        this.year = year;
        this.month = month;
        forceReload=false;
    }

    public LoadCalendarCell(int year, int month, boolean forceReload) {
        this.year = year;
        this.month = month;
        this.forceReload = forceReload;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public boolean isForceReload() {
        return forceReload;
    }

    public void setForceReload(boolean forceReload) {
        this.forceReload = forceReload;
    }
}
