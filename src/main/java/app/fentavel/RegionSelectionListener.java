package app.fentavel;

import app.calendar.util.RegionPickerCallback;

import com.velrobex.yunocalendar.model.Region;

/**
 * Stores the picked region on the fragment and shows the terms again.
 */
public class RegionSelectionListener implements RegionPickerCallback {
    public final FentaVelFragment fragment;

    public RegionSelectionListener(FentaVelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRegionSelected(Region region) {
        // The region ID is stored but does not change which image showFentaVel picks.
        fragment.regionId = region.getId();
        fragment.showFentaVel();
    }

    @Override
    public void onDismissed() {

    }
}
