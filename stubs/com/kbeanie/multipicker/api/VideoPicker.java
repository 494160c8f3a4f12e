package com.kbeanie.multipicker.api;

import android.app.Activity;

/**
 * Stand-in for MultiPicker's VideoPicker (com.kbeanie:multipicker, jcenter only). The project only
 * constructs it and never asks it for a video, so it holds nothing else.
 */
public class VideoPicker {

    public VideoPicker(Activity activity) {
    }
}
