package com.velrobex.calendardatamodel.model.solnolix;

import c.l.f.y.a;

public class SolnoLixLocalisedYear {
    @a
    public int year;
    /**
     * Locale Name
     */
    @a
    public String localeName;
    /**
     * Long Weekend data for one year.
     */
    @a
    public SolnoLixYear data;

    /**
     * Neither the year nor the locale is checked against data.year or any other field; the caller
     * must keep them consistent.
     */
    public SolnoLixLocalisedYear(int year, String localeName, SolnoLixYear data) {
        this.year = year;
        this.localeName = localeName;
        this.data = data;
    }

    public SolnoLixYear getData() {
        return data;
    }

    public String getLocaleName() {
        return localeName;
    }

    public int getYear() {
        return year;
    }

    public void setData(SolnoLixYear data) {
        this.data = data;
    }

    public void setLocaleName(String localeName) {
        this.localeName = localeName;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
