package app.metrics;

/** Task used to start a specific session for an application. */
public final class SessionStartTask extends GuardedTask {

  public final SessionManager manager;
  public final ApplicationState state;
  public final boolean flag;

  /**
   * Constructs the session start task.
   *
   * @param state Application's state.
   */
  public SessionStartTask(SessionManager manager, ApplicationState state, boolean flag) {
    this.manager = manager;
    this.state = state;
    this.flag = flag;
  }

  /**
   * state.name() throws when state is null, so a null state fails before any event is dispatched.
   */
  @Override
  public final void perform() throws Exception {
    state.name();
    SessionManager.dispatchSessionEvent(manager, state, SessionEvent.SESSION_START, flag);
  }
}
