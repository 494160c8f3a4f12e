/*
 * Holds a category string and an event string in public mutable fields, filled by the constructor
 * and reachable again through plain getters and setters, with no checks or defaults.
 */
package com.velrobex.yunocalendar.eventbus;

public class HomeScreenSettingsEvent {
    public String category;
    public String event;

    public HomeScreenSettingsEvent(String category, String event) {
        this.category = category;
        this.event = event;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }
}
