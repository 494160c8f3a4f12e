/*
 * Declares an empty class with no fields, methods or behavior.
 */
package app.calendar.gallery;

public class GalleryStub {
}
