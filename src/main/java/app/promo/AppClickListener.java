/*
 * On a promo row click, reports the click through AdsManager with the app's name and then opens
 * the app's listing through CalendarHelper, using its package name.
 */
package app.promo;

import android.view.View;

import app.ads.ui.AdsManager;
import app.billing.CalendarHelper;

import com.velrobex.promoapp.PromoApp;
import com.velrobex.promoapp.PromoAppActivity;

public class AppClickListener implements View.OnClickListener {

    public final AppAdapter.OnAppClickListener listener;
    public final PromoApp app;

    public AppClickListener(AppAdapter.AppViewHolder holder, AppAdapter.OnAppClickListener listener, PromoApp app) {
        this.listener = listener;
        this.app = app;
    }

    @Override
    public void onClick(View v) {
        // Throws ClassCastException unless the listener is a PromoAppActivity.AppClickHandler;
        // both calls use its activity's context.
        AdsManager.notifyAdOpened(
                ((PromoAppActivity.AppClickHandler)listener).activity.context,
                "Action",
                "Clicked Promo App - "+app.getName());
        CalendarHelper.shareAppListing(((PromoAppActivity.AppClickHandler)listener).activity.context, app.getPackageName());
    }
}
