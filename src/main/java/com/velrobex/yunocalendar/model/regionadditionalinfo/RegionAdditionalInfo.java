/*
 * A named list of RegionInfo entries that converts itself to and from JSON with Gson: fromJson
 * builds an instance from text, and toJson writes the current name and regions back out.
 */
package com.velrobex.yunocalendar.model.regionadditionalinfo;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class RegionAdditionalInfo {

    @Expose
    public String name;
    @Expose
    public ArrayList<RegionInfo> regions;

    public static RegionAdditionalInfo fromJson(String json){
        Gson gson = new Gson();
        return gson.fromJson(json,RegionAdditionalInfo.class);
    }

    public String toJson(){
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public RegionAdditionalInfo(String name, ArrayList<RegionInfo> regions) {
        this.name = name;
        this.regions = regions;
    }

    public String getName() {
        return name;
    }

    public ArrayList<RegionInfo> getRegions() {
        return regions;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegions(ArrayList<RegionInfo> regions) {
        this.regions = regions;
    }
}
