package com.velrobex.yunocalendar.model.regionadditionalinfo;

import c.l.f.j_2;
import c.l.f.y.a;

import java.util.ArrayList;

/**
 * Region data serialised as JSON; only the fields marked with the annotation take part, so a new
 * field needs it too.
 */
public class RegionAdditionalInfo {

    @a
    public String name;
    @a
    public ArrayList<RegionInfo> regions;

    /**
     * Builds a fresh instance from the text; fields absent from the JSON stay null rather than
     * empty.
     */
    public static RegionAdditionalInfo fromJson(String json){
        j_2 gson = new j_2();
        return gson.b(json,RegionAdditionalInfo.class);
    }

    public String toJson(){
        j_2 gson = new j_2();
        return gson.g(this);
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
