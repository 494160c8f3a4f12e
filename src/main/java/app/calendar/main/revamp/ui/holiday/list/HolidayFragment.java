/*
 * Shows one year's holidays in a list, with a month spinner above it. onCreate links the fragment
 * to its view model and reads the year argument, onCreateView wires the recycler and observes the
 * view model's LiveData, and onViewCreated fills the spinner, whose selection drives view model
 * loads. Loaded days reach the list through updateHolidayList. Tapping a day offers to add it to
 * the device calendar, long-pressing opens its picture, and EventBus progress events received
 * between onStart and onStop update the loading fields.
 */
package app.calendar.main.revamp.ui.holiday.list;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.base.BaseViewModel;
import app.billing.CalendarHelper;
import util.date.DateUtils;
import app.ui.binding2.SpinnerListBinding;
import calendar.ui.base.LocaleAwareBaseFragmentAlt;
import app.calendar.holidaylist.HolidayAdapter;
import app.calendar.holidaylist.HolidayCellViewModel;
import app.calendar.util.CalendarUtils;
import app.ads.ui.AdsManager;

import app.util.AdHelper;

import com.velrobex.calendardatamodel.model.FestDay;
import com.wdullaer.materialdatetimepicker.GravitySnapHelper;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.eventbus.LoadingProgressBarEvent;
import com.velrobex.yunocalendar.model.GalleryItem;
import com.velrobex.yunocalendar.revamp.ui.photoviewpager.PhotoViewPagerActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import timber.log.Timber;

public class HolidayFragment extends LocaleAwareBaseFragmentAlt implements HolidayView {

    /**
     * Set from getActivity() in onCreateView; the dialog and the toast below use it.
     */
    public Context context;

    public HolidayViewModel viewModel;
    public int year;

    public SpinnerListBinding holidayBinding;
    public HolidayAdapter holidayAdapter;
    public LinearLayoutManager layoutManager;

    /**
     * Spinner position of the chosen month: 0 is all months, 1 to 12 match FestDay months, and -1
     * means none is chosen.
     */
    public int month;

    public AdapterView.OnItemSelectedListener monthSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            Timber.d("month onItemSelected: " + i, new Object[0]);
            // Position i goes straight into viewModel.month: picking the third month name gives i
            // = 3, and loadHolidays keeps days whose getMonth() is 3; picking the first entry
            // gives 0, which loads the whole year.
            if(i >= 0) {
                month = i;
                viewModel.year = year;
                viewModel.month = i;
                // Nothing loads here until the page listener has set loadScheduled, since
                // scheduleLoad returns early before that.
                viewModel.scheduleLoad();
                if (getActivity() != null) {
                    AdsManager.notifyAdOpened(getActivity(), "Holiday Filter", "Month: "+month);
                }
            }else{
                month = -1;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
            Timber.d("month onNothingSelected", new Object[0]);
            month = -1;
        }
    };

    public HolidayCellViewModel.DayClickListener holidayClickListener = new HolidayCellViewModel.DayClickListener() {
        @Override
        public void onDayClick(FestDay day, int pos) {
            // Asks before handing the day to the system calendar; the No button only closes the
            // dialog.
            AlertDialog.Builder dialog = new AlertDialog.Builder(context);
            dialog.setTitle(R.string.add_to_calendar_title);
            String message = String.format(getString(R.string.add_to_calendar_message), CalendarUtils.getFestivalTitle(viewModel.repository.getLanguageCode(), day));
            dialog.setMessage(message);
            dialog.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            dialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    try{
                        // Calendar.getInstance() starts at now, so only year, month and day are
                        // replaced; FestDay months are 1-based, hence the minus one (month 3
                        // becomes Calendar.MONTH 2, March).
                        Calendar beginTime = Calendar.getInstance();
                        beginTime.set(Calendar.YEAR, day.getYear());
                        beginTime.set(Calendar.MONTH, day.getMonth() - 1);
                        beginTime.set(Calendar.DAY_OF_MONTH, day.getDay());

                        Intent intent = new Intent(Intent.ACTION_INSERT)
                                .setData(CalendarContract.Events.CONTENT_URI)
                                .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
                                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime.getTimeInMillis())
                                .putExtra(CalendarContract.Events.TITLE, CalendarUtils.getFestivalTitle(viewModel.repository.getLanguageCode(), day));
                        // If no app handles ACTION_INSERT for events, startActivity throws
                        // ActivityNotFoundException and the catch below shows a toast instead.
                        startActivity(intent);
                        if (getActivity() != null) {
                            AdsManager.notifyAdOpened(getActivity(), "Holiday Screen", "Started Intent to Save Event");
                        }
                        // Runs right after the insert screen is launched, since startActivity
                        // returns at once, not after the user saves the event.
                        viewModel.repository.refreshData();
                    }catch(ActivityNotFoundException e){
                        AdHelper.showToast(context, R.string.calendar_app_missing);
                        if (getActivity() != null) {
                            AdsManager.notifyAdOpened(getActivity(), "Error", "Failed to save holiday event because Calendar app is missing.");
                        }
                    }
                }
            });
            dialog.create().show();
        }

        @Override
        public void onDayLongClick(FestDay day, int pos) {
            // Picks the picture source: a drawable named by getImageName() in this package when
            // one exists, otherwise the image URL; days with no URL show the no_image drawable.
            if(!TextUtils.isEmpty(day.getImageUrl())){
                int res = getActivity().getResources().getIdentifier(day.getImageName(), "drawable", getActivity().getPackageName());
                // getIdentifier returns 0 when no such drawable exists, so the remote URL is used.
                if(res == 0) {
                    PhotoViewPagerActivity.startSingle(getActivity(), new GalleryItem(CalendarUtils.getFestivalTitle(viewModel.repository.getLanguageCode(), day), day.getImageUrl()));
                }else{
                    PhotoViewPagerActivity.startSingle(getActivity(), new GalleryItem(CalendarUtils.getFestivalTitle(viewModel.repository.getLanguageCode(), day), res));
                }
            }else{
                    PhotoViewPagerActivity.startSingle(getActivity(), new GalleryItem(CalendarUtils.getFestivalTitle(viewModel.repository.getLanguageCode(), day), R.drawable.no_image));
            }
        }

        @Override
        public void onHeaderClick() {

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = super.onCreateView(inflater, container, savedInstanceState);
        // The layout from getLayoutId must produce a SpinnerListBinding, or this cast fails.
        holidayBinding = (SpinnerListBinding)binding;
        context = getActivity();
        // layoutManager and holidayAdapter are not created in this class, so they must be set
        // before the view is built.
        holidayBinding.listRecycler.setLayoutManager(layoutManager);
        new GravitySnapHelper(48, null).attachToRecyclerView(holidayBinding.listRecycler);
        holidayBinding.listRecycler.setItemAnimator(new DefaultItemAnimator());
        holidayBinding.listRecycler.setAdapter(holidayAdapter);
        // Observed with the fragment as lifecycle owner, so lists are delivered only while it is
        // active; each delivered list replaces the view model's holidays.
        viewModel.holidayLiveData.observe(this, this::updateHolidayList);
        return result;
    }

    @Override
    public void onStart() {
        super.onStart();
        // listen for loading progress events
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Pairs with the registration in onStart, so progress events arrive only while the
        // fragment is started.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Calendar cal = Calendar.getInstance();
        // Day 1 is set first because Calendar rolls over: on the 31st, setting the month to
        // February would give early March and repeat a month name.
        cal.set(Calendar.DATE, 1);
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM", CalendarHelper.getPreferredLocale(context));
        ArrayList<String> months = new ArrayList<>();
        // Index 0 is the all-months entry, so month names sit at 1 to 12, matching FestDay months.
        months.add(getString(R.string.all_months));
        for(int i = 0; i < 12; i++){
            cal.set(Calendar.MONTH, i);
            months.add(sdf.format(cal.getTime()));
        }

        ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, months);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        holidayBinding.spinnerFirst.setAdapter(adapter);
        holidayBinding.spinnerFirst.setOnItemSelectedListener(monthSelectedListener);
        // Starts with no month chosen; -1 falls in the whole-year branch of loadHolidays.
        month = -1;
        viewModel.month = -1;
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_holiday;
    }

    @Override
    public BaseViewModel createViewModel() {
        // Returns the existing viewModel field rather than building one, so that field must be set
        // before this is called.
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // payload must point at this fragment before any load finishes, because the view model
        // calls scrollToUpcomingHoliday and handleError on it.
        viewModel.payload = this;
        holidayAdapter.listener = holidayClickListener;
        // The year comes from the "year" argument, defaulting to the current year; getArguments()
        // must not be null here.
        year = getArguments().getInt("year", Calendar.getInstance().get(Calendar.YEAR));
        viewModel.year = year;
    }

    public void updateHolidayList(List<FestDay> festDays){
        // Replaces the contents in place rather than swapping the list, since holidays is a final
        // observable list.
        viewModel.holidays.clear();
        viewModel.holidays.addAll(festDays);
    }

    @Override
    public void scrollToUpcomingHoliday() {

        // scroll to the first holiday that has not passed, unless it is already visible
        holidayBinding.listRecycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(holidayAdapter.days.size() > 0){
                    for (int i = 0; i < holidayAdapter.days.size(); i++) {
                        // Days are scanned in adapter order, and the first one that has not passed
                        // is the target.
                        if ((!holidayAdapter.days.get(i).hasPassed())) {

                            int firstVisible = ((LinearLayoutManager)holidayBinding.listRecycler.getLayoutManager()).findFirstVisibleItemPosition();
                            int lastVisible = ((LinearLayoutManager)holidayBinding.listRecycler.getLayoutManager()).findLastVisibleItemPosition();
                            if(i >= firstVisible && i <= lastVisible){
                                return;
                            }

                            // Targets the row after the upcoming one when there is one: with 6
                            // days, index 2 the first upcoming day and rows 0 to 1 visible, it
                            // scrolls to 3; if index 5 is the first, it scrolls to 5.
                            int nextIndex = i + 1;
                            if(nextIndex <= holidayAdapter.days.size() - 1){
                                holidayBinding.listRecycler.smoothScrollToPosition(nextIndex);
                            }else{
                                holidayBinding.listRecycler.smoothScrollToPosition(i);
                            }
                            break;
                        }
                    }
                }
            }
        }, 750);
    }

    @Subscribe
    public void onEvent(LoadingProgressBarEvent event) {
        // Copies each progress event into the view model's fields; the date is shown as dd MMM
        // yyyy.
        viewModel.maxProgress.set(event.getMaxValue());
        viewModel.progressValue.set(event.getProgressValue());
        viewModel.dateText.set(DateUtils.formatDate(event.getCalendar().getTime(), "dd MMM yyyy"));
        viewModel.progressVisible.set(event.isDisplayProgressBar());
    }

}
