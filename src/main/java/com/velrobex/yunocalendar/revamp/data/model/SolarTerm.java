/*
 * Represents one solar term read from JSON: a date string, a key and titles in several languages,
 * mapped by @SerializedName. getCalendar parses the date into a local Calendar fixed at 00:01.
 * getCountdownText compares that with today at 00:01 to choose a localised today, tomorrow,
 * yesterday, days-to-go or days-ago string. Both methods create a fresh Calendar on each call, so
 * calls share no state.
 */
package com.velrobex.yunocalendar.revamp.data.model;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.velrobex.southafricacalendar.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class SolarTerm {

    /**
     * Two-digit day, two-digit month and four-digit year joined by hyphens; parsed with the
     * default locale and time zone.
     */
    public static final String DATE_FORMAT = "dd-MM-yyyy";

    @Expose
    @SerializedName("date")
    public String dateText;

    @Expose
    @SerializedName("en")
    public String englishTitle;

    @Expose
    @SerializedName("ja")
    public String japaneseTitle;

    @Expose
    @SerializedName("key")
    public String key;

    @Expose
    @SerializedName("ko")
    public String koreanTitle;

    @Expose
    @SerializedName("vi")
    public String vietnameseTitle;

    @Expose
    @SerializedName("zh")
    public String simplifiedChineseTitle;

    @Expose
    @SerializedName("zh_tw")
    public String traditionalChineseTitle;

    public SolarTerm(String dateText, String englishTitle, String japaneseTitle, String key, String koreanTitle, String vietnameseTitle, String simplifiedChineseTitle, String traditionalChineseTitle) {
        this.dateText = dateText;
        this.englishTitle = englishTitle;
        this.japaneseTitle = japaneseTitle;
        this.key = key;
        this.koreanTitle = koreanTitle;
        this.vietnameseTitle = vietnameseTitle;
        this.simplifiedChineseTitle = simplifiedChineseTitle;
        this.traditionalChineseTitle = traditionalChineseTitle;
    }

    public String getDateText() {
        return dateText;
    }

    public void setDateText(String dateText) {
        this.dateText = dateText;
    }

    public String getEnglishTitle() {
        return englishTitle;
    }

    public void setEnglishTitle(String englishTitle) {
        this.englishTitle = englishTitle;
    }

    public String getJapaneseTitle() {
        return japaneseTitle;
    }

    public void setJapaneseTitle(String japaneseTitle) {
        this.japaneseTitle = japaneseTitle;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKoreanTitle() {
        return koreanTitle;
    }

    public void setKoreanTitle(String koreanTitle) {
        this.koreanTitle = koreanTitle;
    }

    public String getVietnameseTitle() {
        return vietnameseTitle;
    }

    public void setVietnameseTitle(String vietnameseTitle) {
        this.vietnameseTitle = vietnameseTitle;
    }

    public String getSimplifiedChineseTitle() {
        return simplifiedChineseTitle;
    }

    public void setSimplifiedChineseTitle(String simplifiedChineseTitle) {
        this.simplifiedChineseTitle = simplifiedChineseTitle;
    }

    public String getTraditionalChineseTitle() {
        return traditionalChineseTitle;
    }

    public void setTraditionalChineseTitle(String traditionalChineseTitle) {
        this.traditionalChineseTitle = traditionalChineseTitle;
    }
    /**
     * Builds a new Calendar from dateText at 00:01:00.000 local time. If parsing fails, the stack
     * trace is printed and the calendar keeps the current day, so an unreadable date reads as
     * today.
     */
    public Calendar getCalendar(){
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
        Calendar newNotificationCalendar = Calendar.getInstance();
        try {
            newNotificationCalendar.setTime(sdf.parse(dateText));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // This fixed time of day matches the one in getCountdownText, so the two calendars differ
        // by whole days.
        newNotificationCalendar.set(Calendar.HOUR_OF_DAY,0);
        newNotificationCalendar.set(Calendar.MINUTE,1);
        newNotificationCalendar.set(Calendar.SECOND,0);
        newNotificationCalendar.set(Calendar.MILLISECOND,0);
        return newNotificationCalendar;
    }

    public String getCountdownText(Context context){

        // Today at the same 00:01 time that getCalendar uses.
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.set(Calendar.HOUR_OF_DAY,0);
        currentCalendar.set(Calendar.MINUTE,1);
        currentCalendar.set(Calendar.SECOND,0);
        currentCalendar.set(Calendar.MILLISECOND,0);
        Calendar calendar = getCalendar();
        long timeDifference = calendar.getTimeInMillis() - currentCalendar.getTimeInMillis();
        // The gap is rounded to the nearest day. Because both times are 00:01, the gap is normally
        // an exact number of days; for example, 2 days ahead gives 172800000 ms, which becomes 2.
        long daysLeft = Math.round(timeDifference / (double) TimeUnit.DAYS.toMillis(1));
        String message;
        // A gap of 0 gives the today string, 1 and -1 give tomorrow and yesterday, and larger gaps
        // pass the count; for example, 5 gives the days-to-go string with 5.
        if(daysLeft == 0){
            message = context.getString(R.string.calendar_cell_details_today);
        }
        else {
            if(daysLeft > 0){
                if(daysLeft == 1){
                    message = context.getString(R.string.calendar_cell_details_tomorrow);
                }
                else {
                    message = context.getString(R.string.calendar_cell_details_days_to_go,daysLeft);
                }
            }
            else {
                if(daysLeft == -1){
                    message = context.getString(R.string.calendar_cell_details_yesterday);
                }
                else {
                    // The negative count is flipped so the string always gets a positive number;
                    // for example, -3 is passed as 3.
                    message = context.getString(R.string.calendar_cell_details_days_ago,daysLeft * -1);
                }
            }
        }

        return message;
    }

}
