/*
 * Six page actions, two of them for titles and four for moving to another month or year.
 */
package app.calendar.month;

/**
 * Targets of the month page's chips and action row: moving to a neighbouring month or year and
 * handing the page titles on.
 */
public interface OptionModelSource {

    void updateTitles();

    void refreshTitles();

    void openPreviousYearFirstEvent();

    void openNextMonthEvent();

    void openPreviousYearEvent();

    void openNextYearEvent();
}
