/*
 * Abstract Dagger AndroidInjector builder type bound to RegionAdditionalInfoRegionPickerActivity,
 * used for injecting that activity's members.
 */
package app.ui.activity.base;

import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.regionpicker.RegionAdditionalInfoRegionPickerActivity;

import dagger.android.AndroidInjector;

public abstract class RegionPickerActivitySubcomponent extends AndroidInjector.Builder<RegionAdditionalInfoRegionPickerActivity> {}
