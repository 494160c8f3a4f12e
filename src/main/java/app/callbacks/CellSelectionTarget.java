/*
 * Declares no methods; the click listeners cast it to LongWeekendFragment.CellListener.
 */
package app.callbacks;

public interface CellSelectionTarget {
}
