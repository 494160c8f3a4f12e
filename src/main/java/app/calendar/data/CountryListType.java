/*
 * Captures ArrayList<Country> as a generic type so Gson can parse a JSON array into that list
 * through getType().
 */
package app.calendar.data;

import com.google.gson.reflect.TypeToken;

import com.velrobex.yunocalendar.revamp.data.local.gzjson.model.Country;

import java.util.ArrayList;

public final class CountryListType extends TypeToken<ArrayList<Country>> {

    public CountryListType() {}

}
