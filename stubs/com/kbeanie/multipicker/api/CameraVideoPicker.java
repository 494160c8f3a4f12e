package com.kbeanie.multipicker.api;

import android.app.Activity;

/**
 * Stand-in for MultiPicker's CameraVideoPicker (com.kbeanie:multipicker, jcenter only). The project only
 * constructs it and never asks it for a camera video, so it holds nothing else.
 */
public class CameraVideoPicker {

    public CameraVideoPicker(Activity activity) {
    }
}
