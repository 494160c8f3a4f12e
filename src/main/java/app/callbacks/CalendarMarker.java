/*
 * Declares no methods; implementing it only tags a type as this marker.
 */
package app.callbacks;

public interface CalendarMarker {
}
