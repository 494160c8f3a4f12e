/*
 * Shows solar terms through a SolarTermAdapter and loads them with SolarTermsPresenter for the
 * current year. onCreate gives the presenter this activity as payload first. It then sets up the
 * toolbar, banner, icon text and list, and only after that asks for the terms, so results from
 * loadTerms find the adapter ready. Taps go to a SolarTermClickListener built on this activity.
 */
package com.velrobex.yunocalendar.revamp.ui.solarterm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.ui.AdsManager;
import app.billing.CalendarHelper;
import app.calendar.solarterm.list.SolarTermAdapter;
import app.solarterms.screen.SolarTermClickListener;
import app.solarterms.screen.SolarTermsPresenter;
import app.solarterms.screen.SolarTermsView;
import app.ui.binding2.BaseToolbarAdBinding;

import calendar.ui.base.ViewPumpBaseActivity;

import com.velrobex.auth.YunoUser;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

/**
 * The 24 solar terms of the current year under month headers; a tapped term opens its day in the
 * month pager.
 */
public class SolarTermsActivity extends ViewPumpBaseActivity<BaseToolbarAdBinding, SolarTermsPresenter>
        implements SolarTermsView {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public SolarTermsPresenter presenter;
    public SolarTermAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SolarTermsActivity.class));
    }

    /**
     * Returns the activity's context field for callers that only hold the activity.
     */
    public static Context getScreenContext(SolarTermsActivity activity) {
        return activity.context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_solar_terms;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public SolarTermsPresenter createViewModel() {
        // Created once from the injected factory and kept in presenter, so onCreate and later
        // calls use the same instance.
        if (presenter == null) {
            presenter = new ViewModelProvider(this, viewModelFactory).get(SolarTermsPresenter.class);
        }
        return presenter;
    }

    @Override
    public void onUserChanged(YunoUser user) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before loadTerms below, so the presenter already holds this view when it reports
        // results.
        createViewModel().payload = this;

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.solar_terms_title);
        AdsManager.notifyAdClosed(context, "Solar Terms Screen");
        showBanner((RelativeLayout) findViewById(R.id.relative_layout_adview), AdsManager.adUnitIds.getBannerAdUnitId(this));

        binding.icon.setText("{mdi-calendar-remove}");
        adapter = new SolarTermAdapter(new ArrayList<SolarTerm>());
        // The adapter takes the user's preferred language from CalendarHelper before any rows are
        // bound.
        adapter.locale2 = CalendarHelper.getPreferredLanguage(context);
        adapter.termListener = new SolarTermClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        // The year comes from the device's default time zone and locale; a screen left open over
        // New Year keeps the old year until it is recreated.
        presenter.loadTerms(Calendar.getInstance().get(Calendar.YEAR));
    }

    /**
     * Errors are passed on to the base class's showError.
     */
    public void handleError(Throwable throwable) {
        showError(throwable);
    }
}
