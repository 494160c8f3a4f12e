/*
 * Declares an empty class with no fields or methods.
 */
package app.calendar.main.revamp.ui.holiday;

public class HolidayMarker {
}
