/*
 * Callbacks the month calendar fragment implements: refreshing title texts, reacting once the
 * month is shown, and opening neighbouring months or years.
 */
package app.calendar.month;

import app.ui.base.MessageView;

/**
 * View callbacks of the month calendar screen.
 */
public interface MonthCalendarView extends MessageView, OptionModelSource {

    void updateTitles();

    void refreshTitles();

    void onMonthShown();

    void openPreviousYearFirstEvent();

    void openNextMonthEvent();

    void openPreviousYearEvent();

    void openNextYearEvent();

}
