/*
 * Bundles one gallery item with its row position, a fixed thumbnail and the item's display text
 * for data binding.
 */
package app.calendar.gallery.year.adapter;

import androidx.databinding.ObservableInt;

import app.ui.list.detail.DetailAction;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.model.GalleryItem;

import androidx.databinding.ObservableField;

public class GalleryItemViewModel {

    public final GalleryItem item;

    public final int position;
    public final ObservableInt thumbnail;
    public final ObservableField<String> title;
    public final GalleryItemListener listener;

    public GalleryItemViewModel(GalleryItem item, int position, GalleryItemListener listener) {
        this.item = item;
        this.position = position;
        this.listener = listener;
        // Every item gets the same thumbnail drawable, and the title is read once here, so later
        // changes to the item show only after the row is bound again.
        this.thumbnail = new ObservableInt(R.drawable.thumb_calendar_5);
        this.title = new ObservableField<>(item.getDisplayText());
    }

    /**
     * Adds item taps to the action callback, so one listener object handles both onAction and
     * onItemClick.
     */
    public interface GalleryItemListener extends DetailAction.Callback {
        void onItemClick(GalleryItem item, int position);
    }
}
