/*
 * Assembles the object graph for one ad from an AppComponent, a RequestModule and an AdModule. The
 * constructor assigns every InstanceProvider field in dependency order. Each factory receives
 * providers that are already assigned, and listeners are grouped into one set per event kind, each
 * set feeding a matching emitter. The accessor methods either return what a provider yields or
 * build a router, dispatcher, controller or loaded emitter afresh on every call. Since the
 * constructor reads fields it has just assigned, a provider must be set before any line that
 * passes it on. The one cycle, between the refresher and the controller, is closed through a
 * DeferredProvider.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.ads.internal.zza;

import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class DependencyGraph extends BaseAdComponent {
  public final AppComponent appComponent;
  /**
   * Initialised at declaration, so it already exists when the constructor body runs. There it is
   * handed to the click, loaded and overlay listener factories that wrap the ad event source.
   */
  public final EventModule eventModule = new EventModule();
  /**
   * Also initialised at declaration; the constructor passes it only to the factory that turns the
   * web view click handler into a click listener.
   */
  public final ClickModule clickModule = new ClickModule();
  public final AdModule adModule;
  public final RequestModule requestModule;
  public final ClickHandlerModule clickHandlerModule;
  public final RendererModule rendererModule;
  /**
   * Comes straight from the request module and is not wrapped by CachingProviders.cached. Most
   * factories below take it, including those for the event source, impression reporter, active
   * view tracker, measurement session, load monitor, display emitter and renderer.
   */
  public InstanceProvider<AdConfig> adConfigProvider;
  public InstanceProvider adEventSourceProvider;
  public InstanceProvider<ListenerHolder<ClickListener>> eventClickListenerProvider;
  public InstanceProvider<AdSettings> settingsProvider;
  public InstanceProvider<JSONObject> configJsonProvider;
  public InstanceProvider<ImpressionReporter> impressionReporterProvider;
  public InstanceProvider<ImpressionTracker> impressionTrackerProvider;
  public InstanceProvider<ImpressionPinger> impressionPingerProvider;
  public InstanceProvider<ImpressionMonitor> impressionMonitorProvider;
  public InstanceProvider<Set<ListenerHolder<ClickListener>>> monitorClickListenersProvider;
  public InstanceProvider<AdWebView> webViewProvider;
  public InstanceProvider<WebViewClickHandler> webViewClickHandlerProvider;
  public InstanceProvider<ListenerHolder<ClickListener>> webViewClickListenerProvider;
  public InstanceProvider<Set<ListenerHolder<ClickListener>>> clickListenersProvider;
  public InstanceProvider<ClickEmitter> clickEmitterProvider;
  public InstanceProvider<SharedAdListener> sharedListenerProvider;
  public InstanceProvider<ListenerHolder<ImpressionListener>> sharedImpressionListenerProvider;
  public InstanceProvider<AdRequestInfo> requestInfoProvider;
  public InstanceProvider<View> viewProvider;
  public InstanceProvider<ActiveViewTracker> activeViewTrackerProvider;
  public InstanceProvider<ListenerHolder<ImpressionListener>> activeViewImpressionListenerProvider;
  public InstanceProvider<Set<ListenerHolder<ImpressionListener>>> impressionListenersProvider;
  public InstanceProvider<ImpressionEmitter> impressionEmitterProvider;
  public InstanceProvider<ListenerHolder<AdEventListener>> sharedAdEventListenerProvider;
  public InstanceProvider<ListenerHolder<AdEventListener>> activeViewAdEventListenerProvider;
  public InstanceProvider<Set<ListenerHolder<AdEventListener>>> adEventListenersProvider;
  public InstanceProvider<AdEventEmitter> adEventEmitterProvider;
  public InstanceProvider<AdLoadMonitor> loadMonitorProvider;
  public InstanceProvider<ListenerHolder<AdLifecycleListener>> loadMonitorLifecycleListenerProvider;
  public InstanceProvider<MeasurementSession> measurementSessionProvider;
  public InstanceProvider<ListenerHolder<AdLifecycleListener>> measurementLifecycleListenerProvider;
  public InstanceProvider<ListenerHolder<AdLifecycleListener>> sharedLifecycleListenerProvider;
  public InstanceProvider<ListenerHolder<VisibilityListener>> sharedVisibilityListenerProvider;
  public InstanceProvider<Set<ListenerHolder<VisibilityListener>>> visibilityListenersProvider;
  public InstanceProvider<VisibilityEmitter> visibilityEmitterProvider;
  public InstanceProvider<ListenerHolder<AdLifecycleListener>> visibilityLifecycleListenerProvider;
  public InstanceProvider<ListenerHolder<AdLifecycleListener>> activeViewLifecycleListenerProvider;
  public InstanceProvider<Set<ListenerHolder<AdLifecycleListener>>> monitorLifecycleListenersProvider;
  public InstanceProvider<Set<ListenerHolder<AdLifecycleListener>>> lifecycleListenersProvider;
  public InstanceProvider<AdLifecycleEmitter> lifecycleEmitterProvider;
  public InstanceProvider<AdMetadataHolder> metadataHolderProvider;
  public InstanceProvider<ListenerHolder<MetadataListener>> holderMetadataListenerProvider;
  public InstanceProvider<Set<ListenerHolder<MetadataListener>>> metadataListenersProvider;
  public InstanceProvider<MetadataEmitter> metadataEmitterProvider;
  public InstanceProvider<ListenerHolder<LoadFailureListener>> sharedLoadFailureListenerProvider;
  public InstanceProvider<ListenerHolder<LoadFailureListener>> visibilityLoadFailureListenerProvider;
  public InstanceProvider<Set<ListenerHolder<LoadFailureListener>>> loadFailureListenersProvider;
  public InstanceProvider<LoadFailureEmitter> loadFailureEmitterProvider;
  public InstanceProvider<LoadCoordinator> loadCoordinatorProvider;
  public InstanceProvider<ListenerHolder<AdLoadedListener>> eventLoadedListenerProvider;
  public InstanceProvider<OverlayImpressionBridge> overlayBridgeProvider;
  public InstanceProvider<ListenerHolder<zzo>> overlayListenerProvider;
  public InstanceProvider<Set<ListenerHolder<zzo>>> overlayListenersProvider;
  public InstanceProvider<AdOverlayEmitter> overlayEmitterProvider;
  public InstanceProvider<Set<ListenerHolder<VideoController.VideoLifecycleCallbacks>>> videoLifecycleListenersProvider;
  public InstanceProvider<VideoLifecycleEmitter> videoLifecycleEmitterProvider;
  public InstanceProvider<ListenerHolder<ViewabilityListener>> measurementViewabilityListenerProvider;
  public InstanceProvider<Set<ListenerHolder<ViewabilityListener>>> viewabilityListenersProvider;
  public InstanceProvider<ViewabilityEmitter> viewabilityEmitterProvider;
  public InstanceProvider<ListenerHolder<AdActionListener>> sharedActionListenerProvider;
  public InstanceProvider<ListenerHolder<AdActionListener>> activeViewActionListenerProvider;
  public InstanceProvider<Set<ListenerHolder<AdActionListener>>> actionListenersProvider;
  public InstanceProvider<AdActionEmitter> actionEmitterProvider;
  public InstanceProvider<ListenerHolder<ActionResultListener>> measurementActionResultListenerProvider;
  public InstanceProvider<Set<ListenerHolder<ActionResultListener>>> actionResultListenersProvider;
  public InstanceProvider<ActionResultEmitter> actionResultEmitterProvider;
  public InstanceProvider<Set<ListenerHolder<AdLoadedListener>>> coordinatorLoadedListenersProvider;
  public InstanceProvider<ListenerHolder<AdLoadedListener>> monitorLoadedListenerProvider;
  public InstanceProvider<ListenerHolder<AdLoadedListener>> webLoadedListenerProvider;
  public InstanceProvider<ListenerHolder<AdLoadedListener>> activeViewLoadedListenerProvider;
  public InstanceProvider<Set<ListenerHolder<AdLoadedListener>>> loadedListenersProvider;
  public InstanceProvider<AdLoadedEmitter> loadedEmitterProvider;
  public InstanceProvider<String> requestIdProvider;
  public InstanceProvider<RequestContext> requestContextProvider;
  public InstanceProvider<AdPresentation> presentationProvider;
  public InstanceProvider<AdFormat> adFormatProvider;
  public InstanceProvider<RenderOptions> renderOptionsProvider;
  public InstanceProvider<AdRefresher> refresherProvider;
  public InstanceProvider controllerImplProvider;
  public InstanceProvider<AdController> controllerProvider;
  public InstanceProvider<Set<ListenerHolder<AdDisplayListener>>> coordinatorDisplayListenersProvider;
  public InstanceProvider<DisplayTracker> displayTrackerProvider;
  public InstanceProvider<DisplayMonitor> displayMonitorProvider;
  public InstanceProvider<ListenerHolder<AdDisplayListener>> monitorDisplayListenerProvider;
  public InstanceProvider<Set<ListenerHolder<AdDisplayListener>>> impressionDisplayListenersProvider;
  public InstanceProvider<Set<ListenerHolder<AdDisplayListener>>> displayListenersProvider;
  public InstanceProvider<AdDisplayEmitter> displayEmitterProvider;
  public InstanceProvider<NativeRenderer> rendererProvider;
  public InstanceProvider<zza> clickHandlerProvider;
  public InstanceProvider<ListenerHolder<AdMessageListener>> sourceMessageListenerProvider;
  public InstanceProvider<Set<ListenerHolder<AdMessageListener>>> messageListenersProvider;
  public InstanceProvider<AdMessageEmitter> messageEmitterProvider;
  public InstanceProvider<AdManager> adManagerProvider;

  /**
   * Passes providers rather than values into each factory, so order matters in one way: each field
   * must be assigned before a later statement passes it on. A field passed before its assignment
   * would go in as null, because Java leaves unassigned reference fields null. The three
   * constructor arguments are stored first because almost every later statement reads one of them.
   */
  public DependencyGraph(AppComponent appComponent, RequestModule requestModule, AdModule adModule) {
    this.appComponent = appComponent;
    this.adModule = adModule;
    this.requestModule = requestModule;
    // These two modules are created here instead of at declaration; each is read by exactly one
    // factory, the click handler and the native renderer near the end.
    clickHandlerModule = new ClickHandlerModule();
    rendererModule = new RendererModule();

    adConfigProvider = AdConfigFactory.create(requestModule);
    // The event source is built from the app context, the ad config and a core event source
    // config. It then backs the click, loaded and overlay adapters made through eventModule.
    adEventSourceProvider = CachingProviders.cached(EventSourceFactory.create(AppComponent.contextProvider(appComponent), adConfigProvider, CoreComponent.eventSourceConfigProvider(appComponent.coreComponent)));
    eventClickListenerProvider = CachingProviders.cached(EventClickListenerFactory.create(eventModule, adEventSourceProvider));
    settingsProvider = CachingProviders.cached(AdSettingsFactory.create(CoreComponent.settingsSourceProvider(appComponent.coreComponent)));
    configJsonProvider = CachingProviders.cached(ConfigJsonFactory.create(adConfigProvider));
    // The reporter joins config, version info, the config JSON and a new time source provider. The
    // tracker and the pinger built next both take it, so it must come before them.
    impressionReporterProvider = CachingProviders.cached(ImpressionReporterFactory.create(adConfigProvider, CoreComponent.versionInfoProvider(appComponent.coreComponent), configJsonProvider, TimeSourceFactory.create()));
    impressionTrackerProvider = CachingProviders.cached(ImpressionTrackerFactory.create(AppComponent.environmentProvider(appComponent), impressionReporterProvider));
    impressionPingerProvider = CachingProviders.cached(ImpressionPingerFactory.create(impressionReporterProvider, settingsProvider, (InstanceProvider) BackgroundExecutorFactory.create()));
    // Combines settings, tracker, pinger, the core executor and the impression config. The
    // resulting provider is shared by the click, lifecycle and display listener sets as well as
    // the ad manager and the state snapshot.
    impressionMonitorProvider = CachingProviders.cached(ImpressionMonitorFactory.create(settingsProvider, impressionTrackerProvider, CoreComponent.executorProvider(appComponent.coreComponent), impressionPingerProvider, CoreComponent.impressionConfigProvider(appComponent.coreComponent)));
    // The impression monitor contributes a whole collection of click listeners, so it enters the
    // click set through addCollectionProvider rather than addProvider.
    monitorClickListenersProvider = CachingProviders.cached(MonitorClickListenersFactory.create(impressionMonitorProvider, (InstanceProvider) DefaultExecutorFactory.create(), configJsonProvider));
    // The web view and the view are read from the ad module through small factories that are not
    // wrapped by CachingProviders.cached.
    webViewProvider = new AdModuleWebViewFactory(adModule);
    webViewClickHandlerProvider = WebViewClickHandlerFactory.create(webViewProvider);
    webViewClickListenerProvider = WebViewClickListenerFactory.create(clickModule, webViewClickHandlerProvider);

    // The two arguments match the calls that follow: 2 addProvider calls for single listeners
    // (event and web view) and 3 addCollectionProvider calls for listener sets (global, extra and
    // monitor). Every builder below keeps the same pairing. Adding a listener to any set therefore
    // means raising the matching count as well.
    ProviderSetBuilder clickListeners = ProviderSetFactory.builder(2, 3);
    clickListeners.addCollectionProvider(AppComponent.globalClickListenersProvider(appComponent));
    clickListeners.addCollectionProvider(AppComponent.extraClickListenersProvider(appComponent));
    clickListeners.addProvider(eventClickListenerProvider);
    clickListeners.addCollectionProvider(monitorClickListenersProvider);
    clickListeners.addProvider(webViewClickListenerProvider);
    clickListenersProvider = clickListeners.build();
    clickEmitterProvider = CachingProviders.cached(ClickEmitterFactory.create(clickListenersProvider));

    // This one provider backs six typed adapters, for impression, ad event, lifecycle, visibility,
    // load failure and action events, each paired with the core executor. The ad presentation also
    // takes it.
    sharedListenerProvider = CachingProviders.cached(SharedAdListenerFactory.create());
    sharedImpressionListenerProvider = CachingProviders.cached(SharedImpressionListenerFactory.create(sharedListenerProvider, CoreComponent.executorProvider(appComponent.coreComponent)));
    requestInfoProvider = AdRequestInfoFactory.create(requestModule);
    viewProvider = new AdModuleViewFactory(adModule);
    // The active view tracker takes ten providers, among them the view, request info, config,
    // display metrics, flags and two viewability configs. It is then adapted into five listeners:
    // impression, ad event, lifecycle, action and loaded.
    activeViewTrackerProvider = CachingProviders.cached(ActiveViewTrackerFactory.create(AppComponent.environmentProvider(appComponent), (InstanceProvider) DefaultExecutorFactory.create(), CoreComponent.displayMetricsProvider(appComponent.coreComponent), requestInfoProvider, adConfigProvider, AppComponent.settingsStoreProvider(appComponent), viewProvider, CoreComponent.flagsProvider(appComponent.coreComponent),
        AppComponent.viewabilityConfigProvider(appComponent), CoreComponent.activeViewConfigProvider(appComponent.coreComponent)));
    // DefaultExecutorFactory.create() is called afresh for each adapter here and below, so every
    // adapter receives its own provider object.
    activeViewImpressionListenerProvider = ActiveViewImpressionListenerFactory.create(activeViewTrackerProvider, (InstanceProvider) DefaultExecutorFactory.create());

    // Here the pairing is three single listeners (the app listener and the shared and active view
    // adapters) and two collections (global and extra).
    ProviderSetBuilder impressionListeners = ProviderSetFactory.builder(3, 2);
    impressionListeners.addProvider(AppComponent.appImpressionListenerProvider(appComponent));
    impressionListeners.addCollectionProvider(AppComponent.globalImpressionListenersProvider(appComponent));
    impressionListeners.addCollectionProvider(AppComponent.extraImpressionListenersProvider(appComponent));
    impressionListeners.addProvider(sharedImpressionListenerProvider);
    impressionListeners.addProvider(activeViewImpressionListenerProvider);
    impressionListenersProvider = impressionListeners.build();
    impressionEmitterProvider = CachingProviders.cached(ImpressionEmitterFactory.create(impressionListenersProvider));

    sharedAdEventListenerProvider = CachingProviders.cached(SharedAdEventListenerFactory.create(sharedListenerProvider, CoreComponent.executorProvider(appComponent.coreComponent)));
    activeViewAdEventListenerProvider = ActiveViewAdEventListenerFactory.create(activeViewTrackerProvider, (InstanceProvider) DefaultExecutorFactory.create());

    ProviderSetBuilder adEventListeners = ProviderSetFactory.builder(4, 2);
    adEventListeners.addProvider(AppComponent.appAdEventListenerProvider(appComponent));
    adEventListeners.addProvider(AppComponent.sdkAdEventListenerProvider(appComponent));
    adEventListeners.addCollectionProvider(AppComponent.globalAdEventListenersProvider(appComponent));
    adEventListeners.addCollectionProvider(AppComponent.extraAdEventListenersProvider(appComponent));
    adEventListeners.addProvider(sharedAdEventListenerProvider);
    adEventListeners.addProvider(activeViewAdEventListenerProvider);
    adEventListenersProvider = adEventListeners.build();
    adEventEmitterProvider = CachingProviders.cached(AdEventEmitterFactory.create(adEventListenersProvider));

    // The load monitor is built with new instead of a create method and takes the web view, config
    // and version info. Its lifecycle and loaded adapters also need adModule.
    loadMonitorProvider = CachingProviders.cached(new AdLoadMonitorFactory(AppComponent.environmentProvider(appComponent), webViewProvider, adConfigProvider, CoreComponent.versionInfoProvider(appComponent.coreComponent)));
    loadMonitorLifecycleListenerProvider = new LoadMonitorLifecycleListenerFactory(adModule, loadMonitorProvider);
    // The measurement session draws on measurement config, partner, request info and ad config. It
    // is later adapted into lifecycle, viewability and action result listeners.
    measurementSessionProvider = CachingProviders.cached(MeasurementSessionFactory.create(AppComponent.environmentProvider(appComponent), CoreComponent.measurementConfigProvider(appComponent.coreComponent), CoreComponent.measurementPartnerProvider(appComponent.coreComponent), requestInfoProvider, adConfigProvider));
    measurementLifecycleListenerProvider = CachingProviders.cached(MeasurementLifecycleListenerFactory.create(measurementSessionProvider, (InstanceProvider) DefaultExecutorFactory.create()));
    sharedLifecycleListenerProvider = CachingProviders.cached(SharedLifecycleListenerFactory.create(sharedListenerProvider, CoreComponent.executorProvider(appComponent.coreComponent)));
    sharedVisibilityListenerProvider = CachingProviders.cached(SharedVisibilityListenerFactory.create(sharedListenerProvider, CoreComponent.executorProvider(appComponent.coreComponent)));

    ProviderSetBuilder visibilityListeners = ProviderSetFactory.builder(1, 1);
    visibilityListeners.addCollectionProvider(AppComponent.globalVisibilityListenersProvider(appComponent));
    visibilityListeners.addProvider(sharedVisibilityListenerProvider);
    visibilityListenersProvider = visibilityListeners.build();
    // The visibility emitter also takes the ad config. It is then wrapped as a listener in both
    // the lifecycle set and the load failure set, so its own listener set has to be complete
    // before it.
    visibilityEmitterProvider = CachingProviders.cached(VisibilityEmitterFactory.create(visibilityListenersProvider, adConfigProvider));
    visibilityLifecycleListenerProvider = VisibilityLifecycleListenerFactory.create(visibilityEmitterProvider, (InstanceProvider) DefaultExecutorFactory.create());
    activeViewLifecycleListenerProvider = ActiveViewLifecycleListenerFactory.create(activeViewTrackerProvider, (InstanceProvider) DefaultExecutorFactory.create());
    monitorLifecycleListenersProvider = CachingProviders.cached(MonitorLifecycleListenersFactory.create(impressionMonitorProvider, (InstanceProvider) DefaultExecutorFactory.create(), configJsonProvider));

    // Seven single listeners (app, sdk, load monitor, measurement, shared, visibility and active
    // view) and three collections (global, extra and impression monitor).
    ProviderSetBuilder lifecycleListeners = ProviderSetFactory.builder(7, 3);
    lifecycleListeners.addProvider(AppComponent.appLifecycleListenerProvider(appComponent));
    lifecycleListeners.addProvider(AppComponent.sdkLifecycleListenerProvider(appComponent));
    lifecycleListeners.addCollectionProvider(AppComponent.globalLifecycleListenersProvider(appComponent));
    lifecycleListeners.addCollectionProvider(AppComponent.extraLifecycleListenersProvider(appComponent));
    lifecycleListeners.addProvider(loadMonitorLifecycleListenerProvider);
    lifecycleListeners.addProvider(measurementLifecycleListenerProvider);
    lifecycleListeners.addProvider(sharedLifecycleListenerProvider);
    lifecycleListeners.addProvider(visibilityLifecycleListenerProvider);
    lifecycleListeners.addProvider(activeViewLifecycleListenerProvider);
    lifecycleListeners.addCollectionProvider(monitorLifecycleListenersProvider);
    lifecycleListenersProvider = lifecycleListeners.build();
    // The lifecycle emitter must exist before the load coordinator, which takes it together with
    // the load failure emitter.
    lifecycleEmitterProvider = CachingProviders.cached(AdLifecycleEmitterFactory.create(lifecycleListenersProvider));

    metadataHolderProvider = CachingProviders.cached(AdMetadataHolderFactory.create(adConfigProvider, AppComponent.settingsStoreProvider(appComponent)));
    // The metadata holder's adapter is the only member of the metadata set besides the global
    // collection.
    holderMetadataListenerProvider = HolderMetadataListenerFactory.create(metadataHolderProvider, (InstanceProvider) DefaultExecutorFactory.create());

    ProviderSetBuilder metadataListeners = ProviderSetFactory.builder(1, 1);
    metadataListeners.addCollectionProvider(AppComponent.globalMetadataListenersProvider(appComponent));
    metadataListeners.addProvider(holderMetadataListenerProvider);
    metadataListenersProvider = metadataListeners.build();
    metadataEmitterProvider = CachingProviders.cached(MetadataEmitterFactory.create(metadataListenersProvider));

    sharedLoadFailureListenerProvider = CachingProviders.cached(SharedLoadFailureListenerFactory.create(sharedListenerProvider, CoreComponent.executorProvider(appComponent.coreComponent)));
    visibilityLoadFailureListenerProvider = VisibilityLoadFailureListenerFactory.create(visibilityEmitterProvider, (InstanceProvider) DefaultExecutorFactory.create());

    ProviderSetBuilder loadFailureListeners = ProviderSetFactory.builder(2, 1);
    loadFailureListeners.addCollectionProvider(AppComponent.globalLoadFailureListenersProvider(appComponent));
    loadFailureListeners.addProvider(sharedLoadFailureListenerProvider);
    loadFailureListeners.addProvider(visibilityLoadFailureListenerProvider);
    loadFailureListenersProvider = loadFailureListeners.build();
    loadFailureEmitterProvider = CachingProviders.cached(LoadFailureEmitterFactory.create(loadFailureListenersProvider));

    // Takes the lifecycle and load failure emitters, so both sets and their emitters are wired
    // before it. In turn, the coordinator's listener collections join both the loaded set and the
    // display set further down.
    loadCoordinatorProvider = CachingProviders.cached(LoadCoordinatorFactory.create(adConfigProvider, lifecycleEmitterProvider, loadFailureEmitterProvider));
    eventLoadedListenerProvider = CachingProviders.cached(EventLoadedListenerFactory.create(eventModule, adEventSourceProvider));
    // The overlay bridge takes the impression emitter. The event module then turns the bridge into
    // an overlay listener, which links the overlay set to impression handling.
    overlayBridgeProvider = CachingProviders.cached(OverlayImpressionBridgeFactory.create(impressionEmitterProvider));
    overlayListenerProvider = EventOverlayListenerFactory.create(eventModule, overlayBridgeProvider);

    ProviderSetBuilder overlayListeners = ProviderSetFactory.builder(1, 1);
    overlayListeners.addCollectionProvider(AppComponent.globalOverlayListenersProvider(appComponent));
    overlayListeners.addProvider(overlayListenerProvider);
    overlayListenersProvider = overlayListeners.build();
    overlayEmitterProvider = CachingProviders.cached(AdOverlayEmitterFactory.create(overlayListenersProvider));

    // Zero single listeners: the video lifecycle set consists only of the global collection from
    // the app component.
    ProviderSetBuilder videoLifecycleListeners = ProviderSetFactory.builder(0, 1);
    videoLifecycleListeners.addCollectionProvider(AppComponent.globalVideoLifecycleListenersProvider(appComponent));
    videoLifecycleListenersProvider = videoLifecycleListeners.build();
    videoLifecycleEmitterProvider = CachingProviders.cached(VideoLifecycleEmitterFactory.create(videoLifecycleListenersProvider));

    measurementViewabilityListenerProvider = CachingProviders.cached(MeasurementViewabilityListenerFactory.create(measurementSessionProvider, (InstanceProvider) DefaultExecutorFactory.create()));

    // One single listener and no collections: the measurement session is the only viewability
    // listener.
    ProviderSetBuilder viewabilityListeners = ProviderSetFactory.builder(1, 0);
    viewabilityListeners.addProvider(measurementViewabilityListenerProvider);
    viewabilityListenersProvider = viewabilityListeners.build();
    viewabilityEmitterProvider = CachingProviders.cached(ViewabilityEmitterFactory.create(viewabilityListenersProvider));

    sharedActionListenerProvider = CachingProviders.cached(SharedActionListenerFactory.create(sharedListenerProvider, CoreComponent.executorProvider(appComponent.coreComponent)));
    activeViewActionListenerProvider = ActiveViewActionListenerFactory.create(activeViewTrackerProvider, (InstanceProvider) DefaultExecutorFactory.create());

    ProviderSetBuilder actionListeners = ProviderSetFactory.builder(2, 1);
    actionListeners.addCollectionProvider(AppComponent.globalActionListenersProvider(appComponent));
    actionListeners.addProvider(sharedActionListenerProvider);
    actionListeners.addProvider(activeViewActionListenerProvider);
    actionListenersProvider = actionListeners.build();
    // Unlike the neighbouring emitters, this provider is not wrapped by CachingProviders.cached.
    // The action result emitter below takes it directly.
    actionEmitterProvider = AdActionEmitterFactory.create(actionListenersProvider);

    measurementActionResultListenerProvider = CachingProviders.cached(MeasurementActionResultListenerFactory.create(measurementSessionProvider, (InstanceProvider) DefaultExecutorFactory.create()));

    ProviderSetBuilder actionResultListeners = ProviderSetFactory.builder(1, 0);
    actionResultListeners.addProvider(measurementActionResultListenerProvider);
    actionResultListenersProvider = actionResultListeners.build();
    // The cast requires that build() return a ProviderSetFactory; otherwise construction fails
    // here with ClassCastException. The same holds for the other casts of built or created
    // providers below.
    actionResultEmitterProvider = CachingProviders.cached(ActionResultEmitterFactory.create(actionEmitterProvider, (ProviderSetFactory) actionResultListenersProvider, (InstanceProvider) DefaultExecutorFactory.create()));

    // These three loaded listener factories are built with new and take adModule. The web listener
    // additionally reads context, version info, config and the scheduler.
    coordinatorLoadedListenersProvider = new CoordinatorLoadedListenersFactory(adModule, loadCoordinatorProvider);
    monitorLoadedListenerProvider = new MonitorLoadedListenerFactory(adModule, loadMonitorProvider);
    webLoadedListenerProvider = new WebLoadedListenerFactory(adModule, AppComponent.contextProvider(appComponent), CoreComponent.versionInfoProvider(appComponent.coreComponent), adConfigProvider, AppComponent.schedulerProvider(appComponent));
    activeViewLoadedListenerProvider = ActiveViewLoadedListenerFactory.create(activeViewTrackerProvider, (InstanceProvider) DefaultExecutorFactory.create());

    // Eight single listeners and four collections. loadedEmitter() fills the same twelve slots in
    // the same order from direct provide calls.
    ProviderSetBuilder loadedListeners = ProviderSetFactory.builder(8, 4);
    loadedListeners.addProvider(AppComponent.appLoadedListenerProvider(appComponent));
    loadedListeners.addProvider(AppComponent.sdkLoadedListenerProvider(appComponent));
    loadedListeners.addProvider(AppComponent.mediationLoadedListenerProvider(appComponent));
    loadedListeners.addCollectionProvider(AppComponent.globalLoadedListenersProvider(appComponent));
    loadedListeners.addCollectionProvider(AppComponent.extraLoadedListenersProvider(appComponent));
    loadedListeners.addCollectionProvider(AppComponent.mediationLoadedListenersProvider(appComponent));
    loadedListeners.addProvider(AppComponent.nativeLoadedListenerProvider(appComponent));
    loadedListeners.addCollectionProvider(coordinatorLoadedListenersProvider);
    loadedListeners.addProvider(monitorLoadedListenerProvider);
    loadedListeners.addProvider(webLoadedListenerProvider);
    loadedListeners.addProvider(eventLoadedListenerProvider);
    loadedListeners.addProvider(activeViewLoadedListenerProvider);
    loadedListenersProvider = loadedListeners.build();
    // The loaded emitter is built from adModule and the loaded set. The presentation and, through
    // adEventRouter and adEventDispatcher, other consumers read loaded events through emitters
    // like it.
    loadedEmitterProvider = new AdLoadedEmitterFactory(adModule, (ProviderSetFactory) loadedListenersProvider);

    requestIdProvider = RequestIdFactory.create(requestModule);
    // The request context pairs the ad config with the request id. The cast relies on
    // RequestIdFactory.create returning a RequestIdFactory.
    requestContextProvider = RequestContextFactory.create(adConfigProvider, (RequestIdFactory) requestIdProvider);
    // The presentation gathers request info, config, the click and loaded emitters, the
    // presentation config, the request context and the shared listener. The controller
    // implementation below is built from it.
    presentationProvider = AdPresentationFactory.create(requestInfoProvider, adConfigProvider, clickEmitterProvider, loadedEmitterProvider, AppComponent.presentationConfigProvider(appComponent), requestContextProvider, sharedListenerProvider);
    adFormatProvider = new AdFormatFactory(adModule);
    renderOptionsProvider = new RenderOptionsFactory(adModule);
    // Resolved later through setDelegate, because the refresher depends on the controller built below.
    refresherProvider = new DeferredProvider<>();
    // The deferred refresher is handed over while it still has no delegate. It must not be read
    // until the setDelegate call two statements later has run.
    controllerImplProvider = new AdControllerImplFactory((AdPresentationFactory) presentationProvider, AppComponent.contextProvider(appComponent), adFormatProvider, viewProvider, webViewProvider, renderOptionsProvider, AppComponent.adViewConfigProvider(appComponent), metadataEmitterProvider, refresherProvider,
        CoreComponent.executorProvider(appComponent.coreComponent));
    controllerProvider = new AdControllerFactory(adModule, (AdControllerImplFactory) controllerImplProvider);
    // Closes the cycle. The refresher factory takes controllerProvider, which wraps the controller
    // implementation factory, and that factory already holds refresherProvider.
    DeferredProvider.setDelegate(refresherProvider, new AdRefresherFactory(AppComponent.contextProvider(appComponent), AppComponent.refreshConfigProvider(appComponent), AppComponent.schedulerProvider(appComponent), controllerProvider));

    coordinatorDisplayListenersProvider = new CoordinatorDisplayListenersFactory(adModule, loadCoordinatorProvider);
    displayTrackerProvider = new DisplayTrackerFactory(adModule, AppComponent.environmentProvider(appComponent), AppComponent.schedulerProvider(appComponent));
    // The display monitor wraps the display tracker, which is built from adModule, the environment
    // and the scheduler.
    displayMonitorProvider = CachingProviders.cached(new DisplayMonitorFactory((DisplayTrackerFactory) displayTrackerProvider));
    monitorDisplayListenerProvider = new MonitorDisplayListenerFactory(adModule, displayMonitorProvider, (InstanceProvider) DefaultExecutorFactory.create());
    // This is the third listener collection drawn from the impression monitor, after the click and
    // lifecycle ones.
    impressionDisplayListenersProvider = CachingProviders.cached(ImpressionDisplayListenersFactory.create(impressionMonitorProvider, (InstanceProvider) DefaultExecutorFactory.create(), configJsonProvider));

    ProviderSetBuilder displayListeners = ProviderSetFactory.builder(1, 3);
    displayListeners.addCollectionProvider(AppComponent.globalDisplayListenersProvider(appComponent));
    displayListeners.addCollectionProvider(coordinatorDisplayListenersProvider);
    displayListeners.addProvider(monitorDisplayListenerProvider);
    displayListeners.addCollectionProvider(impressionDisplayListenersProvider);
    displayListenersProvider = displayListeners.build();
    // Besides the display set, the display emitter takes the app context and the ad config.
    displayEmitterProvider = CachingProviders.cached(AdDisplayEmitterFactory.create(AppComponent.contextProvider(appComponent), displayListenersProvider, adConfigProvider));

    rendererProvider = CachingProviders.cached(NativeRendererFactory.create(rendererModule, AppComponent.contextProvider(appComponent), CoreComponent.versionInfoProvider(appComponent.coreComponent), adConfigProvider, CoreComponent.rendererConfigProvider(appComponent.coreComponent)));
    // The click handler depends on the renderer, so the renderer is wired first. The ad manager
    // takes both.
    clickHandlerProvider = CachingProviders.cached(ClickHandlerFactory.create(clickHandlerModule, AppComponent.contextProvider(appComponent), rendererProvider));
    // Adapts the app component's message source into the only single member of the message set.
    sourceMessageListenerProvider = new AdMessageListenerFactory(adModule, AppComponent.messageSourceProvider(appComponent));

    ProviderSetBuilder messageListeners = ProviderSetFactory.builder(1, 1);
    messageListeners.addCollectionProvider(AppComponent.globalMessageListenersProvider(appComponent));
    messageListeners.addProvider(sourceMessageListenerProvider);
    messageListenersProvider = messageListeners.build();
    messageEmitterProvider = CachingProviders.cached(AdMessageEmitterFactory.create(messageListenersProvider));

    // Wired last because its thirteen inputs include emitters from nearly every section above: ad
    // event, impression, overlay, display, click and message. The impression monitor, click
    // handler, renderer, executor, flags, manager config and ad callback are also among them.
    adManagerProvider = CachingProviders.cached(AdManagerFactory.create(adEventEmitterProvider, impressionEmitterProvider, AppComponent.managerConfigProvider(appComponent), overlayEmitterProvider, AppComponent.adCallbackProvider(appComponent), CoreComponent.executorProvider(appComponent.coreComponent), displayEmitterProvider, impressionMonitorProvider, clickHandlerProvider, clickEmitterProvider,
        rendererProvider, CoreComponent.flagsProvider(appComponent.coreComponent), messageEmitterProvider));
  }

  /**
   * The marker argument is ignored; this overload only forwards to the three-argument constructor.
   */
  public DependencyGraph(AppComponent appComponent, RequestModule requestModule, AdModule adModule, ComponentAccessMarker marker) {
    this(appComponent, requestModule, adModule);
  }

  @Override
  public final ClickEmitter clickEmitter() {

    return clickEmitterProvider.get();

  }

  @Override
  public final ImpressionEmitter impressionEmitter() {

    return impressionEmitterProvider.get();

  }

  @Override
  public final AdEventEmitter adEventEmitter() {

    return adEventEmitterProvider.get();

  }

  @Override
  public final AdLifecycleEmitter lifecycleEmitter() {

    return lifecycleEmitterProvider.get();

  }

  @Override
  public final MetadataEmitter metadataEmitter() {

    return metadataEmitterProvider.get();

  }

  @Override
  public final AdEventRouter adEventRouter() {

    // Builds a new router on every call from nine inputs. loadedEmitter() is invoked each time, so
    // each router gets a freshly assembled loaded emitter rather than the one from
    // loadedEmitterProvider. The ad callback value is cast to AdCallbackRegistry.
    return new AdEventRouter(adEventEmitterProvider.get(), lifecycleEmitterProvider.get(), impressionEmitterProvider.get(), loadedEmitter(),
        (AdCallbackRegistry) AppComponent.adCallbackProvider(appComponent).get(), overlayEmitterProvider.get(), videoLifecycleEmitterProvider.get(),
        viewabilityEmitterProvider.get(), actionResultEmitterProvider.get());

  }

  @Override
  public final AdEventDispatcher adEventDispatcher() {

    // Takes the same nine inputs in the same order as adEventRouter, including a fresh
    // loadedEmitter(), and is likewise new on every call.
    return new AdEventDispatcher(adEventEmitterProvider.get(), lifecycleEmitterProvider.get(), impressionEmitterProvider.get(),
        loadedEmitter(), (AdCallbackRegistry) AppComponent.adCallbackProvider(appComponent).get(), overlayEmitterProvider.get(), videoLifecycleEmitterProvider.get(),
        viewabilityEmitterProvider.get(), actionResultEmitterProvider.get());

  }

  @Override
  public final AdManager adManager() {

    return adManagerProvider.get();

  }

  @Override
  public final AdController adController() {

    // Builds a new controller on every call instead of reading controllerProvider. The
    // presentation, request context, view config and other inputs are recreated through module
    // provide calls, and AdConfigFactory.provide runs twice, once for the presentation and once
    // for the request context. The refresher goes in through CachingProviders.lazy, so it is
    // reached only through that wrapper after setDelegate has been called in the constructor.
    return AdControllerFactory.provide(adModule,
        AdControllerImplFactory.provide(new AdPresentation(AdRequestInfoFactory.provide(requestModule), AdConfigFactory.provide(requestModule), clickEmitterProvider.get(), loadedEmitter(), AppComponent.formatModule(appComponent).provideFormat(), new RequestContext(AdConfigFactory.provide(requestModule), RequestIdFactory.provide(requestModule)), sharedListenerProvider.get()),
            (Context) AppComponent.contextProvider(appComponent).get(), AdFormatFactory.provide(adModule), AdModuleViewFactory.provide(adModule), adModule.provideWebView(), RenderOptionsFactory.provide(adModule), ViewConfigFactory.provide(AppComponent.viewConfigModule(appComponent)), metadataEmitterProvider.get(), CachingProviders.lazy(refresherProvider),
            (Executor) CoreComponent.executorProvider(appComponent.coreComponent).get()));

  }

  @Override
  public final AdDisplayEmitter displayEmitter() {

    return displayEmitterProvider.get();

  }

  @Override
  public final AdStateSnapshot adStateSnapshot() {

    // Combines the current ad event, lifecycle, metadata and display emitters with the impression
    // monitor into one snapshot.
    return AdStateSnapshotFactory.provide(adEventEmitterProvider.get(), lifecycleEmitterProvider.get(), metadataEmitterProvider.get(),
        displayEmitterProvider.get(), impressionMonitorProvider.get());

  }

  /**
   * Resolves every loaded listener now and wraps the fixed set in a new emitter on each call. The
   * 12 passed to newBuilder matches the twelve add and addAll calls below: eight single listeners
   * and four collections.
   */
  public final AdLoadedEmitter loadedEmitter() {

    FixedCollectionBuilder builder = FixedSet.newBuilder(12);
    builder.add((ListenerHolder) AppComponent.appLoadedListenerProvider(appComponent).get());
    builder.add((ListenerHolder) AppComponent.sdkLoadedListenerProvider(appComponent).get());
    builder.add((ListenerHolder) AppComponent.mediationLoadedListenerProvider(appComponent).get());
    builder.addAll(AppComponent.defaultLoadedListeners(appComponent));
    builder.addAll(FormatMediationListenersFactory.provide(AppComponent.formatModule(appComponent)));
    builder.addAll(FormatNativeListenersFactory.provide(AppComponent.formatModule(appComponent)));
    builder.add((ListenerHolder) AppComponent.nativeLoadedListenerProvider(appComponent).get());
    builder.addAll(CoordinatorLoadedListenersFactory.provide(adModule, loadCoordinatorProvider.get()));
    builder.add(MonitorLoadedListenerFactory.provide(adModule, loadMonitorProvider.get()));
    // Here the web listener is built from context, preferences, ad config and load config, all
    // fetched at call time.
    builder.add(WebLoadedListenerFactory.provide(adModule, (Context) AppComponent.contextProvider(appComponent).get(), PreferencesFactory.provide(CoreComponent.preferencesProvider(appComponent.coreComponent)), AdConfigFactory.provide(requestModule), LoadConfigFactory.provide(AppComponent.loadConfigModule(appComponent))));
    builder.add(eventLoadedListenerProvider.get());
    // Each call gets a fresh default executor from DefaultExecutorFactory.provide().
    builder.add(ActiveViewLoadedListenerFactory.provide(activeViewTrackerProvider.get(), DefaultExecutorFactory.provide()));
    return AdLoadedEmitterFactory.provide(adModule, ((FixedSetBuilder) builder).build());

  }

}
