package com.kbeanie.multipicker.api.callbacks;

/**
 * Stand-in for MultiPicker's AudioPickerCallback (com.kbeanie:multipicker, jcenter only). The project only
 * makes an empty one and hands it to no picker, so it has no method.
 */
public interface AudioPickerCallback {
}
