package app.birthday;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import c.v.a.j.g_2;
import app.billing.CalendarHelper;
import app.ads.ui.AdsManager;
import app.calendar.CalendarPrefs;

import com.velrobex.southafricacalendar.R;

import f.m.d.q_2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Formats the saved birthday with the localized date pattern and preferred locale; with no saved
 * birthday it shows 1 January 1900 instead.
 */
public class BirthdayDialogs {
    public static String formatBirthday(Context context) {

        Date d=CalendarHelper.getBirthday(context);
        Calendar c=Calendar.getInstance();
        if(d==null)
            c.set(1900,0,1);
        else
            c.setTime(d);

        SimpleDateFormat formatter = new SimpleDateFormat(context.getString(R.string.date_format_pattern), CalendarHelper.getPreferredLocale(context));
        return formatter.format(c.getTime());
    }

    public static void showBirthdayPicker(final Context context, q_2 manager, DialogInterface.OnDismissListener dismissListener) {
        Date d=CalendarHelper.getBirthday(context);
        Calendar c=Calendar.getInstance();
        // Default picker position is day 1 of 1980 when no birthday is saved; a saved date
        // replaces it entirely.
        c.set(Calendar.YEAR,1980);
        c.set(Calendar.DAY_OF_YEAR,1);
        if(d!=null)
            c.setTime(d);


        g_2 datePicker = g_2.J2(
                new g_2.b() {
                    @Override
                    public void a(g_2 view, int year, int monthOfYear, int
                            dayOfMonth) {

                        Calendar cal= Calendar.getInstance();
                        // Picker months are zero-based like Calendar, so they pass straight
                        // through; time of day keeps the current clock time.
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


        datePicker.p0=dismissListener;

        // minDate is today and maxDate is 1 January 1900, so the two bounds are passed in reverse
        // chronological order.
        Calendar minDate = Calendar.getInstance();
        Calendar maxDate = Calendar.getInstance();
        maxDate.set(1900,0,1);
        datePicker.A0=context.getString(R.string.birthday);

        datePicker.N2(minDate);
        datePicker.O2(maxDate);
        datePicker.P0 = g_2.d.VERSION_1;

        datePicker.P2(AdsManager.isDarkTheme(context));
        datePicker.M2(CalendarPrefs.getFirstDayOfWeek(context));

        // The tag lets the fragment manager find this dialog again by name.
        datePicker.B2(manager, "birthdayPickerDialog");
    }
}
