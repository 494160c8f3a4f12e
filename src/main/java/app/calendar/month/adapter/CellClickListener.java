/*
 * Callbacks for a tap and a long press on one calendar day cell.
 */
package app.calendar.month.adapter;

import com.velrobex.calendardatamodel.model.CalCell;

public interface CellClickListener {

    void onCellClick(CalCell CalCell);

    void onCellLongClick(CalCell CalCell);
}
