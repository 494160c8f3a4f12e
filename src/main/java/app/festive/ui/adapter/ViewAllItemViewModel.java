/*
 * Holds only the listener that the footer's click binding calls through onViewAllClick.
 */
package app.festive.ui.adapter;

/**
 * The "view all" footer of the festive day list.
 */
public class ViewAllItemViewModel {

    public final Listener listener;

    public ViewAllItemViewModel(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onViewAllClick();
    }
}
