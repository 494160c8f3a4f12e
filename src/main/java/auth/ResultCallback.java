/*
 * Reports the outcome of an operation with no result value: success, or an error message.
 */
package auth;

public interface ResultCallback {
  void onSuccess();
  
  void onError(String errorMessage);
}
