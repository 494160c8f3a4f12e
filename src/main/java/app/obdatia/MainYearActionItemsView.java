/*
 * View contract adding nothing beyond the message methods of MessageView.
 */
package app.obdatia;

import app.ui.base.MessageView;

public interface MainYearActionItemsView extends MessageView
{
}
