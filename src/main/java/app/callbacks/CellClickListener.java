/*
 * Receives a tapped calendar cell, with separate callbacks for short and long presses.
 */
package app.callbacks;

import com.velrobex.calendardatamodel.model.CalCell;

public interface CellClickListener {
    void onCellClick(CalCell calCell);
    void onCellLongClick(CalCell calCell);
}
