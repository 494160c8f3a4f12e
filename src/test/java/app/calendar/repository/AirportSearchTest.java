/*
 * Tests the repository's airport searches against the local AirportsFinderServer, and the location
 * handling of the airport search screen. Text search results are cached under their normalised
 * text and served from there when the service address stops answering. A nearby search marks every
 * result as nearby. The screen tests build the activity with Robolectric and watch the presenter's
 * observable fields and the bound views.
 */
package app.calendar.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import app.ScreenTestSupport;
import app.ui.binding2.SearchScreenBindingImpl;
import com.cometari.airportsfinder.AirportsFinderServer;
import com.patloew.rxlocation.GivenLocation;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;
import com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchActivity;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AirportSearchTest {

    /**
     * Clears the service address after each test, so a value set by one test, such as the
     * repointed address below, does not reach the next.
     */
    @After
    public void forgetService() {
        System.clearProperty(AirportsFinderServer.URL_PROPERTY);
    }

    /** A text search is kept under its trimmed lower-case text and answered from there when the service is gone. */
    @Test
    public void recentSearchesAreAnsweredFromTheCache() throws Exception {
        AirportsFinderServer.start();
        CalendarRepository repository = ScreenTestSupport.repository();
        // This first call fills the cache under the text "gaborone".
        assertEquals("GBE", repository.searchAirports("Gaborone").blockingGet().get(0).getCode());

        // After repointing, the service can no longer answer, so the cache is the only source; "
        // GABORONE " trims and lower-cases to the same key, so the same single result comes back.
        System.setProperty(AirportsFinderServer.URL_PROPERTY, "http://127.0.0.1:9");
        ArrayList<Airport> again = repository.searchAirports(" GABORONE ").blockingGet();
        assertEquals(1, again.size());
        assertEquals("GBE", again.get(0).getCode());
    }

    /** Airports within 100 km of the device come back marked as nearby. */
    @Test
    public void nearbyAirportsAreMarkedNearby() throws Exception {
        AirportsFinderServer.start();
        Location pretoria = new Location("test");
        pretoria.setLatitude(-25.7479);
        pretoria.setLongitude(28.2293);
        ArrayList<Airport> nearby = ScreenTestSupport.repository().getAirportsNearby(pretoria).blockingGet();
        ArrayList<String> codes = new ArrayList<>();
        for (Airport airport : nearby) {
            assertTrue(airport.isNearbyAirport());
            codes.add(airport.getCode());
        }
        // The expected list also fixes the order: HLA comes before JNB.
        assertEquals("[HLA, JNB]", codes.toString());
    }

    /** A departure search with location allowed asks for the device location; with no Play services it shows the error and the nearby title again. */
    @Test
    public void noLocationShowsTheErrorAndKeepsTheNearbyTitle() throws Exception {
        ScreenTestSupport.initWorkManager();
        // With location permission granted, setting up the activity asks for the device location
        // at once; with no Play services the connection fails and this toast appears.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AirportSearchActivity.class).putExtra("isDeparture", true);
        AirportSearchActivity search = Robolectric.buildActivity(AirportSearchActivity.class, intent).setup().get();
        ScreenTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Error connecting to GoogleApiClient.", ShadowToast.getTextOfLatestToast());
        assertEquals(search.getString(R.string.airport_search_nearby), search.presenter.title.get());
        assertTrue(search.presenter.airportsList.isEmpty());
    }

    /** Nearby airports of a given location are listed, and the nearby button is enabled again. */
    @Test
    public void nearbySearchListsAirportsAndEnablesTheButton() throws Exception {
        AirportsFinderServer.start();
        ScreenTestSupport.initWorkManager();
        AirportSearchActivity search = Robolectric.buildActivity(AirportSearchActivity.class).setup().get();
        // The provider is replaced before requestLocation, so the presenter gets these coordinates
        // without Play services.
        search.presenter.locationProvider = new GivenLocation(search, -25.7479, 28.2293);
        search.presenter.requestLocation();
        ScreenTestSupport.waitFor(() -> search.presenter.hasResults.get());
        // Data binding applies changes on the next frame; executing the pending bindings updates
        // the button's enabled state before it is read.
        search.binding.executePendingBindings();
        assertTrue(((SearchScreenBindingImpl) search.binding).mboundView1.isEnabled());
    }
}
