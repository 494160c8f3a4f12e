/*
 * Applies a theme picked in the settings dialog. The tapped label is matched against the localized
 * light, dark and default names to get a theme key, falling back to default. If that key differs
 * from the saved theme setting, it is committed to the default shared preferences and applied. The
 * settings screen is then finished and the main screen restarted in a fresh task.
 */
package app.settings.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import app.ads.ui.AdsManager;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

public class ThemeChangeClickListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;
    public final CharSequence[] labels;

    public ThemeChangeClickListener(SettingsActivity activity, CharSequence[] labels) {
        this.activity = activity;
        this.labels = labels;
    }

    @Override
    public void onClick(DialogInterface dialog, final int which) {
        String label = labels[which].toString();
        // Theme key for the chosen label; an empty or unmatched label leaves "default".
        String langKey = "default";
        Context menuContext = SettingsActivity.getMenuContext(activity);
        if (!TextUtils.isEmpty(label)) {
            if (label.equalsIgnoreCase(menuContext.getString(R.string.theme_light))) {
                langKey = "light";
            } else if (label.equalsIgnoreCase(menuContext.getString(R.string.theme_dark))) {
                langKey = "dark";
            } else if (label.equalsIgnoreCase(menuContext.getString(R.string.theme_default))) {
                langKey = "default";
            }
        }

        // Only restart if necessary
        String savedLang = AdsManager.getThemeSetting(activity.context);
        // A case-insensitive match with the saved setting means nothing is saved and nothing
        // restarts; otherwise commit() writes the preference synchronously, so it is stored before
        // the restart.
        if (!savedLang.equalsIgnoreCase(langKey)) {
            /** Save Preference first **/
            PreferenceManager.getDefaultSharedPreferences(activity.context)
                    .edit()
                    .putString(activity.context.getString(R.string.key_pref_settings_screen_theme), langKey)
                    .commit();

            /** Apply setting **/
            AdsManager.applyTheme(langKey);

            // Log Notification
            AdsManager.notifyAdOpened(activity, "Settings", "Change Theme - " + langKey);
            activity.showToast(R.string.loading);

            // Final copy so the anonymous Runnable can capture it, since the key variable is
            // reassigned above.
            final String selectedTheme = langKey;
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // The theme is applied a second time here, just before the main screen is
                    // relaunched.
                    AdsManager.applyTheme(selectedTheme);

                    Intent i = new Intent(SettingsActivity.getActivityContext(activity), MainActivity.class);
                    i.putExtra("MAIN_ACTIVITY_MESSAGE", "CHANGED_THEME");
                    // Clears the current task so the main screen is started alone and without
                    // animation.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    // Kill activity and start again
                    activity.overridePendingTransition(0, 0);
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                    activity.startActivity(i);
                }
            });
        }
    }
}
