/*
 * Calls the day-page presenter makes on its fragment: open details or the date picker, show detail
 * dialogs, set up zoom, and hand a date to the host screen.
 */
package app.almanac.display;

import app.lunar.model.LunarItem;
import app.ui.base.MessageView;

import java.util.ArrayList;
import java.util.Calendar;

public interface AlmanacFragmentView extends MessageView {

    void openSettings();

    void showDetails(String category, String imgSrc, ArrayList<LunarItem> details);

    void showDetailsList(String category, ArrayList<LunarItem> details);

    void showTodayDetails();

    void setupZoom();

    void showDate(Calendar calendar, boolean forceChange);

    /**
     * Called once the day's values are shown.
     */
    void finishLoading();
}
