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
     * Either outcome ends the loading dialog; on failure the list is left without an adapter and
     * stays empty.
     */
    public AppsLoadCallback loadCallback = new AppsLoadCallback() {
        @Override
        public void onFail() {
            Log.d("TAG", "Loading Promo App Fail");
            dismissProgressDialog(PromoAppActivity.this);
        }

        @Override
        public void onSuccess(ArrayList<PromoApp> promoApps) {
            Log.d("TAG", "Loading Promo App Success");
            adapter = new AppAdapter(context, promoApps, itemListener);
            recyclerView.setAdapter(adapter);
            dismissProgressDialog(PromoAppActivity.this);
        }
    };

    public AppAdapter.OnAppClickListener itemListener = new AppAdapter.OnAppClickListener() {
        @Override
        public void onAppClick(PromoApp promoApp) {
            // Tries the store app's own scheme first and falls back to the web page when no
            // activity can handle it.
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + promoApp.getPackageName())));
            } catch (android.content.ActivityNotFoundException anfe) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + promoApp.getPackageName())));
            }
        }
    };

    public Context context;
    public ProgressDialog progressDialog;
    public AppAdapter adapter;
    public RecyclerView recyclerView;

    /**
     * Each condition prevents dismissing a dialog that is null, already gone, or attached to a
     * finishing activity.
     */
    public static void dismissProgressDialog(PromoAppActivity promoAppsActivity) {
        if (promoAppsActivity.progressDialog != null && promoAppsActivity.progressDialog.isShowing() && !promoAppsActivity.isFinishing()) {
            promoAppsActivity.progressDialog.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The portrait lock applies only outside multi-window mode, or below API 24, where
        // isInMultiWindowMode does not exist.
        if ((Build.VERSION.SDK_INT < 24 || !isInMultiWindowMode()) && getResources().getBoolean(R.bool.portrait_only)) {
            // Any portrait variant the manifest has already set is kept; only non-portrait
            // requests are forced to portrait.
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        context = this;
        // The preferred locale is applied before setContentView, so the layout inflates with the
        // chosen language strings.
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
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(R.string.loading);
        progressDialog.setMessage(getString(R.string.please_wait));
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // The dialog is shown before the loader thread starts, so a fast callback always finds a
        // dialog to dismiss.
        if (progressDialog != null && !progressDialog.isShowing() && !isFinishing()) {
            progressDialog.show();
        }
        // Loading runs on a plain background thread.
        Thread loadThread = new Thread(new AppsLoader(context, loadCallback));
        loadThread.start();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }
}
