package app.calendar.data.airport.remote;

import android.content.Context;
import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;

import c.l.f.a0.a;
import c.l.f.j_2;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.data.local.gzjson.model.Country;
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;

import java.io.IOException;
import java.util.ArrayList;

import m.d.p_2;

import r.w;
import r.y;
import r.z;

/**
 * Each request makes a new client and parser and blocks until the response body is read, so it
 * must run off the main thread.
 */
public class AirportRemoteSourceImpl implements AirportRemoteSource {

    public final Context context;

    public AirportRemoteSourceImpl(Context context) {
        this.context = context;
    }

    @Override
    public p_2<ArrayList<Airport>> getAirportsByCountry(Country country) {
        // The fetch is wrapped so it runs when subscribed and its IOException is delivered through
        // the stream.
        return p_2.e(() -> fetchAirportsByCountry(country));
    }

    @Override
    public p_2<ArrayList<Airport>> getAirportsNearby(Location location) {
        return p_2.e(() -> fetchNearbyAirports(location));
    }

    @Override
    public p_2<ArrayList<Airport>> searchAirports(String query) {
        return p_2.e(() -> fetchAirportsByText(query));
    }

    public final ArrayList<Airport> fetchNearbyAirports(Location location) throws IOException {
        w client = new w();
        String apiKey = context.getString(R.string.flight_search_airports_finder_api_key);

        z.a builder = new z.a();
        // Fixed radius of 100 around the device position.
        builder.f("https://cometari-airportsfinder-v1.p.rapidapi.com/api/airports/by-radius?radius=" + 100 + "&lng=" + location.getLongitude() + "&lat=" + location.getLatitude());
        builder.c();
        builder.a("x-rapidapi-host", "cometari-airportsfinder-v1.p.rapidapi.com");
        builder.a("x-rapidapi-key", apiKey);

        y response = (y) client.a(builder.b());
        // A body of "null" or empty text means no results and yields an empty list.
        String body = response.b().g.i();
        if (body.equalsIgnoreCase("null") || TextUtils.isEmpty(body)) {
            return new ArrayList<>();
        }

        j_2 gson = new j_2();
        ArrayList<Airport> airports = gson.c(body, new a<ArrayList<Airport>>() {}.getType());
        if (airports == null) {
            airports = new ArrayList<>();
        }
        for (Airport airport : airports) {
            // Marks results so callers can tell nearby airports from search or country results.
            airport.setNearbyAirport(true);
        }
        return airports;
    }

    public final ArrayList<Airport> fetchAirportsByCountry(Country country) throws IOException {
        // Search radius grows with the country's size
        int radius = (int) Math.sqrt(country.getArea()) * 2;
        w client = new w();
        String apiKey = context.getString(R.string.flight_search_airports_finder_api_key);

        z.a builder = new z.a();
        // Coordinates are read as latitude at index 0 and longitude at index 1.
        builder.f("https://cometari-airportsfinder-v1.p.rapidapi.com/api/airports/by-radius?radius=" + radius + "&lng=" + country.getLatlng().get(1) + "&lat=" + country.getLatlng().get(0));
        builder.c();
        builder.a("x-rapidapi-host", "cometari-airportsfinder-v1.p.rapidapi.com");
        builder.a("x-rapidapi-key", apiKey);

        y response = (y) client.a(builder.b());
        String body = response.b().g.i();
        if (body.equalsIgnoreCase("null") || TextUtils.isEmpty(body)) {
            return new ArrayList<>();
        }

        j_2 gson = new j_2();
        ArrayList<Airport> airports = gson.c(body, new a<ArrayList<Airport>>() {}.getType());
        return airports == null ? new ArrayList<>() : airports;
    }

    public final ArrayList<Airport> fetchAirportsByText(String query) throws IOException {
        w client = new w();
        String apiKey = context.getString(R.string.flight_search_airports_finder_api_key);

        z.a builder = new z.a();
        // The query is URL-encoded so spaces and symbols stay inside the text parameter.
        builder.f("https://cometari-airportsfinder-v1.p.rapidapi.com/api/airports/by-text?text=" + Uri.encode(query));
        builder.c();
        builder.a("x-rapidapi-host", "cometari-airportsfinder-v1.p.rapidapi.com");
        builder.a("x-rapidapi-key", apiKey);

        y response = (y) client.a(builder.b());
        String body = response.b().g.i();
        if (body.equalsIgnoreCase("null") || TextUtils.isEmpty(body)) {
            return new ArrayList<>();
        }

        j_2 gson = new j_2();
        ArrayList<Airport> airports = gson.c(body, new a<ArrayList<Airport>>() {}.getType());
        return airports == null ? new ArrayList<>() : airports;
    }
}
