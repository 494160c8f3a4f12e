/*
 * Handles a tap on the privacy-policy preference. It logs the tap through AdsManager and has
 * CalendarHelper open the policy using the host activity's context.
 */
package app.calendar.settings.prefs;

import androidx.preference.Preference;

import app.billing.CalendarHelper;
import app.ads.ui.AdsManager;
import app.ui.base.BindingActivity;

import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

public class PrivacyPolicyClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public PrivacyPolicyClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The host must still be a SettingsActivity for the cast, even though only BindingActivity
        // members are used afterward.
        BindingActivity activity = (SettingsActivity) fragment.getActivity();
        AdsManager.notifyAdOpened(activity, "Settings", "Pressed 'Privacy Policy'");

        CalendarHelper.openPrivacyPolicy(activity.context);
        // Returning true marks the click as handled.
        return true;
    }
}
