/*
 * Lets the presenter push a loaded year or a looked-up day cell back to the fragment; errors go
 * through showError from MessageView.
 */
package app.solnolix.ui;

import app.ui.base.MessageView;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.solnolix.LongWeekendYear;

/**
 * Implemented by the fragment; the presenter reports cells, years and errors through it.
 */
public interface LongWeekendView extends MessageView {

    void showCell(CalCell cell);

    void showLongWeekend(LongWeekendYear longWeekendYear);

}
