/*
 * Turns one ChineseZodiac into bindable fields for a zodiac row. These are the int that
 * CalendarHelper returns for the zodiac id, a Chinese or default name by preferred language, and
 * six year and six age strings copied as they are. A background drawable picks out the current
 * year's sign. Every value is read once in the constructor and never refreshed here, so
 * ZodiacViewHolder builds a new instance on each bind.
 */
package calendar.zodiac.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableInt;

import app.ui.list.detail.DetailAction;
import app.billing.CalendarHelper;

import com.velrobex.calendardatamodel.model.zodiac.ChineseZodiac;
import com.velrobex.southafricacalendar.R;

import androidx.databinding.ObservableField;

public class ZodiacItemViewModel {
    public final ChineseZodiac zodiac;
    /**
     * The listener passed through from ZodiacAdapter; besides onZodiacClick, it inherits
     * DetailAction.Callback.
     */
    public final ZodiacClickListener listener;

    public final ObservableInt zodiacColor;
    public final ObservableField<String> name;
    /**
     * Six year strings, and below them six age strings, each copied from the getter with the same
     * number.
     */
    public final ObservableField<String> year1;
    public final ObservableField<String> year2;
    public final ObservableField<String> year3;
    public final ObservableField<String> year4;
    public final ObservableField<String> year5;
    public final ObservableField<String> year6;
    public final ObservableField<String> age1;
    public final ObservableField<String> age2;
    public final ObservableField<String> age3;
    public final ObservableField<String> age4;
    public final ObservableField<String> age5;
    public final ObservableField<String> age6;
    public final ObservableField<Drawable> background;

    public ZodiacItemViewModel (Context context, ChineseZodiac zodiac, ZodiacClickListener listener) {
        this.zodiac = zodiac;
        this.listener = listener;
        this.zodiacColor = new ObservableInt(CalendarHelper.getDrawableForIndex(zodiac.getZodiacId()));

        // contains rather than equals, so any preferred-language string containing zh, such as
        // zh-TW or zh_CN, picks the Chinese name, and anything else uses getZodiacName.
        if (CalendarHelper.getPreferredLanguage(context).contains("zh")) {
            this.name = new ObservableField<>(zodiac.getZodiacChineseName());
        } else {
            this.name = new ObservableField<>(zodiac.getZodiacName());
        }
        this.year1 = new ObservableField<>(zodiac.getYear1());
        this.year2 = new ObservableField<>(zodiac.getYear2());
        this.year3 = new ObservableField<>(zodiac.getYear3());
        this.year4 = new ObservableField<>(zodiac.getYear4());
        this.year5 = new ObservableField<>(zodiac.getYear5());
        this.year6 = new ObservableField<>(zodiac.getYear6());
        this.age1 = new ObservableField<>(zodiac.getAge1());
        this.age2 = new ObservableField<>(zodiac.getAge2());
        this.age3 = new ObservableField<>(zodiac.getAge3());
        this.age4 = new ObservableField<>(zodiac.getAge4());
        this.age5 = new ObservableField<>(zodiac.getAge5());
        this.age6 = new ObservableField<>(zodiac.getAge6());
        // The this-year background is chosen only when the zodiac reports itself as the current
        // year's sign, and it stays fixed for this view model's lifetime.
        if (zodiac.isThisYearZodiac()) {
            this.background = new ObservableField<>(ContextCompat.getDrawable(context, R.drawable.bg_month_chinese_zodiac_this_year));
        } else {
            this.background = new ObservableField<>(ContextCompat.getDrawable(context, R.drawable.bg_month_chinese_zodiac));
        }
    }

    /**
     * Click callback for zodiac rows; onAction comes from DetailAction.Callback, and ZodiacAdapter
     * implements both methods.
     */
    public interface ZodiacClickListener extends DetailAction.Callback {
        void onZodiacClick(ChineseZodiac zodiac);
    }
}
