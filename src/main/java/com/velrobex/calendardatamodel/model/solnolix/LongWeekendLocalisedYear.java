/*
 * Pairs one locale name with the long weekend data for a year. This lets LongWeekendLocalisedData
 * hold a separate LongWeekendYear for each locale of the same year. Fields are @Expose for Gson,
 * and the data object is held by reference, so changes made through getData show up here too.
 */
package com.velrobex.calendardatamodel.model.solnolix;

import com.google.gson.annotations.Expose;

public class LongWeekendLocalisedYear {
    /**
     * The year of this entry, stored apart from data.year.
     */
    @Expose
    public int year;
    /**
     * Locale Name
     */
    @Expose
    public String localeName;
    /**
     * Long Weekend data for one year.
     */
    @Expose
    public LongWeekendYear data;

    /**
     * Neither the year nor the locale is checked against data.year or any other field; the caller
     * must keep them consistent.
     */
    public LongWeekendLocalisedYear(int year, String localeName, LongWeekendYear data) {
        this.year = year;
        this.localeName = localeName;
        this.data = data;
    }

    public LongWeekendYear getData() {
        return data;
    }

    public String getLocaleName() {
        return localeName;
    }

    public int getYear() {
        return year;
    }

    public void setData(LongWeekendYear data) {
        this.data = data;
    }

    public void setLocaleName(String localeName) {
        this.localeName = localeName;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
