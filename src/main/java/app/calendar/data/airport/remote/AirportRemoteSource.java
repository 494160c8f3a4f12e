/*
 * Declares three airport lookups, by country, near a location and by free text. Each returns a
 * Single that delivers a list of airports when it is subscribed.
 */
package app.calendar.data.airport.remote;

import android.location.Location;

import com.velrobex.yunocalendar.revamp.data.local.gzjson.model.Country;
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;

import java.util.ArrayList;

import io.reactivex.Single;

public interface AirportRemoteSource {
    Single<ArrayList<Airport>> getAirportsByCountry(Country country);
    Single<ArrayList<Airport>> getAirportsNearby(Location location);
    Single<ArrayList<Airport>> searchAirports(String query);
}
