/*
 * Handles the opposite direction to MainTabPageListener: picking a bottom navigation item moves
 * the main ViewPager to that index and records it as lastSelectedTab.
 */
package app.home;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

/**
 * The bottom navigation's item ids are the tab indices: picking one shows that page.
 */
public class NavigationReselectListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public NavigationReselectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int index = item.getItemId();
        // With three fragments, ids 0 to 2 switch pages. Id 3, a negative id or a missing pager
        // return false, so the item is not shown as selected.
        if (activity.viewPager != null && index >= 0 && index < activity.fragments.size()) {
            activity.viewPager.setCurrentItem(index);
            activity.lastSelectedTab = index;
            return true;
        }
        return false;
    }
}
