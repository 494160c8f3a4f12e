/*
 * Gson type token carrying ArrayList<SolarTerm>, which setSolarTerms passes when encoding a year's
 * list.
 */
package app.calendar.data.prefs;

import com.google.gson.reflect.TypeToken;

import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

import java.util.ArrayList;

public class SolarTermsWriteToken extends TypeToken<ArrayList<SolarTerm>> {
    public SolarTermsWriteToken(LocalPreferencesImpl preferences) {}
}
