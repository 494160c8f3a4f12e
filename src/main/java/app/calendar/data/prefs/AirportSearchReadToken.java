package app.calendar.data.prefs;

import c.l.f.a0.a;

import com.velrobex.yunocalendar.revamp.data.local.prefs.model.AirportSearchCacheEntry;

import java.util.ArrayList;

/**
 * Carries the generic list type for reading the airport search index; the constructor argument is
 * unused.
 */
public class AirportSearchReadToken extends a<ArrayList<AirportSearchCacheEntry>> {
    public AirportSearchReadToken(LocalPreferencesImpl preferences) {}
}
