/*
 * Message view that the holiday list view model can ask to scroll to the next holiday.
 */
package app.calendar.main.revamp.ui.holiday.list;

import app.ui.base.MessageView;

public interface HolidayView extends MessageView {
    void scrollToUpcomingHoliday();
}
