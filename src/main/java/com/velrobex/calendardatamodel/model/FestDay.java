/*
 * One festival or holiday entry: its date as year, month and day, a culture code, visibility and
 * holiday flags, region keys, labels and an image reference. getDateTime lazily builds and caches
 * a Calendar set to midnight on that date. Both hasPassed and compareTo rely on it, so sorting
 * orders entries by date, with public holidays first on the same day.
 */
package com.velrobex.calendardatamodel.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class FestDay implements Comparable<FestDay>{
    @Expose
    public int year;
    @Expose
    public int month;
    @Expose
    public int day;
    @Expose
    public int culture;
    @Expose
    public boolean isVisible;
    @Expose
    public boolean isNationalHoliday;
    @Expose
    public boolean isPublicHoliday;
    /**
     * Built on first use from year, month and day and then kept; later changes to those fields do
     * not update it.
     */
    public Calendar dateTime;
    @Expose
    public ArrayList<Label> festLabels;
    @Expose
    public String optionalRegionKeys;
    @Expose
    public String regionKeys;
    @Expose
    public String imageUrl;
    @Expose
    public String imageName;

    /**
     * Codes for the culture field.
     */
    public static final int CULTURE_NATIONAL = 0;
    public static final int CULTURE_INTERNATIONAL = 1;
    public static final int CULTURE_CHRISTIAN = 2;
    public static final int CULTURE_BUDDHIST_TAOIST = 3;
    public static final int CULTURE_KOREAN= 4;
    public static final int CULTURE_MUSLIM = 5;
    public static final int CULTURE_HINDU = 6;
    public static final int CULTURE_OTHERS = 7;

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 milliseconds.
     */
    public final static Long MILLISECS_PER_DAY = 24L * 60 * 60 * 1000;


    public FestDay(){

    }
    public int getCulture() {
        return culture;
    }

    public void setCulture(int culture) {
        this.culture = culture;
    }

    public Calendar getDateTime() {
        if (dateTime == null){
            // Uses the device's default time zone and calendar system.
            dateTime = Calendar.getInstance();
            dateTime.clear();
            dateTime.set(Calendar.YEAR, year);
            // month is stored 1-based while Calendar months are 0-based, so month 12 becomes
            // Calendar.MONTH 11, which is December.
            dateTime.set(Calendar.MONTH, month-1);
            // Time of day stays at midnight, since the fields were cleared.
            dateTime.set(Calendar.DAY_OF_MONTH, day);
        }
        return dateTime;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public ArrayList<Label> getFestLabels() {
        return festLabels;
    }

    public void setFestLabels(ArrayList<Label> festLabels) {
        this.festLabels = festLabels;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public boolean isNationalHoliday() {
        return isNationalHoliday;
    }

    public void setNationalHoliday(boolean nationalHoliday) {
        isNationalHoliday = nationalHoliday;
    }

    public String getOptionalRegionKeys() {
        return optionalRegionKeys;
    }

    public void setOptionalRegionKeys(String optionalRegionKeys) {
        this.optionalRegionKeys = optionalRegionKeys;
    }

    public boolean isPublicHoliday() {
        return isPublicHoliday;
    }

    public void setPublicHoliday(boolean publicHoliday) {
        isPublicHoliday = publicHoliday;
    }

    public String getRegionKeys() {
        return regionKeys;
    }

    public void setRegionKeys(String regionKeys) {
        this.regionKeys = regionKeys;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public boolean hasPassed(){
        // Shifting now back by one day makes the festival count as passed only once its whole day
        // is over.
        Date today = new Date(System.currentTimeMillis()-MILLISECS_PER_DAY);
        Date festDate = getDateTime().getTime();
        // Example: for a festival on day D, at 10:00 on D the shifted time is 10:00 on D-1. That
        // is before the festival's midnight, so the result is false; from the midnight after D
        // onward it is true.
        return !today.before(festDate);
    }

    @Override
    public int compareTo(FestDay another) {

        if (this.getDateTime() == null || another.getDateTime() == null){
            if (this.isPublicHoliday() && !another.isPublicHoliday()){
                return -1;
            }
            if (!this.isPublicHoliday() && another.isPublicHoliday()){
                return 1;
            }

            return 0;
        }
        // Difference in whole seconds; its sign gives the date order.
        int result = (int) ((this.getDateTime().getTimeInMillis() - another.getDateTime().getTimeInMillis() ) / 1000);
        if (result != 0){
            return result;
        }

        // On the same date, a public holiday sorts before one that is not; two with the same flag
        // compare equal.
        if (this.isPublicHoliday() && !another.isPublicHoliday()){
            return -1;
        }
        if (!this.isPublicHoliday() && another.isPublicHoliday()){
            return 1;
        }

        return 0;
    }
}
