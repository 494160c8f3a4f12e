/*
 * Callbacks that the presenter and the month pages use on the pager screen: build the pages once
 * the year data is ready, report a month shown, and open one cell's details.
 */
package app.calendar.celldialog;

import com.velrobex.calendardatamodel.model.CalCell;

/**
 * Screen contract of the interactive calendar pager, called back by CellDialogPresenter and the
 * month pages it hosts.
 */
public interface CellDialogView {

    /**
     * Shares the page that is shown (its image goes to the full-screen viewer).
     */
    void showLoading();

    /**
     * Builds the tabs and pages from the tab list the screen was started with.
     */
    void showMonthFragments();

    /**
     * A month page has shown its cells. month is 1-based.
     */
    void showMonth(int year, int month);

    void closeActivity();

    /**
     * Opens the details of one day cell.
     */
    void showCell(CalCell cell);
}
