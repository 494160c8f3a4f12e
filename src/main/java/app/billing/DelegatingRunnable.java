/*
 * Defers a call to queryPurchases2 on the captured BillingManager until run() is invoked.
 */
package app.billing;

public final class DelegatingRunnable
  implements Runnable {
  
  public final BillingManager target;
  
  public DelegatingRunnable(BillingManager target) {
    this.target = target;
  }
  
  @Override
  public final void run() {
    target.queryPurchases2();
  }
}
