/*
 * Holds static Hijri month names and ten integer tables whose leading entries are 29s and 30s,
 * followed by one differing final value.
 */
package app.hijri;

public class HijriCalendarData {

    /**
     * Twelve names at indexes 0 to 11; any other index throws ArrayIndexOutOfBoundsException.
     */
    public static final String[] hijriMonthNames = {"Muharam","Safar","Rabiulawal","Rabiulakhir","Jamadilawal","Jamadilakhir","Rejab","Syaaban","Ramadan","Syawal","Zulkaedah","Zulhijjah"};

    public static final int[] hijriMonthDays1 = {30,29,30,29,29,30,29,30,30,29,30,30,19};

    /**
     * Tables 2, 7 and 8 hold thirteen 29/30 values before the last entry, and the others hold
     * twelve. Tables 5 and 6 match, as do tables 7 and 8.
     */
    public static final int[] hijriMonthDays2 = {29,30,29,30,29,29,30,29,30,29,30,30,30,1};

    public static final int[] hijriMonthDays3 = {29,30,29,30,29,29,30,29,29,30,30,30,12};

    public static final int[] hijriMonthDays4 = {29,30,29,30,29,29,30,29,30,29,30,30,12};

    public static final int[] hijriMonthDays5 = {29,30,30,29,30,29,29,30,29,29,30,30,23};

    public static final int[] hijriMonthDays6 = {29,30,30,29,30,29,29,30,29,29,30,30,23};

    public static final int[] hijriMonthDays7 = {29,30,30,30,29,30,29,29,30,29,29,30,30,4};

    public static final int[] hijriMonthDays8 = {29,30,30,30,29,30,29,29,30,29,29,30,30,4};

    public static final int[] hijriMonthDays9 = {30,29,30,29,30,29,30,30,30,29,30,29,15};

    public static final int[] hijriMonthDays10 = {29,30,30,29,30,30,29,29,30,29,30,29,16};


}
