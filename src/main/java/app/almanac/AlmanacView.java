/*
 * Screen calls the almanac view model drives: date, subtitle, date picker and details.
 */
package app.almanac;

import app.ui.base.MessageView;

import java.util.Calendar;

public interface AlmanacView extends MessageView {

    void updateDate(Calendar calendar);

    void showDatePicker();

    void showDate(Calendar calendar, boolean force);

    void showSubtitle(String text);

    void showDetails();
}
