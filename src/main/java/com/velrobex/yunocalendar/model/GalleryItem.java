/*
 * Describes one gallery entry whose image comes from either a resource id or a URL, with type
 * saying which. Each constructor fills the unused source with a placeholder. The static methods
 * convert whole lists to and from JSON with Gson, using a TypeToken for ArrayList<GalleryItem> so
 * Gson keeps the element type.
 */
package com.velrobex.yunocalendar.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GalleryItem {
    public static final int TYPE_IMAGE_RESOURCE = 0;
    public static final int TYPE_IMAGE_URL = 1;

    public String displayText;
    public String imageUrl;
    public int imageResourceId;
    public int type;

    public GalleryItem(String displayText, int imageResourceId) {
        this.type = TYPE_IMAGE_RESOURCE;
        this.displayText = displayText;
        this.imageResourceId = imageResourceId;
        //Set an empty URL
        this.imageUrl = "";
    }

    public GalleryItem(String displayText, String imageUrl) {
        this.type = TYPE_IMAGE_URL;
        this.displayText = displayText;
        this.imageUrl = imageUrl;
        // -1 marks that there is no resource id for a URL-backed item.
        this.imageResourceId = -1;
    }

    /**
     * Gson restores the fields, including type, straight from the JSON. Gson returns null when
     * listString is null.
     */
    public static ArrayList<GalleryItem> deserialiseList(String listString) {
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<GalleryItem>>() {
        }.getType();
        return gson.fromJson(listString, listType);
    }

    public static String serialiseList(List<GalleryItem> list) {
        Gson gson = new Gson();
        // Uses the same token as deserialiseList, so its output can be read back there.
        Type listType = new TypeToken<ArrayList<GalleryItem>>() {
        }.getType();
        return gson.toJson(list, listType);
    }

    public String getDisplayText() {
        return displayText;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getType() {
        return type;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public void setImageResourceId(int imageResourceId) {
        this.imageResourceId = imageResourceId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setType(int type) {
        this.type = type;
    }
}
