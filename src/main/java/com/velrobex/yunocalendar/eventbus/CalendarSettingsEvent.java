/*
 * Holds a category string and an event string in public mutable fields, set by the constructor and
 * also reachable through matching getters and setters, with no validation.
 */
package com.velrobex.yunocalendar.eventbus;

public class CalendarSettingsEvent {
    public String category;
    public String event;

    public CalendarSettingsEvent(String category, String event) {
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
