package com.kbeanie.multipicker.api;

/**
 * Stand-in for MultiPicker's Picker constants (com.kbeanie:multipicker, jcenter only): the
 * request code the image picker starts the system picker with.
 */
public final class Picker {

    public static final int PICK_IMAGE_DEVICE = 3111;

    private Picker() {
    }
}
