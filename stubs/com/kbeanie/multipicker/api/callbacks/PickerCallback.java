package com.kbeanie.multipicker.api.callbacks;

/**
 * Stand-in for MultiPicker's PickerCallback (com.kbeanie:multipicker, jcenter only).
 */
public interface PickerCallback {

    void onError(String message);
}
