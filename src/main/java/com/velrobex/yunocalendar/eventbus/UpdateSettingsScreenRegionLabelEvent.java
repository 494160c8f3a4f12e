/*
 * Wraps one Region in a public mutable field, set by the constructor and readable or replaceable
 * through a getter and setter; null is accepted.
 */
package com.velrobex.yunocalendar.eventbus;

import com.velrobex.yunocalendar.model.Region;

public class UpdateSettingsScreenRegionLabelEvent {
    public Region selectedRegion;

    public UpdateSettingsScreenRegionLabelEvent(Region selectedRegion) {
        this.selectedRegion = selectedRegion;
    }

    public Region getSelectedRegion() {
        return selectedRegion;
    }

    public void setSelectedRegion(Region selectedRegion) {
        this.selectedRegion = selectedRegion;
    }
}
