/*
 * Pages AlmanacFragment instances over 1000 consecutive days centred on a base date, rebuilding
 * every page whenever the base date changes.
 */
package calendar.pager;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.almanac.display.AlmanacFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.Calendar;

public class CalendarPagerAdapter extends FragmentStatePagerAdapter {

    public ArrayList<Calendar> dates = new ArrayList<>();

    public CalendarPagerAdapter(FragmentManager fm) {
        super(fm);
        setBaseDate(Calendar.getInstance());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {
        if (position < this.dates.size()) {
            return AlmanacFragment.newInstance(dates.get(position));
        }
        // Positions past the list fall back to index 999, the last of the 1000 dates (499 before
        // the base, the base at index 499, 500 after).
        return AlmanacFragment.newInstance(dates.get(999));
    }

    public void setBaseDate(Calendar calendar) {

        dates.clear();

        // Each entry is a clone, so shifting it leaves the caller's calendar unchanged; the base
        // itself is stored as given.
        for (int i = 499; i > 0; i--) {
            Calendar date = (Calendar) calendar.clone();
            date.add(Calendar.DAY_OF_YEAR, i * -1);
            dates.add(date);
        }

        dates.add(calendar);

        for (int i = 1; i <= 500; i++) {
            Calendar date = (Calendar) calendar.clone();
            date.add(Calendar.DAY_OF_YEAR, i);
            dates.add(date);
        }

        notifyDataSetChanged();
    }

    /**
     * Reporting every fragment as gone makes notifyDataSetChanged in setBaseDate recreate all
     * pages for the new dates.
     */
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE
        return -2;
    }

    @Override
    public int getCount() {
        return this.dates.size();
    }
}
