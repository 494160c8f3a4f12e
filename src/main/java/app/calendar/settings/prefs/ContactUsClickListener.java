/*
 * Opens an email chooser after logging the tap to AdsManager. The subject names the app, its
 * version and a contact label.
 */
package app.calendar.settings.prefs;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.preference.Preference;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import app.ads.ui.AdsManager;

public class ContactUsClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsFragment host;

    public ContactUsClickListener(SettingsFragment host) {
        this.host = host;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsActivity activity = (SettingsActivity) host.getActivity();
        AdsManager.notifyAdOpened(activity, "Settings", "Pressed 'Contact Us'");
        String subject = activity.getString(R.string.app_name);
        try {
            // Builds for example "AppName v1.2 - Contact Us"; if the package lookup throws, the
            // assignment never happens and the subject stays the bare app name.
            subject = subject + " v"
                    + activity.context.getPackageManager().getPackageInfo(activity.context.getPackageName(), 0).versionName + " - "
                    + activity.context.getString(com.velrobex.southafricacalendar.R.string.contact_us);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // open email
        Context context = activity.context;
        // A SENDTO intent with a mailto URI limits the choice to apps that handle email addresses;
        // the recipient travels in EXTRA_EMAIL below.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "", null));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, "");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"hello@support.example"});
        // createChooser shows the app picker on every tap, titled "Email:".
        context.startActivity(Intent.createChooser(intent, "Email:"));
        return true;
    }
}
