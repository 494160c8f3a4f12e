/*
 * Robolectric tests of the almanac pager with the app language set to Chinese, opened either from
 * the main screen's drawer or directly with a date extra. openAlmanac builds the activity, lays it
 * out, waits for the current page's presenter to stop loading and lays it out again, so later
 * checks read bound views and view-model fields. tap drives a panel's details dialog, and pick
 * sets one column of the lunar date dialog and reports the change.
 */
package app.almanac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static app.ScreenTestSupport.*;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import app.almanac.details.AlmanacDetailsFragment;
import app.almanac.display.AlmanacFragment;
import app.ui.binding.LayoutYunoLunarDisplayBinding;
import app.ui.binding2.ZoomLunarDisplayBinding;
import app.util.AdHelper;
import calendar.dialog.LunarCalendarDialog;
import cn.carbs.android.indicatorview.library.IndicatorView;
import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacActivity;
import java.util.Calendar;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlmanacTest {

    /**
     * Runs before every test, so every screen built afterwards reads Chinese from the language
     * preference.
     */
    @Before
    public void chinese() {
        AdHelper.putStringPref(RuntimeEnvironment.getApplication(), "preferredLanguageKey", "zh");
    }

    /** In Chinese, drawer item 4 opens the almanac pager on today (page 499). */
    @Test
    public void drawerOpensAlmanacOnToday() {
        Intent intent = clickDrawerItem(startMainScreen(), 4L, AlmanacActivity.class);

        AlmanacActivity almanac = Robolectric.buildActivity(AlmanacActivity.class, intent).setup().get();
        idle(2);
        // Today sits at index 499; the day-of-year check on the adapter's date at that index
        // confirms it.
        assertEquals(499, almanac.mBinding.pager.getCurrentItem());
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.DAY_OF_YEAR), almanac.pagerAdapter.dates.get(499).get(Calendar.DAY_OF_YEAR));
        AlmanacFragment page = currentPage(almanac);
        // The solar day is the day of the month as plain text, for instance "7" on the 7th.
        assertEquals(String.valueOf(today.get(Calendar.DAY_OF_MONTH)), page.presenter.viewModel.solarDay.get());
        // The expected lunar text comes from the view model, so this proves only that the view
        // shows what the model computed.
        assertTrue(containsText(page.getView(), page.presenter.viewModel.lunarMonthDay.get()));
    }

    /** The date menu's dialog, switched to lunar, picks 2027 month 1 day 1: the pager moves to 6 Feb 2027. */
    @Test
    public void lunarPickMovesPager() {
        AlmanacActivity almanac = openAlmanac("20261214");
        // Checks the lunar month text of the starting page, so the later check on the new page
        // shows it really changed.
        assertTrue(containsText(currentPage(almanac).getView(), "冬月"));

        shadowOf(almanac).clickMenuItem(R.id.action_select_date);
        idle(1);
        LunarCalendarDialog picker = (LunarCalendarDialog) almanac.getSupportFragmentManager().findFragmentByTag("dialog_glc");
        IndicatorView modes = picker.indicatorView;
        long now = SystemClock.uptimeMillis();
        // A down and an up at three quarters of the indicator's width and 5 pixels from the top,
        // with one shared timestamp, switch the dialog's mode; the next assertion confirms it is
        // no longer Gregorian.
        modes.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, modes.getWidth() * 0.75f, 5, 0));
        modes.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, modes.getWidth() * 0.75f, 5, 0));
        assertTrue(!picker.calendarView.getIsGregorian());

        // Columns 0, 1 and 2 are year, month and day; the year column takes the year itself, and
        // the values 0 and 1 here stand for month 1 and day 1.
        pick(picker, 0, 2027);
        pick(picker, 1, 0);
        pick(picker, 2, 1);
        ((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(2);

        // The result is read from the adapter's date list at the pager's new index, so it shows
        // where the pager moved, not what the dialog returned.
        Calendar shown = almanac.pagerAdapter.dates.get(almanac.mBinding.pager.getCurrentItem());
        assertEquals(2027, shown.get(Calendar.YEAR));
        assertEquals(Calendar.FEBRUARY, shown.get(Calendar.MONTH));
        assertEquals(6, shown.get(Calendar.DAY_OF_MONTH));
        assertTrue(containsText(currentPage(almanac).getView(), "正月"));
    }

    /** A tap on the day's summary, its directions or its hour luck opens that panel's explanation list. */
    @Test
    public void panelTapsShowDetails() {
        AlmanacFragment page = currentPage(openAlmanac("20261214"));
        LayoutYunoLunarDisplayBinding display = (LayoutYunoLunarDisplayBinding) ((ZoomLunarDisplayBinding) page.binding2).lunarDisplay;
        // The summary panel is checked only by tap's own assertions.
        tap(page, display.footerView);
        // Index 12 of panelViews is expected to open the dialog whose title holds the view model's
        // directions title.
        String directions = tap(page, display.panelViews[12]).getArguments().getString("TITLE_KEY");
        assertTrue(directions, directions.contains(page.presenter.viewModel.directionsTitle.get()));
        AlmanacDetailsFragment hours = tap(page, display.panelViews[10]);
        assertTrue(hours.getArguments().getString("TITLE_KEY").contains("时辰"));
        assertTrue(hours.details.get(0).title.contains("子"));
    }

    /** The page of 14 Dec 2026, a ren-xu day, shows its clash, Peng Zu taboos, hour luck and yi/ji lists. */
    @Test
    public void dayShowsPanels() {
        AlmanacFragment page = currentPage(openAlmanac("20261214"));
        // These strings are fixed for that day, so they change only if the almanac data or its
        // formatting changes.
        assertTrue(containsText(page.getView(), "狗日冲龙(戌辰)39岁煞北"));
        assertTrue(containsText(page.getView(), "彭祖百忌"));
        assertTrue(containsText(page.getView(), "壬不泱水更难提防 戌不吃犬作怪上床"));
        assertTrue(containsText(page.getView(), page.presenter.viewModel.hourlyLuck.get()));
        String yi = page.presenter.viewModel.suitable.get();
        String ji = page.presenter.viewModel.avoid.get();
        // Each list needs at least two characters before its presence in the view is checked.
        assertTrue(yi.length() > 1 && ji.length() > 1);
        assertTrue(containsText(page.getView(), yi) && containsText(page.getView(), ji));
    }

    /** A date more than 500 days from today opens on its own page. */
    @Test
    public void farDateOpensOnItsPage() {
        AlmanacActivity almanac = openAlmanac("20200101");
        // The date is read back through the current page's entry in the adapter, so the test
        // passes only if the pager's dates include that day.
        Calendar shown = almanac.pagerAdapter.dates.get(almanac.mBinding.pager.getCurrentItem());
        assertEquals(2020, shown.get(Calendar.YEAR));
        assertEquals(1, shown.get(Calendar.DAY_OF_YEAR));
    }

    /** Opens the almanac on a date ("yyyyMMdd") as day details do. */
    private static AlmanacActivity openAlmanac(String date) {
        // The date goes in as a "yyyyMMdd" string under the "date" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlmanacActivity.class).putExtra("date", date);
        AlmanacActivity almanac = Robolectric.buildActivity(AlmanacActivity.class, intent).setup().get();
        // The first layout gives the pager its size so it creates its current page; the layout
        // after loading binds the loaded content.
        layout(almanac.getWindow().getDecorView());
        idle(2);
        // The day's data loads off the main thread.
        waitFor(() -> !currentPage(almanac).presenter.loading.get());
        layout(almanac.getWindow().getDecorView());
        return almanac;
    }

    /** Taps a panel; the details dialog it opens lists the panel's items, then is closed. */
    private static AlmanacDetailsFragment tap(AlmanacFragment page, View panel) {
        panel.performClick();
        idle(1);
        // The dialog is looked up in the page's child fragment manager, not the activity's.
        AlmanacDetailsFragment details = (AlmanacDetailsFragment) page.getChildFragmentManager().findFragmentByTag("DetailsDialogFragment");
        assertNotNull("no details", details);
        assertTrue(details.details.size() > 0);
        layout(details.getView());
        assertTrue(containsText(details.getView(), details.details.get(0).title));
        // Dismissing before returning lets a following tap find its own dialog under the same tag;
        // the returned fragment still holds its arguments and details.
        details.dismiss();
        idle(1);
        return details;
    }

    private static void pick(LunarCalendarDialog dialog, int column, int value) {
        NumberPickerView picker = (NumberPickerView) dialog.calendarView.getChildAt(column);
        int old = picker.getValue();
        picker.setValue(value);
        // The change listener is called directly with the old and new values, so the dialog
        // updates its selection as if the column had been scrolled.
        dialog.calendarView.onValueChange(picker, old, value);
    }

    private static AlmanacFragment currentPage(AlmanacActivity almanac) {
        // Asks the adapter for the item at the current index instead of searching the fragment
        // manager.
        return (AlmanacFragment) almanac.pagerAdapter.instantiateItem(almanac.mBinding.pager, almanac.mBinding.pager.getCurrentItem());
    }
}
