/*
 * One named long weekend inside a month: its name, the days that make it up and free-text remarks.
 * Every field is marked @Expose, so a Gson instance that honours only exposed fields still reads
 * and writes all three. The constructor, getter and setter share the day list and never copy it.
 */
package com.velrobex.calendardatamodel.model.solnolix;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class LongWeekend {
    /**
     * Long weekend holiday name
     */
    @Expose
    public String holidayName;

    /**
     * 각각의 Long weekend 가 사용되는 날짜.
     */
    @Expose
    public ArrayList<LongWeekendDay> solnoLixDayArrayList;

    /**
     * Remarks for that long weekend
     */
    @Expose
    public String remarks;

    /**
     * The day list is stored by reference; the constructor does not check for null or empty input.
     */
    public LongWeekend(String holidayName, ArrayList<LongWeekendDay> solnoLixDayArrayList, String remarks) {
        this.holidayName = holidayName;
        this.solnoLixDayArrayList = solnoLixDayArrayList;
        this.remarks = remarks;
    }

    public String getHolidayName() {
        return holidayName;
    }

    /**
     * Returns the live list, so callers share it with this object.
     */
    public ArrayList<LongWeekendDay> getSolnoLixDayArrayList() {
        return solnoLixDayArrayList;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setHolidayName(String holidayName) {
        this.holidayName = holidayName;
    }

    /**
     * Replaces the list reference only; anyone still holding the old list keeps it unchanged.
     */
    public void setSolnoLixDayArrayList(ArrayList<LongWeekendDay> solnoLixDayArrayList) {
        this.solnoLixDayArrayList = solnoLixDayArrayList;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
