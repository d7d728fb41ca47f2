/*
 * Wires up in-app messages. The constructor combines providers from the app-level and ads-level
 * components with the activity, pager and lifecycle modules into a graph of scoped providers.
 * Listener sets are assembled from single providers plus providers of whole collections, then
 * passed to aggregator factories. One cycle, where the renderer's listeners need the renderer
 * itself, is closed through a delegating provider that is linked at the end of the constructor.
 * After that, the accessors read the message renderer, the feature registry, and two bundles built
 * from the same ten listener sets.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pager.PagerHost;

public final class InAppMessageComponent extends BaseComponent {

    /**
     * The ads-level component is read throughout the constructor, and again by both bundle methods
     * for the parser listeners.
     */
    public final AppComponent appComponent;
    public final AdsComponent config;

    public final StorageProvider storage;
    public final StateHolderProvider stateHolder;
    public final LifecycleProvider lifecycle;
    public final HelperProvider helperHolder;
    public final BridgeProvider bridgeHolder;
    public final CoordinatorProvider coordinator;

    /**
     * timerProvider is used both by the timer listener set and directly by the message renderer.
     */
    public final ScopedProvider timerProvider;
    /**
     * Handed to the render, click, impression and close listeners and to the render context before
     * the renderer exists. getMessageRenderer also reads through it.
     */
    public final DelegatingProvider entryHolder;

    public final ScopedProvider dataSource;
    public final ScopedProvider messageProvider;
    public final ScopedProvider statsProvider;
    public final ScopedProvider viewProvider;
    public final ScopedProvider eventProvider;
    public final ScopedProvider requestProvider;
    public final ScopedProvider selectorProvider;
    public final ScopedProvider resolverProvider;
    public final ScopedProvider configProvider;
    public final ScopedProvider resultProvider;
    public final ScopedProvider dispatchProvider;
    public final ScopedProvider handlerProvider;
    /**
     * Holds the feature registry provider that getFeatureRegistry and the coordinator read.
     */
    public final ScopedProvider scheduler;
    /**
     * The executor provider is shared by the clock-based listeners of the event, request,
     * selector, timer, feature, dispatch and result sets, and by the coordinator.
     */
    public final ScopedProvider executor;

    public final ScopedProvider featureProvider;
    public final ScopedProvider policyProvider;

    public InAppMessageComponent(AppComponent appComponent,
                                 AdsComponent config,
                                 ActivityModule activity,
                                 PagerHost fragmentPager,
                                 LifecycleModule lifecycleRegistry) {
        super(9);
        this.appComponent = appComponent;
        this.config = config;
        // The state holder is created first because the data source and many later factories take
        // it as input.
        this.stateHolder = new StateHolderProvider(activity);
        // dataSource feeds both the registry listener just below and the policy listener further
        // down.
        this.dataSource = ScopedProvider.of(new DataSourceFactory(config.contextProvider, this.stateHolder, appComponent.sessionModule));
        ScopedProvider dataSourceListener = ScopedProvider.of(new DataSourceListenerFactory(this.dataSource));
        int setSize = ProviderSetFactory.defaultSize;
        // Each set is built from single providers and from providers of whole collections.
        List registryProviders = new ArrayList<>(1);
        // Each list's capacity matches the number of entries added to it, here one provider and
        // two collections.
        List registryCollections = new ArrayList<>(2);
        registryCollections.add(config.responseFactory);
        registryCollections.add(config.responseStore);
        registryProviders.add(dataSourceListener);
        // The feature registry is built from this set: the data source listener plus two response
        // providers from the ads component.
        this.scheduler = ScopedProvider.of(new FeatureRegistryFactory(
                new ProviderSetFactory(registryProviders, registryCollections), 0));

        this.executor = ScopedProvider.of(ExecutorFactory.INSTANCE);
        // The executor listener pairs the shared executor with the app clock and later joins the
        // event set.
        ScopedProvider executorListener = ScopedProvider.of(new ExecutorListenerFactory(this.executor, appComponent.clock));

        this.lifecycle = new LifecycleProvider(activity);
        this.storage = new StorageProvider(activity);
        AppContextModule context = appComponent.context;
        ScopedProvider contextWrapper = ScopedProvider.of(new ContextWrapperFactory(context, 0));
        ScopedProvider requestId = ScopedProvider.of(RequestIdFactory.INSTANCE);
        ScopedProvider mainExecutor = appComponent.mainExecutor;
        // Combines the app request queue and request config with a context wrapper, a request id
        // provider and the main executor.
        ScopedProvider requestNewer = ScopedProvider.of(new RequestRenewerFactory(
                context,
                appComponent.requestQueue,
                contextWrapper,
                requestId,
                appComponent.requestConfig,
                mainExecutor
        ));

        // The timer factory needs requestNewer, so it is built after it, and the message provider
        // then takes the timer.
        ScopedProvider timer = ScopedProvider.of(new TimerFactory(
                appComponent.deviceInfo,
                appComponent.environment,
                stateHolder,
                storage,
                requestNewer,
                config.signalsProvider
        ));

        // messageProvider is the most shared node. Message listener factories for the event,
        // request, selector, resolver, policy and result sets all take it.
        this.messageProvider = ScopedProvider.of(new MessageFactory(
                context,
                appComponent.clock,
                mainExecutor,
                lifecycle,
                stateHolder,
                config.rendererCache,
                timer,
                new DefaultOptionsFactory(0),
                new OptionsFactory(),
                appComponent.buildInfo,
                config.networkFactory,
                appComponent.idProvider,
                config.signalsProvider,
                config.responseSetProvider
        ));

        // The same class is used again below for the display listener, with 1 instead of 0.
        MessageListenerFactory messageListener = new MessageListenerFactory(this.messageProvider, 0);
        ScopedProvider offline = ScopedProvider.of(new OfflineFactory(stateHolder, appComponent.offlineStore));
        OfflineListenerFactory offlineListener = new OfflineListenerFactory(offline);
        // The event set holds one ads-level provider and the executor, message and offline
        // listeners, plus two collection providers.
        List eventProviders = new ArrayList<>(4);
        List eventCollections = new ArrayList<>(2);
        eventProviders.add(this.config.responseBuilder);
        eventCollections.add(this.config.responseHolder);
        eventCollections.add(this.config.responseSet);
        eventProviders.add(executorListener);
        eventProviders.add(messageListener);
        eventProviders.add(offlineListener);
        this.eventProvider = ScopedProvider.of(new EventAggregatorFactory(
                new ProviderSetFactory(eventProviders, eventCollections), 0));

        ScopedProvider activityTracker = appComponent.activityTracker;
        ScopedProvider deviceInfo = appComponent.deviceInfo;
        // In this constructor, statsProvider and viewProvider are used only as a pair: in the
        // stats-view, stats-selector, config and result-stats listeners.
        this.statsProvider = ScopedProvider.of(new StatsFactory(
                appComponent.context,
                activityTracker,
                appComponent.flagsProvider,
                lifecycle,
                stateHolder,
                deviceInfo
        ));

        this.viewProvider = ScopedProvider.of(new ViewFactory(
                appComponent.context,
                activityTracker,
                lifecycle,
                stateHolder,
                deviceInfo,
                appComponent.handler,
                config.emptyProvider
        ));

        ScopedProvider statsViewListener = ScopedProvider.of(new StatsViewListenerFactory(statsProvider, viewProvider));
        ScopedProvider clockListener = ScopedProvider.of(new ClockListenerFactory(appComponent.clock, executor));
        ScopedProvider versionListener = ScopedProvider.of(new VersionListenerFactory(appComponent.sdkVersion, config.protoFactory));
        // The version listeners enter the request set as a collection rather than as a single
        // provider.
        ScopedProvider versionListeners = ScopedProvider.of(new VersionListenerSetFactory(versionListener, 0));
        MessageRequestListenerFactory messageRequestListener = new MessageRequestListenerFactory(messageProvider);
        // The request set holds five single providers and three collections, one of which is the
        // version listener set.
        List requestProviders = new ArrayList<>(5);
        List requestCollections = new ArrayList<>(3);
        requestProviders.add(this.config.responseSource);
        requestProviders.add(this.config.responseSourceProvider);
        requestCollections.add(this.config.responseSourceCache);
        requestCollections.add(this.config.responseSourceFactory);
        requestProviders.add(statsViewListener);
        requestProviders.add(clockListener);
        requestCollections.add(versionListeners);
        requestProviders.add(messageRequestListener);
        this.requestProvider = ScopedProvider.of(new RequestAggregatorFactory(
                new ProviderSetFactory(requestProviders, requestCollections)));

        ScopedProvider statsSelectorListener = ScopedProvider.of(new StatsSelectorListenerFactory(statsProvider, viewProvider, 0));
        ScopedProvider clockSelectorListener = ScopedProvider.of(new ClockSelectorListenerFactory(executor, this.appComponent.clock, 0));
        ScopedProvider timerClockListener = ScopedProvider.of(new TimerClockListenerFactory(this.appComponent.clock, executor));
        // TimerModule.INSTANCE is the factory behind timerProvider.
        this.timerProvider = ScopedProvider.of(TimerModule.INSTANCE);
        TimerListenerFactory timerListener = new TimerListenerFactory(timerProvider);
        List timerProviders = new ArrayList<>(2);
        List timerCollections = new ArrayList<>(1);
        timerCollections.add(this.config.responseSourceMapper);
        timerProviders.add(timerClockListener);
        timerProviders.add(timerListener);
        // The timer aggregate also takes the state holder, and it reaches the selector set through
        // timerSelectorListener.
        ScopedProvider timerAggregate = ScopedProvider.of(new TimerAggregatorFactory(
                new ProviderSetFactory(timerProviders, timerCollections), stateHolder));
        TimerSelectorListenerFactory timerSelectorListener = new TimerSelectorListenerFactory(timerAggregate);
        MessageSelectorListenerFactory messageSelectorListener = new MessageSelectorListenerFactory(messageProvider, 0);
        // The selector set holds two ads-level providers and the stats, clock, timer and message
        // listeners, plus two collections.
        List selectorProviders = new ArrayList<>(6);
        List selectorCollections = new ArrayList<>(2);
        selectorProviders.add(this.config.responseSourceBuilder);
        selectorProviders.add(this.config.responseSourceHolder);
        selectorCollections.add(this.config.responseSourceSet);
        selectorCollections.add(this.config.responseSourceStore);
        selectorProviders.add(statsSelectorListener);
        selectorProviders.add(clockSelectorListener);
        selectorProviders.add(timerSelectorListener);
        selectorProviders.add(messageSelectorListener);
        this.selectorProvider = ScopedProvider.of(new SelectorAggregatorFactory(
                new ProviderSetFactory(selectorProviders, selectorCollections)));

        MessageResolverListenerFactory messageResolverListener = new MessageResolverListenerFactory(messageProvider, 0);
        List resolverProviders = new ArrayList<>(1);
        List resolverCollections = new ArrayList<>(1);
        resolverCollections.add(this.config.responseSourceAdapter);
        resolverProviders.add(messageResolverListener);
        // resolverProvider feeds the coordinator only. It is not part of the signals bundles.
        this.resolverProvider = ScopedProvider.of(new ResolverAggregatorFactory(
                new ProviderSetFactory(resolverProviders, resolverCollections), 1));

        ScopedProvider environmentWatcher = ScopedProvider.of(new EnvironmentWatcherFactory(this.appComponent.environment, stateHolder));
        EnvironmentListenerFactory environmentListener = new EnvironmentListenerFactory(environmentWatcher, 0);
        List watcherProviders = new ArrayList<>(1);
        List watcherCollections = new ArrayList<>(1);
        watcherCollections.add(this.config.responseSourceWatcher);
        watcherProviders.add(environmentListener);
        // Built but not kept by this component.
        ScopedProvider.of(new WatcherAggregatorFactory(new ProviderSetFactory(watcherProviders, watcherCollections)));

        ScopedProvider featureListener = ScopedProvider.of(new FeatureListenerFactory(this.appComponent.clock, executor));
        List featureProviders = new ArrayList<>(1);
        List featureCollections = new ArrayList<>(1);
        featureCollections.add(this.config.responseSourceSink);
        featureProviders.add(featureListener);
        // featureProvider is read by the display controller and by both signals bundles.
        this.featureProvider = ScopedProvider.of(new FeatureAggregatorFactory(
                new ProviderSetFactory(featureProviders, featureCollections)));

        ScopedProvider policyListener = ScopedProvider.of(new PolicyListenerFactory(dataSource));
        MessagePolicyListenerFactory messagePolicyListener = new MessagePolicyListenerFactory(messageProvider);
        // The policy set holds four ads-level providers plus the data source and message policy
        // listeners, together with four collections.
        List policyProviders = new ArrayList<>(6);
        List policyCollections = new ArrayList<>(4);
        policyProviders.add(this.config.responseSourceSupplier);
        policyCollections.add(this.config.responseSourceRegistry);
        policyProviders.add(this.config.responseSourceLoader);
        policyProviders.add(this.config.responseSourceChain);
        policyCollections.add(this.config.responseSourceMonitor);
        policyCollections.add(this.config.responseSourceTracker);
        policyCollections.add(this.config.responseSourceLimiter);
        policyProviders.add(this.config.responseSourceFormatter);
        policyProviders.add(policyListener);
        policyProviders.add(messagePolicyListener);
        this.policyProvider = ScopedProvider.of(new PolicyAggregatorFactory(
                new ProviderSetFactory(policyProviders, policyCollections)));

        // The dispatch set gets its event source from eventProvider, so it depends on the event
        // set built above.
        ScopedProvider eventSource = ScopedProvider.of(new EventSourceFactory(eventProvider));
        DispatchListenerFactory dispatchListener = new DispatchListenerFactory(eventSource);
        ScopedProvider clockDispatchListener = ScopedProvider.of(new ClockDispatchListenerFactory(this.appComponent.clock, executor));
        List dispatchProviders = new ArrayList<>(2);
        List dispatchCollections = new ArrayList<>(1);
        dispatchCollections.add(this.config.responseSourceEncoder);
        dispatchProviders.add(dispatchListener);
        dispatchProviders.add(clockDispatchListener);
        this.dispatchProvider = ScopedProvider.of(new DispatchAggregatorFactory(
                new ProviderSetFactory(dispatchProviders, dispatchCollections)));

        // The bridge holder wraps the pager host. It is shared by the handler listener, the
        // request bridge, the bridge events, the four renderer listeners, the render context and
        // the renderer.
        this.bridgeHolder = new BridgeProvider(fragmentPager);
        BridgeAdapterFactory bridgeAdapter = new BridgeAdapterFactory(this.bridgeHolder);
        HandlerListenerFactory handlerListener = new HandlerListenerFactory(bridgeAdapter, this.appComponent.clock);
        List handlerProviders = new ArrayList<>(1);
        List handlerCollections = new ArrayList<>(1);
        handlerCollections.add(this.config.responseSourceDecoder);
        handlerProviders.add(handlerListener);
        this.handlerProvider = ScopedProvider.of(new HandlerAggregatorFactory(
                new ProviderSetFactory(handlerProviders, handlerCollections)));

        ScopedProvider configListener = ScopedProvider.of(new ConfigListenerFactory(statsProvider, viewProvider));
        List configProviders = new ArrayList<>(1);
        // The config set has no collection providers, so an empty list is passed instead.
        List configCollections = Collections.emptyList();
        configProviders.add(configListener);
        this.configProvider = ScopedProvider.of(new ConfigAggregatorFactory(
                new ProviderSetFactory(configProviders, configCollections), 0));

        ScopedProvider resultClockListener = ScopedProvider.of(new ResultClockListenerFactory(this.appComponent.clock, executor));
        MessageResultListenerFactory messageResultListener = new MessageResultListenerFactory(messageProvider);
        List resultProviders = new ArrayList<>(2);
        List resultCollections = new ArrayList<>(1);
        resultCollections.add(this.config.responseSourceValidator);
        resultProviders.add(resultClockListener);
        resultProviders.add(messageResultListener);
        // Result listeners and stats listeners form two separate sets, which
        // ResultAggregatorFactory combines with the app main executor.
        ResultListenerSetFactory resultListeners = new ResultListenerSetFactory(
                new ProviderSetFactory(resultProviders, resultCollections));
        ScopedProvider resultStatsListener = ScopedProvider.of(new ResultStatsListenerFactory(statsProvider, viewProvider));
        List statsProviders = new ArrayList<>(1);
        List statsCollections = Collections.emptyList();
        statsProviders.add(resultStatsListener);
        ProviderSetFactory statsSet = new ProviderSetFactory(statsProviders, statsCollections);
        this.resultProvider = ScopedProvider.of(new ResultAggregatorFactory(
                resultListeners,
                statsSet,
                this.appComponent.mainExecutor
        ));

        this.helperHolder = new HelperProvider(activity);
        // The streamer and the emitter are plain factories, not scoped providers, and are passed
        // straight into the coordinator.
        StreamerFactory streamer = new StreamerFactory(
                stateHolder,
                helperHolder,
                this.config.headerProvider,
                storage,
                this.config.rendererProvider);

        List emitterProviders = new ArrayList<>(1);
        List emitterCollections = new ArrayList<>(1);
        emitterCollections.add(this.config.responseSourceEmitter);
        emitterProviders.add(this.config.responseSourceStreamer);
        EmitterAggregatorFactory emitter = new EmitterAggregatorFactory(
                new ProviderSetFactory(emitterProviders, emitterCollections));

        // The coordinator ties lifecycle and state to the feature registry, the policy set, the
        // reader, the streamer, the executor, the emitter and the resolver set. The coordinator is
        // then handed to the renderer.
        this.coordinator = new CoordinatorProvider(
                this.lifecycle,
                this.stateHolder,
                this.scheduler,
                this.policyProvider,
                this.config.responseSourceReader,
                streamer,
                this.executor,
                emitter,
                this.resolverProvider
        );

        LifecycleStartFactory lifecycleStart = new LifecycleStartFactory(lifecycleRegistry);
        LifecycleStopFactory lifecycleStop = new LifecycleStopFactory(lifecycleRegistry);
        LifecycleObserverFactory lifecycleObserver = new LifecycleObserverFactory(lifecycleRegistry);
        // The display controller combines start, stop and observer factories built from the
        // lifecycle module with the selector, request and feature sets.
        ScopedProvider displayController = ScopedProvider.of(new DisplayControllerFactory(
                lifecycleStart,
                lifecycleStop,
                lifecycleObserver,
                selectorProvider,
                requestProvider,
                featureProvider,
                this.config.contextProvider,
                stateHolder,
                this.appComponent.versionInfo,
                this.config.protoFactory
        ));
        MessageListenerFactory displayListener = new MessageListenerFactory(displayController, 1);
        ScopedProvider stateObserver = ScopedProvider.of(new StateObserverFactory(stateHolder));
        PlacementFactory placement = new PlacementFactory(0);
        PlacementOptionsFactory placementOptions = new PlacementOptionsFactory();
        BridgeEventFactory bridgeEvent = new BridgeEventFactory(bridgeHolder);
        ScopedProvider bridgeEvents = ScopedProvider.of(new BridgeEventSourceFactory(bridgeEvent));
        // A single request bridge is shared by the render context and the renderer, and the same
        // bridgeEvents instance also reaches the renderer.
        RequestQueueBridgeFactory requestBridge = new RequestQueueBridgeFactory(
                this.appComponent.requestQueue,
                this.config.protoFactory,
                stateObserver,
                bridgeHolder,
                placement,
                placementOptions,
                this.appComponent.clock,
                bridgeEvents
        );

        // Created empty so that the listeners below can hold it before the renderer they need
        // exists.
        this.entryHolder = new DelegatingProvider();
        ScopedProvider renderListener = ScopedProvider.of(new RenderListenerFactory(helperHolder, entryHolder, bridgeHolder));
        ScopedProvider clickListener = ScopedProvider.of(new ClickListenerFactory(helperHolder, entryHolder, bridgeHolder));
        ScopedProvider impressionListener = ScopedProvider.of(new ImpressionListenerFactory(helperHolder, entryHolder, bridgeHolder, this.appComponent.flagsProvider));
        ScopedProvider closeListener = ScopedProvider.of(new CloseListenerFactory(entryHolder, bridgeHolder));
        AppContextModule appContext = this.appComponent.context;
        ScopedProvider renderContext = ScopedProvider.of(new RenderContextFactory(appContext, bridgeHolder, requestBridge, entryHolder, 1));
        ContextProtoFactory contextProto = new ContextProtoFactory(appContext, this.config.protoFactory);

        ScopedProvider rendererSource = ScopedProvider.of(new MessageRendererFactory(
                coordinator,
                this.appComponent.clock,
                bridgeHolder,
                displayListener,
                requestBridge,
                stateObserver,
                this.config.jsonStore,
                renderListener,
                clickListener,
                impressionListener,
                closeListener,
                renderContext,
                contextProto,
                this.appComponent.buildInfo,
                this.appComponent.versionInfo,
                appContext,
                bridgeEvents,
                timerProvider,
                this.appComponent.networkMonitor
        ));
        // The renderer depends on itself through the listeners above, so it is linked in last.
        if (entryHolder.delegate != null) {
            // Throws if a delegate is already set, so the renderer can be linked only once.
            throw new IllegalStateException();
        }
        // From here on, entryHolder and getMessageRenderer resolve to rendererSource.
        entryHolder.delegate = rendererSource;
    }

    public final MessageRenderer getMessageRenderer() {
        // Reads through entryHolder, which the constructor has already linked to the renderer
        // provider.
        return (MessageRenderer) entryHolder.create();
    }

    public final FeatureRegistry getFeatureRegistry() {
        // The scheduler field holds the feature registry provider.
        return (FeatureRegistry) scheduler.create();
    }

    public final SignalsListenerBundle createSignalsCollector() {
        // Takes ten listener sets in a fixed order. All come from providers built in the
        // constructor except the parser listeners, which come straight from the ads component.
        return new SignalsListenerBundle(
                (RequestListeners) requestProvider.create(),
                (FeatureListeners) featureProvider.create(),
                (SelectorListeners) selectorProvider.create(),
                (EventListeners) eventProvider.create(),
                (PolicyListeners) policyProvider.create(),
                (ParserListeners) config.responseSourceParser.create(),
                (DispatchListeners) dispatchProvider.create(),
                (HandlerListeners) handlerProvider.create(),
                (ConfigListeners) configProvider.create(),
                (ResultListeners) resultProvider.create()
        );

    }

    public final SignalsListenerAnalysis createSignalsAnalyzer() {
        // Takes the same ten providers in the same order as createSignalsCollector, but builds a
        // SignalsListenerAnalysis.
        return new SignalsListenerAnalysis(
                (RequestListeners) requestProvider.create(),
                (FeatureListeners) featureProvider.create(),
                (SelectorListeners) selectorProvider.create(),
                (EventListeners) eventProvider.create(),
                (PolicyListeners) policyProvider.create(),
                (ParserListeners) config.responseSourceParser.create(),
                (DispatchListeners) dispatchProvider.create(),
                (HandlerListeners) handlerProvider.create(),
                (ConfigListeners) configProvider.create(),
                (ResultListeners) resultProvider.create()
        );
    }
}
