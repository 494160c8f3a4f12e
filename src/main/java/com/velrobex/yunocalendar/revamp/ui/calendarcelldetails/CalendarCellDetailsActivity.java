/*
 * Shows CalendarCellDetailsFragment full-screen for a single calendar cell passed in as JSON.
 * start writes the cell to the "calendarCellData" extra. onCreate may force portrait, parses the
 * extra back into calendarCell, and adds a new fragment with the cell as JSON in its arguments
 * only when none is attached to the content view yet. An empty extra shows an error toast and
 * finishes before any fragment is added.
 */
package com.velrobex.yunocalendar.revamp.ui.calendarcelldetails;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.calendar.celldetails.CalendarCellDetailsFragment;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.southafricacalendar.R;

public class CalendarCellDetailsActivity extends AppCompatActivity {

    /**
     * Holds the cell parsed from the launch intent.
     */
    public CalCell calendarCell;

    public static void start(Context context, CalCell calendarCell) {
        Intent starter = new Intent(context, CalendarCellDetailsActivity.class);
        starter.putExtra("calendarCellData", calendarCell.toJson());
        starter.addFlags(335548416);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // isInMultiWindowMode only exists from API 24, so older versions skip the check; portrait
        // is forced only when the portrait_only resource is true and none of the four portrait
        // modes is already requested.
        if (Build.VERSION.SDK_INT < 24 || (Build.VERSION.SDK_INT >= 24 && !isInMultiWindowMode())) {
            boolean b_portrait_only = getResources().getBoolean(R.bool.portrait_only);
            if (b_portrait_only == true) {
                if ((getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) && (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) && (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) && (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT)) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        }

        Bundle b = getIntent().getExtras();
        if (b != null) {
            String calendarCellData = b.getString("calendarCellData");

            // A missing or empty extra shows a toast and finishes; the return stops the fragment
            // setup below.
            if (TextUtils.isEmpty(calendarCellData)) {
                Toast.makeText(this, R.string.error_occurred, Toast.LENGTH_SHORT).show();
                finish();

                return;
            } else {
                calendarCell = CalCell.fromJson(calendarCellData);
            }
        }

        // After recreation the FragmentManager restores the fragment it had before, so this check
        // keeps a second copy from being added.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = supportFragmentManager.beginTransaction();
            CalCell calendarCell = this.calendarCell;
            Fragment frag = new CalendarCellDetailsFragment();
            Bundle args = new Bundle();
            // The fragment gets the cell as JSON under the same key that the activity's own intent
            // uses.
            args.putString("calendarCellData", calendarCell.toJson());
            frag.setArguments(args);
            ft.add(android.R.id.content, frag);
            ft.commit();
        }
    }
}
