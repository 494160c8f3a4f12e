/*
 * Passes a region picked in the picker back to the fragment by storing the region's id and
 * reloading the year, while dismissing the picker changes nothing.
 */
package app.solnolix.ui;

import com.velrobex.yunocalendar.model.Region;


public class RegionPickerCallback implements app.calendar.util.RegionPickerCallback {

    public final LongWeekendFragment fragment;

    public RegionPickerCallback(LongWeekendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRegionSelected(Region region) {
        fragment.selectedRegionId = region.getId();
        fragment.reloadYear();
    }

    @Override
    public void onDismissed() {
    }


}
