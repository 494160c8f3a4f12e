package app.airport.adapter;

import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;

import app.ui.list.detail.DetailAction;

import f.k.l_2;

/**
 * Display model for one airport row; the strings are built once in the constructor and do not
 * follow later changes to the airport.
 */
public class AirportItem {

    public final Airport airport;
    public final int position;
    public final AirportItemListener listener;
    public final l_2<String> title;
    public final l_2<String> subtitle;
    public final l_2<Boolean> nearby;

    public AirportItem(Airport airport, int position, AirportItemListener listener) {
        this.airport = airport;
        this.position = position;
        this.listener = listener;

        // For example code "JNB" and name "O R Tambo" give "(JNB) O R Tambo".
        title = new l_2<>("(" + airport.getCode()
                + ") " + airport.getName());

        subtitle = new l_2<>( airport.getCity() + ", " + airport.getCountryCode());
        nearby = new l_2<>(airport.isNearbyAirport());
    }

    public interface AirportItemListener extends DetailAction.Callback {

        void onAirportClicked(Airport airport, int position);
    }
}
