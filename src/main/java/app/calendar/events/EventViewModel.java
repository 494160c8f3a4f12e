/*
 * Holds one event row's observable texts and colour. Title and colour are copied from the
 * EventItem once, in the constructor, so later changes to the item do not show.
 */
package app.calendar.events;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.calendar.event.EventItem;

/**
 * One event card: the event's colour and title, and the date and relative-day texts the list sets
 * for it. A tap on the card goes to the listener with the event and its position.
 */
public class EventViewModel {

    public final EventItem item;
    public final int position;
    public final Listener listener;

    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<String> dateText = new ObservableField<>("");
    public final ObservableField<String> relativeDay = new ObservableField<>("");
    public final ObservableInt color = new ObservableInt(0);

    public EventViewModel(EventItem item, int position, Listener listener) {
        this.item = item;
        this.position = position;
        this.listener = listener;
        title.set(item.label);
        color.set(item.color);
    }

    /**
     * Gets the event together with the position that was fixed when the model was built.
     */
    public interface Listener {
        void onItemClick(EventItem item, int position);
    }
}
