/*
 * A Gson model with two public mutable strings. @Expose matters only when Gson is built to exclude
 * fields that lack it, and then both fields are still included.
 */
package com.velrobex.yunocalendar.model.regionadditionalinfo;

import com.google.gson.annotations.Expose;

/**
 * One zone of a region: its name and the image that shows it.
 */
public class ZoneInfo {

    @Expose
    public String name;
    @Expose
    public String imageUrl;

    public ZoneInfo(String name, String imageUrl) {
        this.name = name;
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
