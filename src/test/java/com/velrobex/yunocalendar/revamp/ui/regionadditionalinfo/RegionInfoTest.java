/*
 * Tests the chain of screens behind the home tab's region card. The test gives the home presenter
 * a region info object by hand, with Gauteng holding two zones with image links and Western Cape
 * holding none. It clicks the card and follows each started intent into the next activity: region
 * picker, zone picker, and photo pager. Each picker's list is found through the region picker's
 * static finder and laid out before rows are read. The last intent must carry the index of the
 * tapped zone.
 */
package com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo;

import static app.ScreenTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo;
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionInfo;
import com.velrobex.yunocalendar.model.regionadditionalinfo.ZoneInfo;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunocalendar.revamp.ui.photoviewpager.PhotoViewPagerActivity;
import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.regionpicker.RegionAdditionalInfoRegionPickerActivity;
import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker.RegionAdditionalInfoZonePickerActivity;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegionInfoTest {

    private static RecyclerView shownList(Activity activity) {
        // The same static finder serves both pickers, because it searches whatever decor view it
        // is given.
        RecyclerView list = RegionAdditionalInfoRegionPickerActivity.findRecyclerView(activity.getWindow().getDecorView());
        // The rows must be laid out before containsText or findViewHolderForAdapterPosition can
        // see them.
        layout(list);
        return list;
    }

    /**
     * The home tab's region card (given region info, which nothing in the tree loads) opens the
     * regions; a region opens its zones, and a zone opens the zones' photos at that zone.
     */
    @Test
    public void regionCardOpensRegionsZonesAndPhotos() {
        RegionAdditionalInfo info = new RegionAdditionalInfo("Load shedding areas", new ArrayList<>(Arrays.asList(
                new RegionInfo("GP", "Gauteng", new ArrayList<>(Arrays.asList(
                        new ZoneInfo("Zone 1", "https://example.org/gp1.png"), new ZoneInfo("Zone 2", "https://example.org/gp2.png")))),
                new RegionInfo("WC", "Western Cape", null))));
        MainActivity main = startMainScreen();
        ((ViewGroup) main.bottomNavigation.getChildAt(0)).getChildAt(main.homeTabIndex).performClick();
        idle(3);
        // The region is set after the home tab has settled (idle(3)). Otherwise a load while
        // idling could replace this value.
        main.homeFragment.presenter.region = info;
        main.homeFragment.binding.cardViewRegionInfo.performClick();
        Intent intent = assertStarted(RegionAdditionalInfoRegionPickerActivity.class);

        RegionAdditionalInfoRegionPickerActivity regions = Robolectric.buildActivity(RegionAdditionalInfoRegionPickerActivity.class, intent).setup().get();
        RecyclerView list = shownList(regions);
        // Both regions are listed, including Western Cape, whose zone list is null.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(containsText(list, "Western Cape"));
        // Position 0 is Gauteng, so the zone picker receives its two zones.
        clickable(list.findViewHolderForAdapterPosition(0).itemView).performClick();
        intent = assertStarted(RegionAdditionalInfoZonePickerActivity.class);

        RegionAdditionalInfoZonePickerActivity zones = Robolectric.buildActivity(RegionAdditionalInfoZonePickerActivity.class, intent).setup().get();
        list = shownList(zones);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(containsText(list, "Zone 2"));
        clickable(list.findViewHolderForAdapterPosition(1).itemView).performClick();
        intent = assertStarted(PhotoViewPagerActivity.class);
        // Tapping position 1, "Zone 2", must start the pager at index 1. The default of -1 makes a
        // missing extra fail instead of matching.
        assertEquals(1, intent.getIntExtra(PhotoViewPagerActivity.SELECTED_INDEX, -1));
    }
}
