package app.home;

import android.view.View;

import app.birthday.BirthdayDialogs;

import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

/**
 * A tap on the drawer header's picture opens the birthday picker; the header then shows the
 * birthday and age.
 */
public class AccountHeaderClickListener implements AccountHeader.OnAccountHeaderProfileImageListener {
    public final MainActivity activity;

    public AccountHeaderClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onProfileImageClick(View view, IProfile profile, boolean current) {
        if (!activity.isFinishing()) {
            BirthdayDialogs.showBirthdayPicker(activity.context, activity.getSupportFragmentManager(),
                    new BirthdayDismissListener(activity));
        }
        return false;
    }

    @Override
    public boolean onProfileImageLongClick(View view, IProfile profile, boolean current) {
        return false;
    }
}
