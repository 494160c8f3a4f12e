/*
 * Bundles the state of a progress display: a show or hide flag, a current value and a maximum
 * value, plus two Calendar references, targetCalendar and calendar. The constructor takes all
 * five, and each field is public and also has a getter and setter. The Calendars are stored by
 * reference, so later changes to a passed Calendar show through this object. Nothing ties
 * progressValue to maxValue or requires maxValue to be above zero.
 */
package com.velrobex.yunocalendar.eventbus;

import java.util.Calendar;

public class LoadingProgressBarEvent {
    public boolean isDisplayProgressBar;
    public int progressValue;
    public int maxValue;

    public Calendar targetCalendar;
    public Calendar calendar;

    public LoadingProgressBarEvent(Calendar targetCalendar, Calendar calendar, boolean isDisplayProgressBar, int progressValue, int maxValue) {
        this.targetCalendar = targetCalendar;
        this.calendar = calendar;
        this.isDisplayProgressBar = isDisplayProgressBar;
        this.progressValue = progressValue;
        this.maxValue = maxValue;
    }

    public Calendar getTargetCalendar() {
        return targetCalendar;
    }

    public void setTargetCalendar(Calendar targetCalendar) {
        this.targetCalendar = targetCalendar;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public boolean isDisplayProgressBar() {
        return isDisplayProgressBar;
    }

    public void setDisplayProgressBar(boolean displayProgressBar) {
        isDisplayProgressBar = displayProgressBar;
    }

    public int getProgressValue() {
        return progressValue;
    }

    public void setProgressValue(int progressValue) {
        this.progressValue = progressValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }
}
