/*
 * Pages through a fragment list supplied by the caller, using FragmentPagerAdapter. The list is
 * stored by reference, so the caller and the adapter share it, and each page title is the
 * fragment's class simple name.
 */
package app.home.pager;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;
    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() { return fragments.size(); }

    @Override
    public CharSequence getPageTitle(int position) { return fragments.get(position).getClass().getSimpleName(); }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // super may return a fragment the FragmentManager already holds, such as one restored
        // after recreation; storing it keeps the list and getItem pointing at the live instance.
        fragments.set(position, fragment);

        return fragment;
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

}
