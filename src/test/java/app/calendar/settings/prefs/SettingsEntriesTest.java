/*
 * Tests the settings screen entries under Robolectric. Each test starts from a fresh
 * SettingsActivity and clicks preferences of its SettingsFragment by key. It then reads the
 * dialogs, toasts, started intents and stored values that follow. Feedback, contact and share are
 * checked through the intent placed inside a chooser, and more apps through a small local HTTP
 * server. The setup clears the intents started by the launch itself. The teardown signs out and,
 * when a test turned night mode on, takes it off again without recreating the screens left over
 * from earlier tests.
 */
package app.calendar.settings.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import app.ScreenTestSupport;
import app.billing.CalendarHelper;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.sun.net.httpserver.HttpServer;
import com.velrobex.promoapp.PromoAppActivity;
import com.velrobex.promoapp.PromoListServer;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;
import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The account, support and general entries of the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsEntriesTest {
    private SettingsActivity settings;

    @Before
    public void startSettings() {
        // WorkManager is set up before the activity is built, since the screen runs with it in
        // place.
        ScreenTestSupport.initWorkManager();
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ScreenTestSupport.idle(2);
        // Intents started while the screen launched are cleared, so getNextStartedActivity sees
        // only the ones the test causes.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @After
    public void resetProcessState() throws Exception {
        // Sign-in state lives in the process and would carry over to the next test.
        FirebaseAuth.getInstance().signOut();
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            // Dropping every delegate first stops the mode reset from recreating activities that
            // earlier tests left behind.
            forgetScreensBut(null);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        }
    }

    /** Logging out (after confirming) signs the user out and clears the birthday record. */
    @Test
    public void logoutClearsUserAndBirthday() {
        // Registers a test account for this token so that signing in with the Google credential
        // below succeeds.
        FirebaseAuth.addAccountForTest("token-logout", "uid-logout", "bo@example.com", "Bo");
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("token-logout", null));
        CalendarHelper.saveBirthday(settings, new Date(315532800000L));
        // Logout is offered only to a signed-in user
        startSettings();
        // Logout first asks for confirmation; the positive button of that dialog carries out the
        // sign-out.
        click(R.string.key_pref_settings_screen_logout);
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ScreenTestSupport.idle(1);

        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(CalendarHelper.getBirthday(settings));
        // After signing out, the logout entry is removed from the screen.
        assertNull("logout still offered", fragment().findPreference(settings.getString(R.string.key_pref_settings_screen_logout)));
    }

    /**
     * Feedback by e-mail opens the mail app; contact opens it with the app's name and version,
     * which Version shows once the check finds it the latest.
     */
    @Test
    public void feedbackAndContactOpenMail() throws Exception {
        click(R.string.key_pref_settings_screen_feedback);
        // Position 1 in the feedback list is the e-mail choice; position 0 is the typed form used
        // in the next test.
        latestDialog().getListView().performItemClick(null, 1, 1);
        Intent mail = chosen();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The subject starts with the feedback label and a dash; the test does not check what
        // follows the dash.
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith(settings.getString(R.string.nc_utils_feedback) + "-"));

        click(R.string.key_pref_settings_screen_contact_us);
        String version = settings.getPackageManager().getPackageInfo(settings.getPackageName(), 0).versionName;
        // The contact subject is the app name, a space, "v", the versionName from the package
        // manager, then a spaced dash and the contact label.
        assertEquals(settings.getString(R.string.app_name) + " v" + version + " - " + settings.getString(R.string.contact_us),
                chosen().getStringExtra(Intent.EXTRA_SUBJECT));

        click(R.string.key_pref_settings_screen_app_version);
        assertTrue(ScreenTestSupport.containsText(latestDialog().getWindow().getDecorView(), "1.0"));
    }

    /**
     * Empty typed feedback is not sent: a toast asks for it and no mail step follows. Typed
     * feedback with an address is delivered to the outbox and the sent dialog shows.
     */
    @Test
    public void anonymousFeedbackIsSentUnlessEmpty() throws Exception {
        click(R.string.key_pref_settings_screen_feedback);
        latestDialog().getListView().performItemClick(null, 0, 0);
        AlertDialog input = latestDialog();
        ((EditText) input.findViewById(R.id.edit_text)).setText("   ");
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ScreenTestSupport.idle(1);

        assertEquals(settings.getString(R.string.nc_utils_feedback_invalid_feedback), ShadowToast.getTextOfLatestToast());
        // The latest dialog is still the input and it has closed, which proves no address dialog
        // was opened.
        assertTrue(latestDialog() == input && !input.isShowing());

        click(R.string.key_pref_settings_screen_feedback);
        latestDialog().getListView().performItemClick(null, 0, 0);
        input = latestDialog();
        ((EditText) input.findViewById(R.id.edit_text)).setText("The week starts on Sunday");
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ScreenTestSupport.idle(1);
        // Typed feedback is followed by a second dialog that asks for the sender address.
        AlertDialog address = latestDialog();
        ((EditText) address.findViewById(R.id.edit_text)).setText("reader@example.org");
        address.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ScreenTestSupport.idle(1);

        assertTrue(ScreenTestSupport.containsText(latestDialog().getWindow().getDecorView(),
                settings.getString(R.string.nc_utils_feedback_send_success)));
        // A delivered message ends up as one file in the outbox folder under filesDir, holding the
        // typed text, the address and the recipient line.
        File[] outbox = new File(settings.getFilesDir(), "outbox").listFiles();
        assertEquals(1, outbox.length);
        String mail = new String(Files.readAllBytes(outbox[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(mail, mail.contains("The week starts on Sunday") && mail.contains("reader@example.org"));
        assertTrue(mail, mail.contains("To: hello@support.example"));
    }

    /** Five stars go to the store page; fewer ask for feedback. */
    @Test
    public void ratingGoesToStoreOrFeedback() {
        click(R.string.key_pref_settings_screen_rate);
        // Five stars open the store page of this package through a market URI.
        rate(5);
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=" + settings.getPackageName(), store.getDataString());

        click(R.string.key_pref_settings_screen_rate);
        rate(2);
        // Fewer stars open a list with two entries instead of the store.
        assertEquals(2, latestDialog().getListView().getCount());
    }

    /** Share sends the app's link through the chooser. */
    @Test
    public void shareSendsLink() {
        click(R.string.key_pref_settings_screen_share);
        Intent share = chosen();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(settings.getString(R.string.dynamic_link)));
    }

    /**
     * More apps lists the apps the list server serves; a tap opens the app's store page. Without
     * the server's address it shows an error.
     */
    @Test
    public void moreAppsListsServedApps() throws Exception {
        // Port 0 lets the system choose a free port, which the next line reads back for the list
        // URL.
        HttpServer server = PromoListServer.start(new File("stubs/com/velrobex/promoapp/promo_apps.json"), 0);
        // The promo screen takes its list address from this system property.
        System.setProperty("promoapp.url", "http://localhost:" + server.getAddress().getPort() + "/apps");
        try {
            click(R.string.key_pref_settings_screen_more_apps);
            Intent intent = ScreenTestSupport.assertStarted(PromoAppActivity.class);
            PromoAppActivity promo = Robolectric.buildActivity(PromoAppActivity.class, intent).setup().get();
            ScreenTestSupport.waitFor(() -> promo.adapter != null);
            ScreenTestSupport.layout(promo.recyclerView);

            assertTrue(ScreenTestSupport.containsText(promo.recyclerView, "Example Notes"));
            // Child 1 is the second row; it must open the store page of the weather app in the
            // stub list.
            promo.recyclerView.getChildAt(1).performClick();
            Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertTrue(store.getDataString().startsWith("market://details?id=com.example.promo.weather"));
        } finally {
            // Clearing the property and stopping the server in finally keeps a failed assertion
            // from leaving both behind.
            System.clearProperty("promoapp.url");
            server.stop(0);
        }
        // With no list address the screen reports the error and closes
        PromoAppActivity unlisted = Robolectric.buildActivity(PromoAppActivity.class).setup().get();
        ScreenTestSupport.waitFor(unlisted::isFinishing);
        assertEquals(settings.getString(R.string.error_occurred), ShadowToast.getTextOfLatestToast());
    }

    /** A new language is stored and the restarted main screen shows today's date in it. */
    @Test
    public void languageRestartsMainInNewLanguage() {
        pick(R.string.key_pref_settings_screen_language, settings.getString(R.string.german));
        Intent restart = ScreenTestSupport.assertStarted(MainActivity.class);
        // The restart intent tells MainActivity why it was restarted.
        assertEquals("CHANGED_LANGUAGE", restart.getStringExtra("MAIN_ACTIVITY_MESSAGE"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        ScreenTestSupport.idle(5);
        // Today's date is formatted with the app's full-date pattern in German; the restarted main
        // screen must show that exact text.
        String today = new SimpleDateFormat(main.getString(R.string.full_date_format_pattern), Locale.GERMAN).format(new Date());
        assertTrue("no \"" + today + "\"", ScreenTestSupport.containsText(main.getWindow().getDecorView(), today));
    }

    /** The dark theme is stored, turns night mode on and restarts the main screen. */
    @Test
    public void themeTurnsNightModeOn() throws Exception {
        // Keeps only this screen's delegate, so the night-mode switch recreates the settings
        // screen alone.
        forgetScreensBut(settings);
        pick(R.string.key_pref_settings_screen_theme, settings.getString(R.string.theme_dark));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals("CHANGED_THEME", ScreenTestSupport.assertStarted(MainActivity.class).getStringExtra("MAIN_ACTIVITY_MESSAGE"));
    }

    /** A region is stored and shown, and the main screen restarts with it. */
    @Test
    public void regionIsStoredAndMainRestarts() {
        pick(R.string.key_pref_settings_screen_region, settings.getString(R.string.region_all));
        // Choosing the all-regions entry stores the key "ALL", and the preference summary shows
        // the same label.
        assertEquals("ALL", CalendarHelper.getSavedRegion(settings).getRegionKey());
        assertEquals(settings.getString(R.string.region_all),
                fragment().findPreference(settings.getString(R.string.key_pref_settings_screen_region)).getSummary());
        assertEquals("CHANGED_REGION", ScreenTestSupport.assertStarted(MainActivity.class).getStringExtra("MAIN_ACTIVITY_MESSAGE"));
    }

    /**
     * A night-mode switch recreates every AppCompat screen still open in this process, including
     * those earlier tests left behind; only the one kept is recreated.
     */
    @SuppressWarnings("unchecked")
    private static void forgetScreensBut(AppCompatActivity keep) throws Exception {
        // sActivityDelegates is a private static field of AppCompatDelegate, reached by
        // reflection, that lists the delegates a mode change recreates.
        Field field = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        field.setAccessible(true);
        Collection<WeakReference<AppCompatDelegate>> delegates = (Collection<WeakReference<AppCompatDelegate>>) field.get(null);
        // With keep null every entry is removed; otherwise only the entry whose delegate belongs
        // to keep stays.
        delegates.removeIf(ref -> keep == null || ref.get() != keep.getDelegate());
    }

    private SettingsFragment fragment() {
        return (SettingsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    private void click(int keyRes) {
        // Clicks the preference found by its key string, then runs one round of pending work so
        // the dialog or intent it causes is ready.
        fragment().findPreference(settings.getString(keyRes)).performClick();
        ScreenTestSupport.idle(1);
    }

    /** Picks the entry with this label in the list the preference opens. */
    private void pick(int keyRes, String label) {
        click(keyRes);
        AlertDialog list = latestDialog();
        // Clicks each row whose text equals the label; if no row matches, nothing is picked and
        // the list stays open.
        for (int i = 0; i < list.getListView().getCount(); i++) {
            if (label.equals(list.getListView().getItemAtPosition(i).toString())) {
                list.getListView().performItemClick(null, i, i);
            }
        }
        ScreenTestSupport.idle(1);
    }

    private void rate(int stars) {
        AlertDialog rating = latestDialog();
        // The rating dialog places its RatingBar as the first child of the AlertDialog custom
        // frame.
        ViewGroup custom = rating.findViewById(androidx.appcompat.R.id.custom);
        ((RatingBar) custom.getChildAt(0)).setRating(stars);
        rating.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ScreenTestSupport.idle(1);
    }

    private static AlertDialog latestDialog() {
        // Takes the dialog shown last in the process, whichever screen opened it.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The intent inside the chooser started last. */
    private static Intent chosen() {
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Checks that the chooser was the started intent before unwrapping the inner one.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }
}
