package app.metrics;

/** Task used to stop a specific session for an application. */
public final class SessionEndTask extends GuardedTask {

  public final SessionManager manager;
  public final ApplicationState state;
  public final boolean flag;

  /**
   * Constructs the session end task.
   *
   * @param state Application's state.
   */
  public SessionEndTask(SessionManager manager, ApplicationState state, boolean flag) {
    this.manager = manager;
    this.state = state;
    this.flag = flag;
  }

  /**
   * state.name() throws when state is null, so a null state fails before the end event is
   * dispatched.
   */
  @Override
  public final void perform() throws Exception {
    state.name();
    SessionManager.dispatchSessionEvent(manager, state, SessionEvent.SESSION_END, flag);
  }
}
