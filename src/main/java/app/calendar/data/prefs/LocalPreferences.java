/*
 * Contract for small pieces of state kept on the device: the last outbound and inbound airports,
 * solar terms per year, the preferred language, a column count per calendar date, and airport
 * search results cached by query text.
 */
package app.calendar.data.prefs;

import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;

import java.util.ArrayList;

public interface LocalPreferences {

    Airport getLastOutboundAirport();

    Airport getLastInboundAirport();

    void setLastOutboundAirport(Airport airport);

    void setLastInboundAirport(Airport airport);

    ArrayList<SolarTerm> getSolarTerms(int year);

    String getPreferredLanguage();

    int getCalendarColumnCount(int year, int month, int day);

    void setSolarTerms(int year, ArrayList<SolarTerm> solarTerms);

    void cacheAirportSearch(ArrayList<Airport> airport, String query);

    ArrayList<Airport> getCachedAirportSearch(String query);

    void setCalendarColumnCount(int year, int month, int day, int columnCount);
}
