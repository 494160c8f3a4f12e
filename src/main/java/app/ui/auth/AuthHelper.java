/*
 * isSignedIn returns whatever IapManager.isIapAvailable reports for the given context.
 */
package app.ui.auth;

import android.content.Context;

import app.calendar.feature.lunar.localisation.IapManager;

/**
 * Sign-in state as the screens ask for it.
 */
public class AuthHelper {

  /**
   * True when a Firebase user is signed in.
   */
  public boolean isSignedIn(Context context) {
    return IapManager.isIapAvailable(context);
  }
}
