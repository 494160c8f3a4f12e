package app.settings.listeners;

import android.content.DialogInterface;

import app.billing.CalendarHelper;
import app.util.AdHelper;

import com.codekidlabs.storagechooser.StorageChooser;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

/**
 * Handles the backup target dialog: item 0 lets the user choose a folder, item 1 backs up to the
 * cache for sharing by email.
 */
public class CacheLocationClickListener implements DialogInterface.OnClickListener {
	public final SettingsActivity activity;

	public CacheLocationClickListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		// Item 0 lets the user pick a backup folder, item 1 backs up into the cache directory.
		if (i != 0) {
			if (i == 1) {
				// Tells the activity this backup goes to email sharing, not to a folder the user
				// picked.
				activity.pendingEmailShare = true;
				activity.showProgress();
				// Example: with a cache dir of /data/x/cache the backup goes to
				// /data/x/cache/CalendarNotes.
				final String cachePath = activity.context.getCacheDir().getAbsolutePath() + "/CalendarNotes";
				// Legacy notes must be copied into Room before backing up, or they are left out of
				// the file.
				if (!CalendarHelper.hasMigratedToRoom(activity))
					activity.createViewModel().migrateAndBackup(cachePath);
				else activity.createViewModel().backup(cachePath);
			}
		} else {
			// The chooser is built only once the callback's onGranted() runs; onDenied() does nothing.
			AdHelper.requestStoragePermission(activity, new AdHelper.PermissionListener() {
				@Override
				public void onGranted() {
					// Directory chooser with the memory bar and custom paths on, in the default theme.
					StorageChooser chooser = new StorageChooser.Builder()
							.withActivity(activity)
							.withFragmentManager(activity.getFragmentManager())
							.withMemoryBar(true)
							.allowCustomPath(true)
							.setType(StorageChooser.DIRECTORY_CHOOSER)
							.build();
					chooser.show();
					// Set after the chooser is shown; only this callback starts the folder backup.
					chooser.setOnSelectListener(new StorageChooser.OnSelectListener() {
						@Override
						public void onSelect(String dirPath) {
							// A folder backup is not shared by email.
							activity.pendingEmailShare = false;
							activity.showProgress();
							if (!CalendarHelper.hasMigratedToRoom(activity))
								activity.createViewModel().migrateAndBackup(dirPath);
							else activity.createViewModel().backup(dirPath);
						}
					});
				}

				@Override
				public void onDenied() {

				}
			});
		}
	}
}
