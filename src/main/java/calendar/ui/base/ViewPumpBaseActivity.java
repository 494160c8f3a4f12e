/*
 * Base activity of the data-bound calendar screens. It wraps its context for ViewPump. On every
 * start, if the user is signed in, it asks IapManager for the user and passes the answer to the
 * subclass through onUserChanged. startSignIn registers that same callback before it opens the
 * sign-in screen. onActivityResult lets IapManager consume results first, and the AuthHelper is
 * created on first use and kept.
 */
package calendar.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.velrobex.auth.YunoUser;

import app.billing.CalendarHelper;
import app.calendar.feature.lunar.localisation.IapManager;
import app.ui.auth.AuthHelper;
import app.ui.base.BaseViewModel;
import app.ui.removeads.RemoveAdsActivity;
import auth.SignInCallback;
import auth.google.GoogleSignInHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Data-bound screen base: inflates through ViewPump (so the calligraphy fonts apply), carries the
 * ads and remove-ads billing of its bases and tells the screen about the signed-in user.
 */
public abstract class ViewPumpBaseActivity<T extends ViewDataBinding, V extends BaseViewModel>
    extends RemoveAdsActivity<T, V> {

  /**
   * No reCAPTCHA key ships with the app, so the feedback sender gets null.
   */
  public String recaptchaSiteKey;
  public AuthHelper authHelper;

  @Override public void attachBaseContext(Context newBase) {
    // This has to happen here, before anything is inflated, so that ViewPump sees every inflation
    // of this activity.
    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
  }

  /**
   * Gets the signed-in user after onSignedIn, or null when the user could not be read.
   */
  public abstract void onUserChanged(YunoUser user);

  public AuthHelper getAuthHelper() {
    if (authHelper == null) {
      authHelper = new AuthHelper();
    }
    return authHelper;
  }

  @Override public void onStart() {
    super.onStart();
    // Runs on every start, so a signed-in user is read again, and onUserChanged is called again,
    // each time the screen comes back.
    if (getAuthHelper().isSignedIn(this)) {
      onSignedIn();
    }
  }

  /**
   * Reads the signed-in user and hands it to onUserChanged.
   */
  public void onSignedIn() {
    IapManager.signIn(this, new SignInCallback() {
      @Override public void onError(String errorMessage) {
        onUserChanged(null);
      }

      @Override public void onSignedIn(YunoUser user) {
        onUserChanged(user);
      }
    });
  }

  /**
   * Opens the Google sign-in screen. Its result comes back as request 9001 and, once signed in,
   * reaches onUserChanged through the callback onSignedIn leaves with the sign-in helper.
   */
  public void startSignIn() {
    // Without an IapManager helper there is no sign-in client, so the call does nothing.
    if (IapManager.iapHelper == null) {
      return;
    }
    onSignedIn();
    startActivityForResult(((GoogleSignInHelper) IapManager.iapHelper).googleSignInClient.getSignInIntent(), 9001);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Results that IapManager reports as handled stop here; all others go on to the base classes.
    if (!IapManager.handleActivityResult(requestCode, resultCode, data)) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * Screens that show the user's details refresh them here; nothing is shown by default.
   */
  public void updateUserViews() {
  }

  public boolean hasBirthday(Activity activity) {
    // Asks about the activity passed in, not this one; true whenever CalendarHelper.getBirthday
    // returns anything for it.
    return CalendarHelper.getBirthday(activity) != null;
  }
}
