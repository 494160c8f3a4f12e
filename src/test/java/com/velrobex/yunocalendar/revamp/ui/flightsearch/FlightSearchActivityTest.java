/*
 * Tests the flight search form end to end from the main screen. The drawer opens the form, and
 * each airport field starts the airport search for a result. The helper answers that search by
 * typing a query, tapping the first hit, and passing the result intent back through receiveResult,
 * which fills the form's presenter. The search button then sends an ACTION_VIEW intent whose query
 * names both airport codes. When no airport is chosen, it opens a fixed link from resources
 * instead.
 */
package com.velrobex.yunocalendar.revamp.ui.flightsearch;

import static app.ScreenTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.cometari.airportsfinder.AirportsFinderServer;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FlightSearchActivityTest {

    /** Opens the airport search the form started, types the text, taps the first airport found and hands the result back. */
    private static void pickAirport(FlightSearchActivity form, int requestCode, String text) {
        // Each field's click starts the airport search for a result. Reading the next
        // started-for-result entry pairs this helper with the click just made, so the helper must
        // be called once per click.
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        AirportSearchActivity search = Robolectric.buildActivity(AirportSearchActivity.class, started.intent).setup().get();
        // Passing true submits the query, which makes the presenter fill airportsList.
        search.binding.searchView.setQuery(text, true);
        RecyclerView list = search.binding.recyclerView;
        waitFor(() -> !search.presenter.airportsList.isEmpty());
        // The RecyclerView lays out no rows until it is measured, so
        // findViewHolderForAdapterPosition(0) would return null without this step.
        layout(list);
        clickable(list.findViewHolderForAdapterPosition(0).itemView).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        // The form never receives the result by itself under Robolectric. Handing back the
        // search's own result intent runs the same path as a real return.
        shadowOf(form).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
    }

    /**
     * Drawer "flights" opens the form; departure and return airports are found by typed
     * text in the airport search (5560, 5561) and the search button opens the page for them.
     */
    @Test
    public void drawerPicksAirportsAndSearchesFlights() throws Exception {
        // The airport finder server is started before the drawer opens the form, ahead of any
        // airport query.
        AirportsFinderServer.start();
        // The identifier 7L is the drawer item this test knows as flights. The helper also checks
        // that the started intent targets FlightSearchActivity.
        Intent intent = clickDrawerItem(startMainScreen(), 7L, FlightSearchActivity.class);
        FlightSearchActivity form = Robolectric.buildActivity(FlightSearchActivity.class, intent).setup().get();

        // subtitleText sets the departure airport (request 5560) and secondText sets the return
        // airport (request 5561). The code names shown in the assertions are the ones the flight
        // query uses next.
        form.binding.subtitleText.performClick();
        pickAirport(form, 5560, "Cape Town");
        assertEquals("(CPT) Cape Town International Airport", form.presenter.departureAirportName.get());
        form.binding.secondText.performClick();
        pickAirport(form, 5561, "durban");
        assertEquals("(DUR) King Shaka International Airport", form.presenter.returnAirportName.get());

        form.binding.button.performClick();
        idle(1);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The query must begin "Flights from CPT to DUR on ", followed by the departure date. The
        // data string is passed as the failure message so a mismatch shows the whole address.
        assertTrue(page.getDataString(), page.getData().getQueryParameter("q").startsWith("Flights from CPT to DUR on "));
    }

    /** Opened from a calendar day with no airport chosen yet: the form shows that day and the search opens the plain page. */
    @Test
    public void fromADayWithoutAirportsOpensThePlainPage() {
        // The day is given as yyyyMMdd, so "20270105" is 5 January 2027, which the title shows as
        // "05 Jan 2027".
        FlightSearchActivity.launchWithDepartureDate(startMainScreen(), "20270105", true);
        FlightSearchActivity form = Robolectric.buildActivity(FlightSearchActivity.class, assertStarted(FlightSearchActivity.class)).setup().get();
        idle(1);
        assertEquals("05 Jan 2027", form.binding.titleText.getText().toString());

        form.binding.button.performClick();
        idle(1);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // With no airports chosen, the page is exactly the flight_search_link resource, with no
        // query added.
        assertEquals(form.getString(R.string.flight_search_link), page.getDataString());
    }
}
