/*
 * Shows one day's almanac on a page that becomes pinch-zoomable once loaded. newInstance stores
 * the day as a yyyy_MM_dd string. onCreateView parses it back, sets the presenter's lunar model
 * languages, asks the presenter to load that day, and wires panel taps to the presenter's detail
 * loaders. The presenter answers through the AlmanacFragmentView methods: finishLoading sets up
 * zoom, the detail calls open AlmanacDetailsFragment as a child dialog, and date and settings
 * requests go to the host AlmanacActivity.
 */
package app.almanac.display;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.almanac.details.AlmanacDetailsFragment;
import app.locale.LocaleUtils;
import almanac.fortune.DailyFortuneViewModel;
import app.lunar.model.LunarItem;
import app.ui.base.BaseViewModel;
import app.ui.binding.LayoutYunoLunarDisplayBinding;
import app.ui.binding2.ZoomLunarDisplayBinding;
import app.ui.binding2.ZoomableBinding;

import util.date.DateUtils;

import calendar.ui.base.LocaleAwareBaseFragmentAlt;

import com.otaliastudios.zoom.ZoomLayout;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link AlmanacFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AlmanacFragment
        extends
            LocaleAwareBaseFragmentAlt
        implements
            AlmanacFragmentView {

    public static AlmanacFragment newInstance(Calendar calendar) {

        // Only year, month and day are stored; the time of day is not kept in the arguments.
        String date = DateUtils.formatDate(calendar.getTime(), "yyyy_MM_dd");

        AlmanacFragment fragment = new AlmanacFragment();
        Bundle args = new Bundle();
        args.putString("DATE", date);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yuno_lunar_display;
    }

    @Override
    public int getVariableId() {
        return 1;
    }


    public LunarDetailPresenter presenter;
    public ZoomableBinding binding2;
    public Calendar calendar;
    public ZoomLayout zoomLayout;
    /**
     * Set on the first setupZoom run, so the content is moved into the ZoomLayout only once.
     */
    public boolean zoomReady = false;
    /**
     * Counts detail dialogs requested; it is incremented before each showDialog call.
     */
    public int requestCount;

    public AlmanacFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                                ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        binding2 = (ZoomableBinding) binding;

        // Stays at the current moment when the DATE argument is missing or empty.
        calendar = Calendar.getInstance();

        Bundle b = getArguments();

        String date = b.getString("DATE", "");

        if (!TextUtils.isEmpty(date)){
            calendar.setTime(DateUtils.parseDate(date, "yyyy_MM_dd"));
        }

        // configure the languages used by the lunar display
        String language = LocaleUtils.toLanguageCode(presenter.repository.getLanguageCode());
        // Example: "zh_tw" in any case sets secondaryLanguage to "zhtw"; any other language keeps
        // "zh".
        boolean traditionalChinese = language.equalsIgnoreCase("zh_tw");
        DailyFortuneViewModel lunarModel = presenter.viewModel;
        Locale locale = Locale.getDefault();
        boolean english = language.equalsIgnoreCase("en");
        DailyFortuneViewModel.Listener lunarListener = presenter.listener;
        lunarModel.language = language;
        lunarModel.secondaryLanguage = "zh";
        if (traditionalChinese) {
            lunarModel.secondaryLanguage = "zhtw";
        }
        lunarModel.primaryLocale = locale;
        lunarModel.secondaryLocale = locale;
        // The secondary locale is English when the device locale's language contains "zh";
        // otherwise it matches the primary locale.
        if (locale.getLanguage().contains("zh")) {
            lunarModel.secondaryLocale = Locale.ENGLISH;
        }
        // The display is bilingual only when the app language is "en", ignoring case.
        lunarModel.isBilingual = english;
        lunarModel.listener = lunarListener;

        presenter.loadDate(calendar);
        // A tap on the day's summary panel lists its explanations.
        ((ZoomLunarDisplayBinding) binding2).lunarDisplay.footerView.setOnClickListener(view -> presenter.viewModel.loadDetails());
        // The other panels, title and text in the order of panelFields, list theirs.
        TextView[] panels = ((LayoutYunoLunarDisplayBinding) ((ZoomLunarDisplayBinding) binding2).lunarDisplay).panelViews;
        // Index 10 opens hourly luck. Each pair 11-12, 13-14, 19-20, 21-22 and 23-24 opens one
        // topic from both of its views: i = 0 wires 11, 13, 19, 21 and 23, and i = 1 wires 12, 14,
        // 20, 22 and 24.
        panels[10].setOnClickListener(view -> presenter.viewModel.loadHourlyLuck());
        for (int i = 0; i < 2; i++) {
            panels[11 + i].setOnClickListener(view -> presenter.viewModel.loadDirections());
            panels[13 + i].setOnClickListener(view -> presenter.viewModel.loadDayGanZhi());
            panels[19 + i].setOnClickListener(view -> presenter.viewModel.loadDutyGod());
            panels[21 + i].setOnClickListener(view -> presenter.viewModel.loadDayOverview());
            panels[23 + i].setOnClickListener(view -> presenter.viewModel.loadPlacement());
        }


        return v;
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
    public void openSettings() {

        // The host activity must be an AlmanacActivity for this cast.
        AlmanacActivity act = (AlmanacActivity) getActivity();
        act.showDetails();
    }

    @Override
    public void showDetails(String category, String imgSrc, ArrayList<LunarItem> details) {

        // Uses the child fragment manager, so the tag check only sees this page's dialogs; imgSrc
        // fills the dialog's description slot.
        AlmanacDetailsFragment.showDialog(++requestCount, getChildFragmentManager(), category, imgSrc, details);
    }

    @Override
    public void showTodayDetails() {
        ((AlmanacActivity)getActivity()).showDatePicker();
    }

    @Override
    public void showDetailsList(String category, ArrayList<LunarItem> details) {
        // The empty description hides the dialog's checked bar.
        AlmanacDetailsFragment.showDialog(++requestCount, getChildFragmentManager(), category,
                "", details);
    }

    @Override
    public void setupZoom() {

        // Posted so it runs after layout, when the content has a real width and height to pin.
        binding2.contentLayout.post(new Runnable() {
            @Override
            public void run() {

                // finishLoading may run more than once; after the first run the content has
                // already left the scroll view, so the flag stops a second move.
                if (!zoomReady) {
                    zoomReady = true;

                    LinearLayout linearLayout = binding2.getRoot().findViewById(R.id.linear_layout_content);

                    int width = linearLayout.getWidth();
                    int height = linearLayout.getHeight();

                    ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();

                    // Pins the content to its measured size so it keeps that size after leaving
                    // the scroll view.
                    layoutParams.width = width;
                    layoutParams.height = height;

                    linearLayout.setLayoutParams(layoutParams);

                    zoomLayout = binding2.zoomLayout;

                    // A view can have only one parent, so the content is detached from the scroll
                    // view, and the scroll view is removed, before the ZoomLayout takes the
                    // content over.
                    binding2.scrollView.removeView(linearLayout);
                    binding2.contentLayout.removeView(binding2.scrollView);
                    zoomLayout.addView(linearLayout);

                    // The zoom layout takes the content's size, so zoom 1 shows the page at its
                    // laid-out size.
                    zoomLayout.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
                    zoomLayout.setAlignment(49);
                    zoomLayout.setTransformation(2, 49);
                    // The engine learns the pinned size now, after the alignment (top) it places
                    // a page taller than the view by, before the set-up below redraws the child.
                    zoomLayout.getEngine().setContentSize(width, height);
                    // Zoom is limited to between 1 and 2.8.
                    zoomLayout.setMinZoom(1f, 1);
                    zoomLayout.setMaxZoom(2.8f, 1);
                    zoomLayout.setFlingEnabled(true);
                    zoomLayout.setScrollEnabled(true);
                    zoomLayout.setZoomEnabled(true);
                    zoomLayout.setOverPinchable(true);
                    zoomLayout.setOneFingerScrollEnabled(true);
                    zoomLayout.setTwoFingersScrollEnabled(false);
                    zoomLayout.setThreeFingersScrollEnabled(false);
                    // Lets taps reach the panel click handlers set in onCreateView.
                    zoomLayout.setHasClickableChildren(true);
                    zoomLayout.setHorizontalPanEnabled(true);
                    zoomLayout.setVerticalPanEnabled(true);
                    // Horizontal panning stops at the content edges.
                    zoomLayout.setOverScrollHorizontal(false);
                }
            }
        });
    }

    @Override
    public void showDate(Calendar calendar, boolean forceChange){
        ((AlmanacActivity)getActivity()).showDate(calendar, forceChange);
    }

    @Override
    public void finishLoading() {
        // Zoom set-up waits until the day is shown, so the pinned size is that of the filled page.
        setupZoom();
    }
}
