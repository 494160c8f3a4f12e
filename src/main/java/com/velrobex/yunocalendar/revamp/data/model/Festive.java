/*
 * Models one festive day for the calendar. An integer type tag says which date fields describe
 * when the day falls, and the other fields hold display identifiers, a culture tag, holiday flags
 * and the regions it applies to. Each static create method builds an instance, sets the tag and
 * sets only the fields that tag uses, leaving the rest at zero, false or null. The resolved date
 * lives in calendar, which nothing here fills in, so it must be set through setCalendar before
 * compareTo can order by date or hasPassed is called.
 */
package com.velrobex.yunocalendar.revamp.data.model;

import util.date.DateUtils;

import com.velrobex.yunocalendar.model.Region;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Natural ordering is by resolved calendar time, then public holidays first. equals is not
 * overridden, so two instances that compare as 0 are still unequal objects.
 */
public class Festive implements Comparable<Festive> {

    //The festive day falls on the same day of every year
    public static final int TYPE_ANNUAL = 0;

    //The festive day falls on the same day of every year since a certain start year
    public static final int TYPE_ANNUAL_WITH_START_YEAR = 1;

    //The festive day falls on the same day of every year, counted by the Chinese Lunar Calendar
    public static final int TYPE_CHINESE_LUNAR_ANNUAL = 2;

    /**
     * The festive day falls on the same Hijri month and day every year, stored in hijriMonth and
     * hijriDayOfMonth.
     */
    public static final int TYPE_HIJRI_ANNUAL = 3;

    //The festive day falls on a specifically stated date
    public static final int TYPE_ONE_TIME = 4;

    //The festive day falls on a given weekday of a given week in a given month
    public static final int TYPE_SPECIFIC_WEEK_AND_MONTH = 5;

    //Same as TYPE_SPECIFIC_WEEK_AND_MONTH, but only since a certain start year
    public static final int TYPE_SPECIFIC_WEEK_AND_MONTH_WITH_START_YEAR = 6;


    /**
     * Values for the culture field; the create methods store whichever int is passed without
     * checking it against this set.
     */
    public static final int CULTURE_NATIONAL = 0;

    public static final int CULTURE_INTERNATIONAL = 1;

    public static final int CULTURE_CHRISTIAN = 2;

    public static final int CULTURE_BUDDHIST_TAOIST = 3;

    public static final int CULTURE_MUSLIM = 4;

    public static final int CULTURE_HINDU = 5;

    public static final int CULTURE_OTHERS = 6;

    /**
     * Stored as given by every create method; the class itself only reads it in its getter.
     */
    public int nameRes;

    public int imageRes;

    /**
     * Resolved date of one occurrence; null after any create method until setCalendar is called.
     * compareTo copes with null here, hasPassed does not.
     */
    public Calendar calendar;

    /**
     * One of the TYPE_ constants; it decides which of the date fields below carry meaning.
     */
    public int type;

    /**
     * Set only by createOneTimeFestiveDay, for TYPE_ONE_TIME; every other create method leaves it
     * 0.
     */
    public int year;

    //Starting year of celebrating an event year by year
    public int startYear;

    /**
     * Gregorian month set by the annual, one-time and week-and-month create methods, stored
     * unchecked; it stays 0 for the lunar and Hijri types.
     */
    public int month;

    /**
     * Set only by the annual and one-time create methods; the week-and-month types leave it 0.
     */
    public int dayOfMonth;

    /**
     * Used together with dayOfWeek, and set only by the two week-and-month create methods; both
     * values are stored as given.
     */
    public int specificWeekdayIndexInMonth;

    public int dayOfWeek;

    /**
     * One of the CULTURE_ constants.
     */
    public int culture;

    /**
     * Set only for TYPE_CHINESE_LUNAR_ANNUAL; 0 for every other type.
     */
    public int chineseLunarMonth;

    public int chineseLunarDayOfMonth;

    /**
     * Set only for TYPE_HIJRI_ANNUAL; 0 for every other type.
     */
    public int hijriMonth;

    public int hijriDayOfMonth;

    public boolean isVisible;

    /**
     * Also the tie-breaker in compareTo: when dates are equal or unknown, a public holiday sorts
     * before one that is not.
     */
    public boolean isPublicHoliday;

    public boolean isNationalHoliday;

    /**
     * May be null, which regionArrayListHasRegion treats as holding no regions.
     */
    public List<Region> regionArrayList;

    //Regions for which the festive day is optional
    public List<Region> optionalRegionArrayList;

    /**
     * Leaves every field at its default; the create methods fill in what each type needs.
     */
    public Festive() {
    }

    public int getNameRes() {
        return nameRes;
    }

    public void setNameRes(int nameRes) {
        this.nameRes = nameRes;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    /**
     * Must be called before hasPassed. Until both sides have a calendar, compareTo orders only by
     * the public-holiday flag.
     */
    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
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

    public int getStartYear() {
        return startYear;
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(int dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public int getSpecificWeekdayIndexInMonth() {
        return specificWeekdayIndexInMonth;
    }

    public void setSpecificWeekdayIndexInMonth(int specificWeekdayIndexInMonth) {
        this.specificWeekdayIndexInMonth = specificWeekdayIndexInMonth;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public int getCulture() {
        return culture;
    }

    public void setCulture(int culture) {
        this.culture = culture;
    }

    public int getChineseLunarMonth() {
        return chineseLunarMonth;
    }

    public void setChineseLunarMonth(int chineseLunarMonth) {
        this.chineseLunarMonth = chineseLunarMonth;
    }

    public int getChineseLunarDayOfMonth() {
        return chineseLunarDayOfMonth;
    }

    public void setChineseLunarDayOfMonth(int chineseLunarDayOfMonth) {
        this.chineseLunarDayOfMonth = chineseLunarDayOfMonth;
    }

    public int getHijriMonth() {
        return hijriMonth;
    }

    public void setHijriMonth(int hijriMonth) {
        this.hijriMonth = hijriMonth;
    }

    public int getHijriDayOfMonth() {
        return hijriDayOfMonth;
    }

    public void setHijriDayOfMonth(int hijriDayOfMonth) {
        this.hijriDayOfMonth = hijriDayOfMonth;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public boolean isPublicHoliday() {
        return isPublicHoliday;
    }

    public void setPublicHoliday(boolean publicHoliday) {
        isPublicHoliday = publicHoliday;
    }

    public boolean isNationalHoliday() {
        return isNationalHoliday;
    }

    public void setNationalHoliday(boolean nationalHoliday) {
        isNationalHoliday = nationalHoliday;
    }

    public List<Region> getRegionArrayList() {
        return regionArrayList;
    }

    public void setRegionArrayList(List<Region> regionArrayList) {
        this.regionArrayList = regionArrayList;
    }

    public List<Region> getOptionalRegionArrayList() {
        return optionalRegionArrayList;
    }

    public void setOptionalRegionArrayList(List<Region> optionalRegionArrayList) {
        this.optionalRegionArrayList = optionalRegionArrayList;
    }

    /**
     * Builds a TYPE_ANNUAL day from a month and day of month. year, startYear and the lunar, Hijri
     * and weekday fields stay 0, while calendar and optionalRegionArrayList stay null. The region
     * list reference is stored as passed, not copied.
     */
    public static Festive createAnnualFestiveDay(int nameRes,
                                                 int imageRes,
                                                 int culture,
                                                 int month,
                                                 int dayOfMonth,
                                                 boolean isVisible,
                                                 boolean isPublicHoliday,
                                                 boolean isNationalHoliday,
                                                 List<Region> regionArrayList
    ) {
        Festive festive = new Festive();
        festive.setNameRes(nameRes);
        festive.setImageRes(imageRes);
        festive.setCulture(culture);
        festive.setMonth(month);
        festive.setDayOfMonth(dayOfMonth);
        festive.setType(TYPE_ANNUAL);

        festive.setVisible(isVisible);
        festive.setPublicHoliday(isPublicHoliday);
        festive.setNationalHoliday(isNationalHoliday);

        festive.setRegionArrayList(regionArrayList);

        return festive;
    }

    /**
     * Same as createAnnualFestiveDay, plus startYear and the TYPE_ANNUAL_WITH_START_YEAR tag;
     * nothing in this class compares startYear with any year.
     */
    public static Festive createAnnualFestiveDayWithBeginYear(int nameRes,
                                                              int imageRes,
                                                              int culture,
                                                              int startYear,
                                                              int month,
                                                              int dayOfMonth,
                                                              boolean isVisible,
                                                              boolean isPublicHoliday,
                                                              boolean isNationalHoliday,
                                                              List<Region> regionArrayList
    ) {
        Festive festive = new Festive();
        festive.setNameRes(nameRes);
        festive.setImageRes(imageRes);
        festive.setCulture(culture);
        festive.setStartYear(startYear);
        festive.setMonth(month);
        festive.setDayOfMonth(dayOfMonth);
        festive.setType(TYPE_ANNUAL_WITH_START_YEAR);

        festive.setVisible(isVisible);
        festive.setPublicHoliday(isPublicHoliday);
        festive.setNationalHoliday(isNationalHoliday);

        festive.setRegionArrayList(regionArrayList);

        return festive;
    }

    /**
     * Stores only the lunar month and day, with month and dayOfMonth left 0, so the instance holds
     * no Gregorian date until calendar is set.
     */
    public static Festive createChineseLunarAnnualFestiveDay(int nameRes,
                                                             int imageRes,
                                                             int culture,
                                                             int chineseLunarMonth,
                                                             int chineseLunarDayOfMonth,
                                                             boolean isVisible,
                                                             boolean isPublicHoliday,
                                                             boolean isNationalHoliday,
                                                             List<Region> regionArrayList
    ) {
        Festive festive = new Festive();
        festive.setNameRes(nameRes);
        festive.setImageRes(imageRes);
        festive.setCulture(culture);
        festive.setChineseLunarMonth(chineseLunarMonth);
        festive.setChineseLunarDayOfMonth(chineseLunarDayOfMonth);
        festive.setType(TYPE_CHINESE_LUNAR_ANNUAL);

        festive.setVisible(isVisible);
        festive.setPublicHoliday(isPublicHoliday);
        festive.setNationalHoliday(isNationalHoliday);

        festive.setRegionArrayList(regionArrayList);

        return festive;
    }

    /**
     * Stores only the Hijri month and day, with month and dayOfMonth left 0, so no Gregorian date
     * is held until calendar is set.
     */
    public static Festive createHijriAnnualFestiveDay(int nameRes,
                                                      int imageRes,
                                                      int culture,
                                                      int hijriMonth,
                                                      int hijriDayOfMonth,
                                                      boolean isVisible,
                                                      boolean isPublicHoliday,
                                                      boolean isNationalHoliday,
                                                      List<Region> regionArrayList
    ) {
        Festive festive = new Festive();
        festive.setNameRes(nameRes);
        festive.setImageRes(imageRes);
        festive.setCulture(culture);
        festive.setHijriMonth(hijriMonth);
        festive.setHijriDayOfMonth(hijriDayOfMonth);
        festive.setType(TYPE_HIJRI_ANNUAL);

        festive.setVisible(isVisible);
        festive.setPublicHoliday(isPublicHoliday);
        festive.setNationalHoliday(isNationalHoliday);

        festive.setRegionArrayList(regionArrayList);

        return festive;
    }

    /**
     * The only create method that sets year, giving a single dated occurrence.
     */
    public static Festive createOneTimeFestiveDay(int nameRes,
                                                  int imageRes,
                                                  int culture,
                                                  int year,
                                                  int month,
                                                  int dayOfMonth,
                                                  boolean isVisible,
                                                  boolean isPublicHoliday,
                                                  boolean isNationalHoliday,
                                                  List<Region> regionArrayList
    ) {
        Festive festive = new Festive();
        festive.setNameRes(nameRes);
        festive.setImageRes(imageRes);
        festive.setCulture(culture);
        festive.setYear(year);
        festive.setMonth(month);
        festive.setDayOfMonth(dayOfMonth);
        festive.setType(TYPE_ONE_TIME);

        festive.setVisible(isVisible);
        festive.setPublicHoliday(isPublicHoliday);
        festive.setNationalHoliday(isNationalHoliday);

        festive.setRegionArrayList(regionArrayList);

        return festive;
    }

    /**
     * Stores month, the weekday index and dayOfWeek as given; dayOfMonth stays 0.
     */
    public static Festive createSpecificWeekAndMonthFestiveDay(int nameRes,
                                                               int imageRes,
                                                               int culture,
                                                               int month,
                                                               int specificWeekdayIndexInMonth,
                                                               int dayOfWeek,
                                                               boolean isVisible,
                                                               boolean isPublicHoliday,
                                                               boolean isNationalHoliday,
                                                               List<Region> regionArrayList
    ) {
        Festive festive = new Festive();
        festive.setNameRes(nameRes);
        festive.setImageRes(imageRes);
        festive.setCulture(culture);
        festive.setMonth(month);
        festive.setSpecificWeekdayIndexInMonth(specificWeekdayIndexInMonth);
        festive.setDayOfWeek(dayOfWeek);
        festive.setType(TYPE_SPECIFIC_WEEK_AND_MONTH);

        festive.setVisible(isVisible);
        festive.setPublicHoliday(isPublicHoliday);
        festive.setNationalHoliday(isNationalHoliday);

        festive.setRegionArrayList(regionArrayList);

        return festive;
    }

    /**
     * Same as createSpecificWeekAndMonthFestiveDay, plus startYear and the
     * TYPE_SPECIFIC_WEEK_AND_MONTH_WITH_START_YEAR tag.
     */
    public static Festive createSpecificWeekAndMonthFestiveDayWithStartYear(int nameRes,
                                                                            int imageRes,
                                                                            int culture,
                                                                            int startYear,
                                                                            int month,
                                                                            int specificWeekdayIndexInMonth,
                                                                            int dayOfWeek,
                                                                            boolean isVisible,
                                                                            boolean isPublicHoliday,
                                                                            boolean isNationalHoliday,
                                                                            List<Region> regionArrayList
    ) {
        Festive festive = new Festive();
        festive.setNameRes(nameRes);
        festive.setImageRes(imageRes);
        festive.setCulture(culture);
        festive.setStartYear(startYear);
        festive.setMonth(month);
        festive.setSpecificWeekdayIndexInMonth(specificWeekdayIndexInMonth);
        festive.setDayOfWeek(dayOfWeek);
        festive.setType(TYPE_SPECIFIC_WEEK_AND_MONTH_WITH_START_YEAR);

        festive.setVisible(isVisible);
        festive.setPublicHoliday(isPublicHoliday);
        festive.setNationalHoliday(isNationalHoliday);

        festive.setRegionArrayList(regionArrayList);

        return festive;
    }

    //Sorts events by date (in seconds); on equal dates, public holidays come first
    @Override
    public int compareTo(Festive festive) {
        // Dates are compared only when both sides have a calendar; otherwise the public-holiday
        // flag alone decides.
        if(getCalendar() != null && festive.getCalendar() != null){
            // The millisecond gap is divided by 1000 and cast, so its sign gives the order and
            // gaps under one second count as equal. For example, this day one day before the other
            // gives -86400000 / 1000 = -86400.
            int comparisonResult = (int) ((getCalendar().getTimeInMillis() - festive.getCalendar().getTimeInMillis()) / 1000);
            if (comparisonResult != 0){
                return comparisonResult;
            }
            else {
                // On the same second, a public holiday ranks before a non-holiday, and two of the
                // same kind return 0.
                if(isPublicHoliday() && !festive.isPublicHoliday())
                    return -1;
                else if (!isPublicHoliday() && festive.isPublicHoliday())
                    return 1;
                return 0;
            }
        }
        else {
            // With either calendar missing, dates are ignored, so such an item compares equal to
            // anything with the same holiday flag.
            if(isPublicHoliday() && !festive.isPublicHoliday())
                return -1;
            else if (!isPublicHoliday() && festive.isPublicHoliday())
                return 1;
            return 0;
        }
    }

    /**
     * Returns true when this day's time is not after the Date from DateUtils.truncateToDay(new
     * Date()), so an occurrence exactly at that instant counts as passed. Throws
     * NullPointerException if calendar was never set.
     */
    public boolean hasPassed(){
        Date currentDate = DateUtils.truncateToDay(new Date());
        return !currentDate.before(this.getCalendar().getTime());
    }

    /**
     * Linear scan comparing getId() values with ==. A null list gives false, and a null region
     * throws as soon as the list has an element.
     */
    public boolean regionArrayListHasRegion(Region region){
        if (getRegionArrayList() != null){
            for(int i = 0; i < getRegionArrayList().size(); i++) {
                if (getRegionArrayList().get(i).getId() == region.getId()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same scan over optionalRegionArrayList. No create method sets that list, so the result is
     * false unless setOptionalRegionArrayList was called.
     */
    public boolean optionalRegionArrayListHasRegion(Region region){
        if (getOptionalRegionArrayList() != null){
            for(int i = 0; i < getOptionalRegionArrayList().size(); i++) {
                if (getOptionalRegionArrayList().get(i).getId() == region.getId()) {
                    return true;
                }
            }
        }
        return false;
    }
}
