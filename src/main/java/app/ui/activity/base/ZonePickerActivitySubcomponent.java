/*
 * Abstract Dagger AndroidInjector builder type bound to RegionAdditionalInfoZonePickerActivity for
 * injecting its members.
 */
package app.ui.activity.base;

import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker.RegionAdditionalInfoZonePickerActivity;

import dagger.android.AndroidInjector;

public abstract class ZonePickerActivitySubcomponent extends AndroidInjector.Builder<RegionAdditionalInfoZonePickerActivity> {}
