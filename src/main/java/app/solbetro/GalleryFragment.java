/*
 * Shows a tab strip over a view pager with one year gallery page per year. onCreate registers the
 * fragment as the presenter's payload, and onCreateView then asks the presenter to load years. The
 * presenter calls back into showYears at once, in the same call. showYears builds an adapter of
 * YearGalleryFragment pages, each given its year under the "year" argument. It then links the tabs
 * to the pager and selects the current year. The same presenter is also returned to the base class
 * as the view model for the layout.
 */
package app.solbetro;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.ui.base.BaseViewModel;
import app.ui.binding2.TabPagerBinding;
import calendar.ui.base.LocaleAwareBaseFragmentAlt;
import app.solbetro.pager.YearPagerAdapter;

import com.velrobex.southafricacalendar.R;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Tabbed pager with one page per year.
 */
public class GalleryFragment extends LocaleAwareBaseFragmentAlt implements GalleryView
{
    /**
     * Must be assigned before onCreate runs, because onCreate dereferences it to store this
     * fragment as its payload.
     */
    public GalleryPresenter presenter;
    /**
     * The base class's binding cast to the tab pager layout; null until onCreateView runs.
     */
    public TabPagerBinding binding;
    public Context context;

    public GalleryFragment()
    {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Throws ClassCastException if the base class holds a binding of any other type.
        binding = (TabPagerBinding) super.binding;
        context = getActivity();
        // Must come after the binding assignment: on its first call loadYears invokes showYears
        // synchronously, and showYears reads binding.
        presenter.loadYears();
        return view;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_main_year_gallery_items;
    }

    @Override
    public int getVariableId()
    {
        return 1;
    }

    @Override
    public BaseViewModel createViewModel()
    {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must happen before onCreateView, where loadYears calls back through payload.
        presenter.payload = this;
    }

    @Override
    public void showYears(ArrayList<Integer> years)
    {
        // Pages are built only once; if the pager already has children, a repeated call is
        // ignored.
        if(binding.viewPager.getChildCount() > 0)
            return;
        ViewPager viewPager = binding.viewPager;
        // Uses the child fragment manager, so the year pages are nested inside this fragment.
        YearPagerAdapter adapter = new YearPagerAdapter(getChildFragmentManager());
        for(int i=0; i<years.size(); i++)
        {
            String title = String.valueOf(years.get(i));
            int year = years.get(i);
            Fragment fragment = new app.calendar.gallery.year.YearGalleryFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("year", year);
            fragment.setArguments(bundle);
            adapter.fragments.add(fragment);
            adapter.titles.add(title);
        }
        // Keeps every year page alive, so swiping back does not recreate pages; memory use grows
        // with the number of years.
        viewPager.setOffscreenPageLimit(years.size());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new YearPageChangeListener(this, adapter));
        // Called after setAdapter so the tab layout builds its tabs from the adapter that was just
        // set.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // E.g. years [2023, 2024, 2025] in 2024 select index 1; in 2030 no entry matches and the
        // pager stays on index 0.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        for(int i=0; i<years.size(); i++)
        {
            if(currentYear == years.get(i))
            {
                // Opens on the current year's tab if it is in the list, otherwise on the first
                // tab.
                binding.viewPager.setCurrentItem(i);
                break;
            }
        }
    }
}
