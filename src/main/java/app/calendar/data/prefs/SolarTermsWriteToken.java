package app.calendar.data.prefs;

import c.l.f.a0.a;

import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

import java.util.ArrayList;

/**
 * Carries the generic list type for writing solar terms; the constructor argument is not stored.
 */
public class SolarTermsWriteToken extends a<ArrayList<SolarTerm>> {
    public SolarTermsWriteToken(LocalPreferencesImpl preferences) {}
}
