/*
 * Empty marker class in the more-info package, with no members.
 */
package app.calendar.moreinfo;

public class MoreInfoPlaceholder {
}
