/*
 * Handles taps on pages of the region picker screen, with the outcome chosen by the activity's
 * selected region index. While no region is selected (-1), a tap reopens the picker with the
 * tapped index as its selection. Once a region is selected, a tap opens a photo gallery of that
 * region's zones, starting at the tapped page.
 */
package app.regioninfo.regionpicker;

import com.velrobex.yunocalendar.model.GalleryItem;
import com.velrobex.yunocalendar.model.regionadditionalinfo.ZoneInfo;
import com.velrobex.yunocalendar.revamp.ui.photoviewpager.PhotoViewPagerActivity;
import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.regionpicker.RegionAdditionalInfoRegionPickerActivity;

import app.ui.list.PageItem;

import java.util.ArrayList;

public class RegionPickerListener implements PageItem.Listener {
    public final RegionAdditionalInfoRegionPickerActivity activity;

    public RegionPickerListener(RegionAdditionalInfoRegionPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
    }

    @Override
    public void onPageSelected(String url, int index) {
        if (activity.selectedRegionIndex == -1) {
            RegionAdditionalInfoRegionPickerActivity.startWithSelection(activity, index, activity.additionalInfo);
        } else {
            // Start Gallery Activity
            ArrayList<ZoneInfo> zones = activity.additionalInfo.getRegions().get(activity.selectedRegionIndex).getZones();
            // One gallery item per zone, kept in zone order, so the tapped index lands on the
            // matching zone photo.
            ArrayList<GalleryItem> items = new ArrayList<>();
            for (ZoneInfo info : zones) {
                items.add(new GalleryItem(info.getName(), info.getImageUrl()));
            }
            PhotoViewPagerActivity.startGallery(activity, items, index);
        }
    }
}
