/*
 * Builds and posts two kinds of notification through a lazily fetched NotificationManager. General
 * messages open the splash screen with their content as extras, and reminders open an intermediate
 * reminder screen with an optional date key. Both methods set icons and text, then create a
 * channel and set it on the builder on Android O and later, or apply default lights, sound and
 * vibration before that version. Each then attaches a PendingIntent keyed by the notification id
 * and posts under that id.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.activity.ReminderIntermediateActivity;
import com.velrobex.yunocalendar.revamp.ui.splash.SplashActivity;

public class NotificationHelper extends ContextWrapper {

    /**
     * Cached system service, filled on the first getNotificationManager call.
     */
    public NotificationManager notificationManager;

    public NotificationHelper(Context base) {
        super(base);
    }

    /**
     * The lookup runs only while the field is null; after that the same instance is returned.
     */
    public final NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * Appends a fixed suffix to the package name, so the id is distinct per app: package p gives
     * p.REMINDER.
     */
    public final String getReminderChannelId(Context context)
    {
        return context.getPackageName() + ".REMINDER";
    }

    public void showLargeIconNotification(
            String title,
            String message,
            String imageUrl,
            String clickLink,
            Bitmap largeImage,
            int notificationId){

        // The builder starts without a channel; on Android O and later one is set below, and older
        // versions ignore channels.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, (String) null);
        builder.setSmallIcon(R.drawable.ic_calendar2u);

        // The bitmap comes from the caller; unlike reminders, no default icon is decoded here.
        builder.setLargeIcon(largeImage);

        if (!TextUtils.isEmpty(title)) {
            builder.setContentTitle(title);
        }

        // BigTextStyle lets a long message expand instead of being cut to one line.
        if (!TextUtils.isEmpty(message)) {
            builder.setContentText(message);

            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(message);
            builder.setStyle(bigTextStyle);
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists leaves its lights, vibration and similar
            // settings as first created, so changes to them reach only fresh installs or a new
            // channel id.
            String channelId = getApplicationContext().getString(R.string.default_notification_channel_id);
            NotificationChannel androidChannel = new NotificationChannel(channelId,
                    getApplicationContext().getString(R.string.push_notification_channel_name), NotificationManager.IMPORTANCE_HIGH);
            // Sets whether notifications posted to this channel should display notification lights
            androidChannel.enableLights(true);
            // Sets the notification light color for notifications posted to this channel
            androidChannel.setLightColor(Color.WHITE);
            // Sets whether notifications posted to this channel can show a badge
            androidChannel.setShowBadge(true);
            androidChannel.enableVibration(true);
            // The pattern alternates off and on durations in milliseconds, starting with a 200 ms
            // delay.
            androidChannel.setVibrationPattern(new long[] { 200, 200, 200, 400, 200 } );
            androidChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            getNotificationManager().createNotificationChannel(androidChannel);
            builder.setChannelId(channelId);
            builder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
        }
        else { // Android O below good old notification engine

            // The Notification object serves only to accumulate the default flags handed to the
            // builder.
            Notification notification = new Notification();

            notification.defaults |=
                    Notification.DEFAULT_LIGHTS;
            notification.defaults |=
                    Notification.DEFAULT_SOUND;
            notification.defaults |=
                    Notification.DEFAULT_VIBRATE;

            builder.setDefaults(notification.defaults);
        }
        // Auto-cancel removes the notification once the user taps it.
        builder.setAutoCancel(true);

        // Build the pending intent for notification click
        Intent intent = new Intent(this, SplashActivity.class);
        // If the splash screen is already in the task, CLEAR_TOP closes the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle extras = new Bundle();
        // Extras are written under fixed keys that the launched screen must read; a null title or
        // message is stored as null.
        extras.putString("title", title);
        extras.putString("body",message);
        extras.putString("imageUrl", imageUrl);
        extras.putString("websiteUrl", clickLink);
        intent.putExtras(extras);

        // Using notificationId as the request code keeps one PendingIntent per general
        // notification, so a newer notification does not replace the extras seen by older ones
        // still on screen.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);

        // Posting with an id already on screen replaces that notification rather than adding
        // another.
        getNotificationManager().notify(notificationId, builder.build());
    }



    /**
     * Posts a reminder whose large icon comes from a category resource; tapping it opens the
     * reminder screen, carrying the date key when one is given.
     */
    public void showReminderNotification(String title, String message, int categoryIconId, String dateKey, int notificationId){

        Bitmap largeIcon = null;

        // An id of 0 means no category icon, so the launcher icon is used instead.
        if(categoryIconId == 0)
        {
            categoryIconId = R.mipmap.ic_launcher;
        }

        largeIcon = BitmapFactory.decodeResource(getApplicationContext().getResources(), categoryIconId);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, (String) null);
        builder.setSmallIcon(R.drawable.ic_calendar2u);

        builder.setLargeIcon(largeIcon);

        if (!TextUtils.isEmpty(title)) {
            builder.setContentTitle(title);
        }

        if (!TextUtils.isEmpty(message)) {
            builder.setContentText(message);

            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(message);
            builder.setStyle(bigTextStyle);
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Reminders get their own per-package channel from getReminderChannelId, separate from
            // the general channel.
            NotificationChannel androidChannel = new NotificationChannel(getReminderChannelId(getApplicationContext()),
                    getApplicationContext().getString(R.string.reminder_notification_channel_name), NotificationManager.IMPORTANCE_HIGH);
            androidChannel.enableLights(true);
            androidChannel.setLightColor(Color.WHITE);
            androidChannel.setShowBadge(true);
            androidChannel.enableVibration(true);
            androidChannel.setVibrationPattern(new long[] { 200, 200, 200, 400, 200 } );
            androidChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            getNotificationManager().createNotificationChannel(androidChannel);
            builder.setChannelId(getReminderChannelId(getApplicationContext()));
            builder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
        }
        else { // Android O below good old notification engine

            Notification notification = new Notification();

            notification.defaults |=
                    Notification.DEFAULT_LIGHTS;
            notification.defaults |=
                    Notification.DEFAULT_SOUND;
            notification.defaults |=
                    Notification.DEFAULT_VIBRATE;

            builder.setDefaults(notification.defaults);
        }
        builder.setAutoCancel(true);

        // Build the pending intent for notification click
        Intent intent = new Intent(this, ReminderIntermediateActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if(!TextUtils.isEmpty(dateKey))
        {
            intent.putExtra("dateKey",dateKey);
            // PendingIntent matching compares actions but not extras, so using the date key as the
            // action keeps reminders for different dates from sharing one PendingIntent. Example:
            // two reminders with equal ids but keys A and B get two separate intents.
            intent.setAction(dateKey);
        }

        // With FLAG_UPDATE_CURRENT, an existing PendingIntent with the same request code and a
        // matching intent has its extras replaced by these.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);

       getNotificationManager().notify(notificationId, builder.build());
    }
}
