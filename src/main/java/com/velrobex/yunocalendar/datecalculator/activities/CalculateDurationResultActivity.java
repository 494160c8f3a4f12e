/*
 * Shows how far apart two instants are, which arrive as epoch-millisecond extras "startDate" and
 * "endDate". onCreate does all the work in one pass. It loads the banner and interstitial, builds
 * a toolbar title from the two instants and fills a headline with the non-zero calendar fields. It
 * then adds a card that restates the gap in each unit as a decimal number. The back key, the
 * toolbar up arrow and the home button all go through the same interstitial check. That check
 * relies on loadInterstitialAd having run in onCreate first.
 */
package com.velrobex.yunocalendar.datecalculator.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.billing.CalendarHelper;
import app.common.module.datecalc.listener.PromoClickListener;
import util.date.DateUtils;
import view.data.DataCardView;
import view.data.DataRowView;
import app.ads.ui.AdsManager;
import app.ui.auth.AuthBaseActivity;
import app.util.AdHelper;
import com.velrobex.auth.YunoUser;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.datecalculator.customclasses.DataRow;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.Period;
import org.joda.time.PeriodType;

public class CalculateDurationResultActivity extends AuthBaseActivity
{

    public Toolbar toolbar;
    public TextView durationText;
    public Button homeButton;
    public CardView promoCard;
    public DateTime startDateTime;
    public DateTime endDateTime;
    public LinearLayout contentLayout;

    public boolean is24HourFormat = false;

    public View.OnClickListener homeClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // The result is recorded before either branch runs, so the caller sees RESULT_OK
            // however the screen closes; when the interstitial is shown, finish is not called
            // here.
            setResult(Activity.RESULT_OK, null);
            if (shouldShowInterstitial(CalculateDurationResultActivity.this))
            {
                showInterstitialAd();
            }
            else
            {
                finish();
            }
        }
    };

    @Override
    public boolean isAdEnabled()
    {
        // Reports ads as disabled to the base class; the banner and interstitial in onCreate are
        // still requested directly.
        return false;
    }

    @Override
    public void onUserChanged(YunoUser user)
    {
    }


    @Override
    public void onBackPressed()
    {
        // An interstitial takes the place of the default back handling, and super.onBackPressed
        // runs only when no interstitial is due.
        if(shouldShowInterstitial(this)){
            showInterstitialAd();
        }
        else
        {
            super.onBackPressed();
        }

    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculate_duration_result);

        AdsManager.notifyAdClosed(context, "Calculate Duration Result Screen");

        showBanner(
                (RelativeLayout) findViewById(R.id.relative_layout_adview),
                getString(R.string.calculate_duration_result_banner_ad_unit_id)
        );

        loadInterstitialAd(
                getString(R.string.calculate_duration_result_interstitial_ad_unit_id)
        );

        // The stored preference defaults to false, so without it the same-day header shows times
        // in 12-hour form.
        is24HourFormat = AdHelper.getBooleanPref(context, "is24HourFormat", false);

        contentLayout = (LinearLayout) findViewById(R.id.linear_layout_content);

        durationText = (TextView) findViewById(R.id.text_view_duration);
        homeButton = (Button) findViewById(R.id.button_home);

        homeButton.setOnClickListener(homeClickListener);

        promoCard = (CardView) findViewById(R.id.cv_promo);
        promoCard.setOnClickListener(new PromoClickListener(this));

        // Both fields start as the current time. With no extras they stay nearly equal, so every
        // result reads close to zero.
        startDateTime = new DateTime();
        endDateTime = new DateTime();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            // withMillis keeps the zone of the default DateTime. A bundle that lacks a key gives 0
            // from getLong, which is the epoch.
            startDateTime = startDateTime.withMillis(bundle.getLong("startDate"));
            endDateTime = endDateTime.withMillis(bundle.getLong("endDate"));

        }
        else
        {
            AdHelper.showToast(context, R.string.error_occurred);
            AdsManager.notifyAdOpened(context, "Error", "Error passing dates to Calculate Duration Result Screen");
        }

        String startAndEndDatesHeaderText = "";

        //check if sameday
        if (DateUtils.isSameDay(startDateTime.toDate(), endDateTime.toDate()))
        {
            // Two instants on the same day differ only in time, so the title shows two times;
            // otherwise it shows two day-month-year dates.
            startAndEndDatesHeaderText = CalendarHelper.formatTime(context,
                    startDateTime, is24HourFormat);
            startAndEndDatesHeaderText =
                    startAndEndDatesHeaderText + " "
                            + getString(R.string.to)
                            + " "
                            + CalendarHelper.formatTime(context,
                            endDateTime, is24HourFormat);
        }
        else
        {
            startAndEndDatesHeaderText = CalendarHelper.formatDayMonthYear(context, startDateTime);
            startAndEndDatesHeaderText =
                    startAndEndDatesHeaderText + " "
                            + getString(R.string.to)
                            + " "
                            + CalendarHelper.formatDayMonthYear(context, endDateTime);
        }

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(startAndEndDatesHeaderText);
        setSupportActionBar(toolbar);

        //Set back button to dismiss
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        durationText.setText(getTimeTextFromTwoDateTimes(startDateTime, endDateTime));

        ArrayList<DataRowView> dataRows = new ArrayList<>();

        //Years, months, weeks, days, hours, minutes, seconds.
        Period p = new Period(startDateTime, endDateTime, PeriodType.yearMonthDayTime());
        // Period splits the gap into calendar fields (years, months, days, then time fields).
        // Duration holds the exact milliseconds, from which the standard day, hour, minute and
        // second totals come.
        Duration duration = new Duration(startDateTime, endDateTime);

        // Fields below days are dropped. For 1 year 6 months 15 days: 1 + 6/12 + 15/365 = 1.541.
        // "%.3f" uses the default locale, so the separator may be a comma.
        String years = String.format("%.3f", (p.getYears() + (p.getMonths() * 1.0) / 12 + (p.getDays() * 1.0) / 365));
        // Months are years*12 + months + days/30, so 1 year 6 months 15 days gives 12 + 6 + 0.5 =
        // 18.500.
        String months = String.format("%.3f", (p.getYears() * 12 + (p.getMonths() * 1.0) + (p.getDays() * 1.0) / 30));
        // Only whole 24-hour days count here; 10 days 20 hours gives 10/7 = 1.429.
        String weeks = String.format("%.3f", (duration.getStandardDays() * 1.0) / 7);
        // This adds the whole standard days to the period's hour field over 24. For 3 days 6 hours
        // that is 3 + 6/24 = 3.250; minutes and seconds are not counted.
        String days = String.format("%.3f",
                (duration.getStandardDays() * 1.0)
                        + p.getHours() * 1.0 / 24
        );
        // This adds total whole hours to the period's minute field over 60; 2 hours 30 minutes
        // gives 2.500.
        String hours = String.format("%.3f",
                (duration.getStandardHours() * 1.0)
                        + p.getMinutes() * 1.0 / 60
        );
        // Total whole minutes plus the period's seconds field over 60; 5 minutes 30 seconds gives
        // 5.500.
        String minutes = String.format("%.3f",
                (duration.getStandardMinutes() * 1.0)
                        + p.getSeconds() * 1.0 / 60
        );
        // The total whole seconds are printed as an integer, with no decimals.
        String seconds = String.format("%d",
                duration.getStandardSeconds()
        );

        //Years data
        DataRow yearsData = new DataRow(getString(R.string.years_label), years);
        dataRows.add(new DataRowView(context, yearsData));

        //Months data
        DataRow monthsData = new DataRow(getString(R.string.months_label), months);
        dataRows.add(new DataRowView(context, monthsData));

        //Weeks data
        DataRow weeksData = new DataRow(getString(R.string.weeks_label), weeks);
        dataRows.add(new DataRowView(context, weeksData));

        //Days data
        DataRow daysData = new DataRow(getString(R.string.days_label), days);
        dataRows.add(new DataRowView(context, daysData));

        //Hours data
        DataRow hoursData = new DataRow(getString(R.string.hours_label), hours);
        dataRows.add(new DataRowView(context, hoursData));

        //Minutes data
        DataRow minutesData = new DataRow(getString(R.string.minutes_label), minutes);
        dataRows.add(new DataRowView(context, minutesData));

        //Seconds data
        DataRow secondsData = new DataRow(getString(R.string.seconds_label), seconds);
        dataRows.add(new DataRowView(context, secondsData));

        //Setup card
        DataCardView dataCardView = new DataCardView(context, getString(R.string.more_results), dataRows);
        // The rows appear in the order added: years down to seconds.
        contentLayout.addView(dataCardView);

    }

    /**
     * Builds the headline from the same year-month-day-time Period, using a singular word only
     * when a field is exactly 1. Only fields above zero are joined with spaces, so 1 year 0 months
     * 3 days 0 hours 5 minutes becomes "1 <year> 3 <days> 5 <minutes>". Milliseconds are ignored.
     */
    protected String getTimeTextFromTwoDateTimes(DateTime start, DateTime end)
    {
        //Years, months, days, hours, minutes, seconds.
        Period period = new Period(start, end, PeriodType.yearMonthDayTime());

        String yearsText = String.valueOf(period.getYears());
        if (period.getYears() == 1)
        {
            yearsText = yearsText + " " + context.getString(R.string.date_calculator_year);
        }
        else
        {
            yearsText = yearsText + " " + context.getString(R.string.years);
        }

        String monthsText = String.valueOf(period.getMonths());
        if (period.getMonths() == 1)
        {
            monthsText = monthsText + " " + context.getString(R.string.month);
        }
        else
        {
            monthsText = monthsText + " " + context.getString(R.string.months);
        }

        String daysText = String.valueOf(period.getDays());
        if (period.getDays() == 1)
        {
            daysText = daysText + " " + context.getString(R.string.day);
        }
        else
        {
            daysText = daysText + " " + context.getString(R.string.days);
        }

        String hoursText = String.valueOf(period.getHours());
        if (period.getHours() == 1)
        {
            hoursText = hoursText + " " + context.getString(R.string.hour);
        }
        else
        {
            hoursText = hoursText + " " + context.getString(R.string.hours);
        }

        String minutesText = String.valueOf(period.getMinutes());
        if (period.getMinutes() == 1)
        {
            minutesText = minutesText + " " + context.getString(R.string.minute);
        }
        else
        {
            minutesText = minutesText + " " + context.getString(R.string.minutes);
        }

        String secondsText = String.valueOf(period.getSeconds());
        if (period.getSeconds() == 1)
        {
            secondsText = secondsText + " " + context.getString(R.string.second);
        }
        else
        {
            secondsText = secondsText + " " + context.getString(R.string.seconds);
        }

        ArrayList<String> myArray = new ArrayList<>();


        if (period.getYears() > 0)
        {
            myArray.add(yearsText);
        }
        if (period.getMonths() > 0)
        {
            myArray.add(monthsText);
        }
        if (period.getDays() > 0)
        {
            myArray.add(daysText);
        }
        if (period.getHours() > 0)
        {
            myArray.add(hoursText);
        }
        if (period.getMinutes() > 0)
        {
            myArray.add(minutesText);
        }
        if (period.getSeconds() > 0)
        {
            myArray.add(secondsText);
        }

        String result = "";
        for (String text : myArray)
        {
            result = result + text + " ";
        }

        // Each piece is followed by a space, so trim removes the last one.
        result = result.trim();

        // When no field is positive the text is empty. That happens for equal instants, and for an
        // end before the start where every field is zero or negative. The text then falls back to
        // zero seconds.
        if (TextUtils.isEmpty(result))
        {
            result = "0 " + getString(R.string.seconds);
        }

        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        switch (id)
        {
            // The toolbar up arrow reuses onBackPressed, so it gets the same interstitial handling
            // as the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_settings:
                startActivity(new Intent(this.context, SettingsActivity.class));
                return true;
        }


        return super.onOptionsItemSelected(item);
    }

}
