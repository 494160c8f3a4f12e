/*
 * Handles the confirm click of a PIN dialog. It reads the edit_text field from the dialog's view
 * and compares it with a fixed code. A match calls SettingsActivity.applyBooleanState with true.
 * Otherwise a short "error" toast appears, unless the activity is finishing.
 */
package app.settings.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.velrobex.southafricacalendar.R;

import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

public final class PinConfirmListener implements DialogInterface.OnClickListener {
    public final PinDialogHost host;
    public final View view;

    public PinConfirmListener(PinDialogHost host, View view) {
        this.host = host;
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface d, int id) {
        PinDialogHost pDhost = host;
        CharSequence text = ((EditText) view.findViewById(R.id.edit_text)).getText();
        // The cast fails with ClassCastException unless host is a
        // SettingsActivity.PinDialogCallback.
        SettingsActivity.PinDialogCallback host = (SettingsActivity.PinDialogCallback) pDhost;
        if (host == null) {
            // throw null raises a NullPointerException when no host was given.
            throw null;
        } else {
            if (text.toString().equals("1919")) {
                SettingsActivity.applyBooleanState(host.activity, true);
            } else {
                SettingsActivity activity = host.activity;
                if (!activity.isFinishing()) {
                    Toast.makeText(activity, "error", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
