/*
 * Stores app state as strings, mostly through AdHelper preference calls, and encodes objects to
 * JSON with the injected Gson. Each item has its own key: fixed keys for the two last-chosen
 * airports, SOLAR_TERMS_ plus a year, CALENDAR_COLUMN_COUNT_ plus a date, and
 * AIRPORT_SEARCH_CACHE_ plus a query. Cached searches are tracked in a JSON index under
 * AIRPORT_SEARCH_CACHE_ENTRY. cacheAirportSearch keeps that index at 20 entries or fewer by
 * deleting one cached list each time it grows past that.
 */
package app.calendar.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.util.AdHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.velrobex.yunocalendar.revamp.data.local.prefs.model.AirportSearchCacheEntry;
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class LocalPreferencesImpl implements LocalPreferences {

    public final Context context;
    public final Gson gson;

    public LocalPreferencesImpl(Context context, Gson gson) {
        this.context = context;
        this.gson = gson;
    }

    /**
     * Returns null when nothing is stored. A null airport passed to the setter is saved as the
     * JSON text null, which Gson also reads back as null.
     */
    @Override
    public Airport getLastOutboundAirport() {
        String airportJson = AdHelper.getStringPref(context, "AIRPORT_LAST_SELECTED_OUTBOUND");
        if (!TextUtils.isEmpty(airportJson)) {
            return gson.fromJson(airportJson, Airport.class);
        }
        return null;
    }

    @Override
    public Airport getLastInboundAirport() {
        String airportJson = AdHelper.getStringPref(context, "AIRPORT_LAST_SELECTED_INBOUND");
        if (!TextUtils.isEmpty(airportJson)) {
            return gson.fromJson(airportJson, Airport.class);
        }
        return null;
    }

    /**
     * Overwrites the previous outbound choice, and the inbound setter does the same with its own
     * key, so each direction keeps exactly one airport.
     */
    @Override
    public void setLastOutboundAirport(Airport airport) {
        String json = gson.toJson(airport);
        AdHelper.putStringPref(context, "AIRPORT_LAST_SELECTED_OUTBOUND", json);
    }

    @Override
    public void setLastInboundAirport(Airport airport) {
        String json = gson.toJson(airport);
        AdHelper.putStringPref(context, "AIRPORT_LAST_SELECTED_INBOUND", json);
    }

    /**
     * A year with nothing stored gives a fresh empty list, never null. For example, when
     * SOLAR_TERMS_2024 is absent, the result is [].
     */
    @Override
    public ArrayList<SolarTerm> getSolarTerms(int year) {
        String jsonSolarTerms = AdHelper.getStringPref(context, "SOLAR_TERMS_" + year);
        if (!TextUtils.isEmpty(jsonSolarTerms)) {
            return gson.fromJson(jsonSolarTerms, new SolarTermsReadToken(this).getType());
        }
        return new ArrayList<>();
    }

    /**
     * A saved preferredLanguageKey wins. Otherwise the language comes from the default locale, and
     * only Hong Kong and Taiwan locales get a country suffix. For example, zh with country HK
     * gives zh_hk, zh with TW gives zh_tw, and en_US gives just en.
     */
    @Override
    public String getPreferredLanguage() {
        String prefLang = AdHelper.getStringPref(context, "preferredLanguageKey");
        if (!TextUtils.isEmpty(prefLang)) {
            return prefLang;
        }
        Locale systemLocale = Locale.getDefault();
        String language = systemLocale.getLanguage();
        if (systemLocale.getCountry().toLowerCase().contains("hk") || systemLocale.getCountry().toLowerCase().contains("tw")) {
            language = language.replace("-", "_").replace("hk", "tw");
            if (!language.contains("_")) {
                language = new StringBuilder().append(language).append("_").append(systemLocale.getCountry().toLowerCase()).toString();
            }
        }
        return language;
    }

    /**
     * Reads from the preferences file named after the package, in private mode. The date 2024, 3,
     * 15 maps to the key CALENDAR_COLUMN_COUNT_2024_3_15, and an unset key yields 0.
     */
    @Override
    public int getCalendarColumnCount(int year, int month, int day) {
        String prefKey = new StringBuilder("CALENDAR_COLUMN_COUNT_")
                .append(String.valueOf(year)).append("_").append(String.valueOf(month))
                .append("_").append(String.valueOf(day)).toString();
        return context.getSharedPreferences(context.getPackageName(), 0).getInt(prefKey, 0);
    }

    @Override
    public void setSolarTerms(int year, ArrayList<SolarTerm> solarTerms) {
        String json = gson.toJson(solarTerms, new SolarTermsWriteToken(this).getType());
        AdHelper.putStringPref(context, "SOLAR_TERMS_" + year, json);
    }

    /**
     * Saves the result list under a key built from the trimmed, lowercased query, so " Paris " and
     * "paris" share one slot. It then appends an index entry holding the raw query and the current
     * time in milliseconds. Caching the same query twice overwrites its list but adds a second
     * index entry.
     */
    @Override
    public void cacheAirportSearch(ArrayList<Airport> airports, String query) {
        String airportsJson = gson.toJson(airports, new TypeToken<ArrayList<Airport>>() {}.getType());
        String cacheKey = "AIRPORT_SEARCH_CACHE_" + query.trim().toLowerCase();
        AdHelper.putStringPref(context, cacheKey, airportsJson);

        ArrayList<AirportSearchCacheEntry> cacheEntries;
        String cacheEntriesJson = AdHelper.getStringPref(context, "AIRPORT_SEARCH_CACHE_ENTRY");
        if (!TextUtils.isEmpty(cacheEntriesJson)) {
            cacheEntries = gson.fromJson(cacheEntriesJson, new AirportSearchReadToken(this).getType());
        } else {
            cacheEntries = new ArrayList<>();
        }

        // The new entry is added before the size check, so the 21st call in a row is the first to
        // trigger an eviction.
        cacheEntries.add(new AirportSearchCacheEntry(query, System.currentTimeMillis()));
        // Keep at most 20 cached searches
        if (cacheEntries.size() > 20) {
            // Entries are ordered by AirportSearchCacheEntry's own comparison, and the entry
            // sorted last is the one evicted. One removal brings the index back to 20.
            Collections.sort(cacheEntries);
            String keyToRemove = cacheEntries.get(cacheEntries.size() - 1).getSearchText();
            // Trimming and lowercasing here match the key written above, so the removed preference
            // is the list that the evicted entry stands for.
            String removeKey = "AIRPORT_SEARCH_CACHE_" + keyToRemove.trim().toLowerCase();
            SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), 0);
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove(removeKey);
            // apply commits asynchronously, but the in-memory preferences reflect the removal at
            // once.
            editor.apply();
            cacheEntries.remove(cacheEntries.size() - 1);
        }

        // The whole index is rewritten on every call, with or without an eviction.
        String updatedEntriesJson = gson.toJson(cacheEntries, new AirportSearchWriteToken(this).getType());
        AdHelper.putStringPref(context, "AIRPORT_SEARCH_CACHE_ENTRY", updatedEntriesJson);
    }

    /**
     * Returns null when nothing is stored under the key. A cached empty search was saved as [] and
     * comes back as an empty list, so callers can tell the two cases apart.
     */
    @Override
    public ArrayList<Airport> getCachedAirportSearch(String query) {
        String searchKey = "AIRPORT_SEARCH_CACHE_" + query;
        String cacheJson = AdHelper.getStringPref(context, searchKey);
        if (!TextUtils.isEmpty(cacheJson)) {
            return gson.fromJson(cacheJson, new TypeToken<ArrayList<Airport>>() {}.getType());
        }
        return null;
    }

    /**
     * Builds the same key pattern as getCalendarColumnCount but writes it through
     * AdHelper.putIntPref.
     */
    @Override
    public void setCalendarColumnCount(int year, int month, int day, int columnCount) {
        String prefKey = new StringBuilder("CALENDAR_COLUMN_COUNT_")
                .append(String.valueOf(year)).append("_").append(String.valueOf(month))
                .append("_").append(String.valueOf(day)).toString();
        AdHelper.putIntPref(context, prefKey, columnCount);
    }
}
