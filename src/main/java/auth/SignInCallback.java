/*
 * Receives either the signed-in user or an error message from a sign-in attempt.
 */
package auth;

import com.velrobex.auth.YunoUser;

public interface SignInCallback {

  void onError(String errorMessage);

  void onSignedIn(YunoUser user);
}
