/*
 * Cancel-button handler that hides the shared progress dialog if it is showing and then dismisses
 * the clicked dialog; a null progress dialog is skipped.
 */
package app.feedback;

import android.app.ProgressDialog;
import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public final ProgressDialog progressDialog;

    public DismissListener(ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        dialog.dismiss();
    }
}
