/*
 * Holds the main screen's observable toolbar, region and panel state, and talks to the screen
 * through payload and its alias navigator. setup copies the saved region into regionKey and
 * messageText. checkForUpdates asks UpdateChecker and reports back through payload. The tick
 * handlers show or hide progressVisible, and the cache methods clear the shared repository.
 */
package app.home;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.billing.CalendarHelper;
import app.calendar.repository.CalendarRepository;
import app.calendar.util.UpdateChecker;
import app.rx.schedulers.SchedulerProvider;
import app.util.AdHelper;
import calendar.ui.base.LocalizedBaseViewModel;

import com.velrobex.yunocalendar.model.Region;

import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;

/**
 * View model of the main screen: the toolbar texts, the bottom panel shown before leaving and the
 * app-update check. The screen is set as payload before setup runs.
 */
public class HomeViewModel extends LocalizedBaseViewModel<MainView> {

    /**
     * Toolbar texts and flags read by the layout; all start with non-null values.
     */
    public ObservableBoolean toolbarVisible = new ObservableBoolean(true);
    public ObservableField<String> toolbarTitle = new ObservableField<>("");
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableBoolean subtitleVisible = new ObservableBoolean(false);
    public ObservableField<String> subtitle = new ObservableField<>("");
    /**
     * The region name at the toolbar's right; tapping it opens the region picker.
     */
    public ObservableBoolean loading3 = new ObservableBoolean(false);
    /**
     * Filled by setup with the saved region's name; it stays empty when no region is saved.
     */
    public ObservableField<String> messageText = new ObservableField<>("");
    public ObservableField<String> regionKey = new ObservableField<>("");
    public ObservableField<String> calculateDurationTitle = new ObservableField<>("");
    /**
     * Starts as TRUE.
     */
    public ObservableField<Boolean> isLoading = new ObservableField<>(Boolean.TRUE);

    /**
     * The bottom panel: shown by the first back press, a second one leaves the screen.
     */
    public ObservableBoolean progressVisible = new ObservableBoolean(false);
    public ObservableField<String> progressText = new ObservableField<>("");
    public ObservableField<String> updateText = new ObservableField<>("");
    public ObservableField<String> versionText = new ObservableField<>("");
    public boolean sendSettingsEnabled = false;

    /**
     * Set by every outcome of checkForUpdates (result, skip or error), so it marks that the check
     * finished, not that the app is current.
     */
    public boolean versionCheckDone = false;

    /**
     * The screen, under the name the binding reads.
     */
    public MainView navigator;
    /**
     * The same object as the base class's disposables, so adding to either one adds to both and
     * they are disposed together.
     */
    public final CompositeDisposable compositeDisposable;
    /**
     * The repository given to the constructor, under the name that CacheClearRunnable reads.
     */
    public final CalendarRepository dataManager;

    public HomeViewModel(CalendarRepository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
        this.compositeDisposable = disposables;
        this.dataManager = repository;
    }

    /**
     * Needs the base class's context to be set; otherwise this call throws.
     */
    public String getString(int stringId) {
        return context.getString(stringId);
    }

    public void setup() {
        // Copies payload, so navigator stays null if setup runs before the screen is set.
        navigator = payload;
        // With no saved region, both texts keep their current values.
        Region region = CalendarHelper.getSavedRegion(context);
        if (region != null) {
            regionKey.set(region.getRegionKey());
            messageText.set(region.getName(context));
        }
        // The flag follows whether a region name is known, so a saved region with an empty name
        // leaves it false.
        loading3.set(!TextUtils.isEmpty(messageText.get()));
    }

    /**
     * Asks the remote config for a newer version at most once an hour; a newer one is offered by
     * the screen.
     */
    public void checkForUpdates() {
        UpdateChecker.checkForUpdate(context, false, new UpdateChecker.UpdateCallback() {
            @Override
            public void onResult(boolean uptoDate) {
                versionCheckDone = true;
                // payload is read when the result arrives, not when the check started.
                if (!uptoDate && payload != null) {
                    payload.openDatePicker();
                }
            }

            @Override
            public void onSkipped() {
                versionCheckDone = true;
            }

            @Override
            public void onError() {
                versionCheckDone = true;
            }
        });
    }

    public void onNotesMigrated() {
        // Records that the notes migration finished, so later starts can skip it.
        AdHelper.putBooleanPref(context, "HasMigratedToCalendarNotesRoomData", true);
    }

    /**
     * The flag stays unset, so the next start tries the migration again.
     */
    public void onNotesMigrationFailed(Throwable error) {
        Timber.e(error);
    }

    /**
     * tick is ignored; only the arrival of the call matters.
     */
    public void onBackPressTimeout(Long tick) {
        progressVisible.set(true);
    }

    /**
     * Drops the cached calendar data so the calendar screens read the personal events again.
     */
    public void refreshInteractiveScreens() {
        dataManager.clearCache();
    }

    /**
     * This handler and the two after it all do the same thing: they hide progressVisible and
     * ignore tick.
     */
    public void updateVersion1(Long tick) {
        progressVisible.set(false);
    }

    public void restoreIAB(Long tick) {
        progressVisible.set(false);
    }

    public void onIabPurchasedClicked(Long tick) {
        progressVisible.set(false);
    }
}
