/*
 * Handles both incoming messages and token refreshes from Firebase Cloud Messaging.
 * onMessageReceived branches on the sender: a reminder topic hands off to CheckReminderWorker and
 * stops there. Any other message gathers its title, body and links, blocks while the optional
 * image is fetched, and then posts through NotificationHelper. onNewToken writes only while a user
 * is signed in, through a single-value read whose result FcmTokenSaver handles.
 */
package com.velrobex.yunocalendar.job;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.velrobex.southafricacalendar.R;

import java.util.Map;

import app.calendar.util.FcmTokenSaver;
import app.notification.NotificationHelper;
import timber.log.Timber;

/**
 * Receives push messages. A message to a reminder topic (MainActivity subscribes to
 * "reminder-android-" plus the UTC offset) runs the reminder check; any other message is shown as
 * a notification whose tap opens the app with its title, body, image and link.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String from = remoteMessage.getFrom();
        // Any topic with this prefix matches, whatever offset follows, and returns before a
        // notification is built. getFrom is null-checked before startsWith is called on it.
        if (from != null && from.startsWith("/topics/reminder-android-")) {
            CheckReminderWorker.enqueueFcmWork();
            return;
        }

        // The notification part wins over the data entries of the same name.
        Map<String, String> data = remoteMessage.getData();
        String title = data.get("title");
        String body = data.get("body");
        if (remoteMessage.getNotification() != null) {
            title = remoteMessage.getNotification().getTitle();
            body = remoteMessage.getNotification().getBody();
        }
        String imageUrl = data.get("imageUrl");
        String websiteUrl = data.get("websiteUrl");

        // Messages arrive off the main thread, so the image is loaded here; without it the
        // notification has no large image.
        Bitmap largeImage = null;
        if (!TextUtils.isEmpty(imageUrl)) {
            try {
                // submit().get() blocks this thread until Glide succeeds or fails; any exception
                // is only logged and leaves largeImage null.
                largeImage = Glide.with(getApplicationContext()).asBitmap().load(imageUrl).submit().get();
            } catch (Exception e) {
                Timber.e(e);
            }
        }
        // The current time in milliseconds, cast to int, becomes the notification id. The cast
        // keeps only the low 32 bits, so messages that arrive at different moments usually get
        // different ids.
        new NotificationHelper(this).showLargeIconNotification(title, body, imageUrl, websiteUrl, largeImage,
                (int) System.currentTimeMillis());
    }

    /**
     * Stores the new token in the signed-in user's profile, found the way the birthday upload
     * finds it.
     */
    @Override
    public void onNewToken(String token) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // A null user skips the write entirely. The path is the users node, then the last-login
        // node, then the uid, with both node names read from string resources.
        if (user != null) {
            FirebaseDatabase.getInstance().getReference(getString(R.string.users_node))
                    .child(getString(R.string.users_last_login_node_main))
                    .child(user.getUid())
                    .addListenerForSingleValueEvent(new FcmTokenSaver(this, user, token));
        }
    }
}
