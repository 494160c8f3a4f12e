/*
 * Gson type token that carries the full generic type ArrayList<AirportSearchCacheEntry>, used when
 * the airport search index is read back from JSON.
 */
package app.calendar.data.prefs;

import com.google.gson.reflect.TypeToken;

import com.velrobex.yunocalendar.revamp.data.local.prefs.model.AirportSearchCacheEntry;

import java.util.ArrayList;

public class AirportSearchReadToken extends TypeToken<ArrayList<AirportSearchCacheEntry>> {
    public AirportSearchReadToken(LocalPreferencesImpl preferences) {}
}
