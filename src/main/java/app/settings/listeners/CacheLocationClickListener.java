package app.settings.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Environment;

import app.billing.CalendarHelper;
import c.f.a.c_2;
import c.f.a.i_2;
import c.f.a.j_2;
import c.f.a.k_2;
import c.f.a.l_2;
import c.f.a.m_2;
import c.f.a.r.a;
import c.l.e.h.e.a.u0;
import c.s.e.b;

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
			// The chooser is built only once the callback's a() runs; b() does nothing.
			u0.N(activity, new b() {
				@Override
				public void a() {
					a options = new a();
					options.a = activity.getFragmentManager();
					options.e = false;
					options.b = false;
					options.c = false;
					options.f = true;
					options.g = true;
					options.h = false;
					options.i = false;
					options.j = false;
					options.k = false;
					options.p = null;
					options.r = null;
					options.d = 2.0F;
					options.l = false;
					options.m = false;
					options.o = "dir";
					options.q = activity.getResources().getIntArray(c_2.default_light);
					m_2 chooser = new m_2(activity, options);
					Activity chooserActivity = chooser.b;
					// These chooser fields are static, so the dialog and listeners are shared
					// across chooser instances.
					m_2.c = new Dialog(chooserActivity, i_2.DialogTheme);
					if (m_2.e == null) {
						m_2.e = new j_2(chooser);
					}
					if (m_2.f == null) {
						m_2.f = new k_2(chooser);
					}
					if (m_2.g == null) {
						m_2.g = new l_2(chooser);
					}
					a config = m_2.d;
					String predefinedPath;
					if (config.k && (predefinedPath = m_2.h) != null) {
						c.f.a.s.a.b(predefinedPath, config);
					} else if (m_2.d.i) {
						c.f.a.s.a.b(Environment.getExternalStorageDirectory().getAbsolutePath(), m_2.d);
					} else {
						new c.f.a.q.b().show(m_2.d.a, "storagechooser_dialog");
					}
					// Set after the chooser is shown; only this callback starts the folder backup.
					m_2.e = new m_2.d() {
						@Override
						public void a(String dirPath) {
							// A folder backup is not shared by email.
							activity.pendingEmailShare = false;
							activity.showProgress();
							if (!CalendarHelper.hasMigratedToRoom(activity))
								activity.createViewModel().migrateAndBackup(dirPath);
							else activity.createViewModel().backup(dirPath);
						}
					};
				}

				@Override
				public void b() {

				}
			});
		}
	}
}
