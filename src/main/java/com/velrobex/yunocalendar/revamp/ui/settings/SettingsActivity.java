package com.velrobex.yunocalendar.revamp.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.kbeanie.multipicker.api.Picker;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenBirthdayLogoutEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import javax.inject.Inject;

import app.ads.ui.AdsManager;
import app.calendar.settings.prefs.SettingsFragment;
import app.feedback.FeedbackCallback;
import app.picker2.BackupRequest;
import app.settings.dialog.PinConfirmListener;
import app.settings.dialog.PinDialogHost;
import app.settings.listeners.BackupPresenter;
import app.settings.listeners.BackupView;
import app.ui.binding2.ToolbarButtonClickBinding;
import app.ui.removeads.RemoveAdsActivity;

/**
 * Settings screen. It hosts SettingsFragment; the fragment's listeners cast their host to this
 * class and use its dialogs, feedback callback, notes backup view model and remove-ads sku.
 */
public class SettingsActivity extends RemoveAdsActivity<ToolbarButtonClickBinding, BackupPresenter> implements BackupView {

    /**
     * Host handed to PinConfirmListener by the hidden PIN dialog.
     */
    public static class PinDialogCallback implements PinDialogHost {
        public final SettingsActivity activity;

        public PinDialogCallback(SettingsActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Listener type BackupRequest expects for the notes file picker.
     */
    public interface ImagePickerListener extends BackupRequest.PickerListener {
    }

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Update, remove-ads and PIN dialogs; kept so a new one can close the one showing.
     */
    public AlertDialog dialog;

    /**
     * True while a backup goes to the cache to be shared by email, false for a folder backup.
     */
    public boolean pendingEmailShare = false;

    /**
     * Set by SettingsVersionListener: true when the installed version is the latest.
     */
    public boolean pickerRestored = false;

    /**
     * Picks the notes backup file for restore.
     */
    public BackupRequest multiPicker;

    public String removeAdsSku;

    /**
     * Feedback results are only logged, as the main screen does.
     */
    public FeedbackCallback feedbackCallback = new FeedbackCallback() {
        @Override
        public void onSent() {
            AdsManager.notifyAdOpened(SettingsActivity.this, "Feedback", "Feedback Anonymously Success");
        }

        @Override
        public void onEmailSent(String senderEmail) {
            AdsManager.notifyAdOpened(SettingsActivity.this, "Feedback", "Feedback Non-Anonymously Success");
        }

        @Override
        public void onError(Throwable error) {
            AdsManager.notifyAdOpened(SettingsActivity.this, "Feedback", "Error: " + error);
        }

        @Override
        public void onFailure(Throwable error) {
            AdsManager.notifyAdOpened(SettingsActivity.this, "Feedback", "Feedback Anonymously Error: " + error);
        }

        @Override
        public void onComplete() {
            AdsManager.notifyAdOpened(SettingsActivity.this, "Feedback", "Feedback via Email Client");
        }
    };

    /**
     * What the hidden PIN turns on: consumes the remove-ads purchase so it can be bought again.
     */
    public static void applyBooleanState(SettingsActivity activity, boolean state) {
        activity.consumePurchase(state);
    }

    public static Context getScreenContext(SettingsActivity activity) {
        return activity.context;
    }

    public static Context getSettingsContext(SettingsActivity activity) {
        return activity.context;
    }

    public static Context getWindowContext(SettingsActivity activity) {
        return activity.context;
    }

    public static Context getDialogContext(SettingsActivity activity) {
        return activity.context;
    }

    public static Context getViewContext(SettingsActivity activity) {
        return activity.context;
    }

    public static Context getAppContext(SettingsActivity activity) {
        return activity.context;
    }

    public static Context getHostContext(SettingsActivity activity) {
        return activity.context;
    }

    public static Context getUiContext(SettingsActivity activity) {
        return activity.context;
    }

    public static Context getOwnerContext(SettingsActivity activity) {
        return activity.context;
    }

    public static Context getMenuContext(SettingsActivity activity) {
        return activity.context;
    }

    public static Context getRootContext(SettingsActivity activity) {
        return activity.context;
    }

    @Override
    public BackupPresenter createViewModel() {
        // Created once from the injected factory and shared by every listener.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, viewModelFactory).get(BackupPresenter.class);
        }
        return viewModel;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createViewModel().payload = this;
        removeAdsSku = context.getString(R.string.sku_remove_ads_id);
        AdsManager.notifyAdClosed(context, "Settings Screen");

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(R.string.settings);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        multiPicker = new BackupRequest(this, BackupRequest.StorageLocation.INTERNAL_APP_DIR);
        multiPicker.listener = new ImagePickerListener() {
            @Override
            public void onFileChosen(String path) {
                showProgress();
                try {
                    createViewModel().onRestoreSuccess(path);
                } catch (Exception e) {
                    handleError(e);
                }
            }

            @Override
            public void onError(String message) {
                handleError(new Exception(message));
            }
        };

        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, new SettingsFragment()).commit();
        }
    }

    /**
     * The picked notes backup file comes back here and goes on to the picker's callback.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Picker.PICK_IMAGE_DEVICE && resultCode == RESULT_OK) {
            multiPicker.cropper.submit(data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fragment is registered by now; it hides birthday and logout when no user is signed in.
        EventBus.getDefault().post(new UpdateSettingsScreenBirthdayLogoutEvent());
    }

    @Override
    public void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Tells the user that ads cannot be removed from here right now.
     */
    public void showRemoveAdsDialog(boolean available) {
        if (isFinishing()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.remove_ads);
        builder.setMessage(available ? R.string.remove_ads_message : R.string.remove_ads_not_available);
        builder.setPositiveButton(R.string.ok, null);
        dialog = builder.show();
    }

    @Override
    public void showBackupPath(String path) {
        dismissProgress();
        if (pendingEmailShare) {
            pendingEmailShare = false;
            // The cache backup goes to an e-mail app, through the app's file provider.
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.pref_settings_screen_backup_notes))
                    .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, getPackageName() + ".fileprovider", new File(path)))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(send, getString(R.string.settings_screen_notes_backup_into_cloud_storage)));
            return;
        }
        showMessage(getString(R.string.settings_screen_notes_backup_success), path);
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    @Override
    public void showError() {
        dismissProgress();
        showToast(R.string.error_occurred);
    }

    @Override
    public void showRestoreComplete() {
        dismissProgress();
        showToast(R.string.settings_screen_notes_restore_success);
    }

    @Override
    public void handleError(Throwable error) {
        dismissProgress();
        showError(error);
    }

    /**
     * Long press on the hidden divider: asks for the PIN, which PinConfirmListener checks.
     */
    @Override
    public void exitScreen() {
        if (isFinishing()) {
            return;
        }
        View view = View.inflate(context, R.layout.dialog_input, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        builder.setPositiveButton(R.string.ok, new PinConfirmListener(new PinDialogCallback(this), view));
        builder.setNegativeButton(R.string.cancel, null);
        dialog = builder.show();
    }
}
