/*
 * Handles taps on the drawer header picture for MainActivity. A tap on a live activity first
 * checks sign-in through signInFirst. Only when a user is already signed in does it open the
 * birthday picker, whose dismissal refreshes the header.
 */
package app.home;

import android.view.View;

import app.birthday.BirthdayDialogs;

import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

/**
 * A tap on the drawer header's picture signs the user in, or opens the birthday picker once signed
 * in; the header then shows the birthday and age.
 */
public class AccountHeaderClickListener implements AccountHeader.OnAccountHeaderProfileImageListener {
    public final MainActivity activity;

    public AccountHeaderClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onProfileImageClick(View view, IProfile profile, boolean current) {
        // Because of the && order, signInFirst runs only for an activity that is not finishing,
        // and the picker opens only when signInFirst returned false.
        if (!activity.isFinishing() && !signInFirst(activity)) {
            BirthdayDialogs.showBirthdayPicker(activity.context, activity.getSupportFragmentManager(),
                    new BirthdayDismissListener(activity));
        }
        // Returns false whether sign-in started, the picker opened or nothing happened.
        return false;
    }

    /**
     * With no user signed in the header starts the sign-in instead; the welcome after it asks for
     * the birthday. True when the sign-in was started.
     */
    public static boolean signInFirst(MainActivity activity) {
        if (activity.getAuthHelper().isSignedIn(activity)) {
            return false;
        }
        // showWelcome is set before startSignIn, so it is already true when that call runs.
        activity.showWelcome = true;
        activity.startSignIn();
        return true;
    }

    @Override
    public boolean onProfileImageLongClick(View view, IProfile profile, boolean current) {
        // Long presses do nothing.
        return false;
    }
}
