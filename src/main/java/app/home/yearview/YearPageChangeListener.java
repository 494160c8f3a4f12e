/*
 * Reacts to page selection in a year pager. When the selected page is a
 * MainYearActionItemsFragment whose view model exists, it starts that year's action-item load at
 * most once and reports the page to AdsManager with the page's year. Scroll callbacks do nothing.
 */
package app.home.yearview;

import androidx.viewpager.widget.ViewPager;

import app.ads.ui.AdsManager;
import app.obdatia.MainYearActionItemsFragment;
import app.obdatia.MainYearActionItemsViewModel;
import app.solbetro.pager.YearPagerAdapter;

public class YearPageChangeListener implements ViewPager.OnPageChangeListener {
    public final YearPagerAdapter yearsView;
    public final YearsFragment yearsFragment;

    public YearPageChangeListener(YearsFragment yearsFragment, YearPagerAdapter yearsView) {
        this.yearsFragment = yearsFragment;
        this.yearsView = yearsView; }

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {

        // The list entry can be null or another fragment type. When viewModel is still null
        // nothing happens, not even the ad report.
        if(yearsView.fragments.get(position)!=null && yearsView.fragments.get(position) instanceof MainYearActionItemsFragment){
            if(((MainYearActionItemsFragment) yearsView.fragments.get(position)).viewModel!=null){
                MainYearActionItemsViewModel mainYearActionItemsPagerViewModel = ((MainYearActionItemsFragment) yearsView.fragments.get(position)).viewModel;

                // dataUpdateRequested stops reloading when the user swipes back to a page already loaded
                // or loading.
                if(!mainYearActionItemsPagerViewModel.empty.get() && !mainYearActionItemsPagerViewModel.dataUpdateRequested) {
                    // Set before loadActionItems, so a selection that arrives while the load runs
                    // sees the flag and skips the load.
                    mainYearActionItemsPagerViewModel.dataUpdateRequested = true;
                    mainYearActionItemsPagerViewModel.loadActionItems(mainYearActionItemsPagerViewModel.year);
                }

                // getActivity returns null while the fragment is detached, and the report is
                // skipped then.
                if (yearsFragment.getActivity() != null) {
                    AdsManager.notifyAdOpened(yearsFragment.getActivity(), "MainYearActionItemsFragment", "Year: "+ ((MainYearActionItemsFragment) yearsView.fragments.get(position)).year);
                }
            }
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) { }

}
