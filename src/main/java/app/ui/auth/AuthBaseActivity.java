/*
 * Each time the activity starts and IapManager reports availability, it begins a sign-in and
 * forwards the outcome to onUserChanged: the user on success, null on error. When IapManager
 * reports no availability, onUserChanged is not called at all on that start.
 */
package app.ui.auth;

import com.velrobex.auth.YunoUser;

import app.calendar.feature.lunar.localisation.IapManager;
import app.ui.removeads.RemoveAdsScreenActivity;
import auth.SignInCallback;

/**
 * Activity that sets its own content view and is told about the signed-in user.
 */
public abstract class AuthBaseActivity extends RemoveAdsScreenActivity {

  /**
   * Gets the signed-in user on start, or null when the user could not be read.
   */
  public abstract void onUserChanged(YunoUser user);

  @Override public void onStart() {
    super.onStart();
    if (IapManager.isIapAvailable(this)) {
      IapManager.signIn(this, new SignInCallback() {
        @Override public void onError(String errorMessage) {
          onUserChanged(null);
        }

        @Override public void onSignedIn(YunoUser user) {
          onUserChanged(user);
        }
      });
    }
  }
}
