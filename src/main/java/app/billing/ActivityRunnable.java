/*
 * Defers a purchase launch: run() asks the captured BillingManager to launch the billing flow for
 * the captured SkuDetails from the captured Activity.
 */
package app.billing;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;

public final class ActivityRunnable
  implements Runnable {
  
  public final BillingManager target;
  public final SkuDetails payload;
  public final Activity activity;
  
  public ActivityRunnable(BillingManager target,
    SkuDetails payload, Activity activity) {
    this.target = target;
    this.payload = payload;
    this.activity = activity;
  }
  
  @Override
  public final void run() {
    target.launchBillingFlow(payload, activity);
  }
}
