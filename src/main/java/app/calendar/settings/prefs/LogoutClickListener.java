/*
 * Asks the user to confirm logging out through AdHelper's dialog. A yes answer runs
 * ResetAccountClickListener for the settings activity, while no is given a null listener.
 */
package app.calendar.settings.prefs;

import androidx.preference.Preference;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import app.settings.listeners.ResetAccountClickListener;
import app.util.AdHelper;

public class LogoutClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsFragment host;

    public LogoutClickListener(SettingsFragment host) {
        this.host = host;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The cast assumes the host fragment is attached to a SettingsActivity, whose context
        // field hosts the dialog.
        SettingsActivity activity = (SettingsActivity) host.getActivity();

        // ask for confirmation before logging out
        AdHelper.showConfirmDialog(activity.context, R.string.logout, R.string.logout_dialog_message, R.string.yes, R.string.no, new ResetAccountClickListener(activity), null);
        return true;
    }
}
