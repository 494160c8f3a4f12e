/*
 * Groups the zodiac entries for one year and month. The list reference is stored as passed in, so
 * later changes to that list or to the list from getChineseZodiacs show up in this object. Month
 * and year take any int, with no range check.
 */
package com.velrobex.calendardatamodel.model.zodiac;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class ChineseZodiacMonth {
    @Expose
    public int year;
    @Expose
    public int month;
    @Expose
    public ArrayList<ChineseZodiac> chineseZodiacs;

    public ChineseZodiacMonth(int year, int month, ArrayList<ChineseZodiac> chineseZodiacs) {
        this.year = year;
        this.month = month;
        this.chineseZodiacs = chineseZodiacs;
    }

    public ArrayList<ChineseZodiac> getChineseZodiacs() {
        return chineseZodiacs;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public void setChineseZodiacs(ArrayList<ChineseZodiac> chineseZodiacs) {
        this.chineseZodiacs = chineseZodiacs;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
