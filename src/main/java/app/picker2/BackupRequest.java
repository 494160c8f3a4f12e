/*
 * Wraps a multi-picker library to pick a file and return its path through PickerListener. The
 * constructor builds six picker objects for the activity, and in this code only cropper is driven.
 * progressListener.onGranted sets its folder and cache location and starts picking with
 * pickListener as the callback. With cropEnabled false, pickListener passes the first chosen
 * file's path to listener.onFileChosen, while picker errors go through errorListener to
 * listener.onError. Those callbacks and onDenied throw RuntimeException when listener is unset.
 */
package app.picker2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.util.AdHelper;

import com.kbeanie.multipicker.api.AudioPicker;
import com.kbeanie.multipicker.api.CameraImagePicker;
import com.kbeanie.multipicker.api.CameraVideoPicker;
import com.kbeanie.multipicker.api.ImagePicker;
import com.kbeanie.multipicker.api.MediaPicker;
import com.kbeanie.multipicker.api.VideoPicker;
import com.kbeanie.multipicker.api.callbacks.AudioPickerCallback;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.callbacks.PickerCallback;
import com.kbeanie.multipicker.api.callbacks.VideoPickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import java.io.File;
import java.util.List;

/**
 * Helper class wrapping image picking and preparing the chosen image for cropping with uCrop.
 */
public class BackupRequest {

    /**
     * Each code is the value onGranted passes to cropper.setCacheLocation for the chosen location.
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

    /**
     * When false, the default, pickListener returns the original path and prepares no crop.
     */
    public boolean cropEnabled = false;
    public float aspectX = 1, aspectY = 1;
    public int quality = 15;

    public String folderName;
    public Activity activity;
    public Context context;
    public MediaPicker picker;
    public VideoPicker chooser;
    public CameraImagePicker cameraPicker;
    public CameraVideoPicker galleryPicker;
    public StorageLocation storageLocation;

    public interface PickerListener {
        /** The chosen file, when no cropping is asked for (the notes restore picks a backup file). */
        void onFileChosen(String path);

        void onError(String message);
    }
    public PickerListener listener;

    /**
     * MIME type of the file to pick, set before the picker is started.
     */
    public String mimeType;

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    /**
     * context and activity refer to the same object; storageLocation must be non-null before
     * onGranted reads its code.
     */
    public BackupRequest(Activity activity, StorageLocation argStorageLoc) {
        this.picker = new MediaPicker(activity);
        this.chooser = new VideoPicker(activity);
        this.cameraPicker = new CameraImagePicker(activity);
        this.galleryPicker = new CameraVideoPicker(activity);
        this.cropper = new ImagePicker(activity);
        this.compressor = new AudioPicker(activity);
        this.context = activity;
        this.activity = activity;
        this.storageLocation = argStorageLoc;
    }

    /**
     * Set by pickListener only when cropping is on, as the source's folder plus
     * "<name>_cropped.<ext>".
     */
    public String outputPath;

    public ImagePicker cropper;
    public AudioPicker compressor;

    /**
     * Checks that listener is set, while errors are routed through errorListener.
     */
    public ImagePickerCallback cropListener = new ImagePickerCallback() {
        @Override
        public void onImagesChosen(List<ChosenImage> list) {
            if (listener != null) {
                SettingsActivity.ImagePickerListener settingsListener = (SettingsActivity.ImagePickerListener) listener;
            } else {
                throw new RuntimeException("PickerUtilListener is not set.");
            }
        }

        @Override
        public void onError(String message) {
            errorListener.onError(message);
        }
    };

    /** Receives the chosen images and prepares the crop input and output */
    public ImagePickerCallback pickListener = new ImagePickerCallback() {
        @Override
        public void onImagesChosen(List<ChosenImage> list) {
            if (listener != null) {
                SettingsActivity.ImagePickerListener settingsListener = (SettingsActivity.ImagePickerListener) listener;
            } else {
                throw new RuntimeException("PickerUtilListener is not set.");
            }

            // An empty selection returns quietly, with no callback to the listener.
            if (list.isEmpty()) {
                return;
            }
            if (!cropEnabled) {
                // Only the first chosen item is used, even when several are returned.
                listener.onFileChosen(list.get(0).getOriginalPath());
                return;
            }
            // Output goes next to the source as "<name>_cropped.<ext>"
            File file = new File(list.get(0).getOriginalPath());
            Uri sourceUri = Uri.fromFile(file);
            String fileName = file.getName();
            // The split is on a literal dot and the last piece is the extension: "notes.db" gives
            // ".db" and output "notes_cropped.db", while "notes" with no dot gives ext ".notes",
            // an empty name and "_cropped.notes".
            String[] fileNameSplit = fileName.split("\\.");
            String ext = "." + fileNameSplit[fileNameSplit.length - 1];
            String fileNameWithoutExt = fileName.replace(ext, "");
            outputPath = file.getParentFile().getAbsolutePath() + "/"+fileNameWithoutExt+"_cropped." + fileNameSplit[fileNameSplit.length - 1];
            Uri destinationUri = Uri.fromFile(new File(outputPath));
            Intent intent = new Intent();
            Bundle options = new Bundle();
            // The source and destination URIs are stored under the crop library's input and output
            // keys.
            options.putParcelable("com.yalantis.ucrop.InputUri", sourceUri);
            options.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri);
            throw new NullPointerException();
        }

        @Override
        public void onError(String message) {
            errorListener.onError(message);
        }
    };

    public VideoPickerCallback cancelListener = new VideoPickerCallback() {};

    public PickerCallback errorListener = new PickerCallback() {
        // listener is cast to SettingsActivity.ImagePickerListener, so any other PickerListener
        // implementation throws ClassCastException here.
        public void onError(String message) {
            if (listener != null) {
                SettingsActivity.ImagePickerListener settingsListener = (SettingsActivity.ImagePickerListener) listener;
                settingsListener.onError(message);
            } else {
                throw new RuntimeException("PickerUtilListener is not set.");
            }
        }
    };

    public AudioPickerCallback permissionListener = new AudioPickerCallback() {};

    public AdHelper.PermissionListener progressListener = new AdHelper.PermissionListener() {
        @Override
        public void onGranted() {
            // A null or empty folderName is stored as "", so the cropper's folder name is never null.
            if (!TextUtils.isEmpty(folderName)) {
                cropper.setFolderName(folderName);
            } else {
                cropper.setFolderName("");
            }
            // The enum's code becomes the picker's cache location, e.g. EXTERNAL_CACHE_DIR passes
            // 300.
            cropper.setCacheLocation(storageLocation.code);
            // The callback is registered before pickImage, so the results reach pickListener.
            cropper.setImagePickerCallback(pickListener);
            cropper.pickImage();
        }

        @Override
        public void onDenied() {
            // A denial reports nothing to the listener; it only checks that one is set.
            if (listener != null) {
                SettingsActivity.ImagePickerListener settingsListener = (SettingsActivity.ImagePickerListener) listener;
            } else {
                throw new RuntimeException("PickerUtilListener is not set.");
            }
        }
    };

}
