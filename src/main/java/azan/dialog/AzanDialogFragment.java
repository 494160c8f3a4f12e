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

import app.ads.ui.AdsManager;
import app.calendar.CalendarPrefs;
import app.databinding.DialogFragmentAzanBinding;
import app.ui.base.BaseViewModel;

import c.l.e.h.e.a.u0;
import c.v.a.j.g_2;
import calendar.ui.base.BottomSheetBaseDialogFragment;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.model.AzanMethod;

import f.m.d.a;
import f.m.d.q_2;
import f.m.d.y;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import m.d.o_2;
import m.d.s_2;
import m.d.w.e.c.f_2;

public class AzanDialogFragment extends BottomSheetBaseDialogFragment implements AzanDialogView {

    public DialogFragmentAzanBinding binding3;

    @Inject
    public AzanDialogPresenter presenter;

    /**
     * Shows the dialog under the tag "AzanDialogFragment" unless one with that tag is still
     * attached.
     */
    public static void show2(q_2 fragmentManager) {

        if (fragmentManager == null) {
            throw null;
        }

        try {
            y transaction = new a(fragmentManager);

            // Guards against stacking a second copy while an earlier one is still showing.
            if (fragmentManager.G("AzanDialogFragment") != null) {
                u.a.a.d.a("Not showing DialogFragment because previous fragment is not dismissed.", new Object[0]);
                return;
            }

            transaction.c(null);
            AzanDialogFragment fragment = new AzanDialogFragment();
            Bundle args = new Bundle();
            fragment.h2(args);
            fragment.y2(0, R.style.CalendarCellDetailsDialog);
            fragment.A2(transaction, "AzanDialogFragment");

        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void x1(Bundle savedInstanceState) {
        super.x1(savedInstanceState);
        // Gives the presenter its view before any of the callbacks below need it.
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
    public BaseViewModel getViewModel() {
        return presenter;
    }

    public AzanDialogPresenter getPresenter() {
        return presenter;
    }

    @Override
    public View B1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.B1(inflater, container, savedInstanceState);
        binding3 = (DialogFragmentAzanBinding) binding;
        RelativeLayout leftPanel = binding3.leftPanel;
        String adUnit = AdsManager.adUnitIds.getAdUnitId(T0());
        if (getAdManager() != null) {
            getAdManager().loadBannerAd(T0(), leftPanel, adUnit, false);
        }

        // Keeps the bottom sheet from resizing when a soft keyboard appears.
        i0.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        // Starts on today, in loading state with the empty flag cleared until a location result
        // arrives.
        presenter.date = Calendar.getInstance();
        presenter.updateDate();
        presenter.setLoading(true);
        presenter.setEmpty(false);

        // after one second, request a location fix and look up its address
        TimeUnit unit = TimeUnit.MILLISECONDS;
        o_2 scheduler = m.d.y.a.b_3;
        m.d.w.b.b.a(unit, "unit is null");
        m.d.w.b.b.a(scheduler, "scheduler is null");
        // A one-shot 1000 ms timer whose tick is mapped to a location request; Math.max keeps the
        // delay from going negative.
        m.d.j_2 locationObservable = new m.d.w.e.c.q_2(Math.max(1000L, 0L), unit, scheduler)
                .b(presenter::getLocationObservable);
        m.d.v.e_2<Location, s_2> mapper = presenter::lookupAddress;
        m.d.w.b.b.a(mapper, "mapper is null");
        // Geocoding runs on the io scheduler and results are delivered on the ui scheduler; the
        // false flag means times are not calculated here.
        new f_2<>(locationObservable, mapper, false).i(presenter.schedulerProvider.io()).f(presenter.schedulerProvider.ui())
                .g(pair -> presenter.onLocationResolved(false, (f.h.l.b) pair), presenter::onLocationError,
                        m.d.w.b.a.b, m.d.w.b.a.c_4);

        return view;
    }

    @Override
    public void V1(View view, Bundle savedInstanceState) {

        super.V1(view, savedInstanceState);

        i0.requestWindowFeature(Window.FEATURE_NO_TITLE);

        List<String> list = new ArrayList<>();

        ArrayList<AzanMethod> items = AzanMethod.getAzanMethods();
        for (int i = 0; i < items.size(); i++) {
            list.add(items.get(i).getName());
        }

        ArrayAdapter<String> listAdapter = new ArrayAdapter<>(T0(), android.R.layout.simple_spinner_item, list);
        listAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding3.spinner.setAdapter(listAdapter);
        binding3.spinner.setOnItemSelectedListener(azanMethodSelectedListener);

        // Restores the stored method id; when none is found the default method is used.
        AzanMethod methodStored = AzanMethod.getAzanMethodFromId(u0.S(presenter.repository.getContext(), "azan"));
        if (methodStored == null) {
            methodStored = AzanMethod.EGYPT_SURVEY;
        }

        if (methodStored != null) {
            // Matches by id, ignoring case, so the spinner shows the stored choice; selecting it
            // fires the listener below.
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getId().equalsIgnoreCase(methodStored.getId())) {
                    binding3.spinner.setSelection(i);
                    break;
                }
            }
        }

    }

    public AdapterView.OnItemSelectedListener azanMethodSelectedListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int pos, long id) {
            // Spinner positions line up with AzanMethod.getAzanMethods() because the list was
            // built from it in the same order.
            if (pos >= 0) {
                AzanDialogPresenter presenter = AzanDialogFragment.this.presenter;
                AzanMethod azanMethod = AzanMethod.getAzanMethods().get(pos);
                presenter.selectedMethod = azanMethod;

                // Persists the choice so the next opening restores it.
                u0.B0(presenter.repository.getContext(), "azan", azanMethod.getId());

                presenter.methodName.p(azanMethod.getName());
                presenter.methodDescription.p(azanMethod.getDescription());
                presenter.fajrAngle.p(azanMethod.getMethod().a + "\u00b0");
                presenter.ishaAngle.p(azanMethod.getMethod().b + "\u00b0");

                // Times need a location, so before the first fix only the method labels are
                // refreshed.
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
    public void dismissDialog() {
        v2(false, false);
    }

    @Override
    public void showMapImage() {
        binding3.thumbnail.post(() -> getPresenter().loadMap(binding3.thumbnail));
    }

    @Override
    public void openDatePicker(Calendar calendar) {
        g_2 datePickerDialog = g_2.J2(new g_2.b() {
            @Override
            public void a(g_2 g, int y, int m, int d) {
                Calendar selectedTime = Calendar.getInstance();
                // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; the time of day stays at the
                // current time.
                selectedTime.set(1, y);
                selectedTime.set(2, m);
                selectedTime.set(5, d);
                AzanDialogPresenter presenter = AzanDialogFragment.this.presenter;
                presenter.date = selectedTime;
                presenter.updateDate();
                if (presenter.location != null && presenter.selectedMethod != null) {
                    presenter.calculateTimes();
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // The picker accepts dates from 1901-01-01 to 2099-12-31, with the user's first day of
        // week.
        datePickerDialog.P0 = g_2.d.VERSION_1;

        boolean isDarkTheme = AdsManager.isDarkTheme(T0());
        datePickerDialog.P2(isDarkTheme);

        Calendar minDate = Calendar.getInstance();
        minDate.set(1901, Calendar.JANUARY, 1, 0, 0, 0);
        datePickerDialog.O2(minDate);

        Calendar maxDate = Calendar.getInstance();
        maxDate.set(2099, Calendar.DECEMBER, 31, 23, 59, 59);
        datePickerDialog.N2(maxDate);

        int prefFirstDayOfWeek = CalendarPrefs.getFirstDayOfWeek(T0());
        datePickerDialog.M2(prefFirstDayOfWeek);

        datePickerDialog.B2(e1(), "azanDatePickerDialog");
    }

}
