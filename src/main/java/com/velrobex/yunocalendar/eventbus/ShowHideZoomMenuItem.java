/*
 * A one-field EventBus message whose public show flag can also be changed after construction
 * through setShow.
 */
package com.velrobex.yunocalendar.eventbus;

/**
 * Shows (true) or hides (false) the zoom item of the toolbar menu.
 */
public class ShowHideZoomMenuItem {
    public boolean show;

    public ShowHideZoomMenuItem(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
