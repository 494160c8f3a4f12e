package app.ui.activity.base;

import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.regionpicker.RegionAdditionalInfoRegionPickerActivity;

import h.a.a.a_2;

/**
 * Injection contract for the region picker screen.
 */
public abstract class RegionPickerActivitySubcomponent extends a_2<RegionAdditionalInfoRegionPickerActivity> {}
