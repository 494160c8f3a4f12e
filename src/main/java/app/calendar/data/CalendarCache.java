/*
 * Loads a year of calendar data on demand and memoizes it in two static maps keyed by year.
 * getYear2 reads a file named from the year, converts its bytes to a string, parses it with
 * YearParseTask and caches the CalYear. getDayCells builds on getYear2 and indexes every cell by a
 * date key, caching that index separately. clearCache drops both maps so the next calls load
 * again.
 */
package app.calendar.data;

import android.content.Context;

import app.billing.CalendarHelper;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.CalYear;

import java.util.HashMap;

import io.reactivex.Single;
import io.reactivex.SingleSource;

public class CalendarCache {

    /**
     * Static and shared by all callers; plain HashMap with no synchronization.
     */
    public static HashMap<Integer, CalYear>                    yearCache   = new HashMap<>();
    public static HashMap<Integer, HashMap<String, CalCell>>   dayCache    = new HashMap<>();

    public static void clearCache() {
        yearCache = new HashMap<>();
        dayCache  = new HashMap<>();
    }

    public static Single<HashMap<String, CalCell>> getDayCells(Context context, int year) {
        // The cache is checked when the Single is built, not when it is subscribed. Calls made
        // before a load succeeds each start their own load.
        if (!dayCache.containsKey(year)) {
            return getYear2(context, year)
                    .flatMap(year1-> CalendarCache.indexCells(year1))
                    .doOnSuccess(map-> dayCache.put(year, map)
                    );

        }
        else {
            return Single.just(dayCache.get(year));
        }
    }

    public static Single<CalYear> getYear2(Context context, int year) {
        if (!yearCache.containsKey(year)) {
            // The file name is the year minus 2000, for example 2024 gives "24".
            return CalendarHelper.readFileBytes(context, String.valueOf(year - 2000))
                    .flatMap(bytes->CalendarHelper.toStringSingle(bytes))
                    .flatMap(json -> parseYear(context, json))
                    .doOnSuccess(s -> yearCache.put(year, s));
        }

        return Single.just(yearCache.get(year));
    }

    public static SingleSource<HashMap<String, CalCell>> indexCells(CalYear year) throws Exception{
        HashMap<String, CalCell> cellIndex = new HashMap<>();

        for (int i = 0; i < year.getCalMonths().size(); i++) {
            for (int j = 0; j < year.getCalMonths().get(i).getCalCells().size(); j++) {
                String month    = String.valueOf(year.getCalMonths().get(i).getCalCells().get(j).getMonth());
                String day      = String.valueOf(year.getCalMonths().get(i).getCalCells().get(j).getDay());

                // Month 3 day 7 become "03" and "07", so a 2024 cell gets key "20240307".
                if (month.length() < 2) {
                    month = "0" + month;
                }

                if (day.length() < 2) {
                    day = "0" + day;
                }

                // Key is the year followed by the zero-padded month and day
                String cellKey = String.valueOf(year.getCalMonths().get(i).getCalCells().get(j).getYear())
                        + month + day;

                // If two cells give the same key, the later one replaces the earlier.
                cellIndex.put(cellKey, year.getCalMonths().get(i).getCalCells().get(j));
            }
        }

        return Single.just(cellIndex);
    }



    /**
     * Wrapping in fromCallable defers parsing until subscription, and a parse exception reaches
     * the subscriber as an error.
     */
    public static SingleSource<CalYear> parseYear(Context context, String json) throws Exception {
        return Single.fromCallable(new YearParseTask(json,context));
    }




}
