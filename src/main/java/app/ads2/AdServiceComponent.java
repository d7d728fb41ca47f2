/*
 * Builds the object graph behind one ad service in the constructor. It combines the shared SDK
 * component, a service module and a request module into factory objects, and wraps many of them in
 * SupplierProvider.memoize. Signal collectors, offline signals, ping senders and a staged loader
 * feed a signals pipeline. Thirty-eight signal factories feed an aggregator. The pipeline, the
 * request dispatcher and a load task built from the aggregator meet in the task factory behind
 * outputProvider. getResponse and getOutput only resolve the responseProvider and outputProvider
 * suppliers.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Every field is assigned once in the constructor, and every field typed SupplierProvider holds
 * the result of SupplierProvider.memoize. The remaining fields are factory objects that are passed
 * on as they are, and most of them also end up in the signal set.
 */
public final class AdServiceComponent extends ag.AdServiceBase {
    /**
     * The shared SDK component. Its sources and providers (context, executors, clock, ad id,
     * network state, settings) are inputs to most factories here, and two of its providers go
     * straight into the signal set.
     */
    public final SdkComponentImpl sdk;
    public final RequestStateFactory stateManager;
    public final SupplierProvider timeProvider;
    public final SupplierProvider adRendererProvider;
    public final RequestParamsFactory requestFactory;
    public final SupplierProvider webViewProvider;
    public final SupplierProvider renderProvider;
    public final SupplierProvider pipelineProvider;
    public final SupplierProvider fetcherProvider;
    public final SupplierProvider parserProvider;
    public final CacheStoreFactory cacheStore;
    public final SupplierProvider outputProvider;
    public final ag.RequestDispatcher dispatcher;
    public final EventTrackerFactory eventTracker;
    public final AdLoaderFactory adLoader;
    public final PageLoaderFactory pageLoader;
    public final PermissionCheckerFactory permissionChecker;
    public final NetworkMonitorFactory networkMonitor;
    public final StorageManagerFactory storageManager;
    public final AccessGateFactory accessGate;
    public final UiBinderFactory uiBinder;
    public final TaskQueueFactory taskQueue;
    public final DataProviderFactory dataProvider;
    public final BridgeFactory bridge;
    public final HostBridgeFactory hostBridge;
    public final SessionTrackerFactory sessionTracker;
    public final ClientInfoFactory clientInfo;
    public final ViewabilityTrackerFactory viewabilityTracker;
    public final NetworkConfigFactory networkConfig;
    public final TrackerFactory tracker;
    public final SupplierProvider responseProvider;
    public final TimerServiceFactory timerService;
    public final CookieManagerFactory cookieManager;
    public final LockFactory lock;
    public final PreferencesFactory preferences;
    public final SchedulerFactory scheduler;

    /**
     * Statements are ordered so that each factory's inputs exist before it is built. For example,
     * requestFactory must exist before adRendererProvider, renderProvider and most signal
     * factories, and responseProvider must exist before the aggregator that takes it. Moving a
     * line above one of its inputs would pass a null field.
     */
    public AdServiceComponent(SdkComponentImpl sdk, ag.ServiceModule serviceModule, RequestModule requestModule) {
        this.sdk = sdk;
        this.stateManager = new RequestStateFactory(sdk.contextSource);
        // The service context from serviceModule is used only as an input to the request context
        // below.
        SupplierProvider supplier = SupplierProvider.memoize(new ag.ServiceContextFactory(serviceModule));
        this.timeProvider = SupplierProvider.memoize(TimeSourceFactory.INSTANCE);
        // The request context combines the context source, the request state factory, the
        // executor, the service context and the time source. It becomes the first input of the
        // staged loader.
        SupplierProvider supplier2 = SupplierProvider.memoize(new AdRequestContextFactory(sdk.contextSource, this.stateManager, sdk.executorSource, supplier, this.timeProvider));
        SupplierProvider supplier3 = SupplierProvider.memoize(SignalsStageFactory.INSTANCE);
        SupplierProvider supplier4 = SupplierProvider.memoize(RendererStageFactory.INSTANCE);
        int mapCapacityHint = MapProvider.capacityHint;
        // The stage map is a LinkedHashMap, so iteration follows insertion order: SIGNALS first,
        // then RENDERER. Each key is checked for null before it is stored.
        LinkedHashMap map = SecondarySignalsFactory.newLinkedMap(2);
        LoadStage signalsStage = LoadStage.SIGNALS;
        app.measurement.NullChecks.checkNotNull(signalsStage, "key");
        map.put(signalsStage, supplier3);
        LoadStage rendererStage = LoadStage.RENDERER;
        app.measurement.NullChecks.checkNotNull(rendererStage, "key");
        map.put(rendererStage, supplier4);
        MapProvider mapProvider = new MapProvider(map);
        // The staged loader pairs the request context with the stage map. Its memoized wrapper,
        // supplier5, is added as a collection element of the pipeline set.
        StagedLoaderFactory stagedLoader = new StagedLoaderFactory(supplier2, mapProvider);
        SupplierProvider supplier5 = SupplierProvider.memoize(new StagedLoaderWrapperFactory(stagedLoader));
        // The request parameters come from requestModule. They are shared by the renderer, render
        // pipeline, web view, network, session and signal factories.
        this.requestFactory = new RequestParamsFactory(requestModule);
        this.adRendererProvider = SupplierProvider.memoize(new AdRendererFactory(this.requestFactory, 1));
        this.webViewProvider = SupplierProvider.memoize(new ModuleValueFactory(serviceModule, 2));
        // The render pipeline takes the SDK render config and clock together with the request
        // parameters, the ad renderer and the web view value. It is the first input of the signals
        // collector.
        this.renderProvider = SupplierProvider.memoize(new RenderPipelineFactory(sdk.renderConfigProvider, sdk.clockSource, this.requestFactory, this.adRendererProvider, this.webViewProvider));
        int setCapacityHint = SetProvider2.capacityHint;
        // The signals set holds two individual factories and an empty collection list. It is
        // passed to SignalsCollectorFactory with the render pipeline and the task executor.
        List signalsList = new ArrayList<>(2);
        List signalsCollections = Collections.emptyList();
        signalsList.add(PrimarySignalsFactory.INSTANCE);
        signalsList.add(SecondarySignalsFactory.INSTANCE);
        SetProvider2 signalsSet = new SetProvider2(signalsList, signalsCollections);
        SupplierProvider loaderSupplier = SupplierProvider.memoize(new SignalsCollectorFactory(this.renderProvider, signalsSet, sdk.taskExecutorProvider, 0));
        // The buffered signals set holds one factory. Its collector also receives a timestamp
        // supplier derived from timeProvider.
        List bufferedList = new ArrayList<>(1);
        List bufferedCollections = Collections.emptyList();
        bufferedList.add(BufferedSignalsSourceFactory.INSTANCE);
        SetProvider2 bufferedSet = new SetProvider2(bufferedList, bufferedCollections);
        SupplierProvider timestampSupplier = SupplierProvider.memoize(new TimestampFactory(this.timeProvider));
        SupplierProvider bufferedSupplier = SupplierProvider.memoize(new BufferedSignalsCollectorFactory(bufferedSet, timestampSupplier));
        // combinedSupplier joins the signals collector and the buffered collector into one element
        // of the pipeline set.
        SupplierProvider combinedSupplier = SupplierProvider.memoize(new CombinedSignalsFactory(loaderSupplier, bufferedSupplier));
        SupplierProvider supplier6 = SupplierProvider.memoize(new PingSenderFactory(sdk.pingClientProvider, sdk.appInstance));
        PingSetFactory pingSet = new PingSetFactory(supplier6);
        // The offline signals chain builds a database helper, reads session info on the SDK
        // worker, pairs that info with the ad id source, and combines the pair with the shared
        // offline store.
        SupplierProvider offlineStoreSupplier = SupplierProvider.memoize(SharedInstances.offlineStoreFactory);
        OfflineDbHelperFactory dbHelper = new OfflineDbHelperFactory(sdk.contextSource);
        SessionInfoProvider sessionInfoProvider = new SessionInfoProvider(sdk.workerProvider, dbHelper);
        PairProvider pairProvider = new PairProvider(sessionInfoProvider, sdk.adIdSource);
        OfflineSignalsFactory offlineSignals = new OfflineSignalsFactory(offlineStoreSupplier, pairProvider);
        SupplierProvider offlineSupplier = SupplierProvider.memoize(new OfflineSignalsWrapperFactory(offlineSignals));
        // The add calls below interleave, but each list keeps its own order. The individual
        // elements are combinedSupplier then offlineSupplier. The collection elements are
        // supplier5 then pingSet.
        List pipelineList = new ArrayList<>(2);
        List pipelineCollections = new ArrayList<>(2);
        pipelineCollections.add(supplier5);
        pipelineList.add(combinedSupplier);
        pipelineCollections.add(pingSet);
        pipelineList.add(offlineSupplier);
        SetProvider2 setProvider2 = new SetProvider2(pipelineList, pipelineCollections);
        SetSupplier setSupplier = new SetSupplier(setProvider2);
        // pipelineProvider feeds the parser, the load task and the output task factory, so all
        // three receive the same supplier object.
        this.pipelineProvider = SupplierProvider.memoize(new SignalsPipelineFactory(sdk.scheduledExecutorProvider, setSupplier));
        // The request builder uses the scheduled executor, the view state and a request parcel.
        // The parcel is built from the context, user agent, wrapped cookie source, version and
        // shared preferences. The builder becomes the request dispatcher.
        ViewStateFactory viewState = new ViewStateFactory(sdk.contextSource);
        WrapperProvider cookieWrapper = new WrapperProvider(sdk.cookieSource);
        RequestParcelFactory requestParcel = new RequestParcelFactory(sdk.contextSource, sdk.userAgentSource, cookieWrapper, sdk.gmsVersionProvider, sdk.sharedPrefsProvider);
        RequestBuilderFactory requestBuilder = new RequestBuilderFactory(sdk.scheduledExecutorProvider, viewState, requestParcel);
        this.dispatcher = new ag.RequestDispatcher(requestBuilder);
        // supplier7 is the request session built from requestModule. It is shared by the cache
        // store, the fetcher, the parser, the access gate, and the auction and session signal
        // factories. The bridge reaches it through the cache store and the fetcher.
        SupplierProvider supplier7 = SupplierProvider.memoize(new RequestSessionFactory(requestModule, sdk.contextSource));
        this.cacheStore = new CacheStoreFactory(supplier7);
        this.fetcherProvider = SupplierProvider.memoize(new FetcherFactory(supplier7, this.cacheStore));
        this.parserProvider = SupplierProvider.memoize(new ParserFactory(this.pipelineProvider, supplier7));
        EventFilterFactory eventFilter = new EventFilterFactory(0);
        this.eventTracker = new EventTrackerFactory(sdk.scheduledExecutorProvider, eventFilter);
        // The web view chain goes from config to session (supplier8). adLoader receives supplier8
        // both directly and through sessionWrapper.
        SupplierProvider webViewConfig = SupplierProvider.memoize(new WebViewConfigFactory(sdk.clockSource, sdk.taskExecutorProvider, this.requestFactory));
        SupplierProvider supplier8 = SupplierProvider.memoize(new WebViewSessionFactory(sdk.taskExecutorProvider, webViewConfig));
        WebViewSessionWrapperFactory sessionWrapper = new WebViewSessionWrapperFactory(supplier8);
        // PageLoaderFactory is built twice with different arguments. supplier9 feeds only
        // adLoader, while the pageLoader field built below goes into the signal set.
        SupplierProvider supplier9 = SupplierProvider.memoize(new PageLoaderFactory(sdk.contextSource, sdk.clockSource, 1));
        this.adLoader = new AdLoaderFactory(sdk.contextSource, sessionWrapper, sdk.packageInfoProvider, supplier8, supplier9, this.requestFactory, this.renderProvider, sdk.uiThreadProvider);
        this.networkMonitor = new NetworkMonitorFactory(sdk.versionProvider, this.requestFactory, sdk.contextSource, sdk.networkStateProvider, 1);
        this.pageLoader = new PageLoaderFactory(sdk.taskExecutorProvider, this.requestFactory, 0);
        // serviceInfo is shared by permissionChecker and uiBinder.
        SupplierProvider serviceInfo = SupplierProvider.memoize(new ag.ServiceInfoFactory(serviceModule));
        this.permissionChecker = new PermissionCheckerFactory(sdk.contextSource, serviceInfo);
        this.storageManager = new StorageManagerFactory(sdk.appSettingsProvider, sdk.deviceSettingsProvider, sdk.telephonyProvider);
        this.accessGate = new AccessGateFactory(supplier7, 1);
        this.uiBinder = new UiBinderFactory(serviceInfo);
        RequestIdFactory requestId = new RequestIdFactory(requestModule);
        this.taskQueue = new TaskQueueFactory(requestId);
        this.dataProvider = new DataProviderFactory(sdk.contextSource, 1);
        this.bridge = new BridgeFactory(this.cacheStore, this.fetcherProvider, sdk.contextSource);
        this.hostBridge = new HostBridgeFactory(OptionalInstance.create(null), 1);
        this.sessionTracker = new SessionTrackerFactory(this.requestFactory, sdk.executorSource, sdk.clockSource);
        this.clientInfo = new ClientInfoFactory(sdk.contextSource);
        SupplierProvider viewabilityState = SupplierProvider.memoize(new ViewabilityStateFactory(sdk.contextSource, sdk.viewabilityProvider));
        this.viewabilityTracker = new ViewabilityTrackerFactory(viewabilityState, 1);
        this.networkConfig = new NetworkConfigFactory(sdk.contextSource, sdk.executorSource, sdk.displayMetricsSource);
        this.tracker = new TrackerFactory(sdk.contextSource, 1);
        this.timerService = new TimerServiceFactory(0);
        this.cookieManager = new CookieManagerFactory(sdk.contextSource, sdk.cookieStoreProvider);
        this.lock = new LockFactory(false);
        this.preferences = new PreferencesFactory(sdk.preferencesProvider);
        this.scheduler = new SchedulerFactory(sdk.networkStateProvider, 1);
        // The factories from here to adIdSignals are kept as locals because only the signal set
        // below uses them.
        SupplierProvider appSettings = SupplierProvider.memoize(new AppSettingsFactory(sdk.appSettingsProvider));
        AuctionSignalsFactory auctionSignals = new AuctionSignalsFactory(sdk.scheduledExecutorProvider, this.webViewProvider, sdk.httpClientProvider, supplier7, this.requestFactory, appSettings, sdk.appSettingsProvider, sdk.cacheProvider);
        ContextSignalsFactory contextSignals = new ContextSignalsFactory(sdk.contextSource, 1);
        OptionalSignalsFactory optionalSignals = new OptionalSignalsFactory(OptionalInstance.create(null));
        RendererSignalsFactory rendererSignals = new RendererSignalsFactory(this.timeProvider, this.adRendererProvider);
        AudioSignalsFactory audioSignals = new AudioSignalsFactory(sdk.audioManagerProvider, this.requestFactory, this.webViewProvider);
        AccessibilitySignalsFactory accessibilitySignals = new AccessibilitySignalsFactory(sdk.accessibilityProvider);
        SessionSignalsFactory sessionSignals = new SessionSignalsFactory(sdk.scheduledExecutorProvider, this.webViewProvider, supplier7, this.requestFactory, sdk.appInstance, 1);
        RequestSignalsFactory requestSignals = new RequestSignalsFactory(this.requestFactory, 1);
        NetworkSignalsFactory networkSignals = new NetworkSignalsFactory(sdk.contextSource, sdk.networkStateProvider, sdk.scheduledExecutorProvider);
        ConsentSignalsFactory consentSignals = new ConsentSignalsFactory(sdk.consentProvider, this.requestFactory);
        DeviceSignalsFactory deviceSignals = new DeviceSignalsFactory(sdk.contextSource);
        ExecutorSignalsFactory executorSignals = new ExecutorSignalsFactory(sdk.contextSource, this.requestFactory, sdk.executorSource);
        FlagSignalsFactory flagSignals = new FlagSignalsFactory(false);
        AdIdSourceFactory adIdSourceFactory = new AdIdSourceFactory(sdk.contextSource);
        AdIdSignalsFactory adIdSignals = new AdIdSignalsFactory(sdk.adIdSource, sdk.contextSource, sdk.scheduledExecutorProvider, adIdSourceFactory, this.requestFactory);
        // The arguments 37 and 1 match the 37 add calls and the single addPrimary call that
        // follow. The added elements include eventTracker, the fields above, two SDK providers and
        // the local signal factories.
        af.SetBuilder setBuilder = new af.SetBuilder(37, 1);
        setBuilder.addPrimary(this.eventTracker);
        setBuilder.add(this.adLoader);
        setBuilder.add(this.networkMonitor);
        setBuilder.add(this.pageLoader);
        setBuilder.add(this.permissionChecker);
        setBuilder.add(this.storageManager);
        setBuilder.add(this.accessGate);
        setBuilder.add(this.uiBinder);
        setBuilder.add(this.taskQueue);
        setBuilder.add(this.dataProvider);
        setBuilder.add(this.bridge);
        setBuilder.add(this.hostBridge);
        setBuilder.add(this.sessionTracker);
        setBuilder.add(this.clientInfo);
        setBuilder.add(this.viewabilityTracker);
        setBuilder.add(this.networkConfig);
        setBuilder.add(this.sdk.versionProvider);
        setBuilder.add(this.tracker);
        setBuilder.add(this.sdk.memorySignalsProvider);
        setBuilder.add(this.timerService);
        setBuilder.add(this.cookieManager);
        setBuilder.add(this.lock);
        setBuilder.add(this.preferences);
        setBuilder.add(this.scheduler);
        setBuilder.add(auctionSignals);
        setBuilder.add(contextSignals);
        setBuilder.add(optionalSignals);
        setBuilder.add(rendererSignals);
        setBuilder.add(audioSignals);
        setBuilder.add(accessibilitySignals);
        setBuilder.add(sessionSignals);
        setBuilder.add(requestSignals);
        setBuilder.add(networkSignals);
        setBuilder.add(consentSignals);
        setBuilder.add(deviceSignals);
        setBuilder.add(executorSignals);
        setBuilder.add(flagSignals);
        setBuilder.add(adIdSignals);
        // The built set goes to the aggregator together with the SDK signals timeout provider and
        // responseProvider.
        SetProvider2 signalProviders = setBuilder.build();
        this.responseProvider = SupplierProvider.memoize(new ResponseStoreFactory(this.sdk.sharedPrefsProvider));
        SignalsAggregatorFactory aggregator = new SignalsAggregatorFactory(this.sdk.contextSource, this.sdk.signalsTimeoutProvider, signalProviders, this.responseProvider);
        // The renderer loader is wrapped and placed in a set that has no individual elements and
        // one collection element. The memoized result of that set is the last input of the load
        // task.
        SupplierProvider rendererLoader = SupplierProvider.memoize(new RendererLoaderFactory(this.sdk.taskExecutorProvider, this.sdk.uiThreadProvider, this.requestFactory, this.adRendererProvider));
        SupplierProvider rendererLoaderWrapper = SupplierProvider.memoize(new RendererLoaderWrapperFactory(rendererLoader));
        List rendererList = Collections.emptyList();
        List rendererCollections = new ArrayList<>(1);
        rendererCollections.add(rendererLoaderWrapper);
        SetProvider2 rendererSet = new SetProvider2(rendererList, rendererCollections);
        SupplierProvider rendererSetSupplier = SupplierProvider.memoize(new RendererSetFactory(rendererSet));
        // The load task combines the pipeline, the executor, the cache store, the request state,
        // the fetcher, the parser, the ad id, the time source, the aggregator, the request
        // parameters and the renderer set.
        AdLoadTaskFactory loadTask = new AdLoadTaskFactory(this.pipelineProvider, this.sdk.executorSource, this.cacheStore, this.stateManager, this.fetcherProvider, this.parserProvider, this.sdk.adIdSource, this.timeProvider, aggregator, this.requestFactory, rendererSetSupplier);
        // The output task factory joins the pipeline, the request dispatcher and the load task.
        // getOutput resolves this supplier.
        this.outputProvider = SupplierProvider.memoize(new ag.AdServiceTaskFactory(this.pipelineProvider, this.dispatcher, loadTask));
    }

    @Override
    public final ResponseStore getResponse() {
        // Resolves responseProvider and casts the value to ResponseStore. The aggregator was built
        // with this same provider object.
        return (ResponseStore) this.responseProvider.get();
    }

    @Override
    public final jj.AsyncResult getOutput() {
        // Resolves outputProvider and casts the value to jj.AsyncResult. The value comes from the
        // task factory built at the end of the constructor.
        return (jj.AsyncResult) this.outputProvider.get();
    }
}
