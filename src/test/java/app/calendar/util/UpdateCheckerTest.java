/*
 * Checks the update check, which is driven by a Remote Config value read from a system property.
 * Before each test that value names a version one above the installed versionCode, so every check
 * that runs reports not up to date. The check remembers its time under "lastCheckTime" and skips
 * unforced calls made within the hour after it.
 */
package app.calendar.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import app.ScreenTestSupport;
import app.util.AdHelper;
import com.velrobex.southafricacalendar.R;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Remote Config names a version one above the installed one. */
    @Before
    public void newerVersionPublished() throws Exception {
        int installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        // installed + 1 makes the published version strictly newer, whatever versionCode the test
        // build has.
        System.setProperty("firebase.remoteconfig.latest_version_number", String.valueOf(installed + 1));
    }

    @After
    public void clearSetting() {
        // The property is cleared so the published version does not leak into other test classes.
        System.clearProperty("firebase.remoteconfig.latest_version_number");
    }

    /** The main screen offers the newer version and opens its store page; a second start within the hour asks nothing. */
    @Test
    public void mainScreenPromptsTheUpdateOncePerInterval() {
        ScreenTestSupport.startMainScreen();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertTrue(ScreenTestSupport.containsText(prompt.getWindow().getDecorView(), context.getString(R.string.download_new_version_question)));
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ScreenTestSupport.idle(1);
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=" + context.getPackageName(), store.getDataString());

        // Resetting the shadow forgets the first prompt, so a null below means the second start
        // showed no dialog.
        ShadowDialog.reset();
        // The first start recorded its check time, so this start falls within the hour and skips
        // the check.
        ScreenTestSupport.startMainScreen();
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** The check runs once the interval since the last one has passed, or when forced. */
    @Test
    public void checksOnlyAfterTheInterval() {
        List<String> answers = new ArrayList<>();
        UpdateChecker.UpdateCallback callback = new UpdateChecker.UpdateCallback() {
            @Override
            public void onResult(boolean uptoDate) {
                answers.add("upToDate=" + uptoDate);
            }

            @Override
            public void onSkipped() {
                answers.add("skipped");
            }

            @Override
            public void onError() {
                answers.add("error");
            }
        };
        long now = System.currentTimeMillis();
        // 59 minutes is inside the one-hour interval, so the unforced call skips; the forced call
        // runs anyway and finds the newer version.
        AdHelper.putLongPref(context, "lastCheckTime", now - TimeUnit.MINUTES.toMillis(59));
        UpdateChecker.checkForUpdate(context, false, callback);
        UpdateChecker.checkForUpdate(context, true, callback);
        // Setting 61 minutes overrides whatever time the forced check stored, which puts the last
        // check just outside the hour so the unforced call runs.
        AdHelper.putLongPref(context, "lastCheckTime", now - TimeUnit.MINUTES.toMillis(61));
        UpdateChecker.checkForUpdate(context, false, callback);
        ScreenTestSupport.idle(1);
        // The answers must arrive in call order: first the skip, then two not-up-to-date results.
        assertEquals("[skipped, upToDate=false, upToDate=false]", answers.toString());
    }
}
