/*
 * Shows one year's long weekends as a flow of month views under a title. A zoom mode swaps the
 * live layout for a cached JPEG snapshot shown in a photo view. newInstance packs the year, the
 * special-screen flag and the tab position; onCreateView reads them and calls reloadYear.
 * reloadYear has the presenter load the year asynchronously; the presenter later calls
 * showLongWeekend, which builds the months and schedules zoom setup. Zoom events arrive over the
 * event bus only between onStart and onStop and are filtered by tab position. The fragment answers
 * by posting zoom-mode or touch-mode events. Day taps travel from the month views through
 * zoomCallback to the presenter, which returns a cell to showCell.
 */
package app.solnolix.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import app.util.AdHelper;
import app.billing.CalendarHelper;
import app.ui.binding2.PhotoLegendBindingBase;
import app.callbacks.CellClickListener;
import app.callbacks.CellSelectionTarget;
import app.calendar.view.LongWeekendMonthView;
import app.calendar.util.CalendarUtils;
import app.ads.ui.AdsManager;
import util.date.DateUtils;

import com.github.chrisbanes.photoview.PhotoView;
import com.otaliastudios.zoom.ZoomLayout;
import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.solnolix.LongWeekendYear;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.eventbus.ChangeToTouchMode;
import com.velrobex.yunocalendar.eventbus.ChangeToZoomMode;
import com.velrobex.yunocalendar.eventbus.OnZoomMenuClick;
import com.velrobex.yunocalendar.eventbus.ShowHideZoomMenuItem;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

import org.apmem.tools.layouts.FlowLayout;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import calendar.ui.base.LocaleAwareBaseFragmentAlt;
import app.ui.base.BaseViewModel;

/**
 * Shows the long weekends of a year, with a zoomable snapshot of them.
 */
public class LongWeekendFragment extends LocaleAwareBaseFragmentAlt<PhotoLegendBindingBase, LongWeekendPresenter> implements LongWeekendView {
    /**
     * Whether zoom setup is completed
     */
    public boolean zoomSetupDone = false;

    /**
     * Cells passed to showCell are dropped while this is null.
     */
    public CellClickListener calendarListener;
    /**
     * onEvent uses this only after zoomSetupDone is true, so it must be assigned before that flag
     * is set.
     */
    public ZoomLayout zoomLayout;
    public Context context;

    public FlowLayout flowLayout;
    public TextView titleView;
    public LinearLayout contentLayout;
    public RelativeLayout promptLayout;

    public PhotoView photoView;
    /**
     * Holds the rendered bitmap only during the capture in onEvent; it is null before and after.
     */
    public Bitmap snapshot;
    public LongWeekendPresenter presenter;

    /**
     * The same object as the base class's binding, kept so that showLongWeekend can reach
     * relativeLayoutRoot for the delayed zoom setup.
     */
    public PhotoLegendBindingBase binding9;

    public boolean isSpecialScreen = false;

    /**
     * Region selected by the user
     */
    public int selectedRegionId;

    /**
     * Prompt user to pick region
     */
    public boolean showRegionPrompt = false;
    public Button selectRegionButton;
    /**
     * The year shown, read from the arguments. It also becomes part of the snapshot file name,
     * which keeps the snapshots of different years apart.
     */
    public int year;

    public LongWeekendYear longWeekendYear;

    /**
     * Tab index of this fragment; it stays -1 when none is passed, and then only zoom events
     * carrying -1 match it.
     */
    public int tabPosition = -1;

    public LongWeekendFragment() {

    }


    /**
     * The keys written here must match the ones read back in onCreateView, or the defaults apply.
     */
    public static LongWeekendFragment newInstance(int year, boolean isSpecialScreen, int tabPosition) {
        LongWeekendFragment fragment = new LongWeekendFragment();
        Bundle args = new Bundle();
        args.putInt("year", year);
        args.putBoolean("isSpecialScreenKey", isSpecialScreen);
        args.putInt("tabPosition", tabPosition);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        binding9 = binding;

        // Activity context, used later by Glide, the month views, the region dialog and the
        // language lookup; it is null if the fragment is not attached.
        context = getActivity();

        // Reset on every view creation, so the branch below always loads the year directly and the
        // region prompt stays hidden.
        showRegionPrompt = false;

        // Falls back to the current calendar year when no year was passed in.
        this.year = getArguments().getInt("year", Calendar.getInstance().get(Calendar.YEAR));
        this.isSpecialScreen = getArguments().getBoolean("isSpecialScreenKey", false);
        this.tabPosition = getArguments().getInt("tabPosition", -1);

        // Each of these ids must exist in fragment_long_weekend, or later calls on the views throw
        // NullPointerException.
        titleView = view.findViewById(R.id.text_view_title);
        contentLayout = view.findViewById(R.id.linear_layout_content);
        photoView = view.findViewById(R.id.photo_view);
        flowLayout = view.findViewById(R.id.flow_layout);

        promptLayout = view.findViewById(R.id.relative_layout_prompt_region);
        selectRegionButton = view.findViewById(R.id.button_select_region);

        if (showRegionPrompt) {

            promptLayout.setVisibility(View.VISIBLE);
            selectRegionButton.setOnClickListener((view1) -> {
                CalendarUtils.showRegionDialog(context, false, true, new RegionPickerCallback(this));
            });

        } else {
            // Starts the asynchronous load; the result arrives later through showLongWeekend, or
            // an error through showError.
            reloadYear();
        }


        // Tells the host to show the zoom menu item while this fragment has a view.
        EventBus.getDefault().post(new ShowHideZoomMenuItem(true));

        return view;


    }

    @Override
    public void showCell(CalCell cell) {
        // A null cell and a missing listener both make this a no-op.
        if (cell != null) {
            if (calendarListener != null) {
                calendarListener.onCellLongClick(cell);
            }
        }
    }


    /**
     * Loads the year, either directly from onCreateView or after the region is selected.
     */
    public final void reloadYear() {
        // Hiding the prompt also re-enables zoom clicks, which onEvent ignores unless the prompt
        // is gone.
        promptLayout.setVisibility(View.GONE);

        // Both branches load the same data; only the normal screen reports the ad-closed screen
        // name.
        if (isSpecialScreen) {
        presenter.loadYear(year, null);
        } else {
            presenter.loadYear(year,null);

            // E.g. year 2025 gives the screen name "Long Weekend - 2025".
            String screenName = "Long Weekend - " + year;
            // Skipped when no activity is attached, because getActivity then returns null.
            if (getActivity() != null) {
                AdsManager.notifyAdClosed(getActivity(), screenName);
            }

        }
    }

    /**
     * save bitmap of zoom view
     *
     * @param bitmap snapshot of zoom view
     * @param year   year selected by user
     */
    public final void saveBitmap(Bitmap bitmap, int year) {

        // Failures are swallowed, so the photo view may later load a file that was never written.
        File imagePath = getCacheFile(year);

        FileOutputStream fos;
        try {
            // Opening the stream truncates any existing file at that path.
            fos = new FileOutputStream(imagePath);
            // Quality 100 is the highest JPEG setting. JPEG keeps no alpha channel, so the
            // gradient painted before drawing fills areas that would otherwise be transparent.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();

        } catch (FileNotFoundException e) {
            e.getMessage();
        } catch (IOException e) {
            e.getMessage();
        }
    }


    @Override
    public void onStart() {
        super.onStart();

        // Registration is guarded because registering the same subscriber twice is rejected by the
        // bus.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // Unregistered before the superclass call so no event arrives during teardown.
        super.onStop();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after the presenter constructor, overriding its empty and loading flags.
        presenter.titleData.set(presenter.getString2(R.string.calendar_copyright));
        presenter.setEmpty(true);
        presenter.setLoading(false);
    }


    @Subscribe
    public void onEvent(OnZoomMenuClick event) {

        // zoom clicks are ignored while the region prompt is shown
        if (promptLayout.getVisibility() == View.GONE) {

            // Zoom events outside photo-view mode zoom the live layout in place; all other events
            // switch between the layout and the photo view.
            if (event.isNonPhotoViewModeZoom()) {

                // events are sent to every subscriber, therefore it must be checked if
                // the click was for this fragment

                if (zoomSetupDone && event.getTabPosition() == tabPosition) {

                    // Each tap multiplies the current zoom by 1.5, e.g. 1.0 becomes 1.5, then
                    // 2.25.
                    zoomLayout.zoomBy(1.5f, true);
                }
            } else {
                // True shows the cached snapshot in the photo view; false hides it and returns to
                // touch mode.
                if (event.isEnterZoomMode()) {
                    // create the snapshot only if it is not cached yet
                    if (!getCacheFile(year).exists()) {

                        // set a background for the snapshot
                        contentLayout.setBackgroundResource(R.drawable.bg_gradient1);

                        // Needs a laid-out layout; a zero width or height makes createBitmap
                        // throw.
                        snapshot = Bitmap.createBitmap(
                                contentLayout.getWidth(),
                                contentLayout.getHeight(),
                                Bitmap.Config.ARGB_8888);

                        // Draws the layout as it is now, including the background just set, into
                        // the bitmap.
                        Canvas canvas = new Canvas(snapshot);
                        contentLayout.draw(canvas);
                        // Saved before recycle, since compress still needs the pixels.
                        saveBitmap(snapshot, year);

                        // The pixels are already on disk, so the bitmap is freed at once rather
                        // than held.
                        snapshot.recycle();
                        snapshot = null;

                        //remove the screenshot background
                        contentLayout.setBackground(null);
                    }


                    // set up the photo view

                    Glide.with(context)
                            .load(getCacheFile(year))
                            .into(photoView);

                    AdHelper.animateView(photoView, 10, 500L, new NoopCallback(this));

                    // Made visible at once, while Glide may still be decoding the file off the
                    // main thread.
                    photoView.setVisibility(View.VISIBLE);

                    // switch to zoom mode
                    EventBus.getDefault().post(new ChangeToZoomMode());

                } else {

                    // leave zoom mode
                    photoView.setVisibility(View.GONE);

                    // Drops the image reference so the decoded snapshot can be released while
                    // hidden.
                    photoView.setImageDrawable(null);

                    // Posted after the photo view is hidden and cleared, so the host resumes touch
                    // mode with the live layout showing.
                    EventBus.getDefault().post(new ChangeToTouchMode());


                }


            }
        }
    }


    /**
     * Cache file of the zoom snapshot for the given year.
     *
     * @param year the year shown
     * @return the snapshot file
     */
    public final File getCacheFile(int year) {

        // The name includes the current minute, so a snapshot is only reused within the same
        // minute, language and year; e.g. 20240105_0312_12_en_2024_longweekend.
        if (this.isSpecialScreen) {

            // the cache filename must be unique otherwise calendar will show the wrong screenshot
            return new File(getActivity().getCacheDir() + "/" + DateUtils.formatDate(new Date(), "yyyyMMdd_hhmm") + "_12_" + CalendarHelper.getPreferredLanguage(context) + "_" + year + "_speciallongweekend");

        } else {
            // Same naming scheme as the branch above but with another suffix, so the two screens
            // never share a snapshot for the same year. Both branches need an attached activity
            // for getCacheDir.
            return new File(getActivity().getCacheDir() + "/" + DateUtils.formatDate(new Date(), "yyyyMMdd_hhmm") + "_12_" + CalendarHelper.getPreferredLanguage(context) + "_" + year + "_solnolix");
        }

    }

    @Override
    public void showLongWeekend(LongWeekendYear longWeekendYear) {

        this.longWeekendYear = longWeekendYear;

        // Posted so the screen width and views are ready before the months are built.
        flowLayout.post(() -> {
            // Assumes the host is an AppCompatActivity; any other host throws ClassCastException.
            int screenWidth = AdHelper.getScreenWidth((AppCompatActivity) getActivity());
            // E.g. at density 3.0 the 32dp margin is 96px, so a 1080px-wide screen gives a
            // maxWidth of 984px.
            int horizontalMarginValue = AdHelper.dpToPx(context, 32.0F);

            // Each month view gets the screen width minus 32dp of side margins.
            int maxWidth = screenWidth - horizontalMarginValue;

            // Clears earlier months so a second load does not duplicate them.
            flowLayout.removeAllViews();
            // One view is added per month, in list order; an empty month list leaves only the
            // title.
            for (int i = 0; i < longWeekendYear.getSolnoLixMonths().size(); i++) {
                // All month views share zoomCallback, which routes day taps to presenter.loadCell.
                LongWeekendMonthView longWeekendMonthView = new LongWeekendMonthView(
                        context,
                        maxWidth,
                        zoomCallback,
                        longWeekendYear.getSolnoLixMonths().get(i)
                );
                flowLayout.addView(longWeekendMonthView);
            }

            titleView.setText(longWeekendYear.getTitle());

            // set up the zoom layout once the content is laid out
            binding9.relativeLayoutRoot.postDelayed(new ZoomSetupTask(this), 200L);
        });
    }

    @Override
    public LongWeekendPresenter createViewModel() {
        return presenter;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_long_weekend;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter must already be injected here, and the payload link must exist before
        // onCreateView calls reloadYear, whose result comes back through it.
        super.onCreate(savedInstanceState);
        // attach a view to the presenter
        this.presenter.payload = this;

    }


    /**
     * Passed to every month view: a tapped day opens its details.
     */
    public CellSelectionTarget zoomCallback = new CellListener() {

        @Override
        public void onDayClicked(com.velrobex.calendardatamodel.model.solnolix.LongWeekendDay day) {
            // Combines the fragment's current year with the tapped day's month and day.
            presenter.loadCell(year, day);
        }

        // Taps on a long-weekend block or a month title are accepted but do nothing.
        @Override
        public void onWeekendClicked(com.velrobex.calendardatamodel.model.solnolix.LongWeekend weekend) {
        }

        @Override
        public void onMonthTitleClicked(com.velrobex.calendardatamodel.model.solnolix.LongWeekendMonth month) {
        }
    };



    /**
     * Taps the month views forward: a day chip, a whole long-weekend block or the month title.
     */
    public interface CellListener extends CellSelectionTarget {
        void onDayClicked(com.velrobex.calendardatamodel.model.solnolix.LongWeekendDay day);

        void onWeekendClicked(com.velrobex.calendardatamodel.model.solnolix.LongWeekend weekend);

        void onMonthTitleClicked(com.velrobex.calendardatamodel.model.solnolix.LongWeekendMonth month);
    }
}
