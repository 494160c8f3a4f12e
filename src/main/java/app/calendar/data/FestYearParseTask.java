/*
 * Parses the stored JSON string into a FestYear with Gson each time call() runs, so the work
 * happens only when the Callable is invoked.
 */
package app.calendar.data;

import com.velrobex.calendardatamodel.model.FestYear;

import java.util.concurrent.Callable;
import com.google.gson.Gson;

public final class FestYearParseTask implements Callable {
    public final String json;

    public FestYearParseTask(String json) {
        this.json = json;
    }

    @Override public Object call() throws Exception {
        return new Gson().fromJson(json, FestYear.class);
    }

}
