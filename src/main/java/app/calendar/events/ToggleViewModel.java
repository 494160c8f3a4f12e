/*
 * Holds two opposite flags for a two-card toggle and the owner's click handler; setOn always
 * writes both, so exactly one flag is true, starting with off.
 */
package app.calendar.events;

import androidx.databinding.ObservableBoolean;

/**
 * Two-state card: flagOn shows the "on" card and flagOff the "off" card. The listener is the
 * owner's click handler; the layout's binding knows its type.
 */
public class ToggleViewModel {

    public final ObservableBoolean flagOn = new ObservableBoolean(false);
    public final ObservableBoolean flagOff = new ObservableBoolean(true);
    public final Object listener;

    public ToggleViewModel(Object listener) {
        this.listener = listener;
    }

    public void setOn(boolean on) {
        flagOn.set(on);
        flagOff.set(!on);
    }
}
