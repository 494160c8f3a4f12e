package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for FirebaseMessagingService (firebase-messaging, not served), which the real SDK
 * starts for each push message and new token. Nothing here reaches a server: a message or token
 * arrives only when code (a test) calls onMessageReceived or onNewToken on the service.
 */
public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
