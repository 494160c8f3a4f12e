/*
 * Formats the stored birthday for display and opens a date picker to change it. formatBirthday
 * reads the saved date through CalendarHelper, falls back to 1 January 1900, and formats it with a
 * resource pattern and the preferred locale. showBirthdayPicker seeds the picker with the saved
 * date, limits it to a range ending now, and on selection saves the date, shows a toast and
 * reports the event to AdsManager.
 */
package app.birthday;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import app.billing.CalendarHelper;
import app.ads.ui.AdsManager;
import app.calendar.CalendarPrefs;

import androidx.fragment.app.FragmentManager;

import com.velrobex.southafricacalendar.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BirthdayDialogs {
    public static String formatBirthday(Context context) {

        Date d=CalendarHelper.getBirthday(context);
        Calendar c=Calendar.getInstance();
        // With no saved birthday, 1 January 1900 is formatted; Calendar months are zero-based, so
        // 0 is January.
        if(d==null)
            c.set(1900,0,1);
        else
            c.setTime(d);

        SimpleDateFormat formatter = new SimpleDateFormat(context.getString(R.string.date_format_pattern), CalendarHelper.getPreferredLocale(context));
        return formatter.format(c.getTime());
    }

    public static void showBirthdayPicker(final Context context, FragmentManager manager, DialogInterface.OnDismissListener dismissListener) {
        Date d=CalendarHelper.getBirthday(context);
        Calendar c=Calendar.getInstance();
        // With no saved birthday the picker opens on 1 January 1980, since day 1 of the year is
        // set after the year.
        c.set(Calendar.YEAR,1980);
        c.set(Calendar.DAY_OF_YEAR,1);
        if(d!=null)
            c.setTime(d);


        DatePickerDialog datePicker = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int
                            dayOfMonth) {

                        Calendar cal= Calendar.getInstance();
                        // The picker's monthOfYear is zero-based like Calendar's, so it passes
                        // straight through; hour and minute keep the current time.
                        cal.set(year,monthOfYear,dayOfMonth);
                        CalendarHelper.saveBirthday(context,cal.getTime());

                        Toast.makeText(context, R.string.birthday_set_success,Toast.LENGTH_SHORT).show();

                        AdsManager.notifyAdOpened(context,
                                "Birthday", "Set Birthday");
                    }
                },
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH));


        // The caller's listener is attached here so it runs when the dialog closes.
        datePicker.setOnDismissListener(dismissListener);

        // A birthday lies between 1 January 1900 and today.
        Calendar minDate = Calendar.getInstance();
        // Left at the moment of the call, so dates after today cannot be picked.
        Calendar maxDate = Calendar.getInstance();
        minDate.set(1900,0,1);
        datePicker.setTitle(context.getString(R.string.birthday));

        datePicker.setMinDate(minDate);
        datePicker.setMaxDate(maxDate);
        datePicker.setVersion(DatePickerDialog.Version.VERSION_1);

        datePicker.setThemeDark(AdsManager.isDarkTheme(context));
        datePicker.setFirstDayOfWeek(CalendarPrefs.getFirstDayOfWeek(context));

        datePicker.show(manager, "birthdayPickerDialog");
    }
}
