/*
 * Holds two shared static strings, both starting empty.
 */
package app.calendar;

public class CalendarStringCache {

    public static String cachedFirst = "";
    public static String cachedSecond = "";

}
