/*
 * Static helpers that append localized strings to a StringBuilder owned by the caller. The builder
 * is changed in place, so concatResource returns everything appended so far; e.g. appending "A"
 * with separator ", " and then concatenating "B" gives "A, B".
 */
package app.text.builder.util;

import android.content.Context;

/**
 * Builds notification titles from string resources.
 */
public class StringUtils {

    /**
     * Appends the string resource and then the separator.
     */
    public static void appendResource(Context context, int resId, StringBuilder builder, String separator) {
        builder.append(context.getString(resId)).append(separator);
    }

    /**
     * Appends the string resource and returns the whole text built so far.
     */
    public static String concatResource(Context context, int resId, StringBuilder builder) {
        return builder.append(context.getString(resId)).toString();
    }

    public static String prefix(String prefix, String text) {
        return prefix + text;
    }
}
