/*
 * Holds one holiday definition: its display resources, a culture code, a recurrence type, the date
 * fields that type uses, holiday flags, and region membership stored as encoded key strings. Each
 * static factory fills only the fields for one type constant and turns the region list into keys
 * through Region. No factory sets calendar. It must be assigned with setCalendar before hasPassed
 * is called. compareTo orders by that calendar, or only by the public-holiday flag when either
 * calendar is null. Region lists are decoded from the key strings each time a list getter is
 * called.
 */
package com.velrobex.yunocalendar.model;

import util.date.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FestiveDay implements Comparable<FestiveDay> {
    /**
     * Recurrence kinds stored in type. The *_WITH_START_YEAR factories below also record
     * startYear, while the others leave it at 0.
     */
    public static final int TYPE_ANNUAL = 0;
    public static final int TYPE_ANNUAL_WITH_START_YEAR = 1;
    public static final int TYPE_CHINESE_LUNAR_ANNUAL = 2;
    public static final int TYPE_CHINESE_LUNAR_ANNUAL_WITH_START_YEAR = 3;
    public static final int TYPE_HIJRI_ANNUAL = 4;
    public static final int TYPE_HIJRI_ANNUAL_WITH_START_YEAR = 5;
    public static final int TYPE_KOREAN_LUNAR_ANNUAL = 6;
    public static final int TYPE_KOREAN_LUNAR_ANNUAL_WITH_START_YEAR = 7;
    public static final int TYPE_ONE_TIME = 8;
    public static final int TYPE_SPECIFIC_WEEK_AND_MONTH = 9;
    public static final int TYPE_SPECIFIC_WEEK_AND_MONTH_WITH_START_YEAR = 10;

    /**
     * Culture codes stored in culture. Some factories take this as their tag parameter and others
     * as their culture parameter.
     */
    public static final int CULTURE_NATIONAL = 0;
    public static final int CULTURE_INTERNATIONAL = 1;
    public static final int CULTURE_CHRISTIAN = 2;
    public static final int CULTURE_BUDDHIST_TAOIST = 3;
    public static final int CULTURE_KOREAN = 4;
    public static final int CULTURE_MUSLIM = 5;
    public static final int CULTURE_HINDU = 6;
    public static final int CULTURE_OTHERS = 7;

    public int nameRes;
    public int imageRes;
    public int culture;

    /**
     * Annual and one-time entries use month and dayOfMonth. The specific-week entries use month,
     * specificWeekdayIndexInMonth and dayOfWeek instead, and leave dayOfMonth at 0.
     */
    public int startYear;
    public int month;
    public int dayOfMonth;
    //Which occurrence of dayOfWeek within the month
    public int specificWeekdayIndexInMonth;
    public int dayOfWeek;


    /**
     * Only createOneTimeFestiveDay sets year. Lunar and Hijri entries keep their month and day in
     * their own fields and leave the Gregorian ones at 0.
     */
    public int year;
    public int chineseLunarMonth;
    public int chineseLunarDayOfMonth;
    public int hijriMonth;
    public int hijriDayOfMonth;
    public boolean isNationalHoliday;
    public boolean isPublicHoliday;

    /**
     * Says which of the date fields above are meaningful for this entry.
     */
    public int type;
    public boolean isVisible;

    /*
        regionKeys are used to determine which region celebrates this holiday.
    */
    public String regionKeys;

    //Regions in addition to regionKeys.
    public String optionalRegionKeys;

    /**
     * The resolved date of this entry. It stays null until setCalendar is called, and hasPassed
     * dereferences it without a null check.
     */
    public Calendar calendar;

    /**
     * The tag argument is stored as culture. Fields not set here keep Java defaults, so
     * optionalRegionKeys and calendar stay null.
     */
    public static FestiveDay createAnnualFestiveDay(int nameRes, int imageRes, int tag, int month, int dayOfMonth, boolean isVisible, boolean isPublicHoliday, boolean isNationalHoliday, List<Region> regionArrayList) {
        FestiveDay newFestiveDay = new FestiveDay();
        newFestiveDay.setNameRes(nameRes);
        newFestiveDay.setImageRes(imageRes);
        newFestiveDay.setCulture(tag);
        newFestiveDay.setMonth(month);
        newFestiveDay.setDayOfMonth(dayOfMonth);
        newFestiveDay.setType(TYPE_ANNUAL);
        newFestiveDay.setVisible(isVisible);
        newFestiveDay.setPublicHoliday(isPublicHoliday);
        newFestiveDay.setNationalHoliday(isNationalHoliday);
        newFestiveDay.setRegionKeys(Region.regionArrayListToRegionKeys(regionArrayList));
        return newFestiveDay;
    }

    /**
     * Same as createAnnualFestiveDay, but also records startYear and uses
     * TYPE_ANNUAL_WITH_START_YEAR.
     */
    public static FestiveDay createAnnualFestiveDayWithBeginYear(int nameRes, int imageRes, int tag, int startYear, int month, int dayOfMonth, boolean isVisible, boolean isPublicHoliday, boolean isNationalHoliday, List<Region> regionArrayList) {
        FestiveDay newFestiveDay = new FestiveDay();
        newFestiveDay.setNameRes(nameRes);
        newFestiveDay.setImageRes(imageRes);
        newFestiveDay.setCulture(tag);
        newFestiveDay.setStartYear(startYear);
        newFestiveDay.setMonth(month);
        newFestiveDay.setDayOfMonth(dayOfMonth);
        newFestiveDay.setType(TYPE_ANNUAL_WITH_START_YEAR);
        newFestiveDay.setVisible(isVisible);
        newFestiveDay.setPublicHoliday(isPublicHoliday);
        newFestiveDay.setNationalHoliday(isNationalHoliday);
        newFestiveDay.setRegionKeys(Region.regionArrayListToRegionKeys(regionArrayList));
        return newFestiveDay;
    }

    /**
     * The lunar month and day go only into the chineseLunar fields. This factory does not touch
     * month or dayOfMonth.
     */
    public static FestiveDay createChineseLunarAnnualFestiveDay(int nameRes, int imageRes, int tag, int lunarMonth, int lunarDayOfMonth, boolean isVisible, boolean isPublicHoliday, boolean isNationalHoliday, List<Region> regionArrayList) {
        FestiveDay newFestiveDay = new FestiveDay();
        newFestiveDay.setNameRes(nameRes);
        newFestiveDay.setImageRes(imageRes);
        newFestiveDay.setCulture(tag);
        newFestiveDay.setChineseLunarMonth(lunarMonth);
        newFestiveDay.setChineseLunarDayOfMonth(lunarDayOfMonth);
        newFestiveDay.setType(TYPE_CHINESE_LUNAR_ANNUAL);
        newFestiveDay.setVisible(isVisible);
        newFestiveDay.setPublicHoliday(isPublicHoliday);
        newFestiveDay.setNationalHoliday(isNationalHoliday);
        newFestiveDay.setRegionKeys(Region.regionArrayListToRegionKeys(regionArrayList));
        return newFestiveDay;
    }

    /**
     * The Hijri month and day go only into the hijri fields. The Gregorian month and day stay 0.
     */
    public static FestiveDay createHijriAnnualFestiveDay(int nameRes, int imageRes, int culture, int hijriMonth, int hijriDayOfMonth, boolean isVisible, boolean isPublicHoliday, boolean isNationalHoliday, List<Region> regionArrayList) {
        FestiveDay newFestiveDay = new FestiveDay();
        newFestiveDay.setNameRes(nameRes);
        newFestiveDay.setImageRes(imageRes);
        newFestiveDay.setCulture(culture);
        newFestiveDay.setHijriMonth(hijriMonth);
        newFestiveDay.setHijriDayOfMonth(hijriDayOfMonth);
        newFestiveDay.setType(TYPE_HIJRI_ANNUAL);
        newFestiveDay.setVisible(isVisible);
        newFestiveDay.setPublicHoliday(isPublicHoliday);
        newFestiveDay.setNationalHoliday(isNationalHoliday);
        newFestiveDay.setRegionKeys(Region.regionArrayListToRegionKeys(regionArrayList));
        return newFestiveDay;
    }

    public static FestiveDay createOneTimeFestiveDay(int nameRes, int imageRes, int culture, int year, int month, int dayOfMonth, boolean isVisible, boolean isPublicHoliday, boolean isNationalHoliday, List<Region> regionArrayList) {
        FestiveDay newFestiveDay = new FestiveDay();
        newFestiveDay.setNameRes(nameRes);
        newFestiveDay.setImageRes(imageRes);
        newFestiveDay.setCulture(culture);
        newFestiveDay.setYear(year);
        newFestiveDay.setMonth(month);
        newFestiveDay.setDayOfMonth(dayOfMonth);
        newFestiveDay.setType(TYPE_ONE_TIME);
        newFestiveDay.setVisible(isVisible);
        newFestiveDay.setPublicHoliday(isPublicHoliday);
        newFestiveDay.setNationalHoliday(isNationalHoliday);
        newFestiveDay.setRegionKeys(Region.regionArrayListToRegionKeys(regionArrayList));
        return newFestiveDay;
    }

    /**
     * weekdayIndexInMonth is stored as specificWeekdayIndexInMonth. dayOfMonth is left at 0, so
     * readers must check type before using it.
     */
    public static FestiveDay createSpecificWeekAndMonthFestiveDay(int nameRes, int imageRes, int culture, int month, int weekdayIndexInMonth, int dayOfWeek, boolean isVisible, boolean isPublicHoliday, boolean isNationalHoliday, List<Region> regionArrayList) {
        FestiveDay newFestiveDay = new FestiveDay();
        newFestiveDay.setNameRes(nameRes);
        newFestiveDay.setImageRes(imageRes);
        newFestiveDay.setCulture(culture);
        newFestiveDay.setMonth(month);
        newFestiveDay.setSpecificWeekdayIndexInMonth(weekdayIndexInMonth);
        newFestiveDay.setDayOfWeek(dayOfWeek);
        newFestiveDay.setType(TYPE_SPECIFIC_WEEK_AND_MONTH);
        newFestiveDay.setVisible(isVisible);
        newFestiveDay.setPublicHoliday(isPublicHoliday);
        newFestiveDay.setNationalHoliday(isNationalHoliday);
        newFestiveDay.setRegionKeys(Region.regionArrayListToRegionKeys(regionArrayList));
        return newFestiveDay;
    }

    public static FestiveDay createSpecificWeekAndMonthFestiveDayWithStartYear(int nameRes, int imageRes, int culture, int startYear, int month, int weekdayIndexInMonth, int dayOfWeek, boolean isVisible, boolean isPublicHoliday, boolean isNationalHoliday, List<Region> regionArrayList) {
        FestiveDay newFestiveDay = new FestiveDay();
        newFestiveDay.setNameRes(nameRes);
        newFestiveDay.setImageRes(imageRes);
        newFestiveDay.setCulture(culture);
        newFestiveDay.setStartYear(startYear);
        newFestiveDay.setMonth(month);
        newFestiveDay.setSpecificWeekdayIndexInMonth(weekdayIndexInMonth);
        newFestiveDay.setDayOfWeek(dayOfWeek);
        newFestiveDay.setType(TYPE_SPECIFIC_WEEK_AND_MONTH_WITH_START_YEAR);
        newFestiveDay.setVisible(isVisible);
        newFestiveDay.setPublicHoliday(isPublicHoliday);
        newFestiveDay.setNationalHoliday(isNationalHoliday);
        newFestiveDay.setRegionKeys(Region.regionArrayListToRegionKeys(regionArrayList));
        return newFestiveDay;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public int getChineseLunarDayOfMonth() {
        return chineseLunarDayOfMonth;
    }

    public int getChineseLunarMonth() {
        return chineseLunarMonth;
    }

    public int getCulture() {
        return culture;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public int getHijriDayOfMonth() {
        return hijriDayOfMonth;
    }

    public int getHijriMonth() {
        return hijriMonth;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getMonth() {
        return month;
    }

    public int getNameRes() {
        return nameRes;
    }

    /**
     * Decodes optionalRegionKeys through Region on every call. Membership changes go through
     * setOptionalRegionArrayList or setOptionalRegionKeys, which replace the whole stored string.
     */
    public ArrayList<Region> getOptionalRegionArrayList() {
        return Region.regionKeysToRegionArrayList(this.optionalRegionKeys);
    }

    public String getOptionalRegionKeys() {
        return optionalRegionKeys;
    }

    public List<Region> getRegionArrayList() {
        return Region.regionKeysToRegionArrayList(regionKeys);
    }

    public String getRegionKeys() {
        return regionKeys;
    }

    public int getSpecificWeekdayIndexInMonth() {
        return specificWeekdayIndexInMonth;
    }

    public int getStartYear() {
        return startYear;
    }

    public int getType() {
        return type;
    }

    public int getYear() {
        return year;
    }

    public boolean hasPassed() {
        // Compares today, truncated by DateUtils.truncateToDay, with the calendar instant. When
        // the two are equal, before is false, so the result is true and an entry on that instant
        // already counts as passed.
        Date todayDate = DateUtils.truncateToDay(new Date());
        Date thisDayDate = getCalendar().getTime();
        return !todayDate.before(thisDayDate);
    }

    public boolean isNationalHoliday() {
        return isNationalHoliday;
    }

    public boolean isPublicHoliday() {
        return isPublicHoliday;
    }

    public boolean isVisible() {
        return isVisible;
    }

    /**
     * This reads `getOptionalRegionArrayList()`, the optionalRegionKeys, not the main
     * regionKeys.
     */
    public boolean optionalRegionArrayListHasRegion(Region testRegion) {
        List<Region> regionArrayList = getOptionalRegionArrayList();
        // A null decoded list is treated as no regions. testRegion is only dereferenced once the
        // list has at least one element.
        if (regionArrayList != null) {
            for (int i = 0; i < regionArrayList.size(); i++) {
                // Matches by comparing getRegionKey values with == and returns on the first match.
                if (regionArrayList.get(i).getRegionKey() == testRegion.getRegionKey()) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean regionArrayListHasRegion(Region testRegion) {
        // Same search as optionalRegionArrayListHasRegion, but over the regionKeys list.
        List<Region> regionArrayList = getRegionArrayList();
        if (regionArrayList != null) {
            for (int i = 0; i < regionArrayList.size(); i++) {
                if (regionArrayList.get(i).getRegionKey() == testRegion.getRegionKey()) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public void setChineseLunarDayOfMonth(int chineseLunarDayOfMonth) {
        this.chineseLunarDayOfMonth = chineseLunarDayOfMonth;
    }

    public void setChineseLunarMonth(int chineseLunarMonth) {
        this.chineseLunarMonth = chineseLunarMonth;
    }

    public void setCulture(int culture) {
        this.culture = culture;
    }

    public void setDayOfMonth(int dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setHijriDayOfMonth(int hijriDayOfMonth) {
        this.hijriDayOfMonth = hijriDayOfMonth;
    }

    public void setHijriMonth(int hijriMonth) {
        this.hijriMonth = hijriMonth;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setNameRes(int nameRes) {
        this.nameRes = nameRes;
    }

    public void setNationalHoliday(boolean nationalHoliday) {
        isNationalHoliday = nationalHoliday;
    }

    public void setOptionalRegionArrayList(List<Region> optionalRegionArrayList) {
        // Re-encodes the whole list and overwrites any earlier optionalRegionKeys.
        this.optionalRegionKeys = Region.regionArrayListToRegionKeys(optionalRegionArrayList);
    }

    public void setOptionalRegionKeys(String optionalRegionKeys) {
        this.optionalRegionKeys = optionalRegionKeys;
    }

    public void setPublicHoliday(boolean publicHoliday) {
        isPublicHoliday = publicHoliday;
    }

    public void setRegionArrayList(List<Region> regionArrayList) {
        // Re-encodes the whole list and overwrites regionKeys.
        this.regionKeys = Region.regionArrayListToRegionKeys(regionArrayList);
    }

    public void setRegionKeys(String regionKeys) {
        this.regionKeys = regionKeys;
    }

    public void setSpecificWeekdayIndexInMonth(int specificWeekdayIndexInMonth) {
        this.specificWeekdayIndexInMonth = specificWeekdayIndexInMonth;
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public int compareTo(FestiveDay cmpObject) {
        if (this.getCalendar() != null && cmpObject.getCalendar() != null) {
            // Takes the millisecond difference and divides it by 1000, truncating toward zero to
            // whole seconds. For example, 1500 ms apart gives 1 and 999 ms apart gives 0, so the
            // 999 ms case falls through to the public-holiday tie-break.
            int diff = (int) ((this.getCalendar().getTimeInMillis() - cmpObject.getCalendar().getTimeInMillis()) / 1000);
            if (diff != 0) {
                return diff;
            } else if (isPublicHoliday && !cmpObject.isPublicHoliday) {
                return -1;
            } else if (!isPublicHoliday && cmpObject.isPublicHoliday) {
                return 1;
            } else {
                return 0;
            }
        } else {
            // When either calendar is null the dates are ignored. Only the public-holiday flag
            // decides, and otherwise the two entries compare equal.
            if (isPublicHoliday && !cmpObject.isPublicHoliday) {
                return -1;
            } else if (!isPublicHoliday && cmpObject.isPublicHoliday) {
                return 1;
            } else {
                return 0;
            }
        }
    }
}
