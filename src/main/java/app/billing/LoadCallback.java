/*
 * Adapts the billing client's product-details listener to the static
 * BillingManager.handleSkuDetailsResponse. It forwards the captured key, parameter map and
 * completion Runnable together with the response result and the details list.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;
import java.util.Map;

public final class LoadCallback
  implements SkuDetailsResponseListener {
  
  public final String key;
  public final Map params;
  public final Runnable completion;
  
  public LoadCallback(String key,
    Map params, Runnable completion) {
    this.key = key;
    this.params = params;
    this.completion = completion;
  }
  
  @Override
  public final void onSkuDetailsResponse(BillingResult billingResult, List skuDetailsList) {
    BillingManager.handleSkuDetailsResponse(key,
      params, completion, billingResult, skuDetailsList);
  }
}
