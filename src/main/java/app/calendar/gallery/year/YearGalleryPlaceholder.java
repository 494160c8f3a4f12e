/*
 * Empty marker class in the year gallery package, with no members.
 */
package app.calendar.gallery.year;

public class YearGalleryPlaceholder {
}
