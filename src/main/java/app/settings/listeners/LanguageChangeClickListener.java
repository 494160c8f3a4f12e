/*
 * Applies a language picked in the settings dialog. The tapped label is matched against each
 * localized language name to get a language key, with English as the default. If that key differs
 * from the saved one, the key is saved, the data cache is cleared, the app's resource locale is
 * updated and the view model's language name is refreshed. The settings screen is then finished
 * and the main screen restarted in a fresh task. Picking the language that is already saved does
 * nothing.
 */
package app.settings.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.databinding.ObservableField;

import app.ads.ui.AdsManager;
import app.billing.CalendarHelper;
import app.util.AdHelper;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import java.util.Locale;

public class LanguageChangeClickListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;
    /**
     * Dialog item labels; the index passed to onClick must be valid for this array, and each label
     * is compared with the localized language names below.
     */
    public final CharSequence[] labels;

    public LanguageChangeClickListener(SettingsActivity activity, CharSequence[] labels) {
        this.activity = activity;
        this.labels = labels;
    }

    @Override
    public void onClick(DialogInterface dialog, final int which) {
        String label = labels[which].toString();
        // Fallback: an empty label, or one that matches no language name, leaves the key as
        // English.
        String langKey = "en";
        Context ownerContext = SettingsActivity.getWindowContext(activity);
        if (!TextUtils.isEmpty(label)) {
            // Case-insensitive comparison with the name from the current resources, so the labels
            // must come from the same string resources; the first match wins.
            if (label.equalsIgnoreCase(ownerContext.getString(R.string.english))) {
                langKey = "en";
            } else if (label.equalsIgnoreCase(ownerContext.getString(R.string.danish))) {
                langKey = "da";
            } else if (label.equalsIgnoreCase(ownerContext.getString(R.string.german))) {
                langKey = "de";
            } else if (label.equalsIgnoreCase(ownerContext.getString(R.string.spanish))) {
                langKey = "es";
            } else if (label.equalsIgnoreCase(ownerContext.getString(R.string.french))) {
                langKey = "fr";
            } else if (label.equalsIgnoreCase(ownerContext.getString(R.string.indonesian))) {
                langKey = "in";
            } else if (label.equalsIgnoreCase(ownerContext.getString(R.string.italian))) {
                langKey = "it";
            } else if (label.equalsIgnoreCase(ownerContext.getString(R.string.japanese))) {
                langKey = "ja";
            } else if (label.equalsIgnoreCase(ownerContext.getString(R.string.korean))) {
                langKey = "ko";
            } else if (label.equalsIgnoreCase(ownerContext.getString(R.string.malay))) {
                langKey = "ms";
            } else if (label.equalsIgnoreCase(ownerContext.getString(R.string.dutch))) {
                langKey = "nl";
            } else if (label.equalsIgnoreCase(ownerContext.getString(R.string.portuguese))) {
                langKey = "pt";
            } else if (label.equalsIgnoreCase(ownerContext.getString(R.string.romanian))) {
                langKey = "ro";
            } else if (label.equalsIgnoreCase(ownerContext.getString(R.string.russian))) {
                langKey = "ru";
            } else if (label.equalsIgnoreCase(ownerContext.getString(R.string.thai))) {
                langKey = "th";
            } else if (label.equalsIgnoreCase(ownerContext.getString(R.string.chinese_simplified))) {
                // The Chinese keys carry a region part after an underscore, unlike the two-letter
                // keys above.
                langKey = "zh_cn";
            } else if (label.equalsIgnoreCase(ownerContext.getString(R.string.chinese_traditional))) {
                langKey = "zh_tw";
            }
        }

        // Only restart if necessary
        String savedLang = CalendarHelper.getPreferredLanguage(activity.context);
        // Case-insensitive, so a saved "EN" and a new "en" count as the same and nothing happens.
        if (!savedLang.equalsIgnoreCase(langKey)) {
            /** Update Language **/
            Context context = activity.context;
            // Persisted first, ahead of the cache clear, locale update and restart that follow.
            AdHelper.putStringPref(context, "preferredLanguageKey", langKey);

            // Log Notification
            AdsManager.notifyAdShown(context, "preferred_language", langKey);

            // Clear Cache because language has changed
            activity.createViewModel().repository.clearCache();

            // Log Notification
            AdsManager.notifyAdOpened(activity, "Settings", "Change Language - " + langKey);
            activity.showToast(R.string.loading);

            /** Set language programmatically
             **/
            Resources resources = activity.context.getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            Configuration config = resources.getConfiguration();
            // Sets the configuration's locale to the preferred locale and applies it with
            // unchanged display metrics.
            config.locale = CalendarHelper.getPreferredLocale(activity.context);
            resources.updateConfiguration(config, dm);

            /** Update UI **/
            // Set initial value
            String result = langKey;
            if (TextUtils.isEmpty(result)) {
                Locale current = java.util.Locale.getDefault();
                result = current.getLanguage();
            }
            // Turns the language key into its display name for the bound settings field.
            result = CalendarHelper.getLanguageName(activity.context, result);

            // Reassign
            ObservableField<String> languageName = activity.createViewModel().languageName;
            if (result != languageName.get()) {
                languageName.set(result);
            }

            // Posted rather than run inline, so the restart happens after this click callback
            // returns, on the looper of the calling thread.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    Intent i = new Intent(SettingsActivity.getDialogContext(activity), MainActivity.class);
                    // Tells the main screen that it was started because the language changed.
                    i.putExtra("MAIN_ACTIVITY_MESSAGE", "CHANGED_LANGUAGE");
                    // NEW_TASK with CLEAR_TASK drops the existing task so the main screen starts
                    // alone; NO_ANIMATION and the zero transitions below hide the switch.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    // Kill activity and start again
                    activity.overridePendingTransition(0, 0);
                    activity.finish();
                    // Zero transitions are set on both sides of finish, so neither the exit nor
                    // the new start animates.
                    activity.overridePendingTransition(0, 0);
                    activity.startActivity(i);
                }
            });
        }
    }
}
