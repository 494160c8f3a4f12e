/*
 * Opens a photo gallery when a page of the zone picker is tapped. Every zone of the activity's
 * selected region becomes one gallery item, and the gallery starts at the tapped index. The
 * selected region index must be a valid position in the region list.
 */
package app.regioninfo.zonepicker;

import com.velrobex.yunocalendar.model.GalleryItem;
import com.velrobex.yunocalendar.model.regionadditionalinfo.ZoneInfo;
import com.velrobex.yunocalendar.revamp.ui.photoviewpager.PhotoViewPagerActivity;
import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker.RegionAdditionalInfoZonePickerActivity;

import app.ui.list.PageItem;

import java.util.ArrayList;

public class ZonePickerListener implements PageItem.Listener {
    public final RegionAdditionalInfoZonePickerActivity activity;

    public ZonePickerListener(RegionAdditionalInfoZonePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(String url, int index) {
        // Start Gallery Activity
        ArrayList<ZoneInfo> zones = activity.additionalInfo.getRegions().get(activity.selectedRegionIndex).getZones();
        ArrayList<GalleryItem> items = new ArrayList<>();
        // Zone order is kept, so the tapped index maps to the same zone in the gallery.
        for (ZoneInfo info : zones) {
            items.add(new GalleryItem(info.getName(), info.getImageUrl()));
        }
        PhotoViewPagerActivity.startGallery(activity, items, index);
    }

    @Override
    public void onAction() {

    }
}
