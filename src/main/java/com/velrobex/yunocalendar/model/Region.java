/*
 * Describes a selectable region by numeric id, display-name string resource and key. Static
 * helpers look regions up in the list from CalendarHelper.getAllRegions and convert region lists
 * to and from comma-joined key strings. Each lookup walks the whole list in order and returns the
 * first match.
 */
package com.velrobex.yunocalendar.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import app.billing.CalendarHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Region {

    public int id;
    public int stringResourceId;
    public String regionKey;

    public Region(int id, int stringResourceId, String regionKey) {
        this.id = id;
        this.stringResourceId = stringResourceId;
        this.regionKey = regionKey;
    }

    // Based on selected region's id, get the region
    public static Region regionIdToRegion(int id) {
        int i = 0;
        ArrayList<Region> list_allSchoolHolidayRegion = CalendarHelper.getAllRegions();
        for (i = 0; i < list_allSchoolHolidayRegion.size(); i++) {
            if (list_allSchoolHolidayRegion.get(i).getId() == id) {
                return list_allSchoolHolidayRegion.get(i);
            }
        }
        return null;
    }

    /**
     * A null list and an empty list both give "". Otherwise the result is the keys in list order
     * joined by "," with no spaces, which regionKeysToRegionArrayList can read back.
     */
    public static String regionArrayListToRegionKeys(List<Region> regionArrayList) {
        if (regionArrayList == null) {
            return "";
        } else {
            ArrayList<String> list = new ArrayList<>();
            for (int i=0; i<regionArrayList.size(); i++) {
                list.add(regionArrayList.get(i).getRegionKey());
            }
            return TextUtils.join(",", list);
        }
    }

    /**
     * A null or empty string gives an empty list. The split pattern removes spaces around commas,
     * so "a , b" becomes "a" and "b". A key with no matching region adds a null element, and
     * duplicate keys give duplicate entries.
     */
    public static ArrayList<Region> regionKeysToRegionArrayList(String regionKeys) {
        if (TextUtils.isEmpty(regionKeys)) {
            return new ArrayList<>();
        } else {
            List<String> regionKeysList = Arrays.asList(regionKeys.split("\\s*,\\s*"));
            ArrayList<Region> regionArrayList = new ArrayList<>();
            for (int i=0; i<regionKeysList.size(); i++) {
                regionArrayList.add(regionStringKeyToRegion(regionKeysList.get(i)));
            }

            return regionArrayList;
        }

    }

    // Based on selected region's StringKey, get the region
    public static Region regionStringKeyToRegion(String stringKey) {
        int i = 0;
        ArrayList<Region> list_allSchoolHolidayRegion = CalendarHelper.getAllRegions();
        for (i = 0; i < list_allSchoolHolidayRegion.size(); i++) {
            if (list_allSchoolHolidayRegion.get(i).getRegionKey().equalsIgnoreCase(stringKey)) {
                return list_allSchoolHolidayRegion.get(i);
            }
        }
        return null;
    }

    // Based on selected region's StringKey, get the region's name
    public static String regionStringKeyToString(Context context, String stringKey) {
        int i = 0;
        ArrayList<Region> list_allSchoolHolidayRegion = CalendarHelper.getAllRegions();
        for (i = 0; i < list_allSchoolHolidayRegion.size(); i++) {
            if (list_allSchoolHolidayRegion.get(i).getRegionKey().equalsIgnoreCase(stringKey)) {
                return list_allSchoolHolidayRegion.get(i).getName(context);
            }
        }
        return "";
    }

    public int getId() {
        return id;
    }

    /**
     * Resolves the string resource through the given Context on each call, so the name follows
     * that Context's current language.
     */
    public String getName(Context context) {
        return context.getString(stringResourceId);
    }

    public String getRegionKey() {
        return regionKey;
    }

    public int getStringResourceId() {
        return stringResourceId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRegionKey(String regionKey) {
        this.regionKey = regionKey;
    }

    public void setStringResourceId(int stringResourceId) {
        this.stringResourceId = stringResourceId;
    }

    /**
     * An overload taking a Context, not an override of Object.toString; it returns the same text
     * as getName.
     */
    public String toString(Context context) {
        return context.getString(this.stringResourceId);
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    public static Region fromJson(String jsonString) {
        return new Gson().fromJson(jsonString, Region.class);
    }
}
