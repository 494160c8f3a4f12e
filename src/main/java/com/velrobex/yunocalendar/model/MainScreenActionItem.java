/*
 * Describes one main-screen action, with type choosing among the TYPE_* kinds. The generic
 * constructor takes the display text as given. The two calendar constructors build the text from
 * the month and year as an uppercase abbreviated month name in the user's preferred locale,
 * obtained through CalendarHelper. The static methods convert lists of items to and from JSON with
 * Gson, using a TypeToken so the element type is kept.
 */
package com.velrobex.yunocalendar.model;

import android.content.Context;

import app.billing.CalendarHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import util.date.DateUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;

public class MainScreenActionItem {
    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_CALENDAR = 1;
    public static final int TYPE_LONG_WEEKEND = 2;
    public static final int TYPE_SPECIAL_LONG_WEEKEND = 3;
    public static final int TYPE_SCHOOL_TERMS = 4;
    public static final int TYPE_INTENT = 5;

    public int type;
    public String displayText;
    public int month;
    public int year;


    /**
     * month is not set here and stays 0.
     */
    public MainScreenActionItem(int type, String displayText, int year) {
        this.type = type;
        this.displayText = displayText;
        this.year = year;
    }

    public MainScreenActionItem(Context context, int month, int year) {
        this.type = TYPE_CALENDAR;
        Calendar calendar = Calendar.getInstance();
        // month is zero-based, as Calendar expects, so month 2 formats as "MAR" in an English
        // locale. The time of day stays at the current time, but only the month name is formatted.
        calendar.set(year, month, 1);
        this.displayText = DateUtils.formatDate(calendar.getTime(), "MMM", CalendarHelper.getPreferredLocale(context)).toUpperCase();
        this.month = month;
        this.year = year;
    }

    public MainScreenActionItem(Context context, int month, int year, String descriptor) {
        this.type = TYPE_CALENDAR;
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, 1);
        // descriptor is appended directly after the month abbreviation with no separator.
        this.displayText = DateUtils.formatDate(calendar.getTime(), "MMM", CalendarHelper.getPreferredLocale(context)).toUpperCase() + descriptor;
        this.month = month;
        this.year = year;
    }

    /**
     * Gson sets the fields straight from the JSON. A null listString returns null.
     */
    public static ArrayList<MainScreenActionItem> deserialiseList(String listString) {
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<MainScreenActionItem>>() {
        }.getType();
        return gson.fromJson(listString, listType);
    }

    public static String serialiseList(ArrayList<MainScreenActionItem> list) {
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<MainScreenActionItem>>() {
        }.getType();
        return gson.toJson(list, listType);
    }

    public String getDisplayText() {
        return displayText;
    }

    public int getMonth() {
        return month;
    }

    public int getType() {
        return type;
    }

    public int getYear() {
        return year;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
