/*
 * A Gson model mapped field by field through @SerializedName, so the JSON keys stay fixed even if
 * a Java field is renamed. All fields are public and have getters and setters, and nothing here is
 * computed or checked.
 */
package com.velrobex.yunocalendar.revamp.data.local.gzjson.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A country read from the bundled gzipped country lists: its names, codes, centre as latitude
 * then longitude, and area in square kilometres.
 */
public class Country {

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("alpha2Code")
    public String alpha2Code;

    @Expose
    @SerializedName("alpha3Code")
    public String alpha3Code;

    @Expose
    @SerializedName("capital")
    public String capital;

    /**
     * Holds two entries when present: index 0 is latitude and index 1 is longitude. Gson leaves it
     * null when the key is missing, and a short array gives a short list, so check the size before
     * indexing.
     */
    @Expose
    @SerializedName("latlng")
    public ArrayList<Double> latlng;

    /**
     * A primitive, so a missing area reads as 0.0 rather than null.
     */
    @Expose
    @SerializedName("area")
    public double area;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlpha2Code() {
        return alpha2Code;
    }

    public void setAlpha2Code(String alpha2Code) {
        this.alpha2Code = alpha2Code;
    }

    public String getAlpha3Code() {
        return alpha3Code;
    }

    public void setAlpha3Code(String alpha3Code) {
        this.alpha3Code = alpha3Code;
    }

    public String getCapital() {
        return capital;
    }

    public void setCapital(String capital) {
        this.capital = capital;
    }

    public ArrayList<Double> getLatlng() {
        return latlng;
    }

    public void setLatlng(ArrayList<Double> latlng) {
        this.latlng = latlng;
    }

    public double getArea() {
        return area;
    }

    public void setArea(double area) {
        this.area = area;
    }
}
