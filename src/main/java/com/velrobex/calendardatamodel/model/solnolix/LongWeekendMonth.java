/*
 * One month of a year's long weekend data: a display title and the long weekends that fall in it,
 * kept in the order given. It sits between LongWeekendYear and LongWeekend, and all its fields are
 * @Expose so Gson includes them.
 */
package com.velrobex.calendardatamodel.model.solnolix;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class LongWeekendMonth {
    /**
     * Full title of that month
     */
    @Expose
    public String monthTitle;

    /**
     * 각각의 Long weekend 정보. 비어 있을 수 있음.
     */
    @Expose
    public ArrayList<LongWeekend> longWeekends;

    /**
     * longWeekends may be empty, so code that reads it should allow zero entries.
     */
    public LongWeekendMonth(String monthTitle, ArrayList<LongWeekend> longWeekends) {
        this.monthTitle = monthTitle;
        this.longWeekends = longWeekends;
    }

    /**
     * Returns the stored list itself; changes through it affect this month.
     */
    public ArrayList<LongWeekend> getLongWeekends() {
        return longWeekends;
    }

    public String getMonthTitle() {
        return monthTitle;
    }

    /**
     * Replaces the list reference; null is stored as is.
     */
    public void setLongWeekends(ArrayList<LongWeekend> longWeekends) {
        this.longWeekends = longWeekends;
    }

    public void setMonthTitle(String monthTitle) {
        this.monthTitle = monthTitle;
    }
}
