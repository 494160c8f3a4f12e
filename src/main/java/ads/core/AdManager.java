/*
 * Stores the ad consent in the default shared preferences, under "adConsentState", as the enum
 * constant's name.
 */
package ads.core;

import android.content.Context;

import androidx.preference.PreferenceManager;

/**
 * Keeps the user's ad consent. The remove-ads purchase check sets it: NO when the purchase is
 * owned, YES when it is not, DUNNO when the check could not be made.
 */
public class AdManager {

  public enum ConsentState {
    YES,
    NO,
    DUNNO
  }

  public static void setConsent(Context context, ConsentState consentState) {
    // apply writes in the background, but a getConsent call right after it already reads the new
    // value.
    PreferenceManager.getDefaultSharedPreferences(context).edit()
        .putString("adConsentState", consentState.name()).apply();
  }

  /**
   * DUNNO until a purchase check has set it.
   */
  public static ConsentState getConsent(Context context) {
    // valueOf throws IllegalArgumentException for a stored name that matches no constant, so
    // renaming a constant breaks values already saved.
    return ConsentState.valueOf(PreferenceManager.getDefaultSharedPreferences(context)
        .getString("adConsentState", ConsentState.DUNNO.name()));
  }
}
