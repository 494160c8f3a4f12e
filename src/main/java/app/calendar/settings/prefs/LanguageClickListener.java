/*
 * Shows a dialog listing the languages from R.array.language_selections. The tapped entry is
 * handled by LanguageChangeClickListener, which receives the settings activity and that same
 * array.
 */
package app.calendar.settings.prefs;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import app.settings.listeners.LanguageChangeClickListener;

public class LanguageClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsFragment host;

    public LanguageClickListener(SettingsFragment host) {
        this.host = host;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The cast assumes the host fragment belongs to a SettingsActivity; any other activity
        // throws ClassCastException.
        SettingsActivity activity = (SettingsActivity) host.getActivity();

        // get language list
        String[] items = activity.getResources().getStringArray(R.array.language_selections);

        // show dialog for selection
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
        builder.setTitle(R.string.select_language);
        // The listener gets the very array the dialog displays, so both share one order of
        // entries.
        builder.setItems(items, new LanguageChangeClickListener(activity, items));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        return true;
    }
}
