package app.billing;

import c.c.a.a.j_2;

/**
 * Defers consuming the given request on the manager.
 */
public final class RequestRunnable implements Runnable {
  
  public final BillingManager target;
  public final j_2 request;
  
  public RequestRunnable(BillingManager target, j_2 request) {
    this.target = target;
    this.request = request;
  }
  
  @Override
  public final void run() {
    target.consume(request);
  }
}
