package app.ui.activity.base;

import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker.RegionAdditionalInfoZonePickerActivity;

import h.a.a.a_2;

/**
 * Injection contract for the zone picker screen.
 */
public abstract class ZonePickerActivitySubcomponent extends a_2<RegionAdditionalInfoZonePickerActivity> {}
