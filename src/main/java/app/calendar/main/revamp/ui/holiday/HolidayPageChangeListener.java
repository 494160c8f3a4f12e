/*
 * Reacts to the user paging between yearly holiday pages. When a page is selected, it looks up
 * that page's fragment in the adapter, starts the fragment's first holiday load through its view
 * model, and reports the shown year to AdsManager. In this class the activity is used only as the
 * context for that report.
 */
package app.calendar.main.revamp.ui.holiday;

import androidx.viewpager.widget.ViewPager;

import app.calendar.main.revamp.ui.holiday.list.HolidayFragment;
import app.calendar.main.revamp.ui.holiday.list.HolidayViewModel;
import app.solbetro.pager.YearPagerAdapter;
import app.ads.ui.AdsManager;

import com.velrobex.yunocalendar.revamp.ui.holiday.MainHolidayActivity;

public class HolidayPageChangeListener implements ViewPager.OnPageChangeListener {

    public final MainHolidayActivity activity;
    public final YearPagerAdapter fragmentAdapter;

    public HolidayPageChangeListener(MainHolidayActivity activity, YearPagerAdapter fragmentAdapter) {
        this.activity = activity;
        this.fragmentAdapter = fragmentAdapter;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageSelected(int pos) {
        if(fragmentAdapter.fragments.get(pos) != null && fragmentAdapter.fragments.get(pos) instanceof HolidayFragment){
            if(((HolidayFragment)fragmentAdapter.fragments.get(pos)).viewModel != null) {
                HolidayViewModel viewModel = (((HolidayFragment) fragmentAdapter.fragments.get(pos)).viewModel);
                // load the page's holidays the first time it is shown
                if (!viewModel.empty.get() && !viewModel.loadScheduled) {
                    // loadScheduled must be set before scheduleLoad, which returns at once while
                    // the flag is false; each finished load calls setEmpty(true), and this branch
                    // only runs while empty reads false.
                    viewModel.loadScheduled = true;
                    viewModel.scheduleLoad();
                }

                AdsManager.notifyAdOpened(activity, "Holiday Screen", "Year: "+String.valueOf(((HolidayFragment)fragmentAdapter.fragments.get(pos)).year));
            }
        }
    }
}
