/*
 * Holds the state of a month and year picker dialog whose layout is inflated from the given
 * activity.
 */
package app.picker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.velrobex.southafricacalendar.R;

@SuppressLint("InflateParams")
public class MonthYearPickerDialog {

    public boolean cancelled = false;
    public Activity activity;
    public View view;
    public AlertDialog dialog;
    public int selectedYear;
    public int selectedMonth;
    public AlertDialog.Builder dialogBuilder;
    public NumberPicker monthPicker;
    public NumberPicker yearPicker;
    public boolean built = false;

    public MonthYearPickerDialog(Activity activity) {
        this.activity = activity;

        // Inflated with no parent view, which is why InflateParams is suppressed.
        view = activity.getLayoutInflater().inflate(R.layout.layout_month_year_picker, null);
    }

    public int getSelectedMonth() {
        // Needs monthPicker to be assigned first; right after construction it is still null.
        return monthPicker.getValue();
    }
}
