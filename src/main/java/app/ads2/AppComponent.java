/*
 * Wires the app-level dependency graph for the ads code. The constructor creates one factory or
 * provider per field and connects each one to sources on the parent RootComponent, to the
 * CoreModule and AppModule, and to providers built earlier in the same constructor. Groups of
 * providers are first gathered into SetProvider2 sets, or into ProviderMaps keyed by string or
 * ComponentKey, and then handed to the factory that uses them. Every constructor argument must
 * already be assigned, so the order of statements follows the order of dependencies. The accessor
 * methods get concrete objects by calling zzb on a provider, and newChildComponent creates
 * children that receive both the root and this component.
 */
package app.ads2;

import checks.Preconditions;
import java.util.LinkedHashMap;
import providers.SetBuilder;

public final class AppComponent extends ComponentBase {
    public final RootComponent parentComponent;
    /**
     * Refers to this same object. It is wrapped by OptionalInstance.of for the RTB, first-party
     * and third-party factories, and newChildComponent passes it to every ChildComponent it
     * creates.
     */
    public final AppComponent selfComponent;
    /**
     * Factory over the AppModule given to the constructor. Many of the factories built below take
     * it as an input.
     */
    public final AppModuleFactory providerHolder;
    public final SupplierProvider adSignalsProvider;
    public final SupplierProvider renderProvider;
    public final SupplierProvider rendererProvider;
    public final RequestBuilder requestBuilder;
    public final CacheFactory cacheProvider;
    public final SupplierProvider rendererSetProvider;
    public final SupplierProvider adsListProvider;
    public final SupplierProvider mapProvider;
    public final SupplierProvider bannerProvider;
    public final SupplierProvider pageProvider;
    public final SessionInfoProvider stateProvider;
    /**
     * Built from the root adSource and the four-part ads set. Its consumers include cacheWriter,
     * sessionProvider, the RTB and third-party renderers, webViewProvider, the prefetch and query
     * tasks, and rendererHolder.
     */
    public final SupplierProvider adProviderA;
    /**
     * Built from the AppModule and the root context source. It feeds the cookie handler,
     * renderCache, the cache reader and writer, appOpenLoader, the cache builder, the ads service,
     * and the RTB, first-party, third-party and dispatch sources.
     */
    public final SupplierProvider adProviderB;
    /**
     * Value provider fixed to PrivacyConsent.DEFAULT. The same instance is registered as the
     * "setPrivacyPreservingApiConsent" handler.
     */
    public final ValueProvider providerStateHolder;
    public final TokenFactory tokenProvider;
    public final RenderConfigFactory renderConfigProvider;
    public final SupplierProvider networkProvider;
    public final SupplierProvider loaderProvider;
    public final TestModeSourceFactory testModeProvider;
    /**
     * Optional around the settingsConfig argument, which may be null. It is read by signalsLoader
     * and visibilityHandler.
     */
    public final OptionalInstance settingsProvider;
    public final SupplierProvider signalsLoader;
    public final SupplierProvider signalsHandler;
    public final SupplierProvider tokenHandler;
    public final SupplierProvider rendererHandler;
    public final SupplierProvider rendererProviderMain;
    public final CookieProviderFactory cookieProvider;
    public final RtbFactory rtbProvider;
    public final SupplierProvider measurementProvider;
    public final MeasurementWrapperFactory measurementWrapper;
    public final RenderCacheFactory renderCache;
    public final SupplierProvider cacheReader;
    public final SupplierProvider cacheWriter;
    public final EventLoggerFactory eventLogger;
    public final SupplierProvider adsBundleProvider;
    public final AdsBundleHolderFactory adsBundleHolder;
    public final BannerLoaderFactory bannerLoader;
    public final InterstitialLoaderFactory interstitialLoader;
    public final NativeLoaderFactory nativeLoader;
    public final GateHandlerFactory gateHandler;
    public final TopicsLoaderFactory topicsLoader;
    public final AppOpenLoaderFactory appOpenLoader;
    public final RewardLoaderFactory rewardLoader;
    public final ClickHandlerFactory clickHandler;
    public final ImpressionHandlerFactory impressionHandler;
    public final ViewabilityHandlerFactory viewabilityHandler;
    public final VisibilityHandlerFactory visibilityHandler;
    public final SignalsBuilderFactory signalsBuilder;
    public final ConfigFactory configProvider;
    public final CallbackFactory callbackProvider;
    public final GateFactory gateProvider;
    public final ObserverFactory observerProvider;
    public final AssetFactory assetProvider;
    public final ErrorFactory errorProvider;
    public final LoggerFactory loggerProvider;
    public final PathFactory pathProvider;
    public final FetchFactory fetchProvider;
    public final SupplierProvider timerProvider;
    public final CacheBuilderFactory cacheBuilderProvider;
    public final UriFactory uriProvider;
    public final BundleFactory bundleProvider;
    public final KeyFactory keyProvider;
    public final FileFactory fileProvider;
    public final LinkFactory linkProvider;
    public final SupplierProvider loaderCache;
    public final SessionFactory sessionProvider;
    public final SupplierProvider scriptProvider;
    public final SupplierProvider rendererSetHolder;
    public final SupplierProvider adsServiceProvider;
    public final RtbRendererFactory inAppProvider;
    public final SupplierProvider signalsServiceProvider;
    public final WebViewFactory webViewProvider;
    public final SupplierProvider overlayProvider;
    /**
     * Optional created from null, so it holds no value. RendererHolderFactory receives it in the
     * slot that follows overlayProvider.
     */
    public final OptionalInstance emptyProvider;
    /**
     * WrapperProvider over the root preferenceSource. It is shared by the adapter config and the
     * query config.
     */
    public final WrapperProvider clockProvider;
    public final AdapterFactory adapterProvider;
    public final DispatcherFactory dispatcherProvider;
    public final SupplierProvider rendererHolder;
    public final TagFactory tagProvider;
    public final ThrottleFactory throttleProvider;
    public final DataFactory dataProvider;
    public final EventFactory eventProvider;
    public final SettingsHolderFactory settingsHolder;
    public final ContextFactory contextProvider;
    public final LocaleFactory localeProvider;
    public final SupplierProvider listenerProvider;
    public final CookieFactory sizeProvider;
    public final BoundsFactory boundsProvider;
    public final TimeoutFactory timeoutProvider;
    public final RetryFactory retryProvider;
    public final SupplierProvider authProvider;
    public final MeasurementNpaFactory stateHandler;
    public final SharedFactory sharedProvider;
    public final MutexFactory mutexProvider;
    public final LockFactory lockProvider;
    public final VerticalOptOutFactory threadProvider;
    public final SupplierProvider pollProvider;
    public final SupplierProvider writerProvider;
    public final SupplierProvider readerProvider;
    public final SupplierProvider flagProvider;
    public final MeasurementConsentFactory callbackProviderHolder;
    public final ObserverHolderFactory observerProviderHolder;
    public final ErrorHolderFactory errorProviderHolder;
    public final SupplierProvider pathProviderHolder;
    public final SupplierProvider headerProviderHolder;
    public final BodyFactory bodyHolder;
    public final DelayFactory delayHolder;
    public final ParserFactory parserHolder;
    public final SupplierProvider decoderHolder;
    public final FormatFactory formatHolder;
    public final CodecFactory codecHolder;
    public final CoreModule coreModule;
    public final AppModule appModule;

    /**
     * settingsConfig and bundleConfig pass through OptionalInstance.ofNullable, so either may be
     * null. loaderModule is not stored in a field and is used only by LoaderFactory.
     */
    public AppComponent(RootComponent parent, CoreModule core, AppModule app, LoaderModule loaderModule, SettingsConfig settingsConfig, BundleConfig bundleConfig) {
        this.selfComponent = this;
        this.parentComponent = parent;
        this.appModule = app;
        this.coreModule = core;
        this.providerHolder = new AppModuleFactory(app);
        // This single ad-signals provider is shared by requestBuilder, the signal collector, the
        // signals service, the web view, network dispatch and the query task, and zzh returns its
        // value.
        this.adSignalsProvider = SupplierProvider.of(new AdSignalsFactory(parent.adSignalsSource, 1));
        this.renderProvider = SupplierProvider.of(new RenderFactory(this.providerHolder, 1));
        // Held in a local and reused by rendererProvider, requestBuilder, the file, cache-builder
        // and parent-signal factories. It is also the only member of commonSet.
        CommonFactory commonFactory = CommonFactories.INSTANCE;
        // rendererProvider takes renderProvider, so renderProvider has to be assigned first. The
        // same rule holds for every provider argument below.
        this.rendererProvider = SupplierProvider.of(new RendererFactory(parent.rendererSource, parent.optionsSource, this.providerHolder, this.renderProvider, commonFactory));
        this.requestBuilder = new RequestBuilder(parent.requestSource, parent.contextSource, parent.configSource, this.providerHolder, commonFactory, this.adSignalsProvider, this.rendererProvider);
        this.cacheProvider = new CacheFactory(parent.contextSource);
        this.rendererSetProvider = SupplierProvider.of(RendererSetFactory.INSTANCE);
        // The ads list is built from the context source, cacheProvider, the root config,
        // LocalFactories and the renderer-set provider. signalsLoader and the first-party source
        // also depend on it.
        this.adsListProvider = SupplierProvider.of(new AdsListFactory(parent.contextSource, this.cacheProvider, parent.configSource, LocalFactories.INSTANCE, this.rendererSetProvider));
        SupplierProvider signalsEntry = SupplierProvider.of(SignalsEntryFactory.INSTANCE);
        SupplierProvider rendererEntry = SupplierProvider.of(RendererEntryFactory.INSTANCE);
        int i = ProviderMap.MARKER;
        // Insertion-ordered map that holds exactly two entries, SIGNALS and then RENDERER. Each
        // key goes through Preconditions.checkNotNull before it is stored.
        LinkedHashMap entriesByKey = MapHelper.newLinkedHashMap(2);
        ComponentKey signalsKey = ComponentKey.SIGNALS;
        Preconditions.checkNotNull(signalsKey, "key");
        entriesByKey.put(signalsKey, signalsEntry);
        ComponentKey rendererKey = ComponentKey.RENDERER;
        Preconditions.checkNotNull(rendererKey, "key");
        entriesByKey.put(rendererKey, rendererEntry);
        ProviderMap entryMap = new ProviderMap(entriesByKey);
        // Pairs the ads list with the ComponentKey map. AdsCollectionFactory turns the pair into
        // the collection contribution that is added first to adsSet.
        KeyedAdsFactory keyedAds = new KeyedAdsFactory(this.adsListProvider, entryMap);
        SupplierProvider adsCollection = SupplierProvider.of(new AdsCollectionFactory(keyedAds));
        // SetProvider2.builder takes the number of addProvider calls first and the number of
        // addCollectionProvider calls second. Here that is 2 and 0 for two single providers, while
        // adsSet uses 2, 2 and signalSources 37, 1. When a set gains or loses a member, its counts
        // must change with it.
        SetBuilder defaultSignalsBuilder = SetProvider2.builder(2, 0);
        defaultSignalsBuilder.addProvider(DefaultSignalsFactory.INSTANCE);
        defaultSignalsBuilder.addProvider(MapHelper.INSTANCE);
        SetProvider2 defaultSignals = defaultSignalsBuilder.build();
        // Combines rendererProvider, the two default signal providers and the root loaderSource.
        // CombinedRendererFactory later merges the result with pageMap.
        SupplierProvider rendererSignals = SupplierProvider.of(new RendererSignalsFactory(this.rendererProvider, defaultSignals, this.parentComponent.loaderSource, 0));
        SetBuilder keyedSignalsBuilder = SetProvider2.builder(1, 0);
        keyedSignalsBuilder.addProvider(KeyedSignalsFactory.INSTANCE);
        SetProvider2 keyedSignals = keyedSignalsBuilder.build();
        this.mapProvider = SupplierProvider.of(new MapProviderFactory(this.rendererSetProvider));
        // PageMapFactory joins the one-member keyedSignals set with mapProvider, which is itself
        // built over rendererSetProvider.
        SupplierProvider pageMap = SupplierProvider.of(new PageMapFactory(keyedSignals, this.mapProvider));
        SupplierProvider combinedRenderer = SupplierProvider.of(new CombinedRendererFactory(rendererSignals, pageMap));
        // This banner provider is shared widely: bannerSet, the cookie, tag, event and size
        // factories, dispatchBanner, the header set and two of the reused handler factories all
        // take it.
        this.bannerProvider = SupplierProvider.of(new BannerFactory(parent.bannerSource, parent.requestSource));
        BannerSetFactory bannerSet = new BannerSetFactory(this.bannerProvider);
        this.pageProvider = SupplierProvider.of(PageFactory.INSTANCE);
        StateSourceFactory stateSource = new StateSourceFactory(parent.contextSource);
        this.stateProvider = new SessionInfoProvider(parent.stateSource, stateSource);
        // A PairProvider that yields stateProvider's SessionInfo together with the root settings
        // snapshot, each freshly read on every zzb call. PageStateFactory combines it with
        // pageProvider.
        PairProvider sessionSettings = new PairProvider(this.stateProvider, parent.settingsSource);
        PageStateFactory pageState = new PageStateFactory(this.pageProvider, sessionSettings);
        SupplierProvider pageStateProvider = SupplierProvider.of(new PageStateProviderFactory(pageState));
        // Added in this order: collection adsCollection, single combinedRenderer, collection
        // bannerSet, single pageStateProvider. That gives two of each, matching builder(2, 2).
        SetBuilder adsBuilder = SetProvider2.builder(2, 2);
        adsBuilder.addCollectionProvider(adsCollection);
        adsBuilder.addProvider(combinedRenderer);
        adsBuilder.addCollectionProvider(bannerSet);
        adsBuilder.addProvider(pageStateProvider);
        SetProvider2 adsSet = adsBuilder.build();
        SetSupplier setSupplier = new SetSupplier(adsSet);
        this.adProviderA = SupplierProvider.of(new PrimaryAdFactory(parent.adSource, setSupplier));
        // The two string-keyed handlers each get their own root source and 0. Together they make
        // up handlerMap, which goes to renderConfigProvider.
        MeasurementNpaFactory npaHandler = new MeasurementNpaFactory(parent.measurementNpaSource, 0);
        InspectorServerDataFactory serverDataHandler = new InspectorServerDataFactory(parent.inspectorSource, 0);
        LinkedHashMap handlersByName = MapHelper.newLinkedHashMap(2);
        handlersByName.put("setAppMeasurementNPA", npaHandler);
        handlersByName.put("setInspectorServerData", serverDataHandler);
        ProviderMap handlerMap = new ProviderMap(handlersByName);
        this.adProviderB = SupplierProvider.of(new SecondaryAdFactory(app, parent.contextSource));
        // Several classes built here are reused later with other sources and trailing ints. For
        // example, CookieFactory appears here on adProviderB with 0 and later on bannerProvider
        // with 2 for sizeProvider. What a field supplies therefore depends on these arguments, not
        // on the class or field name alone.
        CookieFactory cookieHandler = new CookieFactory(this.adProviderB, 0);
        RenderInBrowserFactory renderInBrowserHandler = new RenderInBrowserFactory(parent.renderInBrowserSource, 0);
        SettingsSource settings = parent.settingsSource;
        SupplierProvider urlOptOut = SupplierProvider.of(new UrlOptOutFactory(settings, 0));
        VerticalOptOutFactory verticalOptOut = new VerticalOptOutFactory(settings, 0);
        MeasurementConsentFactory consentHandler = new MeasurementConsentFactory(parent.contextSource, 0);
        SupplierProvider inspector = parent.inspectorSource;
        InspectorGestureFactory gestureHandler = new InspectorGestureFactory(inspector);
        TestModeFactory testModeHandler = new TestModeFactory(inspector, 0);
        this.providerStateHolder = ValueProviders.of(PrivacyConsent.DEFAULT);
        this.tokenProvider = new TokenFactory(parent.contextSource);
        TopicsApiFactory topicsHandler = new TopicsApiFactory(this.tokenProvider);
        // Sized for the nine entries put below. Keep this number in step when a handler is added
        // or removed.
        ProviderMapBuilder handlerBuilder = new ProviderMapBuilder(9);
        handlerBuilder.put("setCookie", cookieHandler);
        handlerBuilder.put("setRenderInBrowser", renderInBrowserHandler);
        handlerBuilder.put("contentUrlOptedOutSetting", urlOptOut);
        handlerBuilder.put("contentVerticalOptedOutSetting", verticalOptOut);
        handlerBuilder.put("setAppMeasurementConsentConfig", consentHandler);
        handlerBuilder.put("setInspectorGesture", gestureHandler);
        handlerBuilder.put("setTestMode", testModeHandler);
        handlerBuilder.put("setPrivacyPreservingApiConsent", this.providerStateHolder);
        handlerBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsHandler);
        ProviderMap namedHandlers = handlerBuilder.build();
        // Receives both string-keyed maps, eleven handler names in total. The resulting
        // renderConfigProvider is passed to rendererHolder.
        this.renderConfigProvider = new RenderConfigFactory(handlerMap, namedHandlers);
        LoaderConfigFactory loaderConfig = new LoaderConfigFactory(parent.loaderConfigSource, parent.loaderOptionsSource, parent.signalCollectorSource, parent.rendererHandlerSource);
        this.networkProvider = SupplierProvider.of(new NetworkFactory(app, this.renderProvider));
        // loaderProvider is the only user of loaderModule. It also takes the loader config built
        // from four root sources, networkProvider and the root webViewSource, and it later feeds
        // the ads service, the recursive renderer and both web-view factories.
        this.loaderProvider = SupplierProvider.of(new LoaderFactory(loaderModule, parent.loaderSource, loaderConfig, this.networkProvider, parent.webViewSource));
        // nativeSource is shared by testModeProvider and bannerLoader. NativeLoaderFactory is
        // built again further down with loaderSource, providerHolder and 0, and that second
        // instance is the one stored as nativeLoader.
        SupplierProvider nativeSource = SupplierProvider.of(new NativeLoaderFactory(parent.contextSource, parent.optionsSource, 1));
        this.testModeProvider = new TestModeSourceFactory(nativeSource, 1);
        this.settingsProvider = OptionalInstance.ofNullable(settingsConfig);
        // signalsLoader fans out to signalsHandler, overlay signals, dispatch signals,
        // listenerProvider, authProvider and readerProvider.
        this.signalsLoader = SupplierProvider.of(new SignalsLoaderFactory(this.adsListProvider, this.settingsProvider));
        this.signalsHandler = SupplierProvider.of(new SignalsHandlerFactory(this.signalsLoader, 1));
        // tokenHandler and rendererHandler are always used as a pair. They are combined here into
        // rendererProviderMain, and again later for DispatchRendererFactory and FlagFactory.
        this.tokenHandler = SupplierProvider.of(new TokenHandlerFactory(parent.rendererSource, this.rendererProvider));
        this.rendererHandler = SupplierProvider.of(new RendererHandlerFactory(parent.optionsSource, parent.rendererHandlerSource, this.mapProvider));
        this.rendererProviderMain = SupplierProvider.of(new MainRendererFactory(this.tokenHandler, this.rendererHandler));
        this.cookieProvider = new CookieProviderFactory(this.bannerProvider);
        this.rtbProvider = new RtbFactory(core);
        this.measurementProvider = SupplierProvider.of(new MeasurementFactory(parent.inspectorSource, this.providerHolder, this.renderProvider));
        this.measurementWrapper = new MeasurementWrapperFactory(this.measurementProvider, 1);
        // renderCache and cacheReader both depend on adProviderB, and cacheWriter takes both ad
        // providers. All three go into sessionProvider, and viewabilityHandler also reads
        // renderCache and cacheReader.
        this.renderCache = new RenderCacheFactory(this.adProviderB);
        this.cacheReader = SupplierProvider.of(new CacheReaderFactory(this.adProviderB, this.renderCache));
        this.cacheWriter = SupplierProvider.of(new CacheWriterFactory(this.adProviderA, this.adProviderB));
        // Gets its own new EventLog. It is the only collection member of signalSet.
        this.eventLogger = new EventLoggerFactory(parent.adSource, new EventLog());
        // The bundle chain runs bundleSource, then adsBundleProvider, then adsBundleHolder.
        // adsBundleProvider is also taken directly by bannerLoader, the overlay source,
        // dispatchBundle and the data, locale, retry and poll factories.
        SupplierProvider bundleSource = SupplierProvider.of(new AdsBundleSourceFactory(parent.optionsSource, parent.loaderSource, this.providerHolder));
        this.adsBundleProvider = SupplierProvider.of(new AdsBundleFactory(parent.loaderSource, bundleSource));
        this.adsBundleHolder = new AdsBundleHolderFactory(this.adsBundleProvider);
        this.bannerLoader = new BannerLoaderFactory(parent.contextSource, this.adsBundleHolder, parent.bannerLoaderSource, this.adsBundleProvider, nativeSource, this.providerHolder, this.rendererProvider, parent.bannerOptionsSource);
        this.interstitialLoader = new InterstitialLoaderFactory(parent.interstitialSource, this.providerHolder, parent.contextSource, parent.fetchSource, 1);
        this.nativeLoader = new NativeLoaderFactory(parent.loaderSource, this.providerHolder, 0);
        // One-member set holding commonFactory. It is shared by gateHandler and rewardLoader.
        SetBuilder commonBuilder = SetProvider2.builder(1, 0);
        commonBuilder.addProvider(commonFactory);
        SetProvider2 commonSet = commonBuilder.build();
        this.gateHandler = new GateHandlerFactory(parent.contextSource, commonSet);
        this.topicsLoader = new TopicsLoaderFactory(parent.topicsSource, parent.topicsConfigSource, parent.topicsOptionsSource);
        this.appOpenLoader = new AppOpenLoaderFactory(this.adProviderB, 1);
        this.rewardLoader = new RewardLoaderFactory(commonSet);
        this.clickHandler = new ClickHandlerFactory(new ClickSourceFactory(app));
        this.impressionHandler = new ImpressionHandlerFactory(parent.contextSource, 1);
        this.viewabilityHandler = new ViewabilityHandlerFactory(this.renderCache, this.cacheReader, parent.contextSource);
        this.visibilityHandler = new VisibilityHandlerFactory(this.settingsProvider, 1);
        this.signalsBuilder = new SignalsBuilderFactory(this.providerHolder, parent.configSource, parent.optionsSource);
        this.configProvider = new ConfigFactory(parent.contextSource);
        this.callbackProvider = new CallbackFactory(SupplierProvider.of(new CallbackSourceFactory(parent.contextSource, parent.callbackSource)), 1);
        this.gateProvider = new GateFactory(parent.contextSource, parent.configSource, parent.gateSource);
        this.observerProvider = new ObserverFactory(parent.contextSource, 1);
        this.assetProvider = new AssetFactory();
        this.errorProvider = new ErrorFactory(parent.contextSource, parent.errorSource);
        this.loggerProvider = new LoggerFactory(1);
        this.pathProvider = new PathFactory(parent.renderInBrowserSource);
        this.fetchProvider = new FetchFactory(parent.fetchSource, 1);
        this.timerProvider = SupplierProvider.of(new TimerFactory(parent.topicsSource));
        this.cacheBuilderProvider = new CacheBuilderFactory(parent.adSource, commonFactory, parent.cacheBuilderSource, this.adProviderB, this.providerHolder, this.timerProvider, parent.topicsSource, parent.cacheOptionsSource);
        this.uriProvider = new UriFactory(parent.contextSource, 1);
        this.bundleProvider = new BundleFactory(OptionalInstance.ofNullable(bundleConfig));
        this.keyProvider = new KeyFactory(this.rendererSetProvider, this.renderProvider);
        this.fileProvider = new FileFactory(parent.fileSource, this.providerHolder, commonFactory);
        this.linkProvider = new LinkFactory(parent.inspectorSource);
        // These eight signal sources are kept only as locals, and signalSources is their only
        // consumer.
        ParentSignalSource parentSignals = new ParentSignalSource(parent.adSource, commonFactory, this.adProviderB, this.providerHolder, parent.requestSource, 1);
        ModuleSignalSource moduleSignals = new ModuleSignalSource(this.providerHolder, 1);
        ContextSignalSource contextSignals = new ContextSignalSource(parent.contextSource, parent.fetchSource, parent.adSource);
        ConfigSignalSource configSignals = new ConfigSignalSource(parent.signalConfigSource, this.providerHolder);
        LocalSignalSource localSignals = new LocalSignalSource(parent.contextSource);
        ModuleConfigSignalSource moduleConfigSignals = new ModuleConfigSignalSource(parent.contextSource, this.providerHolder, parent.configSource);
        StaticSignalSource staticSignals = new StaticSignalSource(1);
        TokenSignalSource tokenSignals = new TokenSignalSource(parent.settingsSource, parent.contextSource, parent.adSource, this.tokenProvider, this.providerHolder);
        // Holds 37 single providers and 1 collection, eventLogger. The single providers are fields
        // built above, the root interstitialSource and signalSetSource, and the eight locals just
        // created.
        SetBuilder signalSources = SetProvider2.builder(37, 1);
        signalSources.addCollectionProvider(this.eventLogger);
        signalSources.addProvider(this.bannerLoader);
        signalSources.addProvider(this.interstitialLoader);
        signalSources.addProvider(this.nativeLoader);
        signalSources.addProvider(this.gateHandler);
        signalSources.addProvider(this.topicsLoader);
        signalSources.addProvider(this.appOpenLoader);
        signalSources.addProvider(this.rewardLoader);
        signalSources.addProvider(this.clickHandler);
        signalSources.addProvider(this.impressionHandler);
        signalSources.addProvider(this.viewabilityHandler);
        signalSources.addProvider(this.visibilityHandler);
        signalSources.addProvider(this.signalsBuilder);
        signalSources.addProvider(this.configProvider);
        signalSources.addProvider(this.callbackProvider);
        signalSources.addProvider(this.gateProvider);
        signalSources.addProvider(this.parentComponent.interstitialSource);
        signalSources.addProvider(this.observerProvider);
        signalSources.addProvider(this.parentComponent.signalSetSource);
        signalSources.addProvider(this.assetProvider);
        signalSources.addProvider(this.errorProvider);
        signalSources.addProvider(this.loggerProvider);
        signalSources.addProvider(this.pathProvider);
        signalSources.addProvider(this.fetchProvider);
        signalSources.addProvider(this.cacheBuilderProvider);
        signalSources.addProvider(this.uriProvider);
        signalSources.addProvider(this.bundleProvider);
        signalSources.addProvider(this.keyProvider);
        signalSources.addProvider(this.fileProvider);
        signalSources.addProvider(this.linkProvider);
        signalSources.addProvider(parentSignals);
        signalSources.addProvider(moduleSignals);
        signalSources.addProvider(contextSignals);
        signalSources.addProvider(configSignals);
        signalSources.addProvider(localSignals);
        signalSources.addProvider(moduleConfigSignals);
        signalSources.addProvider(staticSignals);
        signalSources.addProvider(tokenSignals);
        SetProvider2 signalSet = signalSources.build();
        // Joins the signal set with the root context, signalCollectorSource and adSignalsProvider.
        // Its only consumer is sessionProvider.
        SignalCollectorFactory signalCollector = new SignalCollectorFactory(parent.contextSource, parent.signalCollectorSource, signalSet, this.adSignalsProvider);
        this.loaderCache = SupplierProvider.of(new LoaderCacheFactory(parent.loaderSource, parent.bannerOptionsSource, this.providerHolder, this.renderProvider));
        // loaderCache is wrapped as the single collection of listenerSet, which becomes the
        // listeners passed to sessionProvider. writerProvider later reads loaderCache directly.
        SupplierProvider loaderCacheEntries = SupplierProvider.of(new LoaderCacheSetFactory(this.loaderCache));
        SetBuilder listenerBuilder = SetProvider2.builder(0, 1);
        listenerBuilder.addCollectionProvider(loaderCacheEntries);
        SetProvider2 listenerSet = listenerBuilder.build();
        SupplierProvider listeners = SupplierProvider.of(new ListenerSetFactory(listenerSet));
        // sessionProvider gathers the ad, cache, settings, renderer-set, signal-collector and
        // listener inputs. Both scriptSource and rendererHolder consume it.
        this.sessionProvider = new SessionFactory(this.adProviderA, parent.configSource, this.renderCache, this.cacheProvider, this.cacheReader, this.cacheWriter, parent.settingsSource, this.rendererSetProvider, signalCollector, this.providerHolder, listeners);
        ScriptSourceFactory scriptSource = new ScriptSourceFactory(parent.contextSource, this.sessionProvider, this.pageProvider, this.stateProvider, parent.settingsSource);
        // scriptProvider feeds scriptSet, the last member of the renderer set, and also
        // pathProviderHolder.
        this.scriptProvider = SupplierProvider.of(new ScriptFactory(scriptSource, parent.settingsSource, 1));
        SupplierProvider scriptSet = SupplierProvider.of(new ScriptSetFactory(this.scriptProvider));
        // Five single providers (test mode, signals handler, main renderer, measurement wrapper,
        // scripts) and two collections (cookie, RTB). Paired with core, they form the RendererSet
        // that zzc returns.
        SetBuilder rendererSetBuilder = SetProvider2.builder(5, 2);
        rendererSetBuilder.addProvider(this.testModeProvider);
        rendererSetBuilder.addProvider(this.signalsHandler);
        rendererSetBuilder.addProvider(this.rendererProviderMain);
        rendererSetBuilder.addCollectionProvider(this.cookieProvider);
        rendererSetBuilder.addCollectionProvider(this.rtbProvider);
        rendererSetBuilder.addProvider(this.measurementWrapper);
        rendererSetBuilder.addProvider(scriptSet);
        this.rendererSetHolder = SupplierProvider.of(new RendererSetHolderFactory(core, rendererSetBuilder.build()));
        ServiceSourceFactory serviceSource = new ServiceSourceFactory(app);
        SupplierProvider defaultService = SupplierProvider.of(DefaultServiceFactory.INSTANCE);
        this.adsServiceProvider = SupplierProvider.of(new AdsServiceFactory(this.loaderProvider, parent.configSource, this.adsBundleHolder, parent.bannerLoaderSource, this.adProviderB, serviceSource, defaultService, parent.loaderSource, parent.callbackSource));
        // This optional wraps selfComponent while the constructor is still running. At this point
        // webViewProvider, rendererHolder and every field assigned after them are still null, so
        // anything that reads this component through the optional during construction sees those
        // fields unset.
        OptionalInstance self = OptionalInstance.of(this.selfComponent);
        RtbSourceFactory rtbSource = new RtbSourceFactory(this.adProviderB, self);
        RtbTimerFactory rtbTimer = new RtbTimerFactory(parent.topicsSource, this.timerProvider);
        // Stored as inAppProvider and also registered as the RtbRendererAppOpenInterstitial entry
        // in the renderer map below.
        this.inAppProvider = new RtbRendererFactory(this.adProviderA, parent.rtbSource, rtbSource, rtbTimer);
        this.signalsServiceProvider = SupplierProvider.of(new SignalsServiceFactory(parent.contextSource, parent.adSource, parent.signalsServiceSource, this.adSignalsProvider, 0));
        ServiceConfigFactory serviceConfig = new ServiceConfigFactory(parent.serviceConfigSource);
        // The first-party source pulls in adProviderB, the signals service, the ads list and
        // several root first-party sources. FirstPartyRendererFactory then adds self and
        // providerHolder on top of it.
        SupplierProvider firstPartySource = SupplierProvider.of(new FirstPartySourceFactory(this.adProviderB, parent.callbackSource, this.signalsServiceProvider, parent.configSource, parent.firstPartySource, this.adsListProvider, serviceConfig, parent.firstPartyOptionsSource, parent.firstPartyConfigSource));
        FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(self, this.adProviderB, parent.firstPartyRendererSource, firstPartySource, this.providerHolder, parent.configSource, parent.firstPartyOptionsSource);
        RecursiveSourceFactory recursiveSource = new RecursiveSourceFactory(app);
        RecursiveConfigFactory recursiveConfig = new RecursiveConfigFactory(core);
        RecursiveRendererFactory recursiveRenderer = new RecursiveRendererFactory(parent.requestSource, recursiveSource, recursiveConfig, this.loaderProvider, this.networkProvider);
        ThirdPartySourceFactory thirdPartySource = new ThirdPartySourceFactory(this.adProviderB, self);
        ThirdPartyRendererFactory thirdPartyRenderer = new ThirdPartyRendererFactory(this.adProviderA, parent.rtbSource, parent.thirdPartySource, thirdPartySource);
        // Four renderer entries keyed by name, in insertion order. The RTB entry is taken from the
        // field, which is why it is the one checked for null.
        LinkedHashMap renderersByName = MapHelper.newLinkedHashMap(4);
        RtbRendererFactory rtbRenderer = this.inAppProvider;
        Preconditions.checkNotNull(rtbRenderer, "provider");
        renderersByName.put("RtbRendererAppOpenInterstitial", rtbRenderer);
        renderersByName.put("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
        renderersByName.put("RecursiveRendererAppOpenInterstitial", recursiveRenderer);
        renderersByName.put("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer);
        // The same FetchFactory class as fetchProvider, but built here around the renderer map and
        // 0. The resulting renderers provider is shared by webViewConfig and webViewProvider.
        SupplierProvider renderers = SupplierProvider.of(new FetchFactory(new ProviderMap(renderersByName), 0));
        WebViewConfigFactory webViewConfig = new WebViewConfigFactory(parent.adSource, renderers, this.loaderProvider, this.adsServiceProvider);
        // Built from the loader, the renderer set, the ads service, the renderers, network, ad
        // signals and webViewConfig, so all of these must come before it.
        this.webViewProvider = new WebViewFactory(parent.contextSource, this.adProviderA, this.loaderProvider, this.rendererSetHolder, this.adsServiceProvider, parent.webViewSource, renderers, parent.adSource, this.networkProvider, this.adSignalsProvider, webViewConfig);
        OverlaySourceFactory overlaySource = new OverlaySourceFactory(this.adsBundleProvider);
        SupplierProvider overlaySignals = SupplierProvider.of(new OverlaySignalsFactory(this.signalsLoader));
        // Overlay set of two single providers: the bundle-based source and the loader-based
        // signals.
        SetBuilder overlayBuilder = SetProvider2.builder(2, 0);
        overlayBuilder.addProvider(overlaySource);
        overlayBuilder.addProvider(overlaySignals);
        this.overlayProvider = SupplierProvider.of(new OverlayFactory(overlayBuilder.build()));
        this.emptyProvider = OptionalInstance.ofNullable(null);
        AdapterSourceFactory adapterSource = new AdapterSourceFactory(parent.contextSource);
        this.clockProvider = new WrapperProvider(parent.preferenceSource);
        // adapterConfig is reused by DispatchConfigFactory. Both it and queryConfig read
        // time-related preferences through clockProvider.
        AdapterConfigFactory adapterConfig = new AdapterConfigFactory(parent.contextSource, parent.adapterConfigSource, this.clockProvider, parent.adapterOptionsSource, parent.adSignalsSource);
        this.adapterProvider = new AdapterFactory(adapterSource, adapterConfig, parent.adSignalsSource, parent.contextSource, parent.configSource);
        DispatchConfigFactory dispatchConfig = new DispatchConfigFactory(new DispatchSourceFactory(this.adProviderB), adapterConfig);
        NetworkDispatchFactory networkDispatch = new NetworkDispatchFactory(parent.contextSource, this.providerHolder, dispatchConfig, parent.adSource, this.pageProvider, this.adSignalsProvider);
        // A one-entry "Network" map. It is held as a FactoryMap rather than a ProviderMap.
        LinkedHashMap dispatchersByName = MapHelper.newLinkedHashMap(1);
        dispatchersByName.put("Network", networkDispatch);
        FactoryMap dispatcherMap = new FactoryMap(dispatchersByName);
        DispatchBundleFactory dispatchBundle = new DispatchBundleFactory(this.adsBundleProvider, 0);
        SupplierProvider dispatchSignals = SupplierProvider.of(new DispatchSignalsFactory(this.signalsLoader));
        SupplierProvider dispatchContext = SupplierProvider.of(new DispatchContextFactory(parent.contextSource, this.providerHolder, parent.configSource, parent.settingsSource, parent.topicsConfigSource, parent.adSignalsSource));
        SupplierProvider dispatchContextSet = SupplierProvider.of(new DispatchContextSetFactory(dispatchContext));
        SupplierProvider dispatchRenderer = SupplierProvider.of(new DispatchRendererFactory(this.tokenHandler, this.rendererHandler));
        DispatchBannerFactory dispatchBanner = new DispatchBannerFactory(this.bannerProvider);
        // UrlOptOutFactory is reused here with core and 1, as a collection member. The earlier
        // urlOptOut handler uses the settings source and 0.
        UrlOptOutFactory coreOptOut = new UrlOptOutFactory(core, 1);
        DispatchMeasurementFactory dispatchMeasurement = new DispatchMeasurementFactory(this.measurementProvider, 1);
        DispatchErrorSourceFactory dispatchErrorSource = new DispatchErrorSourceFactory(parent.contextSource, parent.errorSource);
        SupplierProvider dispatchError = SupplierProvider.of(new DispatchErrorFactory(dispatchErrorSource, 1));
        // Six single providers and two collections (dispatchBanner, coreOptOut). The resulting
        // dispatchListeners is shared by dispatcherProvider and queryTask.
        SetBuilder dispatchBuilder = SetProvider2.builder(6, 2);
        dispatchBuilder.addProvider(dispatchBundle);
        dispatchBuilder.addProvider(dispatchSignals);
        dispatchBuilder.addProvider(dispatchContextSet);
        dispatchBuilder.addProvider(dispatchRenderer);
        dispatchBuilder.addCollectionProvider(dispatchBanner);
        dispatchBuilder.addCollectionProvider(coreOptOut);
        dispatchBuilder.addProvider(dispatchMeasurement);
        dispatchBuilder.addProvider(dispatchError);
        DispatchListenerFactory dispatchListeners = new DispatchListenerFactory(dispatchBuilder.build());
        this.dispatcherProvider = new DispatcherFactory(dispatcherMap, dispatchListeners);
        PrefetchSourceFactory prefetchSource = new PrefetchSourceFactory(parent.contextSource, parent.adSource);
        PrefetchFactory prefetch = new PrefetchFactory(prefetchSource);
        // prefetchTask and queryTask stay local. Their only destination is rendererHolder.
        PrefetchTaskFactory prefetchTask = new PrefetchTaskFactory(prefetch, this.adProviderA);
        QuerySourceFactory querySource = new QuerySourceFactory(parent.contextSource, parent.adSource);
        QueryConfigFactory queryConfig = new QueryConfigFactory(parent.contextSource, parent.queryConfigSource, parent.queryOptionsSource, this.clockProvider);
        QueryFactory query = new QueryFactory(querySource, queryConfig);
        QueryTaskFactory queryTask = new QueryTaskFactory(dispatchListeners, query, this.adProviderA, this.providerHolder, parent.configSource, parent.adSignalsSource, this.adSignalsProvider, parent.contextSource);
        // Thirteen inputs go into rendererHolder, and each of them must be assigned above. zzb
        // returns the AdRenderer this provider yields.
        this.rendererHolder = SupplierProvider.of(new RendererHolderFactory(this.requestBuilder, this.providerHolder, this.adProviderA, this.renderConfigProvider, this.webViewProvider, this.overlayProvider, this.emptyProvider, this.adapterProvider, this.sessionProvider, this.dispatcherProvider, this.networkProvider, prefetchTask, queryTask));
        // None of the fields from here to the end are read by the rest of the constructor or by
        // the accessors. They are reachable only through these public fields.
        this.tagProvider = new TagFactory(this.bannerProvider);
        this.throttleProvider = new ThrottleFactory(1);
        this.dataProvider = new DataFactory(this.adsBundleProvider);
        this.eventProvider = new EventFactory(this.bannerProvider);
        this.settingsHolder = new SettingsHolderFactory(core, 1);
        this.contextProvider = new ContextFactory(app);
        this.localeProvider = new LocaleFactory(this.adsBundleProvider);
        this.listenerProvider = SupplierProvider.of(new ListenerFactory(this.signalsLoader));
        this.sizeProvider = new CookieFactory(this.bannerProvider, 2);
        this.boundsProvider = new BoundsFactory(core);
        this.timeoutProvider = new TimeoutFactory(core);
        this.retryProvider = new RetryFactory(this.adsBundleProvider);
        this.authProvider = SupplierProvider.of(new AuthFactory(this.signalsLoader));
        this.stateHandler = new MeasurementNpaFactory(this.bannerProvider, 1);
        this.sharedProvider = new SharedFactory(core);
        this.mutexProvider = new MutexFactory();
        this.lockProvider = new LockFactory();
        // Despite its name, threadProvider holds a VerticalOptOutFactory over core with 2, the
        // same class as the verticalOptOut handler.
        this.threadProvider = new VerticalOptOutFactory(core, 2);
        this.pollProvider = SupplierProvider.of(new PollFactory(this.adsBundleProvider, 0));
        this.writerProvider = SupplierProvider.of(new ImpressionHandlerFactory(this.loaderCache, 0));
        this.readerProvider = SupplierProvider.of(new ReaderFactory(this.signalsLoader, 1));
        this.flagProvider = SupplierProvider.of(new FlagFactory(this.tokenHandler, this.rendererHandler));
        this.callbackProviderHolder = new MeasurementConsentFactory(this.bannerProvider, 1);
        this.observerProviderHolder = new ObserverHolderFactory(core, 1);
        this.errorProviderHolder = new ErrorHolderFactory(1);
        this.pathProviderHolder = SupplierProvider.of(new PathHolderFactory(this.scriptProvider, 1));
        // Header set of two collections, a banner-based RenderInBrowserFactory built with 1 and a
        // core-based header source, so the builder counts are 0, 2.
        RenderInBrowserFactory bannerRender = new RenderInBrowserFactory(this.bannerProvider, 1);
        HeaderSourceFactory headerSource = new HeaderSourceFactory(core);
        SetBuilder headerBuilder = SetProvider2.builder(0, 2);
        headerBuilder.addCollectionProvider(bannerRender);
        headerBuilder.addCollectionProvider(headerSource);
        this.headerProviderHolder = SupplierProvider.of(new HeaderFactory(headerBuilder.build()));
        this.bodyHolder = new BodyFactory(core);
        this.delayHolder = new DelayFactory();
        this.parserHolder = new ParserFactory(core);
        // One-member collection set built from a core-based decoder source, then wrapped by
        // DecoderFactory.
        DecoderSourceFactory decoderSource = new DecoderSourceFactory(core);
        SetBuilder decoderBuilder = SetProvider2.builder(0, 1);
        decoderBuilder.addCollectionProvider(decoderSource);
        this.decoderHolder = SupplierProvider.of(new DecoderFactory(decoderBuilder.build()));
        this.formatHolder = new FormatFactory();
        this.codecHolder = new CodecFactory(0);
    }

    /**
     * Returns the RendererSet built from core and the seven-member renderer set, cast from the
     * untyped provider result.
     */
    @Override
    public final RendererSet zzc() {
        return (RendererSet) this.rendererSetHolder.zzb();
    }

    /**
     * Returns the renderer assembled by rendererHolder from the request, web view, session,
     * dispatch and task inputs.
     */
    @Override
    public final AdRenderer zzb() {
        return (AdRenderer) this.rendererHolder.zzb();
    }

    /**
     * Reads appInfo straight from the stored AppModule, not through providerHolder, and passes it
     * through checkNotNullResult before returning it.
     */
    @Override
    public final AppInfo zzg() {
        AppInfo appInfo = this.appModule.appInfo;
        Preconditions.checkNotNullResult(appInfo);
        return appInfo;
    }

    /**
     * Returns coreConfig straight from the CoreModule, without the result check that zzg applies.
     */
    @Override
    public final CoreConfig zzf() {
        return this.coreModule.coreConfig;
    }

    /**
     * Reads the same ad-signals provider that the request builder, signal collector and other
     * consumers share.
     */
    @Override
    public final AdSignals zzh() {
        return (AdSignals) this.adSignalsProvider.zzb();
    }

    /**
     * Creates a new ChildComponent on every call, passing the root component and this component
     * along with the three request-scoped modules.
     */
    @Override
    public final ChildComponent newChildComponent(RequestModule requestModule, EventModule eventModule, ChildModule childModule) {
        return new ChildComponent(this.parentComponent, this.selfComponent, requestModule, eventModule, childModule);
    }
}
