/*
 * Empty class with no fields or methods; it holds no state.
 */
package app.regioninfo.regionpicker;

public class RegionPickerPlaceholder {
}
