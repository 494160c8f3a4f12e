package app.solbetro.pager;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import f.m.d.q_2;
import f.m.d.u_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragments and titles are parallel lists and must be filled to the same length before this is set
 * on a pager.
 */
public class YearPagerAdapter extends u_2
{
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public YearPagerAdapter(q_2 fm)
    {
        super(fm);
    }

    @Override
    public int c()
    {
        return fragments.size();
    }

    @Override
    public Fragment l(int position)
    {
        return fragments.get(position);
    }

    @Override
    public CharSequence e(int position)
    {
        return titles.get(position);
    }

    @Override
    public Object f(ViewGroup container, int position)
    {
        // Keeps the list pointing at the instance the manager really uses, which can be a restored
        // fragment rather than the one first added.
        final Fragment fragment = (Fragment) super.f(container, position);
        fragments.set(position, fragment);
        return fragment;
    }
}
