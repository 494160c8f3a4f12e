package com.kbeanie.multipicker.api;

import android.app.Activity;

/**
 * Stand-in for MultiPicker's MediaPicker (com.kbeanie:multipicker, jcenter only). The project only
 * constructs it and never asks it for a image or video, so it holds nothing else.
 */
public class MediaPicker {

    public MediaPicker(Activity activity) {
    }
}
