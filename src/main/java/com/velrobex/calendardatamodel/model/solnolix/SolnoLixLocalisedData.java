package com.velrobex.calendardatamodel.model.solnolix;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class SolnoLixLocalisedData {
    /**
     * Year of the data
     */
    @Expose
    public int year;

    /**
     * List of the localised version of long weekend data
     */
    @Expose
    public ArrayList<SolnoLixLocalisedYear> solnoLixData;

    /**
     * The year is stored separately from each entry's own year, and the constructor does not check
     * that they match.
     */
    public SolnoLixLocalisedData(int year, ArrayList<SolnoLixLocalisedYear> solnoLixData) {
        this.year = year;
        this.solnoLixData = solnoLixData;
    }

    /**
     * Returns the live list of per-locale entries, not a copy.
     */
    public ArrayList<SolnoLixLocalisedYear> getSolnoLixData() {
        return solnoLixData;
    }

    public int getYear() {
        return year;
    }

    public void setSolnoLixData(ArrayList<SolnoLixLocalisedYear> solnoLixData) {
        this.solnoLixData = solnoLixData;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
