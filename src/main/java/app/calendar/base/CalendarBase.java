/*
 * Declares an empty public class that carries no state and no behaviour.
 */
package app.calendar.base;

public class CalendarBase {
}
