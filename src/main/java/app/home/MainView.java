/*
 * Declares the calls the main screen answers; its view model and binding use them.
 * MainDrawerListener calls several of the same names on MainActivity: drawer id 2 goes to
 * showMessage, 3 to restoreState, 8 to showProgress2 and 99 to showDialog. HomeFragment calls
 * hideEmptyState to reach the calendars tab.
 */
package app.home;

/**
 * What the main screen's view model and its binding ask of MainActivity. Several names do not say
 * what the screen does for them; each method says it.
 */
public interface MainView {

    /**
     * Builds the tab pages and the bottom navigation, once.
     */
    void closeDrawer();

    /**
     * Opens the region picker.
     */
    void updateTitle();

    /**
     * Reloads the home tab, or restarts the screen when it has none.
     */
    void refreshList();

    /**
     * Leaves the screen.
     */
    void showLoading();

    /**
     * Opens today's page of the interactive calendar.
     */
    void hideProgress();

    /**
     * Opens the app's web page.
     */
    void showError();

    /**
     * Opens the settings.
     */
    void showDialog();

    /**
     * Opens the date-duration calculator.
     */
    void showProgress2();

    /**
     * Opens the festivals and holidays list.
     */
    void restoreState();

    /**
     * Asks for the calendar permission, then opens the personal calendar events.
     */
    void showMessage();

    /**
     * Shows the bottom panel that a second back press leaves the screen from.
     */
    void closeActivity();

    /**
     * Opens the navigation drawer.
     */
    void finishView();

    /**
     * Offers the newer version of the app.
     */
    void openDatePicker();

    /**
     * Reads the signed-in user again, or shows the bottom panel when nobody is signed in.
     */
    void refreshEvents();

    void showEmptyState();

    /**
     * Shows the calendars tab.
     */
    void hideEmptyState();

    /**
     * Reloads the banner.
     */
    void refreshAds();

    /**
     * Answers the bottom panel's third button.
     */
    void onButtonThirdClicked();

    /**
     * Answers a tap on the bottom panel's version line.
     */
    void sendSettings();

    void trackEvent(String category, String label);

    void showToast(int msgResId);
}
