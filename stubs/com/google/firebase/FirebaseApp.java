package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

/**
 * Stand-in for FirebaseApp (firebase-common, not served), which the real SDK starts from a
 * content provider at launch. This one has no options or components: it only gives the running
 * application's context.
 */
public class FirebaseApp {

    private static final FirebaseApp instance = new FirebaseApp();

    private FirebaseApp() {
    }

    /**
     * This never throws, unlike Firebase, which throws when no default app has been initialized.
     */
    public static FirebaseApp getInstance() {
        return instance;
    }

    public Context getApplicationContext() {
        return ActivityThread.currentApplication();
    }
}
