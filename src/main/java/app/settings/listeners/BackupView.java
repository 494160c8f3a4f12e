/*
 * Callbacks the backup presenter calls to show a backup path, errors, restore completion and
 * screen exit.
 */
package app.settings.listeners;

import app.ui.base.MessageView;

public interface BackupView extends MessageView {
	void showBackupPath(String path);

	void hideProgress();

	void showError();

	void showRestoreComplete();

	void exitScreen();

	void handleError(Throwable error);
}
