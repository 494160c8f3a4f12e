/*
 * Fans a payload out to every listener of an ObservableProvider by submitting one task per
 * listener to the provider's queue, each calling onResult with that payload.
 */
package app.metrics;

import java.util.Iterator;

/**
 * Task to notify listeners of an observable provider.
 *
 */
public final class NotifyListenersTask extends GuardedTask {
  public final ObservableProvider target;
  public final Object payload;

  public NotifyListenersTask(ObservableProvider target, Object payload) {
    this.target = target;
    this.payload = payload;
  }

  @Override
  public final void perform() {
    // Only the loop runs in this task; each callback runs as its own queued task.
    for (Iterator iterator = target.listeners.iterator(); iterator.hasNext(); ) {
      final Callback listener = (Callback) iterator.next();
      target.submit(
          new GuardedTask() {
            @Override
            public final void perform() {
              listener.onResult(payload);
            }
          });
    }
  }
}
