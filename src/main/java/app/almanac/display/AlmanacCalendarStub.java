/*
 * Empty class with no members; nothing in it runs.
 */
package app.almanac.display;

public class AlmanacCalendarStub {
}
