package com.velrobex.yunocalendar.revamp.ui.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import c.l.b.b.p.d0;
import c.l.e.h.e.a.u0;
import c.l.e.t.q_2;
import c.p.a.n_2;
import c.p.d.d;
import c.p.d.m_2;
import c.p.d.s_2;
import c.p.d.z.j_2;
import c.s.b.a.e_2;
import c.s.c.a.f_2;
import app.calendar.data.CalendarCache;
import app.ui.binding2.MainNavigationBinding;
import app.calendar.repository.CalendarRepository;
import app.exhibition.ui.ExhibitionListFragment;
import app.home.MainView;
import app.home.CacheClearRunnable;
import app.home.HomeViewModel;
import app.home.NavigationReselectListener;
import app.home.ReminderYesClickListener;
import app.home.ReminderNoClickListener;
import app.home.ShareClickListener;
import app.home.MainDrawerListener;
import app.home.MainTabPageListener;
import app.home.AccountHeaderClickListener;
import app.home.AccountHeaderSelectionListener;
import app.home.fragment.HomeFragment;
import app.home.fragment.HomeView;
import app.home.pager.FragmentListPagerAdapter;
import app.home.yearview.YearsFragment;
import app.calendar.moreinfo.MoreInfoFragment;
import app.calendar.dialog.notification.NotificationDialog;
import app.billing.CalendarHelper;
import app.birthday.BirthdayDialogs;
import app.calendar.CalendarPrefs;
import app.drawer.MainDrawerBuilder;
import app.gallery.GalleryFragment;
import app.ui.base.BaseViewModel;
import app.util.LastLoginListener;
import app.util.TopicSubscriptionListener;
import app.util.helpers.AppHelper;
import util.date.DateUtils;
import calendar.ui.base.ViewPumpBaseActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.MaterialCommunityIcons;
import com.joanzapata.iconify.widget.IconTextView;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.materialdrawer.view.BezelImageView;
import com.velrobex.auth.YunoUser;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.activity.CalendarEventsActivity;
import com.velrobex.yunocalendar.datecalculator.activities.CalculateDurationActivity;
import com.velrobex.yunocalendar.eventbus.FinishActivityEvent;
import com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent;
import com.velrobex.yunocalendar.job.CheckReminderWorker;
import com.velrobex.yunocalendar.model.CalendarNotes;
import com.velrobex.yunocalendar.model.Region;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom;
import com.velrobex.yunocalendar.revamp.ui.holiday.MainHolidayActivity;
import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensActivity;
import com.velrobex.yunocalendar.revamp.ui.notes.NotesActivity;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;
import com.velrobex.yunocalendar.revamp.ui.splash.SplashActivity;

import dagger.android.DispatchingAndroidInjector;

import f.b.k.l_2;
import f.p.z;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import m.d.p_2;

import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.Period;
import org.joda.time.PeriodType;

import t.c.a.c_2;

public class MainActivity extends ViewPumpBaseActivity<MainNavigationBinding, HomeViewModel> implements MainView, h.a.c.a {

    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    public z.b viewModelFactory;

    public d drawerResult;
    public c.p.d.a drawer;

    public boolean showWelcome = false;

    public MainNavigationBinding mainBinding;
    public HomeFragment homeFragment;
    public YearsFragment calendarFragment;
    public MoreInfoFragment moreFragment;
    public GalleryFragment galleryFragment;
    public ExhibitionListFragment exhibitionsFragment;
    public BottomNavigationView bottomNavigation;

    public HomeViewModel viewModel;

    public ViewPager viewPager;
    public List<Fragment> fragments;
    public Calendar lastResumed;

    public MainDrawerBuilder drawerHelper;

    public IconTextView dateIconView;

    public boolean shownDialogCount;

    public int tabCount;
    public int homeTabIndex = -1;
    public int calendarTabIndex = -1;
    public int moreTabIndex = -1;
    public int galleryTabIndex = -1;
    public int exhibitionsTabIndex = -1;

    public int lastSelectedTab = -1;

    public int selectedTab;

    public int notificationDialogCount = 0;

    public l_2 dialog;
    public boolean updateRequested = false;

    public e_2 feedbackListener = new e_2() {
        @Override
        public void a() {
            AppHelper.logEvent(MainActivity.this, "Feedback", "Feedback via Email Client");
        }

        @Override
        public void b(final Throwable ex) {
            if (ex != null && !TextUtils.isEmpty(ex.toString())) {
                ex.toString();
                AppHelper.logEvent(MainActivity.this, "Feedback", "Feedback Anonymously Error: " + ex.toString());
            }
        }

        @Override
        public void c(final String sparkPostTransactionId) {
            AppHelper.logEvent(MainActivity.this, "Feedback", "Feedback Non-Anonymously Success: " + sparkPostTransactionId);
        }

        @Override
        public void d() {
            AppHelper.logEvent(MainActivity.this, "Feedback", "Feedback Anonymously Success");
        }

        @Override
        public void onError(final Throwable ex) {
            if (!TextUtils.isEmpty(ex.toString())) {
                ex.toString();
                AppHelper.logEvent(MainActivity.this, "Feedback", "Error: " + ex.toString());
            }
        }
    };

    public boolean canRefresh = true;

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public HomeViewModel createViewModel() {
        if (viewModel == null) {
            viewModel = e.a.a.a.a.i0(this, viewModelFactory).a(HomeViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5550 && data != null && resultCode == Activity.RESULT_OK) {
            final Bundle args = data.getExtras();
            final String sDate = args.getString("calCell", "");
            if (!TextUtils.isEmpty(sDate)) {
                final java.util.Date d = DateUtils.parseDate(sDate, "yyyyMMdd");
                final Calendar cal = DateUtils.toCalendar(d);
                InteractiveScreensActivity.z1(this, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1,
                        cal.get(Calendar.DAY_OF_MONTH), false, true);
            }
        } else if (requestCode == 5560 && data != null && resultCode == Activity.RESULT_OK) {
            final Bundle args = data.getExtras();
            final String sDate = args.getString("calCell", "");
            if (!TextUtils.isEmpty(sDate)) {
                final java.util.Date d = DateUtils.parseDate(sDate, "yyyyMMdd");
                final Calendar cal = DateUtils.toCalendar(d);
                InteractiveScreensActivity.z1(this, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1,
                        cal.get(Calendar.DAY_OF_MONTH), false, false);
            }
        } else if (requestCode == 5551 && data != null && resultCode == Activity.RESULT_OK) {
            int year = Calendar.getInstance().get(Calendar.YEAR);
            final Bundle args = data.getExtras();
            year = args.getInt("year", year);

            NotesActivity.z1(this, year, false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = this.binding;
        viewModel.payload = this;
        HomeViewModel model = createViewModel();
        model.calculateDurationTitle.p(model.getString(R.string.calculate_duration));
        model.setup();
        model.toolbarTitle.p(model.getString(R.string.toolbar_app_name));
        final Calendar cal = Calendar.getInstance();
        cal.get(Calendar.YEAR);
        model.payload.closeDrawer();
        e1(mainBinding.toolbar);
        Z0().n(false);

        BaseViewModel reminderModel = createViewModel();
        c.h.a.a.h_2.j().b("CheckReminderJobTag");
        CheckReminderWorker.schedulePeriodicWork(reminderModel.context);

        // Subscribe to the reminder topic of the current time zone and drop the previous one
        BaseViewModel fcmModel = createViewModel();
        String lastTopic = u0.S(fcmModel.context, "LastSubscribedReminderFcmTopicNameData");
        String topic = "reminder-android-" + TimeZone.getDefault().getOffset(new Date().getTime()) / 3600000;
        if (TextUtils.isEmpty(lastTopic) || !TextUtils.isEmpty(lastTopic) && !topic.equalsIgnoreCase(lastTopic)) {
            if (!TextUtils.isEmpty(lastTopic)) {
                FirebaseMessaging.a().c_4.m(new c.l.e.t.p_2(lastTopic));
            }
            Context fcmContext = fcmModel.context;
            c.l.b.b.p.g_2 subscribeTask = FirebaseMessaging.a().c_4.m(new q_2(topic));
            TopicSubscriptionListener subscriptionListener = new TopicSubscriptionListener(fcmContext, topic);
            ((d0) subscribeTask).b(c.l.b.b.p.i_2.a, subscriptionListener);
        }

        HomeViewModel badgeModel = createViewModel();
        CacheClearRunnable clearAction = new CacheClearRunnable(badgeModel);
        m.d.w.b.b.a(clearAction, "run is null");
        new m.d.w.e.a.b(clearAction).h(badgeModel.schedulerProvider.io()).c(badgeModel.schedulerProvider.ui()).d();

        if (!CalendarHelper.hasMigratedToRoom(this)) {
            final HomeViewModel migrateModel = createViewModel();
            ArrayList<CalendarNotes> oldNotes = CalendarHelper.getCalendarNotes();
            if (oldNotes == null) {
                u0.x0(migrateModel.context, "HasMigratedToCalendarNotesRoomData", true);
            } else {
                ArrayList<CalendarNotesRoom> roomNotes = new ArrayList<>();
                for (CalendarNotes notes : oldNotes) {
                    CalendarNotesRoom room = new CalendarNotesRoom();
                    room.id = notes.getUuid();
                    room.notes = notes.getNotes();
                    roomNotes.add(room);
                }
                ((CalendarRepository) migrateModel.dataManager).insertCalendarNotes(roomNotes)
                        .h(migrateModel.schedulerProvider.io())
                        .c(migrateModel.schedulerProvider.ui())
                        .f(() -> migrateModel.onNotesMigrated(), error -> migrateModel.onNotesMigrationFailed(error));
            }
        }

        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            final String message = bundle.getString("MAIN_ACTIVITY_MESSAGE");
            if (!TextUtils.isEmpty(message) && message.equalsIgnoreCase("CHANGED_LANGUAGE")) {
                getIntent().removeExtra("MAIN_ACTIVITY_MESSAGE");
                final Intent i = new Intent(this.context, SettingsActivity.class);
                i.putExtra("MAIN_ACTIVITY_MESSAGE", "CHANGED_LANGUAGE");
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                overridePendingTransition(0, 0);
                startActivity(i);
            } else if (!TextUtils.isEmpty(message) && message.equalsIgnoreCase("CHANGED_REGION")) {
                getIntent().removeExtra("MAIN_ACTIVITY_MESSAGE");
                final Intent i2 = new Intent(this.context, SettingsActivity.class);
                i2.putExtra("MAIN_ACTIVITY_MESSAGE", "CHANGED_REGION");
                i2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                overridePendingTransition(0, 0);
                startActivity(i2);
            } else if (!TextUtils.isEmpty(message) && message.equalsIgnoreCase("FIXED_CALENDAR_ERROR")) {
                getIntent().removeExtra("MAIN_ACTIVITY_MESSAGE");
                final Intent i3 = new Intent(this.context, SplashActivity.class);
                i3.putExtra("MAIN_ACTIVITY_MESSAGE", "FIXED_CALENDAR_ERROR");
                i3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                overridePendingTransition(0, 0);
                startActivity(i3);
                this.finish();
            } else if (!TextUtils.isEmpty(message) && message.equalsIgnoreCase("CHANGED_THEME")) {

                AppHelper.applyTheme(AppHelper.getTheme(this));

                getIntent().removeExtra("MAIN_ACTIVITY_MESSAGE");
                final Intent i3 = new Intent(this.context, SettingsActivity.class);
                i3.putExtra("MAIN_ACTIVITY_MESSAGE", "CHANGED_THEME");
                i3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                overridePendingTransition(0, 0);
                startActivity(i3);
            }
        }

        selectedTab = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getInt("selectedTab", 0);
        u0.z0(this, "selectedTab", -1);

        if (selectedTab > 0) {
            if (!isFinishing()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing()) {
                            binding.navigation.setSelectedItemId(selectedTab);
                            binding.pager.setCurrentItem(selectedTab);
                        }
                        selectedTab = 0;
                    }
                }, 1500L);
            } else {
                selectedTab = 0;
            }
        }

        this.dateIconView = (IconTextView) findViewById(R.id.icon_text_view_date);
        AppHelper.logScreen(MainActivity.this, "Home Screen");

        RelativeLayout layout = (RelativeLayout) findViewById(R.id.relative_layout_adview);
        loadBannerAd(layout, getString(R.string.home_banner_ad_unit_id));
        loadInterstitialAd(getString(R.string.exit_interstitial_ad_unit_id));

        u0.z0(this.context, "VERSION_NUMBER", 340);

        f_2 ratingDialog = new f_2(this.context, new c.s.c.a.g_2(5, 8, 5, new c.s.c.a.h_2() {
            @Override
            public void a(int stars) {
                AppHelper.logEvent(MainActivity.this, "Rating",
                        "Rated " + stars + " stars. Requesting for feedback.");
                Context feedbackContext = MainActivity.this.context;
                String apiKey = MainActivity.this.getString(R.string.sparkpost_api_key);
                String senderEmail = MainActivity.this.getString(R.string.sparkpost_sender_email);
                String senderName = MainActivity.this.getString(com.noelchew.sparkpostutil.library.R.string.app_name) + " User";
                String recipientEmail = MainActivity.this.getString(R.string.sparkpost_recipient_email);
                c.s.b.a.d.b(feedbackContext, apiKey, senderEmail, senderName, recipientEmail, stars,
                        MainActivity.this.feedbackListener, MainActivity.this.recaptchaSiteKey);
            }

            @Override
            public void b(int stars) {
                f_2.c(MainActivity.this.context);
                AppHelper.logEvent(MainActivity.this, "Rating",
                        "Rated " + stars + " stars. Navigating to Play Store.");
            }

            @Override
            public void c() {
                AppHelper.logEvent(MainActivity.this, "Rating", "Cancel");
            }

            @Override
            public void d() {
                AppHelper.logEvent(MainActivity.this, "Rating", "No, thanks");
            }
        }));

        c.p.d.b headerBuilder = new c.p.d.b();
        headerBuilder.q = this;
        headerBuilder.y = new c.p.d.x.d(R.color.colorAccent);
        headerBuilder.b(createDrawerProfile());
        headerBuilder.F = true;
        headerBuilder.J = new AccountHeaderClickListener(this);
        headerBuilder.K = new AccountHeaderSelectionListener(this);
        headerBuilder.M = false;
        headerBuilder.r = false;
        headerBuilder.x = true;
        headerBuilder.D = Boolean.FALSE;
        if (headerBuilder.N == null) {
            Activity headerActivity = headerBuilder.q;
            if (headerActivity == null) {
                throw new RuntimeException("please pass an activity first to use this call");
            }
            headerBuilder.N = headerActivity.getLayoutInflater().inflate(c.p.d.t_2.material_drawer_header, null, false);
        }
        headerBuilder.a_5 = headerBuilder.N.findViewById(s_2.material_drawer_account_header);
        int defaultHeaderHeight = headerBuilder.q.getResources()
                .getDimensionPixelSize(c.p.d.q_2.material_drawer_account_header_height);
        int statusBarHeight = u0.R(headerBuilder.q, true);
        int headerHeight;
        if (headerBuilder.r) {
            headerHeight = headerBuilder.q.getResources()
                    .getDimensionPixelSize(c.p.d.q_2.material_drawer_account_header_height_compact);
        } else {
            double screenWidth = u0.J(headerBuilder.q);
            headerHeight = (int) (screenWidth * 0.5625);
            if (Build.VERSION.SDK_INT < 19) {
                int reducedHeight = headerHeight - statusBarHeight;
                if (reducedHeight > defaultHeaderHeight - u0.m(8.0F, headerBuilder.q)) {
                    headerHeight = reducedHeight;
                }
            }
        }
        if (headerBuilder.x && Build.VERSION.SDK_INT >= 21) {
            View accountHeader = headerBuilder.a_5;
            accountHeader.setPadding(accountHeader.getPaddingLeft(), headerBuilder.a_5.getPaddingTop() + statusBarHeight,
                    headerBuilder.a_5.getPaddingRight(), headerBuilder.a_5.getPaddingBottom());
            if (headerBuilder.r) {
                headerHeight += statusBarHeight;
            } else if (headerHeight - statusBarHeight <= defaultHeaderHeight) {
                headerHeight = defaultHeaderHeight + statusBarHeight;
            }
        }
        View headerContainer = headerBuilder.N;
        if (headerContainer != null) {
            ViewGroup.LayoutParams layoutParams = headerContainer.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = headerHeight;
                headerBuilder.N.setLayoutParams(layoutParams);
            }
            View accountHeaderView = headerBuilder.N.findViewById(s_2.material_drawer_account_header);
            if (accountHeaderView != null) {
                ViewGroup.LayoutParams accountParams = accountHeaderView.getLayoutParams();
                accountParams.height = headerHeight;
                accountHeaderView.setLayoutParams(accountParams);
            }
            View backgroundView = headerBuilder.N.findViewById(s_2.material_drawer_account_header_background);
            if (backgroundView != null) {
                ViewGroup.LayoutParams backgroundParams = backgroundView.getLayoutParams();
                backgroundParams.height = headerHeight;
                backgroundView.setLayoutParams(backgroundParams);
            }
        }
        ImageView headerBackground = headerBuilder.b_3 =
                (ImageView) headerBuilder.N.findViewById(s_2.material_drawer_account_header_background);
        c.p.e.h.a.c(headerBuilder.y, headerBackground, "ACCOUNT_HEADER");
        ImageView.ScaleType scaleType = headerBuilder.z;
        if (scaleType != null) {
            headerBuilder.b_3.setScaleType(scaleType);
        }
        int selectionTextColor = c.p.d.x.b.b(null, headerBuilder.q, c.p.d.o_2.material_drawer_header_selection_text,
                c.p.d.p_2.material_drawer_header_selection_text);
        if (headerBuilder.r) {
            headerBuilder.d = headerBuilder.a_5;
        } else {
            headerBuilder.d = headerBuilder.N.findViewById(s_2.material_drawer_account_header_text_section);
        }
        Context themeContext = headerBuilder.q;
        TypedValue value = new TypedValue();
        themeContext.getTheme().resolveAttribute(c.p.e.a.selectableItemBackground, value, true);
        headerBuilder.p = value.resourceId;
        headerBuilder.f(headerBuilder.k, true);
        ImageView textSwitcher = headerBuilder.e =
                (ImageView) headerBuilder.N.findViewById(s_2.material_drawer_account_header_text_switcher);
        c.p.b.a dropDownIcon = new c.p.b.a(headerBuilder.q, c.p.d.y.a.a_2.mdf_arrow_drop_down);
        int dropDownSize = dropDownIcon.a_5.getResources()
                .getDimensionPixelSize(c.p.d.q_2.material_drawer_account_header_dropdown);
        dropDownIcon.c = dropDownSize;
        dropDownIcon.b = dropDownSize;
        dropDownIcon.setBounds(0, 0, dropDownSize, dropDownSize);
        dropDownIcon.invalidateSelf();
        dropDownIcon.j(dropDownIcon.a_5.getResources()
                .getDimensionPixelSize(c.p.d.q_2.material_drawer_account_header_dropdown_padding));
        dropDownIcon.c(selectionTextColor);
        textSwitcher.setImageDrawable(dropDownIcon);
        headerBuilder.c_4 = (BezelImageView) headerBuilder.a_5.findViewById(s_2.material_drawer_account_header_current);
        headerBuilder.f_4 = (TextView) headerBuilder.a_5.findViewById(s_2.material_drawer_account_header_name);
        headerBuilder.g = (TextView) headerBuilder.a_5.findViewById(s_2.material_drawer_account_header_email);
        headerBuilder.f_4.setTextColor(selectionTextColor);
        headerBuilder.g.setTextColor(selectionTextColor);
        headerBuilder.h = (BezelImageView) headerBuilder.a_5.findViewById(s_2.material_drawer_account_header_small_first);
        headerBuilder.i = (BezelImageView) headerBuilder.a_5.findViewById(s_2.material_drawer_account_header_small_second);
        headerBuilder.j = (BezelImageView) headerBuilder.a_5.findViewById(s_2.material_drawer_account_header_small_third);
        headerBuilder.e();
        headerBuilder.d();
        d headerDrawer = headerBuilder.R;
        if (headerDrawer != null) {
            View headerView = headerBuilder.N;
            boolean showDivider = headerBuilder.v;
            boolean headerPadding = headerBuilder.w;
            headerDrawer.a.S.clear();
            if (showDivider) {
                n_2 headerAdapter = headerDrawer.a.S;
                c.p.d.z.m.a[] headerItems = new c.p.d.z.m.a[1];
                c.p.d.z.f_2 containerItem = new c.p.d.z.f_2();
                containerItem.m = headerView;
                containerItem.o = headerPadding;
                containerItem.l = null;
                containerItem.n = c.p.d.z.f_2.b.TOP;
                headerItems[0] = containerItem;
                headerAdapter.d(headerItems);
            } else {
                n_2 headerAdapter = headerDrawer.a.S;
                c.p.d.z.m.a[] headerItems = new c.p.d.z.m.a[1];
                c.p.d.z.f_2 containerItem = new c.p.d.z.f_2();
                containerItem.m = headerView;
                containerItem.o = headerPadding;
                containerItem.l = null;
                containerItem.n = c.p.d.z.f_2.b.NONE;
                headerItems[0] = containerItem;
                headerAdapter.d(headerItems);
            }
            ViewGroup slider = headerDrawer.a.P;
            slider.setPadding(slider.getPaddingLeft(), 0, headerDrawer.a.P.getPaddingRight(), headerDrawer.a.P.getPaddingBottom());
        }
        headerBuilder.q = null;
        drawer = new c.p.d.a(headerBuilder);

        MainDrawerBuilder newDrawerHelper = new MainDrawerBuilder();
        drawerHelper = newDrawerHelper;
        newDrawerHelper.f_4 = (ViewGroup) findViewById(android.R.id.content);
        newDrawerHelper.d_4 = this;
        newDrawerHelper.e = new LinearLayoutManager(1, false);
        m_2 drawerBuilder = drawerHelper;
        drawerBuilder.i = mainBinding.toolbar;
        drawerBuilder.u = drawer;
        drawerBuilder.v = false;
        drawerBuilder.g0 = true;
        c.p.d.z.m.a[] topItems = new c.p.d.z.m.a[2];
        c.p.d.z.i_2 calendarEventsItem = new c.p.d.z.i_2();
        calendarEventsItem.a_5 = 2L;
        calendarEventsItem.y(new IconDrawable(this.context, MaterialCommunityIcons.mdi_calendar).actionBarSize()
                .colorRes(R.color.button_blue));
        calendarEventsItem.z(R.string.calendar_events);
        calendarEventsItem.e = false;
        topItems[0] = calendarEventsItem;
        c.p.d.z.i_2 holidaysItem = new c.p.d.z.i_2();
        holidaysItem.a_5 = 3L;
        holidaysItem.y(new IconDrawable(this.context, MaterialCommunityIcons.mdi_beach).actionBarSize()
                .colorRes(R.color.button_orange));
        holidaysItem.z(R.string.view_festivals_n_holidays);
        holidaysItem.e = false;
        topItems[1] = holidaysItem;
        drawerBuilder.T.d(topItems);
        if (CalendarHelper.getLanguage(this).contains("zh")) {
            c.p.d.z.m.a[] almanacItems = new c.p.d.z.m.a[1];
            c.p.d.z.i_2 almanacItem = new c.p.d.z.i_2();
            almanacItem.a_5 = 4L;
            almanacItem.y(new IconDrawable(this.context, MaterialCommunityIcons.mdi_calendar_text).actionBarSize()
                    .colorRes(R.color.yuno_lunar_red));
            almanacItem.z(R.string.almanac);
            almanacItem.e = false;
            almanacItems[0] = almanacItem;
            drawerHelper.T.d(almanacItems);
        }
        c.p.d.z.m.a[] notesItems = new c.p.d.z.m.a[1];
        c.p.d.z.i_2 notesItem = new c.p.d.z.i_2();
        notesItem.a_5 = 6L;
        notesItem.y(new IconDrawable(this.context, MaterialCommunityIcons.mdi_note_text).actionBarSize()
                .colorRes(R.color.colorPrimary));
        notesItem.z(R.string.notes_title);
        notesItem.e = false;
        notesItems[0] = notesItem;
        drawerHelper.T.d(notesItems);
        c.p.d.z.m.a[] flightItems = new c.p.d.z.m.a[1];
        c.p.d.z.i_2 flightItem = new c.p.d.z.i_2();
        flightItem.a_5 = 7L;
        flightItem.y(new IconDrawable(this.context, MaterialCommunityIcons.mdi_airplane).actionBarSize()
                .colorRes(R.color.button_blue_pressed));
        flightItem.z(R.string.flight_search_menu_title);
        flightItem.e = false;
        flightItems[0] = flightItem;
        drawerHelper.T.d(flightItems);
        c.p.d.z.m.a[] dateToolItems = new c.p.d.z.m.a[2];
        c.p.d.z.l_2 dateToolsSection = new c.p.d.z.l_2();
        dateToolsSection.m = true;
        dateToolsSection.l = new c.p.d.x.e_2(R.string.date_tools);
        dateToolItems[0] = dateToolsSection;
        c.p.d.z.i_2 durationItem = new c.p.d.z.i_2();
        durationItem.a_5 = 8L;
        durationItem.y(new IconDrawable(this.context, MaterialCommunityIcons.mdi_calendar_clock).actionBarSize()
                .colorRes(R.color.button_teal));
        durationItem.z(R.string.calculate_duration);
        durationItem.e = false;
        dateToolItems[1] = durationItem;
        drawerHelper.T.d(dateToolItems);
        c.p.d.z.m.a[] dividerItems = {new c.p.d.z.g_2()};
        drawerHelper.T.d(dividerItems);
        c.p.d.z.m.a[] gameItems = new c.p.d.z.m.a[1];
        c.p.d.z.i_2 gameItem = new c.p.d.z.i_2();
        gameItem.a_5 = 12L;
        gameItem.y(new IconDrawable(this.context, MaterialCommunityIcons.mdi_gamepad_variant).actionBarSize()
                .colorRes(R.color.button_red));
        gameItem.z(R.string.game_2048);
        gameItem.e = false;
        gameItems[0] = gameItem;
        drawerHelper.T.d(gameItems);
        c.p.d.z.m.a[] settingsItems = new c.p.d.z.m.a[1];
        c.p.d.z.i_2 settingsItem = new c.p.d.z.i_2();
        settingsItem.a_5 = 99L;
        settingsItem.y(new IconDrawable(this.context, MaterialCommunityIcons.mdi_settings).actionBarSize().color(-7829368));
        settingsItem.z(R.string.action_settings);
        settingsItem.e = false;
        settingsItems[0] = settingsItem;
        if (drawerHelper.Y == null) {
            drawerHelper.Y = new ArrayList<>();
        }
        Collections.addAll(drawerHelper.Y, settingsItems);
        drawerHelper.C = true;
        drawerHelper.O = -1L;
        drawerHelper.d0 = new MainDrawerListener(this);

        d previousDrawer = drawerResult;
        boolean wasOpen;
        if (previousDrawer != null) {
            wasOpen = previousDrawer.b();
            drawerResult.a();
        } else {
            wasOpen = false;
        }
        d newDrawer = drawerResult = drawerHelper.d();
        if (wasOpen) {
            newDrawer.d();
        }

        if (bundle != null) {
            String title = bundle.getString("title");
            String body = bundle.getString("body");
            String imageUrl = bundle.getString("imageUrl");
            String websiteUrl = bundle.getString("websiteUrl");
            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(body)) {
                if (TextUtils.isEmpty(imageUrl) && TextUtils.isEmpty(websiteUrl)) {
                    l_2.a messageBuilder = new l_2.a(this.context);
                    AlertController.b params = messageBuilder.a;
                    params.f = title;
                    params.h = body;
                    params.o = false;
                    messageBuilder.g(R.string.ok, null);
                    DialogInterface.OnDismissListener messageDismissListener = new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            createViewModel().checkForUpdates();
                        }
                    };
                    messageBuilder.a.q = messageDismissListener;
                    messageBuilder.a().show();
                } else {
                    NotificationDialog.show(++notificationDialogCount, U0(), title, body, imageUrl, websiteUrl,
                            new NotificationDialog.Listener() {});
                }
                getIntent().removeExtra("title");
                getIntent().removeExtra("body");
                getIntent().removeExtra("imageUrl");
                getIntent().removeExtra("websiteUrl");
                return;
            }
            createViewModel().versionCheckDone = bundle.getBoolean("isFromSplashScreen", false);
        }

        boolean shouldShowRating;
        if (!ratingDialog.d) {
            int launchCount = ratingDialog.c_4;
            c.s.c.a.g_2 ratingConfig = ratingDialog.f;
            if (launchCount < ratingConfig.b) {
                long interval = ratingConfig.a * 24 * 60 * 60 * 1000L;
                if (new Date().getTime() - ratingDialog.b.getTime() < interval
                        || new Date().getTime() - ratingDialog.e.getTime() < interval) {
                    shouldShowRating = false;
                } else {
                    shouldShowRating = true;
                }
            } else {
                shouldShowRating = true;
            }
        } else {
            shouldShowRating = false;
        }
        if (shouldShowRating) {
            ratingDialog.e(ratingDialog.a_5);
            createViewModel().versionCheckDone = false;
        } else {
            createViewModel().checkForUpdates();
        }
    }

    @Override
    public void updateTitle() {
        final String[] rwegions = getResources().getStringArray(R.array.array_regions_include_all);

        final AlertDialog.Builder selectBuilder =
                new AlertDialog.Builder(context, 5).setTitle(R.string.select_region)
                        .setItems(rwegions, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface pDialog, final int pWhich) {
                                final String[] regionIds =
                                        MainActivity.this.getResources().getStringArray(R.array.array_regions_id_include_all);
                                final Region oldRegion = CalendarHelper.getSavedRegion(MainActivity.this.context);
                                final Region newRegion = Region.regionStringKeyToRegion(regionIds[pWhich]);

                                if (oldRegion.getId() != newRegion.getId()) {
                                    HomeViewModel regionModel = MainActivity.this.createViewModel();
                                    u0.B0(regionModel.context, "regionToShowDataKey", newRegion.toJson());
                                    regionModel.payload.trackEvent("Changed Region (Main Activity)",
                                            "Changed to " + newRegion.getName(regionModel.context));
                                    regionModel.payload.showToast(R.string.calendar_updated);
                                    CalendarCache.clear();
                                    Region savedRegion = CalendarHelper.getSavedRegion(regionModel.context);
                                    regionModel.regionKey.p(savedRegion.getRegionKey());
                                    regionModel.payload.refreshList();
                                }
                            }
                        });
        final AlertDialog selectDialog = selectBuilder.create();
        selectDialog.show();
    }

    @Override
    public void closeDrawer() {

        if (viewPager == null) {

            viewPager = mainBinding.pager;

            this.homeFragment = new HomeFragment();
            this.calendarFragment = new YearsFragment();
            fragments = new ArrayList<Fragment>();

            fragments.add(homeFragment);
            homeTabIndex = tabCount;
            tabCount++;

            fragments.add(calendarFragment);
            calendarTabIndex = tabCount;

            viewPager.setAdapter(new FragmentListPagerAdapter(U0(), fragments));

            viewPager.setOffscreenPageLimit(fragments.size());

            viewPager.b(new MainTabPageListener(this));
        }

        if (this.bottomNavigation == null) {
            final List<Integer> faList = new ArrayList<Integer>();
            faList.add(R.string.tab_home);
            faList.add(R.string.tab_calendars);

            faList.add(R.string.tab_more_info);
            faList.add(R.string.tab_gallery);
            faList.add(R.string.tab_exhibitions);

            faList.add(R.string.tab_menu);

            faList.add(R.drawable.ic_twotone_home_24px);
            faList.add(R.drawable.ic_twotone_date_range_24px);

            faList.add(R.drawable.ic_twotone_list_alt_24px);
            faList.add(R.drawable.ic_twotone_collections_24px);
            faList.add(R.drawable.ic_twotone_local_activity_24px);

            faList.add(R.drawable.ic_twotone_menu_24px);

            this.bottomNavigation = this.mainBinding.navigation;
            this.bottomNavigation.getMenu().add(0, 0, 0, this.getString(R.string.tab_home)).setIcon(R.drawable.ic_twotone_home_24px);
            this.bottomNavigation.getMenu().add(0, 1, 0, this.getString(R.string.tab_calendars)).setIcon(R.drawable.ic_twotone_date_range_24px);
            bottomNavigation.setOnNavigationItemSelectedListener(new NavigationReselectListener(this));

            try {
                final Typeface font = Typeface.createFromAsset(this.context.getAssets(),
                        "fonts/product-sans/Product-Sans-Regular.ttf");

                for (int i = 0; i < bottomNavigation.getChildCount(); i++) {
                    final View v = bottomNavigation.getChildAt(i);

                    if (v instanceof c.l.b.c.o.d) {
                        final c.l.b.c.o.d vg = (c.l.b.c.o.d) v;

                        for (int j = 0; j < vg.getChildCount(); j++) {
                            final View innerM = vg.getChildAt(j);
                            View smallLabel = innerM.findViewById(R.id.smallLabel);
                            if (smallLabel instanceof TextView) {
                                ((TextView) smallLabel).setTypeface(font);
                            }
                            final View largeLabel = innerM.findViewById(R.id.largeLabel);
                            if (largeLabel instanceof TextView) {
                                ((TextView) largeLabel).setTypeface(font);
                            }
                        }
                    }
                }
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void refreshDrawerProfile() {
        final c.p.d.a currentDrawer = this.drawer;
        final c.p.d.z.b newProfileSetting = createDrawerProfile();
        long identifier = newProfileSetting.b();
        int index = -1;
        if (currentDrawer.a.O != null && identifier != -1L) {
            for (int i = 0; i < currentDrawer.a.O.size(); i++) {
                if (currentDrawer.a.O.get(i) != null && currentDrawer.a.O.get(i).b() == identifier) {
                    index = i;
                    break;
                }
            }
        }
        if (index > -1) {
            ((List) currentDrawer.a.O).set(index, newProfileSetting);
            c.p.d.b header = currentDrawer.a;
            header.e();
            header.d();
            if (header.o) {
                header.c();
            }
        }
    }

    public final j_2 createDrawerProfile() {
        GoogleMaterial.a cakeIcon = GoogleMaterial.a.gmd_cake;
        if (hasBirthday(this)) {
            j_2 profileDrawerItem = new j_2();
            profileDrawerItem.x(getString(R.string.drawer_birthday) + ": " + BirthdayDialogs.getBirthdayString(this.context));
            profileDrawerItem.a_5 = 0L;
            StringBuilder ageBuilder = new StringBuilder().append(getString(R.string.drawer_age)).append(": ");
            Context context = this.context;
            Date birthday = CalendarHelper.getBirthday(context);
            Calendar birthCalendar = Calendar.getInstance();
            if (birthday == null) {
                birthCalendar.set(1900, 0, 1);
            } else {
                birthCalendar.setTime(birthday);
            }
            Period period = new Period(birthCalendar.getTimeInMillis(), Calendar.getInstance().getTimeInMillis(),
                    PeriodType.yearMonthDayTime());
            String years = String.valueOf(period.getYears());
            String yearsText = period.getYears() == 1
                    ? years + " " + context.getString(R.string.date_calculator_year)
                    : years + " " + context.getString(R.string.years);
            String months = String.valueOf(period.getMonths());
            String monthsText = period.getMonths() == 1
                    ? months + " " + context.getString(R.string.month)
                    : months + " " + context.getString(R.string.months);
            String days = String.valueOf(period.getDays());
            String daysText = period.getDays() == 1
                    ? days + " " + context.getString(R.string.day)
                    : days + " " + context.getString(R.string.days);
            ArrayList<String> ageParts = new ArrayList<>();
            if (period.getYears() > 0) {
                ageParts.add(yearsText);
            }
            if (period.getMonths() > 0) {
                ageParts.add(monthsText);
            }
            if (period.getDays() > 0) {
                ageParts.add(daysText);
            }
            String ageText = "";
            for (String part : ageParts) {
                ageText = ageText + part + " ";
            }
            profileDrawerItem.w(ageBuilder.append(ageText.trim()).toString());
            c.p.b.a icon = new c.p.b.a(this.context, cakeIcon);
            icon.d(R.color.accent);
            icon.b(android.R.color.white);
            icon.l(56);
            icon.i(8);
            profileDrawerItem.m = new c.p.d.x.d(icon);
            return profileDrawerItem;
        }
        j_2 profileDrawerItem = new j_2();
        profileDrawerItem.x(getString(R.string.drawer_age) + "? " + getString(R.string.drawer_birthday) + "?");
        profileDrawerItem.w(getString(R.string.drawer_setup_now));
        profileDrawerItem.a_5 = 0L;
        c.p.b.a icon = new c.p.b.a(this.context, cakeIcon);
        icon.d(R.color.accent);
        icon.b(android.R.color.white);
        icon.l(56);
        icon.i(8);
        profileDrawerItem.m = new c.p.d.x.d(icon);
        return profileDrawerItem;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!this.isFinishing()) {
            final boolean askedAboutReminderSettings = u0.z(context, "ASKED_ABOUT_REMINDER_SETTINGS", false);
            if (!askedAboutReminderSettings) {
                u0.x0(context, "ASKED_ABOUT_REMINDER_SETTINGS", true);
                u0.F0(context,
                        R.string.reminder_dialog_intro_title,
                        R.string.reminder_dialog_intro_description,
                        R.string.reminder_dialog_intro_yes,
                        R.string.reminder_dialog_intro_no,
                        new ReminderYesClickListener(MainActivity.this),
                        new ReminderNoClickListener(MainActivity.this));
            }
        }
        this.lastResumed = Calendar.getInstance();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                HomeViewModel titleModel = MainActivity.this.createViewModel();
                Calendar.getInstance().get(Calendar.YEAR);
                String appName = titleModel.getString(com.noelchew.sparkpostutil.library.R.string.app_name);
                titleModel.title.p(appName);
                titleModel.isLoading.p(Boolean.FALSE);
            }
        }, 100L);

        if (this.homeFragment != null && this.homeFragment.presenter != null) {
            BaseViewModel presenter = this.homeFragment.presenter;
            ((HomeView) presenter.payload).onHostResumed();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!c_2.b().f(this)) {
            c_2.b().l(this);
        }
    }

    @Override
    public void onStop() {
        if (c_2.b().f(this)) {
            c_2.b().n(this);
        }
        super.onStop();
    }

    @Override
    public h.a.a<Fragment> r0() {
        return fragmentInjector;
    }

    @Override
    public void showMessage() {
        if (!isFinishing()) {
            u0.K(context, reviewListener);
        }
    }

    @Override
    public void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @t.c.a.l_2
    public void onEvent(final FinishActivityEvent event) {
        if (event.getActivityName().equalsIgnoreCase(MainActivity.class.getSimpleName())) {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            Intent i = new Intent(this.context, SettingsActivity.class);
            startActivity(i);
            return true;
        } else if (id == R.id.menu_share) {
            u0.F0(this.context,
                    R.string.share_dialog_title,
                    R.string.share_dialog_message,
                    R.string.yes,
                    R.string.no,
                    new ShareClickListener(this),
                    null);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (this.drawerResult != null && this.drawerResult.b()) {
            this.drawerResult.a();
        } else {
            final HomeViewModel backModel = createViewModel();
            if (backModel.progressVisible.b) {
                backModel.payload.showLoading();
            } else {
                backModel.payload.refreshEvents();

                backModel.compositeDisposable.b(p_2.m(500L, TimeUnit.MILLISECONDS)
                        .l(backModel.schedulerProvider.io())
                        .i(backModel.schedulerProvider.ui())
                        .j(tick -> backModel.onBackPressTimeout(tick), m.d.w.b.a.d));
            }
        }
    }

    @Override
    public void closeActivity() {
        if (true != createViewModel().progressVisible.b) {
            createViewModel().progressVisible.b = true;
            createViewModel().progressVisible.m();
        }
    }

    @Override
    public void finishView() {
        if (this.drawerResult != null) {
            this.drawerResult.d();
        }
    }

    @Override
    public void openDatePicker() {
        if (this.isFinishing()) return;

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        final l_2.a alertDialogBuilder = new l_2.a(this.context);
        alertDialogBuilder.i(R.string.new_version_available);
        alertDialogBuilder.c(R.string.download_new_version_question);

        alertDialogBuilder.g(R.string.update_now, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                AppHelper.logEvent(MainActivity.this, "Update App", "Clicked on Update at Main Screen Prompt");
                updateRequested = true;
                CalendarHelper.openAppStoreListing(context);
            }
        });
        alertDialogBuilder.d(R.string.update_later, null);

        DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!updateRequested && createViewModel().versionCheckDone) {
                    createViewModel();
                }
            }
        };
        alertDialogBuilder.a.q = onDismissListener;

        this.dialog = alertDialogBuilder.k();
    }

    @Override
    public void refreshEvents() {
        if (getAuthHelper().isSignedIn(this)) {
            onSignedIn();
        } else {
            if (true != createViewModel().progressVisible.b) {
                createViewModel().progressVisible.b = true;
                createViewModel().progressVisible.m();
            }
        }
    }

    @Override
    public void refreshList() {
        if (this.homeFragment != null) {
            this.homeFragment.presenter.payload.refreshCalendar();
        } else {
            final Intent intent = new Intent(this.context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            overridePendingTransition(0, 0);
            this.finish();
            overridePendingTransition(0, 0);
            this.startActivity(intent);
        }
    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void hideEmptyState() {
        if (this.calendarFragment != null && this.bottomNavigation != null) {
            if (calendarTabIndex >= 0) {
                this.viewPager.setCurrentItem(calendarTabIndex);
                this.lastSelectedTab = calendarTabIndex;
            }
        }
    }

    @Override
    public void showLoading() {
        this.finish();
    }

    @Override
    public void hideProgress() {
        final Calendar cal = Calendar.getInstance();
        InteractiveScreensActivity.y1(this.context, cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH) + 1,
                cal.get(Calendar.DAY_OF_MONTH), false);
    }

    @Override
    public void showError() {
        String website = this.context.getString(R.string.app_landing_page_website);
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(website));
        startActivity(browserIntent);
    }

    @Override
    public void showDialog() {
        final Intent intent = new Intent(this.context, SettingsActivity.class);
        startActivity(intent);
    }

    @Override
    public void showProgress2() {
        startActivity(new Intent(this.context, CalculateDurationActivity.class));
    }

    @Override
    public void restoreState() {
        startActivity(new Intent(this.context, MainHolidayActivity.class));
    }

    @Override
    public void onUserChanged(YunoUser firebaseUser) {
        if (null == firebaseUser) {
            this.refreshDrawerProfile();
        } else {

            final YunoUser yunoUser = firebaseUser;
            yunoUser.setPushNotificationDeviceId(u0.S(this, "fcmTokenKey"));

            final Context context = this.context;

            final DateFormat dfI = new SimpleDateFormat("yyyyMMdd_HH");
            final DateFormat dfId = new SimpleDateFormat("yyyyMMdd");
            final Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(yunoUser.getLastLogin());
            final String id = dfI.format(cal.getTime());
            final String year = String.valueOf(cal.get(Calendar.YEAR));
            final String dateKey = dfId.format(cal.getTime());
            c.l.e.k.g_2.a().b(context.getString(R.string.users_node))
                    .b(context.getString(R.string.users_last_login_node_main))
                    .b(yunoUser.getId()).a(new LastLoginListener(id, context, year, dateKey, yunoUser));

            if (!TextUtils.isEmpty(yunoUser.getBirthday())) {
                yunoUser.getBirthday();
            }

            if (this.showWelcome) {
                this.showWelcome = false;
                BirthdayDialogs.showBirthdayPicker(this.context, U0(), new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        MainActivity.this.updateUserViews();
                        MainActivity.this.refreshDrawerProfile();
                    }
                });
            } else {
                updateUserViews();
                refreshDrawerProfile();
            }
        }
    }

    @t.c.a.l_2(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final UpdateDrawerHeaderEvent pEvent) {
        c_2 eventBus = c_2.b();

        synchronized (eventBus.c_4) {
            final Class<?> eventClass = pEvent.getClass();
            if (pEvent.equals(eventBus.c_4.get(eventClass))) {
                eventBus.c_4.remove(eventClass);
            }
        }

        refreshDrawerProfile();
    }

    public c.s.e.b reviewListener = new c.s.e.b() {
        @Override
        public void a() {
            final HomeViewModel reviewModel = MainActivity.this.createViewModel();
            reviewModel.compositeDisposable.b(m.d.b.b(() -> reviewModel.refreshInteractiveScreens())
                    .h(reviewModel.schedulerProvider.io())
                    .c(reviewModel.schedulerProvider.ui())
                    .d());
            CalendarPrefs.eventIconFlag = "";
            final Intent i = new Intent(MainActivity.this.context, CalendarEventsActivity.class);
            MainActivity.this.startActivity(i);
        }

        @Override
        public void b() {

        }
    };
}
