/*
 * Drives the main screen through each bottom-navigation tab and checks what that tab loads: year
 * tiles, gallery pictures, upcoming festivals and device events, more-info entries and
 * region-filtered exhibitions. Each test first switches tabs with selectTab, which clicks the
 * navigation item, idles, and confirms the view pager followed. It then waits for the tab's model
 * to fill and lays out the list so view holders exist. Finally it taps an item and inspects the
 * intent that was started. galleryPage finds a year's page among the gallery fragment's child
 * fragments.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static app.ScreenTestSupport.*;

import android.Manifest;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.DeviceCalendarProvider;
import app.ScreenTestSupport;
import app.billing.CalendarHelper;
import app.calendar.util.CalendarUtils;
import app.exhibition.ui.ExhibitionListViewModel;
import app.home.fragment.HomeViewModel;
import app.obdatia.MainYearActionItemsFragment;
import com.google.android.material.tabs.TabLayout;
import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.model.GalleryItem;
import com.velrobex.yunocalendar.model.MainScreenActionItem;
import com.velrobex.yunocalendar.revamp.ui.exhibition.ExhibitionDetailsActivity;
import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensActivity;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunocalendar.revamp.ui.photoviewpager.PhotoViewPagerActivity;
import java.util.Calendar;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One short test a tab of the main screen, each reached through the bottom navigation. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    /**
     * A new main screen is started before every test by startMainScreen.
     */
    private MainActivity main;

    @Before
    public void startMainScreen() {
        main = ScreenTestSupport.startMainScreen();
    }

    /** The Calendars tab's current-year page shows the year's tiles; a tap opens that tile. */
    @Test
    public void calendarsTabShowsTilesAndOpensOne() {
        selectTab(main.calendarTabIndex);

        // Only the page whose year field equals the current year is wanted; if several match, the
        // loop keeps the last one.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        MainYearActionItemsFragment page = null;
        for (Fragment f : main.calendarFragment.getChildFragmentManager().getFragments()) {
            if (f instanceof MainYearActionItemsFragment && ((MainYearActionItemsFragment) f).year == year) {
                page = (MainYearActionItemsFragment) f;
            }
        }
        assertNotNull("no page for " + year, page);
        // The expected tiles come from CalendarHelper for the same year, so the count check
        // compares against that helper's list rather than a fixed number.
        List<MainScreenActionItem> tiles = CalendarHelper.buildMainScreenActions(main, year);
        RecyclerView grid = page.binding.recyclerView;
        // The adapter fills later than the tab switch, so the test waits on its count before
        // laying out; otherwise it would measure an empty grid.
        waitFor(() -> grid.getAdapter().getItemCount() == tiles.size());
        // A RecyclerView creates view holders only during layout; without this call,
        // findViewHolderForAdapterPosition(0) would return null.
        layout(grid);
        assertEquals(tiles.size(), grid.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = grid.findViewHolderForAdapterPosition(0);
        assertNotNull(first);
        assertTrue("tile text " + tiles.get(0).getDisplayText(), containsText(first.itemView, tiles.get(0).getDisplayText()));

        clickable(first.itemView).performClick();
        idle(1);
        assertStarted(InteractiveScreensActivity.class);
    }

    /**
     * The Gallery tab's 2020 page loads its twelve month pictures; a tap opens the photo pager
     * on that picture. The current year has no pictures, so its page stays empty.
     */
    @Test
    public void galleryTabShowsItemsAndOpensOne() {
        selectTab(main.galleryTabIndex);
        app.calendar.gallery.year.YearGalleryFragment current = galleryPage(Calendar.getInstance().get(Calendar.YEAR));
        // The current year's page must first report emptyState. It is checked again at the end to
        // show that loading 2020 didn't fill it.
        waitFor(() -> current.viewModel.emptyState.get());

        TabLayout tabs = main.galleryFragment.binding.tabLayout;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Tabs are matched by their label text rather than by a fixed index.
            if ("2020".equals(String.valueOf(tabs.getTabAt(i).getText()))) {
                tabs.getTabAt(i).select();
            }
        }
        app.calendar.gallery.year.YearGalleryFragment page = galleryPage(2020);
        waitFor(() -> page.viewModel.items.size() == 12);
        RecyclerView grid = page.binding.recycler;
        layout(grid);
        assertEquals(12, grid.getAdapter().getItemCount());
        assertTrue(containsText(grid.findViewHolderForAdapterPosition(0).itemView, "Jan 2020"));

        // Position 2 is the third picture. The pager intent must carry all 12 serialised items and
        // SELECTED_INDEX 2, so the pager opens on the tapped picture rather than the first.
        clickable(grid.findViewHolderForAdapterPosition(2).itemView).performClick();
        idle(1);
        Intent opened = assertStarted(PhotoViewPagerActivity.class);
        assertEquals(12, GalleryItem.deserialiseList(opened.getStringExtra(PhotoViewPagerActivity.GALLERY_ITEMS)).size());
        assertEquals(2, opened.getIntExtra(PhotoViewPagerActivity.SELECTED_INDEX, -1));
        assertTrue(current.viewModel.emptyState.get());
        assertEquals(0, current.viewModel.items.size());
    }

    /** The Home tab lists the upcoming festivals of the bundled data, rolling into next year. */
    @Test
    public void homeTabListsUpcomingFestivals() {
        // Switching to Calendars first means the Home click moves the pager, instead of
        // reselecting a page that may already be shown.
        selectTab(main.calendarTabIndex);
        selectTab(main.homeTabIndex);
        HomeViewModel model = main.homeFragment.presenter;
        waitFor(() -> !model.festDaysSubject.isEmpty());
        for (FestDay day : model.festDaysSubject) {
            assertTrue(day + " has passed", !day.hasPassed());
        }
        Calendar now = Calendar.getInstance();
        layout(main.homeFragment.getView());
        // Christmas is required only before the 25th of December, while it is still upcoming. In
        // other months it may lie beyond the listed window.
        if (now.get(Calendar.MONTH) == Calendar.DECEMBER && now.get(Calendar.DAY_OF_MONTH) < 25) {
            StringBuilder shown = new StringBuilder();
            for (FestDay day : model.festDaysSubject) {
                // Every shown title goes into the failure message, so a missing Christmas reports
                // what the window held instead.
                shown.append(CalendarUtils.getFestivalTitle("en", day)).append(", ");
            }
            assertTrue("no Christmas Day in the window; days " + shown, containsText(main.homeFragment.getView(), "Christmas Day"));
        }
        FestDay last = model.festDaysSubject.get(model.festDaysSubject.size() - 1);
        // In December the list must roll over: for current year Y, the last festival falls in Y +
        // 1.
        if (now.get(Calendar.MONTH) == Calendar.DECEMBER) {
            assertEquals(now.get(Calendar.YEAR) + 1, last.getDateTime().get(Calendar.YEAR));
        }
    }

    /** The More-info tab lists the bundled more-info entries; a web entry opens its page. */
    @Test
    public void moreInfoTabListsEntries() {
        selectTab(main.moreTabIndex);
        // moreInfos stays null until the entries load, so the wait is on non-null, with emptiness
        // checked separately after.
        waitFor(() -> main.moreFragment.moreInfos != null);
        assertTrue(main.moreFragment.moreInfos.size() > 0);
        RecyclerView list = main.moreFragment.recyclerView;
        layout(list);
        assertTrue(list.getAdapter().getItemCount() > 0);
        assertTrue(main.moreFragment.viewModel.contentVisible.get());
        // The first entry is treated as a web entry: its click must start an intent whose data
        // string equals that entry's link.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(main.moreFragment.moreInfos.get(0).getLink(), page.getDataString());
    }

    /** The Exhibitions tab lists the bundled exhibitions, filters by region; a tap opens its details, whose website button opens it. */
    @Test
    public void exhibitionsTabFiltersAndOpensDetails() {
        selectTab(main.exhibitionsTabIndex);
        ExhibitionListViewModel model = main.exhibitionsFragment.presenter;
        // Both the loading flag and the filtered value are waited on, because the filtered
        // LiveData may still be null before the first load.
        waitFor(() -> !model.festiveLoading.get() && model.filteredExhibitions.getValue() != null);
        assertEquals(7, model.filteredExhibitions.getValue().size());
        Spinner regions = main.exhibitionsFragment.binding7.monthSpinner;
        // The selection uses the adapter position of the region's label, so it doesn't depend on
        // the spinner's entry order. The filter then narrows the 7 exhibitions to 3.
        regions.setSelection(((ArrayAdapter) regions.getAdapter()).getPosition("Gauteng"));
        idle(1);
        assertEquals(3, model.filteredExhibitions.getValue().size());
        RecyclerView list = main.exhibitionsFragment.recyclerView;
        layout(list);
        assertEquals(3, list.getAdapter().getItemCount());
        clickable(list.findViewHolderForAdapterPosition(0).itemView).performClick();
        idle(1);
        Intent details = assertStarted(ExhibitionDetailsActivity.class);

        // Robolectric records started intents without launching them, so the details screen is
        // built by hand from the captured intent.
        ExhibitionDetailsActivity page = Robolectric.buildActivity(ExhibitionDetailsActivity.class, details).setup().get();
        assertTrue(containsText(page.getWindow().getDecorView(), "Apartheid Museum"));
        page.findViewById(R.id.image_view_website).performClick();
        // getNextStartedActivity returns the intent queued by the website button's click.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://www.apartheidmuseum.org", web.getDataString());
    }

    /** The Home tab lists the upcoming events of the device's calendar. */
    @Test
    public void homeTabListsUpcomingPersonalEvents() {
        // The permission and the fake calendar provider are set up before refreshCalendar is
        // called.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        Robolectric.setupContentProvider(DeviceCalendarProvider.class, CalendarContract.AUTHORITY);
        long hour = 3600000L;
        long now = System.currentTimeMillis();
        // events is static on the provider, so it is cleared to drop events left behind by earlier
        // tests.
        DeviceCalendarProvider.events.clear();
        // One event is 48 hours ahead and one is about 400 days back. Only the first may reach
        // upcomingEventsSubject, hence the wait for a size of exactly 1.
        DeviceCalendarProvider.addEvent(1, "Dentist", now + 48 * hour, now + 49 * hour, false);
        DeviceCalendarProvider.addEvent(2, "Last year's party", now - 400 * 24 * hour, now - 399 * 24 * hour, false);
        main.homeFragment.refreshCalendar();
        HomeViewModel model = main.homeFragment.presenter;
        waitFor(() -> model.upcomingEventsSubject.size() == 1);
        assertEquals("Dentist", model.upcomingEventsSubject.get(0).label);
        layout(main.homeFragment.getView());
        assertTrue(containsText(main.homeFragment.getView(), "Dentist"));
    }

    /**
     * Throws instead of returning null, so a missing page fails with its year in the message.
     */
    private app.calendar.gallery.year.YearGalleryFragment galleryPage(int year) {
        for (Fragment f : main.galleryFragment.getChildFragmentManager().getFragments()) {
            if (f instanceof app.calendar.gallery.year.YearGalleryFragment
                    && ((app.calendar.gallery.year.YearGalleryFragment) f).year == year) {
                return (app.calendar.gallery.year.YearGalleryFragment) f;
            }
        }
        throw new AssertionError("no page for " + year);
    }

    private void selectTab(int index) {
        // The navigation's first child is taken as its menu view, whose children are the item
        // views in tab order.
        ViewGroup menuView = (ViewGroup) main.bottomNavigation.getChildAt(0);
        menuView.getChildAt(index).performClick();
        // The assertion after idling confirms that the click actually moved the view pager to the
        // requested index.
        idle(3);
        assertEquals(index, main.viewPager.getCurrentItem());
    }
}
