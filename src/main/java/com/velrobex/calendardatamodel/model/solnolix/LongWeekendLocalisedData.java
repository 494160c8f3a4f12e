/*
 * The top level of the localised long weekend data: one year holding an entry per locale, each
 * entry wrapping that locale's LongWeekendYear. All fields are @Expose, so Gson includes them. The
 * list is shared by reference through the constructor, getter and setter.
 */
package com.velrobex.calendardatamodel.model.solnolix;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class LongWeekendLocalisedData {
    /**
     * Year of the data
     */
    @Expose
    public int year;

    /**
     * List of the localised version of long weekend data
     */
    @Expose
    public ArrayList<LongWeekendLocalisedYear> solnoLixData;

    /**
     * The year is stored separately from each entry's own year, and the constructor does not check
     * that they match.
     */
    public LongWeekendLocalisedData(int year, ArrayList<LongWeekendLocalisedYear> solnoLixData) {
        this.year = year;
        this.solnoLixData = solnoLixData;
    }

    /**
     * Returns the live list of per-locale entries, not a copy.
     */
    public ArrayList<LongWeekendLocalisedYear> getSolnoLixData() {
        return solnoLixData;
    }

    public int getYear() {
        return year;
    }

    /**
     * Swaps in the whole list; the entries are not checked.
     */
    public void setSolnoLixData(ArrayList<LongWeekendLocalisedYear> solnoLixData) {
        this.solnoLixData = solnoLixData;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
