/*
 * Reporting contract for caught errors, accepting either an Exception or any Throwable.
 */
package error;

public interface ErrorReporter {
  
  void reportException(Exception e);
  
  void reportThrowable(Throwable throwable);
}
