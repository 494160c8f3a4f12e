/*
 * A static binding helper that switches a TextView between showing its text and being GONE.
 */
package app.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * Binding helpers shared by the generated bindings.
 */
public class BindingAdapters {

    /**
     * Shows the text, or hides the view (GONE) while the text is null or empty.
     */
    public static void setTextOrHide(TextView view, String text) {
        // Null and "" count as empty. In that case the old text stays set on the hidden view.
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
