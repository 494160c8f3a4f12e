/*
 * Callbacks through which a view receives the region and city choices, on top of the MessageView
 * methods.
 */
package app.exhibition.ui;

import app.ui.base.MessageView;

import java.util.ArrayList;

public interface ExhibitionListView extends MessageView {
    void setRegions (ArrayList<String> regions);
    void setCities(ArrayList<String> cities);
}
