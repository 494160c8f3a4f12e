/*
 * Handles a tap on the feedback preference. It logs the tap and then opens the feedback dialog,
 * filled from the settings activity's string resources and its own callback and progress dialog.
 */
package app.calendar.settings.prefs;

import androidx.preference.Preference;

import app.ads.ui.AdsManager;
import app.feedback.FeedbackDialogs;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

/**
 * Sends user feedback through FeedbackDialogs using the API key, sender and recipient string
 * resources.
 */
public class FeedbackClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public FeedbackClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The cast needs a SettingsActivity host, because feedbackCallback and progressDialog are
        // read from it.
        SettingsActivity activity = (SettingsActivity) fragment.getActivity();
        AdsManager.notifyAdOpened(activity, "Settings", "Pressed 'Feedback'");

        // The sender name is the app name followed by " User". The empty string,
        // R.string.nc_utils_feedback and the final false are passed as given. The activity owns
        // the callback and progress dialog, so the dialog's outcome is reported back to it.
        FeedbackDialogs.showFeedbackDialog(
                activity.context,
                activity.getString(R.string.sparkpost_api_key),
                activity.getString(R.string.sparkpost_sender_email),
                activity.getString(R.string.app_name) + " User",
                activity.getString(R.string.sparkpost_recipient_email),
                "",
                R.string.nc_utils_feedback,
                activity.feedbackCallback,
                activity.progressDialog, false);

        // Returning true marks the click as handled.
        return true;
    }
}
