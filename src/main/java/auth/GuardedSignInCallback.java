/*
 * Wraps a SignInCallback that may be null and forwards errors and signed-in users to it. When no
 * delegate was given, both calls do nothing.
 */
package auth;

import com.velrobex.auth.YunoUser;

public final class GuardedSignInCallback
  implements SignInCallback {
  
  public final SignInCallback delegate;
  
  public GuardedSignInCallback(SignInCallback delegate) {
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
