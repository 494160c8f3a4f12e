/*
 * View contract through which the view model hands the loaded more-info entries to the fragment.
 */
package app.calendar.moreinfo;

import app.ui.base.MessageView;

import com.velrobex.yunocalendar.revamp.data.model.MoreInfo;

import java.util.ArrayList;

public interface MoreInfoView extends MessageView {
    void showMoreInfos(ArrayList<MoreInfo> moreInfoList);
}
