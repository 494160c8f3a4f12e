/*
 * Shows one calendar month. The year, month and flags come from the fragment arguments, or today's
 * month when the year is missing, and three RecyclerViews are tied to the presenter's LiveData.
 * Loading starts either in onCreateView or on a matching LoadCalendarCell bus event, and
 * hasInitiatedLoad keeps a month from loading twice until ShowCalendarEvents clears it after
 * onMonthShown has set hasLoaded. Once the month is shown outside the main home screen, the
 * content moves into a ZoomLayout for pinch zoom, while photo zoom mode draws the content into a
 * cached JPEG that Glide shows in a PhotoView. Bus events arrive between onStart and onStop,
 * except under MainActivity.
 */
package app.calendar.month;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AdHelper;
import app.util.AdHelper.AnimationCallback;
import app.billing.CalendarHelper;
import app.calendar.CalendarPrefs;
import calendar.ui.base.LocaleAwareBaseFragmentAlt;
import app.calendar.celldialog.CellDialogView;
import app.calendar.month.adapter.MonthAdapter;
import app.callbacks.CalendarMarker;
import app.callbacks.CellClickListener;
import app.callbacks.StringTripleListener;
import app.ui.base.BaseViewModel;
import app.ui.binding2.PhotoPagerBinding;
import app.view.SpacingItemDecoration;
import util.date.DateUtils;
import calendar.weeknumber.adapter.WeekNumberAdapter;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.otaliastudios.zoom.ZoomLayout;
import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.eventbus.ChangeToTouchMode;
import com.velrobex.yunocalendar.eventbus.ChangeToZoomMode;
import com.velrobex.yunocalendar.eventbus.InitCalendarMonthEvent;
import com.velrobex.yunocalendar.eventbus.LoadCalendarCell;
import com.velrobex.yunocalendar.eventbus.OnZoomMenuClick;
import com.velrobex.yunocalendar.eventbus.RemoveAllCalendarMonthFragmentExceptSpecifiedEvent;
import com.velrobex.yunocalendar.eventbus.ShowCalendarEvents;
import com.velrobex.yunocalendar.eventbus.StartInteractiveCalendarTourGuideForCalendarMonthFragment;
import com.velrobex.yunocalendar.model.MainScreenActionItem;
import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensActivity;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

/**
 * Fragment displaying one month of the calendar.
 */
public class MonthCalendarFragment extends LocaleAwareBaseFragmentAlt implements MonthCalendarView {
    /**
     * Bundle keys written by newInstance and read back in onCreateView.
     */
    public static final String ARG_YEAR = "year";
    public static final String ARG_MONTH = "month";
    public static final String ARG_DIRECT_LOAD = "directLoad";
    public static final String ARG_MAIN_HOME_FRAGMENT = "isInMainHomeFragment";
    public static final String ARG_TAB_POSITION = "tabPosition";
    /**
     * True once loadMonth has been called; a non-forced LoadCalendarCell loads only while this is
     * false.
     */
    public boolean hasInitiatedLoad = false;
    /**
     * Set by onMonthShown; applyZoomMode does nothing before that, and ShowCalendarEvents resets
     * hasInitiatedLoad only after it.
     */
    public boolean hasLoaded = false;
    public boolean directLoad = false;
    /**
     * Stays -1 unless passed in; the pinch-zoom branch of OnZoomMenuClick acts only when the
     * event's tab equals this value.
     */
    public int tabPosition = -1;

    /**
     * month is 1-based, and both year and month are compared directly with the year and month
     * carried by bus events.
     */
    public int year;
    public int month;
    public MonthAdapter cellAdapter;
    public WeekNumberAdapter headerAdapter;
    public GridLayoutManager headerLayoutManager;
    public GridLayoutManager cellLayoutManager;
    public RecyclerView headerRecycler;
    public RecyclerView cellRecycler;
    public RecyclerView eventRecycler;
    /**
     * Must be non-null before onCreate runs, which stores this fragment in its payload;
     * createViewModel returns the same instance.
     */
    public MonthViewModel presenter;
    public TextView monthTitleView;
    public TextView chineseMonthView;
    public TextView hijriMonthView;
    public TextView hijriMonthDetailsView;
    public TextView copyrightView;
    public RelativeLayout titleLayout;
    public RelativeLayout backgroundLayout;
    public PhotoPagerBinding binding;
    /**
     * titleListener and eventListener may stay null; every use checks for null first.
     */
    public StringTripleListener titleListener;
    public CellClickListener eventListener;
    public CalendarMarker zoomListener;
    public boolean isInMainHomeFragment = false;
    public LinearLayout contentLayout;
    /**
     * Stays null until the delayed set-up in onMonthShown assigns it.
     */
    public ZoomLayout zoomLayout;
    public PhotoView photoView;
    public ProgressBar progressBar;

    /**
     * Builds the snapshot path from the cache dir, the current time to the minute, the preferred
     * language, and the year and month. Because the string is joined left to right, year and month
     * are appended as digits rather than added, so month 3 ends the name with the year's digits
     * followed by 3. A new minute gives a new name, so the next zoom entry draws a fresh snapshot.
     * An attached activity is required.
     */
    public final File createCacheFile() {
        return new File(getActivity().getCacheDir()
                + "/" + DateUtils.formatDate(new Date(), "yyyyMMdd_hhmm")
                + "_12_" + CalendarHelper.getPreferredLanguage(getActivity()) + "_" + year + month);
    }

    /**
     * Static method to create this calendar fragment and bind it to a specified year and month.
     */
    public static MonthCalendarFragment newInstance(int year, int month, boolean directLoad,
                                                    boolean isInMainHomeFragment, int initialTabPosition) {
        MonthCalendarFragment fragment = new MonthCalendarFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_YEAR, year);
        arguments.putInt(ARG_MONTH, month);
        arguments.putBoolean(ARG_DIRECT_LOAD, directLoad);
        arguments.putBoolean(ARG_MAIN_HOME_FRAGMENT, isInMainHomeFragment);
        arguments.putInt(ARG_TAB_POSITION, initialTabPosition);
        // Values travel in the arguments Bundle so they survive the framework recreating the
        // fragment.
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_month_calendar;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.payload = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle arguments) {
        View view = super.onCreateView(inflater, viewGroup, arguments);
        // The base class inflates getLayoutId, and this cast requires that layout's binding to be
        // a PhotoPagerBinding.
        binding = (PhotoPagerBinding) super.binding;

        Bundle args = getArguments();
        if (args != null) {
            // A missing year reads as 0 and a missing month as 1.
            year = args.getInt(ARG_YEAR, 0);
            month = args.getInt(ARG_MONTH, 1);
            directLoad = args.getBoolean(ARG_DIRECT_LOAD, false);
            isInMainHomeFragment = args.getBoolean(ARG_MAIN_HOME_FRAGMENT, false);
            tabPosition = args.getInt(ARG_TAB_POSITION, -1);
        }
        // Year 0 (no arguments, or no year in them) falls back to the current month.
        // Calendar.MONTH is 0-based, so in March it is 2 and month becomes 3.
        if (year == 0) {
            Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
        }
        progressBar = view.findViewById(R.id.progress_bar);
        backgroundLayout = view.findViewById(R.id.relative_layout_bg);
        titleLayout = view.findViewById(R.id.relative_layout_month_title);
        monthTitleView = view.findViewById(R.id.text_view_month_title);
        chineseMonthView = view.findViewById(R.id.text_view_chinese_month);
        hijriMonthView = view.findViewById(R.id.text_view_hijri_month);
        hijriMonthDetailsView = view.findViewById(R.id.text_view_hijri_month_details);
        copyrightView = view.findViewById(R.id.text_view_copyright);
        contentLayout = view.findViewById(R.id.linear_layout_content);
        photoView = view.findViewById(R.id.photo_view);

        // The list names do not follow their roles: listThird is the header grid, listFirst the
        // day cell grid and listSecond the zodiac strip.
        headerRecycler = binding.listThird;
        cellRecycler = binding.listFirst;
        eventRecycler = binding.listSecond;

        // Init load
        new StringBuilder("onCreateView: ").append((Object) monthTitleView.getText()).toString();
        // Loading here sets hasInitiatedLoad, so a later non-forced LoadCalendarCell for this
        // month does not load again.
        if (directLoad) {
            hasInitiatedLoad = true;
            presenter.loadMonth((AppCompatActivity) getActivity(), year, month, isInMainHomeFragment);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle arguments) {
        super.onViewCreated(view, arguments);

        // When the base reports the fragment unavailable, no layout managers, adapters, observers
        // or click handlers are set up.
        if (isUnavailable()) {
            return;
        }
        // The column count comes from presenter.getFirstDayOfWeek(year, month); the header grid
        // below uses the same call so its columns line up with the cells.
        cellLayoutManager = new GridLayoutManager(getActivity(), presenter.getFirstDayOfWeek(year, month));
        cellRecycler.setLayoutManager(cellLayoutManager);
        cellRecycler.setHasFixedSize(true);
        cellRecycler.setAdapter(cellAdapter);
        int margin = getResources().getDimensionPixelSize(R.dimen.cell_margin);
        cellRecycler.addItemDecoration(new SpacingItemDecoration(margin));
        // Observing with the view lifecycle owner drops these observers when the view is
        // destroyed, so a recreated view does not stack duplicates. cellsLiveData feeds
        // setDayEvents, and weekdayLabelsLiveData feeds setCellList.
        presenter.cellsLiveData.observe(getViewLifecycleOwner(), this::setDayEvents);
        // The adapter gets the wrapper below rather than eventListener, so the host can set
        // eventListener at any time.
        cellAdapter.cellClickListener = cellClickListener;

        headerLayoutManager = new GridLayoutManager(getActivity(), presenter.getFirstDayOfWeek(year, month));
        headerRecycler.setLayoutManager(headerLayoutManager);
        headerRecycler.setHasFixedSize(true);
        headerRecycler.setAdapter(headerAdapter);
        headerRecycler.addItemDecoration(new SpacingItemDecoration(margin));
        presenter.weekdayLabelsLiveData.observe(getViewLifecycleOwner(), this::setCellList);

        eventRecycler.setVisibility(View.GONE);

        // The adapter's isSixWeeks flag follows CalendarPrefs.isVerticalLayout.
        boolean sixWeeks = CalendarPrefs.isVerticalLayout(getActivity());
        cellAdapter.isSixWeeks = sixWeeks;

        // Hidden until applyZoomMode(true) loads the snapshot into it.
        photoView.setVisibility(View.GONE);

        // The second list is the zodiac strip; the binding fills its adapter from zodiacs.
        eventRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getActivity()));
        eventRecycler.setAdapter(new calendar.zodiac.adapter.ZodiacAdapter(new ArrayList<>()));
        presenter.zodiacsLiveData.observe(getViewLifecycleOwner(), this::setZodiacList);
        // A tap on the Hijri month opens the prayer times and Hijri date of the day.
        hijriMonthView.setOnClickListener(v -> azan.dialog.AzanDialogFragment.show2(getChildFragmentManager()));
        // A tap on the month title hands its texts to the title listener, the pager's month/year picker.
        monthTitleView.setOnClickListener(v -> updateTitles());
    }

    /**
     * Replaces the contents of presenter.weekdayLabels in place, so holders of that list see the
     * new items; an empty input clears it.
     */
    public void setCellList(List cells) {
        presenter.weekdayLabels.clear();
        presenter.weekdayLabels.addAll(cells);
    }

    /**
     * Same in-place replacement, applied to presenter.cells.
     */
    public void setDayEvents(List dayCells) {
        presenter.cells.clear();
        presenter.cells.addAll(dayCells);
    }

    /**
     * Sends the texts of textFive, textOne and textFour, in that order; with no titleListener,
     * nothing happens.
     */
    @Override
    public void updateTitles() {
        if (titleListener != null) {
            titleListener.onValuesReady(binding.textFive.getText().toString(),
                    binding.textOne.getText().toString(),
                    binding.textFour.getText().toString());
        }
    }

    /**
     * Sends the same three texts, in the same order, as updateTitles.
     */
    @Override
    public void refreshTitles() {
        if (titleListener != null) {
            titleListener.onValuesReady(binding.textFive.getText().toString(),
                    binding.textOne.getText().toString(),
                    binding.textFour.getText().toString());
        }

    }

    /**
     * Marks the month loaded and tells the CellDialogView payload of an InteractiveScreensActivity
     * host which month is shown. Outside the main home screen, it also schedules the one-time zoom
     * set-up.
     */
    @Override
    public void onMonthShown() {
        hasLoaded = true;
        if (getActivity() != null && getActivity() instanceof InteractiveScreensActivity) {
            ((CellDialogView) ((InteractiveScreensActivity) getActivity()).createViewModel().payload).showMonth(year, month);
        }

        if (!isInMainHomeFragment) {
            // The 200 ms delay gives layoutContainer time to be measured, since its width and
            // height are pinned below. isZoomSetUp limits the view moves to a single run.
            binding.layoutLeft.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isZoomSetUp) {
                        // Set the contents
                        isZoomSetUp = true;
                        // Pins the container to its current measured size so it keeps those
                        // dimensions after it changes parent.
                        int w = binding.layoutContainer.getWidth();
                        int h = binding.layoutContainer.getHeight();
                        ViewGroup.LayoutParams params = binding.layoutContainer.getLayoutParams();
                        params.width = w;
                        params.height = h;
                        binding.layoutContainer.setLayoutParams(params);

                        // Replace the layout
                        zoomLayout = binding.zoomLayout;
                        // The container must leave scrollContent before zoomLayout.addView,
                        // because Android rejects adding a view that still has a parent.
                        binding.scrollContent.removeView(binding.layoutContainer);
                        binding.layoutLeft.removeView(binding.scrollContent);
                        zoomLayout.addView(binding.layoutContainer);
                        // zoomLayout gets the same size; these params assume its parent is a
                        // RelativeLayout.
                        zoomLayout.setLayoutParams(new RelativeLayout.LayoutParams(w, h));
                        // Set it up
                        zoomLayout.setAlignment(49);
                        zoomLayout.setTransformation(2, 49);
                        // The engine learns the pinned size now, after the alignment (top) it places
                        // a page taller than the view by, before the set-up below redraws the child.
                        zoomLayout.getEngine().setContentSize(w, h);
                        zoomLayout.setMinZoom(1.00F, 1);
                        zoomLayout.setMaxZoom(2.8F, 1);
                        zoomLayout.setFlingEnabled(true);
                        zoomLayout.setScrollEnabled(true);
                        zoomLayout.setZoomEnabled(true);
                        zoomLayout.setOverPinchable(true);
                        zoomLayout.setOneFingerScrollEnabled(true);
                        zoomLayout.setTwoFingersScrollEnabled(false);
                        zoomLayout.setThreeFingersScrollEnabled(false);
                        // Lets taps reach the day cells inside the zoomed container.
                        zoomLayout.setHasClickableChildren(true);
                        zoomLayout.setHorizontalPanEnabled(true);
                        zoomLayout.setVerticalPanEnabled(true);
                        zoomLayout.setOverScrollHorizontal(false);
                    }
                }
            }, 200L);
        }

    }

    /**
     * Searches the current year's list for a type-1 item whose getMonth equals month - 2. For
     * month 5 the target is 3; for month 1 it is -1, nothing matches, and the activity opens at
     * index 0.
     */
    @Override
    public void openPreviousYearFirstEvent() {
        ArrayList<MainScreenActionItem> list = CalendarHelper.buildMainScreenActions(getActivity(), year);
        int startingMonth = 0;
        // startingMonth is a list index, not a month; the first match wins, and 0 is kept when
        // nothing matches.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == 1) {
                if (list.get(i).getMonth() == month - 1 - 1) {
                    startingMonth = i;
                    break;
                }
            }
        }
        Toast.makeText(getActivity(), R.string.loading, Toast.LENGTH_SHORT).show();
        InteractiveScreensActivity.start(getActivity(), list, startingMonth, true);
    }

    @Override
    public void openNextMonthEvent() {
        // Same search with target month - 1 + 1, which equals month: for month 5, it looks for
        // getMonth 5.
        ArrayList<MainScreenActionItem> list = CalendarHelper.buildMainScreenActions(getActivity(), year);
        int startingMonth = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == 1) {
                if (list.get(i).getMonth() == month - 1 + 1) {
                    startingMonth = i;
                    break;
                }
            }
        }
        Toast.makeText(getActivity(), R.string.loading, Toast.LENGTH_SHORT).show();
        InteractiveScreensActivity.start(getActivity(), list, startingMonth, true);
    }

    @Override
    public void openPreviousYearEvent() {
        // Builds the previous year's list and opens it at the first type-1 item with getMonth 11.
        ArrayList<MainScreenActionItem> list = CalendarHelper.buildMainScreenActions(getActivity(), year - 1);
        int startingMonth = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == 1) {
                if (list.get(i).getMonth() == 11) {
                    startingMonth = i;
                    break;
                }
            }
        }
        Toast.makeText(getActivity(), R.string.loading, Toast.LENGTH_SHORT).show();
        InteractiveScreensActivity.start(getActivity(), list, startingMonth, true);
    }

    @Override
    public void openNextYearEvent() {
        // Builds the next year's list and opens it at the first type-1 item with getMonth 0.
        ArrayList<MainScreenActionItem> list = CalendarHelper.buildMainScreenActions(getActivity(), year + 1);
        int startingMonth = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == 1) {
                if (list.get(i).getMonth() == 0) {
                    startingMonth = i;
                    break;
                }
            }
        }
        Toast.makeText(getActivity(), R.string.loading, Toast.LENGTH_SHORT).show();
        InteractiveScreensActivity.start(getActivity(), list, startingMonth, true);
    }

    // Event listeners
    public app.calendar.month.adapter.CellClickListener cellClickListener = new app.calendar.month.adapter.CellClickListener() {
        @Override
        public void onCellClick(CalCell cellData) {
            // Clicks are dropped until the host sets eventListener.
            if (eventListener != null) {
                eventListener.onCellClick(cellData);
            }
        }

        @Override
        public void onCellLongClick(CalCell cellData) {
            if (eventListener != null) {
                eventListener.onCellLongClick(cellData);
            }
        }
    };

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        presenter.updateNavigation();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Under MainActivity the fragment stays off the bus; elsewhere it registers once, and the
        // isRegistered check avoids EventBus's error on registering the same subscriber twice.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            if (EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().unregister(this);
        } else if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Unregistering before super.onStop stops bus events once the fragment is no longer
        // started.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe
    public void onEvent(RemoveAllCalendarMonthFragmentExceptSpecifiedEvent event) {
        // Every fragment other than the named month turns inactive: loading and progress go off,
        // every section is hidden, and previous/next are disabled. The matching fragment ignores
        // the event.
        if (event.getYear() != year || event.getMonth() != month) {
            presenter.setIsLoading(false);
            presenter.setIsInactive(true);

            presenter.showMonthTitle.set(false);
            presenter.showChineseMonth.set(false);
            presenter.showHijriMonth.set(false);
            presenter.showHijriMonthDetails.set(false);
            presenter.showCopyright.set(false);
            presenter.showTitleBar.set(false);
            presenter.showBackground.set(false);
            presenter.showContent.set(false);
            presenter.showPhotoView.set(false);

            presenter.setPreviousEnabled(false);
            presenter.setNextEnabled(false);
            presenter.showProgress.set(false);
        }
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onEvent(LoadCalendarCell event) {
        // Only the fragment for this year and month reacts. A forced reload always calls
        // loadMonth; otherwise it loads only if no load has started. Either way the zoom check is
        // posted 500 ms later, so a repeated non-forced event still schedules it.
        if (!isUnavailable() && event.getYear() == year && event.getMonth() == month) {
            if (event.isForceReload()) {
                Timber.d("Received LoadCalendarCell event.isForceReload()");

                hasInitiatedLoad = true;
                presenter.loadMonth((AppCompatActivity) getActivity(), year, month, isInMainHomeFragment);
            } else if (!hasInitiatedLoad) {
                Timber.d("Received LoadCalendarCell !hasInitiatedLoad");
                hasInitiatedLoad = true;
                presenter.loadMonth((AppCompatActivity) getActivity(), year, month, isInMainHomeFragment);
            }

            cellRecycler.postDelayed(new LayoutReadyRunnable(this), 500L);
        }
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onEvent(InitCalendarMonthEvent event) {
        // Copies year and month into the presenter and marks monthLoaded; nothing is loaded here.
        if (event.getYear() == year
                && event.getMonth() == month) {
            presenter.month = month;
            presenter.year = year;
            if (!presenter.monthLoaded) {
                presenter.monthLoaded = true;
            }
        }
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onEvent(ShowCalendarEvents event) {
        Timber.d("ShowCalendarEvents event");
        Timber.d("ShowCalendarEvents event hasLoaded = " + hasLoaded);
        // Before onMonthShown this does nothing; afterwards, the next non-forced LoadCalendarCell
        // loads the month again.
        if (hasLoaded) {
            hasInitiatedLoad = false;
        }
    }

    /**
     * Becomes true in the delayed set-up in onMonthShown, which is also the only place zoomLayout
     * is assigned; OnZoomMenuClick checks this flag before touching zoomLayout.
     */
    public boolean isZoomSetUp = false;

    /**
     * Static entry point used by the delayed task in LayoutReadyRunnable.
     */
    public static void applyZoomModeFor(MonthCalendarFragment f, boolean enter) {
        f.applyZoomMode(enter);
    }

    /**
     * Holds a bitmap only during capture in applyZoomMode; it is recycled and set to null right
     * after saving.
     */
    public Bitmap snapshotBitmap;

    public final void saveBitmap(Bitmap bitmap) {
        File cacheFile = createCacheFile();
        try {
            FileOutputStream fOutputStream = new FileOutputStream(cacheFile);

            // Writes a JPEG at quality 100, the highest setting, to the path createCacheFile gives
            // for the current minute.
            bitmap.compress(Bitmap.CompressFormat.JPEG,
                    100, fOutputStream);

            fOutputStream.close();

        } catch (FileNotFoundException e) {
            e.getMessage();
        } catch (IOException e) {
            e.getMessage();
        }
    }

    public final void applyZoomMode(boolean isZoomState) {
        // Does nothing before onMonthShown, or while the base reports the fragment unavailable.
        if (isUnavailable() || !hasLoaded) return;
        // On entry, a snapshot is drawn only when no file exists for the current name, so repeated
        // entries within the same minute reuse it; Glide then shows that file in photoView.
        if (isZoomState) {
            // Capture the content into a cached snapshot if none exists yet.
            if (!createCacheFile().exists()) {
                createCacheFile().exists();

                // The background is set before drawing so the snapshot has the calendar background
                // behind the content, and it is removed after saving.
                contentLayout.setBackgroundResource(R.color.bg_calendar);
                // Uses the measured size, so contentLayout must already be laid out, because
                // createBitmap rejects a zero width or height. The wait for a layout pass in
                // LayoutReadyRunnable serves this.
                snapshotBitmap = Bitmap.createBitmap(contentLayout.getMeasuredWidth(), contentLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(snapshotBitmap);
                contentLayout.draw(canvas);
                saveBitmap(snapshotBitmap);
                // Recycling frees the pixel memory, and the bitmap cannot be drawn afterwards,
                // hence the null.
                snapshotBitmap.recycle();
                snapshotBitmap = null;
                contentLayout.setBackground(null);
            }

            // bitmap from cache
            Glide
                    .with(MonthCalendarFragment.this)
                    .load(createCacheFile())
                    .into(photoView);
            AdHelper.animateView(photoView,
                    10,
                    500L,
                    new AnimationCallback() {
                        @Override
                        public void onComplete() {
                        }
                    });
            photoView.setVisibility(View.VISIBLE);
            // Tells other bus subscribers that photo zoom is on; the else branch posts
            // ChangeToTouchMode instead.
            EventBus.getDefault().post(new ChangeToZoomMode());
        } else {
            photoView.setVisibility(View.GONE);
            // Clearing the drawable releases the loaded snapshot while the view is hidden.
            photoView.setImageDrawable(null);
            EventBus.getDefault().post(new ChangeToTouchMode());
        }
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onEvent(StartInteractiveCalendarTourGuideForCalendarMonthFragment event) {
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onEvent(OnZoomMenuClick event) {
        // In pinch-zoom mode, only the fragment whose tabPosition matches acts, and only after
        // set-up. Each click zooms by a factor of 1.5 with animation, so 1.0 goes to 1.5 and then
        // to 2.25. Photo mode has no tab check, so every registered fragment that has loaded acts
        // on it.
        if (event.isNonPhotoViewModeZoom()) {
            if (isZoomSetUp) {
                if (event.getTabPosition() == tabPosition) {
                    zoomLayout.zoomBy(1.5f, true);
                }
            }
        } else {
            applyZoomMode(event.isEnterZoomMode());
        }
    }

    /**
     * Same in-place replacement, applied to presenter.zodiacs.
     */
    public void setZodiacList(List zodiacs) {
        presenter.zodiacs.clear();
        presenter.zodiacs.addAll(zodiacs);
    }
}
