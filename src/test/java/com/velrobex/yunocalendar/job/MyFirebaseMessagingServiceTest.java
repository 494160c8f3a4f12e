/*
 * Tests how the messaging service handles incoming pushes, driving each message straight into
 * onMessageReceived on a Robolectric-built service. A topic push is followed the whole way: the
 * posted notification, the intent behind its tap, the splash start, the main screen, and the
 * dialog that shows the message and opens its link. A push to the reminder topic must instead add
 * one tagged reminder work item and post nothing. Both tests set up WorkManager first because the
 * service and the screens it leads to use the WorkManager instance.
 */
package com.velrobex.yunocalendar.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.work.WorkManager;
import app.ScreenTestSupport;
import app.calendar.dialog.notification.NotificationDialog;
import app.ui.binding2.AgendaItemBinding;
import com.google.firebase.messaging.RemoteMessage;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunocalendar.revamp.ui.splash.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /** A push message becomes a notification; tapping it opens the app, which shows the message dialog. */
    @Test
    public void pushMessageEndsInTheMessageDialog() throws Exception {
        ScreenTestSupport.initWorkManager();
        Bundle push = new Bundle();
        // RemoteMessage.getFrom returns the "from" entry. A news topic sends the message down the
        // notification path rather than the reminder path.
        push.putString("from", "/topics/news");
        // The gcm.notification.* keys are the FCM wire keys that RemoteMessage exposes through
        // getNotification. websiteUrl is a plain data entry and is given with no scheme.
        push.putString("gcm.notification.title", "New holidays");
        push.putString("gcm.notification.body", "The list for next year is out");
        push.putString("websiteUrl", "example.org/holidays");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));

        Context context = RuntimeEnvironment.getApplication();
        // The notification shadow keeps every notification posted so far. Nothing else posts in
        // this test, so entry 0 is the one built from this push.
        Notification notification = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("New holidays", notification.extras.getString(Notification.EXTRA_TITLE));
        // getSavedIntent unwraps the PendingIntent, so the test can start the same activity a real
        // tap would start.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());

        Robolectric.buildActivity(SplashActivity.class, tap).setup();
        // The splash opens the main screen asynchronously, so the test waits for a queued start
        // instead of checking straight after setup.
        ScreenTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = ScreenTestSupport.assertStarted(MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ScreenTestSupport.idle(2);

        // The dialog is looked up by the tag the main screen adds it under. A null result means
        // the message from the tap intent never reached it.
        NotificationDialog dialog = (NotificationDialog) main.getSupportFragmentManager().findFragmentByTag("NotificationDFrgmt");
        assertNotNull("no message dialog", dialog);
        // The message title lands in subtitleView and the body in titleView, so the binding's
        // field names run opposite to the message parts.
        AgendaItemBinding shown = (AgendaItemBinding) dialog.binding;
        assertEquals("New holidays", shown.subtitleView.getText().toString());
        assertTrue(shown.subtitleView.isShown());
        assertEquals("The list for next year is out", shown.titleView.getText().toString());
        assertTrue(shown.titleView.isShown());
        View link = ScreenTestSupport.clickable(shown.bottomContainer);
        assertTrue(link.isShown());
        link.performClick();
        assertEquals("http://example.org/holidays", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    /** A message to the reminder topic of the time zone runs the reminder check and shows nothing itself. */
    @Test
    public void reminderTopicMessageRunsTheCheck() throws Exception {
        ScreenTestSupport.initWorkManager();
        Context context = RuntimeEnvironment.getApplication();
        WorkManager workManager = WorkManager.getInstance(context);
        // The count is taken first because work with this tag may already exist. Only the rise by
        // one is checked, for example 0 before and 1 after.
        int checks = workManager.getWorkInfosByTag(CheckReminderWorker.class.getName()).get().size();
        Bundle push = new Bundle();
        // This is the reminder topic named in the test's comment. The title entry is present but
        // must not produce a notification.
        push.putString("from", "/topics/reminder-android-2");
        push.putString("gcm.notification.title", "Reminder");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));

        assertEquals(checks + 1, workManager.getWorkInfosByTag(CheckReminderWorker.class.getName()).get().size());
        // An empty list confirms this topic only schedules the check and leaves any alert to the
        // worker.
        assertTrue(shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
    }
}
