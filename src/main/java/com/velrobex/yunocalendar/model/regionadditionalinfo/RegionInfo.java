/*
 * One region entry with an id, a name and its ZoneInfo list, serialized by Gson as part of a
 * RegionAdditionalInfo.
 */
package com.velrobex.yunocalendar.model.regionadditionalinfo;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class RegionInfo {

    @Expose
    public String id;
    @Expose
    public String name;
    @Expose
    public ArrayList<ZoneInfo> zones;

    public RegionInfo(String id, String name, ArrayList<ZoneInfo> zones) {
        this.id = id;
        this.name = name;
        this.zones = zones;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<ZoneInfo> getZones() {
        return zones;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getZones.
     */
    public void setZones(ArrayList<ZoneInfo> zones) {
        this.zones = zones;
    }
}
