/*
 * Reports an operation's result as a success flag, or as a thrown failure.
 */
package data;

public interface OperationCallback {
  
  void onFailure(Throwable t);
  
  void onComplete(boolean operationSucceeded);
}
