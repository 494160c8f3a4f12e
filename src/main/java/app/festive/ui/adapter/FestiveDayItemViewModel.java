/*
 * Row model for one festive day. It keeps the day, its position and the click listener, and
 * exposes four texts that whoever builds it fills in.
 */
package app.festive.ui.adapter;

import androidx.databinding.ObservableField;

import com.velrobex.calendardatamodel.model.FestDay;

/**
 * One festive day card of the home list: title, date, countdown and description texts, set by the
 * list. A tap on the card goes to the listener with the day and its position.
 */
public class FestiveDayItemViewModel {

    public final FestDay day;
    public final int position;
    public final Listener listener;

    /**
     * Each text starts as an empty string, not null, so bound text views show blank until it is
     * set.
     */
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<String> dateText = new ObservableField<>("");
    public final ObservableField<String> countdownText = new ObservableField<>("");
    public final ObservableField<String> description = new ObservableField<>("");

    public FestiveDayItemViewModel(FestDay day, int position, Listener listener) {
        this.day = day;
        this.position = position;
        this.listener = listener;
    }

    /**
     * Receives the day and the position given to the constructor.
     */
    public interface Listener {
        void onDayClicked(FestDay day, int position);
    }
}
