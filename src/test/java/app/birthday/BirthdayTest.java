/*
 * Tests of the birthday shown in the main screen's drawer header, stored on the device and, for a
 * signed-in user, in Firebase Realtime Database. A birthday is set either through the header's
 * date picker or directly with CalendarHelper.saveBirthday. It is then read back through
 * getBirthday, the header text or the database. atThisTime builds the Date values as the picker
 * would, and signOut after each test keeps a signed-in user from carrying over.
 */
package app.birthday;

import static app.ScreenTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import app.billing.CalendarHelper;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BirthdayTest {

    /** A birthday picked from the drawer header is stored and the header shows it and the age. */
    @Test
    public void birthdayFromDrawerHeaderShowsAge() {
        MainActivity main = startMainScreen();
        main.drawerResult.openDrawer();
        idle(1);
        View header = main.drawer.getView();
        View name = header.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_account_header_name);
        // Climbs from the name view through its parents until one has a click listener, because
        // the listener may sit on a container rather than on the text itself.
        while (!name.hasOnClickListeners()) {
            name = (View) name.getParent();
        }
        name.performClick();
        idle(1);

        DatePickerDialog picker = (DatePickerDialog) main.getSupportFragmentManager().findFragmentByTag("birthdayPickerDialog");
        // Selects the day as a tap in the calendar would, with the month 0-based (JUNE is 5); OK
        // then confirms it.
        picker.onDayOfMonthSelected(1990, Calendar.JUNE, 20);
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        idle(1);

        Calendar stored = Calendar.getInstance();
        stored.setTime(CalendarHelper.getBirthday(main));
        assertEquals(1990, stored.get(Calendar.YEAR));
        assertEquals(20, stored.get(Calendar.DAY_OF_MONTH));
        // Whole years from the birthday to today: a run on 19 June 2026 gives 35, on 20 June 2026
        // gives 36.
        int years = Period.between(LocalDate.of(1990, 6, 20), LocalDate.now()).getYears();
        assertTrue(containsText(header, main.getString(R.string.drawer_birthday) + ": 20 June 1990"));
        assertTrue(containsText(header, main.getString(R.string.drawer_age) + ": " + years + " years"));
    }

    /** The age counts a year only once this year's birthday is reached; on the day it is whole years. */
    @Test
    public void ageCountsYearFromTheBirthday() {
        MainActivity main = startMainScreen();
        String age = main.getString(R.string.drawer_age) + ": ";

        // One day short of 30 years, the age must still read 29 years 11 months; only the start is
        // compared, so any trailing part is ignored.
        CalendarHelper.saveBirthday(main, atThisTime(LocalDate.now().minusYears(30).plusDays(1)));
        // The profile is rebuilt after each save, and its email line carries the age text.
        assertTrue(main.createDrawerProfile().getEmail().getText().toString().startsWith(age + "29 years 11 months"));

        // Exactly 30 years ago today, the text must be exactly 30 years with no months part.
        CalendarHelper.saveBirthday(main, atThisTime(LocalDate.now().minusYears(30)));
        assertEquals(age + "30 years", main.createDrawerProfile().getEmail().getText().toString());
    }

    /** A signed-in user's birthday also goes to the database, under the user's login entry it names. */
    @Test
    public void signedInBirthdayStoredInDatabase() {
        Context context = RuntimeEnvironment.getApplication();
        FirebaseAuth.addAccountForTest("token-g6", "user-g6", "g6@example.com", "G6");
        // The sign-in is not awaited; the idle after the save gives it and the write time to run.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("token-g6", null));
        DatabaseReference users = FirebaseDatabase.getInstance().getReference(context.getString(R.string.users_node));
        // This login entry names where the birthday goes: the read below expects the path built
        // from the value's year, its first eight characters, the whole value and then the uid.
        users.child(context.getString(R.string.users_last_login_node_main)).child("user-g6").setValue("20261214_09");

        CalendarHelper.saveBirthday(context, atThisTime(LocalDate.of(1990, 6, 20)));
        idle(1);

        String[] stored = new String[1];
        users.child("2026/20261214/20261214_09/user-g6").child(context.getString(R.string.users_birthday_node))
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        stored[0] = String.valueOf(snapshot.getValue());
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                    }
                });
        idle(1);
        // The birthday is expected as a yyyyMMdd string.
        assertEquals("19900620", stored[0]);
    }

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    /** The date at this time of day, as the picker stores it. */
    private static Date atThisTime(LocalDate day) {
        // Calendar.getInstance keeps the current time of day; only the year, the month (0-based,
        // hence the -1) and the day are replaced.
        Calendar calendar = Calendar.getInstance();
        calendar.set(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        return calendar.getTime();
    }
}
