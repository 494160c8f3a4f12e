package app.calendar.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import app.ScreenTestSupport;
import com.cometari.airportsfinder.AirportsFinderServer;
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AirportSearchTest {

    @After
    public void forgetService() {
        System.clearProperty(AirportsFinderServer.URL_PROPERTY);
    }

    /** A text search is kept under its trimmed lower-case text and answered from there when the service is gone. */
    @Test
    public void recentSearchesAreAnsweredFromTheCache() throws Exception {
        AirportsFinderServer.start();
        CalendarRepository repository = ScreenTestSupport.repository();
        assertEquals("GBE", repository.searchAirports("Gaborone").blockingGet().get(0).getCode());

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
        assertEquals("[HLA, JNB]", codes.toString());
    }
}
