/*
 * Serialisable holder for one Hijri date, keeping each part both as an int and as a display
 * string, plus a ready-made displayText. Getters and setters read and write the public fields
 * directly, and nothing ties an int field to its string counterpart.
 */
package com.velrobex.calendardatamodel.model;

import com.google.gson.annotations.Expose;

public class HijriDate {
    @Expose
    public int intLunarMonth;
    @Expose
    public int intLunarDayOfMonth;
    @Expose
    public int intYear;
    /**
     * intDayOfWeek has no range check; its numbering is whatever the caller supplies.
     */
    @Expose
    public int intDayOfWeek;
    /**
     * String forms of the same parts, set independently of the int fields.
     */
    @Expose
    public String year;
    @Expose
    public String month;
    @Expose
    public String day;
    @Expose
    public String dayOfWeek;
    @Expose
    public String displayText;

    public String getDay() {
        return day;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public String getDisplayText() {
        return displayText;
    }

    public int getIntDayOfWeek() {
        return intDayOfWeek;
    }

    public int getIntLunarDayOfMonth() {
        return intLunarDayOfMonth;
    }

    public int getIntLunarMonth() {
        return intLunarMonth;
    }

    public int getIntYear() {
        return intYear;
    }

    public String getMonth() {
        return month;
    }

    public String getYear() {
        return year;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public void setIntDayOfWeek(int intDayOfWeek) {
        this.intDayOfWeek = intDayOfWeek;
    }

    public void setIntLunarDayOfMonth(int intLunarDayOfMonth) {
        this.intLunarDayOfMonth = intLunarDayOfMonth;
    }

    public void setIntLunarMonth(int intLunarMonth) {
        this.intLunarMonth = intLunarMonth;
    }

    public void setIntYear(int intYear) {
        this.intYear = intYear;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Arguments come in a different order from the field declarations: year, month, day and
     * weekday as ints first, then the same four as strings, then displayText.
     */
    public HijriDate(int intYear, int intLunarMonth, int intLunarDayOfMonth, int intDayOfWeek, String year, String month, String day, String dayOfWeek, String displayText) {
        this.intYear = intYear;
        this.intLunarMonth = intLunarMonth;
        this.intLunarDayOfMonth = intLunarDayOfMonth;
        this.intDayOfWeek = intDayOfWeek;
        this.year = year;
        this.month = month;
        this.day = day;
        this.dayOfWeek = dayOfWeek;
        this.displayText = displayText;
    }

    /**
     * The no-argument constructor leaves the ints at 0 and the strings null.
     */
    public HijriDate(){

    }


}
