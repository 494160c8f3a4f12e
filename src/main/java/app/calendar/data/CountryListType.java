package app.calendar.data;

import c.l.f.a0.a;

import com.velrobex.yunocalendar.revamp.data.local.gzjson.model.Country;

import java.util.ArrayList;

/**
 * Captures the generic type ArrayList<Country> for JSON parsing.
 */
public final class CountryListType extends a<ArrayList<Country>> {

    public CountryListType() {}

}
