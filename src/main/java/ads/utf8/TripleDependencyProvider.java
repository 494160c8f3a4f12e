/*
 * Factory that builds a new DigestTask on every get() from the current values of a clock, a
 * scheduler and a digest listener provider.
 */
package ads.utf8;

public final class TripleDependencyProvider implements Factory {
  public final Provider<AdClock> clockProvider;
  public final Provider<AdScheduler> schedulerProvider;
  public final Provider<DigestListener> listenerProvider;

  public TripleDependencyProvider(
      Provider<AdClock> clockProvider,
      Provider<AdScheduler> schedulerProvider,
      Provider<DigestListener> listenerProvider) {
    this.clockProvider = clockProvider;
    this.schedulerProvider = schedulerProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public final Object get() {
    // The three providers are read once per call, in the order clock, scheduler, listener; nothing
    // is cached here, so every get() yields a fresh task.
    AdClock clock = this.clockProvider.get();
    AdScheduler scheduledExecutor = this.schedulerProvider.get();
    DigestListener digestListener1 = this.listenerProvider.get();
    return new DigestTask(clock, scheduledExecutor, digestListener1);
  }
}
