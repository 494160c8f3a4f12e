package app.home;

import android.view.View;

import app.birthday.BirthdayDialogs;

import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

/**
 * A tap on the drawer header's name and age line signs in or opens the birthday picker, as the
 * picture does.
 */
public class AccountHeaderSelectionListener implements AccountHeader.OnAccountHeaderSelectionViewClickListener {
    public final MainActivity activity;

    public AccountHeaderSelectionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onClick(View view, IProfile profile) {
        if (!activity.isFinishing() && !AccountHeaderClickListener.signInFirst(activity)) {
            BirthdayDialogs.showBirthdayPicker(activity.context, activity.getSupportFragmentManager(),
                    new BirthdayDismissListener(activity));
        }
        return true;
    }
}
