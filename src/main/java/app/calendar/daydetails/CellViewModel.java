/*
 * Builds the display state for one event row: the event's label becomes the title, a non-empty
 * description becomes the subtitle and turns hasDetails on, and the icon is a ColorIconDrawable in
 * the event's color or a default color. The row's binding reads these observable fields, and the
 * event, position and listener are kept for the row's callbacks.
 */
package app.calendar.daydetails;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.util.AdHelper;
import app.calendar.event.EventItem;
import app.ui.list.detail.DetailAction;
import app.view.ColorIconDrawable;

/**
 * View model for one event row of the day details list.
 */
public class CellViewModel {

    public final EventItem event;
    public final CellListener listener;
    public final int position;
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableBoolean hasDetails = new ObservableBoolean(false);
    public ObservableField<Drawable> iconDrawable = new ObservableField<>();

    public CellViewModel(Context context, EventItem eventItem, int position, CellListener listener) {
        this.event = eventItem;
        this.listener = listener;
        this.position = position;
        title.set(eventItem.label);
        // An empty or null description leaves subtitle unset (null) and hasDetails false.
        if (!TextUtils.isEmpty(eventItem.description)) {
            hasDetails.set(true);
            subtitle.set(eventItem.description);
        } else {
            hasDetails.set(false);
        }
        // A color of 0 counts as unset and falls back to AdHelper.getDefaultColor.
        if (eventItem.color != 0) {
            iconDrawable.set(new ColorIconDrawable(eventItem.color));
        } else {
            iconDrawable.set(new ColorIconDrawable(AdHelper.getDefaultColor(context)));
        }
    }

    public interface CellListener extends DetailAction.Callback {
        void onEventClicked(EventItem eventItem, int itemPosition);
    }

}
