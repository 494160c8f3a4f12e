/*
 * Handles taps on the drawer header's selection area by opening the birthday picker with a
 * BirthdayDismissListener, without any sign-in check.
 */
package app.home;

import android.view.View;

import app.birthday.BirthdayDialogs;

import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

/**
 * A tap on the drawer header's name and age line opens the birthday picker, signed in or not (the
 * picture signs in first).
 */
public class AccountHeaderSelectionListener implements AccountHeader.OnAccountHeaderSelectionViewClickListener {
    public final MainActivity activity;

    public AccountHeaderSelectionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onClick(View view, IProfile profile) {
        // Nothing opens while the activity is finishing.
        if (!activity.isFinishing()) {
            BirthdayDialogs.showBirthdayPicker(activity.context, activity.getSupportFragmentManager(),
                    new BirthdayDismissListener(activity));
        }
        // Returns true in every case, while the picture handler always returns false.
        return true;
    }
}
