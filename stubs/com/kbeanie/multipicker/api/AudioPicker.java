package com.kbeanie.multipicker.api;

import android.app.Activity;

/**
 * Stand-in for MultiPicker's AudioPicker (com.kbeanie:multipicker, jcenter only). The project only
 * constructs it and never asks it for a audio, so it holds nothing else.
 */
public class AudioPicker {

    public AudioPicker(Activity activity) {
    }
}
