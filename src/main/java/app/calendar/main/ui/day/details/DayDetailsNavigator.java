/*
 * Five click callbacks; all but openCalendarEvents take their data as text, and openCalendarEvents
 * takes a Date.
 */
package app.calendar.main.ui.day.details;

import java.util.Date;

/**
 * Clicks of the day details layout, as its binding hands them to the screen. Dates given as text
 * are "yyyyMMdd".
 */
public interface DayDetailsNavigator {

    void onCancelClick();

    void onDateClick(String date);

    void openCalendarEvents(Date date);

    void onSelectClick(String notes);

    void onToggleClick(String date);
}
