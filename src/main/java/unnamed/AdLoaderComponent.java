/*
 * Builds the dependency graph for one ad loader. The constructor wires factories, CachedProvider
 * wrappers and listener sets in dependency order, taking app-wide pieces from the parent component
 * and request- and activity-level pieces from the two modules. Each kind of listener is gathered
 * into a SetProvider from parent-supplied bindings plus bindings built here, then turned into a
 * listener-set provider. The accessor methods only call get() on these providers, so every
 * provider field must be assigned before any of them runs. createAdLoader, createAdLoaderFactory
 * and createSession assemble larger objects from several sets plus the parent's event reporter,
 * settings and task scheduler.
 */
package unnamed;

import com.google.android.gms.ads.AdLoader;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.ads.internal.zza;

import java.util.Set;

import org.json.JSONObject;

public final class AdLoaderComponent extends AdComponent {
    /**
     * Parent component passed to the constructor; kept so createAdLoader, createAdLoaderFactory
     * and createSession can fetch the event reporter, context, settings source and task scheduler
     * after construction.
     */
    public final ParentComponent dependencyModule;
    /**
     * Created at field initialisation, before the constructor body runs, and handed to the tracked
     * render, tracked lifecycle and tracked overlay listener factories, so all three bindings are
     * built around this one tracker.
     */
    public final LifecycleTracker lifecycleTracker = new LifecycleTracker();
    /**
     * Created at field initialisation and used only by the interstitial render listener factory.
     */
    public final InterstitialRegistry interstitialRegistry = new InterstitialRegistry();
    /**
     * Request-level module: source of the request config, app metadata and request tag.
     * createSession also reads it directly through the factories' provide methods instead of
     * through the stored providers.
     */
    public final RequestModule appContextModule;
    /**
     * Activity-level module: supplies host activity info, views and the inputs of several listener
     * factories, and is read directly again in createSession.
     */
    public final ActivityModule activityModule;
    public final WebViewSettings webViewSettings;
    public final ClickTracker clickTracker;
    /**
     * Not passed through CachedProvider.wrap. Many factories below take this provider as an input,
     * so it is built first.
     */
    public ComponentProvider<RequestConfig> requestConfigProvider;
    /**
     * Raw ComponentProvider; it is the second input of both the tracked render listener factory
     * and the tracked lifecycle listener factory.
     */
    public ComponentProvider intermediateProvider;
    public ComponentProvider<ListenerBinding<RenderListener>> trackedRenderListenerProvider;
    public ComponentProvider<AdSettings> adSettingsProvider;
    public ComponentProvider<JSONObject> jsonProvider;
    public ComponentProvider<ResponseParser> responseParserProvider;
    public ComponentProvider<ResponseTracker> responseTrackerProvider;
    public ComponentProvider<ResponseLoader> responseLoaderProvider;
    public ComponentProvider<ResponseCoordinator> responseCoordinatorProvider;
    /**
     * Set-valued providers like this one are added to a SetProviderBuilder with addAllProvider,
     * while single-binding providers go through addProvider.
     */
    public ComponentProvider<Set<ListenerBinding<RenderListener>>> responseRenderListenersProvider;
    public ComponentProvider<HostActivityInfo> activityInfoProvider;
    public ComponentProvider<InterstitialState> interstitialStateProvider;
    public ComponentProvider<ListenerBinding<RenderListener>> interstitialRenderListenerProvider;
    public ComponentProvider<Set<ListenerBinding<RenderListener>>> renderListenersProvider;
    public ComponentProvider<RenderListenerSet> renderListenerSetProvider;
    public ComponentProvider<EventBus> eventBusProvider;
    public ComponentProvider<ListenerBinding<SessionListener>> eventBusSessionListenerProvider;
    public ComponentProvider<AppMetadata> appMetadataProvider;
    public ComponentProvider<View> activityViewProvider;
    public ComponentProvider<AdViewTracker> adViewTrackerProvider;
    public ComponentProvider<ListenerBinding<SessionListener>> trackerSessionListenerProvider;
    public ComponentProvider<ImpressionTracker> impressionTrackerProvider;
    public ComponentProvider<ListenerBinding<NativeStateListener>> impressionNativeStateListenerProvider;
    public ComponentProvider<ListenerBinding<NativeStateListener>> eventBusNativeStateListenerProvider;
    public ComponentProvider<ListenerBinding<ViewabilityListener>> eventBusViewabilityListenerProvider;
    public ComponentProvider<Set<ListenerBinding<ViewabilityListener>>> viewabilityListenersProvider;
    public ComponentProvider<ViewabilityListenerSet> viewabilityListenerSetProvider;
    public ComponentProvider<ListenerBinding<NativeStateListener>> viewabilityNativeStateListenerProvider;
    public ComponentProvider<ListenerBinding<NativeStateListener>> trackerNativeStateListenerProvider;
    public ComponentProvider<Set<ListenerBinding<NativeStateListener>>> responseNativeStateListenersProvider;
    public ComponentProvider<Set<ListenerBinding<NativeStateListener>>> nativeStateListenersProvider;
    public ComponentProvider<NativeStateListenerSet> nativeStateListenerSetProvider;
    public ComponentProvider<NativeStateMonitor> nativeStateMonitorProvider;
    public ComponentProvider<Set<ListenerBinding<SessionListener>>> monitorSessionListenersProvider;
    public ComponentProvider<RendererHost> rendererHostProvider;
    public ComponentProvider<View> viewHolderProvider;
    public ComponentProvider<RenderingController> renderingControllerProvider;
    public ComponentProvider<ListenerBinding<SessionListener>> renderingSessionListenerProvider;
    public ComponentProvider<Set<ListenerBinding<SessionListener>>> sessionListenersProvider;
    public ComponentProvider<SessionListenerSet> sessionListenerSetProvider;
    public ComponentProvider<ListenerBinding<SignalsListener>> eventBusSignalsListenerProvider;
    public ComponentProvider<ListenerBinding<SignalsListener>> trackerSignalsListenerProvider;
    public ComponentProvider<Set<ListenerBinding<SignalsListener>>> signalsListenersProvider;
    public ComponentProvider<SignalsListenerSet> signalsListenerSetProvider;
    public ComponentProvider<RequestObserver> requestObserverProvider;
    public ComponentProvider<ListenerBinding<RequestListener>> observerRequestListenerProvider;
    public ComponentProvider<Set<ListenerBinding<RequestListener>>> requestListenersProvider;
    public ComponentProvider<RequestListenerSet> requestListenerSetProvider;
    public ComponentProvider<ListenerBinding<LifecycleListener>> trackedLifecycleListenerProvider;
    public ComponentProvider<ListenerBinding<LifecycleListener>> trackerLifecycleListenerProvider;
    public ComponentProvider<ActivityObserver> activityObserverProvider;
    public ComponentProvider<ListenerBinding<LifecycleListener>> observerLifecycleListenerProvider;
    public ComponentProvider<ListenerBinding<LifecycleListener>> activityLifecycleListenerProvider;
    public ComponentProvider<Set<ListenerBinding<LifecycleListener>>> lifecycleListenersProvider;
    public ComponentProvider<LifecycleListenerSet> lifecycleListenerSetProvider;
    public ComponentProvider<SessionObserver> sessionObserverProvider;
    public ComponentProvider<ListenerBinding<zzo>> trackedOverlayListenerProvider;
    public ComponentProvider<Set<ListenerBinding<zzo>>> responseOverlayListenersProvider;
    public ComponentProvider<ListenerBinding<zzo>> observerOverlayListenerProvider;
    public ComponentProvider<Set<ListenerBinding<zzo>>> overlayListenersProvider;
    public ComponentProvider<OverlayListenerSet> overlayListenerSetProvider;
    public ComponentProvider<Set<ListenerBinding<VideoController.VideoLifecycleCallbacks>>> videoCallbacksProvider;
    public ComponentProvider<VideoCallbacksSet> videoCallbacksSetProvider;
    public ComponentProvider<ListenerBinding<LoadListener>> impressionLoadListenerProvider;
    public ComponentProvider<Set<ListenerBinding<LoadListener>>> monitorLoadListenersProvider;
    public ComponentProvider<Set<ListenerBinding<LoadListener>>> loadListenersProvider;
    public ComponentProvider<LoadListenerSet> loadListenerSetProvider;
    public ComponentProvider<ListenerBinding<ClickListener>> eventBusClickListenerProvider;
    public ComponentProvider<ListenerBinding<ClickListener>> trackerClickListenerProvider;
    public ComponentProvider<Set<ListenerBinding<ClickListener>>> monitorClickListenersProvider;
    public ComponentProvider<Set<ListenerBinding<ClickListener>>> clickListenersProvider;
    public ComponentProvider<ClickListenerSet> clickListenerSetProvider;
    public ComponentProvider<ListenerBinding<CloseListener>> impressionCloseListenerProvider;
    public ComponentProvider<Set<ListenerBinding<CloseListener>>> closeListenersProvider;
    public ComponentProvider<CloseListenerSet> closeListenerSetProvider;
    public ComponentProvider<RenderVisibilityTracker> renderVisibilityTrackerProvider;
    public ComponentProvider<Set<ListenerBinding<VisibilityListener>>> trackerVisibilityListenersProvider;
    public ComponentProvider<Set<ListenerBinding<VisibilityListener>>> visibilityListenersProvider;
    public ComponentProvider<VisibilityListenerSet> visibilityListenerSetProvider;
    public ComponentProvider<FlowController> flowControllerProvider;
    public ComponentProvider<Set<ListenerBinding<AppEventListener>>> responseAppEventListenersProvider;
    public ComponentProvider<Set<ListenerBinding<AppEventListener>>> appEventListenersProvider;
    public ComponentProvider<AppEventListenerSet> appEventListenerSetProvider;
    public ComponentProvider<ClickHandler> clickHandlerProvider;
    public ComponentProvider<zza> gmsHelperProvider;
    public ComponentProvider<ListenerBinding<MetadataListener>> executorMetadataListenerProvider;
    public ComponentProvider<Set<ListenerBinding<MetadataListener>>> metadataListenersProvider;
    public ComponentProvider<MetadataListenerSet> metadataListenerSetProvider;
    /**
     * Final product of the constructor. It is built from thirteen inputs, so it is assigned last.
     */
    public ComponentProvider<SplashResultHolder> splashResultHolderProvider;

    /**
     * Statements run in dependency order: each provider is built only after every provider passed
     * to its factory. Moving a line above one of its inputs would hand a still-null field to the
     * factory. Most results pass through CachedProvider.wrap; the ones left unwrapped are noted
     * where they are built.
     */
    public AdLoaderComponent(ParentComponent parent, RequestModule appContextModule, ActivityModule activityModule) {
        this.dependencyModule = parent;
        this.appContextModule = appContextModule;
        this.activityModule = activityModule;

        // Created in the constructor body and not exposed by any getter; webViewSettings reaches
        // only the gms helper factory and clickTracker only the click handler factory.
        webViewSettings = new WebViewSettings();
        clickTracker = new ClickTracker();

        // Left unwrapped; RequestConfigFactory.create takes only the request module.
        requestConfigProvider = RequestConfigFactory.create(appContextModule);

        // Combines the parent's context, the request config and the app component's request
        // settings. Its result feeds the tracked render and tracked lifecycle listeners.
        intermediateProvider = CachedProvider.wrap(IntermediateProviderFactory.create(
                ParentComponent.context(parent),
                requestConfigProvider,
                AppComponent.requestSettings(parent.appComponent)));
        trackedRenderListenerProvider = CachedProvider.wrap(
                TrackedRenderListenerFactory.create(lifecycleTracker, intermediateProvider));
        adSettingsProvider = CachedProvider.wrap(
                AdSettingsFactory.create(AppComponent.adSettingsSource(parent.appComponent)));
        jsonProvider = CachedProvider.wrap(ResponseJsonFactory.create(requestConfigProvider));
        // Built from the request config, the version info, the response JSON and a fresh
        // ParserModule. Both the response tracker and the response loader depend on it, so it
        // comes before them.
        responseParserProvider = CachedProvider.wrap(ResponseParserFactory.create(
                requestConfigProvider,
                AppComponent.versionInfo(parent.appComponent),
                jsonProvider,
                ParserModule.create()
        ));

        responseTrackerProvider = CachedProvider.wrap(ResponseTrackerFactory.create(
                ParentComponent.appInfo(parent),
                responseParserProvider
        ));

        // The loader gets the direct executor module's executor, cast to a raw ComponentProvider,
        // while the coordinator below gets the app component's executor.
        responseLoaderProvider = CachedProvider.wrap(ResponseLoaderFactory.create(
                responseParserProvider,
                adSettingsProvider,
                (ComponentProvider) DirectExecutorModule.executor()
        ));

        // The response coordinator is the shared source for the render, native-state, overlay and
        // app-event listener sets derived from responses. Each of those also takes the background
        // executor and jsonProvider.
        responseCoordinatorProvider = CachedProvider.wrap(ResponseCoordinatorFactory.create(
                adSettingsProvider,
                responseTrackerProvider,
                AppComponent.executor(parent.appComponent),
                responseLoaderProvider,
                AppComponent.responseCache(parent.appComponent)
        ));

        responseRenderListenersProvider = CachedProvider.wrap(ResponseRenderListenersFactory.create(
                responseCoordinatorProvider,
                (ComponentProvider) BackgroundExecutorModule.executor(),
                jsonProvider
        ));

        // None of these three is wrapped. The interstitial render listener combines the registry
        // with interstitial state derived from the host activity info.
        activityInfoProvider = ActivityInfoFactory.create(activityModule);
        interstitialStateProvider = InterstitialStateFactory.create(activityInfoProvider);
        interstitialRenderListenerProvider = InterstitialRenderListenerFactory.create(
                interstitialRegistry, interstitialStateProvider);

        // In every builder here the first argument equals the number of addProvider calls and the
        // second the number of addAllProvider calls. Here that is 2 singles (tracked and
        // interstitial) and 3 sets. Keep the pair in step when adding or removing a contributor.
        SetProviderBuilder builder = SetProvider.builder(2, 3);
        builder.addAllProvider(ParentComponent.renderListeners(parent));
        builder.addAllProvider(ParentComponent.extraRenderListeners(parent));
        builder.addProvider(trackedRenderListenerProvider);
        builder.addAllProvider(responseRenderListenersProvider);
        builder.addProvider(interstitialRenderListenerProvider);
        renderListenersProvider = builder.build();

        renderListenerSetProvider = CachedProvider.wrap(RenderListenerSetFactory.create(renderListenersProvider));

        // One event bus, built with no inputs. Session, native-state, viewability, signals and
        // click bindings are each built from it with the app component's executor, and
        // createSession also puts it into SessionParams.
        eventBusProvider = CachedProvider.wrap(EventBusFactory.create());
        eventBusSessionListenerProvider = CachedProvider.wrap(EventBusSessionListenerFactory.create(
                eventBusProvider,
                AppComponent.executor(parent.appComponent)
        ));

        appMetadataProvider = AppMetadataFactory.create(appContextModule);
        activityViewProvider = ActivityViewFactory.create(activityModule);

        // The ad view tracker takes ten inputs. It backs the session, native-state, signals,
        // lifecycle and click bindings, each built from it together with the background executor.
        adViewTrackerProvider = CachedProvider.wrap(AdViewTrackerFactory.create(
                ParentComponent.appInfo(parent),
                (ComponentProvider) BackgroundExecutorModule.executor(),
                AppComponent.deviceState(parent.appComponent),
                appMetadataProvider,
                requestConfigProvider,
                ParentComponent.deviceInfo(parent),
                activityViewProvider,
                AppComponent.configFlags(parent.appComponent),
                ParentComponent.adSize(parent),
                AppComponent.adViewOptions(parent.appComponent)
        ));

        // Unwrapped binding. The tracker's native-state, signals, lifecycle and click bindings
        // follow the same tracker-plus-background-executor pattern.
        trackerSessionListenerProvider = TrackerSessionListenerFactory.create(
                adViewTrackerProvider, (ComponentProvider) BackgroundExecutorModule.executor());

        // The impression tracker feeds three bindings: native-state, load and close. Each is built
        // with the background executor.
        impressionTrackerProvider = CachedProvider.wrap(ImpressionTrackerFactory.create(
                ParentComponent.appInfo(parent),
                AppComponent.impressionConfig(parent.appComponent),
                AppComponent.impressionUrls(parent.appComponent),
                appMetadataProvider,
                requestConfigProvider
        ));

        impressionNativeStateListenerProvider = CachedProvider.wrap(ImpressionNativeStateListenerFactory.create(
                impressionTrackerProvider,
                (ComponentProvider) BackgroundExecutorModule.executor()
        ));

        eventBusNativeStateListenerProvider = CachedProvider.wrap(EventBusNativeStateListenerFactory.create(
                eventBusProvider,
                AppComponent.executor(parent.appComponent)
        ));

        eventBusViewabilityListenerProvider = CachedProvider.wrap(EventBusViewabilityListenerFactory.create(
                eventBusProvider,
                AppComponent.executor(parent.appComponent)
        ));

        // One single (the event-bus binding) and one set (the parent's viewability listeners).
        SetProviderBuilder viewabilityBuilder = SetProvider.builder(1, 1);
        viewabilityBuilder.addAllProvider(ParentComponent.viewabilityListeners(parent));
        viewabilityBuilder.addProvider(eventBusViewabilityListenerProvider);
        viewabilityListenersProvider = viewabilityBuilder.build();

        // The viewability set also takes the request config. The result is passed to the
        // viewability native-state listener factory, which makes it one of the native-state
        // contributors.
        viewabilityListenerSetProvider = CachedProvider.wrap(ViewabilityListenerSetFactory.create(
                viewabilityListenersProvider,
                requestConfigProvider
        ));

        viewabilityNativeStateListenerProvider = ViewabilityNativeStateListenerFactory.create(
                viewabilityListenerSetProvider,
                (ComponentProvider) BackgroundExecutorModule.executor()
        );

        trackerNativeStateListenerProvider = TrackerNativeStateListenerFactory.create(
                adViewTrackerProvider,
                (ComponentProvider) BackgroundExecutorModule.executor()
        );

        responseNativeStateListenersProvider = CachedProvider.wrap(ResponseNativeStateListenersFactory.create(
                responseCoordinatorProvider, (ComponentProvider) BackgroundExecutorModule.executor(), jsonProvider));

        // Six singles (two from the parent, then the impression, event-bus, viewability and
        // tracker bindings) and three sets (two from the parent, then the response-derived set).
        SetProviderBuilder nativeStateBuilder = SetProvider.builder(6, 3);
        nativeStateBuilder.addProvider(ParentComponent.nativeStateListener(parent));
        nativeStateBuilder.addProvider(ParentComponent.extraNativeStateListener(parent));
        nativeStateBuilder.addAllProvider(ParentComponent.nativeStateListeners(parent));
        nativeStateBuilder.addAllProvider(ParentComponent.extraNativeStateListeners(parent));
        nativeStateBuilder.addProvider(impressionNativeStateListenerProvider);
        nativeStateBuilder.addProvider(eventBusNativeStateListenerProvider);
        nativeStateBuilder.addProvider(viewabilityNativeStateListenerProvider);
        nativeStateBuilder.addProvider(trackerNativeStateListenerProvider);
        nativeStateBuilder.addAllProvider(responseNativeStateListenersProvider);
        nativeStateListenersProvider = nativeStateBuilder.build();

        nativeStateListenerSetProvider = CachedProvider.wrap(
                NativeStateListenerSetFactory.create(nativeStateListenersProvider));

        // The native-state monitor consumes the native-state set along with request config, device
        // state and the background executor. It then backs the session, load and click listener
        // sets and the first callback in createSession.
        nativeStateMonitorProvider = CachedProvider.wrap(NativeStateMonitorFactory.create(
                nativeStateListenerSetProvider, requestConfigProvider,
                AppComponent.deviceState(parent.appComponent), (ComponentProvider) BackgroundExecutorModule.executor()));

        monitorSessionListenersProvider = MonitorSessionListenersFactory.create(activityModule, nativeStateMonitorProvider);

        // The renderer host and the view holder come from the activity module and are left
        // unwrapped. The rendering controller combines them with app info, rendering config and a
        // ClockModule, and it backs one session binding and the second callback in createSession.
        rendererHostProvider = RendererHostFactory.create(activityModule, ParentComponent.appInfo(parent),
                ParentComponent.webViewFactory(parent));

        viewHolderProvider = HostViewFactory.create(activityModule);

        renderingControllerProvider = CachedProvider.wrap(RenderingControllerFactory.create(
                rendererHostProvider,
                ParentComponent.appInfo(parent),
                AppComponent.renderingConfig(parent.appComponent),
                viewHolderProvider,
                ClockModule.create()
        ));

        renderingSessionListenerProvider = RenderingSessionListenerFactory.create(activityModule,
                renderingControllerProvider, (ComponentProvider) BackgroundExecutorModule.executor());

        // Five singles and three sets. The monitor contributes a set, while the rendering
        // controller contributes a single binding.
        SetProviderBuilder sessionBuilder = SetProvider.builder(5, 3);
        sessionBuilder.addProvider(ParentComponent.sessionListener(parent));
        sessionBuilder.addAllProvider(ParentComponent.sessionListeners(parent));
        sessionBuilder.addAllProvider(ParentComponent.extraSessionListeners(parent));
        sessionBuilder.addProvider(ParentComponent.extraSessionListener(parent));
        sessionBuilder.addProvider(eventBusSessionListenerProvider);
        sessionBuilder.addProvider(trackerSessionListenerProvider);
        sessionBuilder.addAllProvider(monitorSessionListenersProvider);
        sessionBuilder.addProvider(renderingSessionListenerProvider);
        sessionListenersProvider = sessionBuilder.build();

        // The session set is reused by the session observer, the splash result holder,
        // getSessionState and both loader builders.
        sessionListenerSetProvider = CachedProvider.wrap(SessionListenerSetFactory.create(sessionListenersProvider));

        eventBusSignalsListenerProvider = CachedProvider.wrap(EventBusSignalsListenerFactory.create(
                eventBusProvider,
                AppComponent.executor(parent.appComponent)
        ));

        trackerSignalsListenerProvider = TrackerSignalsListenerFactory.create(
                adViewTrackerProvider,
                (ComponentProvider) BackgroundExecutorModule.executor()
        );

        // Two parent singles plus the event-bus and tracker bindings make the four singles; both
        // sets come from the parent.
        SetProviderBuilder signalsBuilder = SetProvider.builder(4, 2);
        signalsBuilder.addProvider(ParentComponent.signalsListener(parent));
        signalsBuilder.addProvider(ParentComponent.extraSignalsListener(parent));
        signalsBuilder.addAllProvider(ParentComponent.signalsListeners(parent));
        signalsBuilder.addAllProvider(ParentComponent.extraSignalsListeners(parent));
        signalsBuilder.addProvider(eventBusSignalsListenerProvider);
        signalsBuilder.addProvider(trackerSignalsListenerProvider);
        signalsListenersProvider = signalsBuilder.build();

        signalsListenerSetProvider = CachedProvider.wrap(SignalsListenerSetFactory.create(signalsListenersProvider));

        // The request observer uses the request config and device info. Its only contribution is a
        // single request binding.
        requestObserverProvider = CachedProvider.wrap(RequestObserverFactory.create(requestConfigProvider,
                ParentComponent.deviceInfo(parent)));

        observerRequestListenerProvider = ObserverRequestListenerFactory.create(
                requestObserverProvider,
                (ComponentProvider) BackgroundExecutorModule.executor()
        );

        SetProviderBuilder requestBuilder = SetProvider.builder(1, 1);
        requestBuilder.addAllProvider(ParentComponent.requestListeners(parent));
        requestBuilder.addProvider(observerRequestListenerProvider);
        requestListenersProvider = requestBuilder.build();

        requestListenerSetProvider = CachedProvider.wrap(RequestListenerSetFactory.create(requestListenersProvider));

        // Built from the same lifecycleTracker and intermediateProvider pair as
        // trackedRenderListenerProvider.
        trackedLifecycleListenerProvider = CachedProvider.wrap(
                TrackedLifecycleListenerFactory.create(lifecycleTracker, intermediateProvider));

        trackerLifecycleListenerProvider = TrackerLifecycleListenerFactory.create(adViewTrackerProvider,
                (ComponentProvider) BackgroundExecutorModule.executor());

        // The activity observer is shared by a lifecycle binding and an overlay binding, both of
        // which are built with the activity module.
        activityObserverProvider = CachedProvider.wrap(ActivityObserverFactory.create(
                ParentComponent.appInfo(parent),
                activityInfoProvider, requestConfigProvider,
                AppComponent.versionInfo(parent.appComponent),
                ClockModule.create()));

        observerLifecycleListenerProvider = ObserverLifecycleListenerFactory.create(activityModule,
                activityObserverProvider);

        activityLifecycleListenerProvider = ActivityLifecycleListenerFactory.create(activityModule,
                ParentComponent.context(parent),
                AppComponent.versionInfo(parent.appComponent),
                requestConfigProvider,
                ParentComponent.webViewFactory(parent));

        // Eight singles (four from the parent, then the tracked, tracker, observer and activity
        // bindings) and three parent sets.
        SetProviderBuilder lifecycleBuilder = SetProvider.builder(8, 3);
        lifecycleBuilder.addProvider(ParentComponent.lifecycleListener(parent));
        lifecycleBuilder.addProvider(ParentComponent.extraLifecycleListener(parent));
        lifecycleBuilder.addProvider(ParentComponent.sharedLifecycleListener(parent));
        lifecycleBuilder.addAllProvider(ParentComponent.lifecycleListeners(parent));
        lifecycleBuilder.addAllProvider(ParentComponent.extraLifecycleListeners(parent));
        lifecycleBuilder.addAllProvider(ParentComponent.sharedLifecycleListeners(parent));
        lifecycleBuilder.addProvider(ParentComponent.defaultLifecycleListener(parent));
        lifecycleBuilder.addProvider(trackedLifecycleListenerProvider);
        lifecycleBuilder.addProvider(trackerLifecycleListenerProvider);
        lifecycleBuilder.addProvider(observerLifecycleListenerProvider);
        lifecycleBuilder.addProvider(activityLifecycleListenerProvider);
        lifecycleListenersProvider = lifecycleBuilder.build();

        lifecycleListenerSetProvider = CachedProvider.wrap(
                LifecycleListenerSetFactory.create(lifecycleListenersProvider));

        // The session observer wraps the session set. It feeds the tracked overlay binding here
        // and is handed to AdSessionFactory in createSession.
        sessionObserverProvider = CachedProvider.wrap(SessionObserverFactory.create(sessionListenerSetProvider));

        trackedOverlayListenerProvider = TrackedOverlayListenerFactory.create(lifecycleTracker, sessionObserverProvider);

        responseOverlayListenersProvider = CachedProvider.wrap(ResponseOverlayListenersFactory.create(
                responseCoordinatorProvider, (ComponentProvider) BackgroundExecutorModule.executor(), jsonProvider));

        observerOverlayListenerProvider = ObserverOverlayListenerFactory.create(activityModule,
                activityObserverProvider);

        // Two singles (the tracked and observer bindings) and two sets (the parent's and the
        // response-derived ones).
        SetProviderBuilder overlayBuilder = SetProvider.builder(2, 2);
        overlayBuilder.addAllProvider(ParentComponent.overlayListeners(parent));
        overlayBuilder.addProvider(trackedOverlayListenerProvider);
        overlayBuilder.addAllProvider(responseOverlayListenersProvider);
        overlayBuilder.addProvider(observerOverlayListenerProvider);
        overlayListenersProvider = overlayBuilder.build();

        overlayListenerSetProvider = CachedProvider.wrap(OverlayListenerSetFactory.create(overlayListenersProvider));

        // With zero singles and one set, the video callbacks come only from the parent.
        SetProviderBuilder videoBuilder = SetProvider.builder(0, 1);
        videoBuilder.addAllProvider(ParentComponent.videoCallbacks(parent));
        videoCallbacksProvider = videoBuilder.build();

        videoCallbacksSetProvider = CachedProvider.wrap(VideoCallbacksSetFactory.create(videoCallbacksProvider));

        impressionLoadListenerProvider = CachedProvider.wrap(ImpressionLoadListenerFactory.create(
                impressionTrackerProvider,
                (ComponentProvider) BackgroundExecutorModule.executor()
        ));

        monitorLoadListenersProvider = MonitorLoadListenersFactory.create(activityModule,
                nativeStateMonitorProvider);

        // One single (the impression binding) and one set (the monitor's).
        SetProviderBuilder loadBuilder = SetProvider.builder(1, 1);
        loadBuilder.addProvider(impressionLoadListenerProvider);
        loadBuilder.addAllProvider(monitorLoadListenersProvider);
        loadListenersProvider = loadBuilder.build();

        loadListenerSetProvider = CachedProvider.wrap(LoadListenerSetFactory.create(loadListenersProvider));

        eventBusClickListenerProvider = CachedProvider.wrap(EventBusClickListenerFactory.create(
                eventBusProvider,
                AppComponent.executor(parent.appComponent)
        ));

        trackerClickListenerProvider = TrackerClickListenerFactory.create(
                adViewTrackerProvider,
                (ComponentProvider) BackgroundExecutorModule.executor()
        );

        monitorClickListenersProvider = MonitorClickListenersFactory.create(
                activityModule,
                nativeStateMonitorProvider
        );

        // Two singles (the event-bus and tracker bindings) and two sets (the parent's and the
        // monitor's).
        SetProviderBuilder clickBuilder = SetProvider.builder(2, 2);
        clickBuilder.addAllProvider(ParentComponent.clickListeners(parent));
        clickBuilder.addProvider(eventBusClickListenerProvider);
        clickBuilder.addProvider(trackerClickListenerProvider);
        clickBuilder.addAllProvider(monitorClickListenersProvider);
        clickListenersProvider = clickBuilder.build();

        // Left unwrapped, unlike the other listener sets. The close set below takes this provider
        // as its first input.
        clickListenerSetProvider = ClickListenerSetFactory.create(clickListenersProvider);

        impressionCloseListenerProvider = CachedProvider.wrap(
                ImpressionCloseListenerFactory.create(
                        impressionTrackerProvider,
                        (ComponentProvider) BackgroundExecutorModule.executor()
                )
        );

        // One single and no sets. The built provider is stored in the field and also kept as a
        // SetProvider, so that it can be passed to the close set factory as that type.
        SetProviderBuilder closeBuilder = SetProvider.builder(1, 0);
        closeBuilder.addProvider(impressionCloseListenerProvider);
        SetProvider closeListenerSet = (SetProvider) (closeListenersProvider = closeBuilder.build());

        closeListenerSetProvider = CachedProvider.wrap(CloseListenerSetFactory.create(
                clickListenerSetProvider,
                closeListenerSet,
                (ComponentProvider) BackgroundExecutorModule.executor()
        ));

        // The render visibility tracker reads the render listener set and is the only source of
        // visibility listeners. The flow controller then combines the overlay and visibility sets.
        renderVisibilityTrackerProvider = CachedProvider.wrap(
                RenderVisibilityTrackerFactory.create(renderListenerSetProvider));

        trackerVisibilityListenersProvider = TrackerVisibilityListenersFactory.create(renderVisibilityTrackerProvider);

        SetProviderBuilder visibilityBuilder = SetProvider.builder(0, 1);
        visibilityBuilder.addAllProvider(trackerVisibilityListenersProvider);
        visibilityListenersProvider = visibilityBuilder.build();

        visibilityListenerSetProvider = CachedProvider.wrap(
                VisibilityListenerSetFactory.create(visibilityListenersProvider));

        flowControllerProvider = CachedProvider.wrap(FlowControllerFactory.create(
                overlayListenerSetProvider, visibilityListenerSetProvider));

        responseAppEventListenersProvider = CachedProvider.wrap(
                ResponseAppEventListenersFactory.create(responseCoordinatorProvider,
                        (ComponentProvider) BackgroundExecutorModule.executor(), jsonProvider)
        );

        // No singles: the parent's app-event listeners and the response-derived ones both arrive
        // as sets.
        SetProviderBuilder appEventBuilder = SetProvider.builder(0, 2);
        appEventBuilder.addAllProvider(ParentComponent.appEventListeners(parent));
        appEventBuilder.addAllProvider(responseAppEventListenersProvider);
        appEventListenersProvider = appEventBuilder.build();

        appEventListenerSetProvider = CachedProvider.wrap(AppEventListenerSetFactory.create(
                ParentComponent.context(parent),
                appEventListenersProvider,
                requestConfigProvider
        ));

        // The click handler uses the clickTracker created above. It is passed to the gms helper
        // factory and also directly to the splash result holder.
        clickHandlerProvider = CachedProvider.wrap(ClickHandlerFactory.create(
                clickTracker,
                ParentComponent.context(parent),
                AppComponent.versionInfo(parent.appComponent),
                requestConfigProvider,
                AppComponent.clickConfig(parent.appComponent)
        ));

        gmsHelperProvider = CachedProvider.wrap(GmsHelperFactory.create(
                webViewSettings,
                ParentComponent.context(parent),
                clickHandlerProvider
        ));

        executorMetadataListenerProvider = ExecutorMetadataListenerFactory.create(activityModule,
                AppComponent.executor(parent.appComponent));

        // One single, built from the activity module and the app executor, and one set from the
        // parent.
        SetProviderBuilder metadataBuilder = SetProvider.builder(1, 1);
        metadataBuilder.addAllProvider(ParentComponent.metadataListeners(parent));
        metadataBuilder.addProvider(executorMetadataListenerProvider);
        metadataListenersProvider = metadataBuilder.build();

        metadataListenerSetProvider = CachedProvider.wrap(MetadataListenerSetFactory.create(metadataListenersProvider));

        // Last statement of the constructor: every provider it takes has already been assigned
        // above.
        splashResultHolderProvider = CachedProvider.wrap(
                SplashResultHolderFactory.create(
                        signalsListenerSetProvider,
                        sessionListenerSetProvider,
                        ParentComponent.splashConfig(parent),
                        overlayListenerSetProvider,
                        ParentComponent.eventReporter(parent),
                        AppComponent.executor(parent.appComponent),
                        appEventListenerSetProvider,
                        responseCoordinatorProvider,
                        gmsHelperProvider,
                        renderListenerSetProvider,
                        clickHandlerProvider,
                        AppComponent.configFlags(parent.appComponent),
                        metadataListenerSetProvider
                )
        );

    }

    /**
     * The tag parameter is ignored; this constructor only forwards to the three-argument one.
     */
    public AdLoaderComponent(ParentComponent parent, RequestModule requestModule, ActivityModule activityModule,
            ComponentBuilderTag tag) {
        this(parent, requestModule, activityModule);
    }

    /**
     * Each accessor returns whatever the matching provider's get() yields and adds no work of its
     * own.
     */
    @Override
    public final RenderListenerSet getRenderer() {
        return renderListenerSetProvider.get();
    }

    @Override
    public final SessionListenerSet getSessionState() {
        return sessionListenerSetProvider.get();
    }

    @Override
    public final SignalsListenerSet getSignalsProvider() {
        return signalsListenerSetProvider.get();
    }

    @Override
    public final NativeStateListenerSet getNativeAdState() {
        return nativeStateListenerSetProvider.get();
    }

    @Override
    public final RequestListenerSet getAdRequestHelper() {
        return requestListenerSetProvider.get();
    }

    /**
     * createAdLoader and createAdLoaderFactory pass the same nine arguments in the same order, so
     * keep them in step when either argument list changes. The event reporter is fetched from the
     * parent on every call and cast to AdEventReporter.
     */
    @Override
    public final AdLoader createAdLoader() {
        return new AdLoader(
                signalsListenerSetProvider.get(),
                nativeStateListenerSetProvider.get(),
                sessionListenerSetProvider.get(),
                lifecycleListenerSetProvider.get(),
                (AdEventReporter) ParentComponent.eventReporter(dependencyModule).get(),
                overlayListenerSetProvider.get(),
                videoCallbacksSetProvider.get(),
                loadListenerSetProvider.get(),
                closeListenerSetProvider.get()
        );
    }

    @Override
    public final AdLoaderFactory createAdLoaderFactory() {
        return new AdLoaderFactory(
                signalsListenerSetProvider.get(),
                nativeStateListenerSetProvider.get(),
                sessionListenerSetProvider.get(),
                lifecycleListenerSetProvider.get(),
                (AdEventReporter) ParentComponent.eventReporter(dependencyModule).get(),
                overlayListenerSetProvider.get(),
                videoCallbacksSetProvider.get(),
                loadListenerSetProvider.get(),
                closeListenerSetProvider.get()
        );
    }

    @Override
    public final SplashResultHolder getSplashResultHolder() {
        return splashResultHolderProvider.get();
    }

    /**
     * Builds a session from three parts: SessionParams from request-module values, the render and
     * lifecycle sets, a settings snapshot, a RequestInfo and the event bus; a two-entry callback
     * list from the native-state monitor and the rendering controller; and host pieces from the
     * parent and the activity module.
     */
    @Override
    public final AdSession createSession() {
        // These values are read through the factories' provide methods on appContextModule rather
        // than through the stored providers. RequestConfigFactory.provide is called once for the
        // SessionParams config and again for the RequestInfo.
        AppMetadata appMeta = AppMetadataFactory.provide(appContextModule);
        RequestConfig cfg = RequestConfigFactory.provide(appContextModule);
        RenderListenerSet renderListeners = renderListenerSetProvider.get();
        LifecycleListenerSet lifecycleListeners = lifecycleListenerSetProvider.get();
        SettingsSnapshot settingsSnapshot = ParentComponent.settingsSource(dependencyModule).snapshot();
        RequestConfig cfg2 = RequestConfigFactory.provide(appContextModule);
        String requestTag = RequestTagFactory.provide(appContextModule);
        RequestInfo requestInfo = new RequestInfo(cfg2, requestTag);
        EventBus eventBus = eventBusProvider.get();

        SessionParams sessionParams = new SessionParams(appMeta, cfg, renderListeners, lifecycleListeners,
                settingsSnapshot, requestInfo, eventBus);

        // The result of the parent's context provider is cast to Context.
        Context context = (Context) ParentComponent.context(dependencyModule).get();
        HostActivityInfo activityInfo = activityModule.activityInfo();

        // The builder is created with 2 and receives exactly two callbacks, native-state first and
        // rendering second. It is then cast to FrozenListBuilder to build the list.
        FrozenCollectionBuilder callbackBuilder = FrozenList.newBuilder(2);
        callbackBuilder.add(NativeStateCallbackFactory.create(activityModule, nativeStateMonitorProvider.get()));
        callbackBuilder.append(RenderingCallbackFactory.create(activityModule, renderingControllerProvider.get()));
        FrozenList callbacks = ((FrozenListBuilder) callbackBuilder).build();

        // The task scheduler comes from the app component and the close set from this component;
        // they are the last two inputs to AdSessionFactory.create.
        return AdSessionFactory.create(
                sessionParams,
                context,
                activityInfo,
                new CallbackGroup(callbacks),
                ActivityCallbackFactory.create(activityModule),
                sessionObserverProvider.get(),
                (TaskScheduler) AppComponent.taskScheduler(dependencyModule.appComponent).get(),
                closeListenerSetProvider.get()
        );
    }

    @Override
    public final OverlayListenerSet getSupplier() {
        return overlayListenerSetProvider.get();
    }

    @Override
    public final FlowController getFlowController() {
        return flowControllerProvider.get();
    }
}
