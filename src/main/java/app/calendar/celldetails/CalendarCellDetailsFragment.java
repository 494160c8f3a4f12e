/*
 * Shows the details of one calendar day across five lists. The user can add that day or a festival
 * to the device calendar, open existing events, view festival images and edit notes. The day
 * arrives as JSON in the fragment arguments and is parsed in onCreate. onCreateView then wires the
 * adapters and listeners, observes five LiveData streams from the view model and starts the loads.
 * The view model calls back through the CellDetailsView methods once onCreate has given it this
 * fragment as its payload. Each calendar-app launch records a timestamp that onResume uses to
 * reload events and post refresh events over EventBus; the fragment itself listens on the bus only
 * between onStart and onStop.
 */
package app.calendar.celldetails;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.ContentBinding;
import app.calendar.CalendarPrefs;
import calendar.ui.base.LocaleAwareBaseFragmentAlt;
import app.calendar.almanac.AlmanacJiAdapter;
import app.calendar.almanac.AlmanacYiAdapter;
import app.calendar.festdays.FestDayAdapter;
import app.calendar.festdays.FestDayViewModel;
import app.calendar.daydetails.CellViewModel;
import app.calendar.daydetails.DayDetailsAdapter;
import app.calendar.month.adapter.MonthAdapter;
import app.calendar.util.CalendarUtils;
import app.ads.ui.AdsManager;
import app.calendar.event.EventItem;
import app.ui.base.BaseViewModel;
import app.util.AdHelper;

import com.xiaofeng.flowlayoutmanager.Alignment;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;
import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.eventbus.AddEventToCalendar;
import com.velrobex.yunocalendar.eventbus.LoadCalendarCell;
import com.velrobex.yunocalendar.eventbus.RemoveAllCalendarMonthFragmentExceptSpecifiedEvent;
import com.velrobex.yunocalendar.eventbus.ShowCalendarEvents;
import com.velrobex.yunocalendar.model.CalendarCell;
import com.velrobex.yunocalendar.model.GalleryItem;
import com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacActivity;
import com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchActivity;
import com.velrobex.yunocalendar.revamp.ui.photoviewpager.PhotoViewPagerActivity;

import androidx.appcompat.app.AlertDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import timber.log.Timber;

/**
 * The fragment is its own CellDetailsView, so navigation, dialogs and layout changes that the view
 * model requests all run here. The generic parameters tie the base class to the ContentBinding
 * layout binding and to this view model type.
 */
public class CalendarCellDetailsFragment extends LocaleAwareBaseFragmentAlt<ContentBinding, CalendarCellDetailsViewModel> implements CellDetailsView {
    /**
     * Wall-clock time in milliseconds of the last calendar-app launch. It stays 0 until one of the
     * three launch paths sets it, and nothing here resets it afterwards.
     */
    public long startCalendarAppTime;
    /**
     * Must be assigned before onCreate, which writes this fragment into it, and before the base
     * class asks createViewModel for it.
     */
    public CalendarCellDetailsViewModel viewModel3;
    /**
     * Copy of the inherited binding, taken in onCreateView. Later methods such as refreshCalendar
     * reach the lists through it.
     */
    public ContentBinding binding5;
    /**
     * Assigned only inside refreshCalendar, where it points at firstList for the delayed layout
     * work.
     */
    public RecyclerView recyclerView;
    /**
     * The day shown, parsed in onCreate. Its year, 1-based month and day feed every date built
     * here, and its type selects the branch in refreshCalendar.
     */
    public CalCell calCell;
    /**
     * The five adapters are attached in onCreateView: this one to firstList, then calendarAdapter
     * to fourthList, holidayAdapter to thirdList, festiveAdapter to fifthList and eventAdapter to
     * secondList. All must be non-null by the time the view is created.
     */
    public MonthAdapter detailAdapter;
    public FestDayAdapter calendarAdapter;
    public AlmanacYiAdapter holidayAdapter;
    public AlmanacJiAdapter festiveAdapter;
    public DayDetailsAdapter eventAdapter;

    /**
     * Handles taps on festival rows in fourthList. It is attached to calendarAdapter in
     * onCreateView, before the adapter is set on the list.
     */
    public FestDayViewModel.FestDayListener festivalClickListener = new FestDayViewModel.FestDayListener() {
        @Override
        public void onDayClicked(FestDay festDay, int position) {
            // A tap asks for confirmation first. The festival title is built from the repository
            // language, so the dialog message and the inserted event use the same wording.
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(R.string.add_to_calendar_title);
            String message = String.format(getString(R.string.add_to_calendar_message), CalendarUtils.getFestivalTitle(viewModel3.repository.getLanguage(), festDay));
            // dialog message text
            builder.setMessage(message);
            // The negative button has an empty handler, so No only dismisses the dialog and
            // nothing is recorded.
            builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        // Year, month and day come from calCell, not from festDay, so the event
                        // always lands on the day this screen shows. Calendar months are 0-based,
                        // hence the minus one: a calCell month of 12 becomes Calendar.MONTH 11,
                        // December. Hour and minute keep the current time of day from getInstance.
                        Calendar beginTime = Calendar.getInstance();
                        beginTime.set(Calendar.YEAR, calCell.getYear());
                        beginTime.set(Calendar.MONTH, calCell.getMonth() - 1);
                        beginTime.set(Calendar.DAY_OF_MONTH, calCell.getDay());
                        Intent intent = new Intent(Intent.ACTION_INSERT)
                                .setData(CalendarContract.Events.CONTENT_URI)
                                .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
                                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime.getTimeInMillis())
                                .putExtra(CalendarContract.Events.TITLE, CalendarUtils.getFestivalTitle(viewModel3.repository.getLanguage(), festDay));
                        // Records the launch time before starting the calendar app, so that onResume can
                        // tell a return from the calendar app apart from an ordinary resume.
                        startCalendarAppTime = System.currentTimeMillis();
                        // Results of this launch reach onActivityResult, whose body is empty, so
                        // the refresh after returning depends entirely on onResume and
                        // startCalendarAppTime.
                        startActivityForResult(intent, 9110);
                        // Reached only when the launch did not throw. With no app to handle
                        // ACTION_INSERT, the catch shows a toast and the view model is not told.
                        viewModel3.onCalendarAppOpened();
                    } catch (ActivityNotFoundException e) {
                        // The timestamp was written before the failed launch and stays set. The
                        // next resume more than a second later therefore still reloads and posts
                        // the bus events.
                        AdHelper.showToast(getActivity(), R.string.calendar_app_missing);
                    }
                }
            });

            Dialog dialog = builder.create();
            dialog.show();
        }

        @Override
        public void onDayLongClicked(FestDay festDay, int position) {
            // The long-press picks the image source. An empty or null URL falls back to the
            // bundled no_image drawable. Otherwise the image name is looked up as a drawable in
            // this package, and that drawable is used when found.
            if(!TextUtils.isEmpty(festDay.getImageUrl())) {
                int res = getActivity().getResources().getIdentifier(festDay.getImageName(), "drawable", getActivity().getPackageName());
                // getIdentifier returns 0 when no drawable has that name, and only then is the
                // remote URL passed to the photo viewer.
                if(res == 0) {
                    PhotoViewPagerActivity.start(getActivity(), new GalleryItem(CalendarUtils.getFestivalTitle(viewModel3.repository.getLanguage(), festDay), festDay.getImageUrl()));
                } else {
                    PhotoViewPagerActivity.start(getActivity(), new GalleryItem(CalendarUtils.getFestivalTitle(viewModel3.repository.getLanguage(), festDay), res));
                }
            } else {
                // Set default holiday image
                PhotoViewPagerActivity.start(getActivity(), new GalleryItem(CalendarUtils.getFestivalTitle(viewModel3.repository.getLanguage(), festDay), R.drawable.no_image));
            }
        }

        // The retry callbacks in both listeners have empty bodies, so retry taps from these
        // adapters do nothing here.
        @Override
        public void onRetryClick() {

        }
    };

    /**
     * Handles taps on calendar events in secondList. It is attached to eventAdapter in
     * onCreateView.
     */
    public CellViewModel.CellListener eventClickListener = new CellViewModel.CellListener() {
        @Override
        public void onEventClicked(EventItem eventItem, int position) {
            try {
                // Appending the event id to the Events content URI gives the single-event URI that
                // ACTION_VIEW opens.
                Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventItem.id);
                Intent intent = new Intent(Intent.ACTION_VIEW)
                        .setData(uri);
                // createdTime and lastModified hold the occurrence's start and end
                // (CalendarUtils.queryEvents).
                intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, eventItem.createdTime);
                intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, eventItem.lastModified);
                // FLAG_ACTIVITY_NEW_TASK starts the viewer in a separate task rather than in this
                // activity's task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Same bookkeeping as the festival path: the timestamp first, then the launch,
                // then the view model callback, which runs only when the launch succeeds.
                startCalendarAppTime = System.currentTimeMillis();
                startActivityForResult(intent, 9110);
                viewModel3.onCalendarAppOpened();
            } catch (ActivityNotFoundException e) {
                AdHelper.showToast(getActivity(), R.string.calendar_app_missing);
            }
        }

        @Override
        public void onRetryClick() {

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout and fills the inherited binding, so binding5 can only
        // be copied after this call.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding5 = binding;
        // A one-column grid holds the day cell. refreshCalendar later resizes that cell through
        // the list's first child.
        binding5.firstList.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        binding5.firstList.setAdapter(detailAdapter);
        binding5.fourthList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The listener is set on the adapter before the adapter is attached, so the first rows
        // bound already route taps to festivalClickListener.
        calendarAdapter.listener = festivalClickListener;
        binding5.fourthList.setAdapter(calendarAdapter);
        // Left-aligned flow layout
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        // thirdList and fifthList each get their own FlowLayoutManager, since a LayoutManager can
        // be attached to only one RecyclerView at a time. Both managers use the same three
        // settings.
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager.setAlignment(Alignment.LEFT);
        layoutManager.setMeasurementCacheEnabled(false);
        binding5.thirdList.setLayoutManager(layoutManager);
        binding5.thirdList.setAdapter(holidayAdapter);
        FlowLayoutManager layoutManager2 = new FlowLayoutManager();
        layoutManager2.setAutoMeasureEnabled(true);
        layoutManager2.setAlignment(Alignment.LEFT);
        layoutManager2.setMeasurementCacheEnabled(false);
        binding5.fifthList.setLayoutManager(layoutManager2);
        binding5.fifthList.setAdapter(festiveAdapter);
        binding5.secondList.setLayoutManager(new LinearLayoutManager(getActivity()));
        eventAdapter.cellListener = eventClickListener;
        binding5.secondList.setAdapter(eventAdapter);

        // Each observer replaces one view-model list. The list filled follows the called method's
        // body, not its name: cellsLiveData fills cellEvent, festDaysLiveData fills festDayEvent,
        // labelsLiveData fills messageEvent, eventNamesLiveData fills navigateEvent and
        // eventsLiveData fills eventClickEvent. The view lifecycle owner stops delivery once the
        // view is destroyed.
        viewModel3.cellsLiveData.observe(getViewLifecycleOwner(), this::updateFestDayList);
        viewModel3.festDaysLiveData.observe(getViewLifecycleOwner(), this::updateLunarList);
        viewModel3.labelsLiveData.observe(getViewLifecycleOwner(), this::updateCellList);
        viewModel3.eventNamesLiveData.observe(getViewLifecycleOwner(), this::updateEventList);
        viewModel3.eventsLiveData.observe(getViewLifecycleOwner(), this::updateHijriList);
        // The observers are registered before the loads start, so the first results are not
        // missed. calCell must already be parsed, which happens in onCreate.
        viewModel3.loadCell(calCell);
        // loadEvents also runs from onResume and from the ShowCalendarEvents handler, so the event
        // list can be reloaded several times while this screen is open.
        viewModel3.loadEvents();

        // On Android N and later, outside multi-window mode, the top bar is hidden once. The flag
        // is cleared with set(false), so a flag that is already false triggers nothing.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !getActivity().isInMultiWindowMode()) {
            if(viewModel3.showTopBar.get()) {
                viewModel3.showTopBar.set(false);
            }
        }
        return view;
    }


    /**
     * Clears messageEvent and adds every label, so the contents are replaced rather than merged.
     * An empty list leaves messageEvent empty.
     */
    public void updateCellList(List labels) {
        viewModel3.messageEvent.clear();
        viewModel3.messageEvent.addAll(labels);
    }

    /**
     * Replaces the contents of festDayEvent with the festival days from festDaysLiveData.
     */
    public void updateLunarList(List festDays) {
        viewModel3.festDayEvent.clear();
        viewModel3.festDayEvent.addAll(festDays);
    }

    /**
     * Replaces the contents of eventClickEvent with the items from eventsLiveData.
     */
    public void updateHijriList(List events) {
        viewModel3.eventClickEvent.clear();
        viewModel3.eventClickEvent.addAll(events);
    }

    /**
     * Replaces the contents of navigateEvent with the items from eventNamesLiveData.
     */
    public void updateEventList(List events) {
        viewModel3.navigateEvent.clear();

        viewModel3.navigateEvent.addAll(events);
    }

    /**
     * Replaces the contents of cellEvent with the cells from cellsLiveData.
     */
    public void updateFestDayList(List events) {
        viewModel3.cellEvent.clear();
        viewModel3.cellEvent.addAll(events);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void showTitle(String title) {
        // Reports the tap through AdsManager with a screen label and an action label, then passes
        // title to AlmanacActivity.startWithDate as its date string.
        AdsManager.notifyAdOpened(getActivity(), "Calendar Cell Details Dialog", "Pressed Almanac");
        AlmanacActivity.startWithDate(getActivity(), title);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume, startCalendarAppTime is 0, so the difference is the whole epoch
        // time: events reload, but the inner check skips the bus posts. After a launch at 10,000
        // ms, a resume at 10,600 gives 600 and nothing happens. A resume at 12,000 gives 2,000, so
        // events reload and the posts are scheduled.
        if(System.currentTimeMillis() - startCalendarAppTime > 1000) {
            Timber.d("System.currentTimeMillis() - startCalendarAppTime = " + String.valueOf(System.currentTimeMillis() - startCalendarAppTime), new Object[0]);
            viewModel3.loadEvents();
            // The timestamp is never cleared, so every later resume more than a second after any
            // launch repeats these posts.
            if(startCalendarAppTime != 0) {
                // Post to EventBus
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // This fragment is registered from onStart, so it receives its own
                        // ShowCalendarEvents and calls loadEvents a second time. The other two
                        // events carry calCell's year and 1-based month.
                        EventBus.getDefault().post(new ShowCalendarEvents());
                        EventBus.getDefault().post(new LoadCalendarCell(calCell.getYear(), calCell.getMonth(), true));
                        EventBus.getDefault().post(new RemoveAllCalendarMonthFragmentExceptSpecifiedEvent(calCell.getYear(), calCell.getMonth()));
                    }
                }, 100);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers with the event bus when the fragment starts and unregisters when it stops. The
        // isRegistered() check prevents a double registration, which the bus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Unregistering before super.onStop means no bus event reaches the fragment after it
        // stops, including posts from its own delayed runnable.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Override
    public void hideLoading() {
        // Finishing closes the whole host activity, not only this fragment.
        getActivity().finish();
    }

    @Override
    public void refreshCalendar() {
        // The adjustment runs 100 ms later on firstList. If no child has been laid out by then, or
        // the fragment has no activity, or isDestroyed() reports true, the runnable does nothing.
        recyclerView = binding5.firstList;
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                View view = recyclerView.getLayoutManager().getChildAt(0);
                if (view != null && getActivity() != null && !isDestroyed()) {
                    // Each case resizes text in the views that the cell's layout type contains.
                    // findViewById results are used without null checks, so every id read in a
                    // case must exist in that type's layout.
                    switch (calCell.getType()) {
                        case CalendarCell.VIEW_TYPE_EMPTY:
                            // Do nothing
                            break;
                        case CalendarCell.VIEW_TYPE_WEEKDAY_LABEL:
                            // Set square
                            View firstChild = ((RelativeLayout) view).getChildAt(0);
                            // The view must be a RelativeLayout here. Its first child gets equal
                            // width and height from one integer resource, read as pixels.
                            firstChild.setLayoutParams(new RelativeLayout.LayoutParams(getResources().getInteger(R.integer.large_dialog_cell_width_height), getResources().getInteger(R.integer.large_dialog_cell_width_height)));

                            TextView textViewDayOfWeek = (TextView) view.findViewById(R.id.text_view_day_of_week);
                            textViewDayOfWeek.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.large_dialog_cell_weekday_label_english_text_size));
                            break;
                        case CalendarCell.VIEW_TYPE_NORMAL_DAY:
                            TextView textViewCopyright = (TextView) view.findViewById(R.id.text_view_copyright);
                            textViewCopyright.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.large_dialog_cell_copyright_size));
                            TextView textViewDayOfMonth = (TextView) view.findViewById(R.id.text_view_day_of_month);
                            textViewDayOfMonth.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.large_dialog_cell_day_of_month));
                            TextView textViewChineseDate = (TextView) view.findViewById(R.id.text_view_chinese_date);
                            textViewChineseDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.large_dialog_cell_hijri_lunar));
                            TextView textViewHijriDate = (TextView) view.findViewById(R.id.text_view_hijri_date);
                            textViewHijriDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.large_dialog_cell_hijri_lunar));
                            break;
                        case CalendarCell.VIEW_TYPE_SATURDAY:
                            TextView textViewDayOfMonth4 = (TextView) view.findViewById(R.id.text_view_day_of_month);
                            textViewDayOfMonth4.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.large_dialog_cell_day_of_month));
                            TextView textViewChineseDate5 = (TextView) view.findViewById(R.id.text_view_chinese_date);
                            textViewChineseDate5.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.large_dialog_cell_hijri_lunar));
                            TextView textViewHijriDate5 = (TextView) view.findViewById(R.id.text_view_hijri_date);
                            textViewHijriDate5.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.large_dialog_cell_hijri_lunar));
                            break;
                        case CalendarCell.VIEW_TYPE_SUNDAY:
                            TextView textViewDayOfMonth5 = (TextView) view.findViewById(R.id.text_view_day_of_month);
                            textViewDayOfMonth5.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.large_dialog_cell_day_of_month));
                            TextView textViewChineseDate6 = (TextView) view.findViewById(R.id.text_view_chinese_date);
                            textViewChineseDate6.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.large_dialog_cell_hijri_lunar));
                            TextView textViewHijriDate6 = (TextView) view.findViewById(R.id.text_view_hijri_date);
                            textViewHijriDate6.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.large_dialog_cell_hijri_lunar));
                            break;
                        default:
                            // With festival images hidden, single and double festive days share
                            // one text-only treatment: the large day number is shown, its medium
                            // and small variants are hidden, and the festive labels are hidden
                            // where present. Other types reaching default get no change whether
                            // images are shown or hidden.
                            if (!CalendarPrefs.isShowFestivalImage(getActivity())) {
                                if( (calCell.getType() == CalendarCell.VIEW_TYPE_SINGLE_FESTIVE_DAY
                    || calCell.getType() == CalendarCell.VIEW_TYPE_DOUBLE_FESTIVE_DAY)) {
                                    TextView textViewDayOfMonth2 = (TextView) view.findViewById(R.id.text_view_day_of_month);
                                    textViewDayOfMonth2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.large_dialog_cell_day_of_month));
                                    view.findViewById(R.id.text_view_day_of_month).setVisibility(View.VISIBLE);
                                    view.findViewById(R.id.text_view_day_of_month_medium).setVisibility(View.GONE);
                                    view.findViewById(R.id.text_view_day_of_month_small).setVisibility(View.GONE);
                                    TextView textViewChineseDate2 = (TextView) view.findViewById(R.id.text_view_chinese_date);
                                    textViewChineseDate2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.large_dialog_cell_hijri_lunar));
                                    TextView textViewHijriDate2 = (TextView) view.findViewById(R.id.text_view_hijri_date);
                                    textViewHijriDate2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.large_dialog_cell_hijri_lunar));
                                    // The null checks let this branch serve layouts that have
                                    // fewer than three festive labels.
                                    if(view.findViewById(R.id.text_view_festive_day1) != null)
                                    ((TextView) view.findViewById(R.id.text_view_festive_day1)).setVisibility(View.GONE);
                                    if(view.findViewById(R.id.text_view_festive_day2) != null)
                                    ((TextView) view.findViewById(R.id.text_view_festive_day2)).setVisibility(View.GONE);
                                    if(view.findViewById(R.id.text_view_festive_day3) != null)
                                    ((TextView) view.findViewById(R.id.text_view_festive_day3)).setVisibility(View.GONE);
                                }
                            } else if (calCell.getType() == CalendarCell.VIEW_TYPE_SINGLE_FESTIVE_DAY) {
                                // Set a height for the holiday
                                RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.relative_layout);
                                // The container becomes square by copying its width into its
                                // height, and the image gets the same height: a width of 600 px
                                // gives 600 × 600. getWidth is 0 before layout, which would leave
                                // both at zero height.
                                int height = relativeLayout2.getWidth();
                                ViewGroup.LayoutParams params = relativeLayout2.getLayoutParams();
                                params.height = height;
                                relativeLayout2.setLayoutParams(params);
                                ImageView imageViewHoliday = (ImageView) view.findViewById(R.id.image_view_holiday);
                                RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) imageViewHoliday.getLayoutParams();
                                params2.height = height;
                                imageViewHoliday.setLayoutParams(params2);

                                TextView textViewDayOfMonth3 = (TextView) view.findViewById(R.id.text_view_day_of_month);
                                textViewDayOfMonth3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.large_dialog_cell_day_of_month_small));
                                TextView textViewChineseDate3 = (TextView) view.findViewById(R.id.text_view_chinese_date);
                                textViewChineseDate3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.large_dialog_cell_hijri_lunar));
                                TextView textViewHijriDate3 = (TextView) view.findViewById(R.id.text_view_hijri_date);
                                textViewHijriDate3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.large_dialog_cell_hijri_lunar));
                                TextView textViewFestive = (TextView) view.findViewById(R.id.text_view_festive_day);
                                textViewFestive.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.large_dialog_cell_festive));
                                view.findViewById(R.id.view_translucent_layer).setBackgroundResource(R.drawable.bg_gradient_translucent_gray_large);
                            } else if (calCell.getType() == CalendarCell.VIEW_TYPE_DOUBLE_FESTIVE_DAY) {
                                // Set a height for the holiday
                                RelativeLayout relativeLayout3 = (RelativeLayout) view.findViewById(R.id.relative_layout);
                                int height2 = relativeLayout3.getWidth();
                                // Integer division splits the square between the two images. A
                                // width of 601 px gives a container 601 px tall and two images 300
                                // px tall each.
                                int width = relativeLayout3.getWidth() / 2;
                                ViewGroup.LayoutParams params3 = relativeLayout3.getLayoutParams();
                                params3.height = height2;
                                relativeLayout3.setLayoutParams(params3);
                                ImageView imageViewHoliday1 = (ImageView) view.findViewById(R.id.image_view_holiday1);
                                RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) imageViewHoliday1.getLayoutParams();
                                params4.height = width;
                                imageViewHoliday1.setLayoutParams(params4);
                                ImageView imageViewHoliday2 = (ImageView) view.findViewById(R.id.image_view_holiday2);
                                RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) imageViewHoliday2.getLayoutParams();
                                params5.height = width;
                                imageViewHoliday2.setLayoutParams(params5);

                                TextView textViewDayOfMonth6 = (TextView) view.findViewById(R.id.text_view_day_of_month);
                                textViewDayOfMonth6.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.large_dialog_cell_day_of_month_small));
                                TextView textViewChineseDate4 = (TextView) view.findViewById(R.id.text_view_chinese_date);
                                textViewChineseDate4.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.large_dialog_cell_hijri_lunar));
                                TextView textViewHijriDate4 = (TextView) view.findViewById(R.id.text_view_hijri_date);
                                textViewHijriDate4.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.large_dialog_cell_hijri_lunar));
                                TextView textViewFestive1 = (TextView) view.findViewById(R.id.text_view_festive_day1);
                                textViewFestive1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.large_dialog_cell_festive));
                                TextView textViewFestive2 = (TextView) view.findViewById(R.id.text_view_festive_day2);
                                textViewFestive2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.large_dialog_cell_festive));
                                view.findViewById(R.id.view_translucent_layer).setBackgroundResource(R.drawable.bg_gradient_translucent_gray_large);
                                // Only the double-festive branch reports back to the view model
                                // after changing the layout.
                                viewModel3.onCellLayoutAdjusted();
                            }
                            break;
                    }
                }
            }
        }, 100);
    }


    @Override
    public int getLayoutId() {
        // The base class inflates this layout in onCreateView.
        return R.layout.dialog_fragment_calendar_cell_details;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public void openFlightSearch(String message) {
        AdsManager.notifyAdOpened(getActivity(), "Calendar Cell Details Dialog", "Pressed Find Flights");
        // Reports the tap through AdsManager, then opens flight search with message; the final
        // true is passed through unchanged.
        FlightSearchActivity.start(getActivity(), message, true);
    }

    @Override
    public void navigateToDate(Date date) {
        // Asks for confirmation before inserting an all-day event that starts at date. Both the
        // view model and the AddEventToCalendar bus event reach this method.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.add_event_prompt_title);
        builder.setMessage(R.string.add_event_prompt_message);
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
           @Override
           public void onClick(DialogInterface dialog, int which) {
               }
           });
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
         @Override
              public void onClick(DialogInterface dialog, int which) {
                  try {
                      Intent intent = new Intent(Intent.ACTION_INSERT)
                              .setData(CalendarContract.Events.CONTENT_URI)
                              .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
                              .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, date.getTime());
                      // Same launch bookkeeping as the other two calendar-app paths, so onResume
                      // reloads events after the user returns.
                      startCalendarAppTime = System.currentTimeMillis();
                      startActivityForResult(intent, 9110);
                      viewModel3.onCalendarAppOpened();
                  } catch (ActivityNotFoundException e) {
                      AdHelper.showToast(getActivity(), R.string.calendar_app_missing);
                  }
             }
         });
        Dialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public CalendarCellDetailsViewModel createViewModel() {
        // Returns the existing field and creates no view model, so viewModel3 must already be set
        // when the base class calls this.
        return viewModel3;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set right after super.onCreate, so the view model's callbacks have a target before
        // onCreateView starts the loads.
        viewModel3.payload = this;
        // The arguments must be present and hold the cell JSON under calendarCellData; a missing
        // bundle throws here. onCreateView, the dialogs and onResume all depend on the parsed
        // cell.
        String calCellDataString = getArguments().getString("calendarCellData");
        calCell = CalCell.fromJson(calCellDataString);
    }

    @Subscribe
    public void onEvent(AddEventToCalendar event) {
        // Builds the same date as the festival path, with the month minus one, and hands it to
        // navigateToDate. A bus request therefore still asks the user before inserting.
        Calendar beginTime = Calendar.getInstance();
        beginTime.set(Calendar.YEAR, calCell.getYear());
        beginTime.set(Calendar.MONTH, calCell.getMonth() - 1);
        beginTime.set(Calendar.DAY_OF_MONTH, calCell.getDay());
        navigateToDate(beginTime.getTime());
    }

    @Subscribe
    public void onEvent(ShowCalendarEvents event) {
        // Also triggered by this fragment's own delayed post in onResume, as long as it is still
        // registered.
        viewModel3.loadEvents();
    }

    @Override
    public void showNotes(String notes) {
        // The inflated view supplies the EditText that the dialog shows as its custom content.
        View qrCodeView = View.inflate(getContext(), R.layout.dialog_input, null);
        final EditText editTextValue = (EditText) qrCodeView.findViewById(R.id.edit_text);
        editTextValue.setHint(R.string.notes_hint);
        editTextValue.setText(notes);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.notes);
        builder.setView(qrCodeView);
        builder.setCancelable(true);
        builder.setPositiveButton(R.string.notes_save, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CharSequence text = editTextValue.getText();
                // Save passes the whole text as a string to saveNotes. Cancel has a null listener
                // and only closes the dialog; since the dialog is cancelable, tapping outside or
                // pressing back also closes it without saving.
                viewModel3.saveNotes(text.toString());
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        Dialog dialog = builder.create();
        // The keyboard mode is set on the window between create and show, so the keyboard is
        // requested as soon as the dialog appears.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.show();
        // Runs after show, placing the cursor after any prefilled notes. With notes of 12
        // characters, the cursor lands at index 12.
        editTextValue.setSelection(editTextValue.getText().length());
    }

    /**
     * Results from the calendar-app launches arrive here and are ignored; refreshing is driven by
     * onResume instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
