package com.velrobex.calendardatamodel.model;

import com.google.gson.annotations.Expose;

/**
 * Jawa Date
 */
public class JawaDate {
    /**
     * Jawa Pasaran
     */
    @Expose
    public String jawaPasaran;

    /**
     *  Full date string
     */
    @Expose
    public String displayText;

    /**
     * Jawa Day of Month
     */
    @Expose
    public String jawaDayOfMonth;

    /**
     * Jawa Month
     */
    @Expose
    public String jawaMonth;

    /**
     * Jawa Year
     */
    @Expose
    public String jawaYear;

    /**
     * Jawa Windu
     */
    @Expose
    public String jawaWindu;

    /**
     * Jawa Lambang
     */
    @Expose
    public String jawaLambang;

    /**
     * Jawa Wuku
     */
    @Expose
    public String jawaWuku;

    /**
     * A list of jawa dates obtained from the calculation.
     */
    @Expose
    public String[] jawaDates;

    /**
     * No-argument constructor leaves every field null, so readers must handle a JawaDate with no
     * values set.
     */
    public JawaDate() {
    }

    public String getDisplayText() {
        return displayText;
    }

    /**
     * Returns the stored array itself, so changes made through it show up in this object.
     */
    public String[] getJawaDates() {
        return jawaDates;
    }

    public String getJawaDayOfMonth() {
        return jawaDayOfMonth;
    }

    public String getJawaLambang() {
        return jawaLambang;
    }

    public String getJawaMonth() {
        return jawaMonth;
    }

    public String getJawaPasaran() {
        return jawaPasaran;
    }

    public String getJawaWindu() {
        return jawaWindu;
    }

    public String getJawaWuku() {
        return jawaWuku;
    }

    public String getJawaYear() {
        return jawaYear;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    /**
     * Stores the given array by reference without copying; later changes by the caller are visible
     * here.
     */
    public void setJawaDates(String[] jawaDates) {
        this.jawaDates = jawaDates;
    }

    public void setJawaDayOfMonth(String jawaDayOfMonth) {
        this.jawaDayOfMonth = jawaDayOfMonth;
    }

    public void setJawaLambang(String jawaLambang) {
        this.jawaLambang = jawaLambang;
    }

    public void setJawaMonth(String jawaMonth) {
        this.jawaMonth = jawaMonth;
    }

    public void setJawaPasaran(String jawaPasaran) {
        this.jawaPasaran = jawaPasaran;
    }

    public void setJawaWindu(String jawaWindu) {
        this.jawaWindu = jawaWindu;
    }

    public void setJawaWuku(String jawaWuku) {
        this.jawaWuku = jawaWuku;
    }

    public void setJawaYear(String jawaYear) {
        this.jawaYear = jawaYear;
    }

    /**
     *
     * @param jawaPasaran Jawa Pasaran
     * @param displayText Full date string
     * @param jawaDayOfMonth Jawa Day of Month
     * @param jawaMonth Jawa Month
     * @param jawaYear Jawa Year
     * @param jawaWindu Jawa Windu
     * @param jawaLambang Jawa Lambang
     * @param jawaWuku Jawa Wuku
     * @param jawaDates list of jawa dates
     */
    public JawaDate(String jawaPasaran, String displayText, String jawaDayOfMonth, String jawaMonth, String jawaYear,
                    String jawaWindu, String jawaLambang, String jawaWuku, String[] jawaDates) {
        // Every argument is stored as given, with no null or format check, so the caller decides
        // which parts are present.
        this.jawaPasaran = jawaPasaran;
        this.displayText = displayText;
        this.jawaDayOfMonth = jawaDayOfMonth;
        this.jawaMonth = jawaMonth;
        this.jawaYear = jawaYear;
        this.jawaWindu = jawaWindu;
        this.jawaLambang = jawaLambang;
        this.jawaWuku = jawaWuku;
        // The array is kept by reference, the same as in setJawaDates.
        this.jawaDates = jawaDates;
    }
}
