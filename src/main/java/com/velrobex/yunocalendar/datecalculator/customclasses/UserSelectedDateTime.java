/*
 * Stores a chosen instant as epoch milliseconds, together with a flag for whether a time of day
 * was picked, and round-trips it through JSON with Gson. fromJson and toJson use Gson's default
 * reflection. Because of that, the JSON keys are the field names "timeInMilliseconds" and
 * "isTimeIncluded", and renaming either field stops older JSON from filling it.
 */
package com.velrobex.yunocalendar.datecalculator.customclasses;

import com.google.gson.Gson;

public class UserSelectedDateTime
{
    public long timeInMilliseconds;
    public boolean isTimeIncluded;

    public UserSelectedDateTime(long timeInMilliseconds, boolean isTimeIncluded)
    {
        this.timeInMilliseconds = timeInMilliseconds;
        this.isTimeIncluded = isTimeIncluded;
    }

    public static UserSelectedDateTime fromJson(String json)
    {
        UserSelectedDateTime userSelectedDateTime =
                new Gson().fromJson(json, UserSelectedDateTime.class);
        return userSelectedDateTime;
    }

    public String toJson()
    {
        Gson gson = new Gson();
        String myJSON = gson.toJson(this);
        return myJSON;
    }


    public long getTimeInMilliseconds()
    {
        return timeInMilliseconds;
    }

    public boolean isTimeIncluded()
    {
        return isTimeIncluded;
    }

    public void setTimeInMilliseconds(long timeInMilliseconds)
    {
        this.timeInMilliseconds = timeInMilliseconds;
    }

    public void setTimeIncluded(boolean timeIncluded)
    {
        // The parameter is named timeIncluded, so the field needs no "this." qualifier here.
        isTimeIncluded = timeIncluded;
    }
}
