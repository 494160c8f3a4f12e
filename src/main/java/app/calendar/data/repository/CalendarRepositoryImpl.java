/*
 * Serves calendar data from bundled files read through CalendarHelper. Most calls use one chain:
 * read a file's bytes as a Single, turn the bytes into a string, then parse that JSON into the
 * model. getCalYear hands the work to CalendarCache, and getRegions skips the file when
 * CalendarHelper already holds regions.
 */
package app.calendar.data.repository;

import android.content.Context;
import android.text.TextUtils;

import app.billing.CalendarHelper;
import app.calendar.data.CalendarCache;

import com.google.gson.Gson;

import com.velrobex.calendardatamodel.model.CalYear;
import com.velrobex.calendardatamodel.model.FestYear;
import com.velrobex.calendardatamodel.model.Region;
import com.velrobex.calendardatamodel.model.solnolix.LongWeekendLocalisedData;
import com.velrobex.yunocalendar.revamp.data.local.gzjson.model.Country;

import java.util.ArrayList;

import io.reactivex.Single;

public class CalendarRepositoryImpl implements CalendarRepository {

    public final Context context;
    public final Gson gson;

    public CalendarRepositoryImpl(Context context, Gson gson) {
        this.context = context;
        this.gson = gson;
    }

    /**
     * File names count years from 2000 without padding. For example, 2025 reads 25_fest, 2005
     * reads 5_fest and 1999 reads -1_fest.
     */
    @Override
    public Single<FestYear> getFestYear(int year) {
        String festivalFileName = String.valueOf(year - 2000) + "_fest";
        return CalendarHelper.readFileBytes(context, festivalFileName)
                .flatMap(CalendarHelper::toStringSingle)
                .flatMap(CalendarHelper::loadFestivalsFromJson);
    }

    /**
     * Only the first character picks the file. For example, "Kenya" reads countries/countries_e_k,
     * and anything outside a to r, digits included, falls to s_z. An empty name throws
     * StringIndexOutOfBoundsException straight away, before any Single is built.
     */
    @Override
    public Single<ArrayList<Country>> getCountries(String countryName) {
        // Country data is split into files by the first letter of the name
        String range;
        switch (countryName.toLowerCase().charAt(0)) {
            case 'a':
            case 'b':
            case 'c':
            case 'd':
                range = "a_d";
                break;
            case 'e':
            case 'f':
            case 'g':
            case 'h':
            case 'i':
            case 'j':
            case 'k':
                range = "e_k";
                break;
            case 'l':
            case 'm':
            case 'n':
            case 'o':
            case 'p':
            case 'q':
            case 'r':
                range = "l_r";
                break;
            default:
                range = "s_z";
                break;
        }
        // The Gson given to the constructor parses the chosen file, so all four country ranges go
        // through the same parser.
        return CalendarHelper.readFileBytes(context, "countries/countries_" + range)
                .flatMap(CalendarHelper::toStringSingle)
                .flatMap(json -> CalendarHelper.parseFestListJson(gson, json));
    }

    /**
     * Delegates entirely to CalendarCache; no file is read in this class for calendar years.
     */
    @Override
    public Single<CalYear> getCalYear(int year) {
        return CalendarCache.getYear2(context, year);
    }

    @Override
    public Single<LongWeekendLocalisedData> getSolnoLixData(int year, String regionCode) {
        // Empty or null region code selects the country-wide file, e.g. "25_solnolix", else
        // "25_solnolix_" plus the code.
        String fileName = TextUtils.isEmpty(regionCode) ?
                String.valueOf(year - 2000) + "_solnolix" :
                String.valueOf(year - 2000) + "_solnolix_" + regionCode;
        return CalendarHelper.readFileBytes(context, fileName)
                .flatMap(CalendarHelper::toStringSingle)
                .flatMap(CalendarHelper::loadLongWeekendsFromJson);
    }

    /**
     * A non-null CalendarHelper.regions is returned as it stands, without touching the file. Only
     * when that field is null is the regions file read and parsed.
     */
    @Override
    public Single<ArrayList<Region>> getRegions() {
        ArrayList<Region> cached = CalendarHelper.regions;
        return cached != null ?
                Single.just(cached) :
                CalendarHelper.readFileBytes(context, "regions")
                        .flatMap(CalendarHelper::toStringSingle)
                        .flatMap(CalendarHelper::loadRegionsFromJson);
    }
}
