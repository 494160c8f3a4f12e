/*
 * Callbacks the presenter uses to dismiss, show the map, pick a date and report errors.
 */
package azan.dialog;

import app.ui.base.MessageView;

import java.util.Calendar;

public interface AzanDialogView extends MessageView {

    void dismissDialog();
    void showMapImage();
    void openDatePicker(Calendar calendar);
    @Override
    void showError(Throwable error);

}
