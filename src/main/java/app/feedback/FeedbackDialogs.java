/*
 * Entry points that build the first feedback dialog, a two-item list whose choice
 * FeedbackChoiceListener handles. showFeedbackDialog builds an identifying string from the package
 * name and version name, labels the shared progress dialog and hands both, with the caller's
 * settings, to that listener. getAccentColor reads the theme accent that the later dialogs use for
 * their buttons.
 */
package app.feedback;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.util.TypedValue;

import androidx.appcompat.app.AlertDialog;

import com.velrobex.southafricacalendar.R;

public class FeedbackDialogs {
    public static void showFeedbackDialog(Context context, String appName, String subject, String body,
                                          String sender, String appInfo, int title, FeedbackCallback feedbackCallback, ProgressDialog progressDialog, boolean sendConfirmation) {
        // Kept only if the package lookup fails; otherwise it becomes the feedback label, "-", the
        // package name, ":" and the version name.
        String supportEmail = "NcAppFeedback App";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            supportEmail = context.getString(R.string.nc_utils_feedback) + "-" + info.packageName + ":" + info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // The dialog is still shown after the error is reported, and feedbackCallback must be
            // non-null here.
            feedbackCallback.onError(e);
        }

        // progressDialog must be non-null here, even though later listeners check it for null.
        progressDialog.setTitle(R.string.ncutils_loading);
        progressDialog.setMessage(context.getString(R.string.ncutils_please_wait));

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        CharSequence[] items = new CharSequence[]{context.getString(R.string.nc_utils_feedback_anonymously), context.getString(R.string.nc_utils_feedback_by_email)};
        FeedbackChoiceListener choiceListener = new FeedbackChoiceListener(context, appName, supportEmail, subject,
                body, sender, appInfo, feedbackCallback, progressDialog, sendConfirmation);
        builder.setItems(items, choiceListener);
        builder.show();
    }

    public static void showRatingFeedbackDialog(Context context, String appName, String subject, String body, String sender, int rating, FeedbackCallback feedbackCallback, ProgressDialog progressDialog) {
        // For a rating of 2, appInfo becomes "Rated 2/5"; sendConfirmation is false, so a failed
        // send gets no AdHelper fallback.
        showFeedbackDialog(context, appName, subject, body, sender, "Rated " + rating + "/5", R.string.nc_utils_feedback_for_bad_rating, feedbackCallback, progressDialog, false);
    }

    public static int getAccentColor(Context context) {
        int accent;
        TypedValue typedValue = new TypedValue();
        TypedArray a = context.obtainStyledAttributes(typedValue.data, new int[]{
                R.attr.colorAccent
        });
        // Yields 0, a fully transparent colour, when the theme sets no accent.
        accent = a.getColor(0, 0);
        // The TypedArray must be recycled once its value has been read.
        a.recycle();
        return accent;
    }
}
