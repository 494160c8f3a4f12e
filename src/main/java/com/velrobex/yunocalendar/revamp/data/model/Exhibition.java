/*
 * A Gson model that implements Serializable, so a whole instance can travel as an intent extra, as
 * ExhibitionDetailsActivity uses it. Every JSON key is pinned by @SerializedName, mapping
 * snake_case keys to camelCase fields. There are only getters, and Gson fills the fields directly.
 */
package com.velrobex.yunocalendar.revamp.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An exhibition or event shown in the exhibitions tab; dates are read as yyyy-MM-dd text, and the
 * list filters on region and city.
 */
public class Exhibition implements Serializable {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("event_location")
    public String eventLocation;

    @Expose
    @SerializedName("event_url")
    public String eventUrl;

    @Expose
    @SerializedName("image_url")
    public String imageUrl;

    @Expose
    @SerializedName("region")
    public String region;

    @Expose
    @SerializedName("city")
    public String city;

    /**
     * Kept as raw text and not parsed here; the details screen joins it with endDate exactly as
     * written.
     */
    @Expose
    @SerializedName("start_date")
    public String startDate;

    @Expose
    @SerializedName("end_date")
    public String endDate;

    /**
     * Primitive doubles default to 0 when the JSON omits them, and the details screen treats 0,0
     * as having no position.
     */
    @Expose
    @SerializedName("latitude")
    public double latitude;

    @Expose
    @SerializedName("longitude")
    public double longitude;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getEventLocation() {
        return eventLocation;
    }

    public String getEventUrl() {
        return eventUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getRegion() {
        return region;
    }

    public String getCity() {
        return city;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
