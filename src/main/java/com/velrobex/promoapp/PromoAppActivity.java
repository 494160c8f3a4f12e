/*
 * Shows a list of promoted apps. onCreate locks orientation when required, applies the preferred
 * language, and sets up the toolbar. It then shows a progress dialog and starts AppsLoader on a
 * separate thread with loadCallback. The two nested classes each hold this activity, so the loader
 * callback and the adapter's click handler can reach its fields. dismissProgressDialog is static
 * and takes the activity explicitly, so that code holding only the activity reference can call it.
 */
package com.velrobex.promoapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.CalendarHelper;
import app.ads.ui.AdsManager;
import app.promo.AppAdapter;
import app.promo.AppsLoadCallback;
import app.promo.AppsLoader;
import com.velrobex.southafricacalendar.R;

import java.util.ArrayList;

public class PromoAppActivity extends AppCompatActivity {

    /**
     * Handed to AppsLoader, which posts the loaded list or the error back to this activity on the
     * UI thread (ShowAppsRunnable, ShowErrorRunnable).
     */
    public static class LoadCallback implements AppsLoadCallback {
        public final PromoAppActivity activity;

        public LoadCallback(PromoAppActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Gives AppClickListener the activity whose context opens the tapped app's store listing.
     */
    public static class AppClickHandler implements AppAdapter.OnAppClickListener {
        public final PromoAppActivity activity;

        public AppClickHandler(PromoAppActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Field initializers run before onCreate, so `this` is passed while the activity is still
     * being constructed; only the reference is stored here.
     */
    public AppsLoadCallback loadCallback = new LoadCallback(this);

    public AppAdapter.OnAppClickListener itemListener = new AppClickHandler(this);

    public Context context;
    public ProgressDialog progressDialog;
    public AppAdapter adapter;
    public RecyclerView recyclerView;

    /**
     * Dismissal is skipped when no dialog exists, when it is already hidden, or when the activity
     * is finishing and its window may be going away.
     */
    public static void dismissProgressDialog(PromoAppActivity promoAppsActivity) {
        if (promoAppsActivity.progressDialog != null && promoAppsActivity.progressDialog.isShowing() && !promoAppsActivity.isFinishing()) {
            promoAppsActivity.progressDialog.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because of the SDK_INT check, isInMultiWindowMode is only called on API 24 and above.
        // The lock applies when the screen is not split and the portrait_only resource is true.
        if ((Build.VERSION.SDK_INT < 24 || !isInMultiWindowMode()) && getResources().getBoolean(R.bool.portrait_only)) {
            // Any portrait variant already requested is kept, and every other request is replaced
            // with plain portrait.
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        context = this;
        // The locale is overridden only for a non-empty preferred language. This must happen
        // before setContentView and the getString calls below, so that inflated views and strings
        // use that locale.
        if (!TextUtils.isEmpty(CalendarHelper.getPreferredLanguage(this))) {
            Resources res = getBaseContext().getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            android.content.res.Configuration conf = res.getConfiguration();
            conf.locale = CalendarHelper.getPreferredLocale(context);
            res.updateConfiguration(conf, dm);
        }
        setContentView(R.layout.activity_promo_app);
        AdsManager.notifyAdClosed(context, "Promo App Screen");
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.more_apps);
        setSupportActionBar(toolbar);
        // setSupportActionBar was just called, so getSupportActionBar returns this toolbar. The up
        // arrow it enables is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(R.string.loading);
        progressDialog.setMessage(getString(R.string.please_wait));
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        if (progressDialog != null && !progressDialog.isShowing() && !isFinishing()) {
            progressDialog.show();
        }
        // Loading runs off the UI thread, so onCreate returns while the dialog stays on screen
        // until the callback acts.
        Thread loadThread = new Thread(new AppsLoader(context, loadCallback));
        loadThread.start();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow behaves the same as the back button.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }
}
