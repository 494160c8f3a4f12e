/*
 * A one-field EventBus message; action is a plain int code chosen by the sender, and nothing here
 * checks that it is 0 or any other value.
 */
package com.velrobex.yunocalendar.eventbus;

/**
 * Asks for the calendar permission. Action 0 adds an event once it is granted; any other action
 * shows the calendar events.
 */
public class GetCalendarPermission {
    public int action;

    public GetCalendarPermission(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
