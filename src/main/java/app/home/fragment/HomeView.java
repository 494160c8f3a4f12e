/*
 * Lists what the home tab answers: reloads, navigation to the calendar screen at a given date, the
 * region picker, and switches to other tabs of the main screen.
 */
package app.home.fragment;

import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo;

/**
 * What the home tab's view model, its binding and the main screen ask of the home tab.
 */
public interface HomeView {

    /**
     * HomeFragment passes the throwable on to the base fragment's showError.
     */
    void handleError(Throwable throwable);

    /**
     * Reloads the date, the month chips, the upcoming events and the fest days.
     */
    void refreshCalendar();

    /**
     * Called when the main screen comes back to the front: the date may have changed meanwhile.
     */
    void onHostResumed();

    void openTodayCalendar();

    void showPreviousMonth();

    void showNextMonth();

    void showPreviousYear();

    void showNextYear();

    void openRegionPicker(RegionAdditionalInfo regionAdditionalInfo);

    void viewMoreCalendars();

    void viewMoreExhibitions();
}
