/*
 * Shared Robolectric helpers that the screen tests use to start the app's screens the way the
 * running program does, move the main looper forward in simulated time, lay views out at a fixed
 * size and search view trees. The helpers build on each other. startMainScreen and openPager set
 * up WorkManager, start an activity and idle the looper. assertStarted reads what was started by
 * taking intents off the application's started-activity queue, and clickDrawerItem and openPager
 * both rely on it. That queue lasts for the whole test, so startMainScreen empties it, and later
 * assertions see only the starts the test itself causes.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;
import androidx.startup.AppInitializer;
import app.billing.CalendarHelper;
import app.calendar.month.MonthCalendarFragment;
import app.calendar.repository.CalendarRepository;
import app.di.component.AppComponentImpl;
import com.velrobex.yunocalendar.MyApplication;
import androidx.work.WorkManagerInitializer;
import com.velrobex.yunocalendar.model.MainScreenActionItem;
import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensActivity;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the screen tests share: the start as the program makes it, waiting, layout, finding views. */
public final class ScreenTestSupport {
    /**
     * No instances are made; every member is static.
     */
    private ScreenTestSupport() {
    }

    /** WorkManager as androidx.startup would set it up (Robolectric runs no content provider). */
    public static void initWorkManager() {
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(WorkManagerInitializer.class);
    }

    /** Starts the main screen as the splash opens it, settled, with the started-activity queue cleared. */
    public static MainActivity startMainScreen() {
        initWorkManager();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("isFromSplashScreen", true);
        // setup() runs create, start, resume and visible in order; idling five simulated seconds
        // then lets posted and delayed startup work run before the test looks at the screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle(5);
        // Whatever the main screen started during its own startup is dropped here, so the next
        // assertStarted sees only what the test triggers.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return main;
    }

    /**
     * Advances the main looper's clock by the given seconds and runs every task that falls due in
     * that span, delayed ones included; idle(5) runs a task posted with a 3000 ms delay but not
     * one posted with 6000 ms.
     */
    public static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Lets the background loads run and their results reach the main thread. */
    public static void waitFor(BooleanSupplier done) {
        // The condition is checked before each round, so one that is already true returns at once.
        // Otherwise there are up to 100 rounds with a real 50 ms sleep each, about five seconds of
        // wall time, because background threads are not moved by simulated time. Each round then
        // drains the main looper so results posted back get delivered.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt ends the wait by failing the test instead of being swallowed.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Reached after success or after the 100th round; only the second case fails.
        assertTrue("not done in time", done.getAsBoolean());
    }

    /** Lays a view out at a phone's size, so lists bind their rows. */
    public static void layout(View view) {
        // EXACTLY specs force 1080 by 1920 pixels whatever the layout params ask for, so even a
        // view of size zero gets room and its RecyclerViews create and bind their visible rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        // Work posted during measure and layout runs in this second of looper time.
        idle(1);
    }

    /** The view or first descendant with a click listener. */
    public static View clickable(View view) {
        // Depth-first with children in index order, so the match returned is the first in
        // preorder; null when nothing in the tree has a listener.
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a shown text view under view contains text. */
    public static boolean containsText(View view, String text) {
        // A substring match on the text of any TextView in the tree; the search is depth-first and
        // stops at the first hit.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (containsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The next activity started is of this class; returns its intent. */
    public static Intent assertStarted(Class<?> activity) {
        // Takes the oldest intent off the queue, so each call uses up one start; two calls in a
        // row check two successive starts.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", next);
        // Only the component's class name is compared; extras are left to the caller through the
        // returned intent.
        assertEquals(activity.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Starts the month pager on entry index of items, as a Calendars-tab tile does. */
    public static InteractiveScreensActivity openPager(ArrayList<MainScreenActionItem> items, int index) {
        initWorkManager();
        // A plain Activity is built only to act as the caller of start; the intent it records is
        // then replayed into a real InteractiveScreensActivity.
        InteractiveScreensActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), items, index, false);
        Intent intent = assertStarted(InteractiveScreensActivity.class);
        InteractiveScreensActivity screens = Robolectric.buildActivity(InteractiveScreensActivity.class, intent).setup().get();
        // A year not loaded yet builds its pages once it is.
        waitFor(() -> screens.viewBinding.viewPager.getAdapter() != null);
        return screens;
    }

    /** The pager's page on screen. */
    public static Fragment currentPage(InteractiveScreensActivity screens) {
        // Reads the adapter's fragments list at the pager's current index, so it needs the adapter
        // to exist already, which is what openPager waits for.
        return ((InteractiveScreensActivity.InteractivePagerAdapter) screens.viewBinding.viewPager.getAdapter())
                .fragments.get(screens.viewBinding.viewPager.getCurrentItem());
    }

    /** Opens the month pager on a month (1-based) through its tile on the Calendars tab; returns the shown month page. */
    public static MonthCalendarFragment openMonthPage(int year, int month) {
        // The same tile list the Calendars tab builds for that year.
        ArrayList<MainScreenActionItem> tiles = CalendarHelper.buildMainScreenActions(RuntimeEnvironment.getApplication(), year);
        int tile = -1;
        for (int i = 0; i < tiles.size(); i++) {
            // A match needs type 1 and a 0-based month equal to month - 1, so month 3 matches
            // getMonth() == 2; if several tiles match, the loop keeps the last.
            if (tiles.get(i).getType() == 1 && tiles.get(i).getMonth() == month - 1) {
                tile = i;
            }
        }
        assertTrue("no tile for month " + month, tile >= 0);
        InteractiveScreensActivity screens = openPager(tiles, tile);
        // Extra simulated time so the chosen page finishes binding before it is read.
        idle(5);
        Fragment page = currentPage(screens);
        assertTrue("page is " + page, page instanceof MonthCalendarFragment);
        return (MonthCalendarFragment) page;
    }

    /** Scrolls a preference page's list to the entry with this key and taps it. */
    public static void clickPreference(PreferenceFragmentCompat page, String key) {
        RecyclerView list = page.getListView();
        // The adapter maps the key to a row position. Scrolling there first gives that row a view
        // holder; an off-screen row would have none and the click would fail with a null.
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter()).getPreferenceAdapterPosition(key);
        list.scrollToPosition(position);
        idle(1);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(1);
    }

    /** Opens the main screen's drawer and clicks the item with this id; returns the intent it started. */
    public static Intent clickDrawerItem(MainActivity main, long id, Class<?> activity) {
        // Order matters: the drawer is opened, the list scrolled, and only then the holder looked
        // up, with an idle after each step so each step's layout runs.
        main.drawerResult.openDrawer();
        idle(1);
        RecyclerView list = main.drawerResult.getRecyclerView();
        list.scrollToPosition(main.drawerResult.getPosition(id));
        idle(1);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(main.drawerResult.getPosition(id));
        // A null holder means the id has no row in the drawer or that row was not bound.
        assertNotNull("no drawer item " + id, holder);
        holder.itemView.performClick();
        idle(1);
        return assertStarted(activity);
    }

    /** The app's repository over the same stored data the screens read. */
    public static CalendarRepository repository() {
        // A fresh component is built over the running application, so its repository reads the
        // same stored data the screens write.
        AppComponentImpl.Builder builder = (AppComponentImpl.Builder) AppComponentImpl.builder();
        builder.application((MyApplication) RuntimeEnvironment.getApplication());
        return ((AppComponentImpl) builder.build()).getCalendarRepository();
    }
}
