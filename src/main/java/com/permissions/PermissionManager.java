/*
 * Carries one runtime permission request through static fields. request stores the permissions and
 * the listener and asks the system. Then the forwarded result, or a resume that finds the
 * permissions held, calls answer, which clears both fields and calls the listener once.
 */
package com.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import app.util.AdHelper;

/**
 * Keeps the one open runtime-permission request and answers its listener; the base activities
 * hand it their permission results and their resumes.
 */
public final class PermissionManager {

    public static final int REQUEST_CODE = 7001;

    public static String[] pendingPermissions;
    public static AdHelper.PermissionListener pendingListener;

    private PermissionManager() {
    }

    /**
     * A newer request replaces an open one, whose listener is then never called.
     */
    public static void request(Activity activity, String[] permissions, AdHelper.PermissionListener listener) {
        pendingPermissions = permissions;
        pendingListener = listener;
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Ignores results of other requests, and results that arrive after this request was
        // already answered.
        if (requestCode != REQUEST_CODE || pendingListener == null) {
            return;
        }
        // An empty result, which the system sends when the request is interrupted, counts as
        // denied; otherwise one denial is enough, so [granted, denied] gives false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        answer(granted);
    }

    /**
     * An open request whose permissions are all held by now (granted in the system settings, say)
     * is answered as granted.
     */
    public static void onResume(Activity activity) {
        if (pendingListener != null && AdHelper.hasPermissions(activity, pendingPermissions)) {
            answer(true);
        }
    }

    private static void answer(boolean granted) {
        AdHelper.PermissionListener listener = pendingListener;
        // Both fields are cleared before the listener runs, so the listener may start a new
        // request, and a later result or resume cannot answer this one twice.
        pendingListener = null;
        pendingPermissions = null;
        if (granted) {
            listener.onGranted();
        } else {
            listener.onDenied();
        }
    }
}
