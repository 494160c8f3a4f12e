package cn.carbs.android.gregorianlunarcalendar.library.view;

import android.content.Context;
import android.icu.util.ChineseCalendar;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.velrobex.almanac.base.model.yunolunar.YunoLunar;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for GregorianLunarCalendarView (cn.carbs.android:GregorianLunarCalendar, jcenter
 * only): year, month and day pickers side by side, in Gregorian mode (numbers) or Chinese lunar
 * mode (lunar month and day names, leap months included; the lunar year carries the number of
 * the Gregorian year it starts in). Lunar dates come from the app's lunar tables (YunoLunar:
 * the platform's ICU ChineseCalendar, with the published calendar's month starts).
 * getCalendarData() gives the picked day as a Gregorian calendar in either mode.
 */
public class GregorianLunarCalendarView extends LinearLayout implements NumberPickerView.OnValueChangeListener {

    private static final int YEAR_START = 1901;
    private static final int YEAR_STOP = 2099;
    // Extended year of ICU's Chinese calendar for the lunar year that starts in Gregorian year 0
    private static final int CHINESE_YEAR_OFFSET = 2637;
    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] LUNAR_DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] LUNAR_DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    public static class CalendarData {
        public final boolean isGregorian;
        private final Calendar calendar;

        public CalendarData(boolean isGregorian, Calendar calendar) {
            this.isGregorian = isGregorian;
            this.calendar = calendar;
        }

        public Calendar getCalendar() {
            return calendar;
        }
    }

    // Set and read by the app's date dialog (its fork of the library has them): the dialog's
    // locale, whether it uses traditional characters, and the picker colours
    public Locale locale;
    public boolean traditionalChinese;
    public int themeColor = 0xffee5544;
    public int normalColor = 0xff555555;

    private final NumberPickerView yearPicker;
    private final NumberPickerView monthPicker;
    private final NumberPickerView dayPicker;
    private boolean isGregorian = true;
    // Lunar mode: the months of the shown lunar year, as ICU month index and leap flag
    private final List<int[]> lunarMonths = new ArrayList<>();

    public GregorianLunarCalendarView(Context context) {
        this(context, null);
    }

    public GregorianLunarCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearPicker = addPicker(context);
        monthPicker = addPicker(context);
        dayPicker = addPicker(context);
        init(Calendar.getInstance(), true);
    }

    private NumberPickerView addPicker(Context context) {
        NumberPickerView picker = new NumberPickerView(context);
        picker.setWrapSelectorWheel(false);
        picker.setOnValueChangedListener(this);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    /**
     * Shows the day of the given calendar (read as an instant) in the given mode.
     */
    public void init(Calendar calendar, boolean isGregorian) {
        this.isGregorian = isGregorian;
        if (isGregorian) {
            GregorianCalendar day = new GregorianCalendar();
            day.setTimeInMillis(calendar.getTimeInMillis());
            setRange(yearPicker, YEAR_START, YEAR_STOP, null, day.get(Calendar.YEAR));
            setRange(monthPicker, 1, 12, null, day.get(Calendar.MONTH) + 1);
            setRange(dayPicker, 1, day.getActualMaximum(Calendar.DAY_OF_MONTH), null, day.get(Calendar.DAY_OF_MONTH));
        } else {
            GregorianCalendar day = new GregorianCalendar();
            day.setTimeInMillis(calendar.getTimeInMillis());
            int[] lunar = YunoLunar.lunarDate(YunoLunar.epochDay(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH)));
            setRange(yearPicker, YEAR_START, YEAR_STOP, null, lunar[0]);
            showLunarMonths(lunar[0], lunar[1] - 1, lunar[3] == 1);
            showLunarDays(lunar[2]);
        }
    }

    public boolean getIsGregorian() {
        return isGregorian;
    }

    /**
     * In both modes this gives a plain GregorianCalendar, while the library's CalendarData hands
     * back its own ChineseCalendar that also answers lunar fields such as CHINESE_YEAR. A lunar
     * pick therefore has to be worked out again from this Gregorian day.
     */
    public CalendarData getCalendarData() {
        GregorianCalendar day = new GregorianCalendar();
        if (isGregorian) {
            day.clear();
            day.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue());
        } else {
            LocalDate picked = LocalDate.ofEpochDay(selectedLunarDay(dayPicker.getValue()));
            day.clear();
            day.set(picked.getYear(), picked.getMonthValue() - 1, picked.getDayOfMonth());
        }
        return new CalendarData(isGregorian, day);
    }

    /**
     * Only the selected text takes this colour, and only on API 29 and up. This stub's
     * NumberPickerView ignores the hint and divider colours, which the library's picker does
     * paint.
     */
    public void setThemeColor(int color) {
        for (NumberPickerView picker : new NumberPickerView[]{yearPicker, monthPicker, dayPicker}) {
            picker.setSelectedTextColor(color);
            picker.setHintTextColor(color);
            picker.setDividerColor(color);
        }
    }

    /**
     * This has no visible effect here, because this stub's NumberPickerView drops the normal text
     * colour that the library's picker uses for unselected values.
     */
    public void setNormalColor(int color) {
        yearPicker.setNormalTextColor(color);
        monthPicker.setNormalTextColor(color);
        dayPicker.setNormalTextColor(color);
    }

    @Override
    public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
        // A new year or month changes the days (and in lunar mode the months) on offer
        if (picker == dayPicker) {
            return;
        }
        if (isGregorian) {
            GregorianCalendar month = new GregorianCalendar(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
            setRange(dayPicker, 1, month.getActualMaximum(Calendar.DAY_OF_MONTH), null,
                    dayPicker.getValue());
        } else {
            int[] month = lunarMonths.get(monthPicker.getValue());
            if (picker == yearPicker) {
                showLunarMonths(yearPicker.getValue(), month[0], month[1] == 1);
            }
            showLunarDays(dayPicker.getValue());
        }
    }

    private void showLunarMonths(int year, int month, boolean leap) {
        lunarMonths.clear();
        List<String> names = new ArrayList<>();
        ChineseCalendar lunar = new ChineseCalendar();
        lunar.clear();
        lunar.set(ChineseCalendar.EXTENDED_YEAR, year + CHINESE_YEAR_OFFSET);
        lunar.set(Calendar.MONTH, 0);
        lunar.set(ChineseCalendar.IS_LEAP_MONTH, 0);
        lunar.set(Calendar.DAY_OF_MONTH, 1);
        int selected = 0;
        while (lunar.get(ChineseCalendar.EXTENDED_YEAR) == year + CHINESE_YEAR_OFFSET) {
            int index = lunar.get(Calendar.MONTH);
            boolean isLeap = lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
            // The same month (or its plain twin, when the year has no such leap month) stays picked
            if (index == month && (isLeap == leap || !isLeap)) {
                selected = lunarMonths.size();
            }
            lunarMonths.add(new int[]{index, isLeap ? 1 : 0});
            names.add(isLeap ? "闰" + LUNAR_MONTHS[index] : LUNAR_MONTHS[index]);
            lunar.add(Calendar.MONTH, 1);
        }
        setRange(monthPicker, 0, names.size() - 1, names.toArray(new String[0]), selected);
    }

    private void showLunarDays(int day) {
        int days = YunoLunar.lunarDate(selectedLunarDay(1))[4];
        String[] names = new String[days];
        for (int i = 1; i <= days; i++) {
            names[i - 1] = i == 10 ? "初十" : i == 20 ? "二十" : i == 30 ? "三十"
                    : LUNAR_DAY_TENS[i / 10] + LUNAR_DIGITS[i % 10 - 1];
        }
        setRange(dayPicker, 1, days, names, Math.min(day, days));
    }

    private ChineseCalendar selectedLunarMonth() {
        int[] month = lunarMonths.get(monthPicker.getValue());
        ChineseCalendar lunar = new ChineseCalendar();
        lunar.clear();
        lunar.set(ChineseCalendar.EXTENDED_YEAR, yearPicker.getValue() + CHINESE_YEAR_OFFSET);
        lunar.set(Calendar.MONTH, month[0]);
        lunar.set(ChineseCalendar.IS_LEAP_MONTH, month[1]);
        lunar.set(Calendar.DAY_OF_MONTH, 1);
        return lunar;
    }

    // Epoch day of the picked lunar month's given day: the platform's day, or the one beside it
    // where the tables start the month a day earlier
    private long selectedLunarDay(int dayOfMonth) {
        ChineseCalendar lunar = selectedLunarMonth();
        lunar.set(Calendar.DAY_OF_MONTH, Math.min(dayOfMonth, lunar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        long platform = Math.floorDiv(lunar.getTimeInMillis() + lunar.getTimeZone().getOffset(lunar.getTimeInMillis()), 86400000L);
        int[] month = lunarMonths.get(monthPicker.getValue());
        for (long epochDay = platform - 1; epochDay <= platform + 1; epochDay++) {
            int[] date = YunoLunar.lunarDate(epochDay);
            if (date[0] == yearPicker.getValue() && date[1] == month[0] + 1 && date[3] == month[1] && date[2] == dayOfMonth) {
                return epochDay;
            }
        }
        return platform;
    }

    private static void setRange(NumberPickerView picker, int min, int max, String[] names, int value) {
        // Displayed values must be dropped before the range changes, then set to fit it
        picker.setDisplayedValues(null);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDisplayedValues(names);
        picker.setValue(Math.max(min, Math.min(max, value)));
    }
}
