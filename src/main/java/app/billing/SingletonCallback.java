package app.billing;

import c.c.a.a.b;
import c.c.a.a.g_2;

/**
 * Stateless acknowledge callback, so a single shared instance serves every call.
 */
public final class SingletonCallback implements b {
  
  public static final SingletonCallback INSTANCE =
    new SingletonCallback();
  
  private SingletonCallback() {}
  
  @Override
  public final void a(g_2 billingResult) {
    BillingManager.handleAcknowledgeResponse(billingResult);
  }
}
