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
import androidx.fragment.app.DialogFragment;
import app.ScreenTestSupport;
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
        push.putString("from", "/topics/news");
        push.putString("gcm.notification.title", "New holidays");
        push.putString("gcm.notification.body", "The list for next year is out");
        push.putString("websiteUrl", "example.org/holidays");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));

        Context context = RuntimeEnvironment.getApplication();
        Notification notification = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("New holidays", notification.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());

        Robolectric.buildActivity(SplashActivity.class, tap).setup();
        ScreenTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = ScreenTestSupport.assertStarted(MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ScreenTestSupport.idle(2);

        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("NotificationDFrgmt");
        assertNotNull("no message dialog", dialog);
        View shown = dialog.getDialog().getWindow().getDecorView();
        assertTrue(ScreenTestSupport.containsText(shown, "New holidays"));
        assertTrue(ScreenTestSupport.containsText(shown, "The list for next year is out"));
        View link = ScreenTestSupport.clickable(shown.findViewById(com.velrobex.southafricacalendar.R.id.linear_layout_bottom_portion));
        link.performClick();
        assertEquals("http://example.org/holidays", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }
}
