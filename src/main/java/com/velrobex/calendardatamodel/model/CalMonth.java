/*
 * Serialisable data for one calendar month. It holds the month and year, header strings for the
 * Chinese lunar, Hijri and Jawa calendars, a list of title labels and the grid of CalCell entries.
 * Accessors read and write the public fields directly.
 */
package com.velrobex.calendardatamodel.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class CalMonth {
    @Expose
    public int month;
    /**
     * year and month are plain ints with no range checks.
     */
    @Expose
    public int year;

    @Expose
    public String chineseLunarLabel;
    @Expose
    public String hijriLabelTitle;
    @Expose
    public String hijriLabelDescription;
    @Expose
    public String jawaLabel;


    /**
     * No constructor is declared, so both lists stay null until they are set or filled by
     * deserialisation.
     */
    @Expose
    public ArrayList<Label> monthTitles;
    /**
     * Grid cells in the order they are stored. The getter returns this same list, so changes made
     * through it alter the month.
     */
    @Expose
    public ArrayList<CalCell> calCells;

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public ArrayList<Label> getMonthTitles() {
        return monthTitles;
    }

    public void setMonthTitles(ArrayList<Label> monthTitles) {
        this.monthTitles = monthTitles;
    }

    public ArrayList<CalCell> getCalCells() {
        return calCells;
    }

    public void setCalCells(ArrayList<CalCell> calCells) {
        this.calCells = calCells;
    }

    public String getChineseLunarLabel() {
        return chineseLunarLabel;
    }

    public void setChineseLunarLabel(String chineseLunarLabel) {
        this.chineseLunarLabel = chineseLunarLabel;
    }

    public String getHijriLabelTitle() {
        return hijriLabelTitle;
    }

    public void setHijriLabelTitle(String hijriLabelTitle) {
        this.hijriLabelTitle = hijriLabelTitle;
    }

    public String getHijriLabelDescription() {
        return hijriLabelDescription;
    }

    public void setHijriLabelDescription(String hijriLabelDescription) {
        this.hijriLabelDescription = hijriLabelDescription;
    }

    public String getJawaLabel() {
        return jawaLabel;
    }

    public void setJawaLabel(String jawaLabel) {
        this.jawaLabel = jawaLabel;
    }


}
