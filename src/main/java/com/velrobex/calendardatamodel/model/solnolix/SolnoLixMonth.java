package com.velrobex.calendardatamodel.model.solnolix;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class SolnoLixMonth {
    /**
     * Full title of that month
     */
    @Expose
    public String monthTitle;

    /**
     * 각각의 Long weekend 정보. 비어 있을 수 있음.
     */
    @Expose
    public ArrayList<SolnoLix> longWeekends;

    /**
     * longWeekends may be empty, so code that reads it should allow zero entries.
     */
    public SolnoLixMonth(String monthTitle, ArrayList<SolnoLix> longWeekends) {
        this.monthTitle = monthTitle;
        this.longWeekends = longWeekends;
    }

    /**
     * Returns the stored list itself; changes through it affect this month.
     */
    public ArrayList<SolnoLix> getLongWeekends() {
        return longWeekends;
    }

    public String getMonthTitle() {
        return monthTitle;
    }

    public void setLongWeekends(ArrayList<SolnoLix> longWeekends) {
        this.longWeekends = longWeekends;
    }

    public void setMonthTitle(String monthTitle) {
        this.monthTitle = monthTitle;
    }
}
