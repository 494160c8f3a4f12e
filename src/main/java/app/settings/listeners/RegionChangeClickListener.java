package app.settings.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;

import app.ads.ui.AdsManager;
import app.billing.CalendarHelper;
import app.calendar.data.CalendarCache;
import app.util.AdHelper;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenRegionLabelEvent;
import com.velrobex.yunocalendar.model.Region;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Saves a newly picked region, clears cached data and restarts the main screen.
 */
public class RegionChangeClickListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;

    public RegionChangeClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, final int which) {
        /** Update Region **/
        String[] regionStrKeysCopy = activity.getResources().getStringArray(R.array.array_regions_id_include_all);
        Region region = CalendarHelper.getSavedRegion(SettingsActivity.getViewContext(activity));
        Region selectedRegion = Region.regionStringKeyToRegion(regionStrKeysCopy[which]);
        // Picking the current region again does nothing: no save and no restart. None is saved
        // until the first pick.
        if (region == null || region.getId() != selectedRegion.getId()) {
            // Save selected region
            AdHelper.putStringPref(activity.context, "regionToShowDataKey", selectedRegion.toJson());

            // Log Notification
            AdsManager.notifyAdOpened(activity, "Changed Region", "Changed to " + selectedRegion.getName(activity.context));
            activity.showToast(R.string.loading);

            // Clear Cache because region has changed
            CalendarCache.clearCache();

            // Update UI
            EventBus.getDefault().post(new UpdateSettingsScreenRegionLabelEvent(selectedRegion));

            // Posting the restart runs it after this click handler returns.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // The flags start MainActivity in a new task and clear the old one, with no
                    // animation.
                    Intent intent = new Intent(SettingsActivity.getAppContext(activity), MainActivity.class);
                    intent.putExtra("MAIN_ACTIVITY_MESSAGE", "CHANGED_REGION");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    // Kill activity and start again
                    activity.overridePendingTransition(0, 0);
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                    activity.startActivity(intent);
                }
            });
        }
    }
}
