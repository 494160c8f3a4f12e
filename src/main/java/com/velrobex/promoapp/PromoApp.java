/*
 * Describes one promoted app by package name, display name and image URL, and turns a JSON array
 * into a list of these objects.
 */
package com.velrobex.promoapp;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class PromoApp {
    public String packageName;
    public String imageUrl;
    public String name;

    /**
     * The parameter order (package, name, image) differs from the field order, so callers must
     * pass name before imageUrl.
     */
    public PromoApp(String packageName, String name, String imageUrl) {
        this.packageName = packageName;
        this.name = name;
        this.imageUrl = imageUrl;
    }

    /**
     * The anonymous TypeToken subclass keeps the generic element type, so Gson builds PromoApp
     * elements rather than maps. JSON keys must match the field names. Null input returns null.
     */
    public static ArrayList<PromoApp> deserialiseList(String jsonString) {
        return new Gson().fromJson(jsonString, new TypeToken<ArrayList<PromoApp>>() {
        }.getType());
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
