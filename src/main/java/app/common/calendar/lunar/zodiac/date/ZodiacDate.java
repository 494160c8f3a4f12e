/*
 * Keeps one int, the lunar year of the last date given to setDate; it stays 0 until setDate is
 * first called.
 */
package app.common.calendar.lunar.zodiac.date;

import com.velrobex.almanac.base.model.yunolunar.YunoLunar;

/**
 * A Gregorian date reduced to the Chinese lunar year it falls in; date holds that year, which
 * turns at Chinese New Year, so January days before it still belong to the previous year.
 */
public class ZodiacDate {

    public int date;

    /**
     * month is zero-based, as Calendar.MONTH gives it.
     */
    public void setDate(int year, int month, int day) {
        // Turns the zero-based month into a one-based one before converting; index 0 of the
        // returned array is the year kept.
        this.date = YunoLunar.lunarDate(YunoLunar.epochDay(year, month + 1, day))[0];
    }
}
