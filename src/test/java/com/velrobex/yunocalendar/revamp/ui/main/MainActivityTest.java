/*
 * Tests the main screen as the splash would start it, with one fresh instance per test from the
 * @Before method. The first test checks that today's date appears in the visible view tree,
 * formatted with the app's own pattern and preferred locale. It also checks that the bottom
 * navigation and the pager agree on five tabs. The second test opens the drawer, finds the notes
 * item by its identifier, and follows the click to the notes screen, then uses the shared helper
 * for the solar terms item. The private hasText walks the view tree for a visible text match.
 */
package com.velrobex.yunocalendar.revamp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.ScreenTestSupport;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.billing.CalendarHelper;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.notes.NotesActivity;
import com.velrobex.yunocalendar.revamp.ui.solarterm.SolarTermsActivity;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Set fresh before every test, so no state carries over between tests.
     */
    private MainActivity main;

    /** Starts the main screen as the splash opens it. */
    @Before
    public void startMainScreen() {
        main = ScreenTestSupport.startMainScreen();
    }

    /** The Home tab shows today's date; the bottom navigation and the pager have all five tabs. */
    @Test
    public void showsTodayAndFiveTabs() {
        // The date is formatted with the same pattern resource and preferred locale the app uses.
        // Formatting it with the default locale could give different month names.
        String today = new SimpleDateFormat(main.getString(R.string.full_date_format_pattern),
                CalendarHelper.getPreferredLocale(main)).format(new Date());
        assertTrue("no \"" + today + "\" in the window", hasText(main.getWindow().getDecorView(), today));

        Menu menu = main.bottomNavigation.getMenu();
        // Both the menu and the pager adapter must report 5. If the two counts differ, the tabs
        // and the pages no longer line up.
        assertEquals(5, menu.size());
        for (int i = 0; i < menu.size(); i++) {
            assertFalse(menu.getItem(i).getTitle().toString().isEmpty());
        }
        assertEquals(5, main.viewPager.getAdapter().getCount());
    }

    /** Opening the drawer and picking "Notes" starts the notes screen; "Solar terms" its list. */
    @Test
    public void drawerNotesOpensNotes() {
        main.drawerResult.openDrawer();
        // The drawer's rows exist only after the open animation's posted work runs on the main
        // looper.
        shadowOf(Looper.getMainLooper()).idle();
        // Earlier starts from the main screen's launch are dropped, so the next started activity
        // read later can only come from this click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        RecyclerView list = main.drawerResult.getRecyclerView();
        // getPosition turns the drawer identifier 6L into an adapter position. The holder is null
        // if that row is not laid out, which the assertNotNull reports.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(main.drawerResult.getPosition(6L));
        assertNotNull(holder);
        assertEquals(main.getString(R.string.notes_title), ((TextView) holder.itemView.findViewById(R.id.material_drawer_name)).getText().toString());
        holder.itemView.performClick();
        // Advancing the looper clock by one second runs any work posted with a delay up to then,
        // such as a start made after the drawer closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(NotesActivity.class.getName(), next.getComponent().getClassName());
        // Item 5, in every language, opens the solar terms list.
        ScreenTestSupport.clickDrawerItem(main, 5L, SolarTermsActivity.class);
    }

    private static boolean hasText(View view, String text) {
        // A matching TextView counts only while it is shown. A hidden copy of the date elsewhere
        // in the tree cannot satisfy the check, and contentEquals also matches styled (Spanned)
        // text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return true;
        }
        // The search goes depth-first and stops at the first visible match. A leaf that is neither
        // a matching TextView nor a group gives false.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
