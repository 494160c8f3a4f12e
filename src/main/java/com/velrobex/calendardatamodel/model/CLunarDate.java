/*
 * Serialisable holder for one lunar date in several display forms: plain and compound strings,
 * month and day as ints, and separate year, month and day strings. Getters and setters read and
 * write the public fields directly. getVerticalDisplayText derives a one-character-per-line
 * rendering of displayText.
 */
package com.velrobex.calendardatamodel.model;

import com.google.gson.annotations.Expose;

public class CLunarDate {
    @Expose
    public String displayText;
    @Expose
    public String complexDisplayText;
    @Expose
    public String complexDisplayTextWithAnimal;
    @Expose
    public String complexDay;
    @Expose
    public String complexMonth;
    @Expose
    public String complexYear;
    @Expose
    public String complexYearWithAnimal;

    /**
     * Numeric month and day; the string fields are set independently, so nothing here keeps them
     * in step with the text forms.
     */
    @Expose
    public int intLunarMonth;
    @Expose
    public int intLunarDayOfMonth;

    @Expose
    public String thailandStyleDisplayText;
    @Expose
    public String year;
    @Expose
    public String month;
    @Expose
    public String day;
    @Expose
    public String monthWithSize;


    public String getComplexDay() {
        return complexDay;
    }


    public String getComplexDisplayText() {
        return complexDisplayText;
    }

    public String getComplexDisplayTextWithAnimal() {
        return complexDisplayTextWithAnimal;
    }

    public String getComplexMonth() {
        return complexMonth;
    }

    public String getComplexYear() {
        return complexYear;
    }

    public String getComplexYearWithAnimal() {
        return complexYearWithAnimal;
    }

    public String getDay() {
        return day;
    }

    public String getDisplayText() {
        return displayText;
    }

    public int getIntLunarDayOfMonth() {
        return intLunarDayOfMonth;
    }

    public int getIntLunarMonth() {
        return intLunarMonth;
    }

    public String getMonth() {
        return month;
    }

    public String getMonthWithSize() {
        return monthWithSize;
    }

    public String getThailandStyleDisplayText() {
        return thailandStyleDisplayText;
    }

    public String getYear() {
        return year;
    }

    public void setComplexDay(String complexDay) {
        this.complexDay = complexDay;
    }


    public void setComplexDisplayText(String complexDisplayText) {
        this.complexDisplayText = complexDisplayText;
    }

    public void setComplexDisplayTextWithAnimal(String complexDisplayTextWithAnimal) {
        this.complexDisplayTextWithAnimal = complexDisplayTextWithAnimal;
    }

    public void setComplexMonth(String complexMonth) {
        this.complexMonth = complexMonth;
    }

    public void setComplexYear(String complexYear) {
        this.complexYear = complexYear;
    }

    public void setComplexYearWithAnimal(String complexYearWithAnimal) {
        this.complexYearWithAnimal = complexYearWithAnimal;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public void setIntLunarDayOfMonth(int intLunarDayOfMonth) {
        this.intLunarDayOfMonth = intLunarDayOfMonth;
    }

    public void setIntLunarMonth(int intLunarMonth) {
        this.intLunarMonth = intLunarMonth;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setMonthWithSize(String monthWithSize) {
        this.monthWithSize = monthWithSize;
    }

    public void setThailandStyleDisplayText(String thailandStyleDisplayText) {
        this.thailandStyleDisplayText = thailandStyleDisplayText;
    }

    public void setYear(String year) {
        this.year = year;
    }



    /**
     * Requires displayText to be non-null; an empty displayText gives an empty result.
     */
    public String getVerticalDisplayText(){
        String modifiedDisplayName = "";
        for (int i=0;i<displayText.length();i++){
            // Each pass trims the text built so far, then appends a newline and the next
            // character. For "AB", pass 0 yields "\nA", and pass 1 trims that to "A" and yields
            // "A\nB". Because of the repeated trim, a space in displayText vanishes along with its
            // line, so "A B" also ends as "A\nB".
            modifiedDisplayName = modifiedDisplayName.trim() + "\n" + displayText.charAt(i);
        }
        // The final trim removes whitespace left by a last blank character. It also removes the
        // leading newline when displayText is a single character: "A" becomes "\nA", then "A".
        return modifiedDisplayName.trim();
    }
}
