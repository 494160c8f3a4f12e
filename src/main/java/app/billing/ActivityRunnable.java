package app.billing;

import android.app.Activity;

import c.c.a.a.l_2;

/**
 * Defers launching the billing flow; it holds a reference to the activity until it runs.
 */
public final class ActivityRunnable
  implements Runnable {
  
  public final BillingManager target;
  public final l_2 payload;
  public final Activity activity;
  
  public ActivityRunnable(BillingManager target,
    l_2 payload, Activity activity) {
    this.target = target;
    this.payload = payload;
    this.activity = activity;
  }
  
  @Override
  public final void run() {
    target.launchBillingFlow(payload, activity);
  }
}
