package com.kbeanie.multipicker.api;

/**
 * Stand-in for MultiPicker's CacheLocation (com.kbeanie:multipicker, jcenter only): where the
 * picker stores its copy of the chosen file.
 */
public final class CacheLocation {

    public static final int EXTERNAL_STORAGE_APP_DIR = 200;
    public static final int EXTERNAL_CACHE_DIR = 300;
    public static final int INTERNAL_APP_DIR = 400;

    private CacheLocation() {
    }
}
