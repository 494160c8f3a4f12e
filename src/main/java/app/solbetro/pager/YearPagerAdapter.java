/*
 * Fragment pager adapter whose pages and titles come from two parallel public lists that callers
 * fill in matching order. The page count follows fragments, so titles needs at least as many
 * entries.
 */
package app.solbetro.pager;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class YearPagerAdapter extends FragmentPagerAdapter
{
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public YearPagerAdapter(FragmentManager fm)
    {
        super(fm);
    }

    @Override
    public int getCount()
    {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position)
    {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        return titles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        // The FragmentManager may hand back a restored fragment instead of the one in the list, so
        // the list is pointed at the live instance.
        final Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.set(position, fragment);
        return fragment;
    }
}
