/*
 * Turns a tap on a row of a region list dialog into a Region passed to the picker callback.
 */
package app.calendar.util;

import android.content.DialogInterface;

import com.velrobex.yunocalendar.model.Region;

public final class RegionClickListener implements DialogInterface.OnClickListener {
    public final String[] regionKeys;
    public final RegionPickerCallback callback;

    public RegionClickListener(String[] regionKeys, RegionPickerCallback callback) {
        this.regionKeys = regionKeys;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the tapped row's index, so regionKeys must list the keys in the same order as
        // the dialog's rows.
        final Region selectedRegion =
                Region.regionStringKeyToRegion(regionKeys[which]);
        callback.onRegionSelected(selectedRegion);
    }
}
