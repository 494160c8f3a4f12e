/*
 * Describes a zoom request in one of two shapes, chosen by constructor. The boolean form sets
 * enterZoomMode as given and nonPhotoViewModeZoom false, leaving tabPosition at 0. The int form
 * sets nonPhotoViewModeZoom true and enterZoomMode false, and stores the tab position. tabPosition
 * only carries a passed value when nonPhotoViewModeZoom is true.
 */
package com.velrobex.yunocalendar.eventbus;

public class OnZoomMenuClick {
    public boolean enterZoomMode;
    public boolean nonPhotoViewModeZoom = false;

    public int tabPosition;

    public OnZoomMenuClick(boolean enterZoomMode) {
        this.enterZoomMode = enterZoomMode;
        this.nonPhotoViewModeZoom=false;
    }

    public OnZoomMenuClick(int tabPosition) {
        this.enterZoomMode = false;
        this.nonPhotoViewModeZoom=true;
        this.tabPosition=tabPosition;
    }

    public boolean isEnterZoomMode() {
        return enterZoomMode;
    }

    public void setEnterZoomMode(boolean enterZoomMode) {
        this.enterZoomMode = enterZoomMode;
    }

    public boolean isNonPhotoViewModeZoom() {
        return nonPhotoViewModeZoom;
    }

    public void setNonPhotoViewModeZoom(boolean nonPhotoViewModeZoom) {
        this.nonPhotoViewModeZoom = nonPhotoViewModeZoom;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }
}
