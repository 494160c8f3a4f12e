/*
 * Handles a tap on the terms-of-use preference. It logs the tap through AdsManager and has
 * CalendarHelper open the terms using the host activity's context.
 */
package app.calendar.settings.prefs;

import androidx.preference.Preference;

import app.billing.CalendarHelper;
import app.ads.ui.AdsManager;
import app.ui.base.BindingActivity;

import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

public class TermsOfUseClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public TermsOfUseClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The cast still requires a SettingsActivity host, although the variable only exposes
        // BindingActivity.
        BindingActivity activity = (SettingsActivity) fragment.getActivity();
        AdsManager.notifyAdOpened(activity, "Settings", "Pressed 'Terms Of Use'");

        CalendarHelper.openTermsOfUse(activity.context);
        // Returning true marks the click as handled.
        return true;
    }
}
