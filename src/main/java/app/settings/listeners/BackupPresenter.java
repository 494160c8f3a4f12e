/*
 * Runs note backup and restore through the calendar repository as Rx jobs. Each job works on the
 * io scheduler, reports on the ui scheduler and passes its results to the view held in payload.
 * Before a backup, migrateAndBackup can copy legacy notes into Room records and merge them. It
 * then sets the HasMigratedToCalendarNotesRoomData preference and calls backup with the same
 * directory. The success and error handlers are the subscribe callbacks: backup results go to
 * showBackupPath or showError, and restore results go to showRestoreComplete or handleError.
 */
package app.settings.listeners;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.billing.CalendarHelper;
import app.calendar.repository.CalendarRepository;
import calendar.ui.base.LocalizedBaseViewModel;
import app.rx.schedulers.SchedulerProvider;
import app.util.AdHelper;

import com.velrobex.yunocalendar.model.CalendarNotes;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom;

import java.util.ArrayList;

import timber.log.Timber;

public class BackupPresenter extends LocalizedBaseViewModel<BackupView> {
	/**
	 * Data-binding display state; every boolean flag below starts true.
	 */
	public ObservableField<String> firstText = new ObservableField<>("");
	public ObservableField<String> secondText = new ObservableField<>("");
	public ObservableField<String> thirdText = new ObservableField<>("");
	public ObservableInt textColor = new ObservableInt(android.R.color.black);
	public ObservableField<String> languageName = new ObservableField<>("");

	public ObservableBoolean showProgress = new ObservableBoolean(true);
	public ObservableBoolean showEmpty = new ObservableBoolean(true);
	public ObservableBoolean showContent = new ObservableBoolean(true);
	public ObservableBoolean showError = new ObservableBoolean(true);
	public ObservableBoolean showRetry = new ObservableBoolean(true);
	public ObservableBoolean enabled = new ObservableBoolean(true);
	public ObservableBoolean visible = new ObservableBoolean(true);
	public ObservableBoolean checked = new ObservableBoolean(true);

	public BackupPresenter(CalendarRepository repository, SchedulerProvider schedulerProvider) {
		super(repository, schedulerProvider);
	}

	/**
	 * Subscribes to searchNotes(dirPath) on the io scheduler; the emitted string goes to
	 * onBackupSuccess and a failure goes to onBackupError, both on the ui scheduler.
	 */
	public void backup(String dirPath) {
		((CalendarRepository) repository).searchNotes(dirPath).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe(this::onBackupSuccess, this::onBackupError);
	}

	/**
	 * jsonDirPath is the string the repository emitted, shown to the user as the backup location.
	 */
	public void onBackupSuccess(String jsonDirPath) throws Exception {
		payload.showBackupPath(jsonDirPath);
	}

	public void onBackupError(Throwable error) throws Exception {
		Timber.e("Backup Error: " + error, new Object[0]);
		payload.showError();
	}

	/**
	 * The migration preference is set only after mergeNotes completes, so a failed merge goes to
	 * onMigrationError and leaves the preference untouched; backup then writes to the same
	 * directory.
	 */
	public void onMigrationSuccess(String dirPath) throws Exception {
		AdHelper.putBooleanPref(context, "HasMigratedToCalendarNotesRoomData", true);
		backup(dirPath);
	}

	public void onMigrationError(Throwable throwable) throws Exception {
		Timber.e("Backup Error: " + throwable, new Object[0]);
		payload.showError();
	}

	/**
	 * Sets the same migration preference before restoring from dirPath.
	 */
	public void onRestoreSuccess(String dirPath) throws Exception {
		AdHelper.putBooleanPref(context, "HasMigratedToCalendarNotesRoomData", true);
		restore(dirPath);
	}

	public void onRestoreError(Throwable throwable) throws Exception {
		payload.handleError(throwable);
	}

	public void onRestoreComplete() throws Exception {
		payload.showRestoreComplete();
	}

	public void onRestoreFailure(Throwable throwable) throws Exception {
		payload.handleError(throwable);
	}

	// Copies legacy notes into Room before backing up; without legacy notes it only marks the migration as done.
	public void migrateAndBackup(String dirPath) {
		ArrayList<CalendarNotes> calendarNotesData = CalendarHelper.getAllCalendarNotes();
		// Only a null list takes this shortcut; an empty list still runs mergeNotes with no
		// records, and the preference is set after that completes.
		if (calendarNotesData == null) {
			AdHelper.putBooleanPref(context, "HasMigratedToCalendarNotesRoomData", true);
			backup(dirPath);
			return;
		}
		ArrayList<CalendarNotesRoom> calendarNotesRoomData = new ArrayList<>();
		// Each legacy note becomes one Room record keyed by its UUID, with its text copied, so
		// three legacy notes give three records.
		for (CalendarNotes calendarNotes : calendarNotesData) {
			CalendarNotesRoom calendarNotesRoom = new CalendarNotesRoom();
			calendarNotesRoom.id = calendarNotes.getUuid();
			calendarNotesRoom.notes = calendarNotes.getNotes();
			calendarNotesRoomData.add(calendarNotesRoom);
		}
		((CalendarRepository) repository).mergeNotes(calendarNotesRoomData).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe(
				() -> onMigrationSuccess(dirPath),
				this::onMigrationError);
	}

	/**
	 * Asks the view to leave the screen and always reports false to the caller.
	 */
	public boolean handleBackPress() {
		payload.exitScreen();
		return false;
	}

	public void restore(String jsonDirPath) {
		// Completion of removeNote(jsonDirPath) goes to onRestoreComplete and a failure goes to
		// onRestoreFailure, both on the ui scheduler.
		repository.removeNote(jsonDirPath).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe(
				this::onRestoreComplete,
				this::onRestoreFailure);
	}
}
