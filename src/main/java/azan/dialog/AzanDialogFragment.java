/*
 * Shows prayer times in a bottom-sheet dialog for the device's current location, a chosen date and
 * a chosen calculation method, with the injected AzanDialogPresenter as both view model and logic
 * holder. show2 adds one instance to the back stack. onCreate hands the presenter this view so it
 * can call back, and onCreateView sets today's date and starts a delayed location fix followed by
 * an address lookup whose result feeds the presenter. onViewCreated fills the method spinner and
 * restores the stored choice; the spinner listener and the date picker then update the presenter
 * and recalculate once both a location and a method are known. onDestroyView stops the location
 * chain.
 */
package azan.dialog;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ads.ui.AdsManager;
import app.calendar.CalendarPrefs;
import app.ui.binding2.SpinnerHeaderBinding;
import app.ui.base.BaseViewModel;

import app.util.AdHelper;
import calendar.ui.base.BottomSheetBaseDialogFragment;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.model.AzanMethod;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.observable.ObservableTimer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class AzanDialogFragment extends BottomSheetBaseDialogFragment implements AzanDialogView {

    /**
     * Set in onCreateView from the base class's binding; onViewCreated, showMapImage and the
     * spinner rely on it being assigned first.
     */
    public SpinnerHeaderBinding binding3;

    @Inject
    public AzanDialogPresenter presenter;

    /**
     * Holds the timer, location and geocoding chain so onDestroyView can cancel it.
     */
    private Disposable locationDisposable;

    public static void show2(FragmentManager fragmentManager) {

        // throw null raises a NullPointerException, so a null manager fails before any transaction
        // is begun.
        if (fragmentManager == null) {
            throw null;
        }

        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            // A fragment still registered under this tag means a previous dialog is showing, so a
            // second one is not stacked on top.
            if (fragmentManager.findFragmentByTag("AzanDialogFragment") != null) {
                Timber.d("Not showing DialogFragment because previous fragment is not dismissed.", new Object[0]);
                return;
            }

            // The dialog goes on the back stack, so Back pops it like any other transaction.
            transaction.addToBackStack(null);
            AzanDialogFragment fragment = new AzanDialogFragment();
            Bundle args = new Bundle();
            fragment.setArguments(args);
            fragment.setStyle(0, R.style.CalendarCellDetailsDialog);
            // show commits the transaction under the same tag the check above looks for; an
            // IllegalStateException, such as a commit after state has been saved, is caught and
            // only printed.
            fragment.show(transaction, "AzanDialogFragment");

        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter reports back through payload (showMapImage, openDatePicker, showError), so
        // it is linked here, before the view and its location request exist.
        presenter.payload = this;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_azan;
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    public AzanDialogPresenter getPresenter() {
        return presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // No title bar, asked for before the fragment's view becomes the dialog's content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The base class inflates getLayoutId(), so the binding is this layout's
        // SpinnerHeaderBinding.
        binding3 = (SpinnerHeaderBinding) binding;
        RelativeLayout leftPanel = binding3.leftPanel;
        String adUnit = AdsManager.adUnitIds.getBannerAdUnitId(getActivity());
        // The banner is loaded into the left panel only when the base class supplies an ads
        // helper.
        if (getAdsHelper() != null) {
            getAdsHelper().loadBannerAd(getActivity(), leftPanel, adUnit, false);
        }

        // ADJUST_NOTHING keeps the dialog window from resizing or panning when the soft keyboard
        // opens.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        // date must be set before updateDate, which formats and converts it; loading stays on
        // until a location result or error arrives.
        presenter.date = Calendar.getInstance();
        presenter.updateDate();
        presenter.setLoading(true);
        presenter.setEmpty(false);

        // after one second, request a location fix and look up its address
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = Schedulers.computation();
        ObjectHelper.requireNonNull(unit, "unit is null");
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        // Math.max(1000L, 0L) is 1000, so the timer emits a single 0 after one second; flatMap
        // passes that tick to getLocationObservable, which ignores it and returns location updates
        // limited to one by the presenter's request.
        Observable locationObservable = new ObservableTimer(Math.max(1000L, 0L), unit, scheduler)
                .flatMap(presenter::getLocationObservable);
        Function<Location, SingleSource<Object>> mapper = presenter::lookupAddress;
        // Each fix becomes a Single of (location, address or null); success goes to
        // onLocationResolved with calculate set to true, and any failure in the timer, location or
        // geocoding step goes to onLocationError.
        ObjectHelper.requireNonNull(mapper, "mapper is null");
        // Geocoding runs on the io scheduler and results are delivered on the ui scheduler; the
        // times are calculated as soon as the location is known.
        locationDisposable = new ObservableFlatMapSingle<Location, Object>(locationObservable, mapper, false).subscribeOn(presenter.schedulerProvider.io()).observeOn(presenter.schedulerProvider.ui())
                .subscribe(pair -> presenter.onLocationResolved(true, (Pair) pair), presenter::onLocationError,
                        Functions.EMPTY_ACTION, Functions.emptyConsumer());

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        List<String> list = new ArrayList<>();

        // Names are added in getAzanMethods order, so a spinner position maps straight back to the
        // same method in the listener.
        ArrayList<AzanMethod> items = AzanMethod.getAzanMethods();
        for (int i = 0; i < items.size(); i++) {
            list.add(items.get(i).getName());
        }

        ArrayAdapter<String> listAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, list);
        listAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding3.spinner.setAdapter(listAdapter);
        binding3.spinner.setOnItemSelectedListener(azanMethodSelectedListener);

        // The id stored under the azan preference is resolved to a method, with EGYPT_SURVEY as
        // the default when nothing matches.
        AzanMethod methodStored = AzanMethod.getAzanMethodFromId(AdHelper.getStringPref(presenter.repository.getContext(), "azan"));
        if (methodStored == null) {
            methodStored = AzanMethod.EGYPT_SURVEY;
        }

        if (methodStored != null) {
            for (int i = 0; i < items.size(); i++) {
                // Ids compare case-insensitively; selecting the match lets the spinner deliver it
                // to azanMethodSelectedListener, which sets selectedMethod.
                if (items.get(i).getId().equalsIgnoreCase(methodStored.getId())) {
                    binding3.spinner.setSelection(i);
                    break;
                }
            }
        }

    }

    /**
     * Keeps presenter.selectedMethod, the azan preference and the method fields in step with the
     * spinner; it recalculates only when a location is already known, because otherwise
     * onLocationResolved does the calculation later.
     */
    public AdapterView.OnItemSelectedListener azanMethodSelectedListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int pos, long id) {
            if (pos >= 0) {
                AzanDialogPresenter presenter = AzanDialogFragment.this.presenter;
                AzanMethod azanMethod = AzanMethod.getAzanMethods().get(pos);
                presenter.selectedMethod = azanMethod;

                AdHelper.putStringPref(presenter.repository.getContext(), "azan", azanMethod.getId());

                presenter.methodName.set(azanMethod.getName());
                presenter.methodDescription.set(azanMethod.getDescription());
                presenter.fajrAngle.set(azanMethod.getMethod().getFajrAngle() + "\u00b0");
                presenter.ishaAngle.set(azanMethod.getMethod().getIshaAngle() + "\u00b0");

                if (presenter.location != null) {
                    presenter.calculateTimes();
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }

    };

    @Override
    public void onDestroyView() {
        // Disposing cancels a pending timer, location request or geocode, so no callback reaches
        // the presenter or binding after the view is gone; nulling the field lets a later
        // onCreateView start afresh.
        if (locationDisposable != null) {
            locationDisposable.dispose();
            locationDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void dismissDialog() {
        dismiss();
    }

    @Override
    public void showMapImage() {
        // Posting delays loadMap until the thumbnail has been laid out, since loadMap derives the
        // image height from its measured width.
        binding3.thumbnail.post(() -> getPresenter().loadMap(binding3.thumbnail));
    }

    @Override
    public void openDatePicker(Calendar calendar) {
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog g, int y, int m, int d) {
                Calendar selectedTime = Calendar.getInstance();
                // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; the picker's month
                // is 0-based like Calendar's, and the time of day stays the current one.
                selectedTime.set(1, y);
                selectedTime.set(2, m);
                selectedTime.set(5, d);
                AzanDialogPresenter presenter = AzanDialogFragment.this.presenter;
                presenter.date = selectedTime;
                presenter.updateDate();
                // Both a location and a method are needed; before the location fix arrives, only
                // the date texts change.
                if (presenter.location != null && presenter.selectedMethod != null) {
                    presenter.calculateTimes();
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);

        boolean isDarkTheme = AdsManager.isDarkTheme(getActivity());
        datePickerDialog.setThemeDark(isDarkTheme);

        Calendar minDate = Calendar.getInstance();
        // Selectable dates run from the start of 1901 to the end of 2099.
        minDate.set(1901, Calendar.JANUARY, 1, 0, 0, 0);
        datePickerDialog.setMinDate(minDate);

        Calendar maxDate = Calendar.getInstance();
        maxDate.set(2099, Calendar.DECEMBER, 31, 23, 59, 59);
        datePickerDialog.setMaxDate(maxDate);

        // The picker starts its weeks on the day chosen in the calendar preferences.
        int prefFirstDayOfWeek = CalendarPrefs.getFirstDayOfWeek(getActivity());
        datePickerDialog.setFirstDayOfWeek(prefFirstDayOfWeek);

        datePickerDialog.show(getParentFragmentManager(), "azanDatePickerDialog");
    }

}
