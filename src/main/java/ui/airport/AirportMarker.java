/*
 * Declares an empty class with no fields or methods.
 */
package ui.airport;

public class AirportMarker{
}
