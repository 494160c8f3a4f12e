/*
 * Holds one almanac entry's text and fill colour as observable fields, so a bound layout redraws
 * when either field is set.
 */
package app.calendar.almanac;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * One almanac activity card: its word and the colour (a colour value, not a resource id) its card
 * is filled with.
 */
public class AlmanacItemViewModel {

    public final ObservableField<String> text = new ObservableField<>("");
    public final ObservableInt color = new ObservableInt(0);

    public AlmanacItemViewModel(String text, int color) {
        this.text.set(text);
        this.color.set(color);
    }
}
