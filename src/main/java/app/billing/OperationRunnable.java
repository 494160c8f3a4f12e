/*
 * Defers a product-details query: run() calls querySkuDetailsAsync on the captured BillingManager
 * with the captured key, parameter map and completion Runnable. The field named listener holds the
 * SkuDetailsParams.Builder.
 */
package app.billing;

import com.android.billingclient.api.SkuDetailsParams;

import java.util.Map;

public final class OperationRunnable
  implements Runnable {
  
  public final BillingManager target;
  public final SkuDetailsParams.Builder listener;
  public final String key;
  public final Map params;
  public final Runnable completion;
  
  public OperationRunnable(BillingManager target,
    SkuDetailsParams.Builder listener, String key, Map params, Runnable completion) {
    this.target = target;
    this.listener = listener;
    this.key = key;
    this.params = params;
    this.completion = completion;
  }
  
  @Override
  public final void run() {
    target.querySkuDetailsAsync(listener, key, params, completion);
  }
}
