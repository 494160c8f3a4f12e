/*
 * A one-field message passed on the EventBus; activityName is public and has a setter, so a
 * subscriber sees whatever value it holds at delivery.
 */
package com.velrobex.yunocalendar.eventbus;

/**
 * Asks the open activity whose simple class name equals activityName to finish.
 */
public class FinishActivityEvent {
    public String activityName;

    public FinishActivityEvent(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }
}
