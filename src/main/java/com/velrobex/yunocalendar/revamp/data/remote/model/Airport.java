/*
 * A Gson model of one airport with a nested Location; the JSON keys are fixed by @SerializedName,
 * and every top-level field has a getter and a setter.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An airport as the airport finder service returns it; nearbyAirport is set locally for results
 * of a search around the device.
 */
public class Airport {

    @Expose
    @SerializedName("code")
    public String code;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("city")
    public String city;

    @Expose
    @SerializedName("countryCode")
    public String countryCode;

    @Expose
    @SerializedName("timezone")
    public String timezone;

    /**
     * Null when the response has no location object, so reading the coordinates through it needs a
     * null check.
     */
    @Expose
    @SerializedName("location")
    public Location location;

    /**
     * A primitive, so it reads false whenever the key is absent from the JSON.
     */
    @Expose
    @SerializedName("nearbyAirport")
    public boolean nearbyAirport;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public boolean isNearbyAirport() {
        return nearbyAirport;
    }

    /**
     * Gson writes fields directly, so this setter serves only Java callers.
     */
    public void setNearbyAirport(boolean nearbyAirport) {
        this.nearbyAirport = nearbyAirport;
    }

    /**
     * Position of the airport in degrees.
     */
    public static class Location {

        /**
         * The nested class is static, so Gson can build it without an outer Airport. Missing
         * coordinates read as 0.0, and there are getters only.
         */
        @Expose
        @SerializedName("latitude")
        public double latitude;

        @Expose
        @SerializedName("longitude")
        public double longitude;

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }
}
