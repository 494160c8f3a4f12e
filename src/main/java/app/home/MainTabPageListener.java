/*
 * Mirrors swipes of the main ViewPager into the activity. Each selected page index is saved as
 * lastSelectedTab, and the bottom navigation item with that id is checked; scroll callbacks are
 * ignored.
 */
package app.home;

import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

/**
 * Keeps the bottom navigation on the page shown.
 */
public class MainTabPageListener implements ViewPager.OnPageChangeListener {
    public final MainActivity activity;

    public MainTabPageListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.lastSelectedTab = position;
        if (activity.bottomNavigation != null) {
            // If the page has no matching menu item, or the navigation is not built yet, only
            // lastSelectedTab changes.
            MenuItem item = activity.bottomNavigation.getMenu().findItem(position);
            if (item != null) {
                item.setChecked(true);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
