/*
 * Captures ArrayList<Region> as a generic type so Gson can parse a JSON array of regions through
 * getType().
 */
package app.calendar.data;

import com.google.gson.reflect.TypeToken;

import com.velrobex.calendardatamodel.model.Region;

import java.util.ArrayList;

public class RegionListType extends TypeToken<ArrayList<Region>> {
    public RegionListType(RegionParseTask regionParseTask) {

    }
}
