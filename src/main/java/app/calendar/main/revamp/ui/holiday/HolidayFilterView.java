/*
 * View contract for the holiday year filter: show the list of years, or a single year.
 */
package app.calendar.main.revamp.ui.holiday;

import app.ui.base.MessageView;

import java.util.ArrayList;

public interface HolidayFilterView extends MessageView {
    void showYears(ArrayList<Integer> years);
    void showYear(int year);
}
