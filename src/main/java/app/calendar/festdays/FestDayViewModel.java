/*
 * Fills the observable fields of one festival card once, in the constructor, from a FestDay;
 * nothing here updates them later. The image is picked three ways: a bundled drawable named by the
 * day's image name, else the image URL, else a placeholder. The day, index and listener are kept
 * so the layout's click handlers can report which row was used.
 */
package app.calendar.festdays;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.billing.CalendarHelper;
import app.calendar.util.CalendarUtils;

import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.southafricacalendar.R;

/**
 * One festival or holiday row of the day details: its name, its image (bundled when a drawable of
 * its image name ships, else its URL) and a public-holiday label.
 */
public class FestDayViewModel {

    public final FestDay day;
    public final int index;
    public final FestDayListener listener;

    public final ObservableField<String> imageUrl = new ObservableField<>("");
    public final ObservableInt imageResId = new ObservableInt(0);
    public final ObservableField<String> subtitle = new ObservableField<>("");
    public final ObservableField<String> details = new ObservableField<>("");
    public final ObservableBoolean nationalHoliday = new ObservableBoolean(false);

    public FestDayViewModel(Context context, FestDay day, int index, FestDayListener listener) {
        this.day = day;
        this.index = index;
        this.listener = listener;
        // The title is chosen in the preferred language, not the device language.
        subtitle.set(CalendarUtils.getFestivalTitle(CalendarHelper.getPreferredLanguage(context), day));
        nationalHoliday.set(day.isNationalHoliday());
        // details always holds the public-holiday label text, whatever the day; nationalHoliday
        // alone carries whether the day is one.
        details.set(context.getString(R.string.fest_day_public_holiday));
        int res = 0;
        // An empty or null image name skips the lookup; getIdentifier gives 0 when no drawable has
        // that name.
        if (!TextUtils.isEmpty(day.getImageName())) {
            res = context.getResources().getIdentifier(day.getImageName(), "drawable", context.getPackageName());
        }
        // For example, a name that matches a drawable sets imageResId and leaves imageUrl at ""
        // even when the day has a URL. A name with no match and no URL falls through to no_image.
        if (res != 0) {
            imageResId.set(res);
        } else if (!TextUtils.isEmpty(day.getImageUrl())) {
            imageUrl.set(day.getImageUrl());
        } else {
            imageResId.set(R.drawable.no_image);
        }
    }

    /**
     * A tap on the card asks to add the day to the device calendar; a tap on the image opens it.
     */
    public interface FestDayListener {
        void onDayClicked(FestDay day, int position);

        void onDayLongClicked(FestDay day, int position);

        void onRetryClick();

        /**
         * The defaults route card and action clicks to onDayClicked and onDayLongClicked, so
         * implementers need only the three abstract methods.
         */
        default void onCardClick(FestDay day, int position) {
            onDayClicked(day, position);
        }

        default void onActionClick(FestDay day, int position) {
            onDayLongClicked(day, position);
        }
    }
}
