/*
 * Click handler tied to one CalculateDurationResultActivity: each tap reports an event through
 * AdsManager, then starts PromoAppActivity from that activity's context.
 */
package app.common.module.datecalc.listener;

import android.content.Intent;
import android.view.View;

import com.velrobex.promoapp.PromoAppActivity;
import com.velrobex.yunocalendar.datecalculator.activities.CalculateDurationResultActivity;

import app.ads.ui.AdsManager;

/**
 * Logs the tap on the result screen's promo card, then opens the promo screen listing other apps.
 */
public class PromoClickListener implements View.OnClickListener {

    public final CalculateDurationResultActivity activity;

    public PromoClickListener(CalculateDurationResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Reported before navigating, so the event is already logged even if starting the promo
        // screen fails.
        AdsManager.notifyAdOpened(activity.context, "Calculate Duration Result Screen", "Pressed promo card");
        activity.startActivity(new Intent(activity.context, PromoAppActivity.class));
    }
}
