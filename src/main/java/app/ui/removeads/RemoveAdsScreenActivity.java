/*
 * Dialog-style activity with the same billing lifecycle as RemoveAdsActivity: when IapManager has
 * a client, onCreate reads the remove-ads SKU and registers the activity on it, onResume connects
 * it and onDestroy releases it. getAdManager caches the AdProvider from AdsManager on first use,
 * and onStop dismisses a showing thankYouDialog and forgets it.
 */
package app.ui.removeads;

import android.content.Intent;
import android.os.Bundle;

import ads.core.AdProvider;
import com.velrobex.southafricacalendar.R;
import app.ui.base2.AdDialogActivity;
import app.billing.BillingManager2;
import app.calendar.feature.lunar.localisation.IapManager;
import app.ads.ui.AdsManager;

import androidx.appcompat.app.AlertDialog;

public abstract class RemoveAdsScreenActivity extends AdDialogActivity {

    /**
     * Set only in onCreate when a billing client exists; null otherwise.
     */
    public String skuId;
    public AlertDialog thankYouDialog;
    public AdProvider billingHelper;

    @Override
    public AdProvider getAdManager() {
        // Lazy cache: the first call stores AdsManager.getAdsHelper() and later calls reuse it.
        if (billingHelper == null) {
            billingHelper = AdsManager.getAdsHelper();
        }
        return billingHelper;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(IapManager.getIapClient()!=null){
            super.onActivityResult(requestCode, resultCode, data);
        } else super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(IapManager.getIapClient()!=null) {
            // The cast requires IapManager's client to be a BillingManager2.
            skuId = context.getString(R.string.sku_remove_ads_id);
            ((BillingManager2) IapManager.getIapClient()).activity = this;
        }
    }

    @Override
    public void onDestroy() {
        if(IapManager.getIapClient()!=null) {
            ((BillingManager2) IapManager.getIapClient()).release();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reconnects the shared client on every resume, not only the first.
        if(IapManager.getIapClient()!=null) {
            ((BillingManager2) IapManager.getIapClient()).connect(this);
        }
    }

    @Override
    public void onStop() {
        // Nulling the field after dismissing means a later stop does not dismiss the same dialog
        // again.
        if (thankYouDialog != null && thankYouDialog.isShowing()) {
            thankYouDialog.dismiss();
            thankYouDialog = null;
        }
        super.onStop();
    }
}
