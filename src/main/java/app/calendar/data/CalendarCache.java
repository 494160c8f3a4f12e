package app.calendar.data;

import android.content.Context;

import app.billing.CalendarHelper;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.CalYear;

import java.util.HashMap;

import m.d.p_2;
import m.d.s_2;

/**
 * Process-wide caches keyed by year; not synchronized, so concurrent loads of one year may parse
 * it twice.
 */
public class CalendarCache {

    public static HashMap<Integer, CalYear>                    yearCache   = new HashMap<>();
    public static HashMap<Integer, HashMap<String, CalCell>>   dayCache    = new HashMap<>();

    public static void clearCache() {
        // Replaces the maps rather than clearing them, so pipelines already running store into the
        // old maps.
        yearCache = new HashMap<>();
        dayCache  = new HashMap<>();
    }

    public static p_2<HashMap<String, CalCell>> getDayCells(Context context, int year) {
        if (!dayCache.containsKey(year)) {
            // Builds the day index from the year, then stores it for the next call.
            return getYear2(context, year)
                    .d(year1-> CalendarCache.indexCells(year1))
                    .c(map-> dayCache.put(year, map)
                    );

        }
        else {
            return p_2.g(dayCache.get(year));
        }
    }

    public static p_2<CalYear> getYear2(Context context, int year) {
        if (!yearCache.containsKey(year)) {
            // Year files are named by the offset from 2000, e.g. 2024 reads file "24".
            return CalendarHelper.readFileBytes(context, String.valueOf(year - 2000))
                    .d(bytes->CalendarHelper.toStringSingle(bytes))
                    .d(json -> parseYear(context, json))
                    .c(s -> yearCache.put(year, s));
        }

        return p_2.g(yearCache.get(year));
    }

    public static s_2 indexCells(CalYear year) throws Exception{
        HashMap<String, CalCell> cellIndex = new HashMap<>();

        for (int i = 0; i < year.getCalMonths().size(); i++) {
            for (int j = 0; j < year.getCalMonths().get(i).getCalCells().size(); j++) {
                String month    = String.valueOf(year.getCalMonths().get(i).getCalCells().get(j).getMonth());
                String day      = String.valueOf(year.getCalMonths().get(i).getCalCells().get(j).getDay());

                // Zero-padding month and day gives keys like year 2024, month 3, day 7 becoming
                // "20240307".
                if (month.length() < 2) {
                    month = "0" + month;
                }

                if (day.length() < 2) {
                    day = "0" + day;
                }

                // Key is the year followed by the zero-padded month and day
                String cellKey = String.valueOf(year.getCalMonths().get(i).getCalCells().get(j).getYear())
                        + month + day;

                // A repeated date key keeps the last cell seen.
                cellIndex.put(cellKey, year.getCalMonths().get(i).getCalCells().get(j));
            }
        }

        return p_2.g(cellIndex);
    }



    public static s_2 parseYear(Context context, String json) throws Exception {
        return p_2.e(new YearParseTask(json,context));
    }




}
