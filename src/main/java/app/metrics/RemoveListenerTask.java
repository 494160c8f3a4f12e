package app.metrics;

/** Task to remove a listener from the provider. */
public final class RemoveListenerTask extends GuardedTask {
  public final ObservableProvider owner;
  public final Callback listener;

  public RemoveListenerTask(ObservableProvider owner, Callback listener) {
    this.owner = owner;
    this.listener = listener;
  }

  /**
   * Expected to run on the owner's worker, like the adds, so the set is only touched from there.
   */
  @Override
  public final void perform() {
    owner.listeners.remove(listener);
  }
}
