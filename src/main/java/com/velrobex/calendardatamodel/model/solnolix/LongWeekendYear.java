/*
 * The root of one region's long weekend data for a year: the year, region id and title, then the
 * months. The tree runs LongWeekendYear to LongWeekendMonth to LongWeekend to LongWeekendDay.
 * Every level keeps its lists by reference, so an edit made through one holder is seen by all. All
 * fields are @Expose, so a Gson set to use only exposed fields reads and writes the whole tree.
 */
package com.velrobex.calendardatamodel.model.solnolix;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

/**
 * Long weekend 를 위한 데이터 포멧입니다.
 */
public class LongWeekendYear {
    /**
     * The year the data covers; it is not checked against the months or days.
     */
    @Expose
    public int year;
    /**
     * Id of the region where long weekend data is used.
     */
    @Expose
    public String regionId;
    /**
     * Description of the long weekend data
     */
    @Expose
    public String title;

    /**
     * Long Weekend 의 월별 정보.
     */
    @Expose
    public ArrayList<LongWeekendMonth> solnoLixMonths;

    /**
     * The month list is kept by reference, and its order is kept exactly as given by the caller.
     */
    public LongWeekendYear(int year, String regionId, String title, ArrayList<LongWeekendMonth> solnoLixMonths) {
        this.year = year;
        this.regionId = regionId;
        this.title = title;
        this.solnoLixMonths = solnoLixMonths;
    }

    /**
     * Returns the live list of months; edits through it change this year's data.
     */
    public ArrayList<LongWeekendMonth> getSolnoLixMonths() {
        return solnoLixMonths;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getTitle() {
        return title;
    }

    public int getYear() {
        return year;
    }

    public void setSolnoLixMonths(ArrayList<LongWeekendMonth> solnoLixMonths) {
        this.solnoLixMonths = solnoLixMonths;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
