/*
 * Shows one calendar day as a bottom-sheet dialog with a one-column header list for the cell, a
 * festival list, two left-aligned flow lists, a list of calendar-provider events and a banner ad.
 * showDialog packs the cell as JSON into the arguments, onCreate restores it and hands the dialog
 * to the view model as its payload, and onCreateView wires the adapters, observes five LiveData
 * streams that copy their lists into view-model collections, then calls loadCell and loadEvents.
 * Taps on festivals, events or the add-event prompt open the system calendar app, stamp
 * startCalendarAppTime, and leave the reload to onResume rather than onActivityResult. EventBus is
 * registered between onStart and onStop, and onResume posts three events for the cell's year and
 * month, one of which this dialog also handles. The CellDetailsView methods, such as
 * refreshCalendar, showNotes and navigateToDate, are the callbacks this dialog offers through that
 * payload.
 */
package app.calendar.celldetails;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Events;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.util.TypedValue;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calendar.ui.base.BottomSheetBaseDialogFragment;
import app.calendar.almanac.AlmanacJiAdapter;
import app.calendar.almanac.AlmanacYiAdapter;
import app.calendar.festdays.FestDayAdapter;
import app.calendar.festdays.FestDayViewModel;
import app.calendar.daydetails.CellViewModel;
import app.calendar.daydetails.DayDetailsAdapter;
import app.calendar.month.adapter.MonthAdapter;
import app.ui.binding2.ContentBinding;
import app.calendar.CalendarPrefs;
import app.calendar.util.CalendarUtils;
import app.ads.ui.AdsManager;
import app.calendar.event.EventItem;
import app.util.AdHelper;
import app.ui.base.BaseViewModel;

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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import timber.log.Timber;

/**
 * viewModel2 and the five adapters are public fields that this class never assigns. viewModel2
 * must be set before onCreate and the adapters before onCreateView, or those methods throw a
 * NullPointerException.
 */
public class CalCellDetailsDialog extends BottomSheetBaseDialogFragment implements
        CellDetailsView {

    /**
     * Holds the base class's binding cast to ContentBinding. It is assigned in onCreateView and is
     * null before that.
     */
    public ContentBinding binding4;
    public CalendarCellDetailsViewModel viewModel2;

    /**
     * Restored from the "calendarCellData" argument in onCreate. Its year, month, day and type
     * drive the prompt dates, the onResume broadcasts and the refreshCalendar switch.
     */
    public CalCell cell;
    /**
     * Assigned only in refreshCalendar, where it points at the header list (firstList).
     */
    public RecyclerView recyclerView;

    public MonthAdapter headerAdapter;
    public AlmanacJiAdapter noteAdapter;
    public AlmanacYiAdapter holidayAdapter;
    public FestDayAdapter eventAdapter;
    public DayDetailsAdapter calendarEventAdapter;

    /**
     * Wall-clock milliseconds of the last calendar-app launch. It is 0 until the first launch, and
     * nothing in this class resets it afterwards. onResume compares against it.
     */
    public long startCalendarAppTime;

    /**
     * Attached to eventAdapter in onCreateView. A tap asks before inserting the festival as an
     * all-day event, and a long press opens the festival picture in the photo viewer.
     */
    public FestDayViewModel.FestDayListener festDayListener = new FestDayViewModel.FestDayListener() {

        @Override
        public void onDayClicked(FestDay event, int position) {
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    getContext());
            builder.setTitle(R.string.add_to_calendar_title);
            // The festival title comes from the repository's current language. The same call is
            // repeated for the intent's TITLE extra, so the prompt and the new event show the same
            // text.
            String message = String.format(getString(R.string.add_to_calendar_message),
                    CalendarUtils.getFestivalTitle(viewModel2.
                            repository.getLanguage(), event));
            builder.setMessage(message);
            // The empty listener only lets "No" close the prompt without doing anything.
            builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        // getInstance starts at the current moment and only the date fields are
                        // replaced, so the time of day is kept; the ALL_DAY extra makes it
                        // irrelevant. Cell months count from 1 while Calendar.MONTH counts from 0,
                        // so a cell month of 12 becomes 11 (December).
                        Calendar beginTime = Calendar.getInstance();
                        beginTime.set(Calendar.YEAR, cell.getYear());
                        beginTime.set(Calendar.MONTH, cell.getMonth() - 1);
                        beginTime.set(Calendar.DAY_OF_MONTH, cell.getDay());
                        // ACTION_INSERT on Events.CONTENT_URI opens the calendar app's new-event
                        // editor prefilled with these extras. The user still has to save the event
                        // there.
                        Intent intent = new Intent(Intent.ACTION_INSERT)
                                .setData(Events.CONTENT_URI)
                                .putExtra(Events.ALL_DAY, true)
                                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime.getTimeInMillis())
                                .putExtra(Events.TITLE, CalendarUtils.getFestivalTitle(viewModel2.
                                        repository.getLanguage(), event));
                        // Record the launch time before starting the calendar app so onResume can tell a
                        // return from that app apart from a quick resume.
                        startCalendarAppTime = System.currentTimeMillis();
                        // All three calendar launches use the same request code. onActivityResult
                        // is empty, so whatever the calendar app returns is dropped.
                        startActivityForResult(intent, 9110);
                        // This reload runs right after the intent is sent, not after the calendar
                        // app returns; onResume reloads again once the user comes back.
                        viewModel2.reloadCellData();
                    } catch (ActivityNotFoundException e) {
                        // Thrown when no installed app handles the intent. By this point
                        // startCalendarAppTime has already been updated.
                        AdHelper.showToast(getActivity(), R.string.calendar_app_missing);
                    }
                }
            });
            builder.create().show();
        }

        // Retry is a no-op for this list.
        @Override
        public void onRetryClick() {

        }

        @Override
        public void onDayLongClicked(FestDay event, int position) {
            // A local drawable is looked up only when the festival has a non-empty image URL. An
            // empty URL always shows no_image, even if a drawable with the image name exists.
            if (!TextUtils.isEmpty(event.getImageUrl())) {
                // getIdentifier returns 0 when no drawable with that name exists in this package.
                int resourceId = getActivity().getResources().getIdentifier(event.getImageName(), "drawable", getActivity().getPackageName());
                if (resourceId == 0) {
                    // With no matching drawable, the viewer loads the remote URL instead.
                    PhotoViewPagerActivity.startSingle(getActivity(), new GalleryItem
                            (CalendarUtils.getFestivalTitle(viewModel2.
                                    repository.getLanguage(), event), event.getImageUrl()));
                }
                else {
                    PhotoViewPagerActivity.startSingle(getActivity(), new GalleryItem
                            (CalendarUtils.getFestivalTitle(viewModel2.
                                    repository.getLanguage(), event), resourceId));
                }
            } else {
                PhotoViewPagerActivity.startSingle(getActivity(), new GalleryItem
                        (CalendarUtils.getFestivalTitle(viewModel2.
                                repository.getLanguage(), event), R.drawable.no_image));
            }

        }
    };

    /**
     * Attached to calendarEventAdapter in onCreateView. A tap opens the tapped calendar-provider
     * event in the calendar app.
     */
    public CellViewModel.CellListener calendarEventListener = new CellViewModel
            .CellListener() {

        @Override
        public void onEventClicked(EventItem eventItem, int position) {
            // A null item fails here with a NullPointerException, which the
            // ActivityNotFoundException catch below does not stop.
            if (eventItem == null) {
                throw new NullPointerException();
            }
            try {
                Uri uri = ContentUris.withAppendedId(Events.CONTENT_URI, eventItem.id);
                Intent intent = new Intent(Intent.ACTION_VIEW).setData(uri);
                // createdTime and lastModified hold the occurrence's start and end
                // (CalendarUtils.queryEvents).
                intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, eventItem.createdTime);
                intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, eventItem.lastModified);
                // Because of FLAG_ACTIVITY_NEW_TASK, the viewer starts in its own task, and
                // Android reports a cancelled result at once. The empty onActivityResult ignores
                // that result anyway.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startCalendarAppTime = System.currentTimeMillis();
                startActivityForResult(intent, 9110);
                viewModel2.reloadCellData();
            } catch (ActivityNotFoundException e) {
                AdHelper.showToast(getActivity(), R.string.calendar_app_missing);
            }

        }

        @Override
        public void onRetryClick() {

        }
    };

    /**
     * Opens the dialog for one cell, at most once at a time, keyed by the "CalCellDetailsDFrgmt"
     * tag. A null FragmentManager throws a NullPointerException that escapes, because only
     * IllegalStateException is caught. The year parameter is not read.
     */
    public static void showDialog(int year, FragmentManager fragmentManager, CalCell calendarCell) {
        try {
            if (fragmentManager == null) throw new NullPointerException();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The transaction is already begun here. If a dialog with the tag exists, returning
            // leaves it uncommitted, so a second tap while the sheet is open adds nothing.
            if (fragmentManager.findFragmentByTag("CalCellDetailsDFrgmt") != null) {
                return;
            }
            // Adding to the back stack lets Back pop this transaction.
            transaction.addToBackStack(null);
            CalCellDetailsDialog dialog = new CalCellDetailsDialog();
            Bundle bundle = new Bundle();
            // The cell goes in as JSON under "calendarCellData"; onCreate reads the same key back, so
            // the two must stay matched.
            bundle.putString("calendarCellData", calendarCell.toJson());
            dialog.setArguments(bundle);
            // Style 0 is DialogFragment.STYLE_NORMAL, and the theme comes from
            // CalendarCellDetailsDialog.
            dialog.setStyle(0, R.style.CalendarCellDetailsDialog);
            // show(transaction, tag) adds and commits the fragment. Committing after the host
            // saved its state throws IllegalStateException, which is caught above and only
            // printed.
            dialog.show(transaction, "CalCellDetailsDFrgmt");
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // binding is read right after super returns, so the base class must have created it from
        // getLayoutId by then.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        RelativeLayout layoutBannerAd = (binding4 = (ContentBinding) binding).secondPanel;
        // When getAdsHelper() is null, no banner is requested and secondPanel keeps its layout
        // contents.
        String pid = AdsManager.adUnitIds.getBannerAdUnitId(getActivity());
        if (getAdsHelper() != null) {
            getAdsHelper().loadBannerAd(getActivity(), layoutBannerAd, pid, false);
        }
        // ADJUST_NOTHING keeps the sheet from resizing or panning when a keyboard opens.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams
                .SOFT_INPUT_ADJUST_NOTHING);
        // The header list is a one-column grid showing the cell itself. refreshCalendar later
        // resizes its first child.
        binding4.firstList.setLayoutManager(new GridLayoutManager(this.getActivity(), 1));        binding4.firstList.setAdapter(headerAdapter);

        binding4.fourthList.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        // The listener is set before setAdapter so the first bound rows already have it.
        eventAdapter.listener = festDayListener;
        binding4.fourthList.setAdapter(eventAdapter);

        // Each flow list gets its own FlowLayoutManager because a RecyclerView throws if given a
        // LayoutManager that another RecyclerView already uses. Items wrap into left-aligned rows,
        // and measured sizes are not cached.
        FlowLayoutManager thirdListManager = new FlowLayoutManager();
        thirdListManager.setAutoMeasureEnabled(true);
        thirdListManager.setAlignment(Alignment.LEFT);
        thirdListManager.setMeasurementCacheEnabled(false);
        binding4.thirdList.setLayoutManager(thirdListManager);
        binding4.thirdList.setAdapter(holidayAdapter);

        FlowLayoutManager fifthListManager = new FlowLayoutManager();
        fifthListManager.setAutoMeasureEnabled(true);
        fifthListManager.setAlignment(Alignment.LEFT);
        fifthListManager.setMeasurementCacheEnabled(false);
        binding4.fifthList.setLayoutManager(fifthListManager);
        binding4.fifthList.setAdapter(noteAdapter);

        binding4.secondList.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        // Calendar-provider event rows report taps to calendarEventListener.
        calendarEventAdapter.cellListener = calendarEventListener;
        binding4.secondList.setAdapter(calendarEventAdapter);

        // Observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed. The pairs are cellsLiveData to cellEvent, festDaysLiveData to festDayEvent,
        // labelsLiveData to messageEvent, eventNamesLiveData to navigateEvent, and eventsLiveData
        // to eventClickEvent.
        viewModel2.cellsLiveData.observe(this.getViewLifecycleOwner(),
                this::updateFestDays);
        viewModel2.festDaysLiveData.observe(this.getViewLifecycleOwner(),
                this::updateEvents);
        viewModel2.labelsLiveData.observe(this.getViewLifecycleOwner(),
                this::updateCalendarEvents);
        viewModel2.eventNamesLiveData.observe(this.getViewLifecycleOwner(),
                this::updateNotes);
        viewModel2.eventsLiveData.observe(this.getViewLifecycleOwner(),

                this::updateHolidays);
        // cell must already be non-null here, which is why onCreate restores it first.
        viewModel2.loadCell(cell);
        viewModel2.loadEvents();
        return view;
    }

    @Override
    public BaseViewModel createViewModel() {
        // Returns the injected instance instead of building one, so the base class and this dialog
        // share the same view model.
        return viewModel2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_calendar_cell_details;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    /**
     * Each update method clears the target collection and refills it in place. The collection
     * object stays the same, so anything holding a reference to it sees the new items. The
     * LiveData-to-collection pairs follow the wiring in onCreateView, not the method names.
     */
    public void updateFestDays(List events) {
        viewModel2.cellEvent.clear();
        viewModel2.cellEvent.addAll(events);
    }

    public void updateEvents(List events) {
        viewModel2.festDayEvent.clear();
        viewModel2.festDayEvent.addAll(events);
    }

    public void updateCalendarEvents(List events) {
        viewModel2.messageEvent.clear();
        viewModel2.messageEvent.addAll(events);
    }

    public void updateNotes(List events) {
        viewModel2.navigateEvent.clear();
        viewModel2.navigateEvent.addAll(events);
    }

    public void updateHolidays(List events) {
        viewModel2.eventClickEvent.clear();
        viewModel2.eventClickEvent.addAll(events);
    }

    /**
     * Results of the calendar-app launches are ignored here. Refreshing happens in onResume
     * instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, so the base fragment is set up before the payload and cell
        // are assigned.
        super.onCreate(savedInstanceState);
        // The view model reports back to this dialog, so the payload must be set before any load
        // call in onCreateView.
        viewModel2.payload = this;
        // The cell must be restored here before onCreateView runs, because onCreateView passes it to loadCell.
        cell = CalCell.fromJson(this.getArguments().getString("calendarCellData"));
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if an already-registered subscriber is registered again, so the check
        // keeps repeated onStart calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reload runs only when more than 1000 ms have passed since the last launch. On the
        // first resume the field is 0, so the gap is huge and loadEvents runs. If the calendar app
        // was launched at 50,000 and the user returns at 58,000, the gap of 8,000 also passes. A
        // resume within a second of launching skips everything.
        if (System.currentTimeMillis() - startCalendarAppTime > 1000) {
            // Logs the elapsed gap. The empty Object[] means no format arguments.
            Timber.d("System.currentTimeMillis(" +
                    ") - startCalendarAppTime = " + String.valueOf(System.currentTimeMillis() -
                    startCalendarAppTime), new Object[0]);
            viewModel2.loadEvents();
            // Non-zero only once some calendar launch has happened in this dialog. From then on,
            // every later resume past the one-second gap posts the broadcasts.
            if (startCalendarAppTime != 0) {
                // new Handler() binds to the calling thread's looper, which is the main thread in
                // onResume, and the 100 ms delay runs the posts after the resume finishes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // While this dialog is still registered, it receives its own
                        // ShowCalendarEvents in onEvent, so loadEvents runs a second time after
                        // the 100 ms.
                        EventBus.getDefault().post(new ShowCalendarEvents());
                        // Sends the cell's year and month as stored, with months counting from 1,
                        // and the flag true.
                        EventBus.getDefault().post(new LoadCalendarCell
                                (cell.getYear(),
                                        cell.getMonth(), true));

                        EventBus.getDefault().post(new RemoveAllCalendarMonthFragmentExceptSpecifiedEvent(cell.getYear(),
                                cell.getMonth()));
                    }
                }, 100);
            }
        }
    }

    @Override
    public void onStop() {
        // Unregistering in onStop pairs with the register in onStart, so events posted while the
        // sheet is stopped are not delivered to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    /**
     * Reloads events whenever any part of the app posts ShowCalendarEvents, including this
     * dialog's own onResume.
     */
    @Subscribe
    public void onEvent(ShowCalendarEvents event) {
        viewModel2.loadEvents();
    }

    @Subscribe
    public void onEvent(AddEventToCalendar event) {
        // The date is built the same way as in onDayClicked: cell month minus one, time of day
        // kept from now. The result goes through navigateToDate's confirmation prompt.
        Calendar beginTime = Calendar.getInstance();
        beginTime.set(Calendar.YEAR, cell.getYear());
        beginTime.set(Calendar.MONTH, cell.getMonth() - 1);
        beginTime.set(Calendar.DAY_OF_MONTH, cell.getDay());
        navigateToDate(beginTime.getTime());
    }

    @Override
    public void showTitle(String title) {
        // Reports the tap to AdsManager with fixed screen and action labels before starting the
        // almanac screen with the given string.
        AdsManager.notifyAdOpened(getActivity(), "Calendar Cell Details Dialog", "Pressed Almanac");
        AlmanacActivity.startWithDate(getActivity(), title);
    }

    @Override
    public void openFlightSearch(String title) {
        // Same reporting pattern as showTitle, then opens flight search with the string as the
        // departure date and the flag true.
        AdsManager.notifyAdOpened(getActivity(), "Calendar Cell Details Dialog", "Pressed Find Flights");
        FlightSearchActivity.launchWithDepartureDate(getActivity(), title, true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // BottomSheetDialog asks for no title (Window.FEATURE_NO_TITLE) itself; the dialog holds
        // this view already, so asking again here would throw.
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void hideLoading() {
        // Dismisses the whole sheet, not just a progress indicator.
        dismiss();
    }

    /**
     * Opens an input dialog prefilled with notes. Save passes the edited text to
     * viewModel2.saveNotes, while Cancel or tapping outside discards it.
     */
    @Override
    public void showNotes(String notes) {
        View dialogView = View.inflate(getContext(), R.layout.dialog_input,
                null);
        final EditText editText = (EditText) dialogView.findViewById(R.id
                .edit_text);
        editText.setHint(R.string.notes_hint);
        editText.setText(notes);
        AlertDialog.Builder builder = new AlertDialog.Builder(
                getContext());
        builder.setTitle(R.string.notes);
        builder.setView(dialogView);
        builder.setCancelable(true);
        builder.setPositiveButton(R.string.notes_save, new
                DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CharSequence enteredNote = editText.getText();
                        viewModel2.saveNotes(enteredNote.toString());
                    }
                }
        );
        // A null listener still closes the dialog on Cancel.
        builder.setNegativeButton(R.string.cancel, null);
        Dialog dialog = builder.create();
        // ALWAYS_VISIBLE makes the keyboard open as soon as the notes dialog shows.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.
                SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.show();
        // Moving the cursor to the end after show lets typing continue the existing note instead
        // of starting at position 0.
        editText.setSelection(editText.getText().length());
    }

    /**
     * Asks before opening the calendar app's new-event editor as an all-day event starting at
     * date, with no title. date must be non-null because the Yes handler reads it.
     */
    @Override
    public void navigateToDate(Date date) {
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
                            .setData(Events.CONTENT_URI)
                            .putExtra(Events.ALL_DAY, true)
                            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, date.getTime());
                    // Same launch bookkeeping as the festival insert: stamp the time, launch, then
                    // reload the cell right away.
                    startCalendarAppTime = System.currentTimeMillis();
                    startActivityForResult(intent, 9110);
                    viewModel2.reloadCellData();
                } catch (ActivityNotFoundException e) {
                    AdHelper.showToast(getActivity(), R.string.calendar_app_missing);
                }
            }
        });
        builder.create().show();
    }

    /**
     * The 100 ms delay gives the header list time to lay out. If it still has no first child by
     * then, the runnable does nothing and the cell keeps its default sizes.
     */
    @Override
    public void refreshCalendar() {
        recyclerView = binding4.firstList;
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                View child = recyclerView.getLayoutManager().getChildAt(0);
                if (child != null) {
                    // The activity may be gone once the dialog is dismissed.
                    if (getActivity() != null && !isDismissed()) {

                        // The switch picks one branch per cell type. VIEW_TYPE_EMPTY changes
                        // nothing.
                        int viewType = cell.getType();
                        if (viewType == CalendarCell.VIEW_TYPE_EMPTY) {

                        }
                        else if (viewType == CalendarCell.VIEW_TYPE_WEEKDAY_LABEL) {
                            // Weekday-label cells have the cell view as the first child of a
                            // RelativeLayout. The integer resource is used directly as pixels for
                            // both width and height.
                            RelativeLayout relativeLayout = (RelativeLayout) child;
                            View cellView = relativeLayout.getChildAt(0);
                            cellView.setLayoutParams(new RelativeLayout.LayoutParams
                                    (getResources().getInteger(R.integer.large_dialog_cell_width_height),
                                            getResources().getInteger(R.integer.large_dialog_cell_width_height)));

                            // Weekday of week label
                            TextView textViewDayOfWeek = (TextView) child.findViewById
                                    (R.id.text_view_day_of_week);
                            // getDimension already returns pixels, so COMPLEX_UNIT_PX is needed.
                            // The plain setTextSize(float) would treat the value as sp and scale
                            // it again.
                            textViewDayOfWeek.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    getResources().getDimension(R.dimen.large_dialog_cell_weekday_label_english_text_size));
                        }
                        else if (viewType == CalendarCell.VIEW_TYPE_NORMAL_DAY) {
                            // Copyright
                            TextView textViewCopyright = (TextView) child.findViewById
                                    (R.id.text_view_copyright);
                            textViewCopyright.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    getResources().getDimension(R.dimen.large_dialog_cell_copyright_size));

                            // Day of month
                            TextView textViewDayOfMonth = (TextView) child.findViewById(R.id
                                    .text_view_day_of_month);
                            textViewDayOfMonth.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    getResources().getDimension(R.dimen.large_dialog_cell_day_of_month));

                            // Lunar
                            TextView textViewChinese = (TextView) child.findViewById(R.id
                                    .text_view_chinese_date);
                            textViewChinese.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    getResources().getDimension(R.dimen.large_dialog_cell_hijri_lunar));

                            // Hijri
                            TextView textViewHijriDate = (TextView) child.findViewById(R.id
                                    .text_view_hijri_date);
                            textViewHijriDate.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    getResources().getDimension(R.dimen.large_dialog_cell_hijri_lunar));
                        }
                        else if (viewType == CalendarCell.VIEW_TYPE_SATURDAY) {
                            // Day of month
                            TextView textViewDayOfMonth = (TextView) child.findViewById(R.id
                                    .text_view_day_of_month);
                            textViewDayOfMonth.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    getResources().getDimension(R.dimen.large_dialog_cell_day_of_month));

                            // Lunar
                            TextView textViewChinese = (TextView) child.findViewById(R.id
                                    .text_view_chinese_date);
                            textViewChinese.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    getResources().getDimension(R.dimen.large_dialog_cell_hijri_lunar));

                            // Hijri
                            TextView textViewHijriDate = (TextView) child.findViewById(R.id
                                    .text_view_hijri_date);
                            textViewHijriDate.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    getResources().getDimension(R.dimen.large_dialog_cell_hijri_lunar));
                        }
                        else if (viewType == CalendarCell.VIEW_TYPE_SUNDAY) {
                            // Day of month
                            TextView textViewDayOfMonth = (TextView) child.findViewById(R.id
                                    .text_view_day_of_month);
                            textViewDayOfMonth.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    getResources().getDimension(R.dimen.large_dialog_cell_day_of_month));

                            // Lunar
                            TextView textViewChinese = (TextView) child.findViewById(R.id
                                    .text_view_chinese_date);
                            textViewChinese.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    getResources().getDimension(R.dimen.large_dialog_cell_hijri_lunar));

                            // Hijri
                            TextView textViewHijriDate = (TextView) child.findViewById(R.id
                                    .text_view_hijri_date);
                            textViewHijriDate.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    getResources().getDimension(R.dimen.large_dialog_cell_hijri_lunar));
                        }
                        else if (!CalendarPrefs.isShowFestivalImage(getActivity()) && (viewType ==
                                CalendarCell.
                                VIEW_TYPE_SINGLE_FESTIVE_DAY || viewType == CalendarCell
                                .VIEW_TYPE_DOUBLE_FESTIVE_DAY)) {
                            // If festive day image turned off, then it is the same as normal day
                            // Day of month
                            TextView textViewDayOfMonth = (TextView) child.findViewById(R.id
                                    .text_view_day_of_month);
                            textViewDayOfMonth.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    getResources().getDimension(R.dimen.large_dialog_cell_day_of_month));
                            // Shows only the large day-of-month view and hides the medium and
                            // small variants that festive layouts carry.
                            child.findViewById(R.id
                                    .text_view_day_of_month).setVisibility(View.VISIBLE);
                            child.findViewById(R.id
                                    .text_view_day_of_month_medium).setVisibility(View.GONE);
                            child.findViewById(R.id
                                    .text_view_day_of_month_small).setVisibility(View.GONE);

                            // Lunar
                            TextView textViewChinese = (TextView) child.findViewById(R.id
                                    .text_view_chinese_date);
                            textViewChinese.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    getResources().getDimension(R.dimen.large_dialog_cell_hijri_lunar));

                            // Hijri
                            TextView textViewHijriDate = (TextView) child.findViewById(R.id
                                    .text_view_hijri_date);
                            textViewHijriDate.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    getResources().getDimension(R.dimen.large_dialog_cell_hijri_lunar));

                            // Each festive label is hidden only if the inflated layout contains
                            // it, so one path serves both festive layouts.
                            if (child.findViewById(R.id.text_view_festive_day1) != null) {
                                TextView tvDayFestive1 = (TextView) child
                                        .findViewById(R.id.text_view_festive_day1);
                                tvDayFestive1.setVisibility(View.GONE);
                            }
                            if (child.findViewById(R.id.text_view_festive_day2) != null) {
                                TextView tvDayFestive2 = (TextView) child
                                        .findViewById(R.id.text_view_festive_day2);
                                tvDayFestive2.setVisibility(View.GONE);
                            }
                            if (child.findViewById(R.id.text_view_festive_day3) != null) {
                                TextView tvDayFestive3 = (TextView) child
                                        .findViewById(R.id.text_view_festive_day3);
                                tvDayFestive3.setVisibility(View.GONE);
                            }
                        }
                        else if (viewType == CalendarCell.VIEW_TYPE_SINGLE_FESTIVE_DAY) {
                            // Makes the cell square. A RelativeLayout that is 600 px wide gets a
                            // height of 600 px, and the single holiday image is also set to 600 px
                            // high.
                            RelativeLayout relativeLayout = (RelativeLayout) child
                                    .findViewById(R.id.relative_layout);
                            int layoutHeight = relativeLayout.getWidth();
                            ViewGroup.LayoutParams layoutParams =
                                    relativeLayout.getLayoutParams();
                            layoutParams.height = layoutHeight;
                            relativeLayout.setLayoutParams(layoutParams);

                            // Image
                            ImageView ivHoliday = (ImageView) child.findViewById(R.id
                                    .image_view_holiday);
                            RelativeLayout.LayoutParams imgParams =
                                    (RelativeLayout.LayoutParams)ivHoliday.getLayoutParams();
                            imgParams.height = layoutHeight;

                            ivHoliday.setLayoutParams(imgParams);

                            // Day of month
                            TextView textViewDayOfMonth = (TextView) child.findViewById(R.id
                                    .text_view_day_of_month);
                            textViewDayOfMonth.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    getResources().getDimension(R.dimen.large_dialog_cell_day_of_month_small));

                            // Lunar
                            TextView textViewChinese = (TextView) child.findViewById(R.id
                                    .text_view_chinese_date);
                            textViewChinese.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    getResources().getDimension(R.dimen.large_dialog_cell_hijri_lunar));

                            // Hijri
                            TextView textViewHijriDate = (TextView) child.findViewById(R.id
                                    .text_view_hijri_date);
                            textViewHijriDate.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    getResources().getDimension(R.dimen.large_dialog_cell_hijri_lunar));

                            // Event description
                            TextView tvDayFestive = (TextView) child
                                    .findViewById(R.id.text_view_festive_day);
                            tvDayFestive.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    getResources().getDimension(R.dimen.large_dialog_cell_festive));

                            View viewTranslucentLayer = child.findViewById(R.id
                                    .view_translucent_layer);
                            viewTranslucentLayer.setBackgroundResource(R.drawable
                                    .bg_gradient_translucent_gray_large);
                        }
                        else if (viewType == CalendarCell.VIEW_TYPE_DOUBLE_FESTIVE_DAY) {
                            // The double-festive cell is also made square, but each of the two
                            // images gets half the width. A width of 600 gives 300 each, and a
                            // width of 601 gives 300 through integer division.
                            RelativeLayout relativeLayout = (RelativeLayout)
                                    child.findViewById(R.id
                                            .relative_layout);
                            int layoutHeight = relativeLayout.getWidth();
                            int imageHeight = relativeLayout.getWidth() / 2;
                            ViewGroup.LayoutParams layoutParams =
                                    relativeLayout.getLayoutParams();
                            layoutParams.height = layoutHeight;
                            relativeLayout.setLayoutParams(layoutParams);

                            // Image1
                            ImageView ivHoliday1 = (ImageView) child.findViewById(R.id
                                    .image_view_holiday1);
                            RelativeLayout.LayoutParams imgParams1 =
                                    (RelativeLayout.LayoutParams)ivHoliday1.getLayoutParams();
                            imgParams1.height = imageHeight;
                            ivHoliday1.setLayoutParams(imgParams1);

                            // Image2
                            ImageView ivHoliday2 = (ImageView) child.findViewById(R.id
                                    .image_view_holiday2);
                            RelativeLayout.LayoutParams imgParams2 =
                                    (RelativeLayout.LayoutParams)
                                            ivHoliday2.getLayoutParams();
                            imgParams2.height = imageHeight;
                            ivHoliday2.setLayoutParams(imgParams2);

                            // Day of month
                            TextView textViewDayOfMonth = (TextView) child.findViewById(R.id
                                    .text_view_day_of_month);
                            textViewDayOfMonth.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    getResources().getDimension(R.dimen.large_dialog_cell_day_of_month_small));

                            // Lunar
                            TextView textViewChinese = (TextView) child.findViewById(R.id
                                    .text_view_chinese_date);
                            textViewChinese.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    getResources().getDimension(R.dimen.large_dialog_cell_hijri_lunar));

                            // Hijri
                            TextView textViewHijriDate = (TextView) child.findViewById(R.id
                                    .text_view_hijri_date);
                            textViewHijriDate.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    getResources().getDimension(R.dimen.large_dialog_cell_hijri_lunar));

                            // Event description
                            TextView tvDayFestive1 = (TextView) child
                                    .findViewById(R.id.text_view_festive_day1);
                            tvDayFestive1.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    getResources().getDimension(R.dimen.large_dialog_cell_festive));

                            TextView tvDayFestive2 = (TextView) child
                                    .findViewById(R.id.text_view_festive_day2);
                            tvDayFestive2.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    getResources().getDimension(R.dimen.large_dialog_cell_festive));

                            View viewTranslucentLayer = child.findViewById(R.id
                                    .view_translucent_layer);
                            viewTranslucentLayer.setBackgroundResource(R.drawable
                                    .bg_gradient_translucent_gray_large);
                            // Only the double-festive branch notifies the view model after
                            // resizing.
                            viewModel2.refreshAfterFestive();
                        }
                    }
                }
            }
        }, 100);
    }
}
