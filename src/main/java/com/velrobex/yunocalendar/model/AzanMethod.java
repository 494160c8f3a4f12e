/*
 * Holds a fixed catalogue of seven calculation methods as static constants, each pairing a stored
 * id with display text and a library preset. getAzanMethods builds a fresh list of those constants
 * on each call. getAzanMethodFromId searches that list, so a stored id maps back to the same
 * constant instance every time.
 */
package com.velrobex.yunocalendar.model;

import app.prayer.CalculationParameters;

import java.util.ArrayList;

/**
 * A prayer time calculation method the user can pick: its stored id, name, a short description of
 * its Fajr and Isha' rules, and the calculation parameters of the prayer library. The parameters
 * are the library's shared presets, so callers copy them before changing anything.
 */
public class AzanMethod {

    /**
     * The ids are what gets stored and what getAzanMethodFromId matches. Changing one would leave
     * an id saved earlier unmatched, and the lookup would then return null.
     */
    public static final AzanMethod EGYPT_SURVEY = new AzanMethod("egypt_survey",
            "Egyptian General Authority of Survey", "Fajr 20\u00b0, Isha' 18\u00b0",
            CalculationParameters.Companion.getPreset20_18());
    public static final AzanMethod KARACHI_SHAFI = new AzanMethod("karachi_shafi",
            "University of Islamic Sciences, Karachi (Shafi'i)", "Fajr 18\u00b0, Isha' 18\u00b0",
            CalculationParameters.Companion.getPreset18_18());
    public static final AzanMethod KARACHI_HANAFI = new AzanMethod("karachi_hanafi",
            "University of Islamic Sciences, Karachi (Hanafi)", "Fajr 18\u00b0, Isha' 18\u00b0, Hanafi Asr",
            CalculationParameters.Companion.getPreset18_18Hanafi());
    public static final AzanMethod NORTH_AMERICA = new AzanMethod("north_america",
            "Islamic Society of North America", "Fajr 15\u00b0, Isha' 15\u00b0",
            CalculationParameters.Companion.getPreset15_15());
    public static final AzanMethod MUSLIM_LEAGUE = new AzanMethod("muslim_league",
            "Muslim World League", "Fajr 18\u00b0, Isha' 17\u00b0",
            CalculationParameters.Companion.getPreset18_17());
    public static final AzanMethod UMM_ALQURRA = new AzanMethod("umm_alqurra",
            "Umm Al-Qura University, Makkah", "Fajr 19\u00b0, Isha' 90 minutes after Maghrib",
            CalculationParameters.Companion.getPreset19_90());
    public static final AzanMethod FIXED_ISHAA = new AzanMethod("fixed_ishaa",
            "Fixed Isha' interval", "Fajr 19.5\u00b0, Isha' 90 minutes after Maghrib",
            CalculationParameters.Companion.getPreset19_5_90());

    public final String id;
    public final String name;
    public final String description;
    /**
     * Holds the exact reference passed to the constructor; the constructor makes no copy of it.
     */
    public final CalculationParameters method;

    public AzanMethod(String id, String name, String description, CalculationParameters method) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.method = method;
    }

    /**
     * Every method, in the order the picker lists them.
     */
    public static ArrayList<AzanMethod> getAzanMethods() {
        // A new ArrayList is built on each call, so a caller may sort it or remove from it without
        // affecting later calls. Its elements are still the shared constants.
        ArrayList<AzanMethod> methods = new ArrayList<>();
        methods.add(EGYPT_SURVEY);
        methods.add(KARACHI_SHAFI);
        methods.add(KARACHI_HANAFI);
        methods.add(NORTH_AMERICA);
        methods.add(MUSLIM_LEAGUE);
        methods.add(UMM_ALQURRA);
        methods.add(FIXED_ISHAA);
        return methods;
    }

    /**
     * The method with the id, ignoring case, or null for an unknown or null id.
     */
    public static AzanMethod getAzanMethodFromId(String id) {
        // Returns null early. Without this check the loop would still end with null, because
        // equalsIgnoreCase returns false for a null argument.
        if (id == null) {
            return null;
        }
        // A linear search over seven entries; equalsIgnoreCase lets "EGYPT_SURVEY" find
        // egypt_survey. The first match wins, so the ids must stay unique.
        for (AzanMethod method : getAzanMethods()) {
            if (method.id.equalsIgnoreCase(id)) {
                return method;
            }
        }
        return null;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public CalculationParameters getMethod() {
        return method;
    }
}
