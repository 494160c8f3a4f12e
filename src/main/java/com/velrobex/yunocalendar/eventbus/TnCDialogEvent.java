/*
 * A one-field EventBus message with a getter and no setter; the accepted field is still public and
 * writable.
 */
package com.velrobex.yunocalendar.eventbus;

/**
 * Posted when the terms of use dialog is closed with OK; accepted is true then.
 */
public class TnCDialogEvent {
    public boolean accepted;

    public TnCDialogEvent(boolean accepted) {
        this.accepted = accepted;
    }

    public boolean isAccepted() {
        return accepted;
    }
}
