/*
 * Shows a dialog listing the themes from R.array.theme_selections. The tapped entry is handled by
 * ThemeChangeClickListener, which receives the settings activity and that same array.
 */
package app.calendar.settings.prefs;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import app.settings.listeners.ThemeChangeClickListener;

public class ThemeClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsFragment host;

    public ThemeClickListener(SettingsFragment host) {
        this.host = host;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The cast assumes the host fragment belongs to a SettingsActivity; any other activity
        // throws ClassCastException.
        SettingsActivity activity = (SettingsActivity) host.getActivity();

        // get theme list
        String[] items = activity.getResources().getStringArray(R.array.theme_selections);

        // show dialog for selection
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
        builder.setTitle(R.string.select_theme);
        // The listener gets the very array the dialog displays, so both share one order of
        // entries.
        builder.setItems(items, new ThemeChangeClickListener(activity, items));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        return true;
    }
}
