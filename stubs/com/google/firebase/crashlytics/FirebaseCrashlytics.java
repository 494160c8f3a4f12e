package com.google.firebase.crashlytics;

/**
 * Stand-in for FirebaseCrashlytics (firebase-crashlytics, not served), which uploads crash
 * reports. This one records and sends nothing.
 */
public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void recordException(Throwable throwable) {
    }
}
