package app.solnolix.ui;

import app.ui.base.MessageView;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.solnolix.SolnoLixYear;

/**
 * Implemented by the fragment; the presenter reports cells, years and errors through it.
 */
public interface SolnoLixView extends MessageView {

    void showCell(CalCell cell);

    void showSolnoLix(SolnoLixYear solnoLixYear);

}
