/*
 * Hosts a swipeable set of calendar pages for one year (month grids, long-weekend pages and
 * school-term pages), built from a serialised list of MainScreenActionItem tabs passed in the
 * launching intent. The static start methods build that intent and post FinishActivityEvent so any
 * running copy closes itself. onCreate then reads the extras, fills in defaults, sets up ads and
 * the toolbar, gives itself to the CellDialogPresenter as payload and calls checkYearData. The
 * CellDialogView overrides such as showMonthFragments, showMonth, showLoading and showCell are the
 * view-side entry points, while EventBus subscribers switch zoom mode, retitle the toolbar,
 * request calendar permission and throttle the loading dialog. Shared state lives in fields:
 * tabItems, the year, month and day targets, selectedItemIndex, zoomMode and two timestamps used
 * for debouncing.
 */
package com.velrobex.yunocalendar.revamp.ui.interactivescreens;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.callbacks.CalendarMarker;
import app.callbacks.CellClickListener;
import app.callbacks.StringTripleListener;
import app.ui.binding2.MainScreenBinding;
import util.date.DateUtils;
import app.calendar.settings.prefs.CalendarCellDialogFragment;
import app.picker.MonthYearPickerDialog;
import app.calendar.CalendarPrefs;
import calendar.ui.base.ViewPumpBaseActivity;
import app.calendar.celldetails.CalCellDetailsDialog;
import app.calendar.celldetails.CalendarCellDetailsFragment;
import app.calendar.celldialog.CellDialogPresenter;
import app.calendar.celldialog.CellDialogView;
import app.calendar.loading.LoadingDialogFragment;
import app.solnolix.ui.LongWeekendFragment;
import app.calendar.month.MonthCalendarFragment;
import app.fentavel.SchoolTermsFragment;
import app.calendar.util.CalendarUtils;
import app.ads.ui.AdsManager;
import app.billing.CalendarHelper;
import app.util.AdHelper;
import app.util.AdHelper.PermissionListener;

import com.google.android.material.tabs.TabLayout;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.MaterialCommunityIcons;
import com.velrobex.auth.YunoUser;
import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.activity.FullScreenImageActivity;
import com.velrobex.yunocalendar.eventbus.AddEventToCalendar;
import com.velrobex.yunocalendar.eventbus.ChangeToTouchMode;
import com.velrobex.yunocalendar.eventbus.ChangeToZoomMode;
import com.velrobex.yunocalendar.eventbus.FinishActivityEvent;
import com.velrobex.yunocalendar.eventbus.GetCalendarPermission;
import com.velrobex.yunocalendar.eventbus.LoadCalendarCell;
import com.velrobex.yunocalendar.eventbus.LoadingProgressBarEvent;
import com.velrobex.yunocalendar.eventbus.OnZoomMenuClick;
import com.velrobex.yunocalendar.eventbus.SetToolbarTitleEvent;
import com.velrobex.yunocalendar.eventbus.ShowCalendarEvents;
import com.velrobex.yunocalendar.model.MainScreenActionItem;
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsActivity;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunocalendar.revamp.ui.notes.NotesActivity;
import com.velrobex.yunocalendar.widget.ViewPagerFixed;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

/**
 * Screen built on a data-binding base with CellDialogPresenter; it also hosts the Dagger fragment
 * injector so the fragments it shows can receive injections.
 */
public class InteractiveScreensActivity extends ViewPumpBaseActivity<MainScreenBinding, CellDialogPresenter>
        implements CellDialogView, HasSupportFragmentInjector {

    /**
     * Pager adapter whose pages are exactly the fragments and titles lists, kept parallel by
     * index. showMonthFragments appends one fragment and one title per page before the adapter is
     * attached, so both lists must stay the same length for getPageTitle to find a title for every
     * page.
     */
    public class InteractivePagerAdapter extends FragmentStatePagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public InteractivePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentStatePagerAdapter can hand back a fragment it already holds instead of the
            // one from getItem, so the list entry is overwritten with whatever is actually
            // attached. Later lookups through getItem, as in showLoading, then reach the live
            // fragment and its views.
            Fragment createdFragment = (Fragment) super.instantiateItem(container, position);
            // save the appropriate reference depending on position
            fragments.set(position, createdFragment);
            return createdFragment;
        }
    }

    /**
     * Returned by supportFragmentInjector so Dagger can inject the fragments hosted here.
     */
    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    public static final String TAG="InteractiveScreensActivity";
    public static final String YEAR="year";
    public static final String MONTH="month";
    public static final String DAY="day";
    public static final String SELECTED_ITEM_INDEX="selectedItemIndex";
    public static final String TAB_ITEMS_DATA_KEY="tabItemsDataKey";
    /**
     * Pattern of the calCell string read in onActivityResult: four-digit year, two-digit month,
     * two-digit day.
     */
    public static final String DEFAULT_DATE_FORMAT="yyyyMMdd";
    public static final String FORCE_TO_MAINACTIVITY_KEY="forceGoBackToMainActivity";
    public static final String IS_FROM_NOTES_SCREEN="isFromNotesScreen";

    public ArrayList<MainScreenActionItem> tabItems;
    /**
     * Defaults to true and is overwritten from FORCE_TO_MAINACTIVITY_KEY in onCreate. When true,
     * Back and closeActivity relaunch MainActivity before finishing, and the month/year picker
     * passes it on when it restarts this screen.
     */
    public boolean forceGoBackToMainActivity = true;
    public boolean isFromNotesScreen = false;
    /**
     * Month is 1-based here, and day is -1 when no day is to be opened; showMonth consumes day
     * once and then resets it to -1.
     */
    public int year;
    public int month;
    public int day;
    /**
     * Index into tabItems of the page to open first, not a month number; only that month tab gets
     * true as the third argument to MonthCalendarFragment.newInstance.
     */
    public int selectedItemIndex;

    public TabLayout tabLayout;
    public Toolbar toolbar;
    public ImageView logoImage;
    public Menu menu;
    /**
     * Set by ChangeToZoomMode and cleared by ChangeToTouchMode; while it is true, Back leaves zoom
     * mode instead of closing the screen.
     */
    public boolean zoomMode = false;
    /**
     * Stamped each time the pager starts settling. The delayed check in onPageSelected compares
     * against it to skip loads for pages the user swiped past quickly.
     */
    public long lastSwipeTime;
    /**
     * Time the loading dialog was last shown, used to show it at most once per 5000 ms.
     */
    public long lastProgressTime;
    public MainScreenBinding viewBinding;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public CellDialogPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_interactive_screens;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    /**
     * Page callbacks: onPageScrolled is scroll progress, onPageScrollStateChanged is scroll-state change,
     * onPageSelected is page selected.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

            // Only SCROLL_STATE_SETTLING has an effect; the idle and dragging states record
            // nothing.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                int selectedPosition = viewBinding.viewPager.getCurrentItem();
            } else if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            } else if (state == ViewPager.SCROLL_STATE_SETTLING) {
                // Scrolled!
                lastSwipeTime = System.currentTimeMillis();
            }
        }

        @Override
        public void onPageSelected(final int position) {

            // Every page change is reported to AdsManager along with the page's title.
            AdsManager.notifyAdOpened(InteractiveScreensActivity.this,
                    TAG, "Selected Page " + ((InteractivePagerAdapter) viewBinding.viewPager.getAdapter()).titles.get(position));
            if (menu!=null) {
                MenuItem menuItem = menu.findItem(R.id.menu_zoom);
            }
            // Only month tabs (type 1) trigger a load; the other types are left alone here.
            int type = tabItems.get(position).getType();
            if (type == 0) {

            } else if (type == 4) {

            } else if (type == 1) {
                // Debounce: the load is posted after 500 ms only if the pager has not started
                // settling again within the last 250 ms. Example: settling at t=0 selects the tab
                // with month index 2, and at t=500 the gap is 500 > 250, so LoadCalendarCell goes
                // out with month 3. If another swipe settles at t=400, the gap at t=500 is 100,
                // this load is dropped, and the newer page's own check takes over.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (System.currentTimeMillis() - lastSwipeTime > 250) {
                            // getMonth is 0-based, so one is added because LoadCalendarCell takes
                            // the month 1-based.
                            EventBus.getDefault().post(new LoadCalendarCell(tabItems.get(position).getYear(), tabItems.get(position).getMonth() + 1));
                        }
                    }
                }, 500);
            }
        }
    };

    // Calendar Event Actions
    public int cellClickCount = -1;

    /**
     * Starts the screen with a prebuilt tab list. selectedItemIndex must be a valid index into a
     * non-empty items list, because the selected item is read to decide on the MONTH extra. No
     * YEAR extra is written, so onCreate falls back to the first tab's year, and DAY is -1 so no
     * day dialog opens. FinishActivityEvent is posted for this class before launching so an older
     * copy finishes itself, and also for MainActivity when forceGoBackToActivity is true.
     */
    public static void start(Context context, ArrayList<MainScreenActionItem> items,
                                      int selectedItemIndex, boolean forceGoBackToActivity) {
        Intent intent = new Intent(context, InteractiveScreensActivity.class);
        intent.putExtra(SELECTED_ITEM_INDEX, selectedItemIndex);
        intent.putExtra(TAB_ITEMS_DATA_KEY, MainScreenActionItem.serialiseList(items));
        if (items.get(selectedItemIndex).getType() == 1) {
            // Stored 1-based. For non-month tabs MONTH is left out and onCreate defaults it to 1.
            intent.putExtra(MONTH, items.get(selectedItemIndex).getMonth() + 1);
        }
        intent.putExtra(DAY, -1);
        intent.putExtra(FORCE_TO_MAINACTIVITY_KEY, forceGoBackToActivity);
        EventBus.getDefault().post(new FinishActivityEvent(InteractiveScreensActivity.class.
                getSimpleName()));
        if (forceGoBackToActivity) {
            EventBus.getDefault().post(new FinishActivityEvent(MainActivity.class.
                    getSimpleName()));
        }
        context.startActivity(intent);
    }



    /**
     * Same as startWithDateAndSource with isFromNotesActivity set to false.
     */
    public static void startWithDate(Context context, int year, int month, int day, boolean forceGoBackToActivity) {
        startWithDateAndSource(context, year, month, day, forceGoBackToActivity, false);
    }

    /**
     * Builds the tabs for year and selects the first month tab matching the 1-based month. For
     * example, month 3 matches the tab whose getMonth() is 2; with no match, the first tab (index
     * 0) opens. day is passed through so showMonth can open that day's cell dialog once the month
     * is shown.
     */
    public static void startWithDateAndSource(Context context, int year, int month, int day, boolean forceGoBackToActivity,
                                              boolean isFromNotesActivity) {

        Intent intent = new Intent(context, InteractiveScreensActivity.class);
        int selectedItemIndex = 0;

        ArrayList<MainScreenActionItem> tabItems = CalendarHelper.buildMainScreenActions(context, year);

        for (int i = 0; i < tabItems.size(); i++) {
            if (tabItems.get(i).getType() == 1) {
                if (tabItems.get(i).getMonth() + 1 == month) {
                    selectedItemIndex = i;
                    break;
                }
            }
        }

        intent.putExtra(SELECTED_ITEM_INDEX, selectedItemIndex);
        intent.putExtra(TAB_ITEMS_DATA_KEY, MainScreenActionItem.serialiseList(CalendarHelper.buildMainScreenActions(context, year)));
        intent.putExtra(MONTH, month);
        intent.putExtra(DAY, day);
        intent.putExtra(FORCE_TO_MAINACTIVITY_KEY, forceGoBackToActivity);
        // Read back in onCreate so that Back returns a YEAR result instead of navigating.
        intent.putExtra(IS_FROM_NOTES_SCREEN, isFromNotesActivity);
        EventBus.getDefault().post(new FinishActivityEvent(InteractiveScreensActivity.class.
                getSimpleName()));
        if (forceGoBackToActivity) {
            EventBus.getDefault().post(new FinishActivityEvent(MainActivity.class.
                    getSimpleName()));
        }

        // Used for when opening this activity from NotesActivity
        if (isFromNotesActivity && context instanceof MainActivity) {
            ((MainActivity) context) .startActivityForResult(intent, 5551);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Ignores its three string arguments and opens a month/year picker preset to the current tab's
     * month and this screen's year. Confirming a different month in the current tab's year moves
     * the pager, and confirming another year rebuilds the tabs for that year and restarts the
     * screen. Confirming the month and year already shown does nothing.
     */
    public StringTripleListener monthYearListener = new StringTripleListener() {
        @Override
        public void onValuesReady(String sel_month, String sel_day, String sel_year) {

            final MonthYearPickerDialog picker = new MonthYearPickerDialog(InteractiveScreensActivity.this);
            final String lang = CalendarHelper.getPreferredLanguage(context);
            // 0-based month of the current tab.
            int default_month = tabItems.get(viewBinding.viewPager.getCurrentItem()).getMonth();
            int default_year = year;

            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    int selected_year = picker.yearPicker.getValue();
                    int selected_month = picker.getSelectedMonth();
                    int current_position = tabItems.get(viewBinding.viewPager.getCurrentItem()).getMonth();
                    // Same year, different month: jump to the first month tab with that month.
                    // Example: on the tab for month index 4, choosing index 6 in the same year
                    // moves the pager to the tab whose getMonth() is 6.
                    if ((current_position != selected_month) && (tabItems.get(viewBinding.viewPager.getCurrentItem()).getYear() == selected_year)) {
                        for (int i = 0; i < tabItems.size(); i++) {
                            if (tabItems.get(i).getType() == 1) {
                                if (tabItems.get(i).getMonth() == picker.getSelectedMonth()) {
                                    viewBinding.viewPager.setCurrentItem(i);
                                    break;
                                }
                            }
                        }
                    } else if (tabItems.get(viewBinding.viewPager.getCurrentItem()).getYear() != selected_year) {
                        // Switch To New Activity
                        ArrayList<MainScreenActionItem> items = CalendarHelper.buildMainScreenActions(context, picker.yearPicker.getValue());
                        // The year changed, so the current tabs cannot show it; the chosen month's
                        // index is looked up in the new year's list, falling back to 0.
                        int selectedItemIndex = 0;

                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i).getType() == 1 && items.get(i).getMonth() == picker.getSelectedMonth()) {
                                selectedItemIndex = i;
                                break;
                            }
                        }
                        // The screen finishes with no transition animation and starts again with
                        // the new year's tabs; start also posts FinishActivityEvent for this
                        // class.
                        Toast.makeText(context, R.string.loading, Toast.LENGTH_SHORT).show();
                        finish();
                        overridePendingTransition(0, 0);
                        start(context, items, selectedItemIndex, forceGoBackToMainActivity);
                    }
                }
            };
            // getYearBounds returns {min, max}; both the year picker's range and the default-year
            // check depend on them.
            Integer[] yearRange = CalendarUtils.getYearBounds(picker.activity);
            int minYear = yearRange[0];
            int maxYear = yearRange[1];
            Calendar now = Calendar.getInstance();
            // The current month and year serve as fallbacks for out-of-range defaults.
            picker.selectedMonth = now.get(Calendar.MONTH);
            picker.selectedYear = now.get(Calendar.YEAR);
            // Together with the -1 check below, any default month outside 0..11 becomes the
            // current month, and a default year outside the bounds becomes the current year.
            if (default_month > 11 || default_month < -1) {
                default_month = picker.selectedMonth;
            }
            if (default_year < minYear || default_year > maxYear) {
                default_year = picker.selectedYear;
            }
            if (default_month == -1) {
                default_month = picker.selectedMonth;
            }
            if (default_year == -1) {
                default_year = picker.selectedYear;
            }

            // The dialog is assembled here by writing the picker's fields directly, so each field
            // has to be set before create() and show().
            picker.dialogBuilder = new AlertDialog.Builder(picker.activity);
            picker.dialogBuilder.setView(picker.view);
            picker.monthPicker = (NumberPicker) picker.view.findViewById(R.id.monthNumberPicker);
            String currentLocale = lang;
            // Populate
            Calendar cal = Calendar.getInstance();
            // The day is pinned to 1 before stepping through the months. Otherwise, on the 31st,
            // setting MONTH to 1 (February) would roll forward into March and two labels would
            // repeat.
            cal.set(Calendar.DAY_OF_MONTH, 1);
            SimpleDateFormat monthDisplayFormat;
            // Chinese locales show the month number with the 月 suffix; other locales show the full
            // month name in the preferred language.
            if (currentLocale.contains("zh")) {
                monthDisplayFormat = new SimpleDateFormat("M月", new Locale(currentLocale));
            } else {
                monthDisplayFormat = new SimpleDateFormat("MMMM", new Locale(currentLocale));
            }
            ArrayList<String> displayedValues = new ArrayList<>();
            // Twelve labels at indices 0..11, matching the 0-based month values the picker
            // returns.
            for (int i = 0; i < 12; i++) {
                cal.set(Calendar.MONTH, i);
                displayedValues.add(monthDisplayFormat.format(cal.getTime()));
            }

            String[] months = new String[displayedValues.size()];
            displayedValues.toArray(months);
            // The twelve labels cover the 0..11 range set next; NumberPicker needs at least max -
            // min + 1 displayed values.
            picker.monthPicker.setDisplayedValues(months);
            picker.monthPicker.setMinValue(0);
            picker.monthPicker.setMaxValue(11);

            picker.yearPicker = (NumberPicker) picker.view.findViewById(R.id.yearNumberPicker);
            picker.yearPicker.setMinValue(minYear);
            picker.yearPicker.setMaxValue(maxYear);
            // Values are set after the ranges so they are not clamped to the old bounds.
            picker.monthPicker.setValue(default_month);
            picker.yearPicker.setValue(default_year);

            // Blocks focus on the pickers' inner text fields, so values change by scrolling rather
            // than through the soft keyboard.
            picker.monthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            picker.yearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

            picker.dialogBuilder.setTitle(picker.activity.getString(R.string.month_year_picker_title));
            picker.dialogBuilder.setPositiveButton(picker.activity.getString(R.string.month_year_picker_select), listener);
            picker.dialogBuilder.setNegativeButton(picker.activity.getString(R.string.month_year_picker_cancel), null);
            picker.built = true;
            picker.dialog = picker.dialogBuilder.create();
            // No wrapping: scrolling stops at the first and last month and at the year bounds.
            picker.monthPicker.setWrapSelectorWheel(false);
            picker.yearPicker.setWrapSelectorWheel(false);

            if (!picker.built) {
                throw new IllegalStateException("Build picker before use");
            }
            picker.dialog.show();
        }
    };

    /**
     * Routes cell presses: plain taps are ignored, and long presses open details in a form that
     * depends on the cell type and the window layout.
     */
    public CellClickListener cellClickListener = new CellClickListener() {
        @Override
        public void onCellClick(CalCell cell) {

        }

        @Override
        public void onCellLongClick(CalCell cell) {

            if (cell!=null) {
                cellClickCount++;
                // Weekday-label cells open the cell settings dialog instead of the day details.
                if (cell.getType()== CalCell.VIEW_TYPE_WEEKDAY_LABEL) {
                    CalendarCellDialogFragment.show(cellClickCount,getSupportFragmentManager(), cell);

                } else {
                    // If the frame_layout_details is visible, use CalendarCellDetailsFragment
                    if ((findViewById(R.id.frame_layout_details).getVisibility()==View.VISIBLE)) {

                            // Details pane visible (two-pane layout): the details fragment
                            // replaces the pane's content and goes on the back stack, so Back
                            // returns to the previous details.
                            FragmentManager supportFragmentManager =getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();

                            CalendarCellDetailsFragment calendarCellDetailsFragment = new CalendarCellDetailsFragment();

                            // Pass down Item Click Data
                            Bundle b = new Bundle();
                            // The cell travels as JSON under calendarCellData so the fragment can
                            // rebuild it.
                            b.putString("calendarCellData", cell.toJson());

                            calendarCellDetailsFragment.setArguments(b);

                            fragmentTransaction.replace(R.id.frame_layout_details, calendarCellDetailsFragment);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();

                    } else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) && (InteractiveScreensActivity.this.isInMultiWindowMode())) {
                        // Start Activity
                        CalendarCellDetailsActivity.start(InteractiveScreensActivity.this, cell);

                    } else {
                        // In multi-window mode on API 24+ the details open as their own activity;
                        // otherwise, including every device below API 24, they show as a dialog.
                        CalCellDetailsDialog.showDialog(cellClickCount, getSupportFragmentManager(), cell);
                    }
                }
            }
        }
    };
    public CalendarMarker calendarMarker = new CalendarMarker() {
    };
    /**
     * Opens the current page as a full-screen image. Long-weekend pages reuse their cached file
     * for the year, or draw their content into a bitmap and save it first. School-term pages open
     * their image resource, and month pages save a snapshot once and then open the cache file. Any
     * other page type does nothing.
     */
    @Override
    public void showLoading() {

        // No-op until both the pager and the tab list exist.
        if ((viewBinding.viewPager != null) && (tabItems != null)) {
            int currentPosition = viewBinding.viewPager.getCurrentItem();
            InteractivePagerAdapter adapter = ((InteractivePagerAdapter) viewBinding.viewPager.getAdapter());
            // Long Weekend
            if (adapter.getItem(currentPosition) instanceof LongWeekendFragment) {
                LongWeekendFragment fragment = ((LongWeekendFragment) adapter.getItem(currentPosition));
                // Without longWeekendYear no snapshot is attempted, and an error toast is shown
                // instead.
                if (fragment.longWeekendYear != null) {
                    // check cache exists
                    if (fragment.getCacheFile(fragment.year).exists()) {
                        // A cached image for fragment.year opens directly; the bitmap path below
                        // runs only when that file is missing.
                        FullScreenImageActivity.startWithFilePath(fragment.getActivity(), fragment.getCacheFile(fragment.year)
                                .getAbsolutePath());
                    } else {
                        // take screenshot
                        fragment.snapshot = Bitmap.createBitmap(fragment.contentLayout.getWidth(),fragment.contentLayout.getHeight(),
                                        Bitmap.Config.ARGB_8888);
                        // The bitmap is sized to the content view's current width and height, so
                        // the view must already be laid out, because Bitmap.createBitmap rejects a
                        // zero width or height.
                        Canvas canvas = new Canvas(fragment.snapshot);
                        fragment.contentLayout.draw(canvas);
                        fragment.saveBitmap(fragment.snapshot, fragment.year);
                        // Recycled right after saving to free its pixels; the viewer reads the
                        // saved file, not this bitmap.
                        fragment.snapshot.recycle();
                        fragment.snapshot = null;
                        FullScreenImageActivity.startWithFilePath(fragment.getActivity(), fragment.getCacheFile(fragment.year)
                                .getAbsolutePath());
                    }
                } else {
                    Toast.makeText(fragment.getActivity(), R.string.error_occurred , Toast.LENGTH_SHORT).show();
                }

            } else if (adapter.getItem(currentPosition) instanceof SchoolTermsFragment) {
                SchoolTermsFragment fragment = ((SchoolTermsFragment) adapter.getItem(currentPosition));
                // An imageRes of 0 means there is no image resource, so a toast replaces the
                // viewer.
                if (fragment.imageRes!=0) {
                    FullScreenImageActivity.startWithResId(fragment.getActivity(), fragment.imageRes);
                } else {
                    Toast.makeText(fragment.getActivity(), R.string.error_occurred , Toast.LENGTH_SHORT).show();
                }

            } else if (adapter.getItem(currentPosition) instanceof MonthCalendarFragment) {
                MonthCalendarFragment fragmentNew = ((MonthCalendarFragment) adapter.getItem(currentPosition));
                // The snapshot is made only when the cache file is missing; once the file exists,
                // later calls open it directly.
                if (!fragmentNew.createCacheFile().exists()) {
                    fragmentNew.createCacheFile().exists();
                    // A background colour is applied only for the capture so the saved image is
                    // not transparent, and it is removed again after drawing.
                    fragmentNew.contentLayout.setBackgroundResource(R.color.bg_calendar);
                    fragmentNew.snapshotBitmap = Bitmap.createBitmap(fragmentNew.contentLayout.getMeasuredWidth(),fragmentNew.contentLayout.getMeasuredHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(fragmentNew.snapshotBitmap);
                    fragmentNew.contentLayout.draw(canvas);
                    fragmentNew.saveBitmap(fragmentNew.snapshotBitmap);
                    fragmentNew.snapshotBitmap.recycle();
                    fragmentNew.snapshotBitmap = null;
                    fragmentNew.contentLayout.setBackground(null);
                }
                FullScreenImageActivity.startWithFilePath(fragmentNew.getActivity(), fragmentNew.createCacheFile().getAbsolutePath());
            }
        }
    }

    /**
     * Rebuilds every pager page from tabItems. Types 2 and 3 become long-weekend pages that differ
     * only in the boolean passed, type 4 becomes a school-terms page and type 1 a month page;
     * other types add no page. The new adapter replaces any old one, the pager jumps to
     * selectedItemIndex and the tab strip is rebound.
     */
    @Override
    public void showMonthFragments() {
        Timber.d("displayMonthFragments()", new Object[0]);
        // With saved state, the old tabs, the pager's child views and the adapter lists are
        // cleared before rebuilding.
        if (hasSavedState) {

            Timber.d("exiting displayMonthFragments()", new Object[0]);

            if (tabLayout != null && tabLayout.getTabCount() > 0) {
                tabLayout.removeAllTabs();
                tabLayout.removeAllViews();
            }
            viewBinding.viewPager.removeAllViews();

            if (viewBinding.viewPager.getAdapter() != null) {
                ((InteractivePagerAdapter) viewBinding.viewPager.getAdapter()).fragments.clear();
                ((InteractivePagerAdapter) viewBinding.viewPager.getAdapter()).titles.clear();
            }

        }

        if (viewBinding.viewPager.getAdapter() != null) {
            ((InteractivePagerAdapter) viewBinding.viewPager.getAdapter()).fragments.clear();
            ((InteractivePagerAdapter) viewBinding.viewPager.getAdapter()).titles.clear();

        }

        InteractivePagerAdapter adapter = new InteractivePagerAdapter(getSupportFragmentManager());

        for (int i = 0; i < tabItems.size(); i++) {
            String title = tabItems.get(i).getDisplayText();

            if (tabItems.get(i).getType() == 2) {
                // Each page gets its own position i, which the fragment receives as its last
                // argument.
                LongWeekendFragment fragment = LongWeekendFragment.newInstance(tabItems.get(i).getYear(),false,i);
                fragment.calendarListener = cellClickListener;
                adapter.fragments.add(fragment);
                adapter.titles.add(title);
            } else if (tabItems.get(i).getType() == 3) {
                LongWeekendFragment fragment = LongWeekendFragment.newInstance(tabItems.get(i).getYear(),true,i);
                fragment.calendarListener = cellClickListener;
                adapter.fragments.add(fragment);
                adapter.titles.add(title);
            } else if (tabItems.get(i).getType() == 4) {
                int termsYear = tabItems.get(i).getYear();
                SchoolTermsFragment fragment = new SchoolTermsFragment();
                Bundle args = new Bundle();
                args.putInt("year", termsYear);
                args.putInt("tabPosition", i);
                fragment.setArguments(args);
                adapter.fragments.add(fragment);
                adapter.titles.add(title);
            } else if (tabItems.get(i).getType() == 1) {
                MonthCalendarFragment fragment;

                if (i == selectedItemIndex) {
                    // The month goes in 1-based, since getMonth is 0-based.
                    fragment = MonthCalendarFragment.newInstance(tabItems.get(i).getYear(), tabItems.get(i).getMonth() + 1, true, false, i);
                } else {
                    fragment = MonthCalendarFragment.newInstance(tabItems.get(i).getYear(), tabItems.get(i).getMonth() + 1, false, false, i);
                }
                // Tapping the month title opens the month/year picker, and cell presses go through
                // cellClickListener.
                fragment.titleListener = monthYearListener;
                Timber.d("InteractiveScreensActivity setCellActionListener", new Object[0]);
                fragment.eventListener = cellClickListener;
                fragment.zoomListener = calendarMarker;

                adapter.fragments.add(fragment);
                adapter.titles.add(title);
            }
        }

        // The offscreen limit equals the page count, so no page is destroyed while swiping and
        // every entry in the adapter list stays an attached fragment with its views, which
        // showLoading draws from.
        viewBinding.viewPager.setOffscreenPageLimit(tabItems.size());
        viewBinding.viewPager.setAdapter(adapter);
        viewBinding.viewPager.addOnPageChangeListener(pageChangeListener);

        viewBinding.viewPager.setCurrentItem(selectedItemIndex);
        // setCurrentItem(0) on a new pager does not report a selection, so onPageSelected is called by hand to
        // run the page-0 logic.
        if (selectedItemIndex == 0) {
            pageChangeListener.onPageSelected(0);
        }
        // The tabs take their labels from the adapter's titles through getPageTitle.
        tabLayout = viewBinding.tabLayout;
        tabLayout.setupWithViewPager(viewBinding.viewPager);

        viewBinding.viewPager.pagingEnabled = false;

    }

    /**
     * Called with a 1-based month. The first call matching the start year and month while a day is
     * set opens that day's cell dialog and clears day, so this happens once. For example, when
     * started for month 3, day 15, the Calendar gets month index 2 and day 15. Other calls act
     * only on API 24+, outside multi-window, when portrait_only is false, in landscape and with
     * the details pane visible.
     */
    @Override
    public void showMonth(int year, int month) {

        if ((this.year == year) && (this.month == month) && (this.day != -1)) {

            Calendar callForCal = Calendar.getInstance();
            callForCal.set(Calendar.YEAR, year);
            callForCal.set(Calendar.MONTH, month - 1);
            callForCal.set(Calendar.DAY_OF_MONTH, this.day);
            this.day = -1;

            createViewModel().showCellDialog(year, callForCal);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (!isInMultiWindowMode() && !getResources().getBoolean(R.bool.portrait_only)) {
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        if (findViewById(R.id.frame_layout_details).getVisibility() == View.VISIBLE) {

                            Calendar callForCal = Calendar.getInstance();
                            // Today's date is kept when the shown month is the current one;
                            // otherwise day 1 of the shown month is used. For example, if now is
                            // in month 3 of the same year, showMonth(year, 5) gives day 1 of month
                            // 5.
                            if (callForCal.get(Calendar.YEAR) != year || callForCal.get(Calendar.MONTH) != month - 1) {
                                callForCal.set(Calendar.YEAR, year);
                                callForCal.set(Calendar.MONTH, month - 1);
                                callForCal.set(Calendar.DAY_OF_MONTH, 1);
                            }
                            createViewModel().showCellDialog(year, callForCal);
                        }
                    }
                }
            }
        }
    }

    /**
     * Leaves the screen the way Back does when no zoom mode, notes return or ad is involved. With
     * NEW_TASK and SINGLE_TOP, a MainActivity already on top of its task receives the intent
     * instead of a second copy starting.
     */
    @Override
    public void closeActivity() {
        if (forceGoBackToMainActivity) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }


    /**
     * Handles request 5550 with RESULT_OK, where the calCell extra holds a yyyyMMdd date. The
     * pager moves to the tab for that month in this year's list. If the date falls in another
     * year, the screen restarts through startWithDate with the month passed 1-based; otherwise
     * that day's cell dialog opens. An empty or missing calCell string is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 5550) && (data != null) && (resultCode == RESULT_OK)) {
            String calCellString = data.getExtras().getString("calCell", "");
            if (!TextUtils.isEmpty(calCellString)) {
                Calendar calendar = DateUtils.toCalendar(DateUtils.parseDate(calCellString, DEFAULT_DATE_FORMAT));
                int selectedItemIndex = 0;
                // The tabs are rebuilt for the current year to find the index; Calendar.MONTH is
                // 0-based like getMonth, so the two compare directly.
                ArrayList<MainScreenActionItem> items = CalendarHelper.buildMainScreenActions(context, year);
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getType() == 1 && items.get(i).getMonth() == calendar.get(Calendar.MONTH)) {
                        selectedItemIndex = i;
                        break;
                    }
                }
                viewBinding.viewPager.setCurrentItem(selectedItemIndex);
                if (year != calendar.get(Calendar.YEAR)) {
                    finish();
                    overridePendingTransition(0, 0);
                    startWithDate(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                            forceGoBackToMainActivity);
                } else {

                    createViewModel().showCellDialog(year, calendar);
                }
            }
        }
    }

    /**
     * Back is resolved in order: leave zoom mode, else return YEAR as the result to the notes
     * screen, else dismiss a showing ad, else go to MainActivity or just finish.
     */
    @Override
    public void onBackPressed() {

        if (zoomMode) {
            // Asks listeners to leave zoom mode; the activity stays open.
            EventBus.getDefault().post(new OnZoomMenuClick(false));
        } else if (isFromNotesScreen) {

            Intent returnIntent = new Intent();
            returnIntent.putExtra(YEAR, year);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else {
            if (getAdManager().isAdShowing(this)) {
                stopAds();
            } else {
                if (forceGoBackToMainActivity) {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            }

        }
    }

    /**
     * Stores the previous and new orientation on the presenter before super runs, then shows the
     * details pane only outside multi-window mode, which is checked only on API 24+.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Timber.d("onConfigurationChanged newConfig orientation: " + newConfig.orientation, new Object[0]);
        CellDialogPresenter viewModel = createViewModel();
        viewModel.oldCalendarOrientation = viewModel.calendarOrientation;
        viewModel.calendarOrientation = newConfig.orientation;
        super.onConfigurationChanged(newConfig);
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) && (isInMultiWindowMode())) {
            createViewModel().setShowDetails(false);
        } else {
            createViewModel().setShowDetails(true);
        }
    }

    /**
     * A restore from saved state is not rebuilt: the screen relaunches MainActivity and finishes
     * at once. A fresh start reads the extras, fills in defaults, sets up ads, the toolbar and the
     * pager, then calls checkYearData; the pages themselves are built in showMonthFragments, not
     * here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Timber.d("onCreate", new Object[0]);
        super.onCreate(savedInstanceState);

        if (savedInstanceState!=null) {

            Timber.d("savedInstanceState != null, finishng InteractiveScreenActivity", new Object[0]);
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
            return;
        } else {
            viewBinding = binding;
            // The presenter gets this activity as its payload before any presenter call below.
            presenter.payload = this;


            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) && (isInMultiWindowMode())) {
                createViewModel().setShowDetails(false);
            } else {
                createViewModel().setShowDetails(true);
            }

            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // start and startWithDateAndSource do not write YEAR, so year usually reads 0 here
                // and is replaced below by the first tab's year.
                year = extras.getInt(YEAR);
                month = extras.getInt(MONTH);
                day = extras.getInt(DAY);
                forceGoBackToMainActivity = extras.getBoolean(FORCE_TO_MAINACTIVITY_KEY, true);
                isFromNotesScreen = extras.getBoolean(IS_FROM_NOTES_SCREEN, false);
                selectedItemIndex = extras.getInt(SELECTED_ITEM_INDEX, 0);

                String tabItemsData = extras.getString(TAB_ITEMS_DATA_KEY);
                // tabItems is set only when the extra is non-empty, and the year default below
                // then needs at least one tab.
                if (!TextUtils.isEmpty(tabItemsData)) {
                    tabItems = MainScreenActionItem.deserialiseList(tabItemsData);
                }
            }

            // Default Value
            if (year == 0) {
                year = tabItems.get(0).getYear();
            }
            // MONTH is 1-based here; 0 means it was not sent (start omits it for
            // non-month tabs), so January is assumed.
            if (month == 0) {
                month = 1;
            }

            // The banner and interstitial ads use unit IDs taken from resources.
            RelativeLayout bannerContainer = (RelativeLayout) findViewById(R.id.relative_layout_adview);
            showBanner(bannerContainer, getString(R.string.interactive_calendar_banner_ad_unit_id));
            showInterstitial(getString(R.string.interactive_calendar_interstitial_ad_unit_id));

            toolbar = viewBinding.toolbar;
            // The title starts as the year, and SetToolbarTitleEvent can replace it.
            toolbar.setTitle(String.valueOf(year));
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            logoImage = viewBinding.logoImage;

            ViewPagerFixed viewPager = viewBinding.viewPager;
            viewPager.pagingEnabled = true;

            // Starts the presenter's year check; no pages exist until showMonthFragments runs.
            createViewModel().checkYearData();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.interactive_screens, menu);
        // Kept for the zoom-mode handlers, which call menu.findItem to swap the zoom icon, so it
        // has to be set before those events arrive.
        this.menu = menu;

        // The icons are Material Community glyphs drawn white at action-bar size.
        menu.findItem(R.id.menu_share).setIcon(new IconDrawable(context,
                MaterialCommunityIcons.mdi_share_variant)
                .colorRes(android.R.color.white).actionBarSize());
        menu.findItem(R.id.menu_notes).setIcon(new IconDrawable(context,
                MaterialCommunityIcons.mdi_note_text)
                .colorRes(android.R.color.white).actionBarSize());
        menu.findItem(R.id.menu_zoom).setIcon(new IconDrawable(context,
                MaterialCommunityIcons.mdi_magnify_plus)
                .colorRes(android.R.color.white).actionBarSize());
        return true;

    }

    /**
     * Finishes when the event names this class (case-insensitive match on the simple name); the
     * start methods post this event so an earlier copy closes before the new one opens.
     */
    @Subscribe
    public void onEvent(FinishActivityEvent event) {
        if (event.getActivityName().equalsIgnoreCase(InteractiveScreensActivity.class.
                getSimpleName())) {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == R.id.menu_share) {
            // Share sends a plain-text message, built from share_message with the dynamic_link
            // string inserted, through a chooser.
            AdsManager.notifyAdOpened(InteractiveScreensActivity.this,
                    "Interactive ViewPager Screen", "Event: Share");
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.
                    putExtra(Intent.EXTRA_TEXT, getString(R.string.share_message,
                            getString(R.string.dynamic_link)));
            context.startActivity(Intent.createChooser(sendIntent,
                    getString(R.string.share_dialog_title)));

            return true;
        } else if (item.getItemId() == R.id.menu_zoom) {
            int position = viewBinding.viewPager.getCurrentItem();
            EventBus.getDefault().post(new OnZoomMenuClick(position));
            return true;
        } else if (item.getItemId() == R.id.menu_notes) {
            // Notes opens NotesActivity for this year, and the toolbar's home arrow runs the same
            // path as Back.
            NotesActivity.start(this, year, true);
            return true;

        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Guarded because onStop registers again, so the instance can still be registered when it
        // returns to the foreground.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * BindingActivity unregisters on stop; this screen registers again and stays registered until
     * destroyed, so a new copy's FinishActivityEvent still closes it behind another screen.
     */
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistered before super so that no event reaches the screen during teardown.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onUserChanged(YunoUser user) {

    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void showCell(CalCell cell) {
        // Cells handed in from outside open exactly as a long-pressed cell would.
        cellClickListener.onCellLongClick(cell);
    }


    @Override
    public CellDialogPresenter createViewModel() {
        // Created lazily through the injected factory and cached in presenter; a ViewModelProvider
        // scoped to this activity returns the same instance for later lookups.
        if (presenter == null) {
            presenter = new ViewModelProvider(this,viewModelFactory).get(CellDialogPresenter.class);
        }
        return presenter;
    }


    @Subscribe
    public void onEvent(LoadingProgressBarEvent event) {
        // Throttle: the dialog shows only if more than 5000 ms have passed since the last one, so
        // events at 0, 3000 and 6000 ms show it at 0 and 6000. The month is passed 1-based from
        // the event's target calendar.
        if (System.currentTimeMillis() - lastProgressTime > 5000) {
            lastProgressTime = System.currentTimeMillis();
            cellClickCount++;
            LoadingDialogFragment.show(0, getSupportFragmentManager(), event.getTargetCalendar().get(Calendar.YEAR), event.getTargetCalendar().get(Calendar.MONTH) + 1);
        }
    }

    // Event Actions
    @Subscribe
    public void onEvent(GetCalendarPermission event) {
        // Skipped while finishing. When permission is granted, the event icon flag is reset;
        // action 0 posts AddEventToCalendar and any other action posts ShowCalendarEvents. Denial
        // does nothing.
        if (!isFinishing()) {
            AdHelper.requestCalendarPermission(context, new PermissionListener() {
                @Override
                public void onGranted() {
                    CalendarPrefs.eventIconFlag = "";
                    if (event.getAction() == 0) {
                        EventBus.getDefault().post(new AddEventToCalendar());
                    } else {
                        EventBus.getDefault().post(new ShowCalendarEvents());

                    }
                }

                @Override
                public void onDenied() {
                }
            });
        }
    }

    @Subscribe
    public void onEvent(SetToolbarTitleEvent event) {
        String title = event.getTitle();
        String subtitle = event.getSubtitle();
        // An empty or null title or subtitle leaves the current text as it is, so an event can
        // change just one of them.
        if (!TextUtils.isEmpty(title)) {
            toolbar.setTitle(title);
        }
        if (!TextUtils.isEmpty(subtitle)) {
            toolbar.setSubtitle(subtitle);
        }
    }

    // ChangeToTouchMode
    @Subscribe
    public void onEvent(ChangeToTouchMode event) {
        // zoomMode is always cleared, but the subtitle and icon change only if the zoom item
        // exists and is enabled.
        zoomMode = false;
        MenuItem menuItem = menu.findItem(R.id.menu_zoom);
        if (menuItem != null && menuItem.isEnabled()) {
            toolbar.setSubtitle(R.string.calendar_touch_mode);
            menuItem.setIcon(new IconDrawable(context,
                    MaterialCommunityIcons.mdi_magnify_plus)
                    .colorRes(android.R.color.white).actionBarSize());
        }
    }

    // ChangeToZoomMode
    @Subscribe
    public void onEvent(ChangeToZoomMode event) {
        // As with touch mode, the flag is set regardless of the menu item, and the logo fades in
        // even when the item is missing or disabled.
        zoomMode = true;
        MenuItem menuItem = menu.findItem(R.id.menu_zoom);
        if (menuItem != null && menuItem.isEnabled()) {
            toolbar.setSubtitle(R.string.calendar_zoom_mode);
            menuItem.setIcon(new IconDrawable(context,
                    MaterialCommunityIcons.mdi_cursor_pointer)
                    .colorRes(android.R.color.white).actionBarSize());
        }
        CalendarHelper.fadeIn(logoImage);
    }

}
