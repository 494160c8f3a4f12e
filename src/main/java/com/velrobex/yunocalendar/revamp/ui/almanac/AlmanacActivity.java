/*
 * Shows almanac pages, one day per page, in a ViewPager, with a lunar date picker and menu actions
 * for today, date selection and settings. The view model is created lazily and cached through
 * createViewModel, and it calls back into this activity through its payload field. updateDate
 * builds or re-bases the pager and scrolls to the matching day. Swiping passes each page's date to
 * the view model, while showDatePicker and showDetails step one page back or forward and, at
 * either end of the adapter's date list, move the base date by one day instead. onCreate reads an
 * optional yyyyMMdd extra, sets it on the view model and, after 200 ms, asks the view model to
 * update to it.
 */
package com.velrobex.yunocalendar.revamp.ui.almanac;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import calendar.dialog.LunarCalendarDialog;

import app.almanac.AlmanacActivityRef;
import app.almanac.AlmanacView;
import app.almanac.AlmanacViewModel;
import app.billing.CalendarHelper;
import app.ui.binding2.ToolbarPagerBinding;
import util.date.DateUtils;
import calendar.pager.CalendarPagerAdapter;
import calendar.ui.base.ViewPumpBaseActivity;
import app.ads.ui.AdsManager;
import com.velrobex.auth.YunoUser;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AlmanacActivity extends ViewPumpBaseActivity<ToolbarPagerBinding, AlmanacViewModel>
        implements AlmanacView, HasSupportFragmentInjector {

    /**
     * Returned from supportFragmentInjector so Dagger can inject the fragments this activity
     * hosts.
     */
    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    public Context context;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Read it through createViewModel, which fills it on the first call.
     */
    public AlmanacViewModel viewModel;
    public ToolbarPagerBinding mBinding;
    public CalendarPagerAdapter pagerAdapter;
    /**
     * Defaults to now in onCreate and is replaced by the date extra when one is given.
     */
    public Calendar selectedDate;

    /**
     * The date string must be in yyyyMMdd form, because onCreate parses it with that pattern.
     */
    public static void startWithDate(Context context, String date) {
        Intent launcherIntent = new Intent(context, AlmanacActivity.class);
        launcherIntent.putExtra("date", date);
        context.startActivity(launcherIntent);
    }

    public static void start(Context context, Calendar date) {
        // Turns the Calendar into the eight-digit year-month-day string that startWithDate
        // expects.
        startWithDate(context, DateUtils.formatDate(date.getTime(), "yyyyMMdd"));
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int i) {
            AlmanacViewModel viewModel = createViewModel();
            // Passes the date at the selected index in the adapter's list on to the view model.
            viewModel.updateDate(pagerAdapter.dates.get(i));
        }

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    @Override
    public void showDatePicker() {
        // Moves back one page without animation; on the first page, it clones the first date so
        // the adapter's own entry is not changed, subtracts a day, and re-bases the pager through
        // the payload's updateDate.
        if (mBinding.pager.getCurrentItem() > 0) {
            mBinding.pager.setCurrentItem(mBinding.pager.getCurrentItem() - 1, false);
        } else {
            Calendar calendar = (Calendar) pagerAdapter.dates.get(0).clone();
            calendar.add(Calendar.DAY_OF_YEAR, -1);
            AlmanacViewModel viewModel = createViewModel();
            viewModel.selectedDate = calendar;
            viewModel.payload.updateDate(calendar);
        }
    }

    @Override
    public void showDate(Calendar calendar, boolean disableDay) {
        // When disableDay is true the picker opens on the given day; otherwise it opens on the
        // first day of that month.
        final int day = (disableDay) ? calendar.get(Calendar.DAY_OF_MONTH) : 1;
        final int month = calendar.get(Calendar.MONTH);
        final int year = calendar.get(Calendar.YEAR);
        LunarCalendarDialog picker = new LunarCalendarDialog();
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        if (disableDay) {
            c.set(Calendar.DAY_OF_MONTH, day);
        } else {
            c.set(Calendar.DAY_OF_MONTH, 1);
        }

        Locale locale = CalendarHelper.getPreferredLocale(AlmanacActivity.this);

        // The picker's listener wraps this activity so the chosen date comes back to it.
        AlmanacActivityRef localDate = new AlmanacActivityRef(AlmanacActivity.this);

        picker.locale = locale;
        picker.calendar = c;

        picker.listener = localDate;

        picker.show(getSupportFragmentManager(), "dialog_glc");


    }

    @Override
    public void updateDate(Calendar calendar) {
        // The first call creates the adapter, keeps two pages on each side alive, and registers
        // the page listener; later calls only re-base the adapter's dates.
        if (pagerAdapter == null) {
            pagerAdapter = new CalendarPagerAdapter(getSupportFragmentManager());
            pagerAdapter.setBaseDate(calendar);
            mBinding.pager.setOffscreenPageLimit(2);
            mBinding.pager.setAdapter(pagerAdapter);
            mBinding.pager.addOnPageChangeListener(pageChangeListener);
        } else {
            pagerAdapter.setBaseDate(calendar);
        }

        // Dates are matched by year, month and day, so the time of day does not matter; with no
        // match the index stays -1, which ViewPager clamps to the first page.
        int currentDateIndex = -1;

        for (int i = 0; i < pagerAdapter.dates.size(); i++) {
            Calendar dateBeingExamined = pagerAdapter.dates.get(i);
            if (calendar.get(Calendar.YEAR) == dateBeingExamined.get(Calendar.YEAR) &&
                    calendar.get(Calendar.MONTH) == dateBeingExamined.get(Calendar.MONTH) &&
                    calendar.get(Calendar.DAY_OF_MONTH) == dateBeingExamined.get(Calendar.DAY_OF_MONTH)) {
                currentDateIndex = i;
                break;
            }
        }

        mBinding.pager.setCurrentItem(currentDateIndex);
    }

    @Override
    public AlmanacViewModel createViewModel() {
        if (viewModel == null) {
            // ViewModelProvider gives back the same instance for this activity, including after a
            // configuration change, as long as it is not cleared.
            viewModel = new ViewModelProvider(this, viewModelFactory).get(AlmanacViewModel.class);
        }

        return viewModel;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_almanac;
    }

    @Override
    public void onBackPressed() {
        // When tryShowAd returns true the activity stays open and stopAds runs; otherwise it
        // finishes at once.
        boolean isAdModuleOpened = tryShowAd(this);

        if (isAdModuleOpened) {
            stopAds();
        } else {
            finish();
        }
    }

    @Override
    public boolean isAdEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        mBinding = binding;
        // The view model needs this back-reference before setDate and updateDate run below.
        viewModel.payload = this;

        setSupportActionBar(mBinding.toolbar);

        // get actionbar
        ActionBar actionBar = getSupportActionBar();

        actionBar.setTitle(R.string.almanac);
        actionBar.setDisplayHomeAsUpEnabled(true);


        RelativeLayout adContainer = (RelativeLayout) this.findViewById(R.id.relative_layout_adview);
        showBanner(adContainer, AdsManager.adUnitIds.getBannerAdUnitId(this));
        showInterstitial(AdsManager.adUnitIds.getInterstitialAdUnitId(this));

        selectedDate = Calendar.getInstance();

        Bundle b = getIntent().getExtras();

        if (b != null) {
            String date = b.getString("date");

            if (!TextUtils.isEmpty(date)) {
                // The extra is parsed with the same yyyyMMdd pattern that start uses to write it.
                selectedDate = DateUtils.toCalendar(DateUtils.parseDate(date, "yyyyMMdd"));
            }
        }

        // The date is set at once, and the pager update runs after a 200 ms timer whose callback
        // is on the main thread, since updateDate changes views.
        createViewModel().setDate(selectedDate);

        Completable.timer(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> createViewModel().updateDate(selectedDate));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_almanac, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_today) {
            // Today is sent to the view model through both updateDate and setDate.
            Calendar today = Calendar.getInstance();
            createViewModel().updateDate(today);
            createViewModel().setDate(today);
        } else if (item.getItemId() == R.id.action_select_date) {
            // Opens the picker on the date of the page now shown, keeping its day.
            showDate(pagerAdapter.dates.get(mBinding.pager.getCurrentItem()), true);
        } else if (item.getItemId() == R.id.action_settings) {
            Intent intent = new Intent(context, SettingsActivity.class);
            startActivity(intent);
        } else {
            // Other items are passed to super, but this method still returns true for them.
            super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void onUserChanged(YunoUser user) {

    }

    @Override
    public void showSubtitle(String subtitle) {
        // get actionbar
        ActionBar actionBar = getSupportActionBar();

        actionBar.setSubtitle(subtitle);
    }

    @Override
    public void showDetails() {
        // Mirrors showDatePicker: moves one page forward, or on the last page clones the last
        // date, adds a day, and re-bases the pager through the payload.
        if (mBinding.pager.getCurrentItem() < pagerAdapter.dates.size() - 1) {
            mBinding.pager.setCurrentItem(mBinding.pager.getCurrentItem() + 1, false);
        } else {
            Calendar calendar = (Calendar) pagerAdapter.dates.get(pagerAdapter.dates.size() - 1).clone();
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            AlmanacViewModel viewModel = createViewModel();
            viewModel.selectedDate = calendar;
            viewModel.payload.updateDate(calendar);
        }
    }
}
