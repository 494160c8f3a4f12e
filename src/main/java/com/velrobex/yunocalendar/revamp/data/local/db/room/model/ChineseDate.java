package com.velrobex.yunocalendar.revamp.data.local.db.room.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * ChineseDate is a simple class that contains chinese lunar data (dates).
 * Each instance represents a gregorian day.
 */
public class ChineseDate {

    /**
     * ID prefix
     */
    public static final String ID_PREFIX = "chinese_lunar_";

    /**
     * ChineseDate Id
     */
    @Expose
    public String id;

    /**
     * Day (gregorian)
     */
    @SerializedName("day")
    @Expose
    public int day;

    /**
     * Month (gregorian)
     */
    @SerializedName("month")
    @Expose
    public int month;

    /**
     * Year (gregorian)
     */
    @SerializedName("year")
    @Expose
    public int year;

    /**
     * Lunar day
     */
    @SerializedName("lunar_day")
    @Expose
    public String lunarDay;

    /**
     * Lunar month
     */
    @SerializedName("lunar_month")
    @Expose
    public String lunarMonth;

    /**
     * Lunar year
     */
    @SerializedName("lunar_year")
    @Expose
    public String lunarYear;

    /**
     * Zodiac (English)
     */
    @SerializedName("zodiac_english")
    @Expose
    public String zodiacEnglish;

    /**
     * Zodiac (Chinese)
     */
    @SerializedName("zodiac_chinese")
    @Expose
    public String zodiacChinese;

    /**
     * Returns the Id for the day of the given calendar: the ID prefix followed by the date as yyyyMMdd.
     */
    public static String getIdFromCalendar(Calendar calendar) {
        // The pattern has no separators, so the id sorts by date; 5 March 2024 gives
        // "chinese_lunar_20240305". Month is "MM", not "mm", which would insert minutes.
        String yyyyMMdd = "yyyyMMdd";
        // SimpleDateFormat is not thread-safe, so a new one is built per call rather than shared.
        // It uses the default time zone, not the calendar's own zone.
        DateFormat formatter = new SimpleDateFormat(yyyyMMdd);
        StringBuilder stringBuilder = new StringBuilder(ChineseDate.ID_PREFIX);
        // Only the calendar's instant is used. If its zone differs from the default zone, the id
        // can name the neighbouring day.
        stringBuilder.append(formatter.format(calendar.getTime()));
        return stringBuilder.toString();
    }

}
