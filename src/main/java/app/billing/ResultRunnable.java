/*
 * Defers consuming a purchase: run() calls consumeAsync on the captured BillingManager, passing
 * the captured Purchase and the captured ConsumeResponseListener.
 */
package app.billing;

import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

public final class ResultRunnable
  implements Runnable {
  
  public final BillingManager target;
  public final Purchase request;
  public final ConsumeResponseListener result;
  
  public ResultRunnable(BillingManager target,
    Purchase request, ConsumeResponseListener result) {
    this.target = target;
    this.request = request;
    this.result = result;
  }
  
  @Override
  public final void run() {
    target.consumeAsync(request, result);
  }
}
