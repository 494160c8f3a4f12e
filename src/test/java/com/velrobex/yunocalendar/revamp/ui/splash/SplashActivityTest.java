/*
 * Tests the app's launch path. The manifest's launcher intent must resolve to the splash screen.
 * Starting the splash must lead, asynchronously, to a main screen intent marked as coming from the
 * splash, and that intent must bring up a main screen whose content is shown.
 */
package com.velrobex.yunocalendar.revamp.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.ScreenTestSupport;
import android.os.Looper;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /** The launcher intent of the manifest starts the splash, which opens the main screen. */
    @Test
    public void launcherOpensTheMainScreen() {
        // WorkManager is set up before the splash starts, since the launch path reaches code that
        // uses it.
        ScreenTestSupport.initWorkManager();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Asking the package manager checks that the manifest itself names the splash as the
        // launcher, instead of building the intent by hand.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // The splash reads this year's data on an IO thread before it opens the main screen.
        ScreenTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The default false means a missing extra fails. Only a start made by the splash carries
        // the flag set to true.
        assertTrue(next.getBooleanExtra("isFromSplashScreen", false));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Five seconds of looper time lets delayed start-up work run before the content view is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(main.findViewById(android.R.id.content).isShown());
    }
}
