package error.crashlytics;

import c.l.e.j.c_2;

import error.ErrorReporter;

/**
 * Sends every report to the crash reporter unchanged, with no filtering.
 */
public class CrashlyticsErrorReporter implements ErrorReporter {
  
  @Override
  public void reportException(Exception e) {
    c_2.a().b(e);
  }
  
  @Override
  public void reportThrowable(Throwable throwable) {
    c_2.a().b(throwable);
  }
}
