/*
 * Lets the user pick an airport, from a typed search or from a location-based list, and hands the
 * choice back to the calling screen as a JSON string. launch starts the screen for a result.
 * onCreate wires the injected adapter and view model, sets the view model's payload field to this
 * activity so it can call back, and feeds the view model's airports LiveData into showAirports.
 * Submitting a query either empties the list, keeps the current results, or runs an asynchronous
 * repository search whose outcome goes back to the view model. When showAirport is called, it puts
 * the airport in the result intent and finishes.
 */
package com.velrobex.yunocalendar.revamp.ui.airportsearch;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.AdHelper;
import com.google.gson.Gson;
import app.ui.base.BaseViewModel;
import app.ui.binding2.SearchScreenBinding;
import app.calendar.repository.CalendarRepository;
import app.airport.adapter.AirportListAdapter;
import calendar.ui.base.ViewPumpBaseActivity;
import app.ads.ui.AdsManager;
import com.velrobex.auth.YunoUser;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ui.airportsearch.AirportClickListener;
import ui.airportsearch.AirportSearchView;
import ui.airportsearch.AirportSearchViewModel;

import io.reactivex.Single;

public class AirportSearchActivity extends ViewPumpBaseActivity
        implements AirportSearchView {

    @Inject
    public AirportListAdapter adapter;
    @Inject
    public AirportSearchViewModel presenter;

    public SearchScreenBinding binding;
    public LinearLayoutManager layoutManager;

    /**
     * The request code is 5560 for departure and 5561 otherwise, so the caller's onActivityResult
     * must check these codes to know which airport came back. The isDeparture extra is read again
     * in onCreate to decide whether to start with a location lookup.
     */
    public static void launch(Activity activity, boolean isDeparture) {
        Intent intent = new Intent(activity, AirportSearchActivity.class);
        intent.putExtra("isDeparture", isDeparture);

        if (isDeparture) {
            activity.startActivityForResult(intent, 5560);
        } else {

            activity.startActivityForResult(intent, 5561);
        }
    }

    @Override
    public void showLoading() {
        // Clears the search text; passing false as the submit flag means onQueryTextSubmit is not
        // triggered by this.
        binding.searchView.setQuery("", false);
    }

    @Override
    public void showEmptyState() {
        // Only a granted permission leads to a location request; on denial nothing happens and the
        // screen stays as it is.
        AdHelper.requestLocationPermission(this, new AdHelper.PermissionListener() {
            @Override
            public void onDenied() {

            }

            @Override
            public void onGranted() {
                presenter.requestLocation();
            }
        });
    }

    @Override
    public void showAirport(Airport airport) {
        AdsManager.notifyAdOpened(context, "AirportSearchActivity", "Selected " + airport.getCode());

        Intent intent = new Intent();
        // The caller must read the "airport" extra and parse it back with Gson into the same
        // Airport class.
        intent.putExtra("airport", new Gson().toJson(airport));
        setResult(RESULT_OK, intent);

        // Finishing after setResult returns RESULT_OK and the intent to whoever called launch.
        finish();
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_airport_search;
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout from getLayoutId must inflate to SearchScreenBinding, or this cast throws
        // ClassCastException.
        binding = (SearchScreenBinding) super.binding;
        // Gives the view model a back-reference so it can call this activity's AirportSearchView
        // methods.
        presenter.payload = this;

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Row taps reach this activity through the listener wrapped around it.
        adapter.listener = new AirportClickListener(this);
        binding.recyclerView.setAdapter(adapter);

        // Updates are delivered only while this activity's lifecycle is active, and each one
        // replaces the contents of airportsList.
        presenter.airportsLiveData.observe(this, this::showAirports);
        getSupportActionBar().setTitle(R.string.airport_search_toolbar_title);
        AdsManager.notifyAdClosed(this, "Airport Search Screen");
        showBanner((RelativeLayout) findViewById(R.id.relative_layout_adview), AdsManager.adUnitIds.getBannerAdUnitId(this));

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to SearchView's default handling, so a search only
                // runs on submit.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                AirportSearchViewModel viewModel = AirportSearchActivity.this.presenter;
                // An empty query resets the stored query and leaves the list empty, because it is
                // cleared and then filled from a new empty list.
                if (TextUtils.isEmpty(query)) {
                    viewModel.searchQuery = "";
                    ArrayList list = new ArrayList<>();
                    viewModel.airportsList.clear();
                    viewModel.airportsList.addAll(list);
                } else if (TextUtils.equals(viewModel.searchQuery, query) && !viewModel.airportsList.isEmpty()) {
                    // the same query again shows the nearby list title
                    viewModel.isFetchDone.set(true);
                    viewModel.title.set(viewModel.getString2(R.string.airport_search_nearby));
                } else {
                    // The query is stored before searching, so submitting the same text again with
                    // results present takes the branch above and makes no new request; for
                    // example, submitting the same word twice searches once.
                    viewModel.searchQuery = query;
                    viewModel.setLoading(true);
                    viewModel.setEmpty(false);
                    // The search runs on the io scheduler and reports on the ui scheduler; the
                    // disposable is kept in the view model's container, and the result is passed
                    // on as a raw ArrayList.
                    viewModel.disposables.add(((CalendarRepository) viewModel.repository).searchAirports(query).flatMap(Single::just)
                            .subscribeOn(viewModel.schedulerProvider.io()).observeOn(viewModel.schedulerProvider.ui())
                            .subscribe(airports -> viewModel.onAirportsLoaded((ArrayList) airports),
                                    throwable -> viewModel.onSearchError(throwable)));
                }
                // The keyboard is hidden after every submit, whichever branch ran; if no view has
                // focus there is no window token, so this step is skipped.
                Activity activity = AirportSearchActivity.this;
                View view = activity.getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                // Returning true marks the submit as handled, so SearchView does no default action
                // of its own.
                return true;
            }
        });

        binding.cardView.setOnClickListener(this::onSearchIconClicked);
        // Starts with the search field expanded and not as an icon.
        binding.searchView.setIconified(false);
        Bundle b = getIntent().getExtras();

        if (b != null) {
            if (b.getBoolean("isDeparture")) {

                // Before API 23, location permission is granted at install, so the check only
                // applies from M onward. Departure without permission, arrival, or missing extras
                // all fall back to resetSearch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    presenter.resetSearch();
                } else {
                    presenter.requestLocation();
                }
            } else {
                presenter.resetSearch();
            }
        } else {
            presenter.resetSearch();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up acts like back; with no setResult call here, the caller gets the platform default
            // of RESULT_CANCELED.
            onBackPressed();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onUserChanged(YunoUser user) {

    }

    public void onSearchIconClicked(View view) {
        SearchView searchView = binding.searchView;
        if (searchView.isIconified()) {
            searchView.setIconified(false);
        }
    }

    /**
     * Replaces the list in place with clear and addAll, so anything bound to airportsList keeps
     * the same instance.
     */
    public void showAirports(List<Airport> orders) {
        presenter.airportsList.clear();
        presenter.airportsList.addAll(orders);
    }
}
