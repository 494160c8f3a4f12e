/*
 * Parses a JSON array of regions with Gson when called, stores the list in the shared static
 * CalendarHelper.regions, and returns that same list object.
 */
package app.calendar.data;

import app.billing.CalendarHelper;

import java.util.concurrent.Callable;
import com.google.gson.Gson;

public final class RegionParseTask implements Callable {

    public final String json;

    public RegionParseTask(String json) {
        this.json = json;
    }

    @Override public Object call() throws Exception {

        CalendarHelper.regions =  new Gson().fromJson(json, new RegionListType(this).getType());


        return CalendarHelper.regions;
    }

}
