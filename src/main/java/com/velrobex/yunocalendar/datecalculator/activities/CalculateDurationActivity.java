/*
 * Collects a start and an end moment from the user, each optionally with a time of day, and opens
 * a result screen with both as epoch milliseconds. onCreate binds the views, wires every listener,
 * restores each side from a JSON string preference (or falls back to now), then fills the text
 * views. Date and time picker callbacks rewrite startDateTime or endDateTime and refresh the
 * display; picking from a card label chains the time picker after the date picker through the
 * shared openTimePickerAfterDate flag. saveInputs runs on Calculate and in onPause, and a
 * RESULT_OK from the result screen closes this activity as well.
 */
package com.velrobex.yunocalendar.datecalculator.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.ads.ui.AdsManager;
import app.billing.CalendarHelper;
import app.calendar.CalendarPrefs;
import app.util.AdHelper;
import app.ui.auth.AuthBaseActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.auth.YunoUser;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.datecalculator.customclasses.UserSelectedDateTime;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import org.joda.time.DateTime;
import org.joda.time.base.BaseDateTime;

public class CalculateDurationActivity extends AuthBaseActivity  {
    /**
     * Request code for the result screen; onActivityResult compares against it, so it must stay
     * distinct from any other request code this activity uses.
     */
    public static int resultRequestCode = 555;

    public Button calculateButton;

    /**
     * Both values are non-null once onCreate has run, and every listener and updateDisplays
     * dereferences them. Defaults and resets drop milliseconds, and picked times drop seconds too,
     * so seconds survive only from a restored value.
     */
    public DateTime startDateTime, endDateTime;

    public TextView startDateView, startTimeView, endDateView, endTimeView;
    public IconTextView startIncludeTimeIcon, endIncludeTimeIcon, startCardLabelIcon, endCardLabelIcon, startResetIcon, endResetIcon;
    public AppCompatCheckBox startIncludeTimeCheckBox, endIncludeTimeCheckBox;

    public boolean is24HourFormat;
    /**
     * True means the side still shows the fallback "now" rather than a user choice; any date or
     * time pick clears it, and the reset icons and an empty saved preference set it.
     */
    public boolean startDateUnset, endDateUnset; //unset inputs are saved as empty

    //Calculate button click listener
    public View.OnClickListener calculateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // When a side's include-time box is unchecked, its moment is cut to the start of that
            // day in its zone, e.g. 5 March 14:30 becomes 5 March 00:00, so only whole dates feed
            // the calculation.
            BaseDateTime validatedStartDateTime = startDateTime;
            BaseDateTime validatedEndDateTime = endDateTime;

            if (!startIncludeTimeCheckBox.isChecked()){
                validatedStartDateTime = startDateTime.withTimeAtStartOfDay();
            }
            if (!endIncludeTimeCheckBox.isChecked()){
                validatedEndDateTime = endDateTime.withTimeAtStartOfDay();
            }

            // Persists the current inputs before leaving so the same values come back when the
            // screen is rebuilt.
            saveInputs();
            AdsManager.notifyAdOpened(context, "Action", "Calculated Duration");

            Intent resultIntent = new Intent(context, CalculateDurationResultActivity.class);
            // Only instants travel to the result screen; the include-time choice is already folded
            // into them by the truncation above.
            resultIntent.putExtra("startDate", validatedStartDateTime.getMillis());
            resultIntent.putExtra("endDate", validatedEndDateTime.getMillis());
            // Started for a result so that onActivityResult can close this screen when the result
            // screen reports RESULT_OK.
            startActivityForResult(resultIntent, resultRequestCode);
        }
    };

    //Show Date picker click listeners
    public View.OnClickListener startDatePickerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The picker is given a zero-based month, so Joda's month 3 (March) goes in as 2; the
            // callbacks add 1 back before calling withDate.
            DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                    startDatePickerCallback,
                    startDateTime.getYear(),
                    startDateTime.getMonthOfYear() - 1,
                    startDateTime.getDayOfMonth()
            );
            datePickerDialog.setTitle(getString(R.string.date_picker_title_start_date));
            datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
            datePickerDialog.setThemeDark(AdsManager.isDarkTheme(context));
            datePickerDialog.setFirstDayOfWeek(CalendarPrefs.getFirstDayOfWeek(context));

            datePickerDialog.show(getSupportFragmentManager(), "startDatePickerDialog");
            // Set after showing the dialog; it is read only when the user confirms a date, in
            // startDatePickerCallback or endDatePickerCallback, and the flag is shared by both
            // sides.
            openTimePickerAfterDate = true;
        }
    };
    public View.OnClickListener endDatePickerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                    endDatePickerCallback,
                    endDateTime.getYear(),
                    endDateTime.getMonthOfYear() - 1,
                    endDateTime.getDayOfMonth()
            );
            datePickerDialog.setTitle(getString(R.string.date_picker_title_end_date));
            datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
            datePickerDialog.setThemeDark(AdsManager.isDarkTheme(context));
            datePickerDialog.setFirstDayOfWeek(CalendarPrefs.getFirstDayOfWeek(context));

            datePickerDialog.show(getSupportFragmentManager(), "endDatePickerDialog");
            openTimePickerAfterDate = true;
        }
    };

    //Reset button click listeners
    public View.OnClickListener startResetClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Resets to the current moment with milliseconds dropped and re-ticks include time,
            // which fires the change listener so the time view reappears.
            startDateTime = new DateTime();
            startDateTime = startDateTime.withMillisOfSecond(0);
            startIncludeTimeCheckBox.setChecked(true);
            // Marking the side unset makes saveInputs store an empty string, so the next launch
            // also starts from "now".
            startDateUnset = true;
            updateDisplays();
        }
    };

    public View.OnClickListener endResetClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            endDateTime = new DateTime();
            endDateTime = endDateTime.withMillisOfSecond(0);
            endIncludeTimeCheckBox.setChecked(true);
            endDateUnset = true;
            updateDisplays();
        }
    };

    //Open Date picker when clicking on date TextView
    public View.OnClickListener startDateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opened from the date text itself, so it uses the date-only callback, which never
            // chains into the time picker.
            DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                    startDateOnlyPickerCallback,
                    startDateTime.getYear(),
                    startDateTime.getMonthOfYear() - 1,
                    startDateTime.getDayOfMonth()
            );
            datePickerDialog.setTitle(getString(R.string.date_picker_title_start_date));
            datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
            datePickerDialog.setThemeDark(AdsManager.isDarkTheme(context));
            datePickerDialog.setFirstDayOfWeek(CalendarPrefs.getFirstDayOfWeek(context));

            datePickerDialog.show(getSupportFragmentManager(), "startDatePickerDialog");
        }
    };
    public View.OnClickListener endDateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                    endDateOnlyPickerCallback,
                    endDateTime.getYear(),
                    endDateTime.getMonthOfYear() - 1,
                    endDateTime.getDayOfMonth()
            );
            datePickerDialog.setTitle(getString(R.string.date_picker_title_end_date));
            datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
            datePickerDialog.setThemeDark(AdsManager.isDarkTheme(context));
            datePickerDialog.setFirstDayOfWeek(CalendarPrefs.getFirstDayOfWeek(context));

            datePickerDialog.show(getSupportFragmentManager(), "endDatePickerDialog");
        }
    };

    //Open time picker when clicking on time TextView
    public View.OnClickListener startTimeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Tapping the time text opens only the time picker and leaves the date untouched.
            showStartTimePicker(CalculateDurationActivity.this);
        }
    };
    public View.OnClickListener endTimeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showEndTimePicker(CalculateDurationActivity.this);
        }
    };

    //Include time in calculations
    public CompoundButton.OnCheckedChangeListener startIncludeTimeChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only visibility and icon color change here; the stored time of day is kept, and
            // Calculate and saveInputs read the checkbox state directly.
            if (isChecked){
                startTimeView.setVisibility(View.VISIBLE);
                startIncludeTimeIcon.setTextColor(AdHelper.getAccentColor(context));
            } else {
                startTimeView.setVisibility(View.GONE);
                startIncludeTimeIcon.setTextColor(ContextCompat.getColor(context, R.color.text_secondary));
            }
        }
    };
    public View.OnClickListener startIncludeTimeToggleListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // toggle fires startIncludeTimeChangeListener, so tapping the icon behaves exactly
            // like tapping the checkbox.
            startIncludeTimeCheckBox.toggle();
        }
    };
    public CompoundButton.OnCheckedChangeListener endIncludeTimeChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked){
                endTimeView.setVisibility(View.VISIBLE);
                endIncludeTimeIcon.setTextColor(AdHelper.getAccentColor(context));
            } else {
                endTimeView.setVisibility(View.GONE);
                endIncludeTimeIcon.setTextColor(ContextCompat.getColor(context, R.color.text_secondary));
            }
        }
    };
    public View.OnClickListener endIncludeTimeToggleListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            endIncludeTimeCheckBox.toggle();
        }
    };

    //Date picker callback listeners
    public DatePickerDialog.OnDateSetListener startDatePickerCallback = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
            // withDate replaces year, month and day but keeps the existing time of day, e.g. 10:15
            // stays 10:15 on the newly chosen date.
            startDateTime = startDateTime.withDate(year, monthOfYear + 1, dayOfMonth);
            updateDisplays();
            startDateUnset = false;

            // Chaining happens only once per card-label tap: the flag is cleared before deciding,
            // and the time picker opens only when the side currently includes time.
            if (openTimePickerAfterDate) {
                openTimePickerAfterDate = false;

                if (startIncludeTimeCheckBox.isChecked()){
                    showStartTimePicker(CalculateDurationActivity.this);
                }
            }
        }
    };
    public DatePickerDialog.OnDateSetListener startDateOnlyPickerCallback = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
            // Same date update as the chained callback, minus the time-picker step.
            startDateTime = startDateTime.withDate(year, monthOfYear + 1, dayOfMonth);
            updateDisplays();
            startDateUnset = false;
        }
    };
    public DatePickerDialog.OnDateSetListener endDatePickerCallback = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
            endDateTime = endDateTime.withDate(year, monthOfYear + 1, dayOfMonth);
            updateDisplays();
            endDateUnset = false;

            if (openTimePickerAfterDate) {
                openTimePickerAfterDate = false;

                // With include time unchecked the chain stops after the date, since a time would
                // be discarded at calculation anyway.
                if (endIncludeTimeCheckBox.isChecked()){
                    showEndTimePicker(CalculateDurationActivity.this);
                }
            }
        }
    };
    public DatePickerDialog.OnDateSetListener endDateOnlyPickerCallback = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
            endDateTime = endDateTime.withDate(year, monthOfYear + 1, dayOfMonth);
            updateDisplays();
            endDateUnset = false;
        }
    };

    //Time picker callback listeners
    public TimePickerDialog.OnTimeSetListener startTimePickerCallback = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
            // The picker's seconds argument is ignored; seconds and milliseconds are forced to
            // zero while the date part stays as it was.
            startDateTime = startDateTime.withTime(hourOfDay, minute, 0, 0);
            updateDisplays();
            // Picking just a time also counts as a user choice, so the side becomes saved.
            startDateUnset = false;
        }
    };
    public TimePickerDialog.OnTimeSetListener endTimePickerCallback = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
            endDateTime = endDateTime.withTime(hourOfDay, minute, 0, 0);
            updateDisplays();
            endDateUnset = false;
        }
    };

    //Show time pickers
    public static void showStartTimePicker(CalculateDurationActivity ctx){
        // The dialog opens at the side's current hour and minute and follows the 12/24-hour
        // preference read in onCreate.
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                ctx.startTimePickerCallback,
                ctx.startDateTime.getHourOfDay(),
                ctx.startDateTime.getMinuteOfHour(),
                ctx.is24HourFormat
        );
        timePickerDialog.setTitle(ctx.getString(R.string.time_picker_title_start_time));

        timePickerDialog.show(ctx.getSupportFragmentManager(), "startTimePickerDialog");
    }

    public static void showEndTimePicker(CalculateDurationActivity ctx){
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                ctx.endTimePickerCallback,
                ctx.endDateTime.getHourOfDay(),
                ctx.endDateTime.getMinuteOfHour(),
                ctx.is24HourFormat
        );
        timePickerDialog.setTitle(ctx.getString(R.string.time_picker_title_end_time));

        timePickerDialog.show(ctx.getSupportFragmentManager(), "endTimePickerDialog");
    }

    //Open time pickers after date picker callback
    public boolean openTimePickerAfterDate = true;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A RESULT_OK from the result screen closes this screen too; any other result code on this
        // request leaves it open, and other requests go to the superclass.
        if (requestCode == resultRequestCode){
            if (resultCode == Activity.RESULT_OK){
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculate_duration);

        AdsManager.notifyAdClosed(context, "Calculate Duration Screen");

        RelativeLayout adViewLayout = findViewById(R.id.relative_layout_adview);
        // Places a banner into the layout container using the ad unit id from resources.
        showBanner(adViewLayout, getString(R.string.calculate_duration_banner_ad_unit_id));

        //Check 12 or 24 hour format
        is24HourFormat = AdHelper.getBooleanPref(context, "is24HourFormat", false);

        //Setup toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.title_calculate_duration_screen));
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar just installed by setSupportActionBar, so it is
        // non-null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        startDateView = findViewById(R.id.text_view_start_date);
        startTimeView = findViewById(R.id.text_view_start_time);
        startIncludeTimeIcon = findViewById(R.id.icon_text_view_include_time_start);
        startIncludeTimeCheckBox = findViewById(R.id.checkbox_include_time_start);
        startResetIcon = findViewById(R.id.icon_text_view_reset_start);
        startCardLabelIcon = findViewById(R.id.icon_text_view_start_card_label);
        endDateView = findViewById(R.id.text_view_end_date);
        endTimeView = findViewById(R.id.text_view_end_time);
        endIncludeTimeIcon = findViewById(R.id.icon_text_view_include_time_end);
        endIncludeTimeCheckBox = findViewById(R.id.checkbox_include_time_end);
        endResetIcon = findViewById(R.id.icon_text_view_reset_end);
        endCardLabelIcon = findViewById(R.id.icon_text_view_end_card_label);

        // Tapping the date text opens only the date picker, tapping the time text only the time
        // picker, and the card label opens both in sequence.
        startDateView.setOnClickListener(startDateClickListener);
        startTimeView.setOnClickListener(startTimeClickListener);
        startCardLabelIcon.setOnClickListener(startDatePickerClickListener);
        startIncludeTimeIcon.setOnClickListener(startIncludeTimeToggleListener);
        startResetIcon.setOnClickListener(startResetClickListener);
        // Attached before the saved state is restored below, so a setChecked there that changes
        // the box also updates the time view and icon color.
        startIncludeTimeCheckBox.setOnCheckedChangeListener(startIncludeTimeChangeListener);

        endDateView.setOnClickListener(endDateClickListener);
        endTimeView.setOnClickListener(endTimeClickListener);
        endCardLabelIcon.setOnClickListener(endDatePickerClickListener);
        endIncludeTimeIcon.setOnClickListener(endIncludeTimeToggleListener);
        endResetIcon.setOnClickListener(endResetClickListener);
        endIncludeTimeCheckBox.setOnCheckedChangeListener(endIncludeTimeChangeListener);

        calculateButton = findViewById(R.id.button_calculate);
        calculateButton.setOnClickListener(calculateClickListener);

        //Read saved inputs
        UserSelectedDateTime savedStartDate = null;
        // A missing preference, or the empty string saveInputs writes for an unset side, skips
        // parsing and falls through to the "now" default.
        String savedStartDateJson = AdHelper.getStringPref(context, "datesDurationInputStartDataKey");
        if (!TextUtils.isEmpty(savedStartDateJson)) {
            savedStartDate = UserSelectedDateTime.fromJson(savedStartDateJson);
        }

        // A null from fromJson also lands in the default branch, marking the side unset.
        if (savedStartDate != null){
            startDateTime = new DateTime(savedStartDate.getTimeInMilliseconds());
            // Restores the include-time choice; a date saved without time was stored at midnight,
            // so it comes back at 00:00.
            startIncludeTimeCheckBox.setChecked(savedStartDate.isTimeIncluded());
            startDateUnset = false;
        } else {
            startDateTime = new DateTime();
            startDateTime = startDateTime.withMillisOfSecond(0);
            startDateUnset = true;
        }

        UserSelectedDateTime savedEndDate = null;
        String savedEndDateJson = AdHelper.getStringPref(context, "datesDurationInputEndDataKey");
        if (!TextUtils.isEmpty(savedEndDateJson)) {
            savedEndDate = UserSelectedDateTime.fromJson(savedEndDateJson);
        }

        if (savedEndDate != null){
            endDateTime = new DateTime(savedEndDate.getTimeInMilliseconds());
            endIncludeTimeCheckBox.setChecked(savedEndDate.isTimeIncluded());
            endDateUnset = false;
        } else {
            endDateTime = new DateTime();
            endDateTime = endDateTime.withMillisOfSecond(0);
            endDateUnset = true;
        }

        // Called only after both DateTimes are assigned, because it formats both sides.
        updateDisplays();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch(item.getItemId())
        {
            case android.R.id.home:
                // The toolbar's up arrow behaves like the system back button.
                this.onBackPressed();
                return true;

            case R.id.action_settings:
                // Opens settings without finishing, so this screen stays underneath and saves its
                // inputs in onPause.
                startActivity(new Intent(context, SettingsActivity.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onUserChanged(YunoUser user) {

    }

    @Override
    public void onPause() {
        // Saving before super.onPause keeps the inputs whenever the screen is left, including for
        // the result screen, settings or the home screen.
        saveInputs();

        super.onPause();
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    public final void updateDisplays(){
        // Both time views are refreshed even while hidden, so they are already current when
        // include time is ticked again.
        startDateView.setText(CalendarHelper.formatDayMonthYear(context, startDateTime));
        startTimeView.setText(CalendarHelper.formatTime(context, startDateTime, is24HourFormat));
        endDateView.setText(CalendarHelper.formatDayMonthYear(context, endDateTime));
        endTimeView.setText(CalendarHelper.formatTime(context, endDateTime, is24HourFormat));
    }

    /**
     * Applies the same start-of-day truncation as Calculate and stores the include-time flag
     * alongside, e.g. an unchecked 5 March 14:30 is saved as 5 March 00:00 with the flag false.
     */
    public final void saveInputs(){
        BaseDateTime validatedStartDateTime = startDateTime;
        BaseDateTime validatedEndDateTime = endDateTime;

        if (!startIncludeTimeCheckBox.isChecked()){
            validatedStartDateTime = startDateTime.withTimeAtStartOfDay();
        }
        if (!endIncludeTimeCheckBox.isChecked()){
            validatedEndDateTime = endDateTime.withTimeAtStartOfDay();
        }

        // An unset side is written as an empty string rather than left alone, clearing any earlier
        // saved value so onCreate treats it as nothing saved.
        if (!startDateUnset) {
            UserSelectedDateTime userSelectedDateTime = new UserSelectedDateTime(validatedStartDateTime.getMillis(), startIncludeTimeCheckBox.isChecked());
            String json = userSelectedDateTime.toJson();
            AdHelper.putStringPref(context, "datesDurationInputStartDataKey", json);
        } else {
            AdHelper.putStringPref(context, "datesDurationInputStartDataKey", "");
        }

        if (!endDateUnset) {
            UserSelectedDateTime userSelectedDateTime = new UserSelectedDateTime(validatedEndDateTime.getMillis(), endIncludeTimeCheckBox.isChecked());
            String json = userSelectedDateTime.toJson();
            AdHelper.putStringPref(context, "datesDurationInputEndDataKey", json);
        } else {
            AdHelper.putStringPref(context, "datesDurationInputEndDataKey", "");
        }

    }

    @Override
    public boolean isAdEnabled() {
        return false;
    }
}
