/*
 * Parses a year's JSON into a CalYear, then prepares every cell that has festival days. For each
 * such cell it passes the list to CalendarHelper.prepareFestDays with the context, sets it back on
 * the cell and calls updateViewType. CalendarCache.parseYear runs this through
 * Single.fromCallable, so the work happens on subscription.
 */
package app.calendar.data;

import android.content.Context;

import app.billing.CalendarHelper;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.CalYear;
import com.velrobex.calendardatamodel.model.FestDay;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import com.google.gson.Gson;

public final class YearParseTask implements Callable {
    public final String    json;
    /**
     * Held only to pass to CalendarHelper.prepareFestDays.
     */
    public final Context   context;

    public YearParseTask(String json, Context context) {
        this.json = json;
        this.context = context;
    }

    @Override public Object call() throws Exception {
        CalYear year = new Gson().fromJson(json, CalYear.class);

        for (int i = 0; i < year.getCalMonths().size(); i++) {

            for (int j = 0; j < year.getCalMonths().get(i).getCalCells().size(); j++) {
                // Cells whose festival list is null or empty are left exactly as parsed.
                if (year.getCalMonths().get(i).getCalCells().get(j).getFestDays() != null && !year.getCalMonths().get(i).getCalCells().get(j).getFestDays().isEmpty()) {

                    CalCell cellToOverride = year.getCalMonths().get(i).getCalCells().get(j);
                    ArrayList<FestDay> targetFest = year.getCalMonths().get(i).getCalCells().get(j).getFestDays();

                    CalendarHelper.prepareFestDays(targetFest, context);

                    cellToOverride.setFestDays(targetFest);

                    // Runs after the prepared list is set, so the view type is computed from the
                    // prepared festival days.
                    year.getCalMonths().get(i).getCalCells().get(j).updateViewType();
                }
            }
        }
        return year;
    }

}
