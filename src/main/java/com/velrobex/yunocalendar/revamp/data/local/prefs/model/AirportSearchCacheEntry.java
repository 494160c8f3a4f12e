/*
 * A Gson-stored pair of search text and timestamp, ordered by time so that a sorted index can be
 * trimmed from its end.
 */
package com.velrobex.yunocalendar.revamp.data.local.prefs.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Index entry of one cached airport search: the text searched and when. Entries sort newest
 * first, so the oldest search is the last one.
 */
public class AirportSearchCacheEntry implements Comparable<AirportSearchCacheEntry> {

    @Expose
    @SerializedName("searchText")
    public String searchText;

    @Expose
    @SerializedName("timestamp")
    public long timestamp;

    public AirportSearchCacheEntry(String searchText, long timestamp) {
        this.searchText = searchText;
        this.timestamp = timestamp;
    }

    public String getSearchText() {
        return searchText;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int compareTo(AirportSearchCacheEntry another) {
        // The arguments are reversed from natural order, so larger timestamps sort first:
        // timestamps 300 and 100 compare as -1, which puts 300 ahead. Long.compare also avoids the
        // overflow that subtracting two longs could cause.
        return Long.compare(another.timestamp, timestamp);
    }
}
