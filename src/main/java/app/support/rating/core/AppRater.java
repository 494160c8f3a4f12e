/*
 * The constructor reads the stored flags and dates, adds one to the launch count and writes the
 * count and the first-launch time back at once. After the first construction, the first-launch
 * time therefore never changes. show builds the dialog, and each button updates the stored state
 * before calling the listener. Rate and no-thanks both store never as true, while later stores the
 * time of the click. All values live in one private preferences file and are written with apply,
 * which returns before the disk write completes.
 */
package app.support.rating.core;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import app.billing.CalendarHelper;

import com.velrobex.southafricacalendar.R;

import java.util.Date;

/**
 * The rating prompt: counts the launches, remembers the first launch and the last "later", and
 * shows a five-star dialog whose answer goes to the config's listener. Each instance counts one
 * launch.
 */
public class AppRater {
    public static final String PREFS_NAME = "app_rater";
    public static final String KEY_NEVER = "never";
    public static final String KEY_LAUNCH_COUNT = "launch_count";
    public static final String KEY_FIRST_LAUNCH = "first_launch";
    public static final String KEY_LATER = "later";

    public final Context context;
    public final AppRaterConfig config;
    public boolean never;
    public int launchCount;
    public Date firstLaunch;
    public Date later;

    public AppRater(Context context, AppRaterConfig config) {
        this.context = context;
        this.config = config;
        SharedPreferences prefs = getPreferences(context);
        never = prefs.getBoolean(KEY_NEVER, false);
        // E.g. a stored count of 4 becomes 5 and is saved at once; with nothing stored, the count
        // starts at 1.
        launchCount = prefs.getInt(KEY_LAUNCH_COUNT, 0) + 1;
        long now = System.currentTimeMillis();
        // With nothing stored, this launch's time is used and saved below, so the first
        // construction fixes the value.
        firstLaunch = new Date(prefs.getLong(KEY_FIRST_LAUNCH, now));
        // Before any "later" the prompt waits from the first launch only.
        later = new Date(prefs.getLong(KEY_LATER, 0L));
        // Only the count and the first launch are written here; never and later change only
        // through the dialog buttons.
        prefs.edit().putInt(KEY_LAUNCH_COUNT, launchCount).putLong(KEY_FIRST_LAUNCH, firstLaunch.getTime()).apply();
    }

    public static SharedPreferences getPreferences(Context context) {
        // MODE_PRIVATE limits the file to this app.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void openPlayStore(Context context) {
        CalendarHelper.openAppStoreListing(context);
    }

    public void show(Context context) {
        final RatingBar ratingBar = new RatingBar(context);
        // Five stars in whole steps, so getRating returns a value from 0 to 5.
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.rating_dialog_title);
        builder.setMessage(R.string.rating_dialog_message);
        builder.setView(ratingBar);
        builder.setPositiveButton(R.string.rating_dialog_rate, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With a step of 1 the rounding is exact. E.g. with goodRating 4, four or five
                // stars go to onGoodRating and zero to three go to onLowRating; zero means no star
                // was picked.
                int stars = Math.round(ratingBar.getRating());
                // Stored before the listener runs, so any rating, high or low, ends future
                // prompts.
                setNever(true);
                if (stars >= config.goodRating) {
                    config.listener.onGoodRating(stars);
                } else {
                    config.listener.onLowRating(stars);
                }
            }
        });
        builder.setNeutralButton(R.string.rating_dialog_later, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                later = new Date();
                // Writes through the constructor's context, not the context passed to show.
                getPreferences(AppRater.this.context).edit().putLong(KEY_LATER, later.getTime()).apply();
                config.listener.onLater();
            }
        });
        builder.setNegativeButton(R.string.rating_dialog_no_thanks, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setNever(true);
                config.listener.onNever();
            }
        });
        builder.show();
    }

    public void setNever(boolean never) {
        this.never = never;
        // Keeps the field and the stored flag equal.
        getPreferences(context).edit().putBoolean(KEY_NEVER, never).apply();
    }
}
