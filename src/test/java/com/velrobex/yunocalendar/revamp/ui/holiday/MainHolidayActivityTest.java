/*
 * Tests the holiday screen that the drawer opens. A view pager holds one tab per year, and each
 * tab's fragment filters its list by a month spinner through its view model. The test waits for
 * the pager to settle on the current year and its list to load. It then narrows the list to one
 * month, long-presses a row, pages away and back to check the list survives, and finally picks a
 * month with no holidays to reach the empty state. Every step reads state that loads
 * asynchronously, so each is guarded by waitFor or idle.
 */
package com.velrobex.yunocalendar.revamp.ui.holiday;

import static app.ScreenTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import app.calendar.main.revamp.ui.holiday.list.HolidayFragment;
import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.yunocalendar.revamp.ui.photoviewpager.PhotoViewPagerActivity;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainHolidayActivityTest {

    /**
     * Drawer "holidays" opens the year tabs on this year; picking a month lists only its
     * holidays; a long press shows the holiday's picture; another year and back keeps the list; a
     * month without holidays shows the empty view.
     */
    @Test
    public void drawerOpensYearListFilteredByMonth() {
        Intent intent = clickDrawerItem(startMainScreen(), 3L, MainHolidayActivity.class);
        MainHolidayActivity activity = Robolectric.buildActivity(MainHolidayActivity.class, intent).setup().get();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // The current tab is only right once its title equals this year as a string, for example
        // "2027".
        waitFor(() -> String.valueOf(year).equals(activity.adapter.getPageTitle(activity.binding.viewPager.getCurrentItem())));
        HolidayFragment page = (HolidayFragment) activity.adapter.getItem(activity.binding.viewPager.getCurrentItem());
        RecyclerView list = page.holidayBinding.listRecycler;
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The unfiltered count is kept so the filtered list can be recognised by shrinking below
        // it.
        int all = list.getAdapter().getItemCount();

        // Spinner position 12 picks month 12. The loop below checks that every holiday left in the
        // view model has month 12 and this year.
        page.holidayBinding.spinnerFirst.setSelection(12);
        idle(1);
        waitFor(() -> list.getAdapter().getItemCount() < all);
        layout(list);
        assertTrue(list.getAdapter().getItemCount() > 0);
        for (FestDay day : page.viewModel.holidays) {
            assertEquals(12, day.getMonth());
            assertEquals(year, day.getYear());
        }
        assertTrue(containsText(list, "Christmas"));

        // The row has to be laid out before its view holder exists, which is why layout(list)
        // comes first.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        idle(1);
        assertStarted(PhotoViewPagerActivity.class);

        // A tab two years away and back (without the smooth scroll, which Robolectric draws no frames for).
        int current = activity.binding.viewPager.getCurrentItem();
        // Moving two tabs away, not one, means the original page is not a direct neighbour of the
        // tab shown. The check below confirms the same fragment still shows the holiday.
        activity.binding.viewPager.setCurrentItem(current - 2, false);
        idle(1);
        activity.binding.viewPager.setCurrentItem(current, false);
        idle(1);
        waitFor(() -> page.getView() != null && containsText(page.getView(), "Christmas"));

        // October has no holidays: the empty view shows its icon.
        page.holidayBinding.spinnerFirst.setSelection(10);
        // noHolidays turns true only after the filter has run, so the empty view is laid out and
        // checked after this wait.
        waitFor(() -> page.viewModel.noHolidays.get());
        layout(page.getView());
        assertTrue(page.holidayBinding.iconText.isShown());
        assertTrue(page.holidayBinding.iconText.getText().length() > 0);
    }
}
