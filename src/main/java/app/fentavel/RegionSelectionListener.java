/*
 * When a region is picked, its id is stored on the school terms fragment before the fragment is
 * asked to show terms, so the refresh sees the new id; dismissing the picker does nothing.
 */
package app.fentavel;

import app.calendar.util.RegionPickerCallback;

import com.velrobex.yunocalendar.model.Region;

public class RegionSelectionListener implements RegionPickerCallback {
    public final SchoolTermsFragment fragment;

    public RegionSelectionListener(SchoolTermsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRegionSelected(Region region) {
        fragment.regionId = region.getId();
        fragment.showSchoolTerms();
    }

    @Override
    public void onDismissed() {

    }
}
