package app.billing;

import c.c.a.a.i_2;
import c.c.a.a.j_2;

/**
 * Defers an asynchronous consume of the request, passing the result object along unchanged.
 */
public final class ResultRunnable
  implements Runnable {
  
  public final BillingManager target;
  public final j_2 request;
  public final i_2 result;
  
  public ResultRunnable(BillingManager target,
    j_2 request, i_2 result) {
    this.target = target;
    this.request = request;
    this.result = result;
  }
  
  @Override
  public final void run() {
    target.consumeAsync(request, result);
  }
}
