package app.metrics;

/** An enumeration of Session type events. */
public enum SessionEvent {
  /**
   * Tells the session manager whether a session is starting or ending.
   */
  SESSION_START,
  SESSION_END
}
