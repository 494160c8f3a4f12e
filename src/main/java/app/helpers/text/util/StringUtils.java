/*
 * Applies a dimension resource as the text size of a TextView.
 */
package app.helpers.text.util;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Text sizing from dimension resources.
 */
public class StringUtils {

    /**
     * Sets the text size to the dimension in the given unit (a TypedValue.COMPLEX_UNIT_* value; 0
     * is pixels, which is what getDimension returns).
     */
    public static void setTextSize(Fragment fragment, int dimenRes, TextView textView, int unit) {
        // The fragment must be attached, because Fragment.getResources reads its context and
        // throws otherwise.
        textView.setTextSize(unit, fragment.getResources().getDimension(dimenRes));
    }
}
