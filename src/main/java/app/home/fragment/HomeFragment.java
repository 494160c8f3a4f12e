/*
 * Hosts the home tab. The fragment binds its layout to the injected view model, registers itself
 * as the view model's payload, and answers the view model's calls by opening other screens.
 * onViewCreated sets up two lists, copies each LiveData result into the view model's bound lists,
 * then loads everything; onHostResumed refreshes only the date parts. Month and year navigation
 * opens the interactive calendar on day 1 of the chosen month. Two methods switch tabs on the
 * hosting MainActivity.
 */
package app.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import app.calendar.events.EventListAdapter;
import app.calendar.festdays.FestDayAdapter;
import app.ui.binding2.RegionInfoBinding;
import calendar.ui.base.LocaleAwareBaseFragmentAlt;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo;
import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensActivity;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.regionpicker.RegionAdditionalInfoRegionPickerActivity;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The home tab: today's date, the month chips that open the calendar, the upcoming personal
 * events and fest days. The presenter is injected.
 */
public class HomeFragment extends LocaleAwareBaseFragmentAlt<RegionInfoBinding, HomeViewModel> implements HomeView {

    /**
     * Must be set before onCreate, which writes payload on it; createViewModel hands this same
     * instance to the base class.
     */
    public HomeViewModel presenter;

    @Override
    public HomeViewModel createViewModel() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the view model call back into this fragment as its payload.
        presenter.payload = this;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_home;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The upcoming fest days show in the holiday list.
        binding.listNotes.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listNotes.setAdapter(new FestDayAdapter(new ArrayList<>()));
        binding.listEvents.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listEvents.setAdapter(new EventListAdapter(new ArrayList<>()));
        // The loaded lists are copied into the bound observable lists.
        presenter.upcomingEvents.observe(getViewLifecycleOwner(), events -> { presenter.upcomingEventsSubject.clear(); presenter.upcomingEventsSubject.addAll(events); });
        // Each emission replaces the whole list, so an empty result clears what was shown. The
        // observers stop with the view's lifecycle, not the fragment's.
        presenter.festDays.observe(getViewLifecycleOwner(), days -> { presenter.festDaysSubject.clear(); presenter.festDaysSubject.addAll(days); });
        // The full load runs every time the view is created, including when it is recreated.
        refreshCalendar();
    }

    @Override
    public void handleError(Throwable throwable) {
        showError(throwable);
    }

    @Override
    public void refreshCalendar() {
        presenter.updateDateText();
        presenter.updateMonthLabels();
        presenter.loadUpcomingEvents();
        presenter.loadUpcomingFests();
    }

    @Override
    public void onHostResumed() {
        // Skipped while the base fragment reports itself unavailable. Events and fest days are not
        // reloaded on resume.
        if (!isUnavailable()) {
            presenter.updateDateText();
            presenter.updateMonthLabels();
        }
    }

    @Override
    public void openTodayCalendar() {
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH is 0-based and the calendar screen takes 1-based months: in March it
        // reads 2, and 3 is passed on.
        InteractiveScreensActivity.startWithDate(getActivity(), today.get(Calendar.YEAR),
                today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH), false);
    }

    /**
     * month is 1-based, as the presenter keeps it.
     */
    public void openMonth(int year, int month) {
        InteractiveScreensActivity.startWithDate(getActivity(), year, month, 1, false);
    }

    @Override
    public void showPreviousMonth() {
        // The year stays presenter.year; only the month moves by one from the presenter's month.
        openMonth(presenter.year, presenter.month - 1);
    }

    @Override
    public void showNextMonth() {
        openMonth(presenter.year, presenter.month + 1);
    }

    @Override
    public void showPreviousYear() {
        // The previous year opens at December and the next year at January, each on day 1.
        openMonth(presenter.year - 1, 12);
    }

    @Override
    public void showNextYear() {
        openMonth(presenter.year + 1, 1);
    }

    @Override
    public void openRegionPicker(RegionAdditionalInfo regionAdditionalInfo) {
        RegionAdditionalInfoRegionPickerActivity.start(getActivity(), regionAdditionalInfo);
    }

    @Override
    public void viewMoreCalendars() {
        // Acts only when hosted by MainActivity; in any other host the tap does nothing.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).hideEmptyState();
        }
    }

    @Override
    public void viewMoreExhibitions() {
        if (getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getActivity();
            // A negative exhibitionsTabIndex leaves the current page as it is.
            if (activity.exhibitionsTabIndex >= 0) {
                activity.viewPager.setCurrentItem(activity.exhibitionsTabIndex);
            }
        }
    }
}
