/*
 * Records facts about one installation: a device id, a first-open timestamp, the first version
 * number and whether the terms were accepted. The record round-trips through JSON with Gson. Gson
 * uses the field names as JSON keys, so renaming a field stops previously stored JSON from filling
 * it.
 */
package com.velrobex.yunocalendar.model;

import com.google.gson.Gson;

public class InstallationRecord {
    public String deviceId;
    public long firstOpenDate;
    public int firstVersionNumber;
    public boolean hasAcceptedTnC;

    /**
     * This class has no no-argument constructor, so any field missing from the JSON comes back as
     * 0, false or null. A null jsonData yields null.
     */
    public static InstallationRecord fromJson(String jsonData) {
        Gson gson = new Gson();
        InstallationRecord record = gson.fromJson(jsonData, InstallationRecord.class);
        return record;
    }

    public InstallationRecord(String deviceId, long firstOpenDate, int firstVersionNumber, boolean hasAcceptedTnC) {
        this.deviceId = deviceId;
        this.firstOpenDate = firstOpenDate;
        this.firstVersionNumber = firstVersionNumber;
        this.hasAcceptedTnC = hasAcceptedTnC;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public long getFirstOpenDate() {
        return firstOpenDate;
    }

    public int getFirstVersionNumber() {
        return firstVersionNumber;
    }

    public boolean isHasAcceptedTnC() {
        return hasAcceptedTnC;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setFirstOpenDate(long firstOpenDate) {
        this.firstOpenDate = firstOpenDate;
    }

    public void setFirstVersionNumber(int firstVersionNumber) {
        this.firstVersionNumber = firstVersionNumber;
    }

    public void setHasAcceptedTnC(boolean hasAcceptedTnC) {
        this.hasAcceptedTnC = hasAcceptedTnC;
    }

    /**
     * Serialises all four public fields under their field names, in the form fromJson reads back.
     */
    public String toJson() {
        Gson gson = new Gson();
        String json = gson.toJson(this);
        return json;
    }
}
