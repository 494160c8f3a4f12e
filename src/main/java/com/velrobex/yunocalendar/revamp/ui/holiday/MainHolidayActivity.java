/*
 * Builds one HolidayFragment per year from CalendarUtils.getYearSelections and puts them in a
 * tabbed ViewPager, telling each page its year through a "year" argument. A
 * HolidayPageChangeListener reacts to page changes. showYear also calls it directly, so the chosen
 * page loads even when it is already the current one. The HolidayFilterPresenter gets this
 * activity as its payload and calls back showYears and showYear. onCreate asks it to select the
 * current year after a short delay.
 */
package com.velrobex.yunocalendar.revamp.ui.holiday;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ads.ui.AdsManager;
import app.calendar.main.revamp.ui.holiday.HolidayFilterPresenter;
import app.calendar.main.revamp.ui.holiday.HolidayFilterView;
import app.calendar.main.revamp.ui.holiday.HolidayPageChangeListener;
import app.calendar.main.revamp.ui.holiday.list.HolidayFragment;
import app.calendar.util.CalendarUtils;
import app.solbetro.pager.YearPagerAdapter;
import app.ui.binding2.TabbedHomeBinding;

import calendar.ui.base.ViewPumpBaseActivity;

import com.velrobex.auth.YunoUser;
import com.velrobex.southafricacalendar.R;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

/**
 * Festivals and holidays: one tab per year, each a HolidayFragment list filtered by its month
 * spinner. Opens on the current year.
 */
public class MainHolidayActivity extends ViewPumpBaseActivity<TabbedHomeBinding, HolidayFilterPresenter>
        implements HolidayFilterView, HasSupportFragmentInjector {

    /**
     * Lets the fragments in the pager get their injection from this activity through
     * supportFragmentInjector.
     */
    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public HolidayFilterPresenter presenter;
    public YearPagerAdapter adapter;
    public HolidayPageChangeListener pageChangeListener;
    /**
     * Years in tab order; showYear turns a year into its page index by its position in this list.
     */
    public ArrayList<Integer> years = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_holidays;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public HolidayFilterPresenter createViewModel() {
        if (presenter == null) {
            presenter = new ViewModelProvider(this, viewModelFactory).get(HolidayFilterPresenter.class);
        }
        return presenter;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void onUserChanged(YunoUser user) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createViewModel().payload = this;

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.view_festivals_n_holidays);
        AdsManager.notifyAdClosed(context, "Holiday Screen");
        showBanner((RelativeLayout) findViewById(R.id.relative_layout_adview), AdsManager.adUnitIds.getBannerAdUnitId(this));

        // The tabs must exist before the delayed selection below arrives.
        showYears(CalendarUtils.getYearSelections(context));
        // The pages are created once the pager has laid out, so the year is selected a moment later.
        presenter.selectYearAfterDelay(Calendar.getInstance().get(Calendar.YEAR), 300);
    }

    @Override
    public void showYears(ArrayList<Integer> years) {
        this.years = years;
        adapter = new YearPagerAdapter(getSupportFragmentManager());
        for (int i = 0; i < years.size(); i++) {
            HolidayFragment fragment = new HolidayFragment();
            Bundle bundle = new Bundle();
            // Each page learns its year only from this argument.
            bundle.putInt("year", years.get(i));
            fragment.setArguments(bundle);
            adapter.fragments.add(fragment);
            // Tab titles are the years as plain numbers, in the same order as the fragments.
            adapter.titles.add(String.valueOf(years.get(i)));
        }
        binding.viewPager.setAdapter(adapter);
        // Every year keeps its page: a rebuilt page would hand its one list layout manager to a second list.
        binding.viewPager.setOffscreenPageLimit(years.size());
        // The listener shares the adapter, so a page position maps straight to its fragment.
        pageChangeListener = new HolidayPageChangeListener(this, adapter);
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
        // The tabs take their titles from the adapter's titles list.
        binding.tabs.setupWithViewPager(binding.viewPager);
    }

    /**
     * Selects the year's tab and loads its list; a year outside the tabs selects the first one.
     */
    @Override
    public void showYear(int year) {
        // Does nothing until showYears has built pages, so an early call is dropped.
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        // indexOf gives -1 for a year not in the list, which max turns into page 0. With years
        // [Y-1, Y, Y+1], Y gives page 1 and Y+5 gives page 0.
        int index = Math.max(0, years.indexOf(year));
        binding.viewPager.setCurrentItem(index);
        // Called by hand because ViewPager does not report a reselect of the page already on
        // screen, so page 0 would otherwise never load at start.
        pageChangeListener.onPageSelected(index);
    }

    public void handleError(Throwable throwable) {
        showError(throwable);
    }
}
