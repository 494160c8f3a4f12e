/*
 * Wires the calendar app's object graph and injects its screens. The constructor runs initialize
 * once, building the shared providers from AppModule and the Application in dependency order;
 * every injector afterwards reads the same calendarRepositoryProvider and asks CalendarHelper for
 * the scheduler provider. MyApplication receives two dispatchers over a class-keyed map. When a
 * screen is injected, the dispatcher finds the provider under the screen's class, seeds and builds
 * a per-screen injector, and that injector fills the screen's fields with newly built presenters,
 * view models, adapters and layout managers. Activities with nested components receive a fragment
 * dispatcher of their own while they are being injected.
 */
package app.di.component;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.airport.adapter.AirportListAdapter;
import app.almanac.AlmanacViewModel;
import app.almanac.details.AlmanacDetailsFragment;
import app.almanac.details.AlmanacDetailsPresenter;
import app.almanac.details.AlmanacDetailsPresenterBase;
import app.almanac.display.AlmanacFragment;
import app.almanac.display.LunarDetailPresenter;
import app.almanac.display.AlmanacPresenterBase;
import app.billing.CalendarHelper;
import app.calendar.almanac.AlmanacJiAdapter;
import app.calendar.almanac.AlmanacYiAdapter;
import app.calendar.celldetails.CalCellDetailsDialog;
import app.calendar.celldetails.CalendarCellDetailsFragment;
import app.calendar.celldetails.CalendarCellDetailsViewModel;
import app.calendar.celldialog.CellDialogPresenter;
import app.calendar.data.airport.remote.AirportRemoteSourceFactory;
import app.calendar.data.prefs.LocalPreferencesFactory;
import app.calendar.daydetails.DayDetailsAdapter;
import app.calendar.dialog.notification.NotificationBase;
import app.calendar.dialog.notification.NotificationDialog;
import app.calendar.dialog.notification.NotificationViewModel;
import app.calendar.festdays.FestDayAdapter;
import app.calendar.gallery.LoadingViewModel;
import app.calendar.gallery.year.YearGalleryComponent;
import app.calendar.gallery.year.YearGalleryViewModel;
import app.calendar.gallery.year.adapter.GalleryAdapter;
import app.calendar.holidaylist.HolidayAdapter;
import app.calendar.main.revamp.ui.holiday.HolidayFilterPresenter;
import app.calendar.main.revamp.ui.holiday.list.HolidayFragment;
import app.calendar.main.revamp.ui.holiday.list.HolidayFragmentProvider;
import app.calendar.main.revamp.ui.holiday.list.HolidayViewModel;
import app.calendar.month.CalendarPlaceholder;
import app.calendar.month.MonthCalendarFragment;
import app.calendar.month.MonthFragmentBase;
import app.calendar.month.MonthViewModel;
import app.calendar.moreinfo.MoreInfoComponent;
import app.calendar.moreinfo.MoreInfoFragment;
import app.calendar.moreinfo.MoreInfoViewModel;
import app.calendar.repository.CalendarRepository;
import app.calendar.repository.CalendarRepositoryFactory;
import app.calendar.solarterm.viewmodel.SolarTermViewModel;
import app.di.AppModule;
import app.di.ApplicationFactory;
import app.di.CalligraphyFactory;
import app.di.ConfigFactory;
import app.di.DatabaseNameFactory;
import app.di.GsonFactory;
import app.di.PreferencesFactory;
import app.di.RepositoryFactory;
import app.di.RoomDatabaseFactory;
import app.di.SessionFactory;
import app.di.SettingsFactory;
import app.di.UseCaseFactory;
import app.exhibition.ui.ExhibitionListBase;
import app.exhibition.ui.ExhibitionListFragment;
import app.exhibition.ui.ExhibitionListViewModel;
import app.exhibition.ui.adapter.ExhibitionAdapter;
import app.fentavel.SchoolTermsFragment;
import app.fentavel.SchoolTermsFragmentBase;
import app.fentavel.SchoolTermsViewModel;
import app.home.fragment.HomeFragment;
import app.home.yearview.YearsBaseAdapter;
import app.home.yearview.YearsFragment;
import app.home.yearview.YearsPresenter;
import app.lunar.ui.ItemAdapter;
import app.notes.repository.NotesRepositoryFactory;
import app.notes.ui.NotesPresenter;
import app.obdatia.MainYearActionItemsBase;
import app.obdatia.MainYearActionItemsFragment;
import app.obdatia.MainYearActionItemsViewModel;
import app.obdatia.items.ActionItemAdapter;
import app.regioninfo.regionpicker.RegionPickerViewModel;
import app.regioninfo.zonepicker.ZonePickerViewModel;
import app.rx.schedulers.SchedulerProvider;
import app.settings.listeners.BackupPresenter;
import app.solarterm.data.SolarTermRemoteSourceFactory;
import app.solarterms.screen.SolarTermsPresenter;
import app.solbetro.GalleryBase;
import app.solbetro.GalleryPresenter;
import app.solnolix.ui.LongWeekendFragment;
import app.solnolix.ui.LongWeekendFragmentBase;
import app.solnolix.ui.LongWeekendPresenter;
import app.ui.activity.base.AirportSearchActivitySubcomponent;
import app.ui.activity.base.AlmanacActivitySubcomponent;
import app.ui.activity.base.FlightSearchActivitySubcomponent;
import app.ui.activity.base.InjectedSubcomponent;
import app.ui.activity.base.InteractiveScreensActivitySubcomponent;
import app.ui.activity.base.MainActivitySubcomponent;
import app.ui.activity.base.MainHolidayActivitySubcomponent;
import app.ui.activity.base.NotesActivitySubcomponent;
import app.ui.activity.base.PhotoViewPagerActivitySubcomponent;
import app.ui.activity.base.RegionPickerActivitySubcomponent;
import app.ui.activity.base.SettingsActivitySubcomponent;
import app.ui.activity.base.SolarTermsActivitySubcomponent;
import app.ui.activity.base.SplashActivitySubcomponent;
import app.ui.activity.base.ZonePickerActivitySubcomponent;
import app.viewmodel.InstanceViewModelFactory;

import azan.dialog.AzanDialogBase;
import azan.dialog.AzanDialogFragment;
import azan.dialog.AzanDialogPresenter;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.MyApplication;
import com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchActivity;
import com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacActivity;
import com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchActivity;
import com.velrobex.yunocalendar.revamp.ui.holiday.MainHolidayActivity;
import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensActivity;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunocalendar.revamp.ui.notes.NotesActivity;
import com.velrobex.yunocalendar.revamp.ui.photoviewpager.PhotoViewPagerActivity;
import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.regionpicker.RegionAdditionalInfoRegionPickerActivity;
import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker.RegionAdditionalInfoZonePickerActivity;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;
import com.velrobex.yunocalendar.revamp.ui.solarterm.SolarTermsActivity;
import com.velrobex.yunocalendar.revamp.ui.splash.SplashActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import injection.internal.DoubleCheck;
import injection.internal.InstanceProvider;

import io.github.inflationx.viewpump.ViewPump;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The application component, laid out as Dagger 2.23 generates it: the app-wide providers built
 * from AppModule, one builder and injector per activity, and for the activities that host injected
 * fragments a nested component with one builder and injector per fragment. The providers of this
 * package hand out the builders and pass null for their single unused argument. The map of a nested
 * component also holds every binding of this one. builder() and build() answer with the component's
 * declared types, SubcomponentBuilders.Builder and SubcomponentBuilders.
 */
public final class AppComponentImpl implements SubcomponentBuilders {

  /**
   * Raw providers, one per key of the top-level injector map, all created in initialize with this
   * component. Because they are raw, storing one in the wrong field still compiles, so the key a
   * field is put under in getMapOfClassOfAndProviderOfFactoryOf decides which screen it serves.
   */
  public Provider airportSearchActivityProvider;
  public Provider almanacActivityProvider;
  public Provider settingsActivityProvider;
  public Provider flightSearchActivityProvider;
  public Provider mainHolidayActivityProvider;
  /**
   * The only fragment key in the top-level map; it is what lets the application-wide fragment
   * dispatcher inject CalendarCellDetailsFragment.
   */
  public Provider calendarCellDetailsFragmentProvider;
  public Provider mainActivityProvider;
  public Provider notesActivityProvider;
  public Provider regionPickerActivityProvider;
  public Provider interactiveScreensActivityProvider;
  public Provider solarTermsActivityProvider;
  public Provider splashActivityProvider;
  public Provider zonePickerActivityProvider;
  public Provider photoViewPagerActivityProvider;

  /**
   * Kept after construction because getSchedulerProvider hands it to CalendarHelper on every call,
   * while the module-backed providers capture it once in initialize.
   */
  public final AppModule appModule;
  /**
   * Shared graph, filled by initialize. Most dependencies come in pairs: an ...ImplProvider built
   * from the concrete factory, and a second field that passes it with appModule to a module
   * factory and wraps the result in DoubleCheck.provider; the rest of the graph is built from the
   * wrapped one.
   */
  public Provider applicationProvider;
  public Provider contextProvider;
  public Provider databaseNameProvider;
  public Provider roomDatabaseProvider;
  public Provider notesRepositoryImplProvider;
  public Provider notesRepositoryProvider;
  public Provider gsonProvider;
  public Provider localPreferencesImplProvider;
  public Provider localPreferencesProvider;
  public Provider calendarDataRepositoryImplProvider;
  public Provider calendarDataRepositoryProvider;
  public Provider solarTermRemoteSourceImplProvider;
  public Provider solarTermRemoteSourceProvider;
  public Provider airportRemoteSourceImplProvider;
  public Provider airportRemoteSourceProvider;
  /**
   * calendarRepository2Provider builds the repository from seven shared providers;
   * calendarRepositoryProvider is its module-wrapped form and the one getCalendarRepository reads.
   */
  public Provider calendarRepository2Provider;
  public Provider calendarRepositoryProvider;
  public Provider viewPumpProvider;

  /**
   * The module is stored before initialize runs and is also passed into it, so the field and the
   * providers always refer to the same AppModule instance.
   */
  public AppComponentImpl(AppModule appModule, Application application) {
    this.appModule = appModule;
    initialize(appModule, application);
  }

  /**
   * Entry point for building the graph; the returned Builder must receive an Application before
   * build, or build throws.
   */
  public static SubcomponentBuilders.Builder builder() {
    return new Builder();
  }

  /**
   * Rebuilt from the current provider fields on every call, so each dispatcher and each nested
   * component gets its own copy. The expected size 14 matches the fourteen entries; nested
   * components start from this map and add their own keys.
   */
  public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(14)
        .put(AirportSearchActivity.class, (Provider) airportSearchActivityProvider)
        .put(AlmanacActivity.class, (Provider) almanacActivityProvider)
        .put(SettingsActivity.class, (Provider) settingsActivityProvider)
        .put(FlightSearchActivity.class, (Provider) flightSearchActivityProvider)
        .put(MainHolidayActivity.class, (Provider) mainHolidayActivityProvider)
        .put(CalendarCellDetailsFragment.class, (Provider) calendarCellDetailsFragmentProvider)
        .put(MainActivity.class, (Provider) mainActivityProvider)
        .put(NotesActivity.class, (Provider) notesActivityProvider)
        .put(RegionAdditionalInfoRegionPickerActivity.class, (Provider) regionPickerActivityProvider)
        .put(InteractiveScreensActivity.class, (Provider) interactiveScreensActivityProvider)
        .put(SolarTermsActivity.class, (Provider) solarTermsActivityProvider)
        .put(SplashActivity.class, (Provider) splashActivityProvider)
        .put(RegionAdditionalInfoZonePickerActivity.class, (Provider) zonePickerActivityProvider)
        .put(PhotoViewPagerActivity.class, (Provider) photoViewPagerActivityProvider)
        .build();
  }

  /**
   * The string-keyed map is empty, so lookup uses only the class map, and it matches the
   * instance's exact class: a subclass of a mapped screen finds no injector, and inject then
   * throws an IllegalArgumentException.
   */
  public DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Built over the same fourteen keys as the activity dispatcher, so at this level only
   * CalendarCellDetailsFragment resolves; the fragment keys of the four activities with nested
   * components live in the dispatchers those components build.
   */
  public DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Every injector reads the repository here. The cast is needed because the provider field is
   * raw, so a wrong binding in initialize would show up as a ClassCastException at this point, not
   * at compile time.
   */
  public CalendarRepository getCalendarRepository() {
    return (CalendarRepository) calendarRepositoryProvider.get();
  }

  /**
   * Calls CalendarHelper with the stored module on each request rather than going through a
   * provider field; whether two callers share one instance depends on that method.
   */
  public SchedulerProvider getSchedulerProvider() {
    return CalendarHelper.provideSettingsStore(appModule);
  }

  /**
   * Order matters: each constructor receives a field's current value, so every provider has to be
   * assigned after the providers it takes; moving a line above its dependencies hands the factory
   * a null. Example: roomDatabaseProvider needs databaseNameProvider and contextProvider, both set
   * on the lines just before it. The fourteen screen providers take only this component, so they
   * can go first.
   */
  public void initialize(AppModule appModule, Application application) {
    this.airportSearchActivityProvider = new AirportSearchActivityProvider(this);
    this.almanacActivityProvider = new AlmanacActivityProvider(this);
    // Stored in settingsActivityProvider, so it serves the SettingsActivity key whatever its class
    // name suggests.
    this.settingsActivityProvider = new AlmanacSubcomponentProvider(this);
    this.flightSearchActivityProvider = new FlightSearchActivityProvider(this);
    this.mainHolidayActivityProvider = new HolidayActivityProvider(this);
    // Serves the CalendarCellDetailsFragment key of the top-level map.
    this.calendarCellDetailsFragmentProvider = new InjectedSubcomponentProvider(this);
    this.mainActivityProvider = new MainActivityProvider(this);
    this.notesActivityProvider = new NotesActivityProvider(this);
    this.regionPickerActivityProvider = new RegionPickerActivityProvider(this);
    // Serves the InteractiveScreensActivity key.
    this.interactiveScreensActivityProvider = new ScreenSubcomponentProvider(this);
    this.solarTermsActivityProvider = new SolarTermsActivityProvider(this);
    this.splashActivityProvider = new SplashActivityProvider(this);
    this.zonePickerActivityProvider = new ZonePickerActivityProvider(this);
    // Serves the PhotoViewPagerActivity key.
    this.photoViewPagerActivityProvider = new ZonePickerSubcomponentProvider(this);
    // The Application given to the Builder is the root of the graph; contextProvider is derived
    // from it through AppModule.
    this.applicationProvider = new InstanceProvider(application);
    this.contextProvider = DoubleCheck.provider(new ApplicationFactory(appModule, applicationProvider));
    this.databaseNameProvider = DoubleCheck.provider(new DatabaseNameFactory(appModule));
    this.roomDatabaseProvider = DoubleCheck.provider(new RoomDatabaseFactory(appModule, databaseNameProvider, contextProvider));
    // In this class the concrete notes repository is reached only through notesRepositoryProvider
    // on the next line.
    this.notesRepositoryImplProvider = new NotesRepositoryFactory(roomDatabaseProvider);
    this.notesRepositoryProvider = DoubleCheck.provider(new ConfigFactory(appModule, notesRepositoryImplProvider));
    // One Gson provider feeds the local preferences, the calendar data repository and the main
    // calendar repository.
    this.gsonProvider = DoubleCheck.provider(new GsonFactory(appModule));
    this.localPreferencesImplProvider = new LocalPreferencesFactory(contextProvider, gsonProvider);
    this.localPreferencesProvider = DoubleCheck.provider(new RepositoryFactory(appModule, localPreferencesImplProvider));
    // Fully qualified because the imported CalendarRepositoryFactory is the
    // app.calendar.repository one used further down; the two are different classes that share a
    // simple name.
    this.calendarDataRepositoryImplProvider = new app.calendar.data.repository.CalendarRepositoryFactory(contextProvider, gsonProvider);
    this.calendarDataRepositoryProvider = DoubleCheck.provider(new SettingsFactory(appModule, calendarDataRepositoryImplProvider));
    this.solarTermRemoteSourceImplProvider = new SolarTermRemoteSourceFactory(contextProvider);
    this.solarTermRemoteSourceProvider = DoubleCheck.provider(new UseCaseFactory(appModule, solarTermRemoteSourceImplProvider));
    this.airportRemoteSourceImplProvider = new AirportRemoteSourceFactory(contextProvider);
    this.airportRemoteSourceProvider = DoubleCheck.provider(new SessionFactory(appModule, airportRemoteSourceImplProvider));
    // Arguments go positionally into the factory's constructor, so their order must match it:
    // context, notes, local preferences, Gson, calendar data, solar terms, airports. Because the
    // fields are raw Providers, swapping two of them still compiles and only fails when the
    // repository is built.
    this.calendarRepository2Provider = new CalendarRepositoryFactory(contextProvider, notesRepositoryProvider, localPreferencesProvider, gsonProvider, calendarDataRepositoryProvider, solarTermRemoteSourceProvider, airportRemoteSourceProvider);
    this.calendarRepositoryProvider = DoubleCheck.provider(new PreferencesFactory(appModule, calendarRepository2Provider));
    // Read during application injection into MyApplication.configManager.
    this.viewPumpProvider = DoubleCheck.provider(new CalligraphyFactory(appModule));
  }

  /**
   * Entry point for the application; the returned instance is dropped because the argument itself
   * is filled in.
   */
  public void inject(MyApplication application) {
    injectMyApplication(application);
  }

  /**
   * Builds two separate dispatcher objects, one per field, each over its own freshly built map.
   * Any screen injection that goes through these fields needs this to have run first, since before
   * then the fields hold no dispatcher from this component.
   */
  public MyApplication injectMyApplication(MyApplication instance) {
    instance.activityInjector = getDispatchingAndroidInjectorOfActivity();
    instance.fragmentInjector = getDispatchingAndroidInjectorOfFragment();
    // Cast without a compile-time check because viewPumpProvider is raw.
    instance.configManager = (ViewPump) viewPumpProvider.get();
    return instance;
  }

  /**
   * The outer inject methods are shared: nested components are inner classes and call them
   * directly, so a fragment injected through MainComponentImpl or SettingsComponentImpl gets the
   * same kinds of objects as one injected here. Each call builds a new presenter; only the
   * repository comes from a provider.
   */
  public YearsFragment injectYearsFragment(YearsFragment instance) {
    instance.presenter = new YearsPresenter(getCalendarRepository(), getSchedulerProvider());
    return instance;
  }

  /**
   * The view model is new for each injected fragment, and the adapter starts on an empty list that
   * is filled later.
   */
  public MainYearActionItemsFragment injectMainYearActionItemsFragment(MainYearActionItemsFragment instance) {
    instance.viewModel = new MainYearActionItemsViewModel(getCalendarRepository(), getSchedulerProvider());
    instance.adapter = new ActionItemAdapter(new ArrayList<>());
    // Fragment.getResources needs the fragment attached to a context and throws otherwise, so this
    // injection must run after attach. The span count comes from the
    // year_action_items_grid_item_per_row integer resource.
    instance.layoutManager = new GridLayoutManager(instance.getActivity(), instance.getResources().getInteger(R.integer.year_action_items_grid_item_per_row));
    return instance;
  }

  /**
   * No adapter field is set here; the list layout is built from the host activity.
   */
  public MoreInfoFragment injectMoreInfoFragment(MoreInfoFragment instance) {
    instance.viewModel = new MoreInfoViewModel(getCalendarRepository(), getSchedulerProvider());
    instance.layoutManager = new LinearLayoutManager(instance.getActivity());
    return instance;
  }

  /**
   * app.solbetro.GalleryFragment is written out in full to keep it apart from the year gallery
   * fragment in app.calendar.gallery.year.
   */
  public app.solbetro.GalleryFragment injectGalleryFragment(app.solbetro.GalleryFragment instance) {
    instance.presenter = new GalleryPresenter(getCalendarRepository(), getSchedulerProvider());
    return instance;
  }

  /**
   * Uses the same span count resource as the action items grid, so changing that integer changes
   * both grids.
   */
  public app.calendar.gallery.year.YearGalleryFragment injectYearGalleryFragment(app.calendar.gallery.year.YearGalleryFragment instance) {
    instance.viewModel = new YearGalleryViewModel(getCalendarRepository(), getSchedulerProvider());
    instance.adapter = new GalleryAdapter(new ArrayList<>());
    instance.layoutManager = new GridLayoutManager(instance.getActivity(), instance.getResources().getInteger(R.integer.year_action_items_grid_item_per_row));
    return instance;
  }

  /**
   * The ExhibitionListViewModel goes into the field named presenter; the adapter starts empty on a
   * vertical linear layout.
   */
  public ExhibitionListFragment injectExhibitionListFragment(ExhibitionListFragment instance) {
    instance.presenter = new ExhibitionListViewModel(getCalendarRepository(), getSchedulerProvider());
    instance.adapter = new ExhibitionAdapter(new ArrayList<>());
    instance.layoutManager = new LinearLayoutManager(instance.getActivity());
    return instance;
  }

  /**
   * Only the view model is injected; it gets the same repository and scheduler source as every
   * other screen.
   */
  public NotificationDialog injectNotificationDialog(NotificationDialog instance) {
    instance.viewModel = new NotificationViewModel(getCalendarRepository(), getSchedulerProvider());
    return instance;
  }

  /**
   * Uses app.home.fragment.HomeViewModel; MainActivity's factory wraps app.home.HomeViewModel, a
   * different class.
   */
  public HomeFragment injectHomeFragment(HomeFragment instance) {
    instance.presenter = new app.home.fragment.HomeViewModel(getCalendarRepository(), getSchedulerProvider());
    return instance;
  }

  /**
   * The placeholder is handed to both the cell adapter and the header adapter, so they share one
   * object. Every build of a month builder creates a new placeholder, which the injector keeps and
   * passes in on each inject. The repository is read twice, once for the view model and once for
   * the cell adapter.
   */
  public MonthCalendarFragment injectMonthCalendarFragment(MonthCalendarFragment instance, CalendarPlaceholder calendarPlaceholder) {
    instance.presenter = new MonthViewModel(getCalendarRepository(), getSchedulerProvider());
    instance.cellAdapter = CalendarHelper.provideCalendarAdapter(calendarPlaceholder, getCalendarRepository());
    instance.headerAdapter = CalendarHelper.provideSummaryAdapter(calendarPlaceholder);
    return instance;
  }

  /**
   * As on the month page, the header adapter is the calendar adapter built over the placeholder.
   * The four lists below all start empty and receive the Ji, Yi, FestDay and DayDetails adapters
   * under the field names shown.
   */
  public CalCellDetailsDialog injectCalCellDetailsDialog(CalCellDetailsDialog instance, CalendarPlaceholder calendarPlaceholder) {
    instance.viewModel2 = new CalendarCellDetailsViewModel(getCalendarRepository(), getSchedulerProvider());
    instance.headerAdapter = CalendarHelper.provideCalendarAdapter(calendarPlaceholder, getCalendarRepository());
    instance.noteAdapter = new AlmanacJiAdapter(new ArrayList<>());
    instance.holidayAdapter = new AlmanacYiAdapter(new ArrayList<>());
    instance.eventAdapter = new FestDayAdapter(new ArrayList<>());
    instance.calendarEventAdapter = new DayDetailsAdapter(new ArrayList<>());
    return instance;
  }

  /**
   * Same presenter wiring whether the prayer time dialog is shown over MainActivity or
   * InteractiveScreensActivity, since both nested components delegate here.
   */
  public AzanDialogFragment injectAzanDialogFragment(AzanDialogFragment instance) {
    instance.presenter = new AzanDialogPresenter(getCalendarRepository(), getSchedulerProvider());
    return instance;
  }

  /**
   * Only the presenter is injected; the long weekend fragment is registered only in
   * SettingsComponentImpl's map.
   */
  public LongWeekendFragment injectLongWeekendFragment(LongWeekendFragment instance) {
    instance.presenter = new LongWeekendPresenter(getCalendarRepository(), getSchedulerProvider());
    return instance;
  }

  /**
   * Registered only in SettingsComponentImpl's map, so school terms are injectable only under
   * InteractiveScreensActivity.
   */
  public SchoolTermsFragment injectSchoolTermsFragment(SchoolTermsFragment instance) {
    instance.viewModel = new SchoolTermsViewModel(getCalendarRepository(), getSchedulerProvider());
    return instance;
  }

  /**
   * The almanac day page's presenter is LunarDetailPresenter; the fragment is registered only
   * under AlmanacActivity.
   */
  public AlmanacFragment injectAlmanacFragment(AlmanacFragment instance) {
    instance.presenter = new LunarDetailPresenter(getCalendarRepository(), getSchedulerProvider());
    return instance;
  }

  /**
   * The details adapter starts empty; the presenter fills it after loading.
   */
  public AlmanacDetailsFragment injectAlmanacDetailsFragment(AlmanacDetailsFragment instance) {
    instance.presenter = new AlmanacDetailsPresenter(getCalendarRepository(), getSchedulerProvider());
    instance.adapter = new ItemAdapter(new ArrayList<>());
    return instance;
  }

  /**
   * The holiday list starts empty on a vertical linear layout built from the host activity;
   * registered only under MainHolidayActivity.
   */
  public HolidayFragment injectHolidayFragment(HolidayFragment instance) {
    instance.viewModel = new HolidayViewModel(getCalendarRepository(), getSchedulerProvider());
    instance.holidayAdapter = new HolidayAdapter(new ArrayList<>());
    instance.layoutManager = new LinearLayoutManager(instance.getActivity());
    return instance;
  }

  /**
   * Static, so it needs no component instance; it holds only the Application until build.
   */
  public static final class Builder implements SubcomponentBuilders.Builder {
    public Application application;

    public Builder application(Application application) {
      // A null fails right away with a NullPointerException from Preconditions.checkNotNull
      // instead of later at build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    public SubcomponentBuilders build() {
      // Throws IllegalStateException if application was never set. Each build makes a new
      // AppModule, so two builds give two independent graphs.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new AppComponentImpl(new AppModule(), application);
    }
  }

  /**
   * The activity builders share one pattern: the constructor argument is ignored, seedInstance
   * stores the non-null screen and replaces any earlier one, and build refuses to run without it.
   */
  public final class AirportSearchActivityBuilder extends AirportSearchActivitySubcomponent {
    public AirportSearchActivity seedInstance;

    public AirportSearchActivityBuilder(Object unused) {
    }

    @Override
    public void seedInstance(AirportSearchActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<AirportSearchActivity> build() {
      Preconditions.checkBuilderRequirement(seedInstance, AirportSearchActivity.class);
      // The seeded activity is handed to the injector, which does not keep it; inject works on
      // whatever instance it is given.
      return new AirportSearchActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * A fresh injector per build, with no state of its own.
   */
  public final class AirportSearchActivitySubcomponentImpl implements AndroidInjector<AirportSearchActivity> {
    public AirportSearchActivitySubcomponentImpl(AirportSearchActivity seedInstance) {
    }

    @Override
    public void inject(AirportSearchActivity arg0) {
      injectAirportSearchActivity(arg0);
    }

    /**
     * Sets the adapter and presenter directly on the activity instead of through a view model
     * factory. The presenter is the ui.airportsearch view model, a different class from the
     * ui.airport one used by flight search.
     */
    public AirportSearchActivity injectAirportSearchActivity(AirportSearchActivity instance) {
      instance.adapter = new AirportListAdapter(new ArrayList<>());
      instance.presenter = new ui.airportsearch.AirportSearchViewModel(getCalendarRepository(), getSchedulerProvider());
      return instance;
    }
  }

  /**
   * Builds AlmanacActivity's nested component, so the almanac's day pages and details dialog get a
   * dispatcher of their own.
   */
  public final class AlmanacActivityBuilder extends AlmanacActivitySubcomponent {
    public AlmanacActivity seedInstance;

    public AlmanacActivityBuilder(Object unused) {
    }

    @Override
    public void seedInstance(AlmanacActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<AlmanacActivity> build() {
      Preconditions.checkBuilderRequirement(seedInstance, AlmanacActivity.class);
      // RegionPickerComponentImpl is the almanac activity's component despite its name.
      return new RegionPickerComponentImpl(seedInstance);
    }
  }

  /**
   * Builds the settings screen's injector (the provider that reaches it is named after the almanac).
   */
  public final class AlmanacSubcomponentBuilder extends SettingsActivitySubcomponent {
    public SettingsActivity seedInstance;

    public AlmanacSubcomponentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(SettingsActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<SettingsActivity> build() {
      Preconditions.checkBuilderRequirement(seedInstance, SettingsActivity.class);
      // Creates the settings injector, which wires only a view model factory.
      return new SettingsActivitySubcomponentImpl(seedInstance);
    }
  }

  public final class SettingsActivitySubcomponentImpl implements AndroidInjector<SettingsActivity> {
    public SettingsActivitySubcomponentImpl(SettingsActivity seedInstance) {
    }

    @Override
    public void inject(SettingsActivity arg0) {
      injectSettingsActivity(arg0);
    }

    public SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      // BackupPresenter is built at injection and wrapped in the factory; the activity receives
      // the factory, not the presenter.
      instance.viewModelFactory = new InstanceViewModelFactory<>(new BackupPresenter(getCalendarRepository(), getSchedulerProvider()));
      return instance;
    }
  }

  /**
   * Builder for the flight search screen; a plain activity injector with no nested fragments.
   */
  public final class FlightSearchActivityBuilder extends FlightSearchActivitySubcomponent {
    public FlightSearchActivity seedInstance;

    public FlightSearchActivityBuilder(Object unused) {
    }

    @Override
    public void seedInstance(FlightSearchActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<FlightSearchActivity> build() {
      Preconditions.checkBuilderRequirement(seedInstance, FlightSearchActivity.class);
      return new FlightSearchActivitySubcomponentImpl(seedInstance);
    }
  }

  public final class FlightSearchActivitySubcomponentImpl implements AndroidInjector<FlightSearchActivity> {
    public FlightSearchActivitySubcomponentImpl(FlightSearchActivity seedInstance) {
    }

    @Override
    public void inject(FlightSearchActivity arg0) {
      injectFlightSearchActivity(arg0);
    }

    public FlightSearchActivity injectFlightSearchActivity(FlightSearchActivity instance) {
      // Flight search uses ui.airport.AirportSearchViewModel, not the ui.airportsearch class of
      // the airport search screen.
      instance.viewModelFactory = new InstanceViewModelFactory<>(new ui.airport.AirportSearchViewModel(getCalendarRepository(), getSchedulerProvider()));
      return instance;
    }
  }

  /**
   * MainHolidayActivity's builder creates a nested component, so its year pages can be injected.
   */
  public final class HolidayActivityBuilder extends MainHolidayActivitySubcomponent {
    public MainHolidayActivity seedInstance;

    public HolidayActivityBuilder(Object unused) {
    }

    @Override
    public void seedInstance(MainHolidayActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<MainHolidayActivity> build() {
      Preconditions.checkBuilderRequirement(seedInstance, MainHolidayActivity.class);
      // AirportSearchComponentImpl is the holiday activity's component; it adds the
      // HolidayFragment key.
      return new AirportSearchComponentImpl(seedInstance);
    }
  }

  /**
   * Builds the injector of the day details fragment shown by CalendarCellDetailsActivity, which
   * finds no injector in its activity and falls back to the application's.
   */
  public final class InjectedSubcomponentBuilder extends InjectedSubcomponent {
    /**
     * Seeded with the fragment, not an activity, because this key sits in the top-level map.
     */
    public CalendarCellDetailsFragment seedInstance;

    public InjectedSubcomponentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(CalendarCellDetailsFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<CalendarCellDetailsFragment> build() {
      Preconditions.checkBuilderRequirement(seedInstance, CalendarCellDetailsFragment.class);
      // Each build makes a new placeholder, which goes to the details adapter on inject.
      return new CalendarCellDetailsFragmentSubcomponentImpl(new CalendarPlaceholder(), seedInstance);
    }
  }

  public final class CalendarCellDetailsFragmentSubcomponentImpl implements AndroidInjector<CalendarCellDetailsFragment> {
    /**
     * Kept because inject runs after build and needs the placeholder made there.
     */
    public final CalendarPlaceholder calendarPlaceholder;

    public CalendarCellDetailsFragmentSubcomponentImpl(CalendarPlaceholder calendarPlaceholder, CalendarCellDetailsFragment seedInstance) {
      this.calendarPlaceholder = calendarPlaceholder;
    }

    @Override
    public void inject(CalendarCellDetailsFragment arg0) {
      injectCalendarCellDetailsFragment(arg0);
    }

    /**
     * Same adapter types as injectCalCellDetailsDialog under different field names, with its own
     * view model field, viewModel3; every list starts empty.
     */
    public CalendarCellDetailsFragment injectCalendarCellDetailsFragment(CalendarCellDetailsFragment instance) {
      instance.viewModel3 = new CalendarCellDetailsViewModel(getCalendarRepository(), getSchedulerProvider());
      instance.detailAdapter = CalendarHelper.provideCalendarAdapter(calendarPlaceholder, getCalendarRepository());
      instance.calendarAdapter = new FestDayAdapter(new ArrayList<>());
      instance.holidayAdapter = new AlmanacYiAdapter(new ArrayList<>());
      instance.festiveAdapter = new AlmanacJiAdapter(new ArrayList<>());
      instance.eventAdapter = new DayDetailsAdapter(new ArrayList<>());
      return instance;
    }
  }

  /**
   * MainActivity's builder; each build creates a whole nested component with its eleven fragment
   * providers.
   */
  public final class MainActivityBuilder extends MainActivitySubcomponent {
    public MainActivity seedInstance;

    public MainActivityBuilder(Object unused) {
    }

    @Override
    public void seedInstance(MainActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<MainActivity> build() {
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      // A new MainComponentImpl per build, so each injected MainActivity gets fragment providers
      // of its own.
      return new MainComponentImpl(seedInstance);
    }
  }

  /**
   * Builder for the notes screen; a plain activity injector.
   */
  public final class NotesActivityBuilder extends NotesActivitySubcomponent {
    public NotesActivity seedInstance;

    public NotesActivityBuilder(Object unused) {
    }

    @Override
    public void seedInstance(NotesActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<NotesActivity> build() {
      Preconditions.checkBuilderRequirement(seedInstance, NotesActivity.class);
      return new NotesActivitySubcomponentImpl(seedInstance);
    }
  }

  public final class NotesActivitySubcomponentImpl implements AndroidInjector<NotesActivity> {
    public NotesActivitySubcomponentImpl(NotesActivity seedInstance) {
    }

    @Override
    public void inject(NotesActivity arg0) {
      injectNotesActivity(arg0);
    }

    public NotesActivity injectNotesActivity(NotesActivity instance) {
      // The notes presenter is wrapped in the view model factory at injection time.
      instance.viewModelFactory = new InstanceViewModelFactory<>(new NotesPresenter(getCalendarRepository(), getSchedulerProvider()));
      return instance;
    }
  }

  /**
   * Builder for the region picker screen; a plain activity injector.
   */
  public final class RegionPickerActivityBuilder extends RegionPickerActivitySubcomponent {
    public RegionAdditionalInfoRegionPickerActivity seedInstance;

    public RegionPickerActivityBuilder(Object unused) {
    }

    @Override
    public void seedInstance(RegionAdditionalInfoRegionPickerActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<RegionAdditionalInfoRegionPickerActivity> build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegionAdditionalInfoRegionPickerActivity.class);
      return new RegionPickerActivitySubcomponentImpl(seedInstance);
    }
  }

  public final class RegionPickerActivitySubcomponentImpl implements AndroidInjector<RegionAdditionalInfoRegionPickerActivity> {
    public RegionPickerActivitySubcomponentImpl(RegionAdditionalInfoRegionPickerActivity seedInstance) {
    }

    @Override
    public void inject(RegionAdditionalInfoRegionPickerActivity arg0) {
      injectRegionPickerActivity(arg0);
    }

    public RegionAdditionalInfoRegionPickerActivity injectRegionPickerActivity(RegionAdditionalInfoRegionPickerActivity instance) {
      // RegionPickerViewModel is wrapped in the factory at injection time.
      instance.viewModelFactory = new InstanceViewModelFactory<>(new RegionPickerViewModel(getCalendarRepository(), getSchedulerProvider()));
      return instance;
    }
  }

  /**
   * Builds the injector of InteractiveScreensActivity.
   */
  public final class ScreenSubcomponentBuilder extends InteractiveScreensActivitySubcomponent {
    /**
     * Seeded instance kept only to satisfy the check in build.
     */
    public InteractiveScreensActivity seedInstance;

    public ScreenSubcomponentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(InteractiveScreensActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<InteractiveScreensActivity> build() {
      Preconditions.checkBuilderRequirement(seedInstance, InteractiveScreensActivity.class);
      // SettingsComponentImpl is the component of InteractiveScreensActivity despite its name.
      return new SettingsComponentImpl(seedInstance);
    }
  }

  /**
   * Builder for the solar terms screen; a plain activity injector.
   */
  public final class SolarTermsActivityBuilder extends SolarTermsActivitySubcomponent {
    public SolarTermsActivity seedInstance;

    public SolarTermsActivityBuilder(Object unused) {
    }

    @Override
    public void seedInstance(SolarTermsActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<SolarTermsActivity> build() {
      Preconditions.checkBuilderRequirement(seedInstance, SolarTermsActivity.class);
      return new SolarTermsActivitySubcomponentImpl(seedInstance);
    }
  }

  public final class SolarTermsActivitySubcomponentImpl implements AndroidInjector<SolarTermsActivity> {
    public SolarTermsActivitySubcomponentImpl(SolarTermsActivity seedInstance) {
    }

    @Override
    public void inject(SolarTermsActivity arg0) {
      injectSolarTermsActivity(arg0);
    }

    public SolarTermsActivity injectSolarTermsActivity(SolarTermsActivity instance) {
      // SolarTermsPresenter is wrapped in the view model factory.
      instance.viewModelFactory = new InstanceViewModelFactory<>(new SolarTermsPresenter(getCalendarRepository(), getSchedulerProvider()));
      return instance;
    }
  }

  /**
   * Builder for the splash screen; a plain activity injector.
   */
  public final class SplashActivityBuilder extends SplashActivitySubcomponent {
    public SplashActivity seedInstance;

    public SplashActivityBuilder(Object unused) {
    }

    @Override
    public void seedInstance(SplashActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<SplashActivity> build() {
      Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
      return new SplashActivitySubcomponentImpl(seedInstance);
    }
  }

  public final class SplashActivitySubcomponentImpl implements AndroidInjector<SplashActivity> {
    public SplashActivitySubcomponentImpl(SplashActivity seedInstance) {
    }

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    public SplashActivity injectSplashActivity(SplashActivity instance) {
      // The splash screen's factory wraps SolarTermViewModel, built from the shared repository.
      instance.viewModelFactory = new InstanceViewModelFactory<>(new SolarTermViewModel(getCalendarRepository(), getSchedulerProvider()));
      return instance;
    }
  }

  /**
   * Builder for the zone picker screen; a plain activity injector.
   */
  public final class ZonePickerActivityBuilder extends ZonePickerActivitySubcomponent {
    public RegionAdditionalInfoZonePickerActivity seedInstance;

    public ZonePickerActivityBuilder(Object unused) {
    }

    @Override
    public void seedInstance(RegionAdditionalInfoZonePickerActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<RegionAdditionalInfoZonePickerActivity> build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegionAdditionalInfoZonePickerActivity.class);
      return new ZonePickerActivitySubcomponentImpl(seedInstance);
    }
  }

  public final class ZonePickerActivitySubcomponentImpl implements AndroidInjector<RegionAdditionalInfoZonePickerActivity> {
    public ZonePickerActivitySubcomponentImpl(RegionAdditionalInfoZonePickerActivity seedInstance) {
    }

    @Override
    public void inject(RegionAdditionalInfoZonePickerActivity arg0) {
      injectZonePickerActivity(arg0);
    }

    public RegionAdditionalInfoZonePickerActivity injectZonePickerActivity(RegionAdditionalInfoZonePickerActivity instance) {
      // ZonePickerViewModel is wrapped in the factory at injection time.
      instance.viewModelFactory = new InstanceViewModelFactory<>(new ZonePickerViewModel(getCalendarRepository(), getSchedulerProvider()));
      return instance;
    }
  }

  /**
   * Builds the photo pager's injector (the provider that reaches it is named after the zone picker,
   * which opens it).
   */
  public final class ZonePickerSubcomponentBuilder extends PhotoViewPagerActivitySubcomponent {
    /**
     * Seeded instance kept only to satisfy the check in build.
     */
    public PhotoViewPagerActivity seedInstance;

    public ZonePickerSubcomponentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(PhotoViewPagerActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<PhotoViewPagerActivity> build() {
      Preconditions.checkBuilderRequirement(seedInstance, PhotoViewPagerActivity.class);
      return new PhotoViewPagerActivitySubcomponentImpl(seedInstance);
    }
  }

  public final class PhotoViewPagerActivitySubcomponentImpl implements AndroidInjector<PhotoViewPagerActivity> {
    public PhotoViewPagerActivitySubcomponentImpl(PhotoViewPagerActivity seedInstance) {
    }

    @Override
    public void inject(PhotoViewPagerActivity arg0) {
      injectPhotoViewPagerActivity(arg0);
    }

    public PhotoViewPagerActivity injectPhotoViewPagerActivity(PhotoViewPagerActivity instance) {
      // The photo pager's factory wraps LoadingViewModel from the gallery package.
      instance.viewModelFactory = new InstanceViewModelFactory<>(new LoadingViewModel(getCalendarRepository(), getSchedulerProvider()));
      return instance;
    }
  }

  /**
   * Component of MainActivity and of the fragments of its tabs and dialogs (home, years and their
   * year pages, more info, gallery and its year grids, exhibitions, month page, day details, prayer
   * times, push message).
   */
  public final class MainComponentImpl implements AndroidInjector<MainActivity> {
    /**
     * Fragment providers of this nested component; initialize gives each one this nested instance,
     * and the key in getMapOfClassOfAndProviderOfFactoryOf, not the provider's class name, decides
     * which fragment it serves.
     */
    public Provider yearsFragmentProvider;
    public Provider homeFragmentProvider;
    public Provider monthCalendarFragmentProvider;
    public Provider calCellDetailsDialogProvider;
    public Provider mainYearActionItemsFragmentProvider;
    public Provider azanDialogFragmentProvider;
    public Provider notificationDialogProvider;
    public Provider yearGalleryFragmentProvider;
    public Provider exhibitionListFragmentProvider;
    public Provider moreInfoFragmentProvider;
    public Provider galleryFragmentProvider;

    /**
     * The providers are set in the constructor, so the map is complete before injectMainActivity
     * builds the dispatcher from it.
     */
    public MainComponentImpl(MainActivity seedInstance) {
      initialize(seedInstance);
    }

    /**
     * Expected size 25 is the parent's 14 plus these 11 keys; none of the 11 is in the parent map,
     * so no key is added twice. Because the parent map is included, this dispatcher also resolves
     * the activity keys and CalendarCellDetailsFragment.
     */
    public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(25)
          .putAll(AppComponentImpl.this.getMapOfClassOfAndProviderOfFactoryOf())
          .put(YearsFragment.class, (Provider) yearsFragmentProvider)
          .put(HomeFragment.class, (Provider) homeFragmentProvider)
          .put(MonthCalendarFragment.class, (Provider) monthCalendarFragmentProvider)
          .put(CalCellDetailsDialog.class, (Provider) calCellDetailsDialogProvider)
          .put(MainYearActionItemsFragment.class, (Provider) mainYearActionItemsFragmentProvider)
          .put(AzanDialogFragment.class, (Provider) azanDialogFragmentProvider)
          .put(NotificationDialog.class, (Provider) notificationDialogProvider)
          .put(app.calendar.gallery.year.YearGalleryFragment.class, (Provider) yearGalleryFragmentProvider)
          .put(ExhibitionListFragment.class, (Provider) exhibitionListFragmentProvider)
          .put(MoreInfoFragment.class, (Provider) moreInfoFragmentProvider)
          .put(app.solbetro.GalleryFragment.class, (Provider) galleryFragmentProvider)
          .build();
    }

    /**
     * A new dispatcher each call, reading the providers as they are at that moment.
     */
    public DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Provider class names do not follow the fields: yearsFragmentProvider gets
     * MainSubcomponentProvider, homeFragmentProvider gets MainSubprovider, and so on, so check the
     * field a provider is stored in before changing either.
     */
    public void initialize(MainActivity seedInstance) {
      this.yearsFragmentProvider = new MainSubcomponentProvider(this);
      this.homeFragmentProvider = new MainSubprovider(this);
      this.monthCalendarFragmentProvider = new InteractiveScreensProvider(this);
      this.calCellDetailsDialogProvider = new InteractiveScreensSubcomponentProvider(this);
      this.mainYearActionItemsFragmentProvider = new HolidaySubcomponentProvider(this);
      this.azanDialogFragmentProvider = new FlightSearchSubcomponentProvider(this);
      this.notificationDialogProvider = new NotesSubcomponentProvider(this);
      this.yearGalleryFragmentProvider = new PhotoViewPagerSubcomponentProvider(this);
      this.exhibitionListFragmentProvider = new RegionPickerProvider(this);
      this.moreInfoFragmentProvider = new SettingsSubcomponentProvider(this);
      this.galleryFragmentProvider = new SolarTermsSubcomponentProvider(this);
    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    /**
     * Fragments attached to MainActivity resolve through this dispatcher, which covers all 25 keys
     * of this nested map; the activity's own factory wraps app.home.HomeViewModel.
     */
    public MainActivity injectMainActivity(MainActivity instance) {
      instance.fragmentInjector = getDispatchingAndroidInjectorOfFragment();
      instance.viewModelFactory = new InstanceViewModelFactory<>(new app.home.HomeViewModel(getCalendarRepository(), getSchedulerProvider()));
      return instance;
    }

    /**
     * Fragment builders in a nested component repeat the activity pattern. As inner classes of an
     * inner class, their injectors call the outer AppComponentImpl's inject methods directly.
     */
    public final class MainSubcomponentBuilder extends YearsBaseAdapter {
      public YearsFragment seedInstance;

      public MainSubcomponentBuilder(Object unused) {
      }

      @Override
      public void seedInstance(YearsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public AndroidInjector<YearsFragment> build() {
        Preconditions.checkBuilderRequirement(seedInstance, YearsFragment.class);
        // The seeded fragment is not kept by the injector.
        return new YearsFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Delegates to the outer injectYearsFragment, so this nested component changes nothing that a
     * years fragment receives.
     */
    public final class YearsFragmentSubcomponentImpl implements AndroidInjector<YearsFragment> {
      public YearsFragmentSubcomponentImpl(YearsFragment seedInstance) {
      }

      @Override
      public void inject(YearsFragment arg0) {
        injectYearsFragment(arg0);
      }
    }

    /**
     * Extends Dagger's AndroidInjector.Builder directly; its create calls seedInstance and then
     * build, so one builder is seeded once per injection.
     */
    public final class MainSubBuilder extends AndroidInjector.Builder<HomeFragment> {
      public HomeFragment seedInstance;

      public MainSubBuilder(Object unused) {
      }

      @Override
      public void seedInstance(HomeFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public AndroidInjector<HomeFragment> build() {
        Preconditions.checkBuilderRequirement(seedInstance, HomeFragment.class);
        // A fresh home injector per build.
        return new HomeFragmentSubcomponentImpl(seedInstance);
      }
    }

    public final class HomeFragmentSubcomponentImpl implements AndroidInjector<HomeFragment> {
      public HomeFragmentSubcomponentImpl(HomeFragment seedInstance) {
      }

      @Override
      public void inject(HomeFragment arg0) {
        // Delegates to the outer injectHomeFragment.
        injectHomeFragment(arg0);
      }
    }

    /**
     * The month page builder of MainActivity's component; SettingsComponentImpl has its own with
     * the same wiring.
     */
    public final class InteractiveScreensBuilder extends MonthFragmentBase {
      public MonthCalendarFragment seedInstance;

      public InteractiveScreensBuilder(Object unused) {
      }

      @Override
      public void seedInstance(MonthCalendarFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public AndroidInjector<MonthCalendarFragment> build() {
        Preconditions.checkBuilderRequirement(seedInstance, MonthCalendarFragment.class);
        // A new placeholder per build, shared by that page's cell and header adapters.
        return new MonthCalendarFragmentSubcomponentImpl(new CalendarPlaceholder(), seedInstance);
      }
    }

    public final class MonthCalendarFragmentSubcomponentImpl implements AndroidInjector<MonthCalendarFragment> {
      /**
       * Kept so that every inject through this instance passes the same placeholder.
       */
      public final CalendarPlaceholder calendarPlaceholder;

      public MonthCalendarFragmentSubcomponentImpl(CalendarPlaceholder calendarPlaceholder, MonthCalendarFragment seedInstance) {
        this.calendarPlaceholder = calendarPlaceholder;
      }

      @Override
      public void inject(MonthCalendarFragment arg0) {
        // Passes the kept placeholder to the shared outer method.
        injectMonthCalendarFragment(arg0, calendarPlaceholder);
      }
    }

    /**
     * The day details dialog builder of MainActivity's component.
     */
    public final class InteractiveScreensSubcomponentBuilder extends AndroidInjector.Builder<CalCellDetailsDialog> {
      public CalCellDetailsDialog seedInstance;

      public InteractiveScreensSubcomponentBuilder(Object unused) {
      }

      @Override
      public void seedInstance(CalCellDetailsDialog arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public AndroidInjector<CalCellDetailsDialog> build() {
        Preconditions.checkBuilderRequirement(seedInstance, CalCellDetailsDialog.class);
        // Like the month page, each built dialog injector owns a fresh placeholder.
        return new CalCellDetailsDialogSubcomponentImpl(new CalendarPlaceholder(), seedInstance);
      }
    }

    public final class CalCellDetailsDialogSubcomponentImpl implements AndroidInjector<CalCellDetailsDialog> {
      public final CalendarPlaceholder calendarPlaceholder;

      public CalCellDetailsDialogSubcomponentImpl(CalendarPlaceholder calendarPlaceholder, CalCellDetailsDialog seedInstance) {
        // The seeded dialog is ignored; only the placeholder is kept.
        this.calendarPlaceholder = calendarPlaceholder;
      }

      @Override
      public void inject(CalCellDetailsDialog arg0) {
        // Delegates with the kept placeholder to the outer injectCalCellDetailsDialog.
        injectCalCellDetailsDialog(arg0, calendarPlaceholder);
      }
    }

    /**
     * Builder for the year action items grid shown under MainActivity.
     */
    public final class HolidaySubcomponentBuilder extends MainYearActionItemsBase {
      public MainYearActionItemsFragment seedInstance;

      public HolidaySubcomponentBuilder(Object unused) {
      }

      @Override
      public void seedInstance(MainYearActionItemsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public AndroidInjector<MainYearActionItemsFragment> build() {
        Preconditions.checkBuilderRequirement(seedInstance, MainYearActionItemsFragment.class);
        // A fresh injector per build, with no state of its own.
        return new MainYearActionItemsFragmentSubcomponentImpl(seedInstance);
      }
    }

    public final class MainYearActionItemsFragmentSubcomponentImpl implements AndroidInjector<MainYearActionItemsFragment> {
      public MainYearActionItemsFragmentSubcomponentImpl(MainYearActionItemsFragment seedInstance) {
      }

      @Override
      public void inject(MainYearActionItemsFragment arg0) {
        // Delegates to the outer method, which needs the fragment attached because it reads a
        // resource.
        injectMainYearActionItemsFragment(arg0);
      }
    }

    /**
     * Builder for the prayer time dialog under MainActivity; SettingsComponentImpl registers a
     * separate one.
     */
    public final class FlightSearchSubcomponentBuilder extends AzanDialogBase {
      public AzanDialogFragment seedInstance;

      public FlightSearchSubcomponentBuilder(Object unused) {
      }

      @Override
      public void seedInstance(AzanDialogFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public AndroidInjector<AzanDialogFragment> build() {
        Preconditions.checkBuilderRequirement(seedInstance, AzanDialogFragment.class);
        // A fresh injector per build.
        return new AzanDialogFragmentSubcomponentImpl(seedInstance);
      }
    }

    public final class AzanDialogFragmentSubcomponentImpl implements AndroidInjector<AzanDialogFragment> {
      public AzanDialogFragmentSubcomponentImpl(AzanDialogFragment seedInstance) {
      }

      @Override
      public void inject(AzanDialogFragment arg0) {
        // Delegates to the outer injectAzanDialogFragment.
        injectAzanDialogFragment(arg0);
      }
    }

    /**
     * Builder for the push message dialog; only MainActivity's component registers it.
     */
    public final class NotesSubcomponentBuilder extends NotificationBase {
      public NotificationDialog seedInstance;

      public NotesSubcomponentBuilder(Object unused) {
      }

      @Override
      public void seedInstance(NotificationDialog arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public AndroidInjector<NotificationDialog> build() {
        Preconditions.checkBuilderRequirement(seedInstance, NotificationDialog.class);
        // A fresh injector per build.
        return new NotificationDialogSubcomponentImpl(seedInstance);
      }
    }

    public final class NotificationDialogSubcomponentImpl implements AndroidInjector<NotificationDialog> {
      public NotificationDialogSubcomponentImpl(NotificationDialog seedInstance) {
      }

      @Override
      public void inject(NotificationDialog arg0) {
        // Delegates to the outer injectNotificationDialog.
        injectNotificationDialog(arg0);
      }
    }

    /**
     * Builder for the year gallery grid fragment in app.calendar.gallery.year.
     */
    public final class PhotoViewPagerSubcomponentBuilder extends YearGalleryComponent {
      public app.calendar.gallery.year.YearGalleryFragment seedInstance;

      public PhotoViewPagerSubcomponentBuilder(Object unused) {
      }

      @Override
      public void seedInstance(app.calendar.gallery.year.YearGalleryFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public AndroidInjector<app.calendar.gallery.year.YearGalleryFragment> build() {
        Preconditions.checkBuilderRequirement(seedInstance, app.calendar.gallery.year.YearGalleryFragment.class);
        // A fresh injector per build.
        return new YearGalleryFragmentSubcomponentImpl(seedInstance);
      }
    }

    public final class YearGalleryFragmentSubcomponentImpl implements AndroidInjector<app.calendar.gallery.year.YearGalleryFragment> {
      public YearGalleryFragmentSubcomponentImpl(app.calendar.gallery.year.YearGalleryFragment seedInstance) {
      }

      @Override
      public void inject(app.calendar.gallery.year.YearGalleryFragment arg0) {
        // Delegates to the outer injectYearGalleryFragment, which also reads the span count
        // resource.
        injectYearGalleryFragment(arg0);
      }
    }

    /**
     * Builder for the exhibition list fragment.
     */
    public final class RegionPickerBuilder extends ExhibitionListBase {
      public ExhibitionListFragment seedInstance;

      public RegionPickerBuilder(Object unused) {
      }

      @Override
      public void seedInstance(ExhibitionListFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public AndroidInjector<ExhibitionListFragment> build() {
        Preconditions.checkBuilderRequirement(seedInstance, ExhibitionListFragment.class);
        // A fresh injector per build.
        return new ExhibitionListFragmentSubcomponentImpl(seedInstance);
      }
    }

    public final class ExhibitionListFragmentSubcomponentImpl implements AndroidInjector<ExhibitionListFragment> {
      public ExhibitionListFragmentSubcomponentImpl(ExhibitionListFragment seedInstance) {
      }

      @Override
      public void inject(ExhibitionListFragment arg0) {
        // Delegates to the outer injectExhibitionListFragment.
        injectExhibitionListFragment(arg0);
      }
    }

    /**
     * Builder for the more info fragment.
     */
    public final class SettingsSubcomponentBuilder extends MoreInfoComponent {
      public MoreInfoFragment seedInstance;

      public SettingsSubcomponentBuilder(Object unused) {
      }

      @Override
      public void seedInstance(MoreInfoFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public AndroidInjector<MoreInfoFragment> build() {
        Preconditions.checkBuilderRequirement(seedInstance, MoreInfoFragment.class);
        // A fresh injector per build.
        return new MoreInfoFragmentSubcomponentImpl(seedInstance);
      }
    }

    public final class MoreInfoFragmentSubcomponentImpl implements AndroidInjector<MoreInfoFragment> {
      public MoreInfoFragmentSubcomponentImpl(MoreInfoFragment seedInstance) {
      }

      @Override
      public void inject(MoreInfoFragment arg0) {
        // Delegates to the outer injectMoreInfoFragment.
        injectMoreInfoFragment(arg0);
      }
    }

    /**
     * Builder for app.solbetro.GalleryFragment, the last of MainActivity's eleven fragment keys.
     */
    public final class SolarTermsSubcomponentBuilder extends GalleryBase {
      public app.solbetro.GalleryFragment seedInstance;

      public SolarTermsSubcomponentBuilder(Object unused) {
      }

      @Override
      public void seedInstance(app.solbetro.GalleryFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public AndroidInjector<app.solbetro.GalleryFragment> build() {
        Preconditions.checkBuilderRequirement(seedInstance, app.solbetro.GalleryFragment.class);
        // A fresh injector per build.
        return new GalleryFragmentSubcomponentImpl(seedInstance);
      }
    }

    public final class GalleryFragmentSubcomponentImpl implements AndroidInjector<app.solbetro.GalleryFragment> {
      public GalleryFragmentSubcomponentImpl(app.solbetro.GalleryFragment seedInstance) {
      }

      @Override
      public void inject(app.solbetro.GalleryFragment arg0) {
        // Delegates to the outer injectGalleryFragment.
        injectGalleryFragment(arg0);
      }
    }
  }

  /**
   * Component of InteractiveScreensActivity and of the fragments of its pager and dialogs (month
   * page, long weekends, school terms, day details, prayer times); named after the providers that
   * reach it.
   */
  public final class SettingsComponentImpl implements AndroidInjector<InteractiveScreensActivity> {
    /**
     * Five fragment keys added to the parent's fourteen, hence the expected size 19 of this
     * component's map.
     */
    public Provider monthCalendarFragmentProvider;
    public Provider longWeekendFragmentProvider;
    public Provider schoolTermsFragmentProvider;
    public Provider calCellDetailsDialogProvider;
    public Provider azanDialogFragmentProvider;

    public SettingsComponentImpl(InteractiveScreensActivity seedInstance) {
      // The providers are set before injectInteractiveScreensActivity can build the dispatcher.
      initialize(seedInstance);
    }

    /**
     * The month page and day details keys also exist in MainActivity's component, but each nested
     * map holds its own providers for them.
     */
    public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(19)
          .putAll(AppComponentImpl.this.getMapOfClassOfAndProviderOfFactoryOf())
          .put(MonthCalendarFragment.class, (Provider) monthCalendarFragmentProvider)
          .put(LongWeekendFragment.class, (Provider) longWeekendFragmentProvider)
          .put(SchoolTermsFragment.class, (Provider) schoolTermsFragmentProvider)
          .put(CalCellDetailsDialog.class, (Provider) calCellDetailsDialogProvider)
          .put(AzanDialogFragment.class, (Provider) azanDialogFragmentProvider)
          .build();
    }

    /**
     * A new dispatcher each call, over the 19-entry map.
     */
    public DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Provider class names follow a different scheme from the fields again; the map key of each
     * field decides which fragment it serves.
     */
    public void initialize(InteractiveScreensActivity seedInstance) {
      this.monthCalendarFragmentProvider = new SettingsActivityProvider(this);
      this.longWeekendFragmentProvider = new SplashSubcomponentProvider(this);
      this.schoolTermsFragmentProvider = new NotesSubprovider(this);
      this.calCellDetailsDialogProvider = new FlightSearchSubprovider(this);
      this.azanDialogFragmentProvider = new PhotoViewPagerActivityProvider(this);
    }

    @Override
    public void inject(InteractiveScreensActivity arg0) {
      injectInteractiveScreensActivity(arg0);
    }

    /**
     * Fragments of InteractiveScreensActivity resolve through this dispatcher; the activity's
     * factory wraps CellDialogPresenter.
     */
    public InteractiveScreensActivity injectInteractiveScreensActivity(InteractiveScreensActivity instance) {
      instance.fragmentInjector = getDispatchingAndroidInjectorOfFragment();
      instance.viewModelFactory = new InstanceViewModelFactory<>(new CellDialogPresenter(getCalendarRepository(), getSchedulerProvider()));
      return instance;
    }

    /**
     * The month page builder of this component, wired the same way as the one in
     * MainComponentImpl.
     */
    public final class SettingsActivityBuilder extends MonthFragmentBase {
      public MonthCalendarFragment seedInstance;

      public SettingsActivityBuilder(Object unused) {
      }

      @Override
      public void seedInstance(MonthCalendarFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public AndroidInjector<MonthCalendarFragment> build() {
        Preconditions.checkBuilderRequirement(seedInstance, MonthCalendarFragment.class);
        // A new placeholder per build, shared by that page's two adapters.
        return new MonthCalendarFragmentSubcomponentImpl(new CalendarPlaceholder(), seedInstance);
      }
    }

    public final class MonthCalendarFragmentSubcomponentImpl implements AndroidInjector<MonthCalendarFragment> {
      /**
       * Kept so every inject through this instance passes the same placeholder.
       */
      public final CalendarPlaceholder calendarPlaceholder;

      public MonthCalendarFragmentSubcomponentImpl(CalendarPlaceholder calendarPlaceholder, MonthCalendarFragment seedInstance) {
        this.calendarPlaceholder = calendarPlaceholder;
      }

      @Override
      public void inject(MonthCalendarFragment arg0) {
        // Delegates with the kept placeholder to the outer injectMonthCalendarFragment.
        injectMonthCalendarFragment(arg0, calendarPlaceholder);
      }
    }

    /**
     * Builder for the long weekend fragment, registered only in this component.
     */
    public final class SplashSubcomponentBuilder extends LongWeekendFragmentBase {
      public LongWeekendFragment seedInstance;

      public SplashSubcomponentBuilder(Object unused) {
      }

      @Override
      public void seedInstance(LongWeekendFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public AndroidInjector<LongWeekendFragment> build() {
        Preconditions.checkBuilderRequirement(seedInstance, LongWeekendFragment.class);
        // A fresh injector per build.
        return new LongWeekendFragmentSubcomponentImpl(seedInstance);
      }
    }

    public final class LongWeekendFragmentSubcomponentImpl implements AndroidInjector<LongWeekendFragment> {
      public LongWeekendFragmentSubcomponentImpl(LongWeekendFragment seedInstance) {
      }

      @Override
      public void inject(LongWeekendFragment arg0) {
        // Delegates to the outer injectLongWeekendFragment.
        injectLongWeekendFragment(arg0);
      }
    }

    /**
     * Builder for the school terms fragment, registered only in this component.
     */
    public final class NotesSubBuilder extends SchoolTermsFragmentBase {
      public SchoolTermsFragment seedInstance;

      public NotesSubBuilder(Object unused) {
      }

      @Override
      public void seedInstance(SchoolTermsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public AndroidInjector<SchoolTermsFragment> build() {
        Preconditions.checkBuilderRequirement(seedInstance, SchoolTermsFragment.class);
        // A fresh injector per build.
        return new SchoolTermsFragmentSubcomponentImpl(seedInstance);
      }
    }

    public final class SchoolTermsFragmentSubcomponentImpl implements AndroidInjector<SchoolTermsFragment> {
      public SchoolTermsFragmentSubcomponentImpl(SchoolTermsFragment seedInstance) {
      }

      @Override
      public void inject(SchoolTermsFragment arg0) {
        // Delegates to the outer injectSchoolTermsFragment.
        injectSchoolTermsFragment(arg0);
      }
    }

    /**
     * Extends Dagger's AndroidInjector.Builder directly; the day details dialog under
     * InteractiveScreensActivity.
     */
    public final class FlightSearchSubBuilder extends AndroidInjector.Builder<CalCellDetailsDialog> {
      public CalCellDetailsDialog seedInstance;

      public FlightSearchSubBuilder(Object unused) {
      }

      @Override
      public void seedInstance(CalCellDetailsDialog arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public AndroidInjector<CalCellDetailsDialog> build() {
        Preconditions.checkBuilderRequirement(seedInstance, CalCellDetailsDialog.class);
        // Each built injector owns a fresh placeholder.
        return new CalCellDetailsDialogSubcomponentImpl(new CalendarPlaceholder(), seedInstance);
      }
    }

    public final class CalCellDetailsDialogSubcomponentImpl implements AndroidInjector<CalCellDetailsDialog> {
      public final CalendarPlaceholder calendarPlaceholder;

      public CalCellDetailsDialogSubcomponentImpl(CalendarPlaceholder calendarPlaceholder, CalCellDetailsDialog seedInstance) {
        // The seeded dialog is ignored; only the placeholder is kept.
        this.calendarPlaceholder = calendarPlaceholder;
      }

      @Override
      public void inject(CalCellDetailsDialog arg0) {
        // Delegates with the kept placeholder to the outer injectCalCellDetailsDialog.
        injectCalCellDetailsDialog(arg0, calendarPlaceholder);
      }
    }

    /**
     * Builder for the prayer time dialog under InteractiveScreensActivity.
     */
    public final class PhotoViewPagerActivityBuilder extends AzanDialogBase {
      public AzanDialogFragment seedInstance;

      public PhotoViewPagerActivityBuilder(Object unused) {
      }

      @Override
      public void seedInstance(AzanDialogFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public AndroidInjector<AzanDialogFragment> build() {
        Preconditions.checkBuilderRequirement(seedInstance, AzanDialogFragment.class);
        // A fresh injector per build.
        return new AzanDialogFragmentSubcomponentImpl(seedInstance);
      }
    }

    public final class AzanDialogFragmentSubcomponentImpl implements AndroidInjector<AzanDialogFragment> {
      public AzanDialogFragmentSubcomponentImpl(AzanDialogFragment seedInstance) {
      }

      @Override
      public void inject(AzanDialogFragment arg0) {
        // Delegates to the outer injectAzanDialogFragment, the same wiring as under MainActivity.
        injectAzanDialogFragment(arg0);
      }
    }
  }

  /**
   * Component of AlmanacActivity and of its day pages and their details dialog; named after the
   * providers that reach it.
   */
  public final class RegionPickerComponentImpl implements AndroidInjector<AlmanacActivity> {
    /**
     * Two fragment keys added to the parent's fourteen, hence the expected size 16.
     */
    public Provider almanacFragmentProvider;
    public Provider almanacDetailsFragmentProvider;

    public RegionPickerComponentImpl(AlmanacActivity seedInstance) {
      // The providers are set before injectAlmanacActivity builds the dispatcher.
      initialize(seedInstance);
    }

    /**
     * Adds the almanac day page and its details fragment on top of every top-level key.
     */
    public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(16)
          .putAll(AppComponentImpl.this.getMapOfClassOfAndProviderOfFactoryOf())
          .put(AlmanacFragment.class, (Provider) almanacFragmentProvider)
          .put(AlmanacDetailsFragment.class, (Provider) almanacDetailsFragmentProvider)
          .build();
    }

    /**
     * A new dispatcher each call, over the 16-entry map.
     */
    public DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    public void initialize(AlmanacActivity seedInstance) {
      // RegionPickerSubcomponentProvider serves the AlmanacFragment key and
      // AirportSearchSubprovider the AlmanacDetailsFragment key, whatever their names suggest.
      this.almanacFragmentProvider = new RegionPickerSubcomponentProvider(this);
      this.almanacDetailsFragmentProvider = new AirportSearchSubprovider(this);
    }

    @Override
    public void inject(AlmanacActivity arg0) {
      injectAlmanacActivity(arg0);
    }

    public AlmanacActivity injectAlmanacActivity(AlmanacActivity instance) {
      // Day pages and the details dialog of AlmanacActivity resolve through this dispatcher; the
      // activity's factory wraps AlmanacViewModel.
      instance.fragmentInjector = getDispatchingAndroidInjectorOfFragment();
      instance.viewModelFactory = new InstanceViewModelFactory<>(new AlmanacViewModel(getCalendarRepository(), getSchedulerProvider()));
      return instance;
    }

    /**
     * Builder for the almanac day page.
     */
    public final class RegionPickerSubcomponentBuilder extends AlmanacPresenterBase {
      public AlmanacFragment seedInstance;

      public RegionPickerSubcomponentBuilder(Object unused) {
      }

      @Override
      public void seedInstance(AlmanacFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public AndroidInjector<AlmanacFragment> build() {
        Preconditions.checkBuilderRequirement(seedInstance, AlmanacFragment.class);
        // A fresh injector per build.
        return new AlmanacFragmentSubcomponentImpl(seedInstance);
      }
    }

    public final class AlmanacFragmentSubcomponentImpl implements AndroidInjector<AlmanacFragment> {
      public AlmanacFragmentSubcomponentImpl(AlmanacFragment seedInstance) {
      }

      @Override
      public void inject(AlmanacFragment arg0) {
        // Delegates to the outer injectAlmanacFragment.
        injectAlmanacFragment(arg0);
      }
    }

    /**
     * Builder for the almanac details fragment.
     */
    public final class AirportSearchSubBuilder extends AlmanacDetailsPresenterBase {
      public AlmanacDetailsFragment seedInstance;

      public AirportSearchSubBuilder(Object unused) {
      }

      @Override
      public void seedInstance(AlmanacDetailsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public AndroidInjector<AlmanacDetailsFragment> build() {
        Preconditions.checkBuilderRequirement(seedInstance, AlmanacDetailsFragment.class);
        // A fresh injector per build.
        return new AlmanacDetailsFragmentSubcomponentImpl(seedInstance);
      }
    }

    public final class AlmanacDetailsFragmentSubcomponentImpl implements AndroidInjector<AlmanacDetailsFragment> {
      public AlmanacDetailsFragmentSubcomponentImpl(AlmanacDetailsFragment seedInstance) {
      }

      @Override
      public void inject(AlmanacDetailsFragment arg0) {
        // Delegates to the outer injectAlmanacDetailsFragment, which starts its adapter empty.
        injectAlmanacDetailsFragment(arg0);
      }
    }
  }

  /**
   * Component of MainHolidayActivity and of its year pages; named after the provider that reaches
   * it.
   */
  public final class AirportSearchComponentImpl implements AndroidInjector<MainHolidayActivity> {
    /**
     * One fragment key added to the parent's fourteen, hence the expected size 15.
     */
    public Provider holidayFragmentProvider;

    public AirportSearchComponentImpl(MainHolidayActivity seedInstance) {
      // The provider is set before injectMainHolidayActivity builds the dispatcher.
      initialize(seedInstance);
    }

    public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15)
          .putAll(AppComponentImpl.this.getMapOfClassOfAndProviderOfFactoryOf())
          .put(HolidayFragment.class, (Provider) holidayFragmentProvider)
          .build();
    }

    /**
     * A new dispatcher each call, over the 15-entry map.
     */
    public DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    public void initialize(MainHolidayActivity seedInstance) {
      // AirportSearchSubcomponentProvider serves the HolidayFragment key.
      this.holidayFragmentProvider = new AirportSearchSubcomponentProvider(this);
    }

    @Override
    public void inject(MainHolidayActivity arg0) {
      injectMainHolidayActivity(arg0);
    }

    public MainHolidayActivity injectMainHolidayActivity(MainHolidayActivity instance) {
      // The holiday year pages resolve through this dispatcher; the activity's factory wraps
      // HolidayFilterPresenter.
      instance.fragmentInjector = getDispatchingAndroidInjectorOfFragment();
      instance.viewModelFactory = new InstanceViewModelFactory<>(new HolidayFilterPresenter(getCalendarRepository(), getSchedulerProvider()));
      return instance;
    }

    /**
     * Builder for the holiday year page, the only fragment key of this component.
     */
    public final class AirportSearchSubcomponentBuilder extends HolidayFragmentProvider {
      public HolidayFragment seedInstance;

      public AirportSearchSubcomponentBuilder(Object unused) {
      }

      @Override
      public void seedInstance(HolidayFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public AndroidInjector<HolidayFragment> build() {
        Preconditions.checkBuilderRequirement(seedInstance, HolidayFragment.class);
        // A fresh injector per build.
        return new HolidayFragmentSubcomponentImpl(seedInstance);
      }
    }

    public final class HolidayFragmentSubcomponentImpl implements AndroidInjector<HolidayFragment> {
      public HolidayFragmentSubcomponentImpl(HolidayFragment seedInstance) {
      }

      @Override
      public void inject(HolidayFragment arg0) {
        // Delegates to the outer injectHolidayFragment.
        injectHolidayFragment(arg0);
      }
    }
  }
}
