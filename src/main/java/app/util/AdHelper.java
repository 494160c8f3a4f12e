/*
 * Gathers static helpers that need only a Context or an Activity: preferences in one package-named
 * file, dialogs tinted with the theme accent, unit and bitmap conversion, a fade-in, permission
 * checks and requests, and a mail chooser. showConfirmDialog relies on getAccentColor and
 * tintButtons. The calendar, location and storage requests all go through requestPermissions,
 * which either answers at once or hands off to PermissionManager.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.permissions.PermissionManager;
import com.velrobex.southafricacalendar.R;

/**
 * Static helpers shared by the screens: the app's own preferences, toasts and dialogs, colours and
 * sizes, runtime permissions and the e-mail intent.
 */
public final class AdHelper {

    /**
     * Answer to a permission request: onGranted once every permission asked for is held.
     */
    public interface PermissionListener {
        void onGranted();

        void onDenied();
    }

    public interface AnimationCallback {
        void onComplete();
    }

    private AdHelper() {
    }

    /**
     * Values live in the preferences file named after the package, the same one read directly
     * through getSharedPreferences(getPackageName(), MODE_PRIVATE).
     */
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static void putStringPref(Context context, String key, String value) {
        // apply() updates the in-memory values at once and writes the file in the background, so a
        // following get sees the new value before it reaches disk.
        getPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * Returns "" when nothing is stored under the key.
     */
    public static String getStringPref(Context context, String key) {
        // If the key holds a value of another type, getString throws ClassCastException.
        return getPreferences(context).getString(key, "");
    }

    public static void putBooleanPref(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBooleanPref(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public static void putIntPref(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    public static void putLongPref(Context context, String key, long value) {
        getPreferences(context).edit().putLong(key, value).apply();
    }

    /**
     * Returns 0 when nothing is stored under the key.
     */
    public static long getLongPref(Context context, String key) {
        // A value stored by putIntPref is not read back here: getLong throws ClassCastException on
        // an int, so int and long keys must not be mixed.
        return getPreferences(context).getLong(key, 0L);
    }

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Yes/no dialog; either listener may be null, which just closes the dialog.
     */
    public static void showConfirmDialog(Context context, int title, int message, int yes, int no,
                                         DialogInterface.OnClickListener yesListener,
                                         DialogInterface.OnClickListener noListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(yes, yesListener);
        builder.setNegativeButton(no, noListener);
        // Tinting has to follow show(), because the dialog's buttons exist only once it is shown;
        // show() also returns the dialog that tintButtons needs.
        tintButtons(builder.show(), getAccentColor(context));
    }

    /**
     * Gives the buttons of a dialog that is already showing the given text colour.
     */
    public static void tintButtons(AlertDialog dialog, int color) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(color);
    }

    /**
     * The colorAccent of the context's theme, 0 when the theme has none.
     */
    public static int getAccentColor(Context context) {
        TypedValue typedValue = new TypedValue();
        TypedArray a = context.obtainStyledAttributes(typedValue.data, new int[]{R.attr.colorAccent});
        int accent = a.getColor(0, 0);
        // The TypedArray is recycled after the colour is read, and it must not be used after this.
        a.recycle();
        return accent;
    }

    /**
     * Colour for items that bring none of their own.
     */
    public static int getDefaultColor(Context context) {
        return ContextCompat.getColor(context, R.color.colorPrimary);
    }

    public static int dpToPx(Context context, float dp) {
        // applyDimension multiplies by the display density, and Math.round then gives whole
        // pixels: 10dp at density 1.5 gives 15, and 3dp gives 4.5, rounded to 5.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Draws the drawable at its intrinsic size (1x1 when it has none).
     */
    public static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            // The drawable's own Bitmap is returned as is, not copied, so it is shared with the
            // drawable.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // getIntrinsicWidth and getIntrinsicHeight return -1 for drawables with no intrinsic size,
        // and taking the max with 1 keeps createBitmap from getting a size below 1.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // This changes the bounds of the drawable passed in, and they stay at the bitmap size
        // afterwards.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Breaks space-separated words into lines of wordsPerLine words, e.g. "a b c d" with 3 gives
     * "a b c\nd".
     */
    public static String wrapWords(String text, int wordsPerLine) {
        // Trimming first stops a leading space from making an empty first word; " +" splits only
        // on runs of spaces, so tabs stay inside words, and empty text gives "".
        String[] words = text.trim().split(" +");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < words.length; i++) {
            if (i > 0) {
                // wordsPerLine must be at least 1, because 0 makes i % wordsPerLine throw
                // ArithmeticException at the second word; with 2, five words get breaks before
                // indexes 2 and 4.
                builder.append(i % wordsPerLine == 0 ? "\n" : " ");
            }
            builder.append(words[i]);
        }
        return builder.toString();
    }

    /**
     * Fades the view in over duration milliseconds after startDelay, then calls the callback.
     */
    public static void animateView(View view, int startDelay, long duration, final AnimationCallback callback) {
        // Alpha is set to 0 first so the view stays invisible during startDelay instead of fading
        // from its current alpha.
        view.setAlpha(0f);
        view.animate()
                .alpha(1f)
                .setStartDelay(startDelay)
                .setDuration(duration)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }
                });
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        // An empty array returns true, so a request with no permissions reports granted without
        // asking.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestCalendarPermission(Context context, PermissionListener listener) {
        // Unlike the location and storage requests, this takes any Context; without an Activity it
        // can only answer at once.
        requestPermissions(context, new String[]{Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR}, listener);
    }

    public static void requestLocationPermission(Activity activity, PermissionListener listener) {
        requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, listener);
    }

    public static void requestStoragePermission(Activity activity, PermissionListener listener) {
        requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, listener);
    }

    /**
     * Answers at once when the permissions are held (or cannot be asked for without an activity);
     * otherwise asks, and the base activities pass the answer on through PermissionManager.
     */
    public static void requestPermissions(Context context, String[] permissions, PermissionListener listener) {
        // listener is called without a null check, so it must be given.
        if (hasPermissions(context, permissions)) {
            listener.onGranted();
        } else if (context instanceof Activity) {
            PermissionManager.request((Activity) context, permissions, listener);
        } else {
            listener.onDenied();
        }
    }

    /**
     * Opens the user's mail app with the recipient, subject and text filled in.
     */
    public static void sendEmail(Context context, String subject, String text, String email) {
        // The address goes into the mailto URI, which limits the targets to mail apps, and also
        // into EXTRA_EMAIL for apps that read the extra instead.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, null);
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity, or
        // startActivity throws.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
