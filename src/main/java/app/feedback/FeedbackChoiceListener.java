/*
 * Handles the two-item list shown by FeedbackDialogs.showFeedbackDialog. Item 0 opens a text-entry
 * dialog: its OK button hands the typed text to EmailInputListener, and its Cancel button closes
 * everything through DismissListener. Item 1 passes a fixed message to AdHelper.sendEmail and then
 * reports onComplete. The fields only carry the caller's settings down to those listeners.
 */
package app.feedback;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.util.AdHelper;

import com.velrobex.southafricacalendar.R;

public final class FeedbackChoiceListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final String appName;
    public final String supportEmail;
    public final String subject;
    public final String body;
    public final String sender;
    public final String appInfo;
    public final FeedbackCallback callback;
    public final ProgressDialog progressDialog;
    public final boolean sendConfirmation;

    public FeedbackChoiceListener(Context context, String appName, String supportEmail, String subject,
                           String body, String sender, String appInfo, FeedbackCallback feedbackCallback, ProgressDialog progressDialog, boolean sendConfirmation) {
        this.context = context;
        this.appName = appName;
        this.supportEmail = supportEmail;
        this.subject = subject;
        this.body = body;
        this.sender = sender;
        this.appInfo = appInfo;
        this.callback = feedbackCallback;
        this.progressDialog = progressDialog;
        this.sendConfirmation = sendConfirmation;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the index in the items array built by FeedbackDialogs; any index other than 0
        // or 1 does nothing.
        switch (which) {
            case 0:

                View view = View.inflate(context, R.layout.dialog_input, null);
                ((EditText) view.findViewById(R.id.edit_text)).setHint(R.string.nc_utils_insert_feedback);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(R.string.nc_utils_feedback);
                builder.setMessage(R.string.nc_utils_feedback_message);
                builder.setView(view);
                // With the dialog not cancelable, only OK or Cancel can close it, and each of them
                // deals with the progress dialog.
                builder.setCancelable(false);
                builder.setPositiveButton(R.string.nc_utils_feedback_ok, new EmailInputListener(progressDialog, view, context,
                        callback, sendConfirmation, supportEmail, sender, appName, appInfo, subject, body));
                builder.setNegativeButton(R.string.nc_utils_feedback_cancel, new DismissListener(progressDialog));
                AlertDialog alertDialog = builder.show();
                // Both buttons take the theme accent color from the dialog returned by
                // builder.show().
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(FeedbackDialogs.getAccentColor(context));
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(FeedbackDialogs.getAccentColor(context));
                break;
            case 1:
                AdHelper.sendEmail(context, supportEmail, context.getString(R.string.nc_utils_feedback_email_message), sender);
                // A null callback is allowed on this path, and onComplete fires straight after the
                // handoff to AdHelper.
                if (callback != null) {
                    callback.onComplete();
                }
                break;
        }
    }

}
