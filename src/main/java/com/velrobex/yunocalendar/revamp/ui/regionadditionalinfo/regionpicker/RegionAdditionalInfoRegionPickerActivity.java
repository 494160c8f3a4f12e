/*
 * Shows a RegionAdditionalInfo, passed in as JSON, as a plain list of names in a StringListAdapter
 * whose taps go to RegionPickerListener. showRegionInfo picks the level from an index: -1 lists
 * the regions, and any other index lists the zones of that region. It mirrors the names, title and
 * empty state into the RegionPickerViewModel. The RecyclerView is found by walking the view tree
 * from the binding root. Without additional info or a region list, the screen closes at once.
 */
package com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.regionpicker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ui.AdsManager;
import app.regioninfo.regionpicker.RegionPickerListener;
import app.regioninfo.regionpicker.RegionPickerView;
import app.regioninfo.regionpicker.RegionPickerViewModel;
import app.ui.list.StringListAdapter;

import calendar.ui.base.ViewPumpBaseActivity;

import com.velrobex.auth.YunoUser;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo;
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionInfo;
import com.velrobex.yunocalendar.model.regionadditionalinfo.ZoneInfo;
import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker.RegionAdditionalInfoZonePickerActivity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * First page of the region information: the regions of the additional info. A tapped region opens
 * its zones. Started with a region already selected, it lists that region's zones, and a tapped
 * zone opens the zones' photos.
 */
public class RegionAdditionalInfoRegionPickerActivity extends ViewPumpBaseActivity<ViewDataBinding, RegionPickerViewModel>
        implements RegionPickerView {

    /**
     * Extra keys: the info as JSON, and the region index, with -1 meaning the region list.
     */
    public static final String ADDITIONAL_INFO = "additionalInfo";
    public static final String SELECTED_REGION_INDEX = "selectedRegionIndex";

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public RegionPickerViewModel presenter;
    public RegionAdditionalInfo additionalInfo;
    /**
     * -1 means no region is chosen, so the region level is shown.
     */
    public int selectedRegionIndex = -1;
    public StringListAdapter adapter;

    public static void start(Context context, RegionAdditionalInfo additionalInfo) {
        Intent intent = new Intent(context, RegionAdditionalInfoRegionPickerActivity.class);
        intent.putExtra(ADDITIONAL_INFO, additionalInfo.toJson());
        // Always opens on the region level.
        intent.putExtra(SELECTED_REGION_INDEX, -1);
        context.startActivity(intent);
    }

    /**
     * Opens the zones of the region at index.
     */
    public static void startWithSelection(Context context, int index, RegionAdditionalInfo additionalInfo) {
        // Goes straight to the zone picker activity rather than starting this one with
        // SELECTED_REGION_INDEX.
        RegionAdditionalInfoZonePickerActivity.start(context, index, additionalInfo);
    }

    /**
     * The list of the layout carries no id, so it is looked up by type.
     */
    public static RecyclerView findRecyclerView(View view) {
        // Depth-first: returns the first RecyclerView in child order, or null when the tree has
        // none.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_region_additional_info_region_picker;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public RegionPickerViewModel createViewModel() {
        if (presenter == null) {
            presenter = new ViewModelProvider(this, viewModelFactory).get(RegionPickerViewModel.class);
        }
        return presenter;
    }

    @Override
    public void onUserChanged(YunoUser user) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createViewModel().payload = this;

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        AdsManager.notifyAdClosed(context, "Region Additional Info Screen");
        showBanner((RelativeLayout) findViewById(R.id.relative_layout_adview), AdsManager.adUnitIds.getBannerAdUnitId(this));

        adapter = new StringListAdapter(new ArrayList<String>());
        adapter.listener = new RegionPickerListener(this);
        // The layout must contain a RecyclerView, since the result is used without a check.
        RecyclerView recyclerView = findRecyclerView(binding.getRoot());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String json = extras.getString(ADDITIONAL_INFO);
            if (!TextUtils.isEmpty(json)) {
                // The parsed object is checked below, together with its region list.
                additionalInfo = RegionAdditionalInfo.fromJson(json);
            }
            // A missing extra gives -1, the region level.
            selectedRegionIndex = extras.getInt(SELECTED_REGION_INDEX, -1);
        }
        if (additionalInfo == null || additionalInfo.getRegions() == null) {
            finish();
            return;
        }
        // Fills the list once the info is known, at the level the index asks for.
        showRegionInfo(selectedRegionIndex, additionalInfo);
    }

    @Override
    public void showTitle(String title) {
        // The title goes to both the view model field and the action bar.
        presenter.title.set(title);
        getSupportActionBar().setTitle(title);
    }

    /**
     * index -1 lists the regions; any other index lists the zones of that region.
     */
    @Override
    public void showRegionInfo(int index, RegionAdditionalInfo additionalInfo) {
        ArrayList<String> names = new ArrayList<>();
        if (index == -1) {
            showTitle(additionalInfo.getName());
            for (RegionInfo region : additionalInfo.getRegions()) {
                names.add(region.getName());
            }
        } else {
            // index must be a valid position in the region list, e.g. 0 for the first region.
            RegionInfo region = additionalInfo.getRegions().get(index);
            showTitle(region.getName());
            // A region with no zone list shows as empty rather than failing.
            if (region.getZones() != null) {
                for (ZoneInfo zone : region.getZones()) {
                    names.add(zone.getName());
                }
            }
        }
        // The view model records which level the rows belong to.
        presenter.selectedIndex = index;
        // The prompt shows when there is nothing to list, e.g. a region with no zones.
        presenter.showPrompt.set(names.isEmpty());
        // The view model and the adapter are each cleared first, so a new level replaces the old
        // rows instead of adding to them.
        presenter.selectedRegion.clear();
        presenter.selectedRegion.addAll(names);
        adapter.items.clear();
        adapter.items.addAll(names);
        // A full refresh, since the whole list can change between levels.
        adapter.notifyDataSetChanged();
    }
}
