package app.calendar.data.airport.remote;

import android.location.Location;

import com.velrobex.yunocalendar.revamp.data.local.gzjson.model.Country;
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;

import java.util.ArrayList;

import m.d.p_2;

/**
 * Airport lookups from a remote service, returned as deferred streams so the network call runs on
 * subscription.
 */
public interface AirportRemoteSource {
    p_2<ArrayList<Airport>> getAirportsByCountry(Country country);
    p_2<ArrayList<Airport>> getAirportsNearby(Location location);
    p_2<ArrayList<Airport>> searchAirports(String query);
}
