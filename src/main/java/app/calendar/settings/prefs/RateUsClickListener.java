/*
 * Handles a tap on the rate-us preference. It builds an AppRaterConfig tied to a
 * FeedbackRatingListener for the host activity, shows the rating prompt and then logs the tap.
 */
package app.calendar.settings.prefs;

import androidx.preference.Preference;

import app.settings.listeners.FeedbackRatingListener;
import app.ads.ui.AdsManager;
import app.support.rating.core.AppRater;
import app.support.rating.core.AppRaterConfig;

import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

public class RateUsClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public RateUsClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsActivity activity = ((SettingsActivity) fragment.getActivity());
        // The numbers 5, 8 and 5 are passed to AppRaterConfig as given. The listener receives the
        // same SettingsActivity that shows the prompt.
        AppRaterConfig appRaterConfig = new AppRaterConfig(5, 8, 5, new FeedbackRatingListener(((SettingsActivity) activity)));
        new AppRater(activity.context, appRaterConfig).show(activity.context);
        // Unlike the other click listeners, this one logs the tap only after the prompt has been
        // shown.
        AdsManager.notifyAdOpened(activity, "Settings", "Pressed 'Rate Us'");
        return true;
    }
}
