package com.kbeanie.multipicker.api.entity;

/**
 * Stand-in for MultiPicker's ChosenImage (com.kbeanie:multipicker, jcenter only): the picked
 * image, as the path of the picker's local copy of it.
 */
public class ChosenImage {

    private String originalPath;

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }
}
