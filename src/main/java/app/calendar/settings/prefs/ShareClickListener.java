/*
 * Handles a tap on the share preference. It logs the tap and then opens a system chooser offering
 * a plain-text message to any app that accepts ACTION_SEND.
 */
package app.calendar.settings.prefs;

import android.content.Intent;

import androidx.preference.Preference;

import app.ads.ui.AdsManager;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

public class ShareClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public ShareClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsActivity activity = (SettingsActivity) fragment.getActivity();
        // The cast requires a SettingsActivity host; a detached fragment has no activity here.
        AdsManager.notifyAdOpened(((SettingsActivity) activity), "Settings", "Pressed 'Share'");

        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // share_message is a format string, and the dynamic_link string is substituted as its
        // argument.
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                activity.getString(R.string.share_message,
                        activity.getString(R.string.dynamic_link)));
        // Wrapping the intent in a chooser makes the user pick a target app each time, titled with
        // share_dialog_title.
        activity.context.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.share_dialog_title)));
        return true;
    }
}
