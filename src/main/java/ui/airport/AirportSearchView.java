/*
 * View contract for the airport search screen: loading and enabled state, errors, and pickers for
 * the departure or return airport and date.
 */
package ui.airport;

import app.ui.base.MessageView;

public interface AirportSearchView extends MessageView {
    void setLoading(boolean loading);
    void showError(String message);
    void setEnabled(boolean enabled);
    void showAirportPicker(boolean isDeparture);
    void showDatePicker(boolean isDeparture);
}
