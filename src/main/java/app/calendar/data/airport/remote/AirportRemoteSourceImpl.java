/*
 * Looks up airports over HTTP from a remote finder service and turns the JSON replies into Airport
 * lists. Each public Single wraps one blocking fetch method, so no request is sent until
 * subscription, and the request runs on whatever thread subscribes. The three fetch methods follow
 * one pattern: build a GET URL on baseUrl, add the host and key headers, run the call, then parse
 * the body. An empty body, or one that reads "null", becomes an empty list. None of the three
 * methods ever returns null.
 */
package app.calendar.data.airport.remote;

import android.content.Context;
import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.data.local.gzjson.model.Country;
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;

import java.io.IOException;
import java.util.ArrayList;

import io.reactivex.Single;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AirportRemoteSourceImpl implements AirportRemoteSource {

    public final Context context;

    public AirportRemoteSourceImpl(Context context) {
        this.context = context;
    }

    /**
     * The service's address; the system property airports.finder.url points it elsewhere, such as
     * at a stand-in on this machine.
     */
    public static String baseUrl() {
        return System.getProperty("airports.finder.url", "https://cometari-airportsfinder-v1.p.rapidapi.com");
    }

    @Override
    public Single<ArrayList<Airport>> getAirportsByCountry(Country country) {
        // fromCallable defers the work until subscription. An IOException from the network, or a
        // Gson parse error, reaches the subscriber as onError instead of being thrown here.
        return Single.fromCallable(() -> fetchAirportsByCountry(country));
    }

    @Override
    public Single<ArrayList<Airport>> getAirportsNearby(Location location) {
        return Single.fromCallable(() -> fetchNearbyAirports(location));
    }

    @Override
    public Single<ArrayList<Airport>> searchAirports(String query) {
        return Single.fromCallable(() -> fetchAirportsByText(query));
    }

    /**
     * Searches a fixed radius of 100 around the given position and flags every result as a nearby
     * airport, which the other two fetches never do.
     */
    public final ArrayList<Airport> fetchNearbyAirports(Location location) throws IOException {
        OkHttpClient client = new OkHttpClient();
        // The API key comes from a string resource, so the Context must be able to resolve the
        // app's resources.
        String apiKey = context.getString(R.string.flight_search_airports_finder_api_key);

        Request.Builder builder = new Request.Builder();
        builder.url(baseUrl() + "/api/airports/by-radius?radius=" + 100 + "&lng=" + location.getLongitude() + "&lat=" + location.getLatitude());
        builder.get();
        builder.addHeader("x-rapidapi-host", "cometari-airportsfinder-v1.p.rapidapi.com");
        builder.addHeader("x-rapidapi-key", apiKey);

        // execute blocks the calling thread until the reply arrives, and the whole body is then
        // read into one string.
        Response response = client.newCall(builder.build()).execute();
        String body = response.body().string();
        // A reply of "null", in any letter case, or an empty body gives an empty list without
        // reaching Gson.
        if (body.equalsIgnoreCase("null") || TextUtils.isEmpty(body)) {
            return new ArrayList<>();
        }

        Gson gson = new Gson();
        ArrayList<Airport> airports = gson.fromJson(body, new TypeToken<ArrayList<Airport>>() {}.getType());
        // Gson returns null for input that holds no JSON value, such as whitespace only, so this
        // keeps the list non-null before the loop.
        if (airports == null) {
            airports = new ArrayList<>();
        }
        for (Airport airport : airports) {
            airport.setNearbyAirport(true);
        }
        return airports;
    }

    /**
     * Centres the search on the country's latlng pair, sending index 0 as lat and index 1 as lng.
     * The cast truncates the square root before the doubling. For example, an area of 1,000,000
     * gives 1000 * 2 = 2000, and an area of 1,000,999 (root 1000.49) also gives 2000.
     */
    public final ArrayList<Airport> fetchAirportsByCountry(Country country) throws IOException {
        // Search radius grows with the country's size
        int radius = (int) Math.sqrt(country.getArea()) * 2;
        OkHttpClient client = new OkHttpClient();
        String apiKey = context.getString(R.string.flight_search_airports_finder_api_key);

        Request.Builder builder = new Request.Builder();
        builder.url(baseUrl() + "/api/airports/by-radius?radius=" + radius + "&lng=" + country.getLatlng().get(1) + "&lat=" + country.getLatlng().get(0));
        builder.get();
        builder.addHeader("x-rapidapi-host", "cometari-airportsfinder-v1.p.rapidapi.com");
        builder.addHeader("x-rapidapi-key", apiKey);

        Response response = client.newCall(builder.build()).execute();
        String body = response.body().string();
        if (body.equalsIgnoreCase("null") || TextUtils.isEmpty(body)) {
            return new ArrayList<>();
        }

        Gson gson = new Gson();
        ArrayList<Airport> airports = gson.fromJson(body, new TypeToken<ArrayList<Airport>>() {}.getType());
        return airports == null ? new ArrayList<>() : airports;
    }

    /**
     * Uri.encode percent-escapes the query, so spaces and characters such as '&' stay inside the
     * text parameter and cannot split the URL's query string.
     */
    public final ArrayList<Airport> fetchAirportsByText(String query) throws IOException {
        OkHttpClient client = new OkHttpClient();
        String apiKey = context.getString(R.string.flight_search_airports_finder_api_key);

        Request.Builder builder = new Request.Builder();
        builder.url(baseUrl() + "/api/airports/by-text?text=" + Uri.encode(query));
        builder.get();
        builder.addHeader("x-rapidapi-host", "cometari-airportsfinder-v1.p.rapidapi.com");
        builder.addHeader("x-rapidapi-key", apiKey);

        Response response = client.newCall(builder.build()).execute();
        String body = response.body().string();
        if (body.equalsIgnoreCase("null") || TextUtils.isEmpty(body)) {
            return new ArrayList<>();
        }

        Gson gson = new Gson();
        ArrayList<Airport> airports = gson.fromJson(body, new TypeToken<ArrayList<Airport>>() {}.getType());
        return airports == null ? new ArrayList<>() : airports;
    }
}
