package app.billing;

import c.c.a.a.g_2;
import c.c.a.a.n_2;

import java.util.List;
import java.util.Map;

/**
 * Adapts the SKU details response to the static handler, passing the saved key, params and
 * completion together with the response.
 */
public final class LoadCallback
  implements n_2 {
  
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
  public final void a(g_2 billingResult, List skuDetailsList) {
    BillingManager.handleSkuDetailsResponse(key,
      params, completion, billingResult, skuDetailsList);
  }
}
