package app.picker2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.permission.PermissionCallback;

import c.n.a.a.e_2;
import c.n.a.a.f_2;
import c.n.a.a.g.b;
import c.n.a.a.g.c_2;
import c.n.a.a.g.d;

import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import java.io.File;
import java.util.List;

/**
 * Helper class wrapping image picking and preparing the chosen image for cropping with uCrop.
 */
public class BackupRequest {

    /**
     * Each code is the value onGranted passes to cropper.d for the chosen location.
     */
    public enum StorageLocation {
        EXTERNAL_STORAGE_APP_DIR(200),
        EXTERNAL_CACHE_DIR(300),
        INTERNAL_APP_DIR(400);

        public int code;

        StorageLocation(int argCode) {
            code = argCode;
        }
    }

    public boolean enabled = true;

    public boolean cropEnabled = false;
    public float aspectX = 1, aspectY = 1;
    public int quality = 15;

    public String folderName;
    public Activity activity;
    public Context context;
    public e_2 picker;
    public f_2 chooser;
    public c.n.a.a.b cameraPicker;
    public c.n.a.a.c_2 galleryPicker;
    public StorageLocation storageLocation;

    public interface PickerListener {
    }
    public PickerListener listener;

    /**
     * All helpers share one activity. storageLocation must be non-null before onGranted runs.
     */
    public BackupRequest(Activity activity, StorageLocation argStorageLoc) {
        this.picker = new e_2(activity);
        this.chooser = new f_2(activity);
        this.cameraPicker = new c.n.a.a.b(activity);
        this.galleryPicker = new c.n.a.a.c_2(activity);
        this.cropper = new c.n.a.a.d(activity);
        this.compressor = new c.n.a.a.a(activity);
        this.context = activity;
        this.activity = activity;
        this.storageLocation = argStorageLoc;
    }

    public String outputPath;

    public c.n.a.a.d cropper;
    public c.n.a.a.a compressor;

    public c_2 cropListener = new c_2() {
        @Override
        public void a(List<ChosenImage> list) {
            // Throws when no listener is set. A set listener must be a
            // SettingsActivity.ImagePickerListener, or the cast fails.
            if (listener != null) {
                SettingsActivity.ImagePickerListener settingsListener = (SettingsActivity.ImagePickerListener) listener;
            } else {
                throw new RuntimeException("PickerUtilListener is not set.");
            }
        }
    };

    /** Receives the chosen images and prepares the crop input and output */
    public c_2 pickListener = new c_2() {
        @Override
        public void a(List<ChosenImage> list) {
            if (listener != null) {
                SettingsActivity.ImagePickerListener settingsListener = (SettingsActivity.ImagePickerListener) listener;
            } else {
                throw new RuntimeException("PickerUtilListener is not set.");
            }

            // An empty selection returns here and leaves outputPath unchanged.
            if (list.isEmpty()) {
                return;
            }
            // Output goes next to the source as "<name>_cropped.<ext>"
            File file = new File(list.get(0).c_4);
            Uri sourceUri = Uri.fromFile(file);
            String fileName = file.getName();
            // Only the last dot segment is the extension: photo.v2.jpg gives .jpg and the output
            // photo.v2_cropped.jpg.
            String[] fileNameSplit = fileName.split("\\.");
            String ext = "." + fileNameSplit[fileNameSplit.length - 1];
            String fileNameWithoutExt = fileName.replace(ext, "");
            outputPath = file.getParentFile().getAbsolutePath() + "/"+fileNameWithoutExt+"_cropped." + fileNameSplit[fileNameSplit.length - 1];
            Uri destinationUri = Uri.fromFile(new File(outputPath));
            Intent intent = new Intent();
            Bundle options = new Bundle();
            // These keys are the uCrop extras for the input and output URIs.
            options.putParcelable("com.yalantis.ucrop.InputUri", sourceUri);
            options.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri);
            throw new NullPointerException();
        }
    };

    public d cancelListener = new d() {};

    public b errorListener = new b() {
        public void a(String message) {
            if (listener != null) {
                SettingsActivity.ImagePickerListener settingsListener = (SettingsActivity.ImagePickerListener) listener;
            } else {
                throw new RuntimeException("PickerUtilListener is not set.");
            }
        }
    };

    public c.n.a.a.g.a permissionListener = new c.n.a.a.g.a() {};

    /**
     * The cropper runs only after the permission is granted. A denial with no listener set throws.
     */
    public PermissionCallback progressListener = new PermissionCallback() {
        @Override
        public void onGranted() {
            // A null or empty folderName is stored as "", so cropper.j is never null.
            if (!TextUtils.isEmpty(folderName)) {
                cropper.j = folderName;
            } else {
                cropper.j = "";
            }
            cropper.d(storageLocation.code);
            // Cropper errors go to errorListener, which requires listener to be set.
            cropper.i = errorListener;
            cropper.f();
        }

        @Override
        public void onDenied() {
            if (listener != null) {
                SettingsActivity.ImagePickerListener settingsListener = (SettingsActivity.ImagePickerListener) listener;
            } else {
                throw new RuntimeException("PickerUtilListener is not set.");
            }
        }
    };

}
