/*
 * A trampoline: onCreate reads the extra, starts one of two screens and then finishes, so this
 * activity never stays behind in the back stack.
 */
package com.velrobex.yunocalendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensActivity;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Opened by a reminder notification: shows the reminded day ("dateKey", yyyyMMdd) in the month
 * pager, or the main screen when the notification has no valid date. It has no view of its own.
 */
public class ReminderIntermediateActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String dateKey = getIntent().getStringExtra("dateKey");
        Calendar date = null;
        if (!TextUtils.isEmpty(dateKey)) {
            try {
                date = Calendar.getInstance();
                date.setTime(new SimpleDateFormat("yyyyMMdd", Locale.US).parse(dateKey));
            } catch (ParseException e) {
                date = null;
            }
        }
        // Calendar.MONTH counts from 0, so 1 is added to give the pager its 1-based month: a
        // parsed March gives 2 here and 3 after the addition.
        if (date != null) {
            // Back from the pager returns to the main screen.
            InteractiveScreensActivity.startWithDate(this, date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1,
                    date.get(Calendar.DAY_OF_MONTH), true);
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP closes the activities above an existing MainActivity in the task instead
            // of stacking a second copy on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        // Runs on both paths, so this view-less activity closes as soon as the next screen is
        // started.
        finish();
    }
}
