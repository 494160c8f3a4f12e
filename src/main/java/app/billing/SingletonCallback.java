/*
 * A single shared, stateless acknowledgement listener, kept single by its private constructor.
 * Each acknowledge-purchase response it receives goes straight to the static
 * BillingManager.handleAcknowledgeResponse.
 */
package app.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

public final class SingletonCallback implements AcknowledgePurchaseResponseListener {
  
  public static final SingletonCallback INSTANCE =
    new SingletonCallback();
  
  private SingletonCallback() {}
  
  @Override
  public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
    BillingManager.handleAcknowledgeResponse(billingResult);
  }
}
