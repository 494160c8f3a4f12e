/*
 * Lists the zone names of one region, taken from a RegionAdditionalInfo that arrives as JSON, and
 * passes zone taps to a ZonePickerListener built on this activity. start puts the JSON and a
 * region index into the intent under the region picker's keys. onCreate sets up the toolbar, the
 * banner and an empty StringListAdapter, then parses the extras and checks the index. It then
 * fills both the view model's label list and the adapter with the same names. Missing or
 * out-of-range input closes the screen before anything is listed.
 */
package com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ui.AdsManager;
import app.regioninfo.zonepicker.ZonePickerListener;
import app.regioninfo.zonepicker.ZonePickerViewModel;
import app.ui.list.StringListAdapter;

import calendar.ui.base.ViewPumpBaseActivity;

import com.velrobex.auth.YunoUser;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo;
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionInfo;
import com.velrobex.yunocalendar.model.regionadditionalinfo.ZoneInfo;
import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.regionpicker.RegionAdditionalInfoRegionPickerActivity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The zones of one region; a tapped zone opens the region's zone photos at that zone.
 */
public class RegionAdditionalInfoZonePickerActivity extends ViewPumpBaseActivity<ViewDataBinding, ZonePickerViewModel> {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public ZonePickerViewModel presenter;
    public RegionAdditionalInfo additionalInfo;
    /**
     * -1 stands for no region; it stays so when the extra is missing, and onCreate then finishes.
     */
    public int selectedRegionIndex = -1;
    public StringListAdapter adapter;

    /**
     * The whole info object travels as a JSON string, so onCreate must parse it back with
     * RegionAdditionalInfo.fromJson; the keys are the region picker's, so both screens read the
     * same extras.
     */
    public static void start(Context context, int selectedRegionIndex, RegionAdditionalInfo additionalInfo) {
        Intent intent = new Intent(context, RegionAdditionalInfoZonePickerActivity.class);
        intent.putExtra(RegionAdditionalInfoRegionPickerActivity.ADDITIONAL_INFO, additionalInfo.toJson());
        intent.putExtra(RegionAdditionalInfoRegionPickerActivity.SELECTED_REGION_INDEX, selectedRegionIndex);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_region_additional_info_zone_picker;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public ZonePickerViewModel createViewModel() {
        // The view model is fetched once and then reused; ViewModelProvider keeps the same
        // instance across configuration changes, so labels set earlier survive a rotation.
        if (presenter == null) {
            presenter = new ViewModelProvider(this, viewModelFactory).get(ZonePickerViewModel.class);
        }
        return presenter;
    }

    @Override
    public void onUserChanged(YunoUser user) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        AdsManager.notifyAdClosed(context, "Zone Picker Screen");
        showBanner((RelativeLayout) findViewById(R.id.relative_layout_adview), AdsManager.adUnitIds.getBannerAdUnitId(this));

        // The adapter and its listener are attached before the extras are read, so the list exists
        // even when the screen finishes early.
        adapter = new StringListAdapter(new ArrayList<String>());
        adapter.listener = new ZonePickerListener(this);
        RecyclerView recyclerView = RegionAdditionalInfoRegionPickerActivity.findRecyclerView(binding.getRoot());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String json = extras.getString(RegionAdditionalInfoRegionPickerActivity.ADDITIONAL_INFO);
            if (!TextUtils.isEmpty(json)) {
                additionalInfo = RegionAdditionalInfo.fromJson(json);
            }
            // getInt falls back to -1 when the index is absent, which the check below treats as
            // invalid.
            selectedRegionIndex = extras.getInt(RegionAdditionalInfoRegionPickerActivity.SELECTED_REGION_INDEX, -1);
        }
        // Any of these cases finishes the screen and returns at once: with three regions, for
        // example, an index of 3 or -1 fails the size check and nothing below runs.
        if (additionalInfo == null || additionalInfo.getRegions() == null
                || selectedRegionIndex < 0 || selectedRegionIndex >= additionalInfo.getRegions().size()) {
            finish();
            return;
        }

        RegionInfo region = additionalInfo.getRegions().get(selectedRegionIndex);
        getSupportActionBar().setTitle(region.getName());
        ArrayList<String> names = new ArrayList<>();
        // A region without a zone list shows its title over an empty list.
        if (region.getZones() != null) {
            for (ZoneInfo zone : region.getZones()) {
                names.add(zone.getName());
            }
        }
        // presenter is read directly here, so createViewModel must have run before this line; the
        // view model's labels and the adapter's items get the same names in the same order, so a
        // position in one matches the other.
        presenter.label.clear();
        presenter.label.addAll(names);
        adapter.items.clear();
        adapter.items.addAll(names);
        adapter.notifyDataSetChanged();
    }
}
