/*
 * Sends reported errors to Firebase Crashlytics as non-fatal records; both methods make the same
 * recordException call on the shared instance.
 */
package error.crashlytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import error.ErrorReporter;

public class CrashlyticsErrorReporter implements ErrorReporter {
  
  @Override
  public void reportException(Exception e) {
    FirebaseCrashlytics.getInstance().recordException(e);
  }
  
  @Override
  public void reportThrowable(Throwable throwable) {
    FirebaseCrashlytics.getInstance().recordException(throwable);
  }
}
