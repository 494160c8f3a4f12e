/*
 * Provider-profile worker that keeps a set of callbacks; listeners are added by a task on its own
 * queue, so the set changes through that queue.
 */
package app.metrics;

import java.util.HashSet;
import java.util.Set;

public class ObservableProvider<T> extends ThreadBoundProvider {
  /** Set of current listeners. */
  public Set<Callback<T>> listeners = null;

  public ObservableProvider(String threadName) {
    super(threadName, WorkerProfiles.forType(WorkerProfiles.Type.PROVIDER));
    listeners = new HashSet<>();
  }

  public void addListener(final Callback<T> listener) {
    // Null listeners are ignored, and adding one already present has no effect.
    if (listener == null) {
      return;
    }

    submit(
        new GuardedTask() {
          @Override
          public final void perform() {
            listeners.add(listener);
          }
        });
  }
}
