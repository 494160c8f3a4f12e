package com.velrobex.calendardatamodel.model.zodiac;

import c.l.f.y.a;

import java.util.ArrayList;

/**
 * Groups the zodiac records for one year and month; the list is held by reference and is not
 * copied.
 */
public class ChineseZodiacMonth {
    @a
    public int year;
    @a
    public int month;
    @a
    public ArrayList<ChineseZodiac> chineseZodiacs;

    public ChineseZodiacMonth(int year, int month, ArrayList<ChineseZodiac> chineseZodiacs) {
        this.year = year;
        this.month = month;
        // The caller's list is kept, so later changes to it show up here, and a null list stays
        // null.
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
