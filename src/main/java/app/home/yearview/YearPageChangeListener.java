package app.home.yearview;

import androidx.viewpager.widget.ViewPager;

import app.ads.ui.AdsManager;
import app.obdatia.ObdaTiaFragment;
import app.obdatia.ObdaTiaViewModel;
import app.solbetro.pager.YearPagerAdapter;

/**
 * Starts a year page's action item load the first time that page is selected and reports it as an
 * opened ad screen.
 */
public class YearPageChangeListener implements ViewPager.OnPageChangeListener {
    public final YearPagerAdapter yearsView;
    public final YearsFragment yearsFragment;

    public YearPageChangeListener(YearsFragment yearsFragment, YearPagerAdapter yearsView) {
        this.yearsFragment = yearsFragment;
        this.yearsView = yearsView; }

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {

        // Pages whose fragment or view model is not ready yet are skipped; nothing loads for them
        // here.
        if(yearsView.fragments.get(position)!=null && yearsView.fragments.get(position) instanceof ObdaTiaFragment){
            if(((ObdaTiaFragment) yearsView.fragments.get(position)).viewModel!=null){
                ObdaTiaViewModel obdaTiaPagerViewModel = ((ObdaTiaFragment) yearsView.fragments.get(position)).viewModel;

                // dataUpdateRequested stops reloading when the user swipes back to a page already loaded
                // or loading.
                if(!obdaTiaPagerViewModel.empty.get() && !obdaTiaPagerViewModel.dataUpdateRequested) {
                    obdaTiaPagerViewModel.dataUpdateRequested = true;
                    obdaTiaPagerViewModel.loadActionItems(obdaTiaPagerViewModel.year);
                }

                if (yearsFragment.getActivity() != null) {
                    AdsManager.notifyAdOpened(yearsFragment.getActivity(), "MainYearActionItemsFragment", "Year: "+ ((ObdaTiaFragment) yearsView.fragments.get(position)).year);
                }
            }
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) { }

}
