/*
 * Turns one SolarTerm into the observable strings a term row binds to: title, short weekday, day
 * of month, formatted date and countdown text. All values are computed once in the constructor
 * from the term's calendar and the given Context, so a new item must be built to reflect a
 * different term or locale. The listener interface it declares combines the generic detail action
 * with a term-selection callback.
 */
package app.calendar.solarterm.list;

import android.content.Context;

import app.billing.CalendarHelper;
import app.calendar.util.CalendarUtils;
import app.ui.list.detail.DetailAction;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

import androidx.databinding.ObservableField;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class SolarTermItem {

    public final SolarTerm solarTerm;

    public final int position;

    public final ObservableField<String> title;
    public final ObservableField<String> weekday;
    public final ObservableField<String> day;
    public final ObservableField<String> date;
    public final ObservableField<String> countdown;

    public final OnTermSelectedListener listener;

    public SolarTermItem(SolarTerm solarTerm, int position, OnTermSelectedListener listener, Context context, String locale2) {
        this.solarTerm = solarTerm;
        this.position = position;
        this.listener = listener;

        // Starts with the English title; the locale checks below always replace it.
        this.title = new ObservableField<>(solarTerm.getEnglishTitle());

        // Codes are compared whole and case-insensitively, so "zh_CN" matches but "zh" does not;
        // any other code, such as "fr", falls to the combined title "traditional Chinese -
        // English".
        if (locale2.equalsIgnoreCase("en")) {
            title.set(solarTerm.getEnglishTitle());
        } else if (locale2.equalsIgnoreCase("ko")) {
            title.set(solarTerm.getKoreanTitle());
        } else if (locale2.equalsIgnoreCase("ja")) {
            title.set(solarTerm.getJapaneseTitle());
        } else if (locale2.equalsIgnoreCase("zh_cn")) {
            title.set(solarTerm.getSimplifiedChineseTitle());
        } else if (locale2.equalsIgnoreCase("zh_tw")) {
            title.set(solarTerm.getTraditionalChineseTitle());
        } else {
            title.set(solarTerm.getTraditionalChineseTitle() + " - " + solarTerm.getEnglishTitle());
        }

        // DAY_OF_WEEK is mapped to a short weekday name and then upper-cased for display.
        this.weekday = new ObservableField<>(CalendarUtils.getShortWeekday(context,
                solarTerm.getCalendar().get(Calendar.DAY_OF_WEEK)).toUpperCase());
        this.day = new ObservableField<>(String.valueOf(solarTerm.getCalendar().get(Calendar.DAY_OF_MONTH)));

        // The date string uses the app's preferred locale and a pattern from resources, not
        // locale2, so it can be in a different language from the title.
        Locale locale = CalendarHelper.getPreferredLocale(context);
        String pattern = context.getString(R.string.holiday_list_item_date_format_pattern);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, locale);
        String date = sdf.format(solarTerm.getCalendar().getTime());
        this.date = new ObservableField<>(date);

        this.countdown = new ObservableField<>(solarTerm.getCountdownText(context));
    }

    /**
     * Adds per-term selection, with a month index, to the plain action callback.
     */
    public interface OnTermSelectedListener extends DetailAction.Callback {

        void onTermSelected(SolarTerm stub, int monthIndex);
    }

}
