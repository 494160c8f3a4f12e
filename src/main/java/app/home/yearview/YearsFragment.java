/*
 * Shows the selectable years as tabs over a ViewPager. onCreate registers the fragment as the
 * presenter's payload, and onCreateView binds the layout and asks the presenter for years. The
 * presenter calls back showYears, which builds one MainYearActionItemsFragment per year with a
 * "year" argument, attaches the tab layout and the page listener, and opens the current year's
 * page. The presenter field must be set before onCreate, because it is dereferenced there.
 */
package app.home.yearview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.ui.base.BaseViewModel;
import app.ui.binding2.YearsBinding;
import app.obdatia.MainYearActionItemsFragment;
import app.solbetro.pager.YearPagerAdapter;
import calendar.ui.base.LocaleAwareBaseFragmentAlt;
import com.velrobex.southafricacalendar.R;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Shows one tab per year from the presenter, each holding a MainYearActionItemsFragment.
 */
public class YearsFragment extends LocaleAwareBaseFragmentAlt implements YearsView {

    public YearsPresenter presenter;

    public YearsBinding binding11;
    public Context context;

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Must happen before onCreateView, because loadYears calls payload.showYears directly.
        presenter.payload = this;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Narrows the base class's binding so the pager and tab layout fields can be reached.
        binding11 = (YearsBinding) binding;
        context = getActivity();

        presenter.loadYears();

        return v;
    }

    @Override public int getVariableId() {
        return 1;
    }

    @Override public int getLayoutId() {
        return R.layout.fragment_main_year_action_items;
    }

    @Override
    public void showYears(ArrayList<Integer> yearsList) {
        // If the pager is already populated, the existing pages are kept instead of a second set
        // being added.
        if(binding11.viewPager.getChildCount() > 0){
            return;
        }
        ViewPager pager = binding11.viewPager;
        YearPagerAdapter adapter = new YearPagerAdapter(getChildFragmentManager());


        for(int year=0; year< yearsList.size(); year++){
            String yearTitle = String.valueOf(yearsList.get(year));
            {
                int year2 = yearsList.get(year);
                Fragment fragment = new MainYearActionItemsFragment() ;
                Bundle args = new Bundle();
                args.putInt("year", year2);
                fragment.setArguments(args);

                adapter.fragments.add(fragment);
                adapter.titles.add(yearTitle);
            }
        }
        // Keeps every year page alive, so each page's view model and its loaded data survive
        // swiping away.
        pager.setOffscreenPageLimit(yearsList.size());
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new YearPageChangeListener(this, adapter));

        binding11.tabLayout.setupWithViewPager(binding11.viewPager);


        // jump to the page of the current year
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // If the current year is not in the list, the pager stays on its first page.
        for(int year=0; year < yearsList.size(); year++) {
            if (currentYear == yearsList.get(year)) {
                binding11.viewPager.setCurrentItem(year);
                break;
            }
        }
    }

}
