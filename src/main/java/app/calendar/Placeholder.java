/*
 * Declares an empty class with no members.
 */
package app.calendar;

public class Placeholder {}
