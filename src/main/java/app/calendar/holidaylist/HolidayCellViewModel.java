/*
 * Fills one holiday card's observable fields once, in the constructor, from a FestDay: the title
 * in the preferred language, the date in a resource pattern, the public-holiday label, whether the
 * day has passed, and an image. The click methods report the day and position captured at
 * construction; with a null listener they do nothing.
 */
package app.calendar.holidaylist;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.billing.CalendarHelper;
import app.calendar.util.CalendarUtils;

import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.southafricacalendar.R;

import java.text.SimpleDateFormat;

/**
 * One card of the holidays list: name, date, public-holiday label and image of a festival or
 * holiday. A tap asks to add it to the device calendar, a long tap opens its image.
 */
public class HolidayCellViewModel {

    public final FestDay day;
    public final int position;
    public final DayClickListener listener;

    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<String> subtitle = new ObservableField<>("");
    public final ObservableField<String> date = new ObservableField<>("");
    public final ObservableField<String> details = new ObservableField<>("");
    public final ObservableField<String> imageUrl = new ObservableField<>("");
    public final ObservableInt imageResId = new ObservableInt(0);
    public final ObservableBoolean nationalHoliday = new ObservableBoolean(false);
    public final ObservableBoolean passed = new ObservableBoolean(false);

    public HolidayCellViewModel(Context context, FestDay day, int position, DayClickListener listener) {
        this.day = day;
        this.position = position;
        this.listener = listener;
        title.set(CalendarUtils.getFestivalTitle(CalendarHelper.getPreferredLanguage(context), day));
        // The pattern comes from a string resource so each language has its own date layout; the
        // preferred locale gives the month and weekday names.
        SimpleDateFormat format = new SimpleDateFormat(context.getString(R.string.holiday_list_item_date_format_pattern),
                CalendarHelper.getPreferredLocale(context));
        date.set(format.format(day.getDateTime().getTime()));
        nationalHoliday.set(day.isNationalHoliday());
        // details stays "" for days that are not national holidays.
        if (day.isNationalHoliday()) {
            details.set(context.getString(R.string.fest_day_public_holiday));
        }
        passed.set(day.hasPassed());
        int res = 0;
        // getIdentifier gives 0 when no drawable has that name, which sends the choice on to the
        // URL.
        if (!TextUtils.isEmpty(day.getImageName())) {
            res = context.getResources().getIdentifier(day.getImageName(), "drawable", context.getPackageName());
        }
        // For example, an image name with no matching drawable and an empty URL ends at no_image;
        // a matching drawable wins even when a URL exists.
        if (res != 0) {
            imageResId.set(res);
        } else if (!TextUtils.isEmpty(day.getImageUrl())) {
            imageUrl.set(day.getImageUrl());
        } else {
            imageResId.set(R.drawable.no_image);
        }
    }

    public void onClick() {
        if (listener != null) {
            listener.onDayClick(day, position);
        }
    }

    public boolean onLongClick() {
        if (listener != null) {
            listener.onDayLongClick(day, position);
        }
        // true even without a listener, so the long press is always consumed.
        return true;
    }

    public interface DayClickListener {
        void onDayClick(FestDay day, int pos);

        void onDayLongClick(FestDay day, int pos);

        void onHeaderClick();
    }
}
