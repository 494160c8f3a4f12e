/*
 * Runs the app's main screen. A bound HomeViewModel has this activity as its payload and calls
 * back through the MainView methods, so most of those methods are entry points that start other
 * screens, show dialogs or switch the tab pager. onCreate does the start-up work in a fixed order:
 * view model setup, a one-time build of the pager and bottom navigation, reminder scheduling, a
 * push topic per UTC offset, migration of old notes, forwarding of settings messages, tab restore,
 * ads, the rating prompt and the navigation drawer. It ends with either a push-message dialog or
 * an update check. createViewModel caches a single HomeViewModel, so every local "model" variable
 * refers to the same object. EventBus delivers finish and refresh events only between onStart and
 * onStop.
 */
package com.velrobex.yunocalendar.revamp.ui.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.util.AdHelper;
import app.feedback.FeedbackCallback;
import app.feedback.FeedbackDialogs;
import app.support.rating.core.AppRater;
import app.support.rating.core.AppRaterConfig;
import app.support.rating.core.AppRaterListener;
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
import app.solbetro.GalleryFragment;
import app.ui.base.BaseViewModel;
import app.calendar.util.UserProfileListener;
import app.calendar.util.LastTopicSaver;
import app.ads.ui.AdsManager;
import util.date.DateUtils;
import calendar.ui.base.ViewPumpBaseActivity;

import com.evernote.android.job.JobManager;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.MaterialCommunityIcons;
import com.joanzapata.iconify.widget.IconTextView;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.ProfileDrawerItem;
import com.mikepenz.materialdrawer.model.SectionDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.velrobex.auth.YunoUser;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.activity.CalendarEventsActivity;
import com.velrobex.yunocalendar.datecalculator.activities.CalculateDurationActivity;
import com.velrobex.yunocalendar.eventbus.FinishActivityEvent;
import com.velrobex.yunocalendar.eventbus.HomeScreenSettingsEvent;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.completable.CompletableFromAction;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.Period;
import org.joda.time.PeriodType;

/**
 * Implements MainView so that the view model, the drawer and tab listeners, and the dialog
 * listeners can drive this screen. Implements HasSupportFragmentInjector so that Dagger injects
 * the hosted fragments from fragmentInjector.
 */
public class MainActivity extends ViewPumpBaseActivity<MainNavigationBinding, HomeViewModel> implements MainView, HasSupportFragmentInjector {

    /**
     * Returned as-is by supportFragmentInjector; nothing in this class assigns it.
     */
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * Passed to ViewModelProvider only the first time createViewModel finds viewModel null;
     * nothing in this class assigns it.
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * The built navigation drawer. onBackPressed closes it, finishView opens it, and the drawer
     * section of onCreate replaces it while keeping its open state.
     */
    public Drawer drawerResult;
    /**
     * The drawer's account header, which holds a single profile entry. refreshDrawerProfile swaps
     * that entry for a freshly built one.
     */
    public AccountHeader drawer;

    /**
     * When true, the next non-null onUserChanged shows the birthday picker once and then clears
     * this flag.
     */
    public boolean showWelcome = false;

    public MainNavigationBinding mainBinding;
    /**
     * Set by closeDrawer. refreshList and the home-screen settings event check it for null before
     * using its presenter.
     */
    public HomeFragment homeFragment;
    public YearsFragment calendarFragment;
    public MoreInfoFragment moreFragment;
    public GalleryFragment galleryFragment;
    public ExhibitionListFragment exhibitionsFragment;
    public BottomNavigationView bottomNavigation;

    /**
     * Cached by createViewModel; every view model lookup in this class returns this one instance.
     */
    public HomeViewModel viewModel;

    /**
     * Stays null until closeDrawer first runs. That null check is what makes the pager setup
     * happen only once.
     */
    public ViewPager viewPager;
    public List<Fragment> fragments;
    /**
     * Reset to the current time on every onResume.
     */
    public Calendar lastResumed;

    /**
     * Kept as a field so the builder that produced drawerResult stays reachable after onCreate.
     */
    public DrawerBuilder drawerHelper;

    public IconTextView dateIconView;

    public boolean shownDialogCount;

    /**
     * Counts pages while closeDrawer adds them; each tab index field below takes the count at the
     * moment its page is added.
     */
    public int tabCount;
    /**
     * -1 until closeDrawer assigns the tab indices. After that the order is home 0, calendars 1,
     * more info 2, gallery 3 and exhibitions 4. hideEmptyState relies on the -1 to skip switching
     * before the pager exists.
     */
    public int homeTabIndex = -1;
    public int calendarTabIndex = -1;
    public int moreTabIndex = -1;
    public int galleryTabIndex = -1;
    public int exhibitionsTabIndex = -1;

    /**
     * Written by hideEmptyState when it moves the pager to the calendars tab.
     */
    public int lastSelectedTab = -1;

    /**
     * The tab restored in onCreate. It is read from preferences, applied after a 1500 ms delay,
     * and then set back to 0.
     */
    public int selectedTab;

    /**
     * Pre-incremented before each NotificationDialog.show4 call, so every push dialog gets a new
     * number, starting at 1.
     */
    public int notificationDialogCount = 0;

    /**
     * The update prompt built by openDatePicker. openDatePicker dismisses the previous one before
     * showing a new one, and onDestroy dismisses it so no window outlives the activity.
     */
    public androidx.appcompat.app.AlertDialog dialog;
    /**
     * Set when the user taps "update now" in openDatePicker's dialog; that dialog's dismiss
     * listener reads it.
     */
    public boolean updateRequested = false;

    /**
     * Handed to the rating feedback dialog in onCreate. Each outcome is reported through
     * AdsManager.notifyAdOpened under the category "Feedback", with a label naming the outcome
     * and, where there is one, the error text or transaction id.
     */
    public FeedbackCallback feedbackListener = new FeedbackCallback() {
        @Override
        public void onComplete() {
            AdsManager.notifyAdOpened(MainActivity.this, "Feedback", "Feedback via Email Client");
        }

        @Override
        public void onFailure(final Throwable ex) {
            // A null or blank throwable is not reported at all.
            if (ex != null && !TextUtils.isEmpty(ex.toString())) {
                ex.toString();
                AdsManager.notifyAdOpened(MainActivity.this, "Feedback", "Feedback Anonymously Error: " + ex.toString());
            }
        }

        @Override
        public void onEmailSent(final String sparkPostTransactionId) {
            AdsManager.notifyAdOpened(MainActivity.this, "Feedback", "Feedback Non-Anonymously Success: " + sparkPostTransactionId);
        }

        @Override
        public void onSent() {
            AdsManager.notifyAdOpened(MainActivity.this, "Feedback", "Feedback Anonymously Success");
        }

        @Override
        public void onError(final Throwable ex) {
            if (!TextUtils.isEmpty(ex.toString())) {
                ex.toString();
                AdsManager.notifyAdOpened(MainActivity.this, "Feedback", "Error: " + ex.toString());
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
            viewModel = new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data must be non-null and the result RESULT_OK before the extras are read.
        if (requestCode == 5550 && data != null && resultCode == Activity.RESULT_OK) {
            final Bundle args = data.getExtras();
            final String sDate = args.getString("calCell", "");
            // A missing or empty "calCell" value falls back to "" and opens nothing.
            if (!TextUtils.isEmpty(sDate)) {
                final java.util.Date d = DateUtils.parseDate(sDate, "yyyyMMdd");
                final Calendar cal = DateUtils.toCalendar(d);
                // Calendar.MONTH counts from 0, so one is added: a March cell gives MONTH 2 and
                // passes 3.
                InteractiveScreensActivity.startWithDateAndSource(this, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1,
                        cal.get(Calendar.DAY_OF_MONTH), false, true);
            }
        } else if (requestCode == 5560 && data != null && resultCode == Activity.RESULT_OK) {
            final Bundle args = data.getExtras();
            final String sDate = args.getString("calCell", "");
            if (!TextUtils.isEmpty(sDate)) {
                final java.util.Date d = DateUtils.parseDate(sDate, "yyyyMMdd");
                final Calendar cal = DateUtils.toCalendar(d);
                InteractiveScreensActivity.startWithDateAndSource(this, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1,
                        cal.get(Calendar.DAY_OF_MONTH), false, false);
            }
        } else if (requestCode == 5551 && data != null && resultCode == Activity.RESULT_OK) {
            // When the result has no "year" extra, the current year is used.
            int year = Calendar.getInstance().get(Calendar.YEAR);
            final Bundle args = data.getExtras();
            year = args.getInt("year", year);

            NotesActivity.start(this, year, false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = this.binding;
        // Points the view model's payload at this activity, so payload calls from the view model
        // land in the MainView methods below. createViewModel on the next line returns this same
        // instance whenever the field is already set.
        viewModel.payload = this;
        HomeViewModel model = createViewModel();
        model.calculateDurationTitle.set(model.getString(R.string.calculate_duration));
        model.setup();
        model.toolbarTitle.set(model.getString(R.string.toolbar_app_name));
        final Calendar cal = Calendar.getInstance();
        cal.get(Calendar.YEAR);
        // payload is this activity, so this call runs closeDrawer below, which creates the tab
        // pager and the bottom navigation on first use.
        model.payload.closeDrawer();
        setSupportActionBar(mainBinding.toolbar);
        // Only the action bar's own title text is hidden; the toolbar stays installed as the
        // action bar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        BaseViewModel reminderModel = createViewModel();
        // Cancels every Evernote JobManager job under this tag before enqueuing the periodic
        // CheckReminderWorker, so reminder checks are scheduled only through the worker.
        JobManager.instance().cancelAllForTag("CheckReminderJobTag");
        CheckReminderWorker.enqueueUniquePeriodicWork(reminderModel.context);

        // Subscribe to the reminder topic of the current time zone and drop the previous one
        BaseViewModel fcmModel = createViewModel();
        String lastTopic = AdHelper.getStringPref(fcmModel.context, "LastSubscribedReminderFcmTopicNameData");
        // The current UTC offset, including daylight saving, is divided by 3600000 using integer
        // division, which truncates toward zero. For example, UTC+5:30 is 19800000 ms, which gives
        // 5 and the topic "reminder-android-5". UTC-3:30 gives -3 and the topic
        // "reminder-android--3".
        String topic = "reminder-android-" + TimeZone.getDefault().getOffset(new Date().getTime()) / 3600000;
        // This condition reduces to: nothing is saved yet, or the saved topic differs from the new
        // one, ignoring case. In both cases the old topic, if any, is left before the new one is
        // joined. When the topic is unchanged, nothing is sent.
        if (TextUtils.isEmpty(lastTopic) || !TextUtils.isEmpty(lastTopic) && !topic.equalsIgnoreCase(lastTopic)) {
            if (!TextUtils.isEmpty(lastTopic)) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(lastTopic);
            }
            Context fcmContext = fcmModel.context;
            Task<Void> subscribeTask = FirebaseMessaging.getInstance().subscribeToTopic(topic);
            LastTopicSaver subscriptionListener = new LastTopicSaver(fcmContext, topic);
            // LastTopicSaver receives the subscribe result on the main thread, together with the
            // context and the new topic name.
            subscribeTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, subscriptionListener);
        }

        HomeViewModel badgeModel = createViewModel();
        CacheClearRunnable clearAction = new CacheClearRunnable(badgeModel);
        ObjectHelper.requireNonNull(clearAction, "run is null");
        // Runs CacheClearRunnable on the IO scheduler and observes on the main scheduler. The bare
        // subscribe() attaches no callbacks, so nothing here waits for it or sees its outcome.
        new CompletableFromAction(clearAction).subscribeOn(badgeModel.schedulerProvider.getIoScheduler()).observeOn(badgeModel.schedulerProvider.getMainScheduler()).subscribe();

        // Copies notes from the old store into Room once. A null list only sets the migration
        // flag. Otherwise each note's uuid and text become a CalendarNotesRoom row, and mergeNotes
        // runs on IO; success goes to onNotesMigrated and failure to onNotesMigrationFailed. An
        // empty but non-null list still reaches mergeNotes.
        if (!CalendarHelper.hasMigratedToRoom(this)) {
            final HomeViewModel migrateModel = createViewModel();
            ArrayList<CalendarNotes> oldNotes = CalendarHelper.getAllCalendarNotes();
            if (oldNotes == null) {
                AdHelper.putBooleanPref(migrateModel.context, "HasMigratedToCalendarNotesRoomData", true);
            } else {
                ArrayList<CalendarNotesRoom> roomNotes = new ArrayList<>();
                for (CalendarNotes notes : oldNotes) {
                    CalendarNotesRoom room = new CalendarNotesRoom();
                    room.id = notes.getUuid();
                    room.notes = notes.getNotes();
                    roomNotes.add(room);
                }
                ((CalendarRepository) migrateModel.dataManager).mergeNotes(roomNotes)
                        .subscribeOn(migrateModel.schedulerProvider.getIoScheduler())
                        .observeOn(migrateModel.schedulerProvider.getMainScheduler())
                        .subscribe(() -> migrateModel.onNotesMigrated(), error -> migrateModel.onNotesMigrationFailed(error));
            }
        }

        // Forwards a message from the launching intent, compared case-insensitively.
        // CHANGED_LANGUAGE, CHANGED_REGION and CHANGED_THEME reopen SettingsActivity with the same
        // message. FIXED_CALENDAR_ERROR goes to SplashActivity and finishes this activity. Any
        // other value, or no value, falls through.
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            final String message = bundle.getString("MAIN_ACTIVITY_MESSAGE");
            if (!TextUtils.isEmpty(message) && message.equalsIgnoreCase("CHANGED_LANGUAGE")) {
                // Removing the extra before starting the next screen means a later read of this
                // activity's intent does not forward the message a second time.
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

                // The saved theme is applied before SettingsActivity is started with the
                // CHANGED_THEME message.
                AdsManager.applyTheme(AdsManager.getThemeSetting(this));

                getIntent().removeExtra("MAIN_ACTIVITY_MESSAGE");
                final Intent i3 = new Intent(this.context, SettingsActivity.class);
                i3.putExtra("MAIN_ACTIVITY_MESSAGE", "CHANGED_THEME");
                i3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                overridePendingTransition(0, 0);
                startActivity(i3);
            }
        }

        // Reads the tab saved under "selectedTab", then writes -1 under that key through AdHelper.
        // Only a value above 0 triggers a restore, since 0 is already the home tab.
        selectedTab = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getInt("selectedTab", 0);
        AdHelper.putIntPref(this, "selectedTab", -1);

        if (selectedTab > 0) {
            if (!isFinishing()) {
                // The switch waits 1500 ms and rechecks isFinishing, because the activity can
                // finish during the wait. The same number goes to both setSelectedItemId and
                // setCurrentItem, which works because closeDrawer gives each navigation item an id
                // equal to its page index. A saved 2, for example, selects "more info" and page 2.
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
        AdsManager.notifyAdClosed(MainActivity.this, "Home Screen");

        RelativeLayout layout = (RelativeLayout) findViewById(R.id.relative_layout_adview);
        // Fills the ad container with the home banner and preloads the exit interstitial through
        // the base activity's helpers.
        loadBannerAd(layout, getString(R.string.home_banner_ad_unit_id));
        loadInterstitialAd(getString(R.string.exit_interstitial_ad_unit_id));

        AdHelper.putIntPref(this.context, "VERSION_NUMBER", 340);

        // The rating listener's callbacks: a low rating logs the star count and opens the feedback
        // dialog, using sender and recipient settings from string resources and feedbackListener
        // for the result. A good rating opens the Play Store listing. "Later" and "never" are only
        // logged. Whether the dialog is shown at all is decided near the end of onCreate.
        AppRater ratingDialog = new AppRater(this.context, new AppRaterConfig(5, 8, 5, new AppRaterListener() {
            @Override
            public void onLowRating(int stars) {
                AdsManager.notifyAdOpened(MainActivity.this, "Rating",
                        "Rated " + stars + " stars. Requesting for feedback.");
                Context feedbackContext = MainActivity.this.context;
                String apiKey = MainActivity.this.getString(R.string.sparkpost_api_key);
                String senderEmail = MainActivity.this.getString(R.string.sparkpost_sender_email);
                String senderName = MainActivity.this.getString(R.string.app_name) + " User";
                String recipientEmail = MainActivity.this.getString(R.string.sparkpost_recipient_email);
                FeedbackDialogs.showRatingFeedbackDialog(feedbackContext, apiKey, senderEmail, senderName, recipientEmail, stars,
                        MainActivity.this.feedbackListener, MainActivity.this.progressDialog);
            }

            @Override
            public void onGoodRating(int stars) {
                AppRater.openPlayStore(MainActivity.this.context);
                AdsManager.notifyAdOpened(MainActivity.this, "Rating",
                        "Rated " + stars + " stars. Navigating to Play Store.");
            }

            @Override
            public void onLater() {
                AdsManager.notifyAdOpened(MainActivity.this, "Rating", "Cancel");
            }

            @Override
            public void onNever() {
                AdsManager.notifyAdOpened(MainActivity.this, "Rating", "No, thanks");
            }
        }));

        // The header holds one profile from createDrawerProfile. Taps on the profile image and on
        // the selection view go to the two listener classes. The profile list is disabled, so the
        // header never expands into account switching.
        AccountHeaderBuilder headerBuilder = new AccountHeaderBuilder();
        headerBuilder.withActivity(this);
        headerBuilder.withHeaderBackground(R.color.colorAccent);
        headerBuilder.addProfiles(createDrawerProfile());
        headerBuilder.withProfileImagesClickable(true);
        headerBuilder.withOnAccountHeaderProfileImageListener(new AccountHeaderClickListener(this));
        headerBuilder.withOnAccountHeaderSelectionViewClickListener(new AccountHeaderSelectionListener(this));
        headerBuilder.withSelectionListEnabled(false);
        headerBuilder.withCompactStyle(false);
        headerBuilder.withTranslucentStatusBar(true);
        headerBuilder.withCloseDrawerOnProfileListClick(false);
        drawer = headerBuilder.build();

        // The drawer items carry identifiers that the click listener receives: 2 calendar events,
        // 3 holidays, 4 almanac, 5 solar terms, 6 notes, 7 flights, 8 duration calculator under a
        // "date tools" section, 12 the 2048 game, and 99 settings. Settings is sticky at the
        // bottom. Every item is non-selectable, so taps leave no highlight.
        DrawerBuilder newDrawerHelper = new DrawerBuilder();
        drawerHelper = newDrawerHelper;
        newDrawerHelper.withActivity(this);
        DrawerBuilder drawerBuilder = drawerHelper;
        drawerBuilder.withToolbar(mainBinding.toolbar);
        drawerBuilder.withAccountHeader(drawer, false);
        drawerBuilder.withShowDrawerOnFirstLaunch(true);
        IDrawerItem[] topItems = new IDrawerItem[2];
        PrimaryDrawerItem calendarEventsItem = new PrimaryDrawerItem();
        calendarEventsItem.withIdentifier(2L);
        calendarEventsItem.withIcon(new IconDrawable(this.context, MaterialCommunityIcons.mdi_calendar).actionBarSize()
                .colorRes(R.color.button_blue));
        calendarEventsItem.withName(R.string.calendar_events);
        calendarEventsItem.withSelectable(false);
        topItems[0] = calendarEventsItem;
        PrimaryDrawerItem holidaysItem = new PrimaryDrawerItem();
        holidaysItem.withIdentifier(3L);
        holidaysItem.withIcon(new IconDrawable(this.context, MaterialCommunityIcons.mdi_beach).actionBarSize()
                .colorRes(R.color.button_orange));
        holidaysItem.withName(R.string.view_festivals_n_holidays);
        holidaysItem.withSelectable(false);
        topItems[1] = holidaysItem;
        drawerBuilder.addDrawerItems(topItems);
        // A substring test, so any preferred language string containing "zh" (such as a
        // region-qualified Chinese code) adds the almanac item between holidays and solar terms.
        if (CalendarHelper.getPreferredLanguage(this).contains("zh")) {
            IDrawerItem[] almanacItems = new IDrawerItem[1];
            PrimaryDrawerItem almanacItem = new PrimaryDrawerItem();
            almanacItem.withIdentifier(4L);
            almanacItem.withIcon(new IconDrawable(this.context, MaterialCommunityIcons.mdi_calendar_text).actionBarSize()
                    .colorRes(R.color.yuno_lunar_red));
            almanacItem.withName(R.string.almanac);
            almanacItem.withSelectable(false);
            almanacItems[0] = almanacItem;
            drawerHelper.addDrawerItems(almanacItems);
        }
        IDrawerItem[] solarTermItems = new IDrawerItem[1];
        PrimaryDrawerItem solarTermItem = new PrimaryDrawerItem();
        solarTermItem.withIdentifier(5L);
        solarTermItem.withIcon(new IconDrawable(this.context, MaterialCommunityIcons.mdi_weather_sunny).actionBarSize()
                .colorRes(R.color.button_teal));
        solarTermItem.withName(R.string.solar_terms_title);
        solarTermItem.withSelectable(false);
        solarTermItems[0] = solarTermItem;
        drawerHelper.addDrawerItems(solarTermItems);
        IDrawerItem[] notesItems = new IDrawerItem[1];
        PrimaryDrawerItem notesItem = new PrimaryDrawerItem();
        notesItem.withIdentifier(6L);
        notesItem.withIcon(new IconDrawable(this.context, MaterialCommunityIcons.mdi_note_text).actionBarSize()
                .colorRes(R.color.colorPrimary));
        notesItem.withName(R.string.notes_title);
        notesItem.withSelectable(false);
        notesItems[0] = notesItem;
        drawerHelper.addDrawerItems(notesItems);
        IDrawerItem[] flightItems = new IDrawerItem[1];
        PrimaryDrawerItem flightItem = new PrimaryDrawerItem();
        flightItem.withIdentifier(7L);
        flightItem.withIcon(new IconDrawable(this.context, MaterialCommunityIcons.mdi_airplane).actionBarSize()
                .colorRes(R.color.button_blue_pressed));
        flightItem.withName(R.string.flight_search_menu_title);
        flightItem.withSelectable(false);
        flightItems[0] = flightItem;
        drawerHelper.addDrawerItems(flightItems);
        IDrawerItem[] dateToolItems = new IDrawerItem[2];
        SectionDrawerItem dateToolsSection = new SectionDrawerItem();
        dateToolsSection.withDivider(true);
        dateToolsSection.withName(R.string.date_tools);
        dateToolItems[0] = dateToolsSection;
        PrimaryDrawerItem durationItem = new PrimaryDrawerItem();
        durationItem.withIdentifier(8L);
        durationItem.withIcon(new IconDrawable(this.context, MaterialCommunityIcons.mdi_calendar_clock).actionBarSize()
                .colorRes(R.color.button_teal));
        durationItem.withName(R.string.calculate_duration);
        durationItem.withSelectable(false);
        dateToolItems[1] = durationItem;
        drawerHelper.addDrawerItems(dateToolItems);
        IDrawerItem[] dividerItems = {new DividerDrawerItem()};
        drawerHelper.addDrawerItems(dividerItems);
        IDrawerItem[] gameItems = new IDrawerItem[1];
        PrimaryDrawerItem gameItem = new PrimaryDrawerItem();
        gameItem.withIdentifier(12L);
        gameItem.withIcon(new IconDrawable(this.context, MaterialCommunityIcons.mdi_gamepad_variant).actionBarSize()
                .colorRes(R.color.button_red));
        gameItem.withName(R.string.game_2048);
        gameItem.withSelectable(false);
        gameItems[0] = gameItem;
        drawerHelper.addDrawerItems(gameItems);
        IDrawerItem[] settingsItems = new IDrawerItem[1];
        PrimaryDrawerItem settingsItem = new PrimaryDrawerItem();
        settingsItem.withIdentifier(99L);
        settingsItem.withIcon(new IconDrawable(this.context, MaterialCommunityIcons.mdi_settings).actionBarSize().color(-7829368));
        settingsItem.withName(R.string.action_settings);
        settingsItem.withSelectable(false);
        settingsItems[0] = settingsItem;
        drawerHelper.addStickyDrawerItems(settingsItems);
        drawerHelper.withHeaderPadding(true);
        // -1 selects no item when the drawer opens.
        drawerHelper.withSelectedItem(-1L);
        // MainDrawerListener gets this activity so its click handling can call back into the
        // screen.
        drawerHelper.withOnDrawerItemClickListener(new MainDrawerListener(this));

        // Building replaces drawerResult. When an earlier drawer exists, the code records whether
        // it was open, closes it, builds the new one, and reopens that one if needed, so the
        // visible state survives the swap. On a first create drawerResult is null, so the drawer
        // starts closed.
        Drawer previousDrawer = drawerResult;
        boolean wasOpen;
        if (previousDrawer != null) {
            wasOpen = previousDrawer.isDrawerOpen();
            drawerResult.closeDrawer();
        } else {
            wasOpen = false;
        }
        Drawer newDrawer = drawerResult = drawerHelper.build();
        if (wasOpen) {
            newDrawer.openDrawer();
        }

        // Shows a push message passed in the extras "title", "body", "imageUrl" and "websiteUrl".
        // Both title and body must be non-empty. With neither an image nor a website, a plain
        // non-cancelable dialog appears, and dismissing it runs checkForUpdates. Otherwise
        // NotificationDialog shows it with a no-op callback, so this branch runs no update check.
        // Either way the extras are removed and onCreate returns.
        if (bundle != null) {
            String title = bundle.getString("title");
            String body = bundle.getString("body");
            String imageUrl = bundle.getString("imageUrl");
            String websiteUrl = bundle.getString("websiteUrl");
            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(body)) {
                if (TextUtils.isEmpty(imageUrl) && TextUtils.isEmpty(websiteUrl)) {
                    androidx.appcompat.app.AlertDialog.Builder messageBuilder = new androidx.appcompat.app.AlertDialog.Builder(this.context);
                    messageBuilder.setTitle(title);
                    messageBuilder.setMessage(body);
                    messageBuilder.setCancelable(false);
                    messageBuilder.setPositiveButton(R.string.ok, null);
                    DialogInterface.OnDismissListener messageDismissListener = new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            createViewModel().checkForUpdates();
                        }
                    };
                    messageBuilder.setOnDismissListener(messageDismissListener);
                    messageBuilder.create().show();
                } else {
                    NotificationDialog.show4(++notificationDialogCount, getSupportFragmentManager(), title, body, imageUrl, websiteUrl,
                            () -> { });
                }
                getIntent().removeExtra("title");
                getIntent().removeExtra("body");
                getIntent().removeExtra("imageUrl");
                getIntent().removeExtra("websiteUrl");
                // Returning here skips the versionCheckDone assignment and the whole
                // rating-or-update decision below.
                return;
            }
            // versionCheckDone takes the "isFromSplashScreen" extra, or false when it is absent.
            createViewModel().versionCheckDone = bundle.getBoolean("isFromSplashScreen", false);
        }

        // No prompt once "never" is set. If the launch count has reached launchesUntilPrompt, the
        // prompt shows. Otherwise it shows only when both the first launch and the last "later"
        // are at least daysUntilPrompt days old. The interval is computed in milliseconds; for
        // example, 5 days is 5*24*60*60, or 432000, times 1000L, giving 432000000 ms.
        boolean shouldShowRating;
        if (!ratingDialog.never) {
            int launchCount = ratingDialog.launchCount;
            AppRaterConfig ratingConfig = ratingDialog.config;
            if (launchCount < ratingConfig.launchesUntilPrompt) {
                long interval = ratingConfig.daysUntilPrompt * 24 * 60 * 60 * 1000L;
                if (new Date().getTime() - ratingDialog.firstLaunch.getTime() < interval
                        || new Date().getTime() - ratingDialog.later.getTime() < interval) {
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
        // Only one of the two appears per create: the rating dialog, with versionCheckDone reset
        // to false, or the update check.
        if (shouldShowRating) {
            ratingDialog.show(ratingDialog.context);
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

                                // Regions are compared by id, not by object identity.
                                if (oldRegion.getId() != newRegion.getId()) {
                                    HomeViewModel regionModel = MainActivity.this.createViewModel();
                                    AdHelper.putStringPref(regionModel.context, "regionToShowDataKey", newRegion.toJson());
                                    regionModel.payload.trackEvent("Changed Region (Main Activity)",
                                            "Changed to " + newRegion.getName(regionModel.context));
                                    regionModel.payload.showToast(R.string.calendar_updated);
                                    CalendarCache.clearCache();
                                    Region savedRegion = CalendarHelper.getSavedRegion(regionModel.context);
                                    regionModel.regionKey.set(savedRegion.getRegionKey());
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
            tabCount++;

            this.moreFragment = new MoreInfoFragment();
            fragments.add(moreFragment);
            moreTabIndex = tabCount;
            tabCount++;

            this.galleryFragment = new GalleryFragment();
            fragments.add(galleryFragment);
            galleryTabIndex = tabCount;
            tabCount++;

            this.exhibitionsFragment = new ExhibitionListFragment();
            fragments.add(exhibitionsFragment);
            exhibitionsTabIndex = tabCount;

            viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments));

            // Setting the offscreen limit to the page count (5) keeps every tab fragment alive
            // rather than letting distant pages be destroyed.
            viewPager.setOffscreenPageLimit(fragments.size());

            // MainTabPageListener receives this activity and is notified on page changes.
            viewPager.addOnPageChangeListener(new MainTabPageListener(this));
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
            // Each item id equals its page index: 0 and 1 are written as literals, which match
            // homeTabIndex and calendarTabIndex because tabCount starts at 0. The restore in
            // onCreate and NavigationReselectListener can then treat item ids and page numbers as
            // one value.
            this.bottomNavigation.getMenu().add(0, 0, 0, this.getString(R.string.tab_home)).setIcon(R.drawable.ic_twotone_home_24px);
            this.bottomNavigation.getMenu().add(0, 1, 0, this.getString(R.string.tab_calendars)).setIcon(R.drawable.ic_twotone_date_range_24px);
            this.bottomNavigation.getMenu().add(0, moreTabIndex, 0, this.getString(R.string.tab_more_info)).setIcon(R.drawable.ic_twotone_list_alt_24px);
            this.bottomNavigation.getMenu().add(0, galleryTabIndex, 0, this.getString(R.string.tab_gallery)).setIcon(R.drawable.ic_twotone_collections_24px);
            this.bottomNavigation.getMenu().add(0, exhibitionsTabIndex, 0, this.getString(R.string.tab_exhibitions)).setIcon(R.drawable.ic_twotone_local_activity_24px);
            bottomNavigation.setOnNavigationItemSelectedListener(new NavigationReselectListener(this));

            // Applies the font asset to each item's small and large label. It walks the
            // BottomNavigationView children to the BottomNavigationMenuView and looks up the
            // smallLabel and largeLabel ids inside every item. Any exception, such as a missing
            // asset, is printed, and the labels keep their default font.
            try {
                final Typeface font = Typeface.createFromAsset(this.context.getAssets(),
                        "fonts/product-sans/Product-Sans-Regular.ttf");

                for (int i = 0; i < bottomNavigation.getChildCount(); i++) {
                    final View v = bottomNavigation.getChildAt(i);

                    if (v instanceof BottomNavigationMenuView) {
                        final BottomNavigationMenuView vg = (BottomNavigationMenuView) v;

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

    /**
     * Replaces the header profile with a fresh one from createDrawerProfile. Both carry identifier
     * 0, which is how the header matches the entry to update.
     */
    public final void refreshDrawerProfile() {
        final AccountHeader currentDrawer = this.drawer;
        final ProfileDrawerItem newProfileSetting = createDrawerProfile();
        currentDrawer.updateProfile(newProfileSetting);
    }

    /**
     * Builds the single header profile. With a birthday set, it shows the formatted birthday and
     * an age such as "2 years 1 day", taken from a year/month/day Period between the birthday and
     * now. Without one, it shows a "set up now" prompt. Both forms use the same cake icon and
     * identifier 0.
     */
    public final ProfileDrawerItem createDrawerProfile() {
        GoogleMaterial.Icon cakeIcon = GoogleMaterial.Icon.gmd_cake;
        if (hasBirthday(this)) {
            ProfileDrawerItem profileDrawerItem = new ProfileDrawerItem();
            profileDrawerItem.withName(getString(R.string.drawer_birthday) + ": " + BirthdayDialogs.formatBirthday(this.context));
            profileDrawerItem.withIdentifier(0L);
            StringBuilder ageBuilder = new StringBuilder().append(getString(R.string.drawer_age)).append(": ");
            Context context = this.context;
            Date birthday = CalendarHelper.getBirthday(context);
            Calendar birthCalendar = Calendar.getInstance();
            // A null birthday, even after hasBirthday passed, falls back to the first day of 1900
            // rather than failing.
            if (birthday == null) {
                birthCalendar.set(1900, 0, 1);
            } else {
                birthCalendar.setTime(birthday);
            }
            Period period = new Period(birthCalendar.getTimeInMillis(), Calendar.getInstance().getTimeInMillis(),
                    PeriodType.yearMonthDayTime());
            String years = String.valueOf(period.getYears());
            // The singular word is used only when the count is exactly 1, so 0 and 2 both take the
            // plural.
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
            // Only positive parts are listed. A birthday today, or one in the future where the
            // parts are negative, produces an empty age text, so the line reads just the age label
            // and ": ".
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
            // The parts are joined with spaces and trimmed at the end. The Period's hours and
            // smaller fields never appear.
            for (String part : ageParts) {
                ageText = ageText + part + " ";
            }
            profileDrawerItem.withEmail(ageBuilder.append(ageText.trim()).toString());
            IconicsDrawable icon = new IconicsDrawable(this.context, cakeIcon);
            icon.colorRes(R.color.accent);
            icon.backgroundColorRes(android.R.color.white);
            icon.sizeDp(56);
            icon.paddingDp(8);
            profileDrawerItem.withIcon(icon);
            return profileDrawerItem;
        }
        ProfileDrawerItem profileDrawerItem = new ProfileDrawerItem();
        profileDrawerItem.withName(getString(R.string.drawer_age) + "? " + getString(R.string.drawer_birthday) + "?");
        profileDrawerItem.withEmail(getString(R.string.drawer_setup_now));
        profileDrawerItem.withIdentifier(0L);
        IconicsDrawable icon = new IconicsDrawable(this.context, cakeIcon);
        icon.colorRes(R.color.accent);
        icon.backgroundColorRes(android.R.color.white);
        icon.sizeDp(56);
        icon.paddingDp(8);
        profileDrawerItem.withIcon(icon);
        return profileDrawerItem;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!this.isFinishing()) {
            final boolean askedAboutReminderSettings = AdHelper.getBooleanPref(context, "ASKED_ABOUT_REMINDER_SETTINGS", false);
            if (!askedAboutReminderSettings) {
                AdHelper.putBooleanPref(context, "ASKED_ABOUT_REMINDER_SETTINGS", true);
                AdHelper.showConfirmDialog(context,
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
                String appName = titleModel.getString(R.string.app_name);
                titleModel.title.set(appName);
                titleModel.isLoading.set(Boolean.FALSE);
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
        // EventBus throws when the same subscriber registers twice, hence the isRegistered guard.
        // Unregistering in onStop means non-sticky events posted while the activity is stopped are
        // lost; sticky ones are delivered again on the next register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void showMessage() {
        if (!isFinishing()) {
            AdHelper.requestCalendarPermission(context, reviewListener);
        }
    }

    @Override
    public void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(final FinishActivityEvent event) {
        if (event.getActivityName().equalsIgnoreCase(MainActivity.class.getSimpleName())) {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            Intent i = new Intent(this.context, SettingsActivity.class);
            startActivity(i);
            return true;
        } else if (id == R.id.menu_share) {
            AdHelper.showConfirmDialog(this.context,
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
        if (this.drawerResult != null && this.drawerResult.isDrawerOpen()) {
            this.drawerResult.closeDrawer();
        } else {
            final HomeViewModel backModel = createViewModel();
            if (backModel.progressVisible.get()) {
                backModel.payload.showLoading();
            } else {
                backModel.payload.refreshEvents();

                // The timer goes into the view model's compositeDisposable, so clearing that
                // container also cancels a pending timeout.
                backModel.compositeDisposable.add(Single.timer(500L, TimeUnit.MILLISECONDS)
                        .subscribeOn(backModel.schedulerProvider.getIoScheduler())
                        .observeOn(backModel.schedulerProvider.getMainScheduler())
                        .subscribe(tick -> backModel.onBackPressTimeout(tick), Functions.ON_ERROR_MISSING));
            }
        }
    }

    @Override
    public void closeActivity() {
        createViewModel().progressVisible.set(true);
    }

    @Override
    public void finishView() {
        if (this.drawerResult != null) {
            this.drawerResult.openDrawer();
        }
    }

    @Override
    public void openDatePicker() {
        if (this.isFinishing()) return;

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        final androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this.context);
        alertDialogBuilder.setTitle(R.string.new_version_available);
        alertDialogBuilder.setMessage(R.string.download_new_version_question);

        alertDialogBuilder.setPositiveButton(R.string.update_now, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                AdsManager.notifyAdOpened(MainActivity.this, "Update App", "Clicked on Update at Main Screen Prompt");
                updateRequested = true;
                CalendarHelper.openAppStoreListing(context);
            }
        });
        alertDialogBuilder.setNegativeButton(R.string.update_later, null);

        DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!updateRequested && createViewModel().versionCheckDone) {
                    createViewModel();
                }
            }
        };
        alertDialogBuilder.setOnDismissListener(onDismissListener);

        // The builder's show() returns the created dialog, which is kept so onDestroy and the next
        // call can dismiss it.
        this.dialog = alertDialogBuilder.show();
    }

    @Override
    public void refreshEvents() {
        if (getAuthHelper().isSignedIn(this)) {
            onSignedIn();
        } else {
            createViewModel().progressVisible.set(true);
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
        InteractiveScreensActivity.startWithDate(this.context, cal.get(Calendar.YEAR),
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
            yunoUser.setPushNotificationDeviceId(AdHelper.getStringPref(this, "fcmTokenKey"));

            final Context context = this.context;

            // Both formats use the device's default time zone. A last login at 14:05 yields an
            // hour key that ends "_14", and the day key has the same date without the hour.
            final DateFormat dfI = new SimpleDateFormat("yyyyMMdd_HH");
            final DateFormat dfId = new SimpleDateFormat("yyyyMMdd");
            final Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(yunoUser.getLastLogin());
            final String id = dfI.format(cal.getTime());
            final String year = String.valueOf(cal.get(Calendar.YEAR));
            final String dateKey = dfId.format(cal.getTime());
            FirebaseDatabase.getInstance().getReference(context.getString(R.string.users_node))
                    .child(context.getString(R.string.users_last_login_node_main))
                    .child(yunoUser.getId()).addListenerForSingleValueEvent(new UserProfileListener(id, context, year, dateKey, yunoUser));

            if (!TextUtils.isEmpty(yunoUser.getBirthday())) {
                yunoUser.getBirthday();
            }

            // The flag is cleared before the picker opens, so the picker shows at most once per
            // true value. The header and user views refresh only after the picker is dismissed.
            if (this.showWelcome) {
                this.showWelcome = false;
                BirthdayDialogs.showBirthdayPicker(this.context, getSupportFragmentManager(), new DialogInterface.OnDismissListener() {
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

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final UpdateDrawerHeaderEvent pEvent) {
        EventBus.getDefault().removeStickyEvent(pEvent);

        refreshDrawerProfile();
    }

    /**
     * Posted again, sticky, when the home screen settings close: the home tab loads its lists anew.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final HomeScreenSettingsEvent event) {
        // The sticky event is removed even when the home presenter is missing, so that refresh is
        // dropped rather than retried later.
        EventBus.getDefault().removeStickyEvent(event);
        if (this.homeFragment != null && this.homeFragment.presenter != null) {
            this.homeFragment.refreshCalendar();
        }
    }

    @Override
    public void trackEvent(String category, String label) {
        AdsManager.notifyAdOpened(this, category, label);
    }

    @Override
    public void refreshAds() {
        loadBannerAd((RelativeLayout) findViewById(R.id.relative_layout_adview), getString(R.string.home_banner_ad_unit_id));
    }

    @Override
    public void onButtonThirdClicked() {
        showLoading();
    }

    @Override
    public void sendSettings() {
        // sendSettingsEnabled stays false on this screen, so the binding never calls this.
    }

    /**
     * Answers the calendar permission request from showMessage. When granted,
     * refreshInteractiveScreens runs on the IO scheduler, tracked in the view model's
     * compositeDisposable. CalendarPrefs.eventIconFlag is then cleared and CalendarEventsActivity
     * opens. A denial does nothing.
     */
    public AdHelper.PermissionListener reviewListener = new AdHelper.PermissionListener() {
        @Override
        public void onGranted() {
            final HomeViewModel reviewModel = MainActivity.this.createViewModel();
            reviewModel.compositeDisposable.add(Completable.fromAction(() -> reviewModel.refreshInteractiveScreens())
                    .subscribeOn(reviewModel.schedulerProvider.getIoScheduler())
                    .observeOn(reviewModel.schedulerProvider.getMainScheduler())
                    .subscribe());
            CalendarPrefs.eventIconFlag = "";
            final Intent i = new Intent(MainActivity.this.context, CalendarEventsActivity.class);
            MainActivity.this.startActivity(i);
        }

        @Override
        public void onDenied() {

        }
    };
}
