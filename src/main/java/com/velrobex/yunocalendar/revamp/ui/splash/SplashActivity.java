/*
 * Launcher screen that shows the app icon and a loading state, reads the current year through
 * CalendarCache off the main thread, then starts MainActivity and finishes. Success and failure
 * both lead to openMainScreen, which copies the non-empty push extras onto the new intent. The
 * subscription is held in loading and disposed in onDestroy, so a result that arrives after the
 * screen is gone does nothing.
 */
package com.velrobex.yunocalendar.revamp.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import app.calendar.data.CalendarCache;
import app.calendar.repository.CalendarRepository;
import app.calendar.solarterm.viewmodel.SolarTermViewModel;
import app.ui.base.BindingActivity;
import app.ui.binding2.ProgressLayoutBinding;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

import java.util.Calendar;

import javax.inject.Inject;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * The launcher: shows the app icon and a progress bar while this year's calendar is read, then
 * opens the main screen. A push message's title, body, imageUrl and websiteUrl are handed on to
 * the main screen, which shows them.
 */
public class SplashActivity extends BindingActivity<ProgressLayoutBinding, SolarTermViewModel> {

    /**
     * Only these keys are copied, and only when their value is non-empty.
     */
    public static final String[] PUSH_EXTRAS = {"title", "body", "imageUrl", "websiteUrl"};

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public Disposable loading;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its inflation interceptors act on this
        // screen's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public SolarTermViewModel createViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, viewModelFactory).get(SolarTermViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.image.setImageDrawable(getApplicationInfo().loadIcon(getPackageManager()));

        final SolarTermViewModel model = createViewModel();
        // The loading state is set before the read starts, so it shows for the whole wait;
        // openMainScreen later sets scrollIndex to 1.
        model.selectedIndex.set(1);
        model.scrollIndex.set(0);
        model.subtitle.set(getString(R.string.loading));
        model.visible.set(true);

        // After a calendar error was fixed the data is read again rather than from the cache.
        final Bundle extras = getIntent().getExtras();
        // equalsIgnoreCase on the literal is null-safe, so an intent without MAIN_ACTIVITY_MESSAGE
        // skips the clear; the repository must be a CalendarRepository or the cast throws.
        if (extras != null && "FIXED_CALENDAR_ERROR".equalsIgnoreCase(extras.getString("MAIN_ACTIVITY_MESSAGE"))) {
            ((CalendarRepository) model.repository).clearCache();
        }

        // A year that cannot be read still opens the main screen, which reports it.
        loading = CalendarCache.getYear2(this, Calendar.getInstance().get(Calendar.YEAR))
                .subscribeOn(model.schedulerProvider.getIoScheduler())
                .observeOn(model.schedulerProvider.getMainScheduler())
                .subscribe(year -> openMainScreen(), error -> {
                    // The error is only logged here; the main screen still opens.
                    Timber.e(error);
                    openMainScreen();
                });
    }

    public void openMainScreen() {
        // Skips the hand-off when the activity is already finishing, so a late result cannot start
        // MainActivity a second time.
        if (isFinishing()) {
            return;
        }
        createViewModel().scrollIndex.set(1);

        Intent intent = new Intent(this, MainActivity.class);
        // For example, extras with title "Hi" and an empty body pass on only the title, next to
        // isFromSplashScreen.
        intent.putExtra("isFromSplashScreen", true);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : PUSH_EXTRAS) {
                String value = extras.getString(key);
                if (!TextUtils.isEmpty(value)) {
                    intent.putExtra(key, value);
                }
            }
        }
        startActivity(intent);
        // Zero animation resources switch screens without a transition, and finish then removes
        // the splash from the back stack.
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void onDestroy() {
        // loading is null only if onCreate never got as far as subscribing.
        if (loading != null) {
            loading.dispose();
        }
        super.onDestroy();
    }
}
