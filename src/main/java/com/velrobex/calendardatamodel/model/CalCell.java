/*
 * One cell of a calendar month grid. A cell is a weekday header, an empty filler or a dated day
 * carrying festivals, lunar and other calendar dates, and a school-holiday flag. The type field
 * holds one of the VIEW_TYPE codes, and updateViewType recomputes it from the visible festivals
 * and the weekday. toJson and fromJson convert the whole cell, nested objects included, to and
 * from JSON.
 */
package com.velrobex.calendardatamodel.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class CalCell {
    /**
     * Codes stored in type. Zero, the int default, is the weekday-label code, so a cell built with
     * CalCell() or CalCell(false) reads as a weekday label until type is set.
     */
    public static int VIEW_TYPE_NORMAL_DAY = 1;
    public static int VIEW_TYPE_SATURDAY = 2;
    public static int VIEW_TYPE_SUNDAY = 3;
    public static int VIEW_TYPE_SINGLE_FESTIVE_DAY = 4;
    public static int VIEW_TYPE_DOUBLE_FESTIVE_DAY = 5;
    public static int VIEW_TYPE_EMPTY = 6;
    public static int VIEW_TYPE_WEEKDAY_LABEL = 0;

    @Expose
    public int type;
    @Expose
    public int dayOfWeek;
    @Expose
    public int year;
    @Expose
    public int month;
    @Expose
    public int day;

    @Expose
    public ArrayList<FestDay> festDays;
    @Expose
    public CLunarDate chineseLunarDate;
    @Expose
    public KLunarDate koreanLunarDate;
    @Expose
    public HijriDate hijriDate;
    @Expose
    public JawaDate jawaDate;

    @Expose
    public boolean isSchoolHoliday;

    public CalCell(boolean isEmpty){
        if (isEmpty){
            this.type = VIEW_TYPE_EMPTY;
        }
    }

    public CalCell(int dayOfWeek){
        this.dayOfWeek = dayOfWeek;
        this.type = VIEW_TYPE_WEEKDAY_LABEL;
    }

    public CalCell(){

    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public ArrayList<FestDay> getFestDays() {
        return festDays;
    }

    public void setFestDays(ArrayList<FestDay> festDays) {
        this.festDays = festDays;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }


    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public CLunarDate getChineseLunarDate() {
        return chineseLunarDate;
    }

    public void setChineseLunarDate(CLunarDate chineseLunarDate) {
        this.chineseLunarDate = chineseLunarDate;
    }

    public KLunarDate getKoreanLunarDate() {
        return koreanLunarDate;
    }

    public void setKoreanLunarDate(KLunarDate koreanLunarDate) {
        this.koreanLunarDate = koreanLunarDate;
    }

    public HijriDate getHijriDate() {
        return hijriDate;
    }

    public void setHijriDate(HijriDate hijriDate) {
        this.hijriDate = hijriDate;
    }

    public JawaDate getJawaDate() {
        return jawaDate;
    }

    public void setJawaDate(JawaDate jawaDate) {
        this.jawaDate = jawaDate;
    }


    public boolean isSchoolHoliday() {
        return isSchoolHoliday;
    }

    public void setSchoolHoliday(boolean schoolHoliday) {
        isSchoolHoliday = schoolHoliday;
    }

    public String toJson(){
        // Serialisation round-trips through Gson, including the nested dates and
        // festival list.
        Gson gson = new Gson();
        // A default Gson serialises every non-transient field whether or not it carries @Expose.
        return gson.toJson(this);
    }

    /**
     * Builds a cell with Gson's default settings, the counterpart of toJson.
     */
    public static CalCell fromJson(String complexNoteString){
        Gson gson = new Gson();
        return gson.fromJson(complexNoteString, CalCell.class);
    }

    /**
     * Call this only on dated cells: the result replaces type outright, so an empty or
     * weekday-label cell would be turned into a day type.
     */
    public void updateViewType(){
        int numberOfFestiveDays = 0;
        if (festDays != null){
            // Only festivals whose isVisible flag is set are counted; a null list counts as none.
            for (int i=0;i<festDays.size();i++){
                if (festDays.get(i).isVisible()){
                    numberOfFestiveDays++;
                }
            }
        }

        // Example: three festivals with two of them visible give a count of 2 and the
        // double-festive type; any count above 2 maps to the same type.
        if (numberOfFestiveDays == 1){
            type = VIEW_TYPE_SINGLE_FESTIVE_DAY;
        }else if (numberOfFestiveDays >= 2){
            type = VIEW_TYPE_DOUBLE_FESTIVE_DAY;
        }else{
            //No festive days, choosing from weekdays type
            if (dayOfWeek == 7){
                type = VIEW_TYPE_SATURDAY;
            }else if (dayOfWeek == 1){
                type = VIEW_TYPE_SUNDAY;
            }else{
                type = VIEW_TYPE_NORMAL_DAY;
            }
        }
    }
}
