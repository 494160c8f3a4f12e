/*
 * Empty class with no fields or methods; it holds no state.
 */
package app.regioninfo.zonepicker;

public class ZonePickerPlaceholder {
}
