/*
 * Forwards a tap on an airport row to the activity's presenter, which selects that airport. The
 * row position is ignored, and the action callback does nothing.
 */
package ui.airportsearch;

import app.airport.adapter.AirportItem;

import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;
import com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchActivity;

public class AirportClickListener implements AirportItem.AirportItemListener {

	public final AirportSearchActivity activity;

	public AirportClickListener(final AirportSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAirportClicked(final Airport airport, final int position) {
		this.activity.presenter.selectAirport(airport);
	}

	@Override
	public void onAction() {

	}
}
