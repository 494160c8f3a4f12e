/*
 * Receives a region picker's outcome: either a chosen region or a dismissal.
 */
package app.calendar.util;

import com.velrobex.yunocalendar.model.Region;

public interface RegionPickerCallback {
    void onRegionSelected(Region selected);
    void onDismissed();
}
