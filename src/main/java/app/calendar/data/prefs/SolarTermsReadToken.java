/*
 * Gson type token carrying ArrayList<SolarTerm>, which getSolarTerms uses to decode a year's
 * stored list.
 */
package app.calendar.data.prefs;

import com.google.gson.reflect.TypeToken;

import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

import java.util.ArrayList;

public class SolarTermsReadToken extends TypeToken<ArrayList<SolarTerm>> {
    public SolarTermsReadToken(LocalPreferencesImpl preferences) {}
}
