/*
 * Screen callbacks for loading, empty and single-airport display, on top of MessageView's
 * messaging.
 */
package ui.airportsearch;

import app.ui.base.MessageView;

import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;

public interface AirportSearchView extends MessageView {
	void showLoading();

	void showEmptyState();

	void showAirport(final Airport airport);
}
