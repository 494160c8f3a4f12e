/*
 * Severity levels with codes 1 to 3, from recoverable error to crash.
 */
package app.metrics;

public enum ErrorSeverity {
  RECOVERABLE_ERROR(1),
  CAUGHT_EXCEPTION(2),
  UNRECOVERABLE_CRASH(3);

  public int code;

  ErrorSeverity(int code) {
    this.code = code;
  }
}
