/*
 * Forwards success and error notifications to a ResultCallback delegate. When the delegate is null
 * they are dropped, so callers may pass null.
 */
package auth;

public final class NullSafeResultCallback implements ResultCallback {
  
  public final ResultCallback delegate;
  
  public NullSafeResultCallback(ResultCallback delegate) {
    this.delegate = delegate;
  }
  
  @Override
  public void onError(String errorMessage) {
    if (this.delegate != null) {
      this.delegate.onError(errorMessage);
    }
  }
  
  @Override
  public void onSuccess() {
    if (this.delegate != null) {
      this.delegate.onSuccess();
    }
  }
}
