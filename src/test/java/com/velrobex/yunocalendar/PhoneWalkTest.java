/*
 * Drives the app only by synthetic touches and back presses, starting from the launcher intent,
 * and checks the layout of every screen it reaches. Each opened activity becomes a Robolectric
 * controller pushed onto screens. After every touch, settle runs main-looper time and draws each
 * window, then any started intent is turned into the next controller. Windows are read by
 * reflection in the order they were added, and find, tap and checkScreen all search them topmost
 * first. back pops and destroys the top controller once its activity is finishing, so screens
 * follows the back stack.
 */
package com.velrobex.yunocalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.ScreenTestSupport;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Walks the app by touch on a 360 by 740 dp phone from the launcher: each control it touches and
 * every control and text on the screens it reaches must have a size and lie on the screen (or in
 * the visible part of a list or scroller), and each touch must reach the screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneWalkTest {
    /**
     * Controllers of the opened activities, oldest first; top() reads the last and back() removes
     * it, so the order must match the back stack.
     */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    @Test
    public void everyWayInIsReachedByTouch() throws Exception {
        ScreenTestSupport.initWorkManager();
        // The launcher screen may start others at once; open follows them, so the class asserted
        // next is the last screen reached.
        open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        assertEquals("MainActivity", top().getClass().getSimpleName());
        // tap fails the test if no view reads "Not now", so that prompt must show on a first
        // launch.
        tap("Not now");
        // The drawer is open on the first start: a touch beside it closes it.
        tapAt(340, 400);
        // Each pair is a tab label and a text that must be shown once that tab is selected; the
        // whole screen is checked before the text is looked up.
        for (String[] tab : new String[][] {{"Calendars", "DEC"}, {"More info", "Public holidays"},
                {"Gallery", "2026"}, {"Exhibitions", "Zeitz MOCAA collection"}, {"Home", "Menu"}}) {
            tap(tab[0]);
            checkScreen();
            assertNotNull(tab[1], find(text(tab[1])));
        }
        tap("Festivals & holidays");
        expectScreen("MainHolidayActivity");
        back();
        for (String[] item : new String[][] {{"Solar terms", "SolarTermsActivity"}, {"Notes", "NotesActivity"},
                {"Flight search", "FlightSearchActivity"}, {"Calculate duration", "CalculateDurationActivity"},
                {"Settings", "SettingsActivity"}}) {
            // The drawer button has no text, so it is matched by shape: an ImageButton whose
            // parent is a Toolbar.
            tap(view -> view instanceof ImageButton && view.getParent() instanceof Toolbar, "the drawer button");
            tap(item[0]);
            expectScreen(item[1]);
            // Flight search leads one screen deeper: the first back returns from airport search,
            // the one after the if returns to the main screen.
            if (item[0].equals("Flight search")) {
                tap(view -> view instanceof TextView && String.valueOf(((TextView) view).getHint()).startsWith("From"), "From");
                expectScreen("AirportSearchActivity");
                back();
            }
            back();
        }
        tap("Calendars");
        tap("DEC");
        expectScreen("InteractiveScreensActivity");
        back();
        // The first back press on the main screen shows the leave panel; its Cancel hides it.
        back();
        // The panel's show and hide run on timers of the app's own background threads.
        ScreenTestSupport.waitFor(() -> find(text("Leave the app?")) != null);
        // A wall-clock pause, since idleFor in settle only moves main-looper time and not those
        // threads' timers.
        Thread.sleep(600);
        tap("Cancel");
        ScreenTestSupport.waitFor(() -> find(text("Leave the app?")) == null);
    }

    private void open(Intent intent) throws Exception {
        // At most five hops, so a screen that keeps starting another cannot loop forever; an
        // intent with no explicit component would throw here.
        for (int hop = 0; intent != null && hop < 5; hop++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start and resume and makes it visible, so
            // its window exists before settle draws it.
            screens.add(Robolectric.buildActivity(type, intent).setup());
            settle();
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
    }

    private Activity top() {
        // Throws if screens is empty.
        return screens.get(screens.size() - 1).get();
    }

    private void expectScreen(String name) throws Exception {
        // Reads the single intent the last touch started; null means the touch opened nothing and
        // fails the test.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the touch opened no screen, " + name + " expected", next);
        open(next);
        assertEquals(name, top().getClass().getSimpleName());
        checkScreen();
    }

    private void back() {
        // The activity's own back handling decides whether it finishes; if it does not, such as
        // when a panel is shown, the controller stays.
        top().onBackPressed();
        settle();
        if (top().isFinishing()) {
            // Its window goes as the system would take it away.
            screens.remove(screens.size() - 1).pause().stop().destroy();
            settle();
        }
    }

    /** Lets frames run as a screen would draw them, so drawer and pager animations finish. */
    private void settle() {
        // Forty steps of 50 ms give two seconds of looper time; each step draws every window into
        // a throwaway bitmap, skipping zero-sized windows, which createBitmap would reject.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (View root : windows()) {
                if (root.getWidth() > 0 && root.getHeight() > 0) {
                    root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
                }
            }
        }
    }

    /** The shown windows of the app, the topmost last (the activity's, then its dialogs and menus). */
    @SuppressWarnings("unchecked")
    private static List<View> windows() {
        try {
            // mViews is a private list; any reflective failure becomes an AssertionError that
            // fails the test.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> shown = new ArrayList<>();
            for (View root : (List<View>) views.get(global.getMethod("getInstance").invoke(null))) {
                if (root.isShown()) {
                    shown.add(root);
                }
            }
            return shown;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Predicate<View> text(String text) {
        // Trims and ignores case, so a view showing " dec " matches "DEC".
        return view -> view instanceof TextView && text.equalsIgnoreCase(((TextView) view).getText().toString().trim());
    }

    /** The first shown view of the topmost window that has it whose centre lies in the window. */
    private View find(Predicate<View> match) {
        List<View> roots = windows();
        // Walks from the last window back, so a dialog is searched before the activity beneath it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, Predicate<View> match) {
        // A hidden view hides its whole subtree, so none of its children are visited.
        if (!view.isShown()) {
            return null;
        }
        Rect box = box(view);
        // Only the centre must lie in the window; in a 1080 px window a label spanning 1000 to
        // 1200 has centre 1100 and is passed over while the search goes on into its children.
        if (match.test(view) && new Rect(0, 0, view.getRootView().getWidth(), view.getRootView().getHeight()).contains(box.centerX(), box.centerY())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void tap(String label) {
        tap(text(label), label);
    }

    private void tap(Predicate<View> match, String label) {
        View view = find(match);
        assertNotNull("no \"" + label + "\" on the screen", view);
        Rect box = box(view);
        // The box is in window pixels, the same coordinates the root view's dispatch takes.
        assertTrue("\"" + label + "\" is " + box.width() + " by " + box.height() + " px", box.width() > 0 && box.height() > 0);
        tapAt(view.getRootView(), box.centerX(), box.centerY());
    }

    private void tapAt(float x, float y) {
        List<View> roots = windows();
        // Coordinates are raw pixels in the topmost shown window; this throws if no window is
        // shown.
        tapAt(roots.get(roots.size() - 1), x, y);
    }

    private void tapAt(View root, float x, float y) {
        long time = SystemClock.uptimeMillis();
        // Down and up share a down time and sit 50 ms apart with no move between, giving a short
        // press, not a drag or long press.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    private static Rect box(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // getLocationInWindow includes ancestors' scroll and translation, so boxes compare
        // directly with a root's bounds.
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /**
     * Every shown control and text of each window has a size and lies in the window, or in the
     * visible part of the list, scroller or pager that holds it.
     */
    private void checkScreen() {
        for (View root : windows()) {
            check(root, new Rect(0, 0, root.getWidth(), root.getHeight()));
        }
    }

    private static void check(View view, Rect visible) {
        if (!view.isShown()) {
            return;
        }
        Rect box = box(view);
        // Views wholly outside the visible area are skipped with their subtrees, such as list rows
        // or pager pages scrolled away.
        if (!Rect.intersects(box, visible)) {
            return;
        }
        // Only clickable views and TextViews with text are asserted on; empty texts and plain
        // layouts pass through to their children.
        boolean control = view.isClickable() || view instanceof TextView && ((TextView) view).getText().length() > 0;
        if (control) {
            String name = view.getClass().getSimpleName() + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "")
                    + " at " + box.toShortString();
            assertTrue(name + " is 0 px", box.width() > 0 && box.height() > 0);
            // Containment must be whole: a text reaching one pixel past the edge fails.
            assertTrue(name + " is off the screen " + visible.toShortString(), visible.contains(box));
        }
        if (view instanceof ViewGroup) {
            boolean scrolls = view instanceof ScrollView || view instanceof NestedScrollView || view instanceof HorizontalScrollView
                    || view instanceof RecyclerView || view instanceof AbsListView || view instanceof ViewPager;
            Rect inner = scrolls ? box : visible;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                // Inside a scroller, a child reaching past the scroller's box is partly scrolled
                // away and is skipped whole; the fully visible ones are checked against the
                // scroller's box.
                if (scrolls && !box.contains(box(child))) {
                    continue;
                }
                check(child, inner);
            }
        }
    }
}
