/*
 * Dialog button listener whose click does nothing, so pressing the button only closes the dialog;
 * it keeps the activity but never reads it.
 */
package app.ui.removeads;

import android.content.DialogInterface;

public class NoOpClickListener implements DialogInterface.OnClickListener {

    public final RemoveAdsActivity activity;

    public NoOpClickListener(RemoveAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
