package app.home.pager;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import f.m.d.q_2;
import f.m.d.u_2;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments; page titles are the fragment class names.
 */
public class FragmentListPagerAdapter extends u_2 {
    public List<Fragment> fragments;
    public FragmentListPagerAdapter(q_2 fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int c() { return fragments.size(); }

    @Override
    public CharSequence e(int position) { return fragments.get(position).getClass().getSimpleName(); }

    /**
     * Stores the instance the base adapter returns, which may be a restored fragment rather than
     * the listed one, so later lookups reach the live page.
     */
    @Override
    public Object f(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.f(container, position);
        fragments.set(position, fragment);

        return fragment;
    }

    @Override
    public Fragment l(int position) {
        return this.fragments.get(position);
    }

}
