package com.velrobex.calendardatamodel.model;

import c.l.f.y.a;

import java.util.ArrayList;

/**
 * The festivals of one year; the list is held by reference, not copied.
 */
public class FestYear {
    @a
    public int year;
    @a
    public ArrayList<FestDay> festDays;

    public FestYear(int year, ArrayList<FestDay> festDays) {
        this.year = year;
        this.festDays = festDays;
    }

    public FestYear() {
    }

    public ArrayList<FestDay> getFestDays() {
        return festDays;
    }

    public void setFestDays(ArrayList<FestDay> festDays) {
        this.festDays = festDays;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }


}
