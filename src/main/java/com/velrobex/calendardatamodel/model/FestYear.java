/*
 * Serialisable container pairing a year with its list of FestDay entries.
 */
package com.velrobex.calendardatamodel.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class FestYear {
    @Expose
    public int year;
    @Expose
    public ArrayList<FestDay> festDays;

    /**
     * Stores the caller's list itself rather than a copy.
     */
    public FestYear(int year, ArrayList<FestDay> festDays) {
        this.year = year;
        this.festDays = festDays;
    }

    /**
     * Leaves year at 0 and festDays null.
     */
    public FestYear() {
    }

    public ArrayList<FestDay> getFestDays() {
        return festDays;
    }

    public void setFestDays(ArrayList<FestDay> festDays) {
        this.festDays = festDays;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }


}
