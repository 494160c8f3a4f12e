/*
 * Wraps one Airport for a list row. The constructor builds the row's observable title, subtitle
 * and nearby flag once. It also keeps the row position and a listener that the layout can call
 * back with the clicked airport.
 */
package app.airport.adapter;

import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;

import app.ui.list.detail.DetailAction;

import androidx.databinding.ObservableField;

public class AirportItem {

    public final Airport airport;
    public final int position;
    public final AirportItemListener listener;
    public final ObservableField<String> title;
    public final ObservableField<String> subtitle;
    public final ObservableField<Boolean> nearby;

    public AirportItem(Airport airport, int position, AirportItemListener listener) {
        this.airport = airport;
        this.position = position;
        this.listener = listener;

        // Example: code "ABC" and name "Central" give the title "(ABC) Central".
        title = new ObservableField<>("(" + airport.getCode()
                + ") " + airport.getName());

        subtitle = new ObservableField<>( airport.getCity() + ", " + airport.getCountryCode());
        nearby = new ObservableField<>(airport.isNearbyAirport());
    }

    /**
     * Adds a per-row click to the DetailAction.Callback action.
     */
    public interface AirportItemListener extends DetailAction.Callback {

        void onAirportClicked(Airport airport, int position);
    }
}
