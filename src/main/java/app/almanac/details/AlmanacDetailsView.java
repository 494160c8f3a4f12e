/*
 * Calls the details presenter makes on its dialog: show one entry's text, or close.
 */
package app.almanac.details;

import app.ui.base.MessageView;

public interface AlmanacDetailsView extends MessageView {

    void showDetails(String category, String details);

    void dismiss();
}
