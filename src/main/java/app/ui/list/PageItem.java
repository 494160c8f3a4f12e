/*
 * Carries one row's data and its listener into a data-bound row; title is observable so the shown
 * text can change in place, while key, value and listener are fixed once built.
 */
package app.ui.list;

import androidx.databinding.ObservableField;

/**
 * One row of a plain string list: the text shown, the value it stands for (key) and its index.
 */
public class PageItem {

    public final ObservableField<String> title = new ObservableField<>("");
    public final String key;
    public final int value;
    public final Listener listener;

    public PageItem(String title, String key, int value, Listener listener) {
        // title starts as the empty string and is then replaced by the argument, null included.
        this.title.set(title);
        this.key = key;
        this.value = value;
        this.listener = listener;
    }

    public interface Listener {
        /**
         * A row was tapped: its key (the text, or the URL it stands for) and its index.
         */
        void onPageSelected(String url, int index);

        void onAction();

        /**
         * Overriding only onPageSelected is enough, because this default passes key and value
         * there unchanged.
         */
        default void onItemClick(String key, int value) {
            onPageSelected(key, value);
        }
    }
}
