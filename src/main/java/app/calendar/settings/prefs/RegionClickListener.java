/*
 * Offers a region choice dialog built from R.array.array_regions_include_all. The tapped index
 * goes to RegionChangeClickListener.
 */
package app.calendar.settings.prefs;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import app.settings.listeners.RegionChangeClickListener;

public class RegionClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsFragment host;

    public RegionClickListener(SettingsFragment host) {
        this.host = host;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The cast assumes the host fragment is attached to a SettingsActivity; any other activity
        // throws ClassCastException.
        SettingsActivity activity = (SettingsActivity) host.getActivity();

        String[] items = activity.getResources().getStringArray(R.array.array_regions_include_all);

        // show dialog for selection
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
        builder.setTitle(R.string.select_region);
        // Unlike the language and theme dialogs, this listener receives only the activity, not the
        // items array.
        builder.setItems(items, new RegionChangeClickListener(activity));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        return true;
    }
}
