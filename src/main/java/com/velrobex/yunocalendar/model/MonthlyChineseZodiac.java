/*
 * Builds the display model for one of the twelve zodiac animals, picked by an index from 0 to 11.
 * The model holds the animal's names and drawable, six birth years twelve apart with matching
 * ages, and a flag telling whether the animal is the zodiac of the given date. The computing
 * constructor fills the names and image through init first, then calls CalendarUtils.getZodiac
 * twice: once for the exact date and once for the same year in month 11. The second call gives the
 * reference used for years and ages. The all-field constructor and the setters take values as
 * given, and toJson/fromJson round-trip every public field through Gson.
 */
package com.velrobex.yunocalendar.model;

import com.google.gson.Gson;
import com.velrobex.southafricacalendar.R;
import app.common.calendar.lunar.zodiac.date.ZodiacDate;
import app.calendar.util.CalendarUtils;
import app.zodiac.ChineseZodiac2;

import java.util.Calendar;

public class MonthlyChineseZodiac {


    /**
     * Drawable id chosen by init; stays 0 when the index is outside 0–11, because no switch case
     * then matches.
     */
    public int zodiacImageResource;
    /**
     * English and Chinese names come from ChineseZodiac2 in init and stay null for an index
     * outside 0–11.
     */
    public String zodiacName;
    public String zodiacChineseName;
    /**
     * year1 is the latest year of this animal at or before the calendar's year, and each following
     * field is twelve years earlier, down to 60 years back in year6.
     */
    public String year1;
    public String year2;
    public String year3;
    public String year4;
    public String year5;
    public String year6;
    /**
     * Ages pair with year1..year6: age1 is offset + 1, so the calendar's own year counts as age 1,
     * and each following age adds 12.
     */
    public String age1;
    public String age2;
    public String age3;
    public String age4;
    public String age5;
    public String age6;
    /**
     * True only when the index equals the zodiac index that getZodiac returns for the exact day of
     * the given calendar.
     */
    public boolean isThisYearZodiac;


    /**
     * Expects zodiacMonth in 0..11, the same numbering that getZodiac's index uses; init must run
     * first so the names and image are set before the date work.
     */
    public MonthlyChineseZodiac(int zodiacMonth, Calendar calendarCurrentMonth) {
        super();

        init(zodiacMonth);

        //Check whether the given zodiac is the zodiac of the given date
        ZodiacDate zd_inputMonth = new ZodiacDate();
        // Year, zero-based Calendar.MONTH and day of month are passed unchanged, so the match
        // below is made for the exact given day.
        zd_inputMonth.setDate(calendarCurrentMonth.get(Calendar.YEAR), calendarCurrentMonth.get(Calendar.MONTH), calendarCurrentMonth.get(Calendar.DAY_OF_MONTH));
        if (zodiacMonth == CalendarUtils.getZodiac(zd_inputMonth.date).index) {
            this.isThisYearZodiac = true;
        } else {
            this.isThisYearZodiac = false;
        }


        ZodiacDate zd_currentMonth = new ZodiacDate();
        // Month value 11, which is what Calendar.MONTH gives for December, is used with the same
        // year and day. The reference zodiac is therefore taken from late in the given year, not
        // from the given month, and every day number from 1 to 31 exists in that month.
        zd_currentMonth.setDate(calendarCurrentMonth.get(Calendar.YEAR), 11, calendarCurrentMonth.get(Calendar.DAY_OF_MONTH));

        //Get offset between zodiac months & account for negative results
        int offset = CalendarUtils.getZodiac(zd_currentMonth.date).index - zodiacMonth;
        // The difference of two indexes in 0..11 lies in -11..11; adding 12 to a negative value
        // brings offset into 0..11. Example: reference index 4 and zodiacMonth 6 give -2, then 10,
        // so with year 2024 the years become 2014, 2002, … and the ages 11, 23, ….
        if (offset < 0) {
            offset = offset + 12;
        }

        // Subtracting offset (0..11) gives the most recent year whose reference zodiac is this
        // animal; offset 0 means the calendar's own year.
        int year = (calendarCurrentMonth.get(Calendar.YEAR) - offset);

        this.year1 = String.valueOf(year);
        this.year2 = String.valueOf(year - 12);
        this.year3 = String.valueOf(year - 24);
        this.year4 = String.valueOf(year - 36);
        this.year5 = String.valueOf(year - 48);
        this.year6 = String.valueOf(year - 60);

        // offset is reused as age 1 for year1. Example: offset 0 gives ages "1", "13", "25", "37",
        // "49", "61".
        offset = offset + 1;
        this.age1 = String.valueOf(offset);
        this.age2 = String.valueOf(offset + 12);
        this.age3 = String.valueOf(offset + 24);
        this.age4 = String.valueOf(offset + 36);
        this.age5 = String.valueOf(offset + 48);
        this.age6 = String.valueOf(offset + 60);

    }

    /**
     * Assigns every field as passed, with no calculation and no check that the years, ages and
     * flag agree with each other.
     */
    public MonthlyChineseZodiac(int zodiacImageResource, String zodiacName, String zodiacChineseName, String year1, String year2, String year3, String year4, String year5, String year6, String age1, String age2, String age3, String age4, String age5, String age6, boolean isThisYearZodiac) {
        super();
        this.zodiacImageResource = zodiacImageResource;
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

    public String getAge1() {
        return age1;
    }

    public void setAge1(String age1) {
        this.age1 = age1;
    }

    public String getAge2() {
        return age2;
    }

    public void setAge2(String age2) {
        this.age2 = age2;
    }

    public String getAge3() {
        return age3;
    }

    public void setAge3(String age3) {
        this.age3 = age3;
    }

    public String getAge4() {
        return age4;
    }

    public void setAge4(String age4) {
        this.age4 = age4;
    }

    public String getAge5() {
        return age5;
    }

    public void setAge5(String age5) {
        this.age5 = age5;
    }

    public String getAge6() {
        return age6;
    }

    public void setAge6(String age6) {
        this.age6 = age6;
    }

    public boolean isThisYearZodiac() {
        return isThisYearZodiac;
    }

    public void setThisYearZodiac(boolean thisYearZodiac) {
        isThisYearZodiac = thisYearZodiac;
    }

    public String getYear1() {
        return year1;
    }

    public void setYear1(String year1) {
        this.year1 = year1;
    }

    public String getYear2() {
        return year2;
    }

    public void setYear2(String year2) {
        this.year2 = year2;
    }

    public String getYear3() {
        return year3;
    }

    public void setYear3(String year3) {
        this.year3 = year3;
    }

    public String getYear4() {
        return year4;
    }

    public void setYear4(String year4) {
        this.year4 = year4;
    }

    public String getYear5() {
        return year5;
    }

    public void setYear5(String year5) {
        this.year5 = year5;
    }

    public String getYear6() {
        return year6;
    }

    public void setYear6(String year6) {
        this.year6 = year6;
    }

    public int getZodiacImageResource() {
        return zodiacImageResource;
    }

    public void setZodiacImageResource(int zodiacImageResource) {
        this.zodiacImageResource = zodiacImageResource;
    }

    public String getZodiacName() {
        return zodiacName;
    }

    public void setZodiacName(String name) {
        this.zodiacName = name;
    }

    public String getZodiacChineseName() {
        return zodiacChineseName;
    }

    public void setZodiacChineseName(String zodiacChineseName) {
        this.zodiacChineseName = zodiacChineseName;
    }


    /**
     * Maps the index to a ChineseZodiac2 constant and drawable, in order from rat (0) to pig (11).
     * Index 7 takes SHEEP's names with the zodiac_goat drawable. Any other index leaves all three
     * fields untouched.
     */
    private void init(int zodiacMonth) {
        switch (zodiacMonth) {
            case 0:
                this.zodiacName = ChineseZodiac2.RAT.getEnglishName();
                this.zodiacChineseName = ChineseZodiac2.RAT.getChineseName();
                this.zodiacImageResource = R.drawable.zodiac_rat;
                break;
            case 1:
                this.zodiacName = ChineseZodiac2.OX.getEnglishName();
                this.zodiacChineseName = ChineseZodiac2.OX.getChineseName();
                this.zodiacImageResource = R.drawable.zodiac_ox;
                break;
            case 2:
                this.zodiacName = ChineseZodiac2.TIGER.getEnglishName();
                this.zodiacChineseName = ChineseZodiac2.TIGER.getChineseName();
                this.zodiacImageResource = R.drawable.zodiac_tiger;
                break;
            case 3:
                this.zodiacName = ChineseZodiac2.RABBIT.getEnglishName();
                this.zodiacChineseName = ChineseZodiac2.RABBIT.getChineseName();
                this.zodiacImageResource = R.drawable.zodiac_rabbit;
                break;
            case 4:
                this.zodiacName = ChineseZodiac2.DRAGON.getEnglishName();
                this.zodiacChineseName = ChineseZodiac2.DRAGON.getChineseName();
                this.zodiacImageResource = R.drawable.zodiac_dragon;
                break;
            case 5:
                this.zodiacName = ChineseZodiac2.SNAKE.getEnglishName();
                this.zodiacChineseName = ChineseZodiac2.SNAKE.getChineseName();
                this.zodiacImageResource = R.drawable.zodiac_snake;
                break;
            case 6:
                this.zodiacName = ChineseZodiac2.HORSE.getEnglishName();
                this.zodiacChineseName = ChineseZodiac2.HORSE.getChineseName();
                this.zodiacImageResource = R.drawable.zodiac_horse;
                break;
            case 7:
                this.zodiacName = ChineseZodiac2.SHEEP.getEnglishName();
                this.zodiacChineseName = ChineseZodiac2.SHEEP.getChineseName();
                this.zodiacImageResource = R.drawable.zodiac_goat;
                break;
            case 8:
                this.zodiacName = ChineseZodiac2.MONKEY.getEnglishName();
                this.zodiacChineseName = ChineseZodiac2.MONKEY.getChineseName();
                this.zodiacImageResource = R.drawable.zodiac_monkey;
                break;
            case 9:
                this.zodiacName = ChineseZodiac2.ROOSTER.getEnglishName();
                this.zodiacChineseName = ChineseZodiac2.ROOSTER.getChineseName();
                this.zodiacImageResource = R.drawable.zodiac_rooster;
                break;
            case 10:
                this.zodiacName = ChineseZodiac2.DOG.getEnglishName();
                this.zodiacChineseName = ChineseZodiac2.DOG.getChineseName();
                this.zodiacImageResource = R.drawable.zodiac_dog;
                break;
            case 11:
                this.zodiacName = ChineseZodiac2.PIG.getEnglishName();
                this.zodiacChineseName = ChineseZodiac2.PIG.getChineseName();
                this.zodiacImageResource = R.drawable.zodiac_pig;
                break;
        }

    }

    /**
     * Serialises all public fields, including the drawable id, which is an integer resource id and
     * is only meaningful within the same app build.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }

    /**
     * Gson fills the fields straight from the JSON, so neither constructor's date calculation
     * runs; fields missing from the JSON keep Java defaults (null, 0, false).
     */
    public static MonthlyChineseZodiac fromJson(String jsonString) {
        return new Gson().fromJson(jsonString, MonthlyChineseZodiac.class);
    }
}
