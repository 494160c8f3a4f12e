/*
 * A two-field EventBus message; title and subtitle are independent, so a sender that changes only
 * the subtitle passes a null or empty title.
 */
package com.velrobex.yunocalendar.eventbus;

/**
 * New toolbar title and subtitle; an empty or null value leaves that part as it is.
 */
public class SetToolbarTitleEvent {
    public String title;
    public String subtitle;

    public SetToolbarTitleEvent(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
