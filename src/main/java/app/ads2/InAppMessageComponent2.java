/*
 * Builds, in its constructor, the object graph for one in-app message request. Each piece is
 * either a factory wrapped by InstanceProvider.cached or a plain binding, fed with providers from
 * the app component, the component dependencies, the request module and the platform module.
 * Contributor groups are formed by ProviderSetFactory and feed event hubs such as the display
 * queue, asset manager, event router and the ad, result, close, load, render and outcome events.
 * Accessors pull finished objects from these providers, and createDisplayCoordinator combines
 * several of them into a new DisplayCoordinator on each call.
 */
package app.ads2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import app.measurement.Checks;

public final class InAppMessageComponent2 extends BaseComponent {
    /**
     * Supplies the app-wide sources shared by many factories below, such as time, network,
     * settings, media cache and lifecycle.
     */
    public final AppComponent appComponent;
    public final ComponentDependencies dependencies;
    /**
     * Besides being wrapped in requestModuleProvider, it is read directly by
     * createDisplayCoordinator for payload, options, summary and request id.
     */
    public final RequestModule requestModule;
    public final PlatformModule platform;
    /**
     * Only its type value is read, in createDisplayCoordinator.
     */
    public final HandlerConfig handlers;
    /**
     * Passed to the many factories that need request data, instead of the raw module.
     */
    public final RequestModuleProvider requestModuleProvider;
    public final InstanceProvider contextBinding;
    public final InstanceProvider requestBinding;
    /**
     * Session state feeds the session listener, hook and progress factories, each of which also
     * gets requestBinding, and it is passed to the action resolver as well.
     */
    public final InstanceProvider sessionState;
    public final InstanceProvider displayQueue;
    /**
     * Shared tracking state: the tracking binding, listener, hook, observer, reporter, close and
     * outcome factories each receive it together with the time source, and
     * createDisplayCoordinator reads it directly.
     */
    public final InstanceProvider trackingState;
    public final InstanceProvider trackingBinding;
    public final InstanceProvider sharedState;
    public final InstanceProvider loaderState;
    public final PlatformProvider platformProvider;
    /**
     * Every controller-based contributor wraps this provider: controllerBinding,
     * controllerListener, controllerHook, controllerObserver, controllerResult and
     * controllerOutcome. Through them it joins the router, asset, ad, view, result and outcome
     * groups.
     */
    public final InstanceProvider mainController;
    public final ControllerBinding controllerBinding;
    public final ConfigBinding configBinding;
    /**
     * The two renderers are always passed as a pair, primary first, to the renderer pair,
     * listener, render and outcome factories.
     */
    public final InstanceProvider primaryRenderer;
    public final InstanceProvider secondaryRenderer;
    public final InstanceProvider platformState;
    public final InstanceProvider assetManager;
    /**
     * The registry is read by sessionSet in the router group, and by sessionRender, sessionOutcome
     * and sessionProgressBinding. createDisplayCoordinator also asks the platform module for the
     * listeners tied to it.
     */
    public final InstanceProvider sessionRegistry;
    public final InstanceProvider platformEvents;
    public final InstanceProvider eventRouter;
    public final InstanceProvider adEvents;
    public final InstanceProvider viewEvents;
    public final InstanceProvider reportingEvents;
    public final InstanceProvider resultEvents;
    public final InstanceProvider closeEvents;
    public final InstanceProvider loadEvents;
    public final InstanceProvider renderEvents;
    /**
     * Execution state is used in three ways: as an outcome binding, as a watcher binding, and
     * directly as an event-executor listener in createDisplayCoordinator.
     */
    public final InstanceProvider executionState;
    public final InstanceProvider outcomeEvents;
    public final InstanceProvider actionResolver;
    public final InstanceProvider scheduler;

    /**
     * Each provider is created only after every provider passed to it, so statements cannot be
     * moved above the ones that build their inputs; a field read too early would still be null.
     */
    public InAppMessageComponent2(AppComponent appComponent, ComponentDependencies dependencies, RequestModule requestModule,
            PlatformModule platform, HandlerConfig handlers) {
        this.appComponent = appComponent;
        this.dependencies = dependencies;
        this.requestModule = requestModule;
        this.platform = platform;
        this.handlers = handlers;
        this.requestModuleProvider = new RequestModuleProvider(requestModule);
        // contextBinding feeds both the context listener in the queue group and the context result
        // in the result group.
        contextBinding = InstanceProvider.cached(new ContextBindingFactory(dependencies.contextProvider, requestModuleProvider,
                appComponent.contextConfig));
        InstanceProvider contextListener = InstanceProvider.cached(new ContextListenerFactory(contextBinding));
        InstanceProvider stateHolder = InstanceProvider.cached(new StateHolderFactory(appComponent.stateSource));
        requestBinding = InstanceProvider.cached(new IndexedBindingFactory(requestModuleProvider, 0));
        FixedBinding fixedBinding = FixedBindings.INSTANCE;
        // Storage is shared by the reader and writer below, and session state receives both of
        // them plus the state holder the writer also uses.
        InstanceProvider storage = InstanceProvider.cached(new StorageFactory(appComponent.appInfo, requestBinding, fixedBinding));
        InstanceProvider storageReader = InstanceProvider.cached(new StorageReaderFactory(appComponent.applicationModule, storage));
        InstanceProvider storageWriter = InstanceProvider.cached(new StorageWriterFactory(storage, stateHolder));
        sessionState = InstanceProvider.cached(new SessionStateFactory(stateHolder, storageReader, appComponent.timeSource,
                storageWriter, appComponent.storageProvider));
        InstanceProvider sessionListener = InstanceProvider.cached(new SessionListenerFactory(sessionState, requestBinding, 0));
        int sizeHint = ProviderSetFactory.SIZE_HINT;
        // each set takes its individual providers first, then providers of whole collections
        List queueItems = new ArrayList<>(1);
        // Each capacity matches the count added, for example one item and three sets here, or
        // seven items and three sets for assets. The numbers are only hints, because ArrayList
        // grows past them.
        List queueSets = new ArrayList<>(3);
        queueSets.add(dependencies.queueListenerSet);
        queueSets.add(dependencies.queueCallbackSet);
        queueItems.add(contextListener);
        // sessionListener goes into the sets list, so it contributes a whole collection rather
        // than one listener.
        queueSets.add(sessionListener);
        ProviderSetFactory queueSet = new ProviderSetFactory(queueItems, queueSets);
        // The same displayQueue provider is later wrapped by queueWatcher, which ties the queue
        // into the scheduler's watcher set.
        displayQueue = InstanceProvider.cached(new DisplayQueueFactory(queueSet, 0));
        trackingState = InstanceProvider.cached(TrackingStateFactory.INSTANCE);
        // The tracking binding joins the router items below.
        trackingBinding = InstanceProvider.cached(new TrackingBindingFactory(trackingState, appComponent.timeSource));
        RequestInfoFactory requestInfo = new RequestInfoFactory(requestModule);
        RequestConfigFactory requestConfig = new RequestConfigFactory(requestModule);
        InstanceProvider applicationState = InstanceProvider.cached(new ApplicationStateFactory(appComponent.applicationModule, 0));
        sharedState = InstanceProvider.cached(SharedStateFactory.INSTANCE);
        // Loader state combines application state and shared state; the action resolver later also
        // receives loaderState and sharedState directly.
        loaderState = InstanceProvider.cached(new LoaderStateFactory(appComponent.applicationModule, appComponent.loaderConfig,
                applicationState, sharedState, appComponent.loaderOptions, appComponent.lifecycleSource));
        // The request loader is used only by the controller factory.
        InstanceProvider requestLoader = InstanceProvider.cached(new RequestLoaderFactory(appComponent.networkSource,
                appComponent.settingsSource, requestModuleProvider, requestConfig, loaderState, dependencies.requestSettings));
        // platformIndexBinding goes only to the controller factory, while platformProvider also
        // feeds platform state.
        IndexedBindingFactory platformIndexBinding = new IndexedBindingFactory(platform, 1);
        platformProvider = new PlatformProvider(platform);
        // ControllerFactory takes fourteen inputs, mixing app sources, request and platform
        // providers, and the dependencies' controller listener, callback and hook collections.
        mainController = InstanceProvider.cached(new ControllerFactory(appComponent.applicationModule, appComponent.timeSource,
                appComponent.lifecycleSource, requestInfo, requestModuleProvider, dependencies.controllerListeners, requestLoader,
                platformIndexBinding, platformProvider, appComponent.reportingSource, dependencies.controllerCallbacks,
                appComponent.controllerOptions, dependencies.requestSettings, dependencies.controllerHooks));
        controllerBinding = new ControllerBinding(mainController, 0);
        // Config state is reached only through configBinding, which joins the router items.
        InstanceProvider configState = InstanceProvider.cached(new ConfigStateFactory(requestModuleProvider, appComponent.configSource));
        configBinding = new ConfigBinding(configState);
        primaryRenderer = InstanceProvider.cached(new PrimaryRendererFactory(appComponent.applicationModule,
                appComponent.rendererOptions, appComponent.mediaCache, requestInfo, requestModuleProvider, appComponent.networkSource));
        secondaryRenderer = InstanceProvider.cached(new SecondaryRendererFactory(appComponent.applicationModule,
                appComponent.rendererOptions, requestInfo, requestModuleProvider, appComponent.networkSource,
                appComponent.networkClient, dependencies.rendererConfig));
        InstanceProvider rendererPair = InstanceProvider.cached(new RendererPairFactory(primaryRenderer, secondaryRenderer, 0));
        InstanceProvider trackingListener = InstanceProvider.cached(new TrackingListenerFactory(trackingState, appComponent.timeSource, 0));
        InstanceProvider trackingHook = InstanceProvider.cached(new TrackingHookFactory(appComponent.timeSource, trackingState));
        List trackingItems = new ArrayList<>(1);
        List trackingSets = new ArrayList<>(1);
        trackingSets.add(dependencies.trackingListenerSet);
        trackingItems.add(trackingHook);
        ProviderSetFactory trackingSet = new ProviderSetFactory(trackingItems, trackingSets);
        // The tracking set passes through TrackingSetFactory together with requestModuleProvider
        // and is then wrapped in a binding before joining the asset items.
        InstanceProvider trackingSetProvider = InstanceProvider.cached(new TrackingSetFactory(trackingSet, requestModuleProvider));
        TrackingSetBinding trackingSetBinding = new TrackingSetBinding(trackingSetProvider);
        ControllerListenerFactory controllerListener = new ControllerListenerFactory(mainController, 0);
        InstanceProvider sessionHook = InstanceProvider.cached(new SessionHookFactory(sessionState, requestBinding));
        ConstantBinding constantBinding = ConstantBindings.INSTANCE;
        // Platform state is shared by three bindings: one in the asset items, one in the result
        // items and one in the close items.
        platformState = InstanceProvider.cached(new PlatformStateFactory(appComponent.applicationModule, platformProvider,
                requestModuleProvider, appComponent.appInfo, constantBinding));
        PlatformStateBinding platformStateBinding = new PlatformStateBinding(platformState);
        // Asset group: seven single contributors and three collection contributors. sessionHook is
        // the only collection contributor built in this class; the other two come from the
        // dependencies.
        List assetItems = new ArrayList<>(7);
        List assetSets = new ArrayList<>(3);
        assetItems.add(dependencies.assetListener);
        assetItems.add(dependencies.assetCallback);
        assetSets.add(dependencies.assetListenerSet);
        assetSets.add(dependencies.assetCallbackSet);
        assetItems.add(rendererPair);
        assetItems.add(trackingListener);
        assetItems.add(trackingSetBinding);
        assetItems.add(controllerListener);
        assetSets.add(sessionHook);
        assetItems.add(platformStateBinding);
        ProviderSetFactory assetSet = new ProviderSetFactory(assetItems, assetSets);
        assetManager = InstanceProvider.cached(new AssetManagerFactory(assetSet));
        RequestContextFactory requestContext = new RequestContextFactory(requestModule);
        // The session registry depends on the asset manager, so every asset contributor must exist
        // first. In turn it feeds the router, render, outcome and progress groups.
        sessionRegistry = InstanceProvider.cached(new SessionRegistryFactory(assetManager, requestModuleProvider,
                appComponent.lifecycleSource, requestContext));
        SessionSetFactory sessionSet = new SessionSetFactory(platform, sessionRegistry);
        // The dependencies' environment feeds environmentBinding, the environment listener and
        // environmentResult.
        EnvironmentBindingFactory environmentBinding = new EnvironmentBindingFactory(appComponent.applicationModule,
                dependencies.environment);
        PlatformAdapter platformAdapter = new PlatformAdapter(platform);
        platformEvents = InstanceProvider.cached(new PlatformEventsFactory(environmentBinding, appComponent.applicationModule,
                appComponent.platformOptions, platformAdapter, constantBinding));
        PlatformEventsBinding platformEventsBinding = new PlatformEventsBinding(platformEvents);
        // Router group: five items and three sets. sessionSet, built from the platform module and
        // the registry, is the only collection contributor created here.
        List routerItems = new ArrayList<>(5);
        List routerSets = new ArrayList<>(3);
        routerItems.add(dependencies.routerListener);
        routerSets.add(dependencies.routerListenerSet);
        routerSets.add(dependencies.routerCallbackSet);
        routerItems.add(trackingBinding);
        routerItems.add(controllerBinding);
        routerItems.add(configBinding);
        routerSets.add(sessionSet);
        routerItems.add(platformEventsBinding);
        ProviderSetFactory routerSet = new ProviderSetFactory(routerItems, routerSets);
        eventRouter = InstanceProvider.cached(new EventRouterFactory(routerSet, 0));
        InstanceProvider rendererListener = InstanceProvider.cached(new RendererListenerFactory(primaryRenderer, secondaryRenderer));
        InstanceProvider trackingObserver = InstanceProvider.cached(new TrackingObserverFactory(appComponent.timeSource, trackingState));
        InstanceProvider environmentListener = InstanceProvider.cached(new EnvironmentListenerFactory(appComponent.environmentOptions,
                dependencies.environment));
        InstanceProvider environmentHook = InstanceProvider.cached(new EnvironmentHookFactory(environmentListener, 0));
        ControllerHookFactory controllerHook = new ControllerHookFactory(mainController);
        // The ad group has five items and three sets. The dependency listener and callback come
        // first, then the renderer, tracking and controller contributors, and environmentHook
        // supplies a collection.
        List adItems = new ArrayList<>(5);
        List adSets = new ArrayList<>(3);
        adItems.add(dependencies.adListener);
        adItems.add(dependencies.adCallback);
        adSets.add(dependencies.adListenerSet);
        adSets.add(dependencies.adCallbackSet);
        adItems.add(rendererListener);
        adItems.add(trackingObserver);
        adSets.add(environmentHook);
        adItems.add(controllerHook);
        ProviderSetFactory adSet = new ProviderSetFactory(adItems, adSets);
        // adEvents is needed later by the action resolver, createDisplayContent and
        // createLayoutInfo.
        adEvents = InstanceProvider.cached(new AdEventsFactory(adSet));
        ControllerObserverFactory controllerObserver = new ControllerObserverFactory(mainController, 0);
        List viewItems = new ArrayList<>(1);
        List viewSets = new ArrayList<>(1);
        viewSets.add(dependencies.viewListenerSet);
        viewItems.add(controllerObserver);
        ProviderSetFactory viewSet = new ProviderSetFactory(viewItems, viewSets);
        viewEvents = InstanceProvider.cached(new ViewEventsFactory(viewSet, 1));
        InstanceProvider settingsSourceProvider = InstanceProvider.cached(new SettingsSourceFactory(appComponent.settingsSource,
                requestModuleProvider));
        SettingsSourceBinding settingsSourceBinding = new SettingsSourceBinding(settingsSourceProvider, 0);
        List settingsItems = new ArrayList<>(1);
        List settingsSets = new ArrayList<>(1);
        settingsSets.add(dependencies.settingsListenerSet);
        settingsItems.add(settingsSourceBinding);
        ProviderSetFactory settingsSet = new ProviderSetFactory(settingsItems, settingsSets);
        InstanceProvider.cached(new SettingsEventsFactory(settingsSet));
        InstanceProvider trackingReporter = InstanceProvider.cached(new TrackingReporterFactory(appComponent.timeSource, trackingState));
        List reportingItems = new ArrayList<>(1);
        List reportingSets = new ArrayList<>(1);
        reportingSets.add(dependencies.reportingListenerSet);
        reportingItems.add(trackingReporter);
        ProviderSetFactory reportingSet = new ProviderSetFactory(reportingItems, reportingSets);
        // Reporting events hold the dependency set plus the tracking reporter, and they go to the
        // action resolver and the content accessors.
        reportingEvents = InstanceProvider.cached(new ReportingEventsFactory(reportingSet));
        InstanceProvider contextResult = InstanceProvider.cached(new ContextResultFactory(contextBinding));
        ControllerResultFactory controllerResult = new ControllerResultFactory(mainController);
        PlatformResultBinding platformResult = new PlatformResultBinding(platformState);
        EnvironmentResultBinding environmentResult = new EnvironmentResultBinding(dependencies.contextProvider, appComponent.appInfo,
                requestModuleProvider, dependencies.environment);
        // The result group is the largest, with eight items and four sets. All four sets come from
        // the dependencies, and none is built here.
        List resultItems = new ArrayList<>(8);
        List resultSets = new ArrayList<>(4);
        resultItems.add(dependencies.resultListener);
        resultSets.add(dependencies.resultListenerSet);
        resultItems.add(dependencies.resultCallback);
        resultItems.add(dependencies.resultHook);
        resultSets.add(dependencies.resultCallbackSet);
        resultSets.add(dependencies.resultHookSet);
        resultSets.add(dependencies.resultObserverSet);
        resultItems.add(dependencies.resultObserver);
        resultItems.add(contextResult);
        resultItems.add(controllerResult);
        resultItems.add(platformResult);
        resultItems.add(environmentResult);
        ProviderSetFactory resultSet = new ProviderSetFactory(resultItems, resultSets);
        resultEvents = InstanceProvider.cached(new ResultEventsFactory(resultSet));
        // The router reaches close events through routerBinding and routerClose, so closeEvents
        // depends on eventRouter already being built.
        InstanceProvider routerBinding = InstanceProvider.cached(new RouterBindingFactory(eventRouter));
        RouterCloseBinding routerClose = new RouterCloseBinding(routerBinding);
        InstanceProvider trackingClose = InstanceProvider.cached(new TrackingCloseFactory(appComponent.timeSource, trackingState));
        PlatformCloseBinding platformClose = new PlatformCloseBinding(platformState, 0);
        List closeItems = new ArrayList<>(3);
        List closeSets = new ArrayList<>(1);
        closeSets.add(dependencies.closeListenerSet);
        closeItems.add(routerClose);
        closeItems.add(trackingClose);
        closeItems.add(platformClose);
        ProviderSetFactory closeSet = new ProviderSetFactory(closeItems, closeSets);
        closeEvents = InstanceProvider.cached(new CloseEventsFactory(closeSet));
        // Collections.emptyList is immutable. Adding a single load contributor means first
        // replacing it with a mutable list, or add throws UnsupportedOperationException. The same
        // applies to rendererOutcomeSets and progressItems.
        List loadItems = Collections.emptyList();
        List loadSets = new ArrayList<>(1);
        loadSets.add(dependencies.loadListenerSet);
        ProviderSetFactory loadSet = new ProviderSetFactory(loadItems, loadSets);
        loadEvents = InstanceProvider.cached(new LoadEventsFactory(loadSet));
        InstanceProvider rendererRender = InstanceProvider.cached(new RendererRenderFactory(primaryRenderer, secondaryRenderer));
        // The render group has the renderer item, plus the session registry as a collection
        // contributor.
        SessionRenderBinding sessionRender = new SessionRenderBinding(sessionRegistry);
        List renderItems = new ArrayList<>(1);
        List renderSets = new ArrayList<>(1);
        renderItems.add(rendererRender);
        renderSets.add(sessionRender);
        ProviderSetFactory renderSet = new ProviderSetFactory(renderItems, renderSets);
        renderEvents = InstanceProvider.cached(new RenderEventsFactory(renderSet, 0));
        InstanceProvider trackingOutcome = InstanceProvider.cached(new TrackingOutcomeFactory(appComponent.timeSource, trackingState));
        ControllerOutcomeBinding controllerOutcome = new ControllerOutcomeBinding(mainController);
        SessionOutcomeBinding sessionOutcome = new SessionOutcomeBinding(sessionRegistry, 0);
        executionState = InstanceProvider.cached(new ExecutionStateFactory(appComponent.applicationModule,
                dependencies.requestSettings));
        ExecutionOutcomeBinding executionOutcome = new ExecutionOutcomeBinding(executionState, 0);
        List outcomeItems = new ArrayList<>(3);
        List outcomeSets = new ArrayList<>(2);
        outcomeSets.add(dependencies.outcomeListenerSet);
        outcomeItems.add(trackingOutcome);
        outcomeItems.add(controllerOutcome);
        outcomeSets.add(sessionOutcome);
        outcomeItems.add(executionOutcome);
        ProviderSetFactory outcomeSet = new ProviderSetFactory(outcomeItems, outcomeSets);
        // Outcome events receive two separate sets: the general outcome set through a binding, and
        // a renderer-only set with no collection contributors.
        OutcomeSetBinding outcomeSetBinding = new OutcomeSetBinding(outcomeSet);
        InstanceProvider rendererOutcome = InstanceProvider.cached(new RendererOutcomeFactory(primaryRenderer, secondaryRenderer));
        List rendererOutcomeItems = new ArrayList<>(1);
        List rendererOutcomeSets = Collections.emptyList();
        rendererOutcomeItems.add(rendererOutcome);
        ProviderSetFactory rendererOutcomeSet = new ProviderSetFactory(rendererOutcomeItems, rendererOutcomeSets);
        outcomeEvents = InstanceProvider.cached(new OutcomeEventsFactory(outcomeSetBinding, rendererOutcomeSet,
                appComponent.lifecycleSource));
        InstanceProvider sessionProgress = InstanceProvider.cached(new SessionProgressFactory(sessionState, requestBinding));
        SessionProgressBinding sessionProgressBinding = new SessionProgressBinding(sessionRegistry, 0);
        // The progress group has no single items. Its three contributors, the dependency set,
        // sessionProgress and sessionProgressBinding, each supply a collection.
        List progressItems = Collections.emptyList();
        List progressSets = new ArrayList<>(3);
        progressSets.add(dependencies.progressListenerSet);
        progressSets.add(sessionProgress);
        progressSets.add(sessionProgressBinding);
        ProviderSetFactory progressSet = new ProviderSetFactory(progressItems, progressSets);
        // The progress tracker combines the context provider, the progress set and request data,
        // and only the action resolver uses it.
        InstanceProvider progressTracker = InstanceProvider.cached(new ProgressTrackerFactory(dependencies.contextProvider,
                progressSet, requestModuleProvider));
        InstanceProvider contextState = InstanceProvider.cached(new ContextStateFactory(dependencies.contextProvider,
                appComponent.appInfo, requestModuleProvider, appComponent.contextOptions));
        // contextStateHook wraps contextState, and the action resolver receives both.
        InstanceProvider contextStateHook = InstanceProvider.cached(new ContextStateHookFactory(dependencies.contextProvider,
                contextState));
        PlatformTimerBinding platformTimer = new PlatformTimerBinding(platform, appComponent.timeSource);
        List timerItems = new ArrayList<>(1);
        List timerSets = new ArrayList<>(1);
        timerSets.add(dependencies.timerListenerSet);
        timerItems.add(platformTimer);
        ProviderSetFactory timerSet = new ProviderSetFactory(timerItems, timerSets);
        InstanceProvider timerSetProvider = InstanceProvider.cached(new TimerSetFactory(timerSet, 0));
        // The action resolver takes nineteen inputs, so adEvents, eventRouter, closeEvents,
        // progressTracker, timerSetProvider, reportingEvents and the state providers must all
        // exist before this line.
        actionResolver = InstanceProvider.cached(new ActionResolverFactory(adEvents, eventRouter, dependencies.routerSource,
                closeEvents, dependencies.progressEvents, appComponent.timeSource, progressTracker, sessionState,
                contextStateHook, contextState, appComponent.reportingSource, timerSetProvider, appComponent.networkSource,
                appComponent.settingsSource, appComponent.mediaCache, appComponent.networkClient, reportingEvents, loaderState,
                sharedState));
        // The watcher set pairs the queue watcher, as a collection contributor, with the execution
        // watcher as a single item.
        InstanceProvider queueWatcher = InstanceProvider.cached(new QueueWatcherFactory(displayQueue));
        QueueWatcherBinding queueWatcherBinding = new QueueWatcherBinding(queueWatcher, 0);
        ExecutionWatcherBinding executionWatcher = new ExecutionWatcherBinding(executionState, 0);
        List watcherItems = new ArrayList<>(1);
        List watcherSets = new ArrayList<>(1);
        watcherSets.add(queueWatcherBinding);
        watcherItems.add(executionWatcher);
        ProviderSetFactory watcherSet = new ProviderSetFactory(watcherItems, watcherSets);
        InstanceProvider watchers = InstanceProvider.cached(new WatcherSetFactory(watcherSet, 1));
        // The scheduler is built last because it depends on the watcher set and on closeEvents.
        scheduler = InstanceProvider.cached(new SchedulerFactory(watchers, closeEvents));
    }

    /**
     * The cast to AdAssetManager fails with ClassCastException if the provider yields another
     * type; the other accessors cast the same way.
     */
    @Override
    public final AdAssetManager getAssetManager() {
        return (AdAssetManager) assetManager.get();
    }

    /**
     * Each call builds a new DisplayCoordinator. Its inputs are a request bundle, the platform
     * handle and handler type, a load context, the event listener set, outcome events and build
     * info.
     */
    @Override
    public final DisplayCoordinator createDisplayCoordinator() {
        RequestModule module = this.requestModule;
        RequestPayload payload = module.payload;
        // Payload and options pass through Checks.checkNotNull before any provider is read.
        Checks.checkNotNull(payload);
        RequestOptions options = module.options;
        Checks.checkNotNull(options);
        DisplayQueue queue = (DisplayQueue) displayQueue.get();
        ResultEvents results = (ResultEvents) resultEvents.get();
        ComponentDependencies deps = this.dependencies;
        RequestLog requestLog = deps.baseComponent.requestLog;
        Checks.checkNotNull(options);
        EventLog eventLog = (EventLog) deps.eventLog.get();
        RequestSummary summary = module.summary();
        // Dependency providers are read on every call rather than being stored in fields.
        String clientLabel = (String) deps.clientLabel.get();
        String requestId = module.requestId;
        RequestDescriptor descriptor = new RequestDescriptor(options, requestId, eventLog, summary, clientLabel);
        TrackingState tracking = (TrackingState) trackingState.get();
        // Capacity 2 is a hint. The set receives every base request listener, plus this request's
        // listener running on LISTENER_EXECUTOR.
        FrozenSetBuilder requestListenerBuilder = FrozenSet.builderWithCapacity(2);
        requestListenerBuilder.addAll(deps.baseComponent.requestListeners);
        RequestListener requestListener = (RequestListener) deps.requestListener.get();
        ListenerExecutor listenerExecutor = AdExecutors.LISTENER_EXECUTOR;
        Checks.checkNotNull(listenerExecutor);
        requestListenerBuilder.add(new ListenerWithExecutor(requestListener, listenerExecutor));
        FrozenSet requestListeners = requestListenerBuilder.build();
        ListenerSetHolder listenerSetHolder = new ListenerSetHolder(requestListeners);
        ViewEvents views = (ViewEvents) viewEvents.get();
        RequestBundle bundle = new RequestBundle(payload, options, queue, results, requestLog, descriptor, tracking,
                listenerSetHolder, views);
        Context context = (Context) deps.contextProvider.get();
        PlatformModule platformModule = this.platform;
        PlatformHandle handle = platformModule.handle;
        int handlerType = handlers.type;
        AppComponent app = this.appComponent;
        MediaCache mediaCache = (MediaCache) app.mediaCache.get();
        // The load context reads module.payload again and checks it separately from the earlier
        // read.
        RequestPayload loadPayload = module.payload;
        Checks.checkNotNull(loadPayload);
        NetworkClient networkClient = (NetworkClient) app.networkClient.get();
        LoadContext loadContext = new LoadContext(mediaCache, loadPayload, networkClient);
        // Event listeners are the platform module's listeners for the session registry, then
        // platform events and execution state, both on EVENT_EXECUTOR; capacity 3 is a hint.
        FrozenSetBuilder eventListenerBuilder = FrozenSet.builderWithCapacity(3);
        Set sessionListeners = platformModule.listenersFor((SessionRegistry) sessionRegistry.get());
        Checks.checkNotNull(sessionListeners);
        eventListenerBuilder.addAll(sessionListeners);
        PlatformEvents events = (PlatformEvents) platformEvents.get();
        ListenerExecutor eventExecutor = AdExecutors.EVENT_EXECUTOR;
        eventListenerBuilder.add(new ListenerWithExecutor(events, eventExecutor));
        ExecutionState execution = (ExecutionState) executionState.get();
        eventListenerBuilder.add(new ListenerWithExecutor(execution, eventExecutor));
        FrozenSet eventListeners = eventListenerBuilder.build();
        ListenerSetWrapper listenerSetWrapper = new ListenerSetWrapper(eventListeners);
        OutcomeEvents outcomes = (OutcomeEvents) outcomeEvents.get();
        // Only buildInfo is taken from the version info.
        BuildInfo buildInfo = ((VersionInfo) app.versionInfo.get()).buildInfo;
        PlatformTiming timing = platformModule.timing;
        return new DisplayCoordinator(bundle, context, handle, handlerType, loadContext, timing, listenerSetWrapper, outcomes,
                buildInfo);
    }

    @Override
    public final AdScheduler getScheduler() {
        return (AdScheduler) scheduler.get();
    }

    /**
     * Returns the queue built from the queue group; the same provider also feeds the queue
     * watcher.
     */
    public final DisplayQueue getDisplayQueue() {
        return (DisplayQueue) displayQueue.get();
    }

    public final ActionResolver getActionResolver() {
        return (ActionResolver) actionResolver.get();
    }

    /**
     * createLayoutInfo passes the same ten event objects in the same order, so both constructors
     * must keep matching parameter lists.
     */
    public final DisplayContent createDisplayContent() {
        return new DisplayContent((AdEvents) adEvents.get(), (ReportingEvents) reportingEvents.get(),
                (AdAssetManager) assetManager.get(), (EventRouter) eventRouter.get(), (ResultEvents) resultEvents.get(),
                (ProgressEvents) dependencies.progressEvents.get(), (CloseEvents) closeEvents.get(),
                (LoadEvents) loadEvents.get(), (RenderEvents) renderEvents.get(), (OutcomeEvents) outcomeEvents.get());
    }

    public final LayoutInfo createLayoutInfo() {
        return new LayoutInfo((AdEvents) adEvents.get(), (ReportingEvents) reportingEvents.get(),
                (AdAssetManager) assetManager.get(), (EventRouter) eventRouter.get(), (ResultEvents) resultEvents.get(),
                (ProgressEvents) dependencies.progressEvents.get(), (CloseEvents) closeEvents.get(),
                (LoadEvents) loadEvents.get(), (RenderEvents) renderEvents.get(), (OutcomeEvents) outcomeEvents.get());
    }
}
