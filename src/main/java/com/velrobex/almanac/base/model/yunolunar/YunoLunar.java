/*
 * Turns one Gregorian date into almanac indexes. of() checks the year and runs compute once on a
 * fresh instance, which fills every public field. compute works in epoch days: solarTermDay places
 * the date among the solar terms, lunarDate gives the lunar date, and dayGanZhi with ganZhiIndex
 * give the stem-branch pairs of the year, month, day and twelve hours. Those pairs then index the
 * static tables for elements, directions, clashes, activities and lucky or unlucky gods.
 */
package com.velrobex.almanac.base.model.yunolunar;

import android.icu.util.ChineseCalendar;

import app.lunar.table.LunarData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

/**
 * The almanac of one Gregorian day, as indexes into the almanac localisation tables. Stems run
 * 0 to 9, branches (and zodiacs) 0 to 11, stem-branch pairs 0 to 59, all from jia and zi; every
 * hourly list has the twelve double hours from zi. Solar terms come from LunarData (1900 to 2135,
 * 24 per year from Minor Cold); the lunar date comes from the platform's Chinese calendar.
 * Fetus god and lucky/unlucky god indexes are 1-based, as their tables are read.
 */
public class YunoLunar {

    /**
     * of() takes FIRST_YEAR to LAST_YEAR - 1, because compute may read the terms of the next year;
     * solarTermDay uses row year - FIRST_YEAR.
     */
    public static final int FIRST_YEAR = 1900;
    public static final int LAST_YEAR = 2135;

    // Compass table: 0 N, 1 NE, 2 E, 3 SE, 4 S, 5 SW, 6 W, 7 NW
    static final int[] WEALTH_DIRECTION = {1, 1, 5, 5, 0, 0, 2, 2, 4, 4};
    /**
     * These three tables are indexed by stem, 0 to 9, read first with the day stem and then with
     * each hour's stem: stem 0 puts wealth at 1 (north-east) and prosperity at 3 (south-east).
     */
    static final int[] HAPPINESS_DIRECTION = {1, 7, 5, 4, 3, 1, 7, 5, 4, 3};
    static final int[] PROSPERITY_DIRECTION = {3, 3, 2, 2, 0, 4, 5, 5, 7, 6};
    // 0 metal, 1 wood, 2 water, 3 fire, 4 earth
    static final int[] GAN_ELEMENT = {1, 1, 3, 3, 4, 4, 0, 0, 2, 2};
    /**
     * fiveElements reads GAN_ELEMENT by index modulo 10 and ZHI_ELEMENT by index modulo 12.
     */
    static final int[] ZHI_ELEMENT = {2, 4, 1, 1, 4, 3, 3, 4, 0, 0, 4, 2};
    // Sha direction by branch modulo 4: shen-zi-chen south, si-you-chou east, yin-wu-xu north, hai-mao-wei west
    static final int[] SHA_DIRECTION = {4, 2, 0, 6};
    // Heavenly virtue and its combination by month from yin; below 10 a stem, from 100 a branch
    static final int[] TIAN_DE = {3, 108, 8, 7, 111, 0, 9, 102, 2, 1, 105, 6};
    /**
     * Both tables are indexed by monthFromYin, so entry 0 is the yin month, and matches() decodes
     * the entries.
     */
    static final int[] TIAN_DE_HE = {8, 105, 3, 2, 102, 5, 4, 111, 7, 6, 108, 1};
    // Monthly virtue by month branch modulo 4, and its combination
    static final int[] YUE_DE = {8, 6, 2, 0};
    /**
     * Indexed by the month branch modulo 4 and compared with the day stem only.
     */
    static final int[] YUE_DE_HE = {3, 1, 7, 5};
    // Yang Gong taboo days as lunar month * 100 + day
    static final int[] YANG_GONG = {113, 211, 309, 407, 505, 603, 701, 729, 827, 925, 1023, 1121, 1219};
    // Suitable and unsuitable activities of the twelve day officers (1-based yiji table indexes)
    static final int[][] YI = {{3, 16, 17, 2}, {14, 3, 31, 10, 1}, {2, 1, 4, 5, 6}, {1, 9, 26}, {6, 7, 17, 25, 18},
            {2, 1, 30, 4, 7}, {14, 1, 26}, {6, 24, 16, 18, 8}, {2, 15, 5, 14, 4}, {1, 24, 7, 4, 25},
            {1, 2, 15, 16, 9}, {1, 6, 24, 13}};
    /**
     * Row i of YI and of JI belongs to day officer i, the twelveGods value, so each table needs
     * twelve rows.
     */
    static final int[][] JI = {{8, 21, 20, 22}, {16, 5, 11, 32}, {27, 14, 19, 8, 11}, {11, 10, 4, 5, 13},
            {19, 20, 22, 23}, {5, 6, 11, 3}, {8, 3, 11, 5, 9}, {28, 22, 12, 10}, {23, 11}, {5, 12, 13, 10},
            {8, 13}, {29, 12, 3, 5}};
    // Lucky and unlucky gods (1-based jx table indexes)
    static final int JX_TIAN_DE = 1, JX_TIAN_DE_HE = 2, JX_YUE_DE = 3, JX_YUE_DE_HE = 4, JX_TIAN_SHE = 5;
    /**
     * compute adds 1 to 5 to jiShenYiQu and 6 to 11 to xiongShenYiJi, in the order its checks run.
     */
    static final int JX_YUE_PO = 6, JX_SUI_PO = 7, JX_YUE_YAN = 8, JX_SI_LI = 9, JX_SI_JUE = 10, JX_YANG_GONG = 11;

    // The first lunar month of 2027 starts on 6 February (new moon at 23:56 China time)
    static final long[] EARLIER_MONTH_STARTS = {epochDay(2027, 2, 6)};

    /**
     * dayOfWeek follows Calendar's numbering, 1 Sunday to 7 Saturday.
     */
    public int year, month, day, dayOfWeek;
    public int lunarYear, lunarMonth, lunarDayOfMonth, daysInLunarMonth;
    public boolean leapMonth;
    public int zodiac;
    public int yearGanZhiIndex, monthGanZhiIndex, dayGanZhiIndex;
    public FiveElements yearFiveElements, monthFiveElements, dayFiveElements;
    public ZodiacChongSha chongSha;
    public int twelveGods, zhiShen, twentyEightStar, fetusGod, gongFangShou, horoscope;
    public GodDirection wealthDirection, happinessDirection, prosperityDirection;
    /**
     * Index 0 to 23 of the first solar term on or after the date; that term may belong to the next
     * year.
     */
    public int solarTermId;
    public boolean todaySolarTerm, tomorrowSolarTerm;
    public int[] solarTermLunarDate;
    /**
     * compute only appends to these lists, so each instance is computed once; afterwards the
     * hourly lists hold twelve entries.
     */
    public final ArrayList<Integer> yi = new ArrayList<>();
    public final ArrayList<Integer> ji = new ArrayList<>();
    public final ArrayList<Integer> jiShenYiQu = new ArrayList<>();
    public final ArrayList<Integer> xiongShenYiJi = new ArrayList<>();
    public final ArrayList<Integer> hourlyGanZhiIndex = new ArrayList<>();
    public final ArrayList<Integer> hourlyZhiShen = new ArrayList<>();
    public final ArrayList<Boolean> hourlyJiXiong = new ArrayList<>();
    public final ArrayList<ZodiacChongSha> hourlyChongSha = new ArrayList<>();
    public final ArrayList<FiveElements> hourlyFiveElements = new ArrayList<>();
    public final ArrayList<GodDirection> hourlyWealthDirection = new ArrayList<>();
    public final ArrayList<GodDirection> hourlyHappinessDirection = new ArrayList<>();
    public final ArrayList<GodDirection> hourlyProsperityDirection = new ArrayList<>();

    /**
     * The almanac of the calendar's local date, or null outside FIRST_YEAR to LAST_YEAR (the
     * following solar term must fall in the table too).
     */
    public static YunoLunar of(Calendar date) {
        // Year, month and day are read in the calendar's own time zone, so the same instant can
        // give a different almanac day.
        int y = date.get(Calendar.YEAR);
        if (y < FIRST_YEAR || y >= LAST_YEAR) {
            return null;
        }
        YunoLunar lunar = new YunoLunar();
        lunar.compute(y, date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH));
        return lunar;
    }

    /**
     * Days since 1 January 1970 of a Gregorian date.
     */
    public static long epochDay(int year, int month, int day) {
        // UTC, so no offset or daylight shift moves the midnight; clear() drops the time fields so
        // the instant is exactly midnight.
        GregorianCalendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(year, month - 1, day);
        // floorDiv keeps days before 1970 from rounding toward zero: 31 December 1969 is -86400000
        // ms and gives -1, and 1 January 2000 gives 10957.
        return Math.floorDiv(utc.getTimeInMillis(), 86400000L);
    }

    /**
     * Epoch day of solar term index (0 Minor Cold to 23 Winter Solstice) of a year.
     */
    public static long solarTermDay(int year, int index) {
        // Entries are day offsets from 1 January of their year, 24 per row: year 1901, term 2
        // reads entry 26.
        return epochDay(year, 1, 1) + LunarData.cycleTable[(year - FIRST_YEAR) * 24 + index];
    }

    public static int ganZhiIndex(int gan, int zhi) {
        // Solves index ≡ gan (mod 10) and index ≡ zhi (mod 12), which needs gan and zhi of equal
        // parity: stem 4 with branch 2 gives 24 - 10 = 14.
        return Math.floorMod(6 * gan - 5 * zhi, 60);
    }

    /**
     * Stem-branch index of a day; 1 January 1970 was a xin-si day (17).
     */
    public static int dayGanZhi(long epochDay) {
        // For 1 January 2000, 10957 + 17 = 10974, which is 54 modulo 60.
        return (int) Math.floorMod(epochDay + 17, 60L);
    }

    /**
     * Lunar year (Gregorian year it starts in), month, day, leap flag (1 or 0) and days in the
     * month, for the date as kept in China.
     */
    public static int[] lunarDate(long epochDay) {
        int[] date = platformLunarDate(epochDay);
        // Where a new moon falls just before midnight in China the platform may start the month a
        // day late; the published calendar starts it on the day of the new moon
        for (long start : EARLIER_MONTH_STARTS) {
            // The day after the listed start counts as the platform's first day of that month;
            // first[4] is the platform's length of it.
            int[] first = platformLunarDate(start + 1);
            // From the listed start to the platform's last day, days are counted from the start
            // and the month is one day longer: with the 2027 start at epoch day 20855, that day is
            // 1 and the next is 2.
            if (epochDay >= start && epochDay <= start + first[4]) {
                return new int[]{first[0], first[1], (int) (epochDay - start) + 1, first[3], first[4] + 1};
            }
            // A day of the month before, which the platform stretches over the start day, gets
            // that month's length reduced by one.
            if (epochDay < start && epochDay >= start - date[4] + 1 && platformLunarDate(start)[1] == date[1]) {
                date[4] = date[4] - 1;
            }
        }
        return date;
    }

    static int[] platformLunarDate(long epochDay) {
        ChineseCalendar chinese = new ChineseCalendar(android.icu.util.TimeZone.getTimeZone("UTC"));
        // Noon of the UTC day, half a day from either midnight, so the fields describe that date.
        chinese.setTimeInMillis(epochDay * 86400000L + 43200000L);
        // EXTENDED_YEAR minus 2637 gives the Gregorian year in which the lunar year begins; MONTH
        // counts from 0, and IS_LEAP_MONTH reads 1 or 0.
        return new int[]{chinese.get(ChineseCalendar.EXTENDED_YEAR) - 2637,
                chinese.get(ChineseCalendar.MONTH) + 1,
                chinese.get(ChineseCalendar.DAY_OF_MONTH),
                chinese.get(ChineseCalendar.IS_LEAP_MONTH),
                chinese.getActualMaximum(ChineseCalendar.DAY_OF_MONTH)};
    }

    void compute(int y, int m, int d) {
        year = y;
        month = m;
        day = d;
        long today = epochDay(y, m, d);
        // Epoch day 0 was a Thursday: (0 + 4) % 7 + 1 = 5, which is Calendar.THURSDAY.
        dayOfWeek = (int) Math.floorMod(today + 4, 7L) + 1;

        int[] lunarDate = lunarDate(today);
        lunarYear = lunarDate[0];
        lunarMonth = lunarDate[1];
        lunarDayOfMonth = lunarDate[2];
        leapMonth = lunarDate[3] == 1;
        daysInLunarMonth = lunarDate[4];
        // The animal follows the lunar year, while the year pair below turns at Start of Spring,
        // so the two can differ on the days between; 2024 gives 2020 mod 12 = 4.
        zodiac = Math.floorMod(lunarYear - 4, 12);

        // The stem-branch year turns at Start of Spring; the month at each of the twelve jie terms
        int solarYear = today >= solarTermDay(y, 2) ? y : y - 1;
        // 1984 gives 1980 mod 60 = 0, which is jia-zi; a date before Start of Spring still counts
        // under the previous year.
        yearGanZhiIndex = Math.floorMod(solarYear - 4, 60);
        int monthFromYin;
        // Before Minor Cold, the zi month that opened at the previous year's Major Snow is still
        // running.
        if (today < solarTermDay(y, 0)) {
            monthFromYin = 10;
        } else {
            int jie = 0;
            // The even indexes are the twelve jie terms; they ascend through the year, so the last
            // one reached gives the current month.
            for (int i = 0; i < 24; i += 2) {
                if (today >= solarTermDay(y, i)) {
                    jie = i;
                }
            }
            // Minor Cold opens chou (11), Start of Spring yin (0), and so on to Major Snow zi (10)
            monthFromYin = Math.floorMod(jie / 2 - 1, 12);
        }
        int yearGan = yearGanZhiIndex % 10;
        // The stem is counted from the yin month of the solar year: year stem 0 gives 2 for yin,
        // and (0 + 2 + 11) % 10 = 3 for chou, which makes the pair ganZhiIndex(3, 1) = 13.
        int monthGan = Math.floorMod((yearGan % 5) * 2 + 2 + monthFromYin, 10);
        int monthZhi = (monthFromYin + 2) % 12;
        monthGanZhiIndex = ganZhiIndex(monthGan, monthZhi);
        dayGanZhiIndex = dayGanZhi(today);
        int dayGan = dayGanZhiIndex % 10;
        int dayZhi = dayGanZhiIndex % 12;

        yearFiveElements = fiveElements(yearGanZhiIndex);
        monthFiveElements = fiveElements(monthGanZhiIndex);
        dayFiveElements = fiveElements(dayGanZhiIndex);
        chongSha = chongSha(dayGanZhiIndex, yearGanZhiIndex);

        // 0 when the day branch equals the month branch, and it advances one each day; 6 is the
        // branch opposite the month's.
        twelveGods = Math.floorMod(dayZhi - monthZhi, 12);
        // Restarts two branches later each month: in a yin month (branch 2) value 0 falls on zi
        // days, and in a mao month on yin days.
        zhiShen = Math.floorMod(dayZhi - 2 * (monthZhi - 2), 12);
        // The mansions follow the days with the weekdays; a shen day on a Monday is Net (18)
        twentyEightStar = (int) Math.floorMod(today - 21, 28L);
        fetusGod = dayGanZhiIndex + 1;
        horoscope = horoscope(m, d);
        gongFangShou = flyingStar(today, y);

        wealthDirection = new GodDirection(GodDirection.GOD_WEALTH, WEALTH_DIRECTION[dayGan]);
        happinessDirection = new GodDirection(GodDirection.GOD_HAPPINESS, HAPPINESS_DIRECTION[dayGan]);
        prosperityDirection = new GodDirection(GodDirection.GOD_PROSPERITY, PROSPERITY_DIRECTION[dayGan]);

        for (int h = 0; h < 12; h++) {
            // Hour stems restart each day from the day stem: a stem-1 day gives its zi hour stem
            // 2, the pair ganZhiIndex(2, 0) = 12.
            int hourGanZhi = ganZhiIndex(((dayGan % 5) * 2 + h) % 10, h);
            int hourGan = hourGanZhi % 10;
            // Same scheme as zhiShen, one level down: the day branch takes the month's place and
            // the hour takes the day's.
            int hourZhiShen = Math.floorMod(h - 2 * (dayZhi - 2), 12);
            hourlyGanZhiIndex.add(hourGanZhi);
            hourlyZhiShen.add(hourZhiShen);
            hourlyJiXiong.add(isYellowPath(hourZhiShen));
            hourlyChongSha.add(chongSha(hourGanZhi, yearGanZhiIndex));
            hourlyFiveElements.add(fiveElements(hourGanZhi));
            hourlyWealthDirection.add(new GodDirection(GodDirection.GOD_WEALTH, WEALTH_DIRECTION[hourGan]));
            hourlyHappinessDirection.add(new GodDirection(GodDirection.GOD_HAPPINESS, HAPPINESS_DIRECTION[hourGan]));
            hourlyProsperityDirection.add(new GodDirection(GodDirection.GOD_PROSPERITY, PROSPERITY_DIRECTION[hourGan]));
        }

        for (int activity : YI[twelveGods]) {
            yi.add(activity);
        }
        for (int activity : JI[twelveGods]) {
            ji.add(activity);
        }

        if (matches(TIAN_DE[monthFromYin], dayGan, dayZhi)) {
            jiShenYiQu.add(JX_TIAN_DE);
        }
        if (matches(TIAN_DE_HE[monthFromYin], dayGan, dayZhi)) {
            jiShenYiQu.add(JX_TIAN_DE_HE);
        }
        // Modulo 4 groups the months in threes: yin, wu and xu (2, 6, 10) all read entry 2.
        if (dayGan == YUE_DE[monthZhi % 4]) {
            jiShenYiQu.add(JX_YUE_DE);
        }
        if (dayGan == YUE_DE_HE[monthZhi % 4]) {
            jiShenYiQu.add(JX_YUE_DE_HE);
        }
        // Heavenly pardon: wu-yin in spring, jia-wu in summer, wu-shen in autumn, jia-zi in winter
        int[] tianShe = {14, 30, 44, 0};
        // monthFromYin / 3 gives the season: 0 to 2 spring, 3 to 5 summer, 6 to 8 autumn, 9 to 11
        // winter.
        if (dayGanZhiIndex == tianShe[monthFromYin / 3 % 4]) {
            jiShenYiQu.add(JX_TIAN_SHE);
        }
        if (twelveGods == 6) {
            xiongShenYiJi.add(JX_YUE_PO);
        }
        // Marks the day branch opposite the year's: a year of branch 4 marks days of branch 10.
        if (dayZhi == (yearGanZhiIndex % 12 + 6) % 12) {
            xiongShenYiJi.add(JX_SUI_PO);
        }
        // Moves back one branch each month: yin (0) marks branch 10, mao (1) marks branch 9.
        if (dayZhi == Math.floorMod(10 - monthFromYin, 12)) {
            xiongShenYiJi.add(JX_YUE_YAN);
        }
        // The day before an equinox or solstice, and the day before each start of a season
        for (int term = 5; term < 24; term += 6) {
            // Terms 5, 11, 17 and 23 are the equinoxes and solstices; three before each, terms 2,
            // 8, 14 and 20 are the season starts. Only year y is searched.
            if (today + 1 == solarTermDay(y, term)) {
                xiongShenYiJi.add(JX_SI_LI);
            }
            if (today + 1 == solarTermDay(y, term - 3)) {
                xiongShenYiJi.add(JX_SI_JUE);
            }
        }
        for (int taboo : YANG_GONG) {
            // Taboo dates apply to ordinary months only; 113 is month 1, day 13.
            if (!leapMonth && taboo == lunarMonth * 100 + lunarDayOfMonth) {
                xiongShenYiJi.add(JX_YANG_GONG);
            }
        }

        // The next solar term on or after today
        int termYear = y;
        int term = 0;
        // Walks forward from Minor Cold of year y, rolling into the next year after term 23, until
        // it finds a term on or after today; after the Winter Solstice this ends at term 0 of y +
        // 1.
        while (solarTermDay(termYear, term) < today) {
            term++;
            if (term == 24) {
                term = 0;
                termYear++;
            }
        }
        long termDay = solarTermDay(termYear, term);
        solarTermId = term;
        todaySolarTerm = termDay == today;
        // At most one of these is true: on the term day itself the term found is today's, so
        // tomorrowSolarTerm stays false.
        tomorrowSolarTerm = termDay == today + 1;
        int[] termLunar = lunarDate(termDay);
        solarTermLunarDate = new int[]{termLunar[0], termLunar[1], termLunar[2]};
    }

    static boolean matches(int value, int gan, int zhi) {
        // Entries below 100 are stems and the rest are branches plus 100: 108 matches branch 8,
        // whatever the stem.
        return value < 100 ? value == gan : value - 100 == zhi;
    }

    static boolean isYellowPath(int zhiShen) {
        return zhiShen == 0 || zhiShen == 1 || zhiShen == 4 || zhiShen == 5 || zhiShen == 7 || zhiShen == 10;
    }

    static FiveElements fiveElements(int ganZhi) {
        return new FiveElements(ganZhi, GAN_ELEMENT[ganZhi % 10], ZHI_ELEMENT[ganZhi % 12]);
    }

    static ZodiacChongSha chongSha(int ganZhi, int yearGanZhi) {
        int zhi = ganZhi % 12;
        // The clashing pair shifts both stem and branch half way round, which keeps their parities
        // equal: jia-zi (0) clashes with ganZhiIndex(6, 6) = 6.
        int chongGanZhi = ganZhiIndex((ganZhi % 10 + 6) % 10, (zhi + 6) % 12);
        // Counted inclusively from the clashing pair to the year pair: year pair 40 with clash 6
        // gives 40 - 6 + 1 = 35.
        int age = Math.floorMod(yearGanZhi - chongGanZhi, 60) + 1;
        // Passes the branch, its opposite, the sha direction, and the branches four and eight
        // ahead.
        return new ZodiacChongSha(zhi, (zhi + 6) % 12, SHA_DIRECTION[zhi % 4], age, (zhi + 4) % 12, (zhi + 8) % 12);
    }

    /**
     * Western star sign, 0 Aries to 11 Pisces.
     */
    static int horoscope(int month, int day) {
        int[] firstDay = {20, 19, 21, 20, 21, 21, 23, 23, 23, 23, 22, 22};
        // firstDay[m - 1] is the first day of the sign that begins in month m: 21 March gives 3 -
        // 3 = 0, and 10 January gives floorMod(1 - 4, 12) = 9.
        int sign = day >= firstDay[month - 1] ? month - 3 : month - 4;
        return Math.floorMod(sign, 12);
    }

    /**
     * Day star of the nine palaces (0 one-white to 8 nine-purple): rising from the jia-zi day
     * nearest the winter solstice, falling from the one nearest the summer solstice.
     */
    static int flyingStar(long today, int year) {
        // Starts below every day, so the first anchor on or before today replaces it.
        long anchor = Long.MIN_VALUE;
        boolean rising = true;
        // The candidates in date order are the previous Winter Solstice, this year's Summer
        // Solstice and this year's Winter Solstice; years before the table are skipped.
        long[][] solstices = {{year - 1, 23}, {year, 11}, {year, 23}};
        for (long[] solstice : solstices) {
            if (solstice[0] < FIRST_YEAR) {
                continue;
            }
            long day = solarTermDay((int) solstice[0], (int) solstice[1]);
            int ganZhi = dayGanZhi(day);
            // Takes the nearest jia-zi day: for pair values up to 30 the one before, otherwise the
            // one after, so it is never more than 30 days away.
            long jiaZi = ganZhi <= 30 ? day - ganZhi : day + 60 - ganZhi;
            // The latest anchor not after today wins, and its solstice sets the direction of the
            // count.
            if (jiaZi <= today && jiaZi > anchor) {
                anchor = jiaZi;
                rising = solstice[1] == 23;
            }
        }
        int step = (int) Math.floorMod(today - anchor, 9L);
        // On the anchor day a rising count gives 0 and a falling count gives 8; ten days later
        // they give 1 and 7.
        return rising ? step : 8 - step;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public int getLunarYear() {
        return lunarYear;
    }

    public int getLunarMonth() {
        return lunarMonth;
    }

    public int getLunarDayOfMonth() {
        return lunarDayOfMonth;
    }

    public int getDaysInLunarMonth() {
        return daysInLunarMonth;
    }

    public boolean isLeapMonth() {
        return leapMonth;
    }

    public int getZodiac() {
        return zodiac;
    }

    public int getYearGanZhiIndex() {
        return yearGanZhiIndex;
    }

    public int getMonthGanZhiIndex() {
        return monthGanZhiIndex;
    }

    public int getDayGanZhiIndex() {
        return dayGanZhiIndex;
    }

    /**
     * Stem and branch are the index modulo 10 and modulo 12: 14 gives stem 4 and branch 2.
     */
    public int getYearGanIndex() {
        return yearGanZhiIndex % 10;
    }

    public int getYearZhiIndex() {
        return yearGanZhiIndex % 12;
    }

    public int getMonthGanIndex() {
        return monthGanZhiIndex % 10;
    }

    public int getMonthZhiIndex() {
        return monthGanZhiIndex % 12;
    }

    public int getDayGanIndex() {
        return dayGanZhiIndex % 10;
    }

    public int getDayZhiIndex() {
        return dayGanZhiIndex % 12;
    }

    public FiveElements getYearFiveElements() {
        return yearFiveElements;
    }

    public FiveElements getMonthFiveElements() {
        return monthFiveElements;
    }

    public FiveElements getDayFiveElements() {
        return dayFiveElements;
    }

    public ZodiacChongSha getChongSha() {
        return chongSha;
    }

    public int getTwelveGods() {
        return twelveGods;
    }

    public int getZhiShen() {
        return zhiShen;
    }

    public int getTwentyEightStar() {
        return twentyEightStar;
    }

    public int getFetusGod() {
        return fetusGod;
    }

    public int getGongFangShou() {
        return gongFangShou;
    }

    public int getHoroscope() {
        return horoscope;
    }

    public GodDirection getWealthDirection() {
        return wealthDirection;
    }

    public GodDirection getHappinessDirection() {
        return happinessDirection;
    }

    public GodDirection getProsperityDirection() {
        return prosperityDirection;
    }

    public int getSolarTermId() {
        return solarTermId;
    }

    public boolean isTodaySolarTerm() {
        return todaySolarTerm;
    }

    public boolean isTomorrowSolarTerm() {
        return tomorrowSolarTerm;
    }

    /**
     * Lunar year, month and day of the next solar term (today's when it falls today).
     */
    public int[] getSolarTermLunarDate() {
        return solarTermLunarDate;
    }

    /**
     * These getters return the lists themselves, so a caller's changes show in this instance.
     */
    public List<Integer> getYi() {
        return yi;
    }

    public List<Integer> getJi() {
        return ji;
    }

    public List<Integer> getJiShenYiQu() {
        return jiShenYiQu;
    }

    public List<Integer> getXiongShenYiJi() {
        return xiongShenYiJi;
    }

    public List<Integer> getHourlyGanZhiIndex() {
        return hourlyGanZhiIndex;
    }

    public List<Integer> getHourlyZhiShen() {
        return hourlyZhiShen;
    }

    public List<Boolean> getHourlyJiXiong() {
        return hourlyJiXiong;
    }

    public List<ZodiacChongSha> getHourlyChongSha() {
        return hourlyChongSha;
    }

    public List<FiveElements> getHourlyFiveElements() {
        return hourlyFiveElements;
    }

    public List<GodDirection> getHourlyWealthDirection() {
        return hourlyWealthDirection;
    }

    public List<GodDirection> getHourlyHappinessDirection() {
        return hourlyHappinessDirection;
    }

    public List<GodDirection> getHourlyProsperityDirection() {
        return hourlyProsperityDirection;
    }
}
