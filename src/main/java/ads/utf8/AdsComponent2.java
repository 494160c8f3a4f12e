/*
 * Builds and holds a per-ad graph of providers. The constructor creates each provider once, in
 * dependency order, from the parent SdkComponent's providers and the two config modules, and the
 * public methods then pull finished emitters out of it. Listener sets are assembled by
 * ProviderSetBuilder from parent-supplied listeners plus local ones tied to the request, overlay,
 * monitor, metadata, session and ping objects, and each set feeds one emitter.
 * createEventDispatcher and createEventRelay pass the same nine provider values to their targets,
 * so both draw from the same providers.
 */
package ads.utf8;

import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.ads.internal.zzc;

import java.util.Set;

import org.json.JSONObject;

/**
 * Field names do not always match the types held: appEventProvider supplies the ClickEmitter,
 * videoListenerProvider the OverlayEmitter, rewardProvider the VideoLifecycleEmitter, cacheStore
 * is a ClickHandlerModule and settingsStore a TrackerModule, so check the type before reusing a
 * field.
 */
public final class AdsComponent2 extends AdComponent {
  /**
   * Source of app-wide providers such as appContextProvider, contextProvider, the listener sets
   * and coreComponent's executors and config; it is read during construction, and its
   * playbackStateProvider is also read by both create methods.
   */
  public final SdkComponent parentComponent;
  public final AdViewModule config;
  public final AdConfigModule overlayOptions;
  /**
   * The three modules created in the constructor go only to factories: listenerModule to the
   * request impression and open listeners and the bridge overlay listener, cacheStore to the click
   * handler, and settingsStore to the tracker.
   */
  public final ListenerModule listenerModule;
  public final ClickHandlerModule cacheStore;
  public final TrackerModule settingsStore;
  /**
   * Built directly from overlayOptions without CachingProvider.of and passed to many factories
   * below; adUnitConfigProvider and viewProvider are also used unwrapped.
   */
  public Provider<AdRequestContext> contextProvider;
  public Provider requestProvider;
  public Provider<ListenerEntry<AdImpressionListener>> adProvider;
  public Provider<NetworkClient> networkProvider;
  public Provider<JSONObject> jsonProvider;
  public Provider<AdLifecycle> lifecycleProvider;
  public Provider<AdRenderer> rendererProvider;
  public Provider<CookieStore> cookieProvider;
  public Provider<AdSession> sessionProvider;
  public Provider<Set<ListenerEntry<AdImpressionListener>>> adSetProvider;
  public Provider<Set<ListenerEntry<AdImpressionListener>>> adSetAggregate;
  public Provider<ImpressionEmitter> impressionEmitterProvider;
  public Provider<AdUnitConfig> adUnitConfigProvider;
  public Provider<View> viewProvider;
  public Provider<AdOverlay> overlayProvider;
  public Provider<ListenerEntry<AdLifecycleListener>> overlayLifecycleListenerProvider;
  public Provider<Set<ListenerEntry<AdLifecycleListener>>> lifecycleListenersProvider;
  public Provider<LifecycleEmitter> lifecycleEmitterProvider;
  public Provider<ListenerEntry<AdClickListener>> overlayClickListenerProvider;
  public Provider<Set<ListenerEntry<AdClickListener>>> clickListenersProvider;
  public Provider<ClickEmitter> appEventProvider;
  public Provider<AdMonitor> monitorProvider;
  public Provider<ListenerEntry<AdLoadListener>> monitorLoadListenerProvider;
  public Provider<Set<ListenerEntry<AdMetadataListener>>> metadataListenersProvider;
  public Provider<MetadataEmitter> metadataEmitterProvider;
  public Provider<ListenerEntry<AdLoadListener>> metadataLoadListenerProvider;
  public Provider<ListenerEntry<AdLoadListener>> overlayLoadListenerProvider;
  public Provider<Set<ListenerEntry<AdLoadListener>>> sessionLoadListenersProvider;
  public Provider<Set<ListenerEntry<AdLoadListener>>> loadListenersProvider;
  public Provider<LoadEmitter> loadEmitterProvider;
  public Provider<DisposeTracker> disposeTrackerProvider;
  public Provider<ListenerEntry<AdDisposeListener>> disposeListenerProvider;
  public Provider<Set<ListenerEntry<AdDisposeListener>>> disposeListenersProvider;
  public Provider<DisposeEmitter> disposeEmitterProvider;
  public Provider<ListenerEntry<AdFailureListener>> metadataFailureListenerProvider;
  public Provider<Set<ListenerEntry<AdFailureListener>>> failureListenersProvider;
  public Provider<FailureEmitter> failureEmitterProvider;
  public Provider<PingTracker> pingProvider;
  public Provider<Set<ListenerEntry<AdOpenListener>>> pingOpenListenersProvider;
  public Provider<ListenerEntry<AdOpenListener>> requestOpenListenerProvider;
  public Provider<ListenerEntry<AdOpenListener>> overlayOpenListenerProvider;
  public Provider<Set<ListenerEntry<AdOpenListener>>> openListenersProvider;
  public Provider<OpenEmitter> openEmitterProvider;
  public Provider<LifecycleBridge> lifecycleBridgeProvider;
  public Provider<ListenerEntry<zzo>> bridgeOverlayListenerProvider;
  public Provider<Set<ListenerEntry<zzo>>> overlayListenersProvider;
  public Provider<OverlayEmitter> videoListenerProvider;
  public Provider<Set<ListenerEntry<VideoController.VideoLifecycleCallbacks>>> videoLifecycleSetProvider;
  public Provider<VideoLifecycleEmitter> rewardProvider;
  public Provider<ListenerEntry<AdVideoListener>> monitorVideoListenerProvider;
  public Provider<Set<ListenerEntry<AdVideoListener>>> videoListenerSetProvider;
  public Provider<VideoEmitter> videoEmitterProvider;
  public Provider<Set<ListenerEntry<AdExpandListener>>> expandListenersProvider;
  public Provider<ExpandEmitter> expandEmitterProvider;
  public Provider<ListenerEntry<AdCollapseListener>> monitorCollapseListenerProvider;
  public Provider<Set<ListenerEntry<AdCollapseListener>>> collapseListenersProvider;
  public Provider<ExpandCollapseEmitter> expandCollapseEmitterProvider;
  public Provider<Set<ListenerEntry<AdVisibilityListener>>> pingVisibilityListenersProvider;
  public Provider<Set<ListenerEntry<AdVisibilityListener>>> sessionVisibilityListenersProvider;
  public Provider<Set<ListenerEntry<AdVisibilityListener>>> visibilityListenersProvider;
  public Provider<VisibilityEmitter> visibilityEmitterProvider;
  public Provider<AdTracker> trackerProvider;
  public Provider<zzc> clickHandlerProvider;
  public Provider<Set<ListenerEntry<AdSizeListener>>> sizeListenersProvider;
  public Provider<SizeEmitter> sizeEmitterProvider;
  public Provider<AdSignals> signalProvider;


  /**
   * The order of the assignments below matters: each factory receives a field's current value, so
   * a provider must be assigned before any line that passes it, or that factory gets null. For
   * instance pingProvider takes loadEmitterProvider and failureEmitterProvider, which are built
   * above it.
   */
  public AdsComponent2(
      SdkComponent parentComponent,
      AdConfigModule overlayOptions,
      AdViewModule config,
      ComponentModule module) {
    this.parentComponent = parentComponent;
    this.overlayOptions = overlayOptions;
    this.config = config;

    this.listenerModule = new ListenerModule();
    this.cacheStore = new ClickHandlerModule();
    this.settingsStore = new TrackerModule();
    this.contextProvider = new AdRequestContextFactory(this.overlayOptions);

    // Combines the app context, the request context and the core component's device info; the
    // request-bound impression and open listeners both read it.
    this.requestProvider =
        CachingProvider.of(
            new AdRequestFactory(
                this.parentComponent.appContextProvider,
                this.contextProvider,
                this.parentComponent.coreComponent.deviceInfoProvider));

    this.adProvider =
        CachingProvider.of(new RequestImpressionListenerFactory(this.listenerModule, this.requestProvider));

    this.networkProvider =
        CachingProvider.of(
            new NetworkClientFactory(
                this.parentComponent.coreComponent.networkClientSourceProvider));

    this.jsonProvider =
        CachingProvider.of(
            new JsonConfigFactory(
                this.contextProvider));

    // Takes TimeSources.DEFAULT as its time source alongside the request context, SDK info and
    // JSON config; the renderer and the cookie store are both built from it.
    this.lifecycleProvider =
        CachingProvider.of(
            new AdLifecycleFactory(
                this.contextProvider,
                this.parentComponent.coreComponent.sdkInfoProvider,
                this.jsonProvider,
                TimeSources.DEFAULT));

    this.rendererProvider =
        CachingProvider.of(
            new AdRendererFactory(
                this.parentComponent.contextProvider,
                this.lifecycleProvider));

    // Pairs lifecycleProvider and networkProvider with BackgroundExecutors.PROVIDER, the only
    // background executor passed anywhere in this graph.
    this.cookieProvider =
        CachingProvider.of(
            new CookieStoreFactory(
                this.lifecycleProvider,
                this.networkProvider,
                BackgroundExecutors.PROVIDER));

    // The session is built from network, renderer, cookie store, the shared executor and session
    // config, and is read by three listener sets (impression, load, visibility) and by
    // signalProvider.
    this.sessionProvider =
        CachingProvider.of(
            AdSessionFactory.create(
                this.networkProvider,
                this.rendererProvider,
                this.parentComponent.coreComponent.sharedExecutorProvider,
                this.cookieProvider,
                this.parentComponent.coreComponent.sessionConfigProvider));

    this.adSetProvider =
        CachingProvider.of(
            new SessionImpressionListenersFactory(
                this.sessionProvider,
                MainExecutors.PROVIDER,
                this.jsonProvider));

    // ProviderSetFactory.builder takes the count of individual providers, then of collection
    // providers; every call here matches the adds that follow, for example (1, 3) for the single
    // adProvider and three sets. Keep both numbers in step when adding or removing a listener
    // source.
    ProviderSetBuilder impressionListeners = ProviderSetFactory.builder(1, 3);
    impressionListeners.collectionProviders.add(this.parentComponent.defaultImpressionListeners);
    impressionListeners.collectionProviders.add(this.parentComponent.extraImpressionListeners);
    impressionListeners.individualProviders.add(this.adProvider);
    impressionListeners.collectionProviders.add(this.adSetProvider);
    // Merges the parent's default and extra impression listeners, the request's listener and the
    // session's listeners into the one set the impression emitter reads.
    this.adSetAggregate = impressionListeners.build();

    this.impressionEmitterProvider =
        CachingProvider.of(new ImpressionEmitterFactory(this.adSetAggregate));

    this.adUnitConfigProvider = new AdUnitConfigFactory(this.overlayOptions);

    this.viewProvider = new AdViewFactory(this.config);

    // The overlay is the source of four listeners built below, for lifecycle, click, load and open
    // events; those four factories are used without CachingProvider.of.
    this.overlayProvider =
        CachingProvider.of(
            AdOverlayFactory.create(
                this.parentComponent.contextProvider,
                this.adUnitConfigProvider,
                this.contextProvider,
                this.parentComponent.sdkConfigProvider,
                this.viewProvider,
                this.parentComponent.coreComponent.uiExecutorProvider));

    this.overlayLifecycleListenerProvider =
        new OverlayLifecycleListenerFactory(
            this.overlayProvider,
            MainExecutors.PROVIDER);

    ProviderSetBuilder lifecycleListeners = ProviderSetFactory.builder(2, 2);
    lifecycleListeners.individualProviders.add(this.parentComponent.defaultLifecycleListener);
    lifecycleListeners.collectionProviders.add(this.parentComponent.defaultLifecycleListeners);
    lifecycleListeners.collectionProviders.add(this.parentComponent.extraLifecycleListeners);
    lifecycleListeners.individualProviders.add(this.overlayLifecycleListenerProvider);
    this.lifecycleListenersProvider = lifecycleListeners.build();

    // The lifecycle emitter is read three ways: by the event dispatcher and relay, through
    // lifecycleBridgeProvider into the overlay listener set, and by signalProvider.
    this.lifecycleEmitterProvider =
        CachingProvider.of(
            new LifecycleEmitterFactory(
                this.lifecycleListenersProvider));

    this.overlayClickListenerProvider =
        new OverlayClickListenerFactory(
            this.overlayProvider,
            MainExecutors.PROVIDER);

    ProviderSetBuilder clickListeners = ProviderSetFactory.builder(3, 2);
    clickListeners.individualProviders.add(this.parentComponent.defaultClickListener);
    clickListeners.individualProviders.add(this.parentComponent.extraClickListener);
    clickListeners.collectionProviders.add(this.parentComponent.defaultClickListeners);
    clickListeners.collectionProviders.add(this.parentComponent.extraClickListeners);
    clickListeners.individualProviders.add(this.overlayClickListenerProvider);
    this.clickListenersProvider = clickListeners.build();

    // The ClickEmitter over the five click sources assembled above; the dispatcher, the relay and
    // signalProvider all take it.
    this.appEventProvider =
        CachingProvider.of(
            new ClickEmitterFactory(
                this.clickListenersProvider));

    // The monitor combines the parent's context, the core monitor config and settings, the ad unit
    // config and the request context, and backs three cached listeners: load, video and collapse.
    this.monitorProvider =
        CachingProvider.of(
            AdMonitorFactory.create(
                this.parentComponent.contextProvider,
                this.parentComponent.coreComponent.monitorConfigProvider,
                this.parentComponent.coreComponent.monitorSettingsProvider,
                this.adUnitConfigProvider,
                this.contextProvider));

    this.monitorLoadListenerProvider =
        CachingProvider.of(
            new MonitorLoadListenerFactory(
                this.monitorProvider,
                MainExecutors.PROVIDER));

    ProviderSetBuilder metadataListeners = ProviderSetFactory.builder(0, 1);
    metadataListeners.collectionProviders.add(this.parentComponent.metadataListeners);
    this.metadataListenersProvider = metadataListeners.build();

    // The metadata emitter is wrapped below into both a load listener and a failure listener, so
    // it is registered with both the load and failure emitters.
    this.metadataEmitterProvider =
        CachingProvider.of(
            new MetadataEmitterFactory(
                this.metadataListenersProvider,
                this.contextProvider));

    this.metadataLoadListenerProvider =
        new MetadataLoadListenerFactory(
            this.metadataEmitterProvider,
            MainExecutors.PROVIDER);

    this.overlayLoadListenerProvider =
        new OverlayLoadListenerFactory(
            this.overlayProvider,
            MainExecutors.PROVIDER);

    this.sessionLoadListenersProvider =
        CachingProvider.of(
            new SessionLoadListenersFactory(
                this.sessionProvider,
                MainExecutors.PROVIDER,
                this.jsonProvider));

    // The load set has the most sources: parent default and extra listeners and sets, the monitor,
    // metadata and overlay listeners, and the session's set, giving builder(5, 3).
    ProviderSetBuilder loadListeners = ProviderSetFactory.builder(5, 3);
    loadListeners.individualProviders.add(this.parentComponent.defaultLoadListener);
    loadListeners.individualProviders.add(this.parentComponent.extraLoadListener);
    loadListeners.collectionProviders.add(this.parentComponent.defaultLoadListeners);
    loadListeners.collectionProviders.add(this.parentComponent.extraLoadListeners);
    loadListeners.individualProviders.add(this.monitorLoadListenerProvider);
    loadListeners.individualProviders.add(this.metadataLoadListenerProvider);
    loadListeners.individualProviders.add(this.overlayLoadListenerProvider);
    loadListeners.collectionProviders.add(this.sessionLoadListenersProvider);
    this.loadListenersProvider = loadListeners.build();

    this.loadEmitterProvider =
        CachingProvider.of(
            new LoadEmitterFactory(
                this.loadListenersProvider));

    // Dispose events come from the tracker's listener plus the parent's disposeListeners set,
    // which together feed disposeEmitterProvider.
    this.disposeTrackerProvider =
        CachingProvider.of(
            new DisposeTrackerFactory(
                this.contextProvider,
                this.parentComponent.sdkConfigProvider));

    this.disposeListenerProvider =
        new DisposeListenerFactory(
            this.disposeTrackerProvider,
            MainExecutors.PROVIDER);

    ProviderSetBuilder disposeListeners = ProviderSetFactory.builder(1, 1);
    disposeListeners.collectionProviders.add(this.parentComponent.disposeListeners);
    disposeListeners.individualProviders.add(this.disposeListenerProvider);
    this.disposeListenersProvider = disposeListeners.build();

    this.disposeEmitterProvider =
        CachingProvider.of(
            new DisposeEmitterFactory(
                this.disposeListenersProvider));

    this.metadataFailureListenerProvider =
        new MetadataFailureListenerFactory(
            this.metadataEmitterProvider,
            MainExecutors.PROVIDER);

    ProviderSetBuilder failureListeners = ProviderSetFactory.builder(1, 1);
    failureListeners.collectionProviders.add(this.parentComponent.failureListeners);
    failureListeners.individualProviders.add(this.metadataFailureListenerProvider);
    this.failureListenersProvider = failureListeners.build();

    this.failureEmitterProvider =
        CachingProvider.of(
            new FailureEmitterFactory(
                this.failureListenersProvider));

    // The ping tracker depends on the load and failure emitters, so it has to follow both; it then
    // contributes listener sets to the open and visibility emitters, each through a factory that
    // also takes config.
    this.pingProvider =
        CachingProvider.of(
            new PingTrackerFactory(
                this.contextProvider,
                this.loadEmitterProvider,
                this.failureEmitterProvider));

    this.pingOpenListenersProvider =
        new PingOpenListenersFactory(
            this.config,
            this.pingProvider);

    this.requestOpenListenerProvider =
        CachingProvider.of(
            new RequestOpenListenerFactory(
                this.listenerModule,
                this.requestProvider));

    this.overlayOpenListenerProvider =
        new OverlayOpenListenerFactory(
            this.overlayProvider,
            MainExecutors.PROVIDER);

    // Ten sources: four parent singles, three parent sets, the ping set, and the request and
    // overlay listeners, hence builder(6, 4).
    ProviderSetBuilder openListeners = ProviderSetFactory.builder(6, 4);
    openListeners.individualProviders.add(this.parentComponent.defaultOpenListener);
    openListeners.individualProviders.add(this.parentComponent.trackingOpenListener);
    openListeners.individualProviders.add(this.parentComponent.loggingOpenListener);
    openListeners.collectionProviders.add(this.parentComponent.defaultOpenListeners);
    openListeners.collectionProviders.add(this.parentComponent.trackingOpenListeners);
    openListeners.collectionProviders.add(this.parentComponent.loggingOpenListeners);
    openListeners.individualProviders.add(this.parentComponent.extraOpenListener);
    openListeners.collectionProviders.add(this.pingOpenListenersProvider);
    openListeners.individualProviders.add(this.requestOpenListenerProvider);
    openListeners.individualProviders.add(this.overlayOpenListenerProvider);
    this.openListenersProvider = openListeners.build();

    this.openEmitterProvider =
        CachingProvider.of(
            new OpenEmitterFactory(
                this.openListenersProvider));

    // Built from the lifecycle emitter and, through BridgeOverlayListenerFactory and
    // listenerModule, becomes the one local entry in the zzo overlay listener set.
    this.lifecycleBridgeProvider =
        CachingProvider.of(
            new LifecycleBridgeFactory(
                this.lifecycleEmitterProvider));

    this.bridgeOverlayListenerProvider =
        new BridgeOverlayListenerFactory(
            this.listenerModule,
            this.lifecycleBridgeProvider);

    ProviderSetBuilder overlayListeners = ProviderSetFactory.builder(1, 1);
    overlayListeners.collectionProviders.add(this.parentComponent.overlayListeners);
    overlayListeners.individualProviders.add(this.bridgeOverlayListenerProvider);
    this.overlayListenersProvider = overlayListeners.build();

    this.videoListenerProvider =
        CachingProvider.of(
            new OverlayEmitterFactory(
                this.overlayListenersProvider));

    ProviderSetBuilder videoCallbacks = ProviderSetFactory.builder(0, 1);
    videoCallbacks.collectionProviders.add(this.parentComponent.videoLifecycleCallbacks);
    this.videoLifecycleSetProvider = videoCallbacks.build();

    this.rewardProvider =
        CachingProvider.of(
            new VideoLifecycleEmitterFactory(
                this.videoLifecycleSetProvider));

    // The video and collapse sets each hold only the monitor's listener, hence builder(1, 0) for
    // both.
    this.monitorVideoListenerProvider =
        CachingProvider.of(
            new MonitorVideoListenerFactory(
                this.monitorProvider,
                MainExecutors.PROVIDER));

    ProviderSetBuilder videoListeners = ProviderSetFactory.builder(1, 0);
    videoListeners.individualProviders.add(this.monitorVideoListenerProvider);
    this.videoListenerSetProvider = videoListeners.build();

    this.videoEmitterProvider =
        CachingProvider.of(
            new VideoEmitterFactory(
                this.videoListenerSetProvider));

    ProviderSetBuilder expandListeners = ProviderSetFactory.builder(0, 1);
    expandListeners.collectionProviders.add(this.parentComponent.expandListeners);
    this.expandListenersProvider = expandListeners.build();

    // Used without CachingProvider.of and read only by the expand/collapse emitter, which pairs it
    // with the monitor's collapse set and MainExecutors.PROVIDER.
    this.expandEmitterProvider =
        new ExpandEmitterFactory(
            this.expandListenersProvider);

    this.monitorCollapseListenerProvider =
        CachingProvider.of(
            new MonitorCollapseListenerFactory(
                this.monitorProvider,
                MainExecutors.PROVIDER));

    ProviderSetBuilder collapseListeners = ProviderSetFactory.builder(1, 0);
    collapseListeners.individualProviders.add(this.monitorCollapseListenerProvider);
    this.collapseListenersProvider = collapseListeners.build();

    this.expandCollapseEmitterProvider =
        CachingProvider.of(
            new ExpandCollapseEmitterFactory(
                this.expandEmitterProvider,
                this.collapseListenersProvider,
                MainExecutors.PROVIDER));

    this.pingVisibilityListenersProvider =
        new PingVisibilityListenersFactory(
            this.config,
            this.pingProvider);

    this.sessionVisibilityListenersProvider =
        CachingProvider.of(new SessionVisibilityListenersFactory(this.sessionProvider, MainExecutors.PROVIDER, this.jsonProvider));

    // Three sets, the parent's, the ping tracker's and the session's; the visibility emitter adds
    // the app context and the request context.
    ProviderSetBuilder visibilityListeners = ProviderSetFactory.builder(0, 3);
    visibilityListeners.collectionProviders.add(this.parentComponent.visibilityListeners);
    visibilityListeners.collectionProviders.add(this.pingVisibilityListenersProvider);
    visibilityListeners.collectionProviders.add(this.sessionVisibilityListenersProvider);
    this.visibilityListenersProvider = visibilityListeners.build();

    this.visibilityEmitterProvider =
        CachingProvider.of(
            new VisibilityEmitterFactory(
                this.parentComponent.appContextProvider,
                this.visibilityListenersProvider,
                this.contextProvider));

    // The tracker feeds both the click handler and signalProvider.
    this.trackerProvider =
        CachingProvider.of(
            AdTrackerFactory.create(
                this.settingsStore,
                this.parentComponent.appContextProvider,
                this.parentComponent.coreComponent.sdkInfoProvider,
                this.contextProvider,
                this.parentComponent.coreComponent.trackerConfigProvider));

    this.clickHandlerProvider =
        CachingProvider.of(
            new ClickHandlerFactory(
                this.cacheStore,
                this.parentComponent.appContextProvider,
                this.trackerProvider));

    ProviderSetBuilder sizeListeners = ProviderSetFactory.builder(0, 1);
    sizeListeners.collectionProviders.add(this.parentComponent.sizeListeners);
    this.sizeListenersProvider = sizeListeners.build();

    this.sizeEmitterProvider =
        CachingProvider.of(
            new SizeEmitterFactory(
                this.sizeListenersProvider));

    // signalProvider gathers thirteen providers, mostly emitters from above plus the session,
    // click handler, tracker and the parent's state tracker and playback state, so it comes after
    // all of them.
    this.signalProvider =
        CachingProvider.of(
            AdSignalsFactory.create(
                this.appEventProvider,
                this.lifecycleEmitterProvider,
                this.parentComponent.stateTrackerProvider,
                this.videoListenerProvider,
                this.parentComponent.playbackStateProvider,
                this.parentComponent.coreComponent.sharedExecutorProvider,
                this.visibilityEmitterProvider,
                this.sessionProvider,
                this.clickHandlerProvider,
                this.impressionEmitterProvider,
                this.trackerProvider,
                this.parentComponent.coreComponent.uiExecutorProvider,
                this.sizeEmitterProvider));
  }

  /**
   * Calls get() on nine providers in a fixed argument order; createEventRelay passes the same nine
   * values in the same order.
   */
  @Override
  public final AdEventDispatcher createEventDispatcher() {
    return new AdEventDispatcher(
        this.appEventProvider.get(),
        this.loadEmitterProvider.get(),
        this.lifecycleEmitterProvider.get(),
        this.openEmitterProvider.get(),
        this.parentComponent.playbackStateProvider.get(),
        this.videoListenerProvider.get(),
        this.rewardProvider.get(),
        this.videoEmitterProvider.get(),
        this.expandCollapseEmitterProvider.get());
  }

  /**
   * Each call constructs a new AdEventRelay around the values the providers return at that moment.
   */
  @Override
  public final AdEventRelay createEventRelay() {
    return new AdEventRelay(
        this.appEventProvider.get(),
        this.loadEmitterProvider.get(),
        this.lifecycleEmitterProvider.get(),
        this.openEmitterProvider.get(),
        this.parentComponent.playbackStateProvider.get(),
        this.videoListenerProvider.get(),
        this.rewardProvider.get(),
        this.videoEmitterProvider.get(),
        this.expandCollapseEmitterProvider.get());
  }

  /**
   * Both getters return the providers' values directly; the load emitter is also handed to the
   * dispatcher and relay, while the impression emitter is read in this document only here and by
   * signalProvider.
   */
  @Override
  public final LoadEmitter getLoadEmitter() {
    return this.loadEmitterProvider.get();
  }

  @Override
  public final ImpressionEmitter getImpressionEmitter() {
    return this.impressionEmitterProvider.get();
  }
}
