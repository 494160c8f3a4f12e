/*
 * Declares an empty class with no fields or methods.
 */
package app.home.yearview;

public class YearsMarker {
}
