/*
 * Resets the account from the settings screen. The saved birthday is set to the epoch, then the
 * user is signed out of Firebase and of Google sign-in. The result goes through a sign-out
 * callback that wraps an inner callback, which shows errors on the activity and does nothing on
 * success.
 */
package app.settings.listeners;

import android.content.DialogInterface;

import app.billing.CalendarHelper;
import app.calendar.feature.lunar.localisation.IapManager;
import app.ui.auth.SignOutCallback;

import auth.AuthComponent;
import auth.NullSafeResultCallback;
import auth.ResultCallback;
import auth.google.GoogleSignInHelper;
import auth.google.SuccessForwarder;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import java.util.Date;

import timber.log.Timber;

public class ResetAccountClickListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;

    public ResetAccountClickListener(SettingsActivity activity){
        this.activity = activity;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // new Date(0) is the epoch, 1970-01-01 00:00 UTC.
        CalendarHelper.saveBirthday(SettingsActivity.getHostContext(activity), new Date(0));
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(String message) {
                activity.showError(new Throwable(message));
            }
        };
        SignOutCallback signOutCallback = new SignOutCallback(activity, callback);
        AuthComponent authComponent = IapManager.iapHelper;
        // Without an auth component nothing can be signed out, so an error with an empty message
        // is reported instead.
        if (authComponent == null) {
            Timber.e("IapHelper is NULL. Please call init() in application.", new Object[0]);
            signOutCallback.onError("");
        } else {
            NullSafeResultCallback resultCallback = new NullSafeResultCallback(signOutCallback);
            // Assumes the auth component is the Google sign-in helper; any other type fails this
            // cast.
            GoogleSignInHelper signInHelper = (GoogleSignInHelper) authComponent;
            FirebaseAuth firebaseAuth = signInHelper.firebaseAuth;
            // When nobody is signed in to Firebase, success is reported at once and the Google
            // sign-out is skipped.
            if (firebaseAuth.getCurrentUser() == null) {
                resultCallback.onSuccess();
            } else {
                firebaseAuth.signOut();
                // Sign out of Google as well, reporting back once that finishes
                Task<Void> signOutTask = signInHelper.googleSignInClient.signOut();
                // The listener is tied to the activity, so it is removed when the activity stops.
                signOutTask.addOnCompleteListener(activity, new SuccessForwarder(signInHelper, resultCallback));
            }
        }
    }
}
