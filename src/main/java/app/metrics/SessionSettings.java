/*
 * Session settings built from an id, enabled flag, error listener and error type.
 */
package app.metrics;

public final class SessionSettings {
  public SessionSettings(
      String id, boolean enabled, Reporting.ErrorListener listener, ErrorType errorType) {}
}
