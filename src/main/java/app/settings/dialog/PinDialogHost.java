/*
 * Marker type for PIN dialog hosts, with no methods.
 */
package app.settings.dialog;

public interface PinDialogHost {
}
