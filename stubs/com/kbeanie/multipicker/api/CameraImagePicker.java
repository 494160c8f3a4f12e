package com.kbeanie.multipicker.api;

import android.app.Activity;

/**
 * Stand-in for MultiPicker's CameraImagePicker (com.kbeanie:multipicker, jcenter only). The project only
 * constructs it and never asks it for a camera photo, so it holds nothing else.
 */
public class CameraImagePicker {

    public CameraImagePicker(Activity activity) {
    }
}
