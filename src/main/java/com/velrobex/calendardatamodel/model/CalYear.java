/*
 * Serialisable container pairing a year with its list of CalMonth objects.
 */
package com.velrobex.calendardatamodel.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class CalYear {
    @Expose
    public int year;
    @Expose
    public ArrayList<CalMonth> calMonths;

    /**
     * Keeps the caller's list itself, so later changes to that list show through.
     */
    public CalYear(int year,  ArrayList<CalMonth> calMonths) {
        this.year = year;
        this.calMonths = calMonths;
    }

    /**
     * The empty constructor leaves year at 0 and calMonths null.
     */
    public CalYear() {
    }

    public ArrayList<CalMonth> getCalMonths() {
        return calMonths;
    }

    public void setCalMonths(ArrayList<CalMonth> calMonths) {
        this.calMonths = calMonths;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }


}
