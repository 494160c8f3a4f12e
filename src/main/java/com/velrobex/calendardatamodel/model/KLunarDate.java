/*
 * Holds one lunar date as plain public fields: numeric year, month and day, three cyclic values, a
 * leap-month flag and several text forms. There is no logic; the getters and setters only read and
 * write those fields, which callers can also touch directly. Each instance field carries @Expose,
 * so a Gson instance built with excludeFieldsWithoutExposeAnnotation writes and reads all of them,
 * and under Gson's default naming the JSON keys are the field names exactly as spelled here.
 */
package com.velrobex.calendardatamodel.model;

import com.google.gson.annotations.Expose;

public class KLunarDate {
    public static final int VERSION_NUMBER = 1;

    @Expose
    public int intLunarYear;

    @Expose
    public int intLunarMonth;

    @Expose
    public int intLunarDayOfMonth;

    @Expose
    public int cyclicYear;

    @Expose
    public int cyclicMonth;

    @Expose
    public int cyclicDay;

    /**
     * The JSON key follows this field name, including the "is" prefix, so renaming the field
     * changes the serialized form and breaks reading previously stored JSON.
     */
    @Expose
    public boolean isLeapLunarMonth;

    @Expose
    public String complexYear;

    @Expose
    public String complexMonth;

    @Expose
    public String complexDay;

    @Expose
    public String displayText;

    @Expose
    public String complexDisplayText;

    /**
     * Leaves every int at 0, the flag false and every string null, so an empty instance reports
     * day 0 of month 0 until its setters are called.
     */
    public KLunarDate() {
    }

    public String getComplexDay() {
        return complexDay;
    }

    public String getComplexDisplayText() {
        return complexDisplayText;
    }

    public String getComplexMonth() {
        return complexMonth;
    }

    public String getComplexYear() {
        return complexYear;
    }

    public int getCyclicDay() {
        return cyclicDay;
    }

    public int getCyclicMonth() {
        return cyclicMonth;
    }

    public int getCyclicYear() {
        return cyclicYear;
    }

    public String getDisplayText() {
        return displayText;
    }

    public int getIntLunarDayOfMonth() {
        return intLunarDayOfMonth;
    }

    public int getIntLunarMonth() {
        return intLunarMonth;
    }

    public int getIntLunarYear() {
        return intLunarYear;
    }

    public boolean isLeapLunarMonth() {
        return isLeapLunarMonth;
    }

    public void setComplexDay(String complexDay) {
        this.complexDay = complexDay;
    }

    public void setComplexDisplayText(String complexDisplayText) {
        this.complexDisplayText = complexDisplayText;
    }

    public void setComplexMonth(String complexMonth) {
        this.complexMonth = complexMonth;
    }

    public void setComplexYear(String complexYear) {
        this.complexYear = complexYear;
    }

    public void setCyclicDay(int cyclicDay) {
        this.cyclicDay = cyclicDay;
    }

    public void setCyclicMonth(int cyclicMonth) {
        this.cyclicMonth = cyclicMonth;
    }

    public void setCyclicYear(int cyclicYear) {
        this.cyclicYear = cyclicYear;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public void setIntLunarDayOfMonth(int intLunarDayOfMonth) {
        this.intLunarDayOfMonth = intLunarDayOfMonth;
    }

    public void setIntLunarMonth(int intLunarMonth) {
        this.intLunarMonth = intLunarMonth;
    }

    public void setIntLunarYear(int intLunarYear) {
        this.intLunarYear = intLunarYear;
    }

    /**
     * The setter drops the "is" prefix, so the bean property is leapLunarMonth while the field and
     * JSON key keep isLeapLunarMonth.
     */
    public void setLeapLunarMonth(boolean leapLunarMonth) {
        isLeapLunarMonth = leapLunarMonth;
    }

    /**
     *
     * @param intLunarYear Lunar year number
     * @param intLunarMonth Lunar month number
     * @param intLunarDayOfMonth Day number of that month
     * @param cyclicYear Cyclic year
     * @param cyclicMonth Cyclic month
     * @param cyclicDay Cyclic day
     * @param isLeapLunarMonth Leap month
     * @param complexYear Complex year text
     * @param complexMonth Complex month text
     * @param complexDay Complex day text
     * @param displayText Display text
     * @param complexDisplayText Display text with complex date
     */
    public KLunarDate(int intLunarYear, int intLunarMonth, int intLunarDayOfMonth, int cyclicYear, int cyclicMonth, int cyclicDay, boolean isLeapLunarMonth, String complexYear, String complexMonth, String complexDay, String displayText, String complexDisplayText) {
        // Six int parameters come first in a row, so passing two of them in swapped order still
        // compiles and silently stores the wrong values.
        this.intLunarYear = intLunarYear;
        this.intLunarMonth = intLunarMonth;
        this.intLunarDayOfMonth = intLunarDayOfMonth;
        this.cyclicYear = cyclicYear;
        this.cyclicMonth = cyclicMonth;
        this.cyclicDay = cyclicDay;
        this.isLeapLunarMonth = isLeapLunarMonth;
        this.complexYear = complexYear;
        this.complexMonth = complexMonth;
        this.complexDay = complexDay;
        this.displayText = displayText;
        this.complexDisplayText = complexDisplayText;
    }
}
