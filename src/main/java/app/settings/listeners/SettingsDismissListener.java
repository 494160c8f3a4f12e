/*
 * On dialog dismissal, posts two events to the default EventBus so that the drawer header and the
 * settings birthday display refresh.
 */
package app.settings.listeners;

import android.content.DialogInterface;

import com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent;
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenBirthdayEvent;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import org.greenrobot.eventbus.EventBus;

public class SettingsDismissListener implements DialogInterface.OnDismissListener {
	public final SettingsActivity activity;

	public SettingsDismissListener(SettingsActivity Activity) {
		activity = Activity;
	}

	@Override
	public void onDismiss(DialogInterface dialogInterface) {
		// Posted as sticky, so a subscriber that registers after the dismissal still receives the
		// latest header update.
		EventBus.getDefault().postSticky(new UpdateDrawerHeaderEvent());
		// A plain post reaches only subscribers registered at this moment.
		EventBus.getDefault().post(new UpdateSettingsScreenBirthdayEvent());
	}
}
