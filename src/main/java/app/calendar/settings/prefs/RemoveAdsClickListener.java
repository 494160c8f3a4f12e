/*
 * Starts the remove-ads purchase when in-app purchase is available; otherwise it shows the
 * activity's own remove-ads dialog. It loads the shared IAP client with the current activity, the
 * product SKU and a failure listener. It buys only when the billing connection exists and that
 * product's details are already fetched. Every other case reports a failure with a reason to the
 * listener.
 */
package app.calendar.settings.prefs;

import androidx.preference.Preference;

import com.android.billingclient.api.SkuDetails;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import java.util.Map;

import app.calendar.ads.PurchaseConfig;
import data.EventSink;
import app.billing.CalendarHelper;
import app.billing.BillingManager2;
import app.calendar.feature.lunar.localisation.IapManager;
import app.ui.removeads.PurchaseRemoveAdsListener;
import app.ads.ui.AdsManager;

public class RemoveAdsClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsFragment host;

    public RemoveAdsClickListener(SettingsFragment host) {
        this.host = host;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsActivity activity = (SettingsActivity) host.getActivity();
        AdsManager.notifyAdOpened(activity, "In App Purchase", "Remove Ads Button Clicked");

        // prompt and remove ads
        if (PurchaseConfig.iapAvailability == PurchaseConfig.Availability.YES) {
            // With availability YES but no client, the tap does nothing beyond the analytics call.
            if (IapManager.getIapClient() != null) {
                PurchaseConfig.prepare(activity);
                EventSink billingManager = IapManager.getIapClient();
                String sku = activity.removeAdsSku;
                PurchaseRemoveAdsListener listener = new PurchaseRemoveAdsListener(activity);
                // The cast requires the client to be a BillingManager2. Its fields are overwritten
                // on each tap, replacing whatever activity, SKU and listeners an earlier tap set.
                BillingManager2 googleBillingManager = (BillingManager2) billingManager;
                googleBillingManager.activity = activity;
                googleBillingManager.sku = sku;
                googleBillingManager.errorListener = listener;
                googleBillingManager.failureCallback = null;
                googleBillingManager.callback = null;
                if (CalendarHelper.billingManager == null) {
                    // not connected yet: connect and report failure for this attempt
                    CalendarHelper.showPicker(activity, googleBillingManager);
                    // Clears cached product details and purchases, so a later tap that finds the
                    // connection ready but no details yet reports "Fetching products...".
                    googleBillingManager.skuDetailsMap = null;
                    googleBillingManager.purchases = null;
                    listener.onPurchaseFailed(new Throwable(activity.getString(com.velrobex.southafricacalendar.R.string.error_occurred)));
                } else {
                    Map<String, SkuDetails> skuDetailsMap = googleBillingManager.skuDetailsMap;
                    if (skuDetailsMap != null) {
                        if (skuDetailsMap.containsKey(sku)) {
                            // The purchase goes through CalendarHelper.billingManager, using the
                            // details stored under the activity's removeAdsSku.
                            CalendarHelper.billingManager.purchase(activity, googleBillingManager.skuDetailsMap.get(sku));
                        } else {
                            listener.onPurchaseFailed(new Throwable("Product not available."));
                        }
                    } else {
                        listener.onPurchaseFailed(new Throwable("Fetching products..."));
                    }
                }
            }
        } else {
            activity.showRemoveAdsDialog(false);
        }

        return true;
    }
}
