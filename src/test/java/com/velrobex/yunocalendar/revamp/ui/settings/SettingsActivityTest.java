/*
 * Tests the settings screen: how it opens, what it lists, and what its preferences do. The screen
 * is reached both from the main toolbar menu and from the drawer's sticky footer, and must list
 * its section titles. Choosing a language or a region goes through a list dialog that the private
 * pickItem taps by its label. The choice must be stored and the main screen restarted with a
 * message extra naming the change. The terms entry opens the in-app web view. Each test builds its
 * own SettingsActivity through startSettings, which sets up WorkManager first.
 */
package com.velrobex.yunocalendar.revamp.ui.settings;

import static app.ScreenTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceFragmentCompat;
import app.billing.CalendarHelper;
import com.thefinestartist.finestwebview.FinestWebViewActivity;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /** The toolbar menu and the drawer's settings item open the settings screen, which lists its entries. */
    @Test
    public void opensFromToolbarAndDrawer() {
        MainActivity main = startMainScreen();
        shadowOf(main).clickMenuItem(R.id.action_settings);
        // The menu's intent is kept and used later to build the screen. The drawer path is only
        // checked for starting the same activity.
        Intent fromMenu = assertStarted(SettingsActivity.class);

        main.drawerResult.openDrawer();
        idle(1);
        // The settings entry sits in the drawer's sticky footer rather than in its list, and
        // clickable finds the view in it that takes the click.
        clickable(main.drawerResult.getStickyFooter()).performClick();
        idle(1);
        assertStarted(SettingsActivity.class);

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, fromMenu).setup().get();
        idle(1);
        // Preference rows are inflated by a RecyclerView, so without a layout pass containsText
        // would find none of the titles.
        layout(settings.getWindow().getDecorView());
        // Each title resource must appear somewhere in the window. The failure message names the
        // missing title.
        for (int text : new int[]{R.string.pref_settings_screen_theme, R.string.pref_settings_screen_language,
                R.string.pref_settings_screen_region, R.string.calendar_settings, R.string.home_screen_settings}) {
            assertTrue(settings.getString(text), containsText(settings.getWindow().getDecorView(), settings.getString(text)));
        }
    }

    /** A new language is stored and the main screen restarts with its message, showing today's date in it. */
    @Test
    public void languageChangeRestartsMainInThatLanguage() {
        SettingsActivity settings = startSettings();
        clickPref(settings, R.string.key_pref_settings_screen_language);
        // The dialog lists language names from resources, so the German entry is found through its
        // label in the current language.
        pickItem(settings.getString(R.string.german));

        // Choosing German stores the code "de", which the preferred-language helper returns.
        assertEquals("de", CalendarHelper.getPreferredLanguage(settings));
        Intent restart = assertStarted(MainActivity.class);
        assertEquals("CHANGED_LANGUAGE", restart.getStringExtra("MAIN_ACTIVITY_MESSAGE"));
        // The settings screen finishes so the restarted main screen replaces it.
        assertTrue(settings.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        idle(5);
        // The restarted main screen passes the same message on when it opens settings again.
        // idle(5) gives that start time to happen.
        assertEquals("CHANGED_LANGUAGE", assertStarted(SettingsActivity.class).getStringExtra("MAIN_ACTIVITY_MESSAGE"));
        // The date is formatted in German, so only a main screen running in the new language
        // contains the text.
        String today = new SimpleDateFormat(main.getString(R.string.full_date_format_pattern), Locale.GERMAN).format(new Date());
        assertTrue(today, containsText(main.getWindow().getDecorView(), today));
    }

    /** With no region saved yet, picking one stores it and restarts the main screen. */
    @Test
    public void regionPickedWithNoneSavedIsStored() {
        SettingsActivity settings = startSettings();
        clickPref(settings, R.string.key_pref_settings_screen_region);
        pickItem(settings.getString(R.string.region_all));

        // A fresh Robolectric run starts with empty preferences, so no region is saved before this
        // pick. region_all stores the key "ALL".
        assertEquals("ALL", CalendarHelper.getSavedRegion(settings).getRegionKey());
        assertEquals("CHANGED_REGION", assertStarted(MainActivity.class).getStringExtra("MAIN_ACTIVITY_MESSAGE"));
    }

    /** Terms of use opens in the in-app web view under its title. */
    @Test
    public void termsOfUseOpensInAppWebView() {
        SettingsActivity settings = startSettings();
        clickPref(settings, R.string.key_pref_settings_screen_terms_of_use);

        FinestWebViewActivity page = Robolectric.buildActivity(FinestWebViewActivity.class,
                assertStarted(FinestWebViewActivity.class)).setup().get();
        assertNotNull(page.webView);
        // The web view's title is the terms_of_use string, which shows which page was opened.
        assertEquals(settings.getString(R.string.terms_of_use), page.getTitle().toString());
    }

    private static SettingsActivity startSettings() {
        // WorkManager has to exist before the settings screen starts, because the screen's
        // preference handling may use it.
        initWorkManager();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle(1);
        return settings;
    }

    private static void clickPref(SettingsActivity settings, int key) {
        // The preference fragment lives in frame_layout, and the key string identifies the
        // preference to click.
        clickPreference((PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.frame_layout), settings.getString(key));
    }

    /** Taps the item of the list dialog showing. */
    private static void pickItem(String item) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        for (int i = 0; i < dialog.getListView().getCount(); i++) {
            // Items are matched by their displayed text, so a label that differs by any character
            // is not found.
            if (item.equals(dialog.getListView().getItemAtPosition(i).toString())) {
                // The view argument is null and the id is taken as the position, which the
                // dialog's list listener receives.
                dialog.getListView().performItemClick(null, i, i);
                idle(1);
                return;
            }
        }
        // Reached only when no item matches. The label is named in the failure.
        throw new AssertionError("no " + item);
    }
}
