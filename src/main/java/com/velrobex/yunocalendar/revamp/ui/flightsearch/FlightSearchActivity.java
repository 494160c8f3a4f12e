/*
 * Runs a flight search form on an AirportSearchViewModel that acts as presenter, with this
 * activity as its payload view. onCreate seeds the departure date from the intent, or today. It
 * then subscribes to the repository's stored airports on the IO scheduler and delivers them to the
 * presenter on the main thread, keeping the subscriptions in the presenter's disposables. Airport
 * picks come back through onActivityResult as JSON and are routed by request code. The presenter
 * drives the progress dialog, toasts and search button through setLoading, showError and
 * setEnabled.
 */
package com.velrobex.yunocalendar.revamp.ui.flightsearch;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.ads.ui.AdsManager;
import app.calendar.repository.CalendarRepository;
import app.ui.binding2.AirportFormBinding;

import calendar.ui.base.ViewPumpBaseActivity;

import com.google.gson.Gson;
import com.velrobex.auth.YunoUser;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;
import com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import ui.airport.AirportSearchView;
import ui.airport.AirportSearchViewModel;

/**
 * Flight search form: departure and return airports (picked in AirportSearchActivity, request
 * codes 5560 and 5561), departure and return dates, one-way or round trip. The search button opens
 * the flight search page for the chosen airports and dates.
 */
public class FlightSearchActivity extends ViewPumpBaseActivity<AirportFormBinding, AirportSearchViewModel>
        implements AirportSearchView {

    /**
     * Intent extra keys read back in onCreate.
     */
    public static final String DEPARTURE_DATE = "departureDate";
    public static final String FROM_CALENDAR = "fromCalendar";

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public AirportSearchViewModel presenter;
    /**
     * Set from the FROM_CALENDAR extra in onCreate; false when the extra is absent.
     */
    public boolean fromCalendar;

    /**
     * departureDate is yyyyMMdd, or null for today. fromCalendar is true when a day of the calendar
     * opens the form.
     */
    public static void launchWithDepartureDate(Context context, String departureDate, boolean fromCalendar) {
        Intent intent = new Intent(context, FlightSearchActivity.class);
        intent.putExtra(DEPARTURE_DATE, departureDate);
        intent.putExtra(FROM_CALENDAR, fromCalendar);
        context.startActivity(intent);
    }

    /**
     * Same as launchWithDepartureDate with the same arguments.
     */
    public static void start(Context context, String departureDate, boolean fromCalendar) {
        launchWithDepartureDate(context, departureDate, fromCalendar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_flight_search;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public AirportSearchViewModel createViewModel() {
        // Created once and cached, so onCreate and every later caller reach the same ViewModel
        // instance from the provider.
        if (presenter == null) {
            presenter = new ViewModelProvider(this, viewModelFactory).get(AirportSearchViewModel.class);
        }
        return presenter;
    }

    @Override
    public void onUserChanged(YunoUser user) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // payload has to be set before any presenter callback, since the presenter reports back to
        // the screen through it.
        createViewModel().payload = this;

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.flight_search_menu_title);
        AdsManager.notifyAdClosed(context, "Flight Search Screen");
        showBanner((RelativeLayout) findViewById(R.id.relative_layout_adview), AdsManager.adUnitIds.getBannerAdUnitId(this));

        // Defaults to now, and stays at now if the extra is missing, empty or fails to parse.
        Calendar departureDate = Calendar.getInstance();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            fromCalendar = extras.getBoolean(FROM_CALENDAR, false);
            String date = extras.getString(DEPARTURE_DATE);
            if (!TextUtils.isEmpty(date)) {
                try {
                    // Locale.US keeps the digit parsing independent of the device language; the
                    // parsed Date is midnight of that day in the default time zone, so the time of
                    // day is replaced.
                    departureDate.setTime(new SimpleDateFormat("yyyyMMdd", Locale.US).parse(date));
                } catch (ParseException e) {
                    // A malformed string is reported, but the form still opens on today.
                    showError(e);
                }
            }
        }
        // Pushed even when left at today, so the presenter always starts with a departure date.
        presenter.onDepartureDateSelected(departureDate);

        // The airports last used are filled in when the repository has them.
        CalendarRepository repository = presenter.repository;
        // Departure comes from the selected airport and return from the default airport; each
        // stream has its own error handler, so one failing does not stop the other.
        presenter.disposables.add(repository.getSelectedAirport()
                .subscribeOn(presenter.navigator.getIoScheduler())
                .observeOn(presenter.navigator.getMainScheduler())
                .subscribe(presenter::onDepartureAirportLoaded, presenter::onDepartureAirportError));
        presenter.disposables.add(repository.getDefaultAirport()
                .subscribeOn(presenter.navigator.getIoScheduler())
                .observeOn(presenter.navigator.getMainScheduler())
                .subscribe(presenter::onReturnAirportLoaded, presenter::onReturnAirportError));
    }

    public void showAirportPicker(boolean isDeparture) {
        AirportSearchActivity.launch(this, isDeparture);
    }

    /**
     * The return date cannot be before the departure date.
     */
    public void showDatePicker(final boolean isDeparture) {
        // The return picker opens on the return date, or on the departure date if no return date
        // is set yet, or on today.
        Calendar shown = isDeparture ? presenter.departureDate : presenter.returnDate;
        if (shown == null) {
            shown = presenter.departureDate != null ? presenter.departureDate : Calendar.getInstance();
        }
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // A fresh Calendar is built for each pick; only year, month and day are set, so it
                // keeps the current time of day.
                Calendar date = Calendar.getInstance();
                date.set(year, month, dayOfMonth);
                if (isDeparture) {
                    presenter.onDepartureDateSelected(date);
                } else {
                    presenter.onReturnDateSelected(date);
                }
            }
        }, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
        // Days before departure are disabled in the return picker. If the departure is the 10th,
        // the return picker starts at the 10th.
        if (!isDeparture && presenter.departureDate != null) {
            dialog.getDatePicker().setMinDate(presenter.departureDate.getTimeInMillis());
        }
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves both airports as they were.
        if (resultCode != RESULT_OK || data == null || data.getExtras() == null) {
            return;
        }
        String json = data.getExtras().getString("airport");
        if (TextUtils.isEmpty(json)) {
            return;
        }
        // The picked Airport arrives as JSON under the key "airport".
        Airport airport = new Gson().fromJson(json, Airport.class);
        // Any other request code is parsed and then ignored.
        if (requestCode == 5560) {
            presenter.setDepartureAirport(airport);
        } else if (requestCode == 5561) {
            presenter.setReturnAirport(airport);
        }
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            showProgress();
        } else {
            dismissProgress();
        }
    }

    @Override
    public void showError(String message) {
        // Skips the toast while the activity is closing and for empty messages.
        if (!isFinishing() && !TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The presenter enables the search button only through this call.
        binding.button.setEnabled(enabled);
    }

    public void handleError(Throwable throwable) {
        showError(throwable);
    }
}
