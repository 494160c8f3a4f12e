/*
 * Static helper that sets a TextView's text to the given string as is.
 */
package app.databinding3;

import android.widget.TextView;

/**
 * Binding adapter of the string list rows: puts the item's title text on the view.
 */
public final class BindingKt {

    public static void setTextId(TextView view, String text) {
        view.setText(text);
    }
}
