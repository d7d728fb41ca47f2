/*
 * Builds, in one constructor, a fixed graph of providers for ad requests, rendering, signal
 * collection, events and response handling, drawing shared sources from a ParentComponent and from
 * the module, activator and buffer arguments. Each final field is assigned once, in dependency
 * order; most are SupplierProvider.memoize wrappers around factory objects that take earlier
 * fields or parent values. Named maps and counted sets group bridges, renderers and listeners for
 * consumers such as BridgeDispatcher, RendererRegistry and AdResponseFactory. The graph converges
 * on requestComponentProvider and adResponseProvider, which getRenderer and getSignals read.
 * createSession and createStreamSession pass the same parent and this instance to every child
 * component they create.
 */
package app.ads2;

import java.util.LinkedHashMap;

/**
 * Wires the ad request graph: signal, renderer, event and cache providers built on top of the parent component.
 */
public final class AdsComponent extends BaseAdsComponent {
    /**
     * Assigned by a field initializer, which Java runs before the constructor body, so it already
     * holds this instance when rendererCache wraps it for the third-party, RTB and first-party
     * renderer factories, and when the two session methods pass it to child components.
     */
    public final AdsComponent selfRef = this;
    /**
     * The parent that supplies shared sources; later parts of the constructor read it through
     * locals named parent through parent10, and all of them are this same object, so appContext2
     * and later copies are the very component.appContext read near the start.
     */
    public final ParentComponent parentComponent;
    /**
     * Holds the feature argument; the same module also feeds jsonStore and featureSource, so all
     * three refer to one FeatureModule.
     */
    public final FeatureModule lifecycle;
    /**
     * Built from the custom module first in the constructor because rendererProvider,
     * requestFactory, clientFactory and many later factories take it; the locals protoFactory2
     * through protoFactory6 are plain copies of this field, not new instances.
     */
    public final ProtoFactory protoFactory;
    public final SupplierProvider signalsProvider;
    public final SupplierProvider rendererProvider;
    public final SupplierProvider requestFactory;
    public final ClientFactory clientFactory;
    public final ClockProvider clockProvider;
    public final SupplierProvider emptyProvider;
    public final SupplierProvider adLoaderProvider;
    public final SupplierProvider signalsHolder;
    public final SupplierProvider rendererHolder;
    public final SupplierProvider rendererChain;
    public final SupplierProvider requestProvider;
    /**
     * Holds the one-element set built from TopicsDefaults.INSTANCE; TopicsResultFactory pairs it
     * with topicsProvider to form the topics input of responseProvider.
     */
    public final SetProvider2 requestSet;
    public final SupplierProvider topicsProvider;
    public final SupplierProvider responseProvider;
    public final SupplierProvider settingsProvider;
    public final SettingsCache settingsCache;
    public final SupplierProvider timeoutProvider;
    public final StorageFactory storageFactory;
    public final StorageProvider storageProvider;
    public final StorageAccessor storageAccessor;
    public final LogProvider logProvider;
    public final SupplierProvider clientProvider;
    public final WebViewFactory webViewFactory;
    public final SupplierProvider webViewProvider;
    public final NpaBridge npaBridge;
    public final InspectorBridge inspectorBridge;
    /**
     * Two entries keyed by the bridge names setAppMeasurementNPA and setInspectorServerData;
     * BridgeDispatcher receives this map alongside the nine-entry privacy map built later.
     */
    public final MapProvider bridgeMap;
    public final SupplierProvider contextProvider;
    public final CookieBridge cookieBridge;
    public final RenderBridge renderBridge;
    public final SupplierProvider optOutProvider;
    public final ContentOptOut contentOptOut;
    public final ConsentBridge consentBridge;
    public final GestureBridge gestureBridge;
    public final TestModeBridge testModeBridge;
    public final OnceProvider privacyApiProvider;
    public final TopicsApiProvider topicsApiProvider;
    public final TopicsApiBridge topicsApiBridge;
    public final BridgeDispatcher bridgeDispatcher;
    public final SessionPolicy sessionPolicy;
    public final SupplierProvider headerProvider;
    public final SupplierProvider signalsBuilder;
    public final SupplierProvider runnerProvider;
    public final SchedulerFactory schedulerFactory;
    /**
     * Wraps the activator argument with OptionalInstance.ofNullable, so a null activator is
     * accepted here; adProviderChain and reporterProvider receive this wrapper rather than the raw
     * argument.
     */
    public final OptionalInstance configProvider;
    public final SupplierProvider adProviderChain;
    public final SupplierProvider adMapProvider;
    public final SupplierProvider bundleProvider;
    public final SupplierProvider nativeProvider;
    public final SupplierProvider nativeBridgeProvider;
    public final AdapterProvider adapterProvider;
    public final ResponseContentFactory contentProvider;
    public final SupplierProvider fileProvider;
    public final FileBridge fileBridge;
    public final LoaderProvider loaderProvider;
    public final SupplierProvider loaderCache;
    public final SupplierProvider loaderFactory;
    public final ThreadRegistry threadRegistry;
    public final WorkerThreadFactory threadFactory;
    public final ThreadProvider threadProvider;
    public final JsonProvider jsonProvider;
    public final JsonStore jsonStore;
    public final JsonSetReader jsonReader;
    public final JsonFactory jsonFactory;
    public final SupplierProvider clientSessionProvider;
    public final SessionProvider sessionProvider;
    public final SessionFactory sessionFactory;
    public final PingProvider pingProvider;
    public final RunnerFactory pingFactory;
    public final TrackerProvider trackerProvider;
    public final TrackerFactory trackerFactory;
    public final EventProvider eventProvider;
    public final EventFactory eventFactory;
    public final QueueProvider queueProvider;
    public final QueueFactory queueFactory;
    public final DispatcherProvider dispatcherProvider;
    public final DispatcherFactory dispatcherFactory;
    public final ReporterProvider reporterProvider;
    public final ReporterFactory reporterFactory;
    public final ErrorProvider errorProvider;
    public final ErrorFactory errorFactory;
    public final ExceptionProvider exceptionProvider;
    public final ExceptionFactory exceptionFactory;
    public final LockProvider lockProvider;
    public final LockFactory lockFactory;
    public final MonitorFactory monitorFactory;
    public final MonitorProvider monitorProvider;
    public final ThrottleProvider throttleProvider;
    public final SupplierProvider throttleFactory;
    public final BackoffProvider backoffProvider;
    public final PacingProvider pacingProvider;
    public final PacingFactory pacingFactory;
    public final BackoffMonitor backoffMonitor;
    public final BackoffFactory backoffFactory;
    public final RetryProvider retryProvider;
    public final SupplierProvider adSourceProvider;
    public final ScriptProvider scriptProvider;
    public final SupplierProvider responseCacheProvider;
    public final SupplierProvider adResponseProvider;
    public final SupplierProvider renderingProvider;
    public final FeatureSource featureSource;
    public final MediatorProvider mediatorProvider;
    public final MediatorFactory mediatorFactory;
    /**
     * A one-entry map under the key RecursiveRendererNative, later combined with settingsFactory
     * and the first-party map inside RendererRegistry.
     */
    public final MapProvider rendererFactory;
    /**
     * Wraps selfRef with OptionalInstance.of, giving ThirdPartyRendererFactory, RtbAdapterFactory
     * and FirstPartyRendererFactory a handle on this component.
     */
    public final OptionalInstance rendererCache;
    /**
     * Despite its name this map holds renderer entries, keyed ThirdPartyRenderer and
     * RtbRendererNative, built from RendererEntryFactory pairs.
     */
    public final MapProvider settingsFactory;
    public final OnceProvider settingsStore;
    public final OnceProvider pathProvider;
    public final SupplierProvider nativeRendererProvider;
    public final SupplierProvider firstPartyFactory;
    public final FirstPartyCache firstPartyCache;
    public final SupplierProvider nullProvider;
    /**
     * Created with OptionalInstance.ofNullable(null) and passed to RequestComponentFactory next to
     * nullProvider.
     */
    public final OptionalInstance nullInstance;
    public final EventSinkFactory eventSinkFactory;
    public final EventSinkProvider eventSinkProvider;
    public final EventSinkCache eventSinkCache;
    /**
     * The last provider the constructor assembles, from thirteen inputs spanning client, bridge,
     * first-party, event, script and cache parts of the graph; getRenderer reads it.
     */
    public final SupplierProvider requestComponentProvider;
    public final SettingsResponseFactory responseFactory;
    public final FlagFactory responseStore;
    public final SessionResponseFactory responseCache;
    public final SettingsBuilder responseBuilder;
    public final ResponseHolderFactory responseHolder;
    public final CustomResponseSet responseSet;
    public final SessionResponseSource responseSource;
    public final SupplierProvider responseSourceProvider;
    public final NpaBridge responseSourceCache;
    public final ResponseEventFactory responseSourceFactory;
    public final SessionResponseStore responseSourceStore;
    public final SupplierProvider responseSourceBuilder;
    public final CookieBridge responseSourceHolder;
    public final ResponseSetFactory responseSourceSet;
    public final ResponseMapper responseSourceMapper;
    public final ResponseFilter responseSourceFilter;
    public final ResponseValidator responseSourceValidator;
    public final ContentOptOut responseSourceSink;
    public final SupplierProvider responseSourceSupplier;
    public final SupplierProvider responseSourceRegistry;
    public final SupplierProvider responseSourceTracker;
    public final SupplierProvider responseSourceJoiner;
    public final ConsentBridge responseSourceLoader;
    public final SettingsStoreFactory responseSourceChain;
    public final FlagProvider responseSourceMonitor;
    public final SupplierProvider responseSourceParser;
    public final SupplierProvider responseSourceGuard;
    public final ResponseEncoder responseSourceEncoder;
    public final ResponseDecoder responseSourceDecoder;
    public final ResponseWriter responseSourceWriter;
    public final ResponseReader responseSourceReader;
    public final ResponseStreamer responseSourceStreamer;
    public final FileEmitter responseSourceEmitter;
    public final ResponseReceiver responseSourceReceiver;
    public final SupplierProvider responseSourceHandler;

    /**
     * Assigns every final field so that each value exists before the factories that take it, so
     * any reordering must keep producers above their consumers or a factory would read a field
     * that is not yet assigned. activator and buffer are the only arguments wrapped with
     * ofNullable; manager is read once, by SignalsBuilderFactory, and proto once, by JsonProvider,
     * while response and custom feed many factories.
     */
    public AdsComponent(ParentComponent component, ProtoModule proto, FeatureModule feature, ResponseModule response, CustomModule custom, ManagerModule manager, Activator activator, BufferSource buffer) {
        this.parentComponent = component;
        this.lifecycle = feature;
        this.protoFactory = new ProtoFactory(custom);
        SupplierProvider signalSource = component.signalSource;
        // The signal provider built from the parent signalSource is reused by clientFactory, the
        // signal aggregator, the native renderer, firstPartyCache, the network adapter and the
        // cache task, so all of them share this one wrapper.
        this.signalsProvider = SupplierProvider.memoize(new SignalsFactory(signalSource, 1));
        ProtoFactory protoFactory = this.protoFactory;
        this.rendererProvider = SupplierProvider.memoize(new RendererProviderFactory(protoFactory, 1));
        // One shared NoOpProviders instance is handed to requestFactory, clientFactory, the JSON
        // set, backoffProvider, the signal collector and backoffFactory.
        NoOpProvider noOp = NoOpProviders.INSTANCE;
        SupplierProvider requestSource = component.requestSource;
        SettingsSource settings = component.settings;
        // Combines the parent requestSource and settings with protoFactory, rendererProvider and
        // the no-op provider; clientFactory, requestProvider, bundleProvider and sessionFactory
        // all take this same provider.
        this.requestFactory = SupplierProvider.memoize(new RequestFactory(requestSource, settings, protoFactory, this.rendererProvider, noOp));
        OptionalInstance clock = component.clock;
        AppContextSource appContext = component.appContext;
        ExecutorSource executor = component.executor;
        // Assembled from the parent clock, appContext and executor plus protoFactory,
        // signalsProvider and requestFactory, so those three fields must be set before this line;
        // the result goes to RequestComponentFactory at the end.
        this.clientFactory = new ClientFactory(clock, appContext, executor, protoFactory, noOp, this.signalsProvider, this.requestFactory);
        this.clockProvider = new ClockProvider(appContext);
        this.emptyProvider = SupplierProvider.memoize(EmptyFactory.INSTANCE);
        SystemTimeSource timeSource = SystemTimeSources.INSTANCE;
        // Takes clockProvider and emptyProvider, which is why both are assigned just above; the
        // renderer bridge, adProviderChain and both first-party factories consume the result.
        this.adLoaderProvider = SupplierProvider.memoize(new AdLoaderFactory(appContext, this.clockProvider, executor, timeSource, this.emptyProvider));
        this.signalsHolder = SupplierProvider.memoize(SignalsHolderFactory.INSTANCE);
        this.rendererHolder = SupplierProvider.memoize(RendererHolderFactory.INSTANCE);
        int sizeHint = MapProvider.SIZE_HINT;
        // LinkedHashMap keeps insertion order, so SIGNALS comes before RENDERER when the map is
        // iterated; newMap is asked for room for exactly the two entries put below.
        LinkedHashMap stageMap = RequestDefaults.newMap(2);
        PipelineStage signalsKey = PipelineStage.SIGNALS;
        SupplierProvider signalsHolder = this.signalsHolder;
        // Each stage key and holder is passed to Checks.notNull, labelled key or provider, before
        // the put; the bridge map further down checks only its providers, whose keys are string
        // literals.
        app.measurement.Checks.notNull(signalsKey, "key");
        app.measurement.Checks.notNull(signalsHolder, "provider");
        stageMap.put(signalsKey, signalsHolder);
        PipelineStage rendererKey = PipelineStage.RENDERER;
        SupplierProvider rendererHolder = this.rendererHolder;
        app.measurement.Checks.notNull(rendererKey, "key");
        app.measurement.Checks.notNull(rendererHolder, "provider");
        stageMap.put(rendererKey, rendererHolder);
        MapProvider stageProviders = new MapProvider(stageMap);
        // RendererBridge pairs adLoaderProvider with the two-stage map, and rendererChain wraps
        // that bridge; rendererChain later joins the web view set through addAll.
        RendererBridge rendererBridge = new RendererBridge(this.adLoaderProvider, stageProviders);
        this.rendererChain = SupplierProvider.memoize(new RendererChainFactory(rendererBridge));
        // Every SetProvider2 builder in this constructor is created with the number of add calls,
        // then the number of addAll calls, that follow it; here two adds and no addAll, so a
        // changed list needs changed counts.
        sets.SetBuilder requestSetBuilder = SetProvider2.builder(2, 0);
        requestSetBuilder.add(RequestExtras.INSTANCE);
        requestSetBuilder.add(RequestDefaults.INSTANCE);
        SetProvider2 requestDefaults = requestSetBuilder.build();
        SupplierProvider scheduler = component.scheduler;
        // The request provider uses the two-element defaults set and the parent scheduler with
        // flag 0; responseProvider is its only consumer in this class.
        this.requestProvider = SupplierProvider.memoize(new RequestProviderFactory(this.requestFactory, requestDefaults, scheduler, 0));
        sets.SetBuilder topicsSetBuilder = SetProvider2.builder(1, 0);
        topicsSetBuilder.add(TopicsDefaults.INSTANCE);
        this.requestSet = topicsSetBuilder.build();
        this.topicsProvider = SupplierProvider.memoize(new TopicsFactory(this.emptyProvider));
        // Local only: TopicsResultFactory joins requestSet with topicsProvider, and
        // responseProvider is its sole consumer, so this step must stay after both fields and
        // before responseProvider.
        SupplierProvider topicsResult = SupplierProvider.memoize(new TopicsResultFactory(this.requestSet, this.topicsProvider));
        this.responseProvider = SupplierProvider.memoize(new ResponseProviderFactory(this.requestProvider, topicsResult));
        SupplierProvider settingsSource = component.settingsSource;
        // Built from the parent settingsSource and clock; settingsCache, adapterProvider, the
        // settings event factory and most response fields near the end of the constructor read
        // this provider.
        this.settingsProvider = SupplierProvider.memoize(new SettingsProviderFactory(settingsSource, clock));
        this.settingsCache = new SettingsCache(this.settingsProvider);
        this.timeoutProvider = SupplierProvider.memoize(TimeoutFactory.INSTANCE);
        this.storageFactory = new StorageFactory(appContext);
        SupplierProvider storageSource = component.storageSource;
        // The storage chain runs storageFactory into storageProvider, then storageAccessor with
        // config, then logProvider with timeoutProvider, then clientProvider; storageProvider is
        // reused again by the script cache factory.
        this.storageProvider = new StorageProvider(storageSource, this.storageFactory);
        ConfigSource config = component.config;
        this.storageAccessor = new StorageAccessor(this.storageProvider, config);
        this.logProvider = new LogProvider(this.timeoutProvider, this.storageAccessor);
        this.clientProvider = SupplierProvider.memoize(new ClientProviderFactory(this.logProvider));
        // Two addAll entries (rendererChain, settingsCache) and two add entries (responseProvider,
        // clientProvider), matching builder(2, 2); the set feeds WebViewFactory.
        sets.SetBuilder webViewSetBuilder = SetProvider2.builder(2, 2);
        webViewSetBuilder.addAll(this.rendererChain);
        webViewSetBuilder.add(this.responseProvider);
        webViewSetBuilder.addAll(this.settingsCache);
        webViewSetBuilder.add(this.clientProvider);
        SetProvider2 webViewSet = webViewSetBuilder.build();
        this.webViewFactory = new WebViewFactory(webViewSet);
        SupplierProvider backgroundExecutor = component.backgroundExecutor;
        // webViewProvider pairs the parent backgroundExecutor with WebViewFactory and is consumed
        // by loaderFactory, scriptProvider, firstPartyCache, both renderer entries, the cache
        // listener, the cache task and RequestComponentFactory.
        this.webViewProvider = SupplierProvider.memoize(new WebViewProviderFactory(backgroundExecutor, this.webViewFactory));
        MeasurementSource measurement = component.measurement;
        // NpaBridge and InspectorBridge are built here with flag 0; the same classes reappear near
        // the end with other sources and flags, so the constructor arguments, not the class, set
        // each instance apart.
        this.npaBridge = new NpaBridge(measurement, 0);
        SupplierProvider inspector = component.inspector;
        this.inspectorBridge = new InspectorBridge(inspector, 0);
        LinkedHashMap bridgeMap = RequestDefaults.newMap(2);
        NpaBridge npaBridge = this.npaBridge;
        app.measurement.Checks.notNull(npaBridge, "provider");
        bridgeMap.put("setAppMeasurementNPA", npaBridge);
        InspectorBridge inspectorBridge = this.inspectorBridge;
        app.measurement.Checks.notNull(inspectorBridge, "provider");
        bridgeMap.put("setInspectorServerData", inspectorBridge);
        this.bridgeMap = new MapProvider(bridgeMap);
        this.contextProvider = SupplierProvider.memoize(new ContextProviderFactory(custom, appContext));
        this.cookieBridge = new CookieBridge(this.contextProvider, 0);
        SupplierProvider renderSource = component.renderSource;
        this.renderBridge = new RenderBridge(renderSource, 0);
        this.optOutProvider = SupplierProvider.memoize(new OptOutFactory(config, 0));
        this.contentOptOut = new ContentOptOut(config, 0);
        this.consentBridge = new ConsentBridge(appContext, 0);
        this.gestureBridge = new GestureBridge(inspector);
        this.testModeBridge = new TestModeBridge(inspector, 0);
        this.privacyApiProvider = OnceProviders.wrap(PrivacyApiConsent.DEFAULT);
        this.topicsApiProvider = new TopicsApiProvider(appContext);
        this.topicsApiBridge = new TopicsApiBridge(this.topicsApiProvider);
        // The builder is sized for nine entries and receives exactly nine puts, each keyed by a
        // bridge name such as setCookie or setTestMode; changing the number of entries means
        // changing this size.
        MapProviderBuilder privacyMapBuilder = new MapProviderBuilder(9);
        privacyMapBuilder.put("setCookie", this.cookieBridge);
        privacyMapBuilder.put("setRenderInBrowser", this.renderBridge);
        privacyMapBuilder.put("contentUrlOptedOutSetting", this.optOutProvider);
        privacyMapBuilder.put("contentVerticalOptedOutSetting", this.contentOptOut);
        privacyMapBuilder.put("setAppMeasurementConsentConfig", this.consentBridge);
        privacyMapBuilder.put("setInspectorGesture", this.gestureBridge);
        privacyMapBuilder.put("setTestMode", this.testModeBridge);
        privacyMapBuilder.put("setPrivacyPreservingApiConsent", this.privacyApiProvider);
        privacyMapBuilder.put("invokeGetTopicsApiWithRecordObservation", this.topicsApiBridge);
        MapProvider privacyMap = privacyMapBuilder.build();
        // BridgeDispatcher receives both maps, the two-entry bridgeMap and the nine-entry privacy
        // map, and is itself passed to RequestComponentFactory.
        this.bridgeDispatcher = new BridgeDispatcher(this.bridgeMap, privacyMap);
        SupplierProvider sessionSource = component.sessionSource;
        SupplierProvider logSource = component.logSource;
        SupplierProvider monitorSource = component.monitorSource;
        SupplierProvider nativeSource = component.nativeSource;
        // SessionPolicy joins four parent sources (session, log, monitor, native) and has one
        // consumer, signalsBuilder.
        this.sessionPolicy = new SessionPolicy(sessionSource, logSource, monitorSource, nativeSource);
        SupplierProvider rendererProvider = this.rendererProvider;
        this.headerProvider = SupplierProvider.memoize(new HeaderFactory(custom, rendererProvider));
        SupplierProvider eventSource = component.eventSource;
        // The only use of the manager module; the resulting provider also reaches
        // renderingProvider, the recursive renderer, mediation, rendererSelector and
        // firstPartyCache, so all of them see one signals builder.
        this.signalsBuilder = SupplierProvider.memoize(new SignalsBuilderFactory(manager, scheduler, this.sessionPolicy, this.headerProvider, eventSource));
        this.runnerProvider = SupplierProvider.memoize(new RunnerFactory(appContext, settings, 1));
        this.schedulerFactory = new SchedulerFactory(this.runnerProvider, 1);
        // A null activator becomes an OptionalInstance through ofNullable, so adProviderChain is
        // built whether or not an activator was given.
        this.configProvider = OptionalInstance.ofNullable(activator);
        this.adProviderChain = SupplierProvider.memoize(new AdProviderChainFactory(this.adLoaderProvider, this.configProvider));
        this.adMapProvider = SupplierProvider.memoize(new AdMapFactory(this.adProviderChain, 1));
        this.bundleProvider = SupplierProvider.memoize(new BundleFactory(requestSource, this.requestFactory));
        this.nativeProvider = SupplierProvider.memoize(new NativeFactory(settings, nativeSource, this.topicsProvider));
        this.nativeBridgeProvider = SupplierProvider.memoize(new NativeBridgeFactory(this.bundleProvider, this.nativeProvider));
        this.adapterProvider = new AdapterProvider(this.settingsProvider);
        this.contentProvider = new ResponseContentFactory(response);
        ProtoFactory protoFactory2 = this.protoFactory;
        this.fileProvider = SupplierProvider.memoize(new FileFactory(inspector, protoFactory2, rendererProvider));
        this.fileBridge = new FileBridge(this.fileProvider, 1);
        SupplierProvider contextProvider = this.contextProvider;
        this.loaderProvider = new LoaderProvider(contextProvider);
        this.loaderCache = SupplierProvider.memoize(new LoaderCacheFactory(contextProvider, this.loaderProvider));
        this.loaderFactory = SupplierProvider.memoize(new LoaderFactory(this.webViewProvider, contextProvider));
        // A fresh ThreadRegistry shared only with WorkerThreadFactory, whose result joins the
        // signal set through addAll.
        this.threadRegistry = new ThreadRegistry();
        this.threadFactory = new WorkerThreadFactory(backgroundExecutor, this.threadRegistry);
        this.threadProvider = new ThreadProvider(protoFactory2, this.loaderCache, config);
        this.jsonProvider = new JsonProvider(proto);
        this.jsonStore = new JsonStore(feature);
        this.jsonReader = new JsonSetReader(this.jsonStore);
        // One addAll (jsonReader) and one add (noOp), matching builder(1, 1); the built set is
        // reused by JsonFactory, TrackerProvider and EventFactory.
        sets.SetBuilder jsonSetBuilder = SetProvider2.builder(1, 1);
        jsonSetBuilder.addAll(this.jsonReader);
        jsonSetBuilder.add(noOp);
        SetProvider2 jsonSet = jsonSetBuilder.build();
        SupplierProvider contextProvider2 = this.contextProvider;
        this.jsonFactory = new JsonFactory(this.jsonProvider, contextProvider2, jsonSet);
        ProtoFactory protoFactory3 = this.protoFactory;
        // clientSessionSource is local and feeds only clientSessionProvider, which
        // sessionProvider, sessionFactory, the session listener, the session event factory and
        // several response fields all share.
        SupplierProvider clientSessionSource = SupplierProvider.memoize(new ClientSessionSource(settings, scheduler, protoFactory3));
        this.clientSessionProvider = SupplierProvider.memoize(new ClientSessionFactory(scheduler, clientSessionSource));
        this.sessionProvider = new SessionProvider(this.clientSessionProvider);
        SupplierProvider pingSource = component.pingSource;
        SupplierProvider adSource = component.adSource;
        this.sessionFactory = new SessionFactory(appContext, this.sessionProvider, pingSource, this.clientSessionProvider, this.runnerProvider, protoFactory3, this.requestFactory, adSource);
        SupplierProvider pingTarget = component.pingTarget;
        SupplierProvider throttleSource = component.throttleSource;
        this.pingProvider = new PingProvider(pingTarget, protoFactory3, appContext, throttleSource, 1);
        // A second RunnerFactory, built from scheduler, protoFactory and flag 0, unlike
        // runnerProvider, which uses appContext, settings and flag 1.
        this.pingFactory = new RunnerFactory(scheduler, protoFactory3, 0);
        this.trackerProvider = new TrackerProvider(appContext, jsonSet);
        SupplierProvider trackerSource = component.trackerSource;
        SupplierProvider trackerTarget = component.trackerTarget;
        SupplierProvider trackerConfig = component.trackerConfig;
        this.trackerFactory = new TrackerFactory(trackerSource, trackerTarget, trackerConfig);
        this.eventProvider = new EventProvider(contextProvider2, 1);
        this.eventFactory = new EventFactory(jsonSet);
        this.queueProvider = new QueueProvider(custom);
        this.queueFactory = new QueueFactory(this.queueProvider);
        this.dispatcherProvider = new DispatcherProvider(appContext, 1);
        this.dispatcherFactory = new DispatcherFactory(this.loaderProvider, this.loaderCache, appContext);
        this.reporterProvider = new ReporterProvider(this.configProvider, 1);
        this.reporterFactory = new ReporterFactory(protoFactory3, executor, settings);
        this.errorProvider = new ErrorProvider(appContext);
        SupplierProvider errorSource = component.errorSource;
        SupplierProvider errorSourceProvider = SupplierProvider.memoize(new ErrorSourceFactory(appContext, errorSource));
        this.errorFactory = new ErrorFactory(errorSourceProvider, 1);
        ExceptionSource exceptionSource = component.exceptionSource;
        this.exceptionProvider = new ExceptionProvider(appContext, executor, exceptionSource);
        this.exceptionFactory = new ExceptionFactory(appContext, 1);
        this.lockProvider = new LockProvider();
        SupplierProvider lockSource = component.lockSource;
        this.lockFactory = new LockFactory(appContext, lockSource);
        this.monitorFactory = new MonitorFactory(1);
        this.monitorProvider = new MonitorProvider(renderSource);
        this.throttleProvider = new ThrottleProvider(throttleSource, 1);
        this.throttleFactory = SupplierProvider.memoize(new ThrottleFactory(trackerSource));
        SupplierProvider backoffSource = component.backoffSource;
        SupplierProvider retrySource = component.retrySource;
        // BackoffProvider takes eight inputs, among them throttleFactory, so that provider is
        // assigned on the line above.
        this.backoffProvider = new BackoffProvider(backgroundExecutor, noOp, backoffSource, contextProvider2, protoFactory3, this.throttleFactory, trackerSource, retrySource);
        // From here on the constructor reads parent values through local aliases; parent is
        // this.parentComponent, so parent.appContext is the same value as component.appContext
        // read earlier.
        ParentComponent parent = this.parentComponent;
        AppContextSource appContext2 = parent.appContext;
        this.pacingProvider = new PacingProvider(appContext2, 1);
        OptionalInstance bufferInstance = OptionalInstance.ofNullable(buffer);
        this.pacingFactory = new PacingFactory(bufferInstance);
        this.backoffMonitor = new BackoffMonitor(this.emptyProvider, this.rendererProvider);
        ProtoFactory protoFactory4 = this.protoFactory;
        SupplierProvider backoffConfig = parent.backoffConfig;
        this.backoffFactory = new BackoffFactory(backoffConfig, protoFactory4, noOp);
        SupplierProvider inspector2 = parent.inspector;
        this.retryProvider = new RetryProvider(inspector2);
        SupplierProvider backgroundExecutor2 = parent.backgroundExecutor;
        OptionalInstance clock2 = parent.clock;
        // These signal factories stay local; each is built only to be added to the signal set
        // below.
        SignalCollector signalCollector = new SignalCollector(backgroundExecutor2, noOp, this.contextProvider, protoFactory4, clock2, 1);
        ProtoSignalFactory protoSignalFactory = new ProtoSignalFactory(protoFactory4, 1);
        AppContextSource appContext3 = parent.appContext;
        SupplierProvider throttleSource2 = parent.throttleSource;
        ManifestSignalFactory manifestSignalFactory = new ManifestSignalFactory(appContext3, throttleSource2, backgroundExecutor2);
        SupplierProvider localeSource = parent.localeSource;
        LocaleSignalFactory localeSignalFactory = new LocaleSignalFactory(localeSource, protoFactory4);
        DeviceSignalFactory deviceSignalFactory = new DeviceSignalFactory(appContext3);
        ExecutorSource executor2 = parent.executor;
        RuntimeSignalFactory runtimeSignalFactory = new RuntimeSignalFactory(appContext3, protoFactory4, executor2);
        FlagSignalFactory flagSignalFactory = new FlagSignalFactory(1);
        ConfigSource config2 = parent.config;
        VersionSignalFactory versionSignalFactory = new VersionSignalFactory(config2, appContext3, backgroundExecutor2, this.topicsApiProvider, protoFactory4);
        // One addAll (threadFactory) and thirty-nine adds, matching builder(39, 1); two of the
        // adds, pingTarget and extraSignals, come straight from the parent rather than from fields
        // of this class.
        sets.SetBuilder signalSetBuilder = SetProvider2.builder(39, 1);
        signalSetBuilder.addAll(this.threadFactory);
        signalSetBuilder.add(this.threadProvider);
        signalSetBuilder.add(this.jsonFactory);
        signalSetBuilder.add(this.sessionFactory);
        signalSetBuilder.add(this.pingProvider);
        signalSetBuilder.add(this.pingFactory);
        signalSetBuilder.add(this.trackerProvider);
        signalSetBuilder.add(this.trackerFactory);
        signalSetBuilder.add(this.eventProvider);
        signalSetBuilder.add(this.eventFactory);
        signalSetBuilder.add(this.queueFactory);
        signalSetBuilder.add(this.dispatcherProvider);
        signalSetBuilder.add(this.dispatcherFactory);
        signalSetBuilder.add(this.reporterProvider);
        signalSetBuilder.add(this.reporterFactory);
        signalSetBuilder.add(this.errorProvider);
        signalSetBuilder.add(this.errorFactory);
        signalSetBuilder.add(this.exceptionProvider);
        signalSetBuilder.add(this.parentComponent.pingTarget);
        signalSetBuilder.add(this.exceptionFactory);
        signalSetBuilder.add(this.parentComponent.extraSignals);
        signalSetBuilder.add(this.lockProvider);
        signalSetBuilder.add(this.lockFactory);
        signalSetBuilder.add(this.monitorFactory);
        signalSetBuilder.add(this.monitorProvider);
        signalSetBuilder.add(this.throttleProvider);
        signalSetBuilder.add(this.backoffProvider);
        signalSetBuilder.add(this.pacingProvider);
        signalSetBuilder.add(this.pacingFactory);
        signalSetBuilder.add(this.backoffMonitor);
        signalSetBuilder.add(this.backoffFactory);
        signalSetBuilder.add(this.retryProvider);
        signalSetBuilder.add(signalCollector);
        signalSetBuilder.add(protoSignalFactory);
        signalSetBuilder.add(manifestSignalFactory);
        signalSetBuilder.add(localeSignalFactory);
        signalSetBuilder.add(deviceSignalFactory);
        signalSetBuilder.add(runtimeSignalFactory);
        signalSetBuilder.add(flagSignalFactory);
        signalSetBuilder.add(versionSignalFactory);
        SetProvider2 signalSet = signalSetBuilder.build();
        ParentComponent parent2 = this.parentComponent;
        AppContextSource appContext4 = parent2.appContext;
        SupplierProvider monitorSource2 = parent2.monitorSource;
        // SignalAggregator joins the parent appContext and monitorSource with the signal set and
        // signalsProvider; scriptProvider is its only consumer.
        SignalAggregator signalAggregator = new SignalAggregator(appContext4, monitorSource2, signalSet, this.signalsProvider);
        SupplierProvider scheduler2 = parent2.scheduler;
        SupplierProvider adSource2 = parent2.adSource;
        // The ad source chain runs adSourceProvider into AdSourceSetFactory, then a one-addAll
        // set, then AdSourceListenerFactory, whose result is the last argument of scriptProvider.
        this.adSourceProvider = SupplierProvider.memoize(new AdSourceFactory(scheduler2, adSource2, this.protoFactory, this.rendererProvider));
        SupplierProvider adSourceSet = SupplierProvider.memoize(new AdSourceSetFactory(this.adSourceProvider));
        sets.SetBuilder adSourceSetBuilder = SetProvider2.builder(0, 1);
        adSourceSetBuilder.addAll(adSourceSet);
        SetProvider2 adSourceListeners = adSourceSetBuilder.build();
        SupplierProvider adSourceListener = SupplierProvider.memoize(new AdSourceListenerFactory(adSourceListeners));
        ParentComponent parent3 = this.parentComponent;
        ExecutorSource executor3 = parent3.executor;
        ConfigSource config3 = parent3.config;
        // ScriptProvider takes eleven inputs, so webViewProvider, the loader providers,
        // clockProvider, signalAggregator and adSourceListener must exist first; the script cache
        // and RequestComponentFactory consume it.
        this.scriptProvider = new ScriptProvider(this.webViewProvider, executor3, this.loaderProvider, this.clockProvider, this.loaderCache, this.loaderFactory, config3, this.emptyProvider, signalAggregator, this.protoFactory, adSourceListener);
        AppContextSource appContext5 = parent3.appContext;
        ScriptCacheFactory scriptCache = new ScriptCacheFactory(appContext5, this.scriptProvider, this.timeoutProvider, this.storageProvider, config3);
        // responseCacheProvider wraps the script cache with config and flag 1; the cache listener
        // below and responseSourceParser at the end both read it.
        this.responseCacheProvider = SupplierProvider.memoize(new ResponseCacheFactory(scriptCache, config3, 1));
        SupplierProvider responseCacheListener = SupplierProvider.memoize(new ResponseCacheListenerFactory(this.responseCacheProvider));
        // Five adds (scheduler, ad map, native bridge, file bridge, cache listener) and two addAll
        // (adapterProvider, contentProvider), matching builder(5, 2); AdResponseFactory pairs this
        // set with the response module.
        sets.SetBuilder responseSetBuilder = SetProvider2.builder(5, 2);
        responseSetBuilder.add(this.schedulerFactory);
        responseSetBuilder.add(this.adMapProvider);
        responseSetBuilder.add(this.nativeBridgeProvider);
        responseSetBuilder.addAll(this.adapterProvider);
        responseSetBuilder.addAll(this.contentProvider);
        responseSetBuilder.add(this.fileBridge);
        responseSetBuilder.add(responseCacheListener);
        SetProvider2 responseListeners = responseSetBuilder.build();
        // adResponseProvider is read by getSignals and by firstPartyCache.
        this.adResponseProvider = SupplierProvider.memoize(new AdResponseFactory(response, responseListeners));
        CustomTemplateFactory customTemplate = new CustomTemplateFactory(custom);
        SupplierProvider renderingDefaults = SupplierProvider.memoize(RenderingDefaults.DEFAULT);
        SupplierProvider signalsBuilder = this.signalsBuilder;
        ParentComponent parent4 = this.parentComponent;
        ExecutorSource executor4 = parent4.executor;
        SupplierProvider pingSource2 = parent4.pingSource;
        SupplierProvider scheduler3 = parent4.scheduler;
        SupplierProvider errorSource2 = parent4.errorSource;
        // RenderingFactory takes nine inputs, among them the custom template and rendering
        // defaults built just above; rendererSelector and firstPartyCache read the result.
        this.renderingProvider = SupplierProvider.memoize(new RenderingFactory(signalsBuilder, executor4, this.sessionProvider, pingSource2, this.contextProvider, customTemplate, renderingDefaults, scheduler3, errorSource2));
        this.featureSource = new FeatureSource(feature);
        this.mediatorProvider = new MediatorProvider(custom);
        this.mediatorFactory = new MediatorFactory(response);
        OptionalInstance clock3 = parent4.clock;
        // The recursive renderer reuses featureSource, mediatorProvider, mediatorFactory,
        // signalsBuilder and headerProvider, so those five must be assigned above it.
        RecursiveRendererFactory recursiveRenderer = new RecursiveRendererFactory(clock3, this.featureSource, this.mediatorProvider, this.mediatorFactory, signalsBuilder, this.headerProvider);
        LinkedHashMap recursiveMap = RequestDefaults.newMap(1);
        recursiveMap.put("RecursiveRendererNative", recursiveRenderer);
        this.rendererFactory = new MapProvider(recursiveMap);
        // rendererCache must be set before the third-party, RTB and first-party factories below,
        // each of which takes it as an argument.
        this.rendererCache = OptionalInstance.of(this.selfRef);
        SupplierProvider contextProvider3 = this.contextProvider;
        ParentComponent parent5 = this.parentComponent;
        SupplierProvider thirdPartySource = parent5.thirdPartySource;
        ThirdPartyRendererFactory thirdPartyRenderer = new ThirdPartyRendererFactory(contextProvider3, thirdPartySource, this.rendererCache);
        SupplierProvider webViewProvider = this.webViewProvider;
        SupplierProvider rendererSource = parent5.rendererSource;
        SupplierProvider thirdPartyAdapter = parent5.thirdPartyAdapter;
        // RendererEntryFactory is built twice with the same webViewProvider and rendererSource;
        // only the last two arguments differ between the third-party entry and the RTB entry.
        RendererEntryFactory thirdPartyEntry = new RendererEntryFactory(webViewProvider, rendererSource, thirdPartyAdapter, thirdPartyRenderer);
        SupplierProvider trackerSource2 = parent5.trackerSource;
        RtbRendererFactory rtbRenderer = new RtbRendererFactory(trackerSource2, this.throttleFactory);
        ExecutorSource executor5 = parent5.executor;
        RtbAdapterFactory rtbAdapter = new RtbAdapterFactory(executor5, contextProvider3, this.rendererCache);
        RendererEntryFactory rtbEntry = new RendererEntryFactory(webViewProvider, rendererSource, rtbRenderer, rtbAdapter);
        LinkedHashMap thirdPartyMap = RequestDefaults.newMap(2);
        thirdPartyMap.put("ThirdPartyRenderer", thirdPartyEntry);
        thirdPartyMap.put("RtbRendererNative", rtbEntry);
        this.settingsFactory = new MapProvider(thirdPartyMap);
        ParentComponent parent6 = this.parentComponent;
        AppContextSource appContext6 = parent6.appContext;
        // settingsStore wraps SettingsStoreFactory with OnceProviders.wrap, and pathProvider wraps
        // a PathFactory built on that store, so the store must be assigned first.
        this.settingsStore = OnceProviders.wrap(new SettingsStoreFactory(appContext6, 0));
        SupplierProvider scheduler4 = parent6.scheduler;
        this.pathProvider = OnceProviders.wrap(new PathFactory(scheduler4, this.settingsStore));
        AppContextSource appContext7 = parent6.appContext;
        SupplierProvider backgroundExecutor3 = parent6.backgroundExecutor;
        RenderingOptions renderingOptions = parent6.renderingOptions;
        this.nativeRendererProvider = SupplierProvider.memoize(new NativeRendererFactory(appContext7, backgroundExecutor3, renderingOptions, this.signalsProvider, 0));
        PolicySource policy = parent6.policy;
        PolicyFactory policyFactory = new PolicyFactory(policy);
        SupplierProvider contextProvider4 = this.contextProvider;
        SupplierProvider adLoaderProvider = this.adLoaderProvider;
        SupplierProvider errorSource3 = parent6.errorSource;
        ExecutorSource executor6 = parent6.executor;
        LoggingSource logging = parent6.logging;
        SupplierProvider firstPartyConfig = parent6.firstPartyConfig;
        SupplierProvider firstPartyOptions = parent6.firstPartyOptions;
        // FirstPartyFactory takes nine inputs, among them nativeRendererProvider and a
        // PolicyFactory over the parent policy; the loader and request factories below both reuse
        // it.
        this.firstPartyFactory = SupplierProvider.memoize(new FirstPartyFactory(contextProvider4, errorSource3, this.nativeRendererProvider, executor6, logging, adLoaderProvider, policyFactory, firstPartyConfig, firstPartyOptions));
        // One defaults provider is shared by the first-party loader, request and renderer
        // factories.
        SupplierProvider firstPartyDefaults = SupplierProvider.memoize(FirstPartyDefaults.DEFAULT);
        ProtoFactory protoFactory5 = this.protoFactory;
        SupplierProvider thirdPartySource2 = parent6.thirdPartySource;
        SupplierProvider monitorSource3 = parent6.monitorSource;
        SupplierProvider nativeSource2 = parent6.nativeSource;
        SupplierProvider eventSource2 = parent6.eventSource;
        SupplierProvider firstPartyLoader = parent6.firstPartyLoader;
        SupplierProvider firstPartyLoaderProvider = SupplierProvider.memoize(new FirstPartyLoaderFactory(protoFactory5, thirdPartySource2, this.firstPartyFactory, contextProvider4, monitorSource3, nativeSource2, eventSource2, firstPartyLoader, firstPartyDefaults));
        SupplierProvider errorSource4 = parent6.errorSource;
        ExecutorSource executor7 = parent6.executor;
        LoggingSource logging2 = parent6.logging;
        SupplierProvider monitorSource4 = parent6.monitorSource;
        SupplierProvider nativeSource3 = parent6.nativeSource;
        SupplierProvider eventSource3 = parent6.eventSource;
        SupplierProvider firstPartyLoader2 = parent6.firstPartyLoader;
        SupplierProvider firstPartyConfig2 = parent6.firstPartyConfig;
        SupplierProvider firstPartyOptions2 = parent6.firstPartyOptions;
        // FirstPartyRequestFactory takes seventeen inputs, many of them repeated parent reads held
        // in numbered locals; all such locals point at the same parent fields.
        FirstPartyRequestFactory firstPartyRequest = new FirstPartyRequestFactory(contextProvider4, this.pathProvider, errorSource4, executor7, logging2, adLoaderProvider, protoFactory5, firstPartyLoaderProvider, this.firstPartyFactory, backgroundExecutor3, monitorSource4, nativeSource3, eventSource3, firstPartyLoader2, firstPartyDefaults, firstPartyConfig2, firstPartyOptions2);
        FirstPartyResponseFactory firstPartyResponse = new FirstPartyResponseFactory(firstPartyRequest);
        // The response factory wraps the request factory, and the adapter takes both, so the
        // request factory is built first.
        FirstPartyAdapterFactory firstPartyAdapter = new FirstPartyAdapterFactory(firstPartyRequest, firstPartyResponse);
        SupplierProvider firstPartyRendererSource = parent6.firstPartyRenderer;
        FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(this.rendererCache, firstPartyAdapter, firstPartyRendererSource, firstPartyDefaults);
        LinkedHashMap firstPartyMap = RequestDefaults.newMap(1);
        firstPartyMap.put("FirstPartyRenderer", firstPartyRenderer);
        MapProvider firstPartyRenderers = new MapProvider(firstPartyMap);
        ParentComponent parent7 = this.parentComponent;
        OptionalInstance clock4 = parent7.clock;
        SupplierProvider signalsBuilder2 = this.signalsBuilder;
        PolicySource policy2 = parent7.policy;
        SupplierProvider mediation = SupplierProvider.memoize(new MediationFactory(clock4, this.mediatorProvider, this.mediatorFactory, this.featureSource, policy2, signalsBuilder2));
        // RendererRegistry joins the three renderer maps (recursive, third-party and RTB,
        // first-party) with mediation and jsonStore; rendererSelector and firstPartyCache share
        // it.
        SupplierProvider rendererRegistry = SupplierProvider.memoize(new RendererRegistry(this.rendererFactory, this.settingsFactory, firstPartyRenderers, mediation, this.jsonStore));
        SupplierProvider renderingProvider = this.renderingProvider;
        SupplierProvider backgroundExecutor4 = parent7.backgroundExecutor;
        RendererSelector rendererSelector = new RendererSelector(backgroundExecutor4, rendererRegistry, signalsBuilder2, renderingProvider);
        AppContextSource appContext8 = parent7.appContext;
        SupplierProvider eventSource4 = parent7.eventSource;
        SupplierProvider backgroundExecutor5 = parent7.backgroundExecutor;
        // FirstPartyCache takes eleven inputs and is among the arguments of
        // RequestComponentFactory.
        this.firstPartyCache = new FirstPartyCache(appContext8, this.webViewProvider, signalsBuilder2, this.adResponseProvider, renderingProvider, eventSource4, rendererRegistry, backgroundExecutor5, this.headerProvider, this.signalsProvider, rendererSelector);
        SessionListenerFactory sessionListener = new SessionListenerFactory(this.clientSessionProvider);
        SupplierProvider adLoaderListener = SupplierProvider.memoize(new AdLoaderListenerFactory(this.adProviderChain));
        // Two adds and no addAll, matching builder(2, 0): the session listener and the ad loader
        // listener.
        sets.SetBuilder nullSetBuilder = SetProvider2.builder(2, 0);
        nullSetBuilder.add(sessionListener);
        nullSetBuilder.add(adLoaderListener);
        SetProvider2 nullListeners = nullSetBuilder.build();
        this.nullProvider = SupplierProvider.memoize(new NullListenerFactory(nullListeners));
        this.nullInstance = OptionalInstance.ofNullable(null);
        ParentComponent parent8 = this.parentComponent;
        AppContextSource appContext9 = parent8.appContext;
        EventClientFactory eventClient = new EventClientFactory(appContext9);
        EventSinkSource eventSink = parent8.eventSink;
        // eventSinkFactory wraps the parent eventSink and is shared by EventPipeline and
        // DiskWriterFactory.
        this.eventSinkFactory = new EventSinkFactory(eventSink);
        AppContextSource appContext10 = parent8.appContext;
        EventConfigSource eventConfig = parent8.eventConfig;
        SupplierProvider eventStore = parent8.eventStore;
        SupplierProvider signalSource2 = parent8.signalSource;
        // EventPipeline feeds both eventSinkProvider and NetworkClient, so both use one pipeline
        // instance.
        EventPipeline eventPipeline = new EventPipeline(appContext10, eventConfig, this.eventSinkFactory, eventStore, signalSource2);
        SupplierProvider signalSource3 = parent8.signalSource;
        ExecutorSource executor8 = parent8.executor;
        this.eventSinkProvider = new EventSinkProvider(eventClient, eventPipeline, signalSource3, appContext10, executor8);
        NetworkLoader networkLoader = new NetworkLoader(this.contextProvider);
        NetworkClient networkClient = new NetworkClient(networkLoader, eventPipeline);
        SupplierProvider backgroundExecutor6 = parent8.backgroundExecutor;
        NetworkAdapterFactory networkAdapter = new NetworkAdapterFactory(appContext10, this.protoFactory, networkClient, backgroundExecutor6, this.timeoutProvider, this.signalsProvider);
        LinkedHashMap networkMap = RequestDefaults.newMap(1);
        networkMap.put("Network", networkAdapter);
        // The single Network adapter entry is wrapped in LazyMapProvider, unlike the other maps
        // here, which use MapProvider.
        LazyMapProvider networkAdapters = new LazyMapProvider(networkMap);
        SessionEventFactory sessionEvent = new SessionEventFactory(this.clientSessionProvider, 0);
        SupplierProvider adLoaderEvent = SupplierProvider.memoize(new AdLoaderEventFactory(this.adProviderChain));
        ParentComponent parent9 = this.parentComponent;
        AppContextSource appContext11 = parent9.appContext;
        ExecutorSource executor9 = parent9.executor;
        ConfigSource config4 = parent9.config;
        SupplierProvider trackerTarget2 = parent9.trackerTarget;
        SupplierProvider signalSource4 = parent9.signalSource;
        SupplierProvider configUploader = SupplierProvider.memoize(new ConfigUploaderFactory(appContext11, this.protoFactory, executor9, config4, trackerTarget2, signalSource4));
        SupplierProvider configUploaderListener = SupplierProvider.memoize(new ConfigUploaderListenerFactory(configUploader));
        SupplierProvider bundleEvent = SupplierProvider.memoize(new BundleEventFactory(this.bundleProvider, this.nativeProvider));
        SettingsEventFactory settingsEvent = new SettingsEventFactory(this.settingsProvider);
        OptOutFactory responseOptOut = new OptOutFactory(response, 1);
        FileEventFactory fileEvent = new FileEventFactory(this.fileProvider, 1);
        AppContextSource appContext12 = parent9.appContext;
        SupplierProvider lockSource2 = parent9.lockSource;
        StorageEventSource storageEventSource = new StorageEventSource(appContext12, lockSource2);
        SupplierProvider storageEvent = SupplierProvider.memoize(new StorageEventFactory(storageEventSource, 1));
        // Six adds and two addAll (settingsEvent, responseOptOut), matching builder(6, 2); the
        // built set backs EventSetFactory, which eventSinkCache and the cache task share.
        sets.SetBuilder eventSetBuilder = SetProvider2.builder(6, 2);
        eventSetBuilder.add(sessionEvent);
        eventSetBuilder.add(adLoaderEvent);
        eventSetBuilder.add(configUploaderListener);
        eventSetBuilder.add(bundleEvent);
        eventSetBuilder.addAll(settingsEvent);
        eventSetBuilder.addAll(responseOptOut);
        eventSetBuilder.add(fileEvent);
        eventSetBuilder.add(storageEvent);
        SetProvider2 eventListeners = eventSetBuilder.build();
        EventSetFactory eventSet = new EventSetFactory(eventListeners);
        this.eventSinkCache = new EventSinkCache(networkAdapters, eventSet);
        ParentComponent parent10 = this.parentComponent;
        AppContextSource appContext13 = parent10.appContext;
        SupplierProvider backgroundExecutor7 = parent10.backgroundExecutor;
        // The cache store chain goes CacheStoreFactory into CacheStoreProvider into
        // CacheListenerFactory, which also takes webViewProvider.
        CacheStoreFactory cacheStoreFactory = new CacheStoreFactory(appContext13, backgroundExecutor7);
        CacheStoreProvider cacheStore = new CacheStoreProvider(cacheStoreFactory);
        SupplierProvider webViewProvider2 = this.webViewProvider;
        CacheListenerFactory cacheListener = new CacheListenerFactory(cacheStore, webViewProvider2);
        AppContextSource appContext14 = parent10.appContext;
        DiskStoreFactory diskStore = new DiskStoreFactory(appContext14, backgroundExecutor7);
        DiskConfigSource diskConfig = parent10.diskConfig;
        DiskPolicySource diskPolicy = parent10.diskPolicy;
        DiskWriterFactory diskWriter = new DiskWriterFactory(appContext14, diskConfig, diskPolicy, this.eventSinkFactory);
        // DiskCacheFactory joins the disk store with a writer that uses the parent diskConfig,
        // diskPolicy and eventSinkFactory.
        DiskCacheFactory diskCache = new DiskCacheFactory(diskStore, diskWriter);
        ProtoFactory protoFactory6 = this.protoFactory;
        ExecutorSource executor10 = parent10.executor;
        SupplierProvider signalSource5 = parent10.signalSource;
        CacheTaskFactory cacheTask = new CacheTaskFactory(eventSet, diskCache, webViewProvider2, protoFactory6, executor10, signalSource5, this.signalsProvider, appContext14);
        // The final assembly: its thirteen inputs come from nearly every part of the graph, so
        // this line has to follow all of them.
        this.requestComponentProvider = SupplierProvider.memoize(new RequestComponentFactory(this.clientFactory, protoFactory6, webViewProvider2, this.bridgeDispatcher, this.firstPartyCache, this.nullProvider, this.nullInstance, this.eventSinkProvider, this.scriptProvider, this.eventSinkCache, this.headerProvider, cacheListener, cacheTask));
        // The remaining fields are built from the response module, settingsProvider,
        // clientSessionProvider, adProviderChain, bundleProvider, nativeProvider, fileProvider,
        // responseCacheProvider or custom, and none of them feeds the providers assembled above.
        SupplierProvider settingsProvider = this.settingsProvider;
        this.responseFactory = new SettingsResponseFactory(settingsProvider);
        // FlagFactory and FlagProvider below are both created with false.
        this.responseStore = new FlagFactory(false);
        SupplierProvider clientSessionProvider = this.clientSessionProvider;
        this.responseCache = new SessionResponseFactory(clientSessionProvider);
        this.responseBuilder = new SettingsBuilder(settingsProvider);
        this.responseHolder = new ResponseHolderFactory(response, 1);
        this.responseSet = new CustomResponseSet(custom);
        this.responseSource = new SessionResponseSource(clientSessionProvider);
        SupplierProvider adProviderChain = this.adProviderChain;
        this.responseSourceProvider = SupplierProvider.memoize(new AdLoaderSourceFactory(adProviderChain));
        // NpaBridge, CookieBridge, ConsentBridge and ContentOptOut are reused here with
        // settingsProvider or response and flags 1 or 2, distinct from the instances built earlier
        // with flag 0.
        this.responseSourceCache = new NpaBridge(settingsProvider, 1);
        this.responseSourceFactory = new ResponseEventFactory(response);
        this.responseSourceStore = new SessionResponseStore(clientSessionProvider);
        this.responseSourceBuilder = SupplierProvider.memoize(new AdLoaderBuilderFactory(adProviderChain));
        this.responseSourceHolder = new CookieBridge(settingsProvider, 2);
        this.responseSourceSet = new ResponseSetFactory(response);
        this.responseSourceMapper = new ResponseMapper(response);
        this.responseSourceFilter = new ResponseFilter();
        this.responseSourceValidator = new ResponseValidator();
        this.responseSourceSink = new ContentOptOut(response, 2);
        this.responseSourceSupplier = SupplierProvider.memoize(new SessionSupplierFactory(clientSessionProvider, 0));
        this.responseSourceRegistry = SupplierProvider.memoize(new DispatcherProvider(this.adSourceProvider, 0));
        this.responseSourceTracker = SupplierProvider.memoize(new AdLoaderTrackerFactory(adProviderChain, 1));
        this.responseSourceJoiner = SupplierProvider.memoize(new BundleJoinerFactory(this.bundleProvider, this.nativeProvider));
        this.responseSourceLoader = new ConsentBridge(settingsProvider, 1);
        this.responseSourceChain = new SettingsStoreFactory(response, 1);
        this.responseSourceMonitor = new FlagProvider(false);
        this.responseSourceParser = SupplierProvider.memoize(new ResponseParserFactory(this.responseCacheProvider, 1));
        RenderBridge settingsRenderBridge = new RenderBridge(settingsProvider, 1);
        ResponseGuardSource responseGuard = new ResponseGuardSource(response);
        // No adds and two addAll, matching builder(0, 2): the settings render bridge and the
        // response guard source.
        sets.SetBuilder guardSetBuilder = SetProvider2.builder(0, 2);
        guardSetBuilder.addAll(settingsRenderBridge);
        guardSetBuilder.addAll(responseGuard);
        SetProvider2 guardSet = guardSetBuilder.build();
        this.responseSourceGuard = SupplierProvider.memoize(new ResponseGuardFactory(guardSet));
        this.responseSourceEncoder = new ResponseEncoder(response);
        this.responseSourceDecoder = new ResponseDecoder();
        this.responseSourceWriter = new ResponseWriter(response);
        this.responseSourceReader = new ResponseReader(response);
        this.responseSourceStreamer = new ResponseStreamer(response, 1);
        this.responseSourceEmitter = new FileEmitter(this.fileProvider, 1);
        this.responseSourceReceiver = new ResponseReceiver();
        ResponseHandlerSource handlerSource = new ResponseHandlerSource(response);
        // No adds and one addAll, matching builder(0, 1): the handler source built from the
        // response module.
        sets.SetBuilder handlerSetBuilder = SetProvider2.builder(0, 1);
        handlerSetBuilder.addAll(handlerSource);
        SetProvider2 handlerSet = handlerSetBuilder.build();
        this.responseSourceHandler = SupplierProvider.memoize(new ResponseHandlerFactory(handlerSet));
    }

    /**
     * Returns the result of requestComponentProvider.get() cast to RequestComponent; a value of
     * another type would throw ClassCastException here.
     */
    @Override
    public final RequestComponent getRenderer() {
        return (RequestComponent) requestComponentProvider.get();
    }

    /**
     * Returns the result of adResponseProvider.get() cast to AdResponse, the same provider
     * firstPartyCache was built with.
     */
    @Override
    public final AdResponse getSignals() {
        return (AdResponse) adResponseProvider.get();
    }

    /**
     * Creates a new SessionComponent on every call, passing the parent, this instance through
     * selfRef, and the three caller-supplied modules.
     */
    @Override
    public final SessionComponent createSession(RequestModule request, listeners.ListenerModule listener, options.OptionsModule options) {
        AdsComponent ref = selfRef;
        ParentComponent parentComp = parentComponent;
        return new SessionComponent(parentComp, ref, request, listener, options);
    }

    /**
     * Creates a new InAppMessageComponent on every call from the parent, this instance, the
     * request module given as config, the listener module and the stream parameters.
     */
    @Override
    public final InAppMessageComponent createStreamSession(RequestModule config, listeners.ListenerModule listener, StreamParams params) {
        AdsComponent ref = selfRef;
        ParentComponent parentComp = parentComponent;
        return new InAppMessageComponent(parentComp, ref, config, listener, params);
    }
}
