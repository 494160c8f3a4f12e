/*
 * Pairs one BillingManager with one Purchase as a Runnable; each run() call passes that same
 * Purchase to acknowledgePurchase.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

/**
 * Defers acknowledging the given request on the manager.
 */
public final class RequestRunnable implements Runnable {
  
  public final BillingManager target;
  public final Purchase request;
  
  public RequestRunnable(BillingManager target, Purchase request) {
    this.target = target;
    this.request = request;
  }
  
  @Override
  public final void run() {
    target.acknowledgePurchase(request);
  }
}
