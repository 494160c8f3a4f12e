/*
 * Runs the nearby-airport search. requestLocation asks for a single high-accuracy location fix,
 * then fetchNearbyAirports queries the repository with it. Results reach the view through
 * airportsLiveData and observable flags. State shared across these callbacks includes the last
 * location, the cached airport list, the search query and whether a nearby request is pending.
 * Each success or error path re-enables the button and restores the nearby title.
 */
package ui.airportsearch;

import android.location.Location;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import app.calendar.repository.CalendarRepository;
import app.rx.schedulers.SchedulerProvider;
import calendar.ui.base.LocalizedBaseViewModel;

import com.google.android.gms.location.LocationRequest;
import com.velrobex.southafricacalendar.R;
import com.patloew.rxlocation.RxLocation;
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;

public class AirportSearchViewModel extends LocalizedBaseViewModel<AirportSearchView> {

	/**
	 * Set together with isEmpty as its inverse, e.g. 3 airports gives hasResults true and isEmpty
	 * false. Both start false.
	 */
	public ObservableBoolean hasResults = new ObservableBoolean(false);

	public ObservableBoolean isEmpty = new ObservableBoolean(false);

	/**
	 * isButtonEnabled starts true and is reset to true once a request ends; false means a request is
	 * in flight.
	 */
	public ObservableBoolean isButtonEnabled = new ObservableBoolean(true);

	public ObservableBoolean isFetchDone = new ObservableBoolean(true);

	public ObservableField<String> title = new ObservableField<>("");

	public ObservableList<Airport> airportsList = new ObservableArrayList<>();

	public MutableLiveData<List<Airport>> airportsLiveData = new MutableLiveData<>();

	/**
	 * Nearby results are published only while this is empty.
	 */
	public String searchQuery = "";

	public boolean isSearchCleared = false;

	/**
	 * Set by requestLocation and cleared by resetSearch. Results arriving after a reset still
	 * refresh the cache but are not published.
	 */
	public boolean isNearbyRequested = false;

	public RxLocation locationProvider;

	public LocationRequest locationRequest;

	/**
	 * Replaced on every successful fetch, even when the results are not published.
	 */
	public ArrayList<Airport> airports = new ArrayList<>();

	/**
	 * fetchNearbyAirports reads this field, so it must be set before that call.
	 */
	public Location lastLocation;

	/**
	 * Starts in a loading, non-empty state with the nearby title, and prepares a one-shot location
	 * request.
	 */
	public AirportSearchViewModel(
			final CalendarRepository repository, final SchedulerProvider schedulerProvider) {
		super(repository, schedulerProvider);
		this.title.set(getString2(R.string.airport_search_nearby));
		this.setEmpty(false);
		this.setLoading(true);
		locationProvider = new RxLocation(context);
		final LocationRequest locationRequest = new LocationRequest();
		// 100 is the Play Services high-accuracy priority.
		locationRequest.setPriority(100);
		// The update stream ends after the first fix, so the success callback runs once per
		// request.
		locationRequest.setNumUpdates(1);
		locationRequest.setInterval(5000L);
		this.locationRequest = locationRequest;
	}

	/**
	 * Disables the button and shows the loading title until a success or error callback re-enables
	 * it. Location work runs on the computation scheduler; results are handled on the main
	 * scheduler.
	 */
	public void requestLocation() {
		this.isNearbyRequested = true;
		this.isButtonEnabled.set(false);
		this.title.set(getString2(R.string.airport_search_nearby_loading));
		this.setLoading(true);
		this.setEmpty(false);
		locationProvider.location()
				.updates(locationRequest)
				.subscribeOn(schedulerProvider.getComputationScheduler())
				.observeOn(schedulerProvider.getMainScheduler())
				.subscribe(
						location -> {
							// Stored first because fetchNearbyAirports reads lastLocation rather
							// than taking the fix as an argument.
							AirportSearchViewModel.this.lastLocation = location;
							fetchNearbyAirports();
						},
						this::onLocationError,
						Functions.EMPTY_ACTION,
						Functions.emptyConsumer());
	}

	/**
	 * Unlike onFetchError, this leaves loading true and empty false, as requestLocation set them.
	 */
	public void onLocationError(final Throwable e) throws Exception {
		this.payload.showError(e);
		this.isButtonEnabled.set(true);
		this.title.set(getString2(R.string.airport_search_nearby));
	}

	public void onFetchError(final Throwable e) throws Exception {
		this.payload.showError(e);
		this.setLoading(false);
		this.setEmpty(true);
		this.isButtonEnabled.set(true);
		this.title.set(getString2(R.string.airport_search_nearby));
	}

	/**
	 * Calls setEmpty(true) whatever the list size, while isEmpty and hasResults follow the list
	 * itself.
	 */
	public void onAirportsLoaded(final ArrayList<Airport> airports) throws Exception {
		this.airportsLiveData.setValue(airports);
		this.setEmpty(true);
		this.setLoading(false);
		this.isEmpty.set(airports.isEmpty());
		this.hasResults.set(!airports.isEmpty());
		this.isButtonEnabled.set(true);
		this.title.set(getString2(R.string.airport_search_nearby));
	}

	/**
	 * Treats a failed search as zero results: isEmpty becomes true and hasResults false, alongside
	 * the error message.
	 */
	public void onSearchError(final Throwable e) throws Exception {
		this.payload.showError(e);
		this.setEmpty(true);
		this.setLoading(false);
		this.isEmpty.set(true);
		this.hasResults.set(false);
		this.isButtonEnabled.set(true);
		this.title.set(getString2(R.string.airport_search_nearby));
	}

	/**
	 * The subscription is added to disposables. Errors go to onFetchError, which also ends loading
	 * and re-enables the button.
	 */
	public final void fetchNearbyAirports() {
		this.disposables.add(
				((CalendarRepository) repository)
						.getAirportsNearby(lastLocation)
						.subscribeOn(schedulerProvider.getComputationScheduler())
						.observeOn(schedulerProvider.getMainScheduler())
						.subscribe(
								airports -> {
									this.airports.clear();
									this.airports.addAll(airports);
									// Publishes only when a nearby request is pending and there is
									// no search text. Otherwise, such as after resetSearch, the
									// LiveData and result flags stay as they were.
									if (isNearbyRequested && this.searchQuery.isEmpty()) {
										airportsLiveData.setValue(airports);
										this.isEmpty.set(airports.isEmpty());
										this.hasResults.set(!airports.isEmpty());
									}
									// Loading, button and title are reset on every success,
									// whether or not the results were published.
									this.setLoading(false);
									this.setEmpty(true);
									this.isButtonEnabled.set(true);
									this.title.set(getString2(R.string.airport_search_nearby));
								},
								this::onFetchError));
	}

	/**
	 * Only passes the airport to the view; no state here changes.
	 */
	public void selectAirport(final Airport airport) {
		this.payload.showAirport(airport);
	}

	/**
	 * Leaves the button, title and cached airports untouched. A fetch still in flight will then
	 * cache its results without publishing them.
	 */
	public void resetSearch() {
		this.isNearbyRequested = false;
		this.setLoading(false);
		this.setEmpty(true);
	}
}
