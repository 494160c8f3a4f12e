/*
 * Uses default methods to forward the layout's inherited click callbacks to the screen's own
 * operations, passing each argument on unchanged. An implementing screen only has to write those
 * operations.
 */
package app.calendar.celldetails;

import app.calendar.main.ui.day.details.DayDetailsNavigator;
import app.ui.base.MessageView;

import java.util.Date;

/**
 * The day details screen (dialog, side pane or activity), as its view model and layout call it.
 * The layout's clicks map onto the screen's own operations.
 */
public interface CellDetailsView extends MessageView, DayDetailsNavigator {

    /**
     * Opens the almanac on the day, given as "yyyyMMdd".
     */
    void showTitle(String title);

    /**
     * Opens the flight search with the day, given as "yyyyMMdd", as departure date.
     */
    void openFlightSearch(String title);

    /**
     * Closes the screen.
     */
    void hideLoading();

    /**
     * Opens the editor of the day's note, filled with notes.
     */
    void showNotes(String notes);

    /**
     * Offers to add an event on the date to the device calendar.
     */
    void navigateToDate(Date date);

    /**
     * Fits the enlarged day cell once the header list shows it.
     */
    void refreshCalendar();

    /**
     * A screen that overrides one of these defaults replaces the forwarding for that click only.
     */
    @Override
    default void onCancelClick() {
        hideLoading();
    }

    @Override
    default void onDateClick(String date) {
        showTitle(date);
    }

    @Override
    default void openCalendarEvents(Date date) {
        navigateToDate(date);
    }

    @Override
    default void onSelectClick(String notes) {
        showNotes(notes);
    }

    @Override
    default void onToggleClick(String date) {
        openFlightSearch(date);
    }
}
