/*
 * Forwards sign-in errors and users to an optional SignInCallback delegate, skipping each call
 * when the delegate is null. Behaves the same as GuardedSignInCallback.
 */
package auth;

import com.velrobex.auth.YunoUser;

public final class NullSafeSignInCallback
  implements SignInCallback {
  
  public final SignInCallback delegate;
  
  public NullSafeSignInCallback(SignInCallback delegate) {
    this.delegate = delegate;
  }
  
  @Override
  public void onError(String errorMessage) {
    if (this.delegate != null) {
      this.delegate.onError(errorMessage);
    }
  }
  
  @Override
  public void onSignedIn(YunoUser user) {
    if (this.delegate != null) {
      this.delegate.onSignedIn(user);
    }
  }
}
