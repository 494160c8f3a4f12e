/*
 * Binding state for a blank cell: a single visibility flag that starts true.
 */
package app.calendar.cell.plain;

import androidx.databinding.ObservableBoolean;

public class PlainCellViewModel {

    public final ObservableBoolean isVisible;

    public PlainCellViewModel() {

        this.isVisible = new ObservableBoolean(true);
    }
}
