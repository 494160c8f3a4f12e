/*
 * Reacts to ViewPager page selection by reloading the selected year grid page and reporting an ad
 * event that names its year. It reads the page from the pager adapter's fragments list, which that
 * adapter updates as pages are instantiated. The scroll callbacks do nothing.
 */
package app.solbetro;

import androidx.viewpager.widget.ViewPager;

import app.solbetro.pager.YearPagerAdapter;
import app.ads.ui.AdsManager;

public class YearPageChangeListener implements ViewPager.OnPageChangeListener {

    public final GalleryFragment fragment;
    public final YearPagerAdapter pagerAdapter;

    public YearPageChangeListener(GalleryFragment fragment, YearPagerAdapter pagerAdapter)
    {
        this.fragment = fragment;
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position)
    {
        // Only year grid pages that already have a view model are refreshed.
        if (pagerAdapter.fragments.get(position) != null && pagerAdapter.fragments.get(position) instanceof app.calendar.gallery.year.YearGalleryFragment
                && ((app.calendar.gallery.year.YearGalleryFragment) pagerAdapter.fragments.get(position)).viewModel != null) {
            ((app.calendar.gallery.year.YearGalleryFragment) pagerAdapter.fragments.get(position)).viewModel.loadItems();
            // Skipped when the fragment is detached, since getActivity then returns null and the
            // ad report takes the activity.
            if (fragment.getActivity() != null) {
                AdsManager.notifyAdOpened(fragment.getActivity(), "MainSolbeTroItemsFragment", "Year: "+String.valueOf(((app.calendar.gallery.year.YearGalleryFragment) pagerAdapter.fragments.get(position)).year));
            }
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
