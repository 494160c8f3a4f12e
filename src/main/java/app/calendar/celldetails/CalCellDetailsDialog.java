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

import androidx.appcompat.app.AlertController;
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
import app.util.CalendarUtils;
import app.ads.ui.AdsManager;
import app.calendar.event.EventItem;
import c.l.e.h.e.a.u0;
import app.ui.base.BaseViewModel;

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

import f.b.k.l_2;
import f.m.d.q_2;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalCellDetailsDialog extends BottomSheetBaseDialogFragment implements
        CellDetailsView {

    public ContentBinding binding4;
    public CalendarCellDetailsViewModel viewModel2;

    public CalCell cell;
    public RecyclerView recyclerView;

    public MonthAdapter headerAdapter;
    public AlmanacJiAdapter noteAdapter;
    public AlmanacYiAdapter holidayAdapter;
    public FestDayAdapter eventAdapter;
    public DayDetailsAdapter calendarEventAdapter;

    public long startCalendarAppTime;

    public FestDayViewModel.FestDayListener festDayListener = new FestDayViewModel.FestDayListener() {

        @Override
        public void onDayClicked(FestDay event, int position) {
            l_2.a builder = new l_2.a(
                    W0());
            builder.i(R.string.add_to_calendar_title);
            String message = String.format(i1(R.string.add_to_calendar_message),
                    CalendarUtils.getFestDayName(viewModel2.
                            repository.getLanguage(), event));
            builder.a.h = message;
            builder.d(R.string.no, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.g(R.string.yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        Calendar beginTime = Calendar.getInstance();
                        // Only year, month and day are set; hour, minute and second keep the
                        // current time. The event is all day, so only the date matters.
                        beginTime.set(Calendar.YEAR, cell.getYear());
                        // Calendar.MONTH is zero based while the cell month is one based, so cell
                        // month 3 becomes 2 (March).
                        beginTime.set(Calendar.MONTH, cell.getMonth() - 1);
                        beginTime.set(Calendar.DAY_OF_MONTH, cell.getDay());
                        Intent intent = new Intent(Intent.ACTION_INSERT)
                                .setData(Events.CONTENT_URI)
                                .putExtra(Events.ALL_DAY, true)
                                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime.getTimeInMillis())
                                .putExtra(Events.TITLE, CalendarUtils.getFestDayName(viewModel2.
                                        repository.getLanguage(), event));
                        // Record the launch time before starting the calendar app so R1 can tell a
                        // return from that app apart from a quick resume.
                        startCalendarAppTime = System.currentTimeMillis();
                        s2(intent, 9110);
                        // This reload runs right after the intent is sent, not after the calendar
                        // app returns; R1 reloads again once the user comes back.
                        viewModel2.reloadCellData();
                    } catch (ActivityNotFoundException e) {
                        u0.H0(T0(), R.string.calendar_app_missing);
                    }
                }
            });
            builder.a().show();
        }

        @Override
        public void onRetryClick() {

        }

        @Override
        public void onDayLongClicked(FestDay event, int position) {
            // Image lookup order: a non-empty URL is tried first as a bundled drawable named by
            // getImageName. A resource id of 0 means no such drawable, so the remote URL is used.
            // A festival with no URL always shows the no_image placeholder.
            if (!TextUtils.isEmpty(event.getImageUrl())) {
                int resourceId = T0().getResources().getIdentifier(event.getImageName(), "drawable", T0().getPackageName());
                if (resourceId == 0) {
                    PhotoViewPagerActivity.startSingle(T0(), new GalleryItem
                            (CalendarUtils.getFestDayName(viewModel2.
                                    repository.getLanguage(), event), event.getImageUrl()));
                }
                else {
                    PhotoViewPagerActivity.startSingle(T0(), new GalleryItem
                            (CalendarUtils.getFestDayName(viewModel2.
                                    repository.getLanguage(), event), resourceId));
                }
            } else {
                PhotoViewPagerActivity.startSingle(T0(), new GalleryItem
                        (CalendarUtils.getFestDayName(viewModel2.
                                repository.getLanguage(), event), R.drawable.no_image));
            }

        }
    };

    public CellViewModel.CellListener calendarEventListener = new CellViewModel
            .CellListener() {

        @Override
        public void onEventClicked(EventItem eventItem, int position) {
            // A null item fails fast here, before any intent is built.
            if (eventItem == null) {
                throw new NullPointerException();
            }
            try {
                Uri uri = ContentUris.withAppendedId(Events.CONTENT_URI, eventItem.id);
                Intent intent = new Intent(Intent.ACTION_VIEW).setData(uri);
                // The event's created and last-modified times are sent as the begin and end times
                // of the view intent.
                intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, eventItem.createdTime);
                intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, eventItem.lastModified);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startCalendarAppTime = System.currentTimeMillis();
                s2(intent, 9110);
                viewModel2.reloadCellData();
            } catch (ActivityNotFoundException e) {
                u0.H0(T0(), R.string.calendar_app_missing);
            }

        }

        @Override
        public void onRetryClick() {

        }
    };

    /**
     * Shows at most one details dialog. If a fragment is already tagged "CalCellDetailsDFrgmt",
     * the call returns without adding a second one. An IllegalStateException, for example after
     * state has been saved, is logged and no dialog is shown.
     */
    public static void showDialog(int year, q_2 fragmentManager, CalCell calendarCell) {
        try {
            if (fragmentManager == null) throw new NullPointerException();
            f.m.d.y transaction = new f.m.d.a(fragmentManager);
            if (fragmentManager.G("CalCellDetailsDFrgmt") != null) {
                return;
            }
            transaction.c(null);
            CalCellDetailsDialog dialog = new CalCellDetailsDialog();
            Bundle bundle = new Bundle();
            // The cell goes in as JSON under "calendarCellData"; x1 reads the same key back, so
            // the two must stay matched.
            bundle.putString("calendarCellData", calendarCell.toJson());
            dialog.h2(bundle);
            dialog.y2(0, R.style.CalendarCellDetailsDialog);
            dialog.A2(transaction, "CalCellDetailsDFrgmt");
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the view, then wires each list to its adapter and layout manager. Observers are
     * registered before loadCell and loadEvents so the first results reach the lists.
     */
    @Override
    public View B1(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.B1(inflater, container, savedInstanceState);
        RelativeLayout layoutBannerAd = (binding4 = (ContentBinding) viewDataBinding).secondPanel;
        String pid = AdsManager.adUnitIds.getBannerAdUnitId(T0());
        if (getAdsHelper() != null) {
            getAdsHelper().loadBannerAd(T0(), layoutBannerAd, pid, false);
        }
        // The dialog window is not resized when the keyboard opens.
        this.i0.getWindow().setSoftInputMode(WindowManager.LayoutParams
                .SOFT_INPUT_ADJUST_NOTHING);
        binding4.firstList.setLayoutManager(new GridLayoutManager(this.T0(), 1));        binding4.firstList.setAdapter(headerAdapter);

        binding4.fourthList.setLayoutManager(new LinearLayoutManager(this.T0()));
        eventAdapter.listener = festDayListener;
        binding4.fourthList.setAdapter(eventAdapter);

        FlowLayoutManager thirdListManager = new FlowLayoutManager();
        thirdListManager.j = true;
        thirdListManager.w.a_5 = c.w.a.a.LEFT;
        thirdListManager.k = false;
        binding4.thirdList.setLayoutManager(thirdListManager);
        binding4.thirdList.setAdapter(holidayAdapter);

        FlowLayoutManager fifthListManager = new FlowLayoutManager();
        fifthListManager.j = true;
        fifthListManager.w.a_5 = c.w.a.a.LEFT;
        fifthListManager.k = false;
        binding4.fifthList.setLayoutManager(fifthListManager);
        binding4.fifthList.setAdapter(noteAdapter);

        binding4.secondList.setLayoutManager(new LinearLayoutManager(this.T0()));
        calendarEventAdapter.listener = calendarEventListener;
        binding4.secondList.setAdapter(calendarEventAdapter);

        // Each LiveData is tied to the view lifecycle, so updates stop once the view is destroyed.
        viewModel2.cellsLiveData.e(this.k1(),
                this::updateFestDays);
        viewModel2.festDaysLiveData.e(this.k1(),
                this::updateEvents);
        viewModel2.labelsLiveData.e(this.k1(),
                this::updateCalendarEvents);
        viewModel2.eventNamesLiveData.e(this.k1(),
                this::updateNotes);
        viewModel2.eventsLiveData.e(this.k1(),

                this::updateHolidays);
        viewModel2.loadCell(cell);
        viewModel2.loadEvents();
        return view;
    }

    @Override
    public BaseViewModel getViewModel() {
        return viewModel2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_calendar_cell_details;
    }

    @Override
    public int getBindingVariable() {
        // This is the binding variable id that the base class uses to bind the view model.
        return 1;
    }

    /**
     * Each update method replaces the contents of one view-model list with the latest emission. It
     * is a full replace, not a merge, so an empty list clears that section.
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

    @Override
    public void s1(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void x1(Bundle savedInstanceState) {
        super.x1(savedInstanceState);
        // The view model reports back to this dialog, so the payload must be set before any load
        // call in B1.
        viewModel2.payload = this;
        // The cell must be restored here before B1 runs, because B1 passes it to loadCell.
        cell = CalCell.fromJson(this.f_4.getString("calendarCellData"));
    }

    @Override
    public void T1() {
        super.T1();
        // Register on the event bus only once; registering the same subscriber twice would throw,
        // so the check comes first.
        if (!t.c.a.c_2.b().f(this)) {
            t.c.a.c_2.b().l(this);
        }
    }

    @Override
    public void R1() {
        E = true;
        // Only reload when more than 1000 ms have passed since an external calendar app was
        // launched from this dialog; resumes within a second of that launch skip the refresh. On
        // first resume startCalendarAppTime is still 0, so the difference is the whole epoch time
        // and events are always loaded once.
        if (System.currentTimeMillis() - startCalendarAppTime > 1000) {
            u.a.a.d.a("System.currentTimeMillis(" +
                    ") - startCalendarAppTime = " + String.valueOf(System.currentTimeMillis() -
                    startCalendarAppTime), new Object[0]);
            viewModel2.loadEvents();
            // A zero start time means no calendar app was ever launched from here, so the month
            // views are left alone and only this dialog's events are reloaded.
            if (startCalendarAppTime != 0) {
                // The 100 ms delay posts the bus events after this resume pass has finished, so
                // the month screens reload the cell's month and drop the other month fragments
                // only after the dialog is back.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        t.c.a.c_2.b().g(new ShowCalendarEvents());
                        t.c.a.c_2.b().g(new LoadCalendarCell
                                (cell.getYear(),
                                        cell.getMonth(), true));

                        t.c.a.c_2.b().g(new RemoveAllCalendarMonthFragmentExceptSpecifiedEvent(cell.getYear(),
                                cell.getMonth()));
                    }
                }, 100);
            }
        }
    }

    @Override
    public void U1() {
        // Unregister before the superclass stops, so no bus event reaches a stopped dialog.
        if (t.c.a.c_2.b().f(this)) {
            t.c.a.c_2.b().n(this);
        }
        super.U1();
    }

    @t.c.a.l_2
    public void onEvent(ShowCalendarEvents event) {
        viewModel2.loadEvents();
    }

    /**
     * Asks the user to confirm, then adds an all-day event on this cell's date.
     */
    @t.c.a.l_2
    public void onEvent(AddEventToCalendar event) {
        Calendar beginTime = Calendar.getInstance();
        beginTime.set(Calendar.YEAR, cell.getYear());
        // Zero-based month again: cell month 12 becomes Calendar.DECEMBER (11).
        beginTime.set(Calendar.MONTH, cell.getMonth() - 1);
        beginTime.set(Calendar.DAY_OF_MONTH, cell.getDay());
        navigateToDate(beginTime.getTime());
    }

    @Override
    public void showTitle(String title) {
        AdsManager.notifyAdOpened(T0(), "Calendar Cell Details Dialog", "Pressed Almanac");
        AlmanacActivity.startWithDate(T0(), title);
    }

    @Override
    public void openFlightSearch(String title) {
        AdsManager.notifyAdOpened(T0(), "Calendar Cell Details Dialog", "Pressed Find Flights");
        FlightSearchActivity.launchWithDepartureDate(T0(), title, true);
    }

    @Override
    public void V1(View view, Bundle savedInstanceState) {
        super.V1(view, savedInstanceState);
        // Feature id 1 is Window.FEATURE_NO_TITLE; it is requested on the dialog window before the
        // content is shown.
        this.i0.requestWindowFeature(1);
    }

    @Override
    public void M1() {
        E = true;
    }

    @Override
    public void hideLoading() {
        v2(false, false);
    }

    /**
     * Opens an editor for the notes, prefilled with the current text. Save passes the text,
     * possibly empty, to saveNotes; cancel discards it.
     */
    @Override
    public void showNotes(String notes) {
        View dialogView = View.inflate(W0(), R.layout.dialog_input,
                null);
        final EditText editText = (EditText) dialogView.findViewById(R.id
                .edit_text);
        editText.setHint(R.string.notes_hint);
        editText.setText(notes);
        l_2.a builder = new l_2.a(
                W0());
        builder.i(R.string.notes);
        final AlertController.b alertParams = builder.a;
        alertParams.w = dialogView;
        alertParams.v = 0;
        alertParams.x = false;
        alertParams.o = true;
        builder.g(R.string.notes_save, new
                DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CharSequence enteredNote = editText.getText();
                        viewModel2.saveNotes(enteredNote.toString());
                    }
                }
        );
        builder.d(R.string.cancel, null);
        Dialog dialog = builder.a();
        // The keyboard is shown as soon as the notes dialog opens.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.
                SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.show();
        // The cursor goes to the end of the prefilled text; this must run after setText and show.
        editText.setSelection(editText.getText().length());
    }

    @Override
    public void navigateToDate(Date date) {
        l_2.a builder = new l_2.a(T0());
        builder.i(R.string.add_event_prompt_title);
        builder.c(R.string.add_event_prompt_message);
        builder.d(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.g(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // The intent has no title, so the calendar app opens a blank all-day event on
                    // the given date.
                    Intent intent = new Intent(Intent.ACTION_INSERT)
                            .setData(Events.CONTENT_URI)
                            .putExtra(Events.ALL_DAY, true)
                            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, date.getTime());
                    startCalendarAppTime = System.currentTimeMillis();
                    s2(intent, 9110);
                    viewModel2.reloadCellData();
                } catch (ActivityNotFoundException e) {
                    u0.H0(T0(), R.string.calendar_app_missing);
                }
            }
        });
        builder.a().show();
    }

    /**
     * Resizes the enlarged day cell in the header list 100 ms later, once the list has laid out
     * its first child. If no child exists yet, or the dialog was dismissed, nothing happens.
     */
    @Override
    public void refreshCalendar() {
        recyclerView = binding4.firstList;
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                View child = recyclerView.getLayoutManager().u(0);
                if (child != null) {
                    // The activity may be gone once the dialog is dismissed.
                    if (T0() != null && !isDismissed()) {

                        // The branch follows the cell type. An empty cell needs no resizing.
                        int viewType = cell.getType();
                        if (viewType == CalendarCell.VIEW_TYPE_EMPTY) {

                        }
                        else if (viewType == CalendarCell.VIEW_TYPE_WEEKDAY_LABEL) {
                            RelativeLayout relativeLayout = (RelativeLayout) child;
                            View cellView = relativeLayout.getChildAt(0);
                            cellView.setLayoutParams(new RelativeLayout.LayoutParams
                                    (f1().getInteger(R.integer.large_dialog_cell_width_height),
                                            f1().getInteger(R.integer.large_dialog_cell_width_height)));

                            // Weekday of week label
                            TextView textViewDayOfWeek = (TextView) child.findViewById
                                    (R.id.text_view_day_of_week);
                            c.c.b.a.a.J(CalCellDetailsDialog.this,
                                    R.dimen.large_dialog_cell_weekday_label_english_text_size,
                                    textViewDayOfWeek, 0);
                        }
                        else if (viewType == CalendarCell.VIEW_TYPE_NORMAL_DAY) {
                            // Copyright
                            TextView textViewCopyright = (TextView) child.findViewById
                                    (R.id.text_view_copyright);
                            c.c.b.a.a.J(CalCellDetailsDialog.this,
                                    R.dimen.large_dialog_cell_copyright_size,
                                    textViewCopyright, 0);

                            // Day of month
                            TextView textViewDayOfMonth = (TextView) child.findViewById(R.id
                                    .text_view_day_of_month);
                            c.c.b.a.a.J(CalCellDetailsDialog.this,
                                    R.dimen.large_dialog_cell_day_of_month,
                                    textViewDayOfMonth, 0);

                            // Lunar
                            TextView textViewChinese = (TextView) child.findViewById(R.id
                                    .text_view_chinese_date);
                            c.c.b.a.a.J(CalCellDetailsDialog.this,
                                    R.dimen.large_dialog_cell_hijri_lunar, textViewChinese, 0);

                            // Hijri
                            TextView textViewHijriDate = (TextView) child.findViewById(R.id
                                    .text_view_hijri_date);
                            c.c.b.a.a.J(CalCellDetailsDialog.this,
                                    R.dimen.large_dialog_cell_hijri_lunar, textViewHijriDate, 0);
                        }
                        else if (viewType == CalendarCell.VIEW_TYPE_SATURDAY) {
                            // Day of month
                            TextView textViewDayOfMonth = (TextView) child.findViewById(R.id
                                    .text_view_day_of_month);
                            c.c.b.a.a.J(CalCellDetailsDialog.this,
                                    R.dimen.large_dialog_cell_day_of_month,
                                    textViewDayOfMonth, 0);

                            // Lunar
                            TextView textViewChinese = (TextView) child.findViewById(R.id
                                    .text_view_chinese_date);
                            c.c.b.a.a.J(CalCellDetailsDialog.this,
                                    R.dimen.large_dialog_cell_hijri_lunar, textViewChinese, 0);

                            // Hijri
                            TextView textViewHijriDate = (TextView) child.findViewById(R.id
                                    .text_view_hijri_date);
                            c.c.b.a.a.J(CalCellDetailsDialog.this,
                                    R.dimen.large_dialog_cell_hijri_lunar, textViewHijriDate, 0);
                        }
                        else if (viewType == CalendarCell.VIEW_TYPE_SUNDAY) {
                            // Day of month
                            TextView textViewDayOfMonth = (TextView) child.findViewById(R.id
                                    .text_view_day_of_month);
                            c.c.b.a.a.J(CalCellDetailsDialog.this,
                                    R.dimen.large_dialog_cell_day_of_month,
                                    textViewDayOfMonth, 0);

                            // Lunar
                            TextView textViewChinese = (TextView) child.findViewById(R.id
                                    .text_view_chinese_date);
                            c.c.b.a.a.J(CalCellDetailsDialog.this,
                                    R.dimen.large_dialog_cell_hijri_lunar, textViewChinese, 0);

                            // Hijri
                            TextView textViewHijriDate = (TextView) child.findViewById(R.id
                                    .text_view_hijri_date);
                            c.c.b.a.a.J(CalCellDetailsDialog.this,
                                    R.dimen.large_dialog_cell_hijri_lunar, textViewHijriDate, 0);
                        }
                        else if (!CalendarPrefs.isShowFestivalImage(T0()) && (viewType ==
                                CalendarCell.
                                VIEW_TYPE_SINGLE_FESTIVE_DAY || viewType == CalendarCell
                                .VIEW_TYPE_DOUBLE_FESTIVE_DAY)) {
                            // If festive day image turned off, then it is the same as normal day
                            // Day of month
                            TextView textViewDayOfMonth = (TextView) child.findViewById(R.id
                                    .text_view_day_of_month);
                            c.c.b.a.a.J(CalCellDetailsDialog.this,
                                    R.dimen.large_dialog_cell_day_of_month,
                                    textViewDayOfMonth, 0);
                            child.findViewById(R.id
                                    .text_view_day_of_month).setVisibility(View.VISIBLE);
                            child.findViewById(R.id
                                    .text_view_day_of_month_medium).setVisibility(View.GONE);
                            child.findViewById(R.id
                                    .text_view_day_of_month_small).setVisibility(View.GONE);

                            // Lunar
                            TextView textViewChinese = (TextView) child.findViewById(R.id
                                    .text_view_chinese_date);
                            c.c.b.a.a.J(CalCellDetailsDialog.this,
                                    R.dimen.large_dialog_cell_hijri_lunar, textViewChinese, 0);

                            // Hijri
                            TextView textViewHijriDate = (TextView) child.findViewById(R.id
                                    .text_view_hijri_date);
                            c.c.b.a.a.J(CalCellDetailsDialog.this,
                                    R.dimen.large_dialog_cell_hijri_lunar, textViewHijriDate, 0);

                            // Each festive label is checked for null because a layout may not
                            // contain all three.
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
                            RelativeLayout relativeLayout = (RelativeLayout) child
                                    .findViewById(R.id.relative_layout);
                            // Making the height equal the width gives a square cell; a width of
                            // 300 px gives a height of 300 px.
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
                            c.c.b.a.a.J(CalCellDetailsDialog.this,
                                    R.dimen.large_dialog_cell_day_of_month_small,
                                    textViewDayOfMonth, 0);

                            // Lunar
                            TextView textViewChinese = (TextView) child.findViewById(R.id
                                    .text_view_chinese_date);
                            c.c.b.a.a.J(CalCellDetailsDialog.this,
                                    R.dimen.large_dialog_cell_hijri_lunar, textViewChinese, 0);

                            // Hijri
                            TextView textViewHijriDate = (TextView) child.findViewById(R.id
                                    .text_view_hijri_date);
                            c.c.b.a.a.J(CalCellDetailsDialog.this,
                                    R.dimen.large_dialog_cell_hijri_lunar, textViewHijriDate, 0);

                            // Event description
                            TextView tvDayFestive = (TextView) child
                                    .findViewById(R.id.text_view_festive_day);
                            c.c.b.a.a.J(CalCellDetailsDialog.this,
                                    R.dimen.large_dialog_cell_festive, tvDayFestive, 0);

                            View viewTranslucentLayer = child.findViewById(R.id
                                    .view_translucent_layer);
                            viewTranslucentLayer.setBackgroundResource(R.drawable
                                    .bg_gradient_translucent_gray_large);
                        }
                        else if (viewType == CalendarCell.VIEW_TYPE_DOUBLE_FESTIVE_DAY) {
                            RelativeLayout relativeLayout = (RelativeLayout)
                                    child.findViewById(R.id
                                            .relative_layout);
                            int layoutHeight = relativeLayout.getWidth();
                            // The two images split the square height, so a 300 px wide cell has
                            // two 150 px images. Integer division rounds down for odd widths.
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
                            c.c.b.a.a.J(CalCellDetailsDialog.this,
                                    R.dimen.large_dialog_cell_day_of_month_small,
                                    textViewDayOfMonth, 0);

                            // Lunar
                            TextView textViewChinese = (TextView) child.findViewById(R.id
                                    .text_view_chinese_date);
                            c.c.b.a.a.J(CalCellDetailsDialog.this,
                                    R.dimen.large_dialog_cell_hijri_lunar, textViewChinese, 0);

                            // Hijri
                            TextView textViewHijriDate = (TextView) child.findViewById(R.id
                                    .text_view_hijri_date);
                            c.c.b.a.a.J(CalCellDetailsDialog.this,
                                    R.dimen.large_dialog_cell_hijri_lunar, textViewHijriDate, 0);

                            // Event description
                            TextView tvDayFestive1 = (TextView) child
                                    .findViewById(R.id.text_view_festive_day1);
                            c.c.b.a.a.J(CalCellDetailsDialog.this,
                                    R.dimen.large_dialog_cell_festive, tvDayFestive1, 0);

                            TextView tvDayFestive2 = (TextView) child
                                    .findViewById(R.id.text_view_festive_day2);
                            c.c.b.a.a.J(CalCellDetailsDialog.this,
                                    R.dimen.large_dialog_cell_festive, tvDayFestive2, 0);

                            View viewTranslucentLayer = child.findViewById(R.id
                                    .view_translucent_layer);
                            viewTranslucentLayer.setBackgroundResource(R.drawable
                                    .bg_gradient_translucent_gray_large);
                            // Only the double festive layout calls back to the view model after
                            // resizing.
                            viewModel2.refreshAfterFestive();
                        }
                    }
                }
            }
        }, 100);
    }
}
