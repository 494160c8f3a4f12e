/*
 * Builds the text pieces of the almanac day page from numeric lunar dates and given year names.
 * Days and months become Chinese numerals from the static tables, or plain numbers in English.
 * formatDateText joins the year line, month, day and weekday. Each method treats the language as
 * English only for an exact, case-insensitive "en".
 */
package app.lunar.almanac.core;

/**
 * Lunar dates and year lines of the almanac day page, in the almanac table languages ("en", "zh",
 * "zhtw"; any other code is treated as simplified Chinese).
 */
public class LunarFormatter {

    /**
     * Indexed by month - 1, so month must be 1 to 12; the traditional table differs only in the
     * twelfth month.
     */
    public static final String[] MONTH_NAMES = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    public static final String[] MONTH_NAMES_TW = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "臘"};
    /**
     * Prefix chosen by the tens digit of the day, indexed by day / 10.
     */
    public static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    public static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    public static boolean isEnglish(String language) {
        return "en".equalsIgnoreCase(language);
    }

    /**
     * Day 1 to 30 of a lunar month: 初一 to 初十, 十一 to 二十, 廿一 to 三十; "Day 5" in English.
     */
    public static String formatLunarDay(int day, String language) {
        if (isEnglish(language)) {
            return "Day " + day;
        }
        // Multiples of ten are fixed strings, since day % 10 - 1 would be -1 for them.
        if (day == 10) {
            return "初十";
        } else if (day == 20) {
            return "二十";
        } else if (day == 30) {
            return "三十";
        }
        // Here day must be 1 to 29 and not a multiple of ten: 5 gives DAY_TENS[0] plus DIGITS[4],
        // 初五; 15 gives 十五; 23 gives 廿三.
        return DAY_TENS[day / 10] + DIGITS[day % 10 - 1];
    }

    /**
     * Month 1 to 12 of a lunar year. withMonthWord adds 月 ("Month 8" in English, "8" without);
     * withSize adds 大 for a 30-day month and 小 for a 29-day one, when daysInMonth is known.
     */
    public static String formatLunarMonth(int month, boolean withMonthWord, int daysInMonth, boolean withSize,
                                          String language) {
        StringBuilder builder = new StringBuilder();
        if (isEnglish(language)) {
            builder.append(withMonthWord ? "Month " + month : String.valueOf(month));
            if (withSize && daysInMonth > 0) {
                // Any known length other than 30 counts as short; 0 or a negative daysInMonth adds
                // nothing.
                builder.append(daysInMonth == 30 ? " (long)" : " (short)");
            }
        } else {
            // The code comparison ignores case, and any non-English code other than zhtw uses the
            // simplified table.
            builder.append("zhtw".equalsIgnoreCase(language) ? MONTH_NAMES_TW[month - 1] : MONTH_NAMES[month - 1]);
            if (withMonthWord) {
                builder.append("月");
            }
            if (withSize && daysInMonth > 0) {
                builder.append(daysInMonth == 30 ? "大" : "小");
            }
        }
        return builder.toString();
    }

    /**
     * For example "甲辰年 木龙年" or "Year of the Wood Dragon (JiaChen)".
     */
    public static String formatYearText(String yearGanZhi, String element, String zodiac, String language) {
        if (isEnglish(language)) {
            return "Year of the " + element + " " + zodiac + " (" + yearGanZhi + ")";
        }
        return yearGanZhi + "年 " + element + zodiac + "年";
    }

    /**
     * The year line followed by the lunar month and day and the weekday, for example
     * "甲辰年 木龙年 八月初五 星期一" (month as formatLunarMonth gives it without the month word); the
     * English line leaves out the Chinese weekday.
     */
    public static String formatDateText(String yearGanZhi, String element, String zodiac, String month, String day,
                                        String chineseWeekday, String language) {
        if (isEnglish(language)) {
            return formatYearText(yearGanZhi, element, zodiac, language) + ", Month " + month + ", " + day;
        }
        // 月 is appended after month here, so month must come without the month word or 月 appears
        // twice.
        return formatYearText(yearGanZhi, element, zodiac, language) + " " + month + "月" + day + " " + chineseWeekday;
    }
}
