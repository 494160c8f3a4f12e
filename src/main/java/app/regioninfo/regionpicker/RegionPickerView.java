/*
 * View contract that adds a title and the region details for a given index to the message view.
 */
package app.regioninfo.regionpicker;

import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo;

import app.ui.base.MessageView;

public interface RegionPickerView extends MessageView {
    void showTitle(String title);

    void showRegionInfo(int index, RegionAdditionalInfo additionalInfo);
}
