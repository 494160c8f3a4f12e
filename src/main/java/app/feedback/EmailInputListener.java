/*
 * Runs the steps after feedback text is typed. onClick reads the text, rejects empty input with a
 * toast, and otherwise opens a dialog asking for an email address. EmailSendClickListener shows
 * the progress dialog, tests the address against the platform email pattern and sends the text
 * through SparkPostEmailUtil. SendResultListener closes the progress dialog and reports to the
 * FeedbackCallback, passing the feedback to AdHelper.sendEmail on error when sendConfirmation is
 * set.
 */
package app.feedback;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.util.AdHelper;

import com.velrobex.southafricacalendar.R;

import com.noelchew.sparkpostutil.library.EmailListener;
import com.noelchew.sparkpostutil.library.SparkPostEmailUtil;
import com.noelchew.sparkpostutil.library.SparkPostRecipient;
import com.noelchew.sparkpostutil.library.SparkPostSender;

/**
 * Carries the settings handed down by FeedbackChoiceListener; the nested listeners read them
 * through their inputListener reference.
 */
public final class EmailInputListener implements DialogInterface.OnClickListener {
    public final ProgressDialog progressDialog;
    public final View inputView;
    public final Context context;
    public final FeedbackCallback callback;
    public final boolean sendConfirmation;
    public final String toAddress;
    public final String subject;
    public final String appName;
    public final String body;
    public final String appInfo;
    public final String sender;

    public EmailInputListener(ProgressDialog progressDialog, View inputView, Context context,
                       FeedbackCallback feedbackCallback, boolean sendConfirmation, String toAddress,
                       String subject, String appName, String body, String appInfo, String sender) {
        this.progressDialog = progressDialog;
        this.inputView = inputView;
        this.context = context;
        this.callback = feedbackCallback;
        this.sendConfirmation = sendConfirmation;
        this.toAddress = toAddress;
        this.subject = subject;
        this.appName = appName;
        this.body = body;
        this.appInfo = appInfo;
        this.sender = sender;
    }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        dialog.dismiss();
        // trim makes whitespace-only input count as empty, so it gets the toast and no address
        // prompt.
        String feedback = ((EditText) inputView.findViewById(R.id.edit_text)).getText().toString().trim();
        if (TextUtils.isEmpty(feedback)) {
            Toast.makeText(context, R.string.nc_utils_feedback_invalid_feedback, Toast.LENGTH_SHORT).show();
        } else {
            // A fresh copy of the input layout collects the address, and the feedback text is
            // passed into EmailSendClickListener as a string.
            View view = View.inflate(context, R.layout.dialog_input, null);
            ((EditText) view.findViewById(R.id.edit_text)).setHint(R.string.nc_utils_feedback_hint_email_address);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.nc_utils_feedback_input_email_address_title);
            builder.setMessage(R.string.nc_utils_feedback_input_email_address_message);
            builder.setView(view);
            // Only the buttons close this dialog, and Cancel has no listener, so the callback
            // hears nothing if the user stops at this step.
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.nc_utils_feedback_ok, new EmailSendClickListener(this, view, feedback));
            builder.setNegativeButton(R.string.nc_utils_feedback_cancel, null);
            AlertDialog alertDialog = builder.show();
            // getButton is called on the dialog returned by show(), after the buttons exist.
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(FeedbackDialogs.getAccentColor(context));
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(FeedbackDialogs.getAccentColor(context));
        }
    }

    public class EmailSendClickListener implements DialogInterface.OnClickListener {
        public final EmailInputListener inputListener;
        public final View view;
        public final String feedback;

        public EmailSendClickListener(EmailInputListener inputListener, View view, String feedback) {
            this.inputListener = inputListener;
            this.view = view;
            this.feedback = feedback;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Progress is shown while the send runs; SendResultListener hides it on either
            // outcome.
            if (inputListener.progressDialog != null && !inputListener.progressDialog.isShowing()) {
                inputListener.progressDialog.show();
            }
            String email = ((EditText) view.findViewById(R.id.edit_text)).getText().toString().trim();
            // An address that fails the pattern, or an empty one, is still sent; matches only
            // chooses which success callback fires.
            final boolean matches = Patterns.EMAIL_ADDRESS.matcher(email).matches();
            SendResultListener resultListener = new SendResultListener(this, matches, email);
            SparkPostEmailUtil.sendEmail(inputListener.context, inputListener.appName, inputListener.toAddress,
                    feedback + "\n\nUser Email: " + email.trim() + "\n\n" + inputListener.body.trim(),
                    new SparkPostSender(inputListener.appInfo, inputListener.sender),
                    new SparkPostRecipient(inputListener.subject),
                    resultListener);
        }

        public class SendResultListener implements EmailListener {
            public final EmailSendClickListener clickListener;
            public final boolean matches;
            public final String email;

            public SendResultListener(EmailSendClickListener clickListener, boolean matches, String email) {
                this.clickListener = clickListener;
                this.matches = matches;
                this.email = email;
            }

            /**
             * Shows a success alert, then calls onEmailSent with the address only when it matched
             * the pattern, and onSent otherwise; callback is used without a null check here.
             */
            @Override
            public void onSuccess() {
                if (clickListener.inputListener.progressDialog != null && clickListener.inputListener.progressDialog.isShowing()) {
                    clickListener.inputListener.progressDialog.dismiss();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(clickListener.inputListener.context);
                builder.setTitle(R.string.nc_utils_feedback);
                builder.setMessage(R.string.nc_utils_feedback_send_success);
                builder.show();
                if (matches) {
                    clickListener.inputListener.callback.onEmailSent(email);
                } else {
                    clickListener.inputListener.callback.onSent();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (clickListener.inputListener.progressDialog != null && clickListener.inputListener.progressDialog.isShowing()) {
                    clickListener.inputListener.progressDialog.dismiss();
                }
                clickListener.inputListener.callback.onFailure(throwable);
                String message = "Error occurred when sending email using SparkPost. Error: " + throwable;
                if (clickListener.inputListener.sendConfirmation) {
                    AdHelper.sendEmail(clickListener.inputListener.context, clickListener.inputListener.toAddress,
                            clickListener.feedback, clickListener.inputListener.subject);
                }
            }

        }
    }

}
