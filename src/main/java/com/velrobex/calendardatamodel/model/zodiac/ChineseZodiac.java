/*
 * Holds one zodiac sign's data: an id, two names, six year strings, six age strings and a flag for
 * the current year's sign, and converts it to and from JSON with Gson. The constructor stores
 * every value as given, with no parsing or validation. Fields are public as well as reachable
 * through the getters and setters, so callers can change state without any setter. fromJson and
 * toJson each create a default Gson, which ignores the @Expose marks, so every non-transient field
 * is read and written.
 */
package com.velrobex.calendardatamodel.model.zodiac;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;

public class ChineseZodiac {
    @Expose
    public int zodiacId;
    @Expose
    public String zodiacName;
    @Expose
    public String zodiacChineseName;
    @Expose
    public String year1;
    @Expose
    public String year2;
    @Expose
    public String year3;
    @Expose
    public String year4;
    @Expose
    public String year5;
    @Expose
    public String year6;
    @Expose
    public String age1;
    @Expose
    public String age2;
    @Expose
    public String age3;
    @Expose
    public String age4;
    @Expose
    public String age5;
    @Expose
    public String age6;
    /**
     * The JSON key is the field name "isThisYearZodiac", while the accessors are named
     * isThisYearZodiac() and setThisYearZodiac(), so renaming the field changes the JSON format.
     */
    @Expose
    public boolean isThisYearZodiac;

    /**
     * Arguments are assigned in declaration order, so swapping two String arguments in a call
     * compiles but silently swaps the values.
     */
    public ChineseZodiac(int zodiacId,
                         String zodiacName,
                         String zodiacChineseName,
                         String year1,
                         String year2,
                         String year3,
                         String year4,
                         String year5,
                         String year6,
                         String age1,
                         String age2,
                         String age3,
                         String age4,
                         String age5,
                         String age6,
                         boolean isThisYearZodiac) {
        this.zodiacId = zodiacId;
        this.zodiacName = zodiacName;
        this.zodiacChineseName = zodiacChineseName;
        this.year1 = year1;
        this.year2 = year2;
        this.year3 = year3;
        this.year4 = year4;
        this.year5 = year5;
        this.year6 = year6;
        this.age1 = age1;
        this.age2 = age2;
        this.age3 = age3;
        this.age4 = age4;
        this.age5 = age5;
        this.age6 = age6;
        this.isThisYearZodiac = isThisYearZodiac;
    }

    /**
     * The class has no no-argument constructor, so Gson creates the object without running one;
     * keys missing from the JSON leave fields at 0, false or null. Null input returns null, and
     * malformed JSON throws JsonSyntaxException.
     */
    public static ChineseZodiac fromJson(String json) {
        return new Gson().fromJson(json, ChineseZodiac.class);
    }

    public String getAge1() {
        return age1;
    }

    public String getAge2() {
        return age2;
    }

    public String getAge3() {
        return age3;
    }

    public String getAge4() {
        return age4;
    }

    public String getAge5() {
        return age5;
    }

    public String getAge6() {
        return age6;
    }

    public String getYear1() {
        return year1;
    }

    public String getYear2() {
        return year2;
    }

    public String getYear3() {
        return year3;
    }

    public String getYear4() {
        return year4;
    }

    public String getYear5() {
        return year5;
    }

    public String getYear6() {
        return year6;
    }

    public String getZodiacChineseName() {
        return zodiacChineseName;
    }

    public int getZodiacId() {
        return zodiacId;
    }

    public String getZodiacName() {
        return zodiacName;
    }

    public boolean isThisYearZodiac() {
        return isThisYearZodiac;
    }

    public void setAge1(String age1) {
        this.age1 = age1;
    }

    public void setAge2(String age2) {
        this.age2 = age2;
    }

    public void setAge3(String age3) {
        this.age3 = age3;
    }

    public void setAge4(String age4) {
        this.age4 = age4;
    }

    public void setAge5(String age5) {
        this.age5 = age5;
    }

    public void setAge6(String age6) {
        this.age6 = age6;
    }

    public void setThisYearZodiac(boolean thisYearZodiac) {
        isThisYearZodiac = thisYearZodiac;
    }

    public void setYear1(String year1) {
        this.year1 = year1;
    }

    public void setYear2(String year2) {
        this.year2 = year2;
    }

    public void setYear3(String year3) {
        this.year3 = year3;
    }

    public void setYear4(String year4) {
        this.year4 = year4;
    }

    public void setYear5(String year5) {
        this.year5 = year5;
    }

    public void setYear6(String year6) {
        this.year6 = year6;
    }

    public void setZodiacChineseName(String zodiacChineseName) {
        this.zodiacChineseName = zodiacChineseName;
    }

    public void setZodiacId(int zodiacId) {
        this.zodiacId = zodiacId;
    }

    public void setZodiacName(String zodiacName) {
        this.zodiacName = zodiacName;
    }

    /**
     * A default Gson omits null fields, so an object with year6 unset produces JSON with no
     * "year6" key.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }
}
