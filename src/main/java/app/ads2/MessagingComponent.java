/*
 * Wires the messaging object graph. The constructor turns the AppComponent, SharedComponent,
 * DataContext and Dispatcher it receives into providers, many of them wrapped by
 * SupplierProvider.memoize, and gives each factory the providers it depends on. Related entries
 * are gathered into SetProvider2 instances, which feed the events, handlers, audio, resources,
 * schedules and other collection factories. The methods after the constructor call get() on those
 * providers, cast the results and combine them into larger objects such as MessagingRuntime and
 * the two environments.
 */
package app.ads2;

import android.content.Context;

import app.measurement.Checks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class MessagingComponent extends MessagingComponentBase {
    /**
     * Kept for buildRuntime, which reads its outbox and runtimeState providers; the constructor
     * reads the rest of the app graph through its parameter.
     */
    public final AppComponent baseComponent;
    /**
     * Each lazy* field is a final provider created in the constructor, and many are also passed
     * into later factories, so one provider object is shared by several consumers.
     */
    public final SupplierProvider lazyActions;
    public final SupplierProvider lazyAnalytics;
    public final SupplierProvider lazyAssets;
    public final SupplierProvider lazyAudio;
    public final SupplierProvider lazyConditions;
    public final SupplierProvider lazyDisplay;
    public final SupplierProvider lazyDisplayAdapter;
    public final SupplierProvider lazyDownloads;
    public final SupplierProvider lazyEvents;
    public final SupplierProvider lazyFilters;
    public final SupplierProvider lazyHandlers;
    public final SupplierProvider lazyLocale;
    public final SupplierProvider lazyManager;
    public final SupplierProvider lazyMessages;
    public final SupplierProvider lazyPayloads;
    public final SupplierProvider lazyPreferences;
    public final SupplierProvider lazyQueue;
    public final SupplierProvider lazyRenderer;
    public final SupplierProvider lazyResources;
    public final SupplierProvider lazyRuntime;
    public final SupplierProvider lazyRules;
    public final SupplierProvider lazySchedules;
    public final SupplierProvider lazyScheduler;
    public final SupplierProvider lazyStatus;
    public final SupplierProvider lazyStore;
    public final SupplierProvider lazyTouchOwner;
    public final SupplierProvider lazyTracker;
    public final SupplierProvider lazyTriggers;
    public final SupplierProvider lazyViews;
    /**
     * Created from dataContext and handed to many factories below, so they all share this one
     * holder.
     */
    public final CacheHolder cacheHolder;
    public final DataContext dataContext;
    public final Dispatcher dispatcher;
    /**
     * Wraps lazyScheduler and is added as an entry of the handler set.
     */
    public final SchedulerWrapper schedulerWrapper;
    public final SharedComponent sharedComponent;
    /**
     * Wraps the dispatcher and is passed directly, not through a provider, to SchedulerFactory and
     * PayloadsFactory, and through TimerEntryFactory into the queue set.
     */
    public final TimerHolder timer;
    /**
     * Wraps the overlay provider and is added as an entry of the handler set.
     */
    public final WrapperHolder wrapperHolder;

    /**
     * Statements run in dependency order: each final field is read only after it is assigned,
     * because reading this.lazyX earlier would pass null into a factory. For example, lazyRenderer
     * is assigned before rendererSettings and lazyManager use it, and lazyTouchOwner comes last
     * because it takes nineteen inputs built above.
     */
    public MessagingComponent(AppComponent app, SharedComponent shared, DataContext dataContext, Dispatcher dispatcher) {
        this.baseComponent = app;
        this.sharedComponent = shared;
        this.dataContext = dataContext;
        this.dispatcher = dispatcher;
        this.cacheHolder = new CacheHolder(dataContext);
        // The store provider feeds both the queue set, through storeQueueEntry, and the resource
        // set, through storeResourceEntry.
        this.lazyStore = SupplierProvider.memoize(new StoreFactory(shared.contextProvider, this.cacheHolder, app.storeSource));
        SupplierProvider storeQueueEntry = SupplierProvider.memoize(new StoreQueueEntryFactory(this.lazyStore));
        SupplierProvider managerConfig = SupplierProvider.memoize(new ManagerConfigFactory(app.managerConfig));
        // The SelectorFactory class is used again below with the dispatcher and a different second
        // argument. This instance wraps cacheHolder and feeds renderer settings and the manager's
        // queue, event, schedule and view-state entries.
        this.lazyRenderer = SupplierProvider.memoize(new SelectorFactory(this.cacheHolder, 0));
        SupplierProvider rendererSettings = SupplierProvider.memoize(new RendererSettingsFactory(app.settings, this.lazyRenderer, RendererDefaults.INSTANCE));
        SupplierProvider rendererBinding = SupplierProvider.memoize(new RendererBindingFactory(app.root, rendererSettings));
        SupplierProvider rendererState = SupplierProvider.memoize(new RendererStateFactory(rendererSettings, managerConfig));
        // lazyManager combines config, binding, clock, state and the error reporter. Its provider
        // is reused by the queue, event, schedule and view-state entries further down and by the
        // touch-owner factory.
        this.lazyManager = SupplierProvider.memoize(new ManagerFactory(managerConfig, rendererBinding, app.clock, rendererState, app.errorReporter));
        SupplierProvider managerQueueEntry = SupplierProvider.memoize(new ManagerQueueEntryFactory(this.lazyManager, this.lazyRenderer, 0));
        // TimerHolder is a plain object, not a provider, so it is created here and then shared by
        // the timer entries, the scheduler and the payloads factory.
        this.timer = new TimerHolder(dispatcher);
        TimerEntryFactory timerEntry = new TimerEntryFactory(this.timer);
        TimerSetEntryFactory timerSetEntry = new TimerSetEntryFactory(timerEntry, 1);
        int setMarker = SetProvider2.initialSize;
        // Each group below follows one pattern: two lists are filled and then both go to a
        // SetProvider2. The add calls for the two lists are interleaved, so check which list each
        // add targets when inserting an entry. Initial capacities equal the number of adds, here 2
        // and 3.
        List queueProviders = new ArrayList<>(2);
        List queueSetProviders = new ArrayList<>(3);
        queueSetProviders.add(shared.queueListeners);
        queueSetProviders.add(shared.queueObservers);
        queueProviders.add(storeQueueEntry);
        queueSetProviders.add(managerQueueEntry);
        queueProviders.add(timerSetEntry);
        SetProvider2 queueSet = new SetProvider2(queueProviders, queueSetProviders);
        // The queue provider is read by buildRuntime and getDataContext, and it feeds the rule
        // sources further down.
        this.lazyQueue = SupplierProvider.memoize(new QueueFactory(queueSet, 0));
        // The locale provider is an input to the tracker and to the clock-and-locale entries of
        // the locale, event, audio, condition, schedule and download groups.
        this.lazyLocale = SupplierProvider.memoize(LocaleFactory.INSTANCE);
        this.lazyTracker = SupplierProvider.memoize(new TrackerFactory(this.lazyLocale, app.clock));
        // Both info factories read dataContext. Primary goes to the scheduler, the display adapter
        // and the actions; secondary goes to the storage bridge.
        PrimaryInfoFactory primaryInfo = new PrimaryInfoFactory(dataContext);
        SecondaryInfoFactory secondaryInfo = new SecondaryInfoFactory(dataContext);
        SupplierProvider rootBinding = SupplierProvider.memoize(new RootBindingFactory(app.root, 0));
        this.lazyDisplay = SupplierProvider.memoize(DisplayFactory.INSTANCE);
        this.lazyAssets = SupplierProvider.memoize(new AssetsFactory(app.root, app.assetCache, rootBinding, this.lazyDisplay, app.assetLoader, app.executor));
        SupplierProvider storageBridge = SupplierProvider.memoize(new StorageBridgeFactory(app.database, app.keyValueStore, this.cacheHolder, secondaryInfo, this.lazyAssets, shared.mainHandler));
        SelectorFactory dispatcherSelector = new SelectorFactory(dispatcher, 1);
        // The scheduler takes fourteen inputs. Its provider then appears in the handler set,
        // through schedulerWrapper, and in the event, audio, analytics, resource and download
        // entries.
        this.lazyScheduler = SupplierProvider.memoize(new SchedulerFactory(app.root, app.clock, app.executor, primaryInfo, this.cacheHolder, shared.scheduleConfig, storageBridge, dispatcherSelector, this.timer, app.eventBus, shared.retryPolicy, app.schedulerConfig, shared.mainHandler, shared.schedulerHooks));
        this.schedulerWrapper = new SchedulerWrapper(this.lazyScheduler, 0);
        SupplierProvider overlay = SupplierProvider.memoize(new OverlayFactory(this.cacheHolder, app.overlayConfig));
        this.wrapperHolder = new WrapperHolder(overlay);
        this.lazyDisplayAdapter = SupplierProvider.memoize(new DisplayAdapterFactory(app.root, app.displayConfig, app.fileStore, primaryInfo, this.cacheHolder, app.database));
        this.lazyActions = SupplierProvider.memoize(new ActionsFactory(app.root, app.displayConfig, primaryInfo, this.cacheHolder, app.database, app.transport, shared.sharedExecutor));
        SupplierProvider displayActionsEntry = SupplierProvider.memoize(new DisplayActionsEntryFactory(this.lazyDisplayAdapter, this.lazyActions, 0));
        SupplierProvider localeClockEntry = SupplierProvider.memoize(new LocaleClockEntryFactory(this.lazyLocale, app.clock, 0));
        SupplierProvider clockLocaleEntry = SupplierProvider.memoize(new ClockLocaleEntryFactory(app.clock, this.lazyLocale));
        List localeProviders = new ArrayList<>(1);
        List localeSetProviders = new ArrayList<>(1);
        localeSetProviders.add(shared.localeContributions);
        localeProviders.add(clockLocaleEntry);
        // The locale set holds clockLocaleEntry and the shared localeContributions. Together with
        // cacheHolder it builds localeSource, which enters the event set through localeEntry.
        SetProvider2 localeSet = new SetProvider2(localeProviders, localeSetProviders);
        SupplierProvider localeSource = SupplierProvider.memoize(new LocaleSetFactory(localeSet, this.cacheHolder));
        LocaleSetEntryFactory localeEntry = new LocaleSetEntryFactory(localeSource);
        SchedulerEventEntryFactory schedulerEventEntry = new SchedulerEventEntryFactory(this.lazyScheduler, 0);
        SupplierProvider managerEventEntry = SupplierProvider.memoize(new ManagerEventEntryFactory(this.lazyManager, this.lazyRenderer));
        // A single PayloadDefaults instance is passed both to the payloads factory and to the
        // runtime factory.
        PayloadConfig payloadDefaults = PayloadDefaults.INSTANCE;
        this.lazyPayloads = SupplierProvider.memoize(new PayloadsFactory(app.root, this.timer, this.cacheHolder, app.settings, payloadDefaults));
        PayloadsEventEntryFactory payloadsEventEntry = new PayloadsEventEntryFactory(this.lazyPayloads);
        // Event group: capacities 7 and 3 match the seven entry adds and the three set adds below.
        List eventProviders = new ArrayList<>(7);
        List eventSetProviders = new ArrayList<>(3);
        eventProviders.add(shared.eventHandler);
        eventProviders.add(shared.eventLogger);
        eventSetProviders.add(shared.eventHandlers);
        eventSetProviders.add(shared.eventLoggers);
        eventProviders.add(displayActionsEntry);
        eventProviders.add(localeClockEntry);
        eventProviders.add(localeEntry);
        eventProviders.add(schedulerEventEntry);
        eventSetProviders.add(managerEventEntry);
        eventProviders.add(payloadsEventEntry);
        SetProvider2 eventSet = new SetProvider2(eventProviders, eventSetProviders);
        this.lazyEvents = SupplierProvider.memoize(new EventsFactory(eventSet));
        IdentifierFactory identifier = new IdentifierFactory(dataContext);
        // lazyEvents must already be assigned here, since it is the first input of the preferences
        // factory. Preferences then reaches the handler, trigger, download and view-state groups
        // and buildRuntime.
        this.lazyPreferences = SupplierProvider.memoize(new PreferencesFactory(this.lazyEvents, this.cacheHolder, app.executor, identifier));
        PreferencesHandlerEntryFactory preferencesHandlerEntry = new PreferencesHandlerEntryFactory(dispatcher, this.lazyPreferences);
        EnvironmentBindingFactory environmentBinding = new EnvironmentBindingFactory(app.root, shared.environment);
        // The runtime factory receives a DispatcherBindingFactory built inline around the same
        // dispatcher.
        this.lazyRuntime = SupplierProvider.memoize(new RuntimeFactory(environmentBinding, app.root, app.runtimeConfig, new DispatcherBindingFactory(dispatcher), payloadDefaults));
        RuntimeHandlerEntryFactory runtimeHandlerEntry = new RuntimeHandlerEntryFactory(this.lazyRuntime);
        // Handler group, with 6 entry adds and 3 set adds. The tracker, the scheduler wrapper and
        // the overlay wrapper join the shared handlers here.
        List handlerProviders = new ArrayList<>(6);
        List handlerSetProviders = new ArrayList<>(3);
        handlerProviders.add(shared.primaryHandler);
        handlerSetProviders.add(shared.handlerContributions);
        handlerSetProviders.add(shared.fallbackHandlers);
        handlerProviders.add(shared.fallbackHandler);
        handlerProviders.add(this.lazyTracker);
        handlerProviders.add(this.schedulerWrapper);
        handlerProviders.add(this.wrapperHolder);
        handlerSetProviders.add(preferencesHandlerEntry);
        handlerProviders.add(runtimeHandlerEntry);
        SetProvider2 handlerSet = new SetProvider2(handlerProviders, handlerSetProviders);
        // lazyHandlers is later the sole input of the messages factory, so messages depend on this
        // whole handler set.
        this.lazyHandlers = SupplierProvider.memoize(new HandlersFactory(handlerSet, 0));
        SupplierProvider displayAudioEntry = SupplierProvider.memoize(new DisplayAudioEntryFactory(this.lazyDisplayAdapter, this.lazyActions));
        SupplierProvider clockAudioEntry = SupplierProvider.memoize(new ClockAudioEntryFactory(app.clock, this.lazyLocale));
        SupplierProvider trackerSource = SupplierProvider.memoize(new TrackerSourceFactory(app.trackerSource, shared.environment));
        SupplierProvider trackerAudioEntry = SupplierProvider.memoize(new TrackerAudioEntryFactory(trackerSource, 0));
        SchedulerAudioEntryFactory schedulerAudioEntry = new SchedulerAudioEntryFactory(this.lazyScheduler);
        // Audio group, with 5 and 3 adds. The tracker entry reaches it through trackerSource,
        // which is built from app.trackerSource and shared.environment.
        List audioProviders = new ArrayList<>(5);
        List audioSetProviders = new ArrayList<>(3);
        audioProviders.add(shared.audioFocusHandler);
        audioProviders.add(shared.audioRouteHandler);
        audioSetProviders.add(shared.audioFocusContributions);
        audioSetProviders.add(shared.audioRouteContributions);
        audioProviders.add(displayAudioEntry);
        audioProviders.add(clockAudioEntry);
        audioSetProviders.add(trackerAudioEntry);
        audioProviders.add(schedulerAudioEntry);
        SetProvider2 audioSet = new SetProvider2(audioProviders, audioSetProviders);
        this.lazyAudio = SupplierProvider.memoize(new AudioFactory(audioSet));
        SchedulerAnalyticsEntryFactory schedulerAnalyticsEntry = new SchedulerAnalyticsEntryFactory(this.lazyScheduler, 0);
        List analyticsProviders = new ArrayList<>(1);
        List analyticsSetProviders = new ArrayList<>(1);
        analyticsSetProviders.add(shared.analyticsContributions);
        analyticsProviders.add(schedulerAnalyticsEntry);
        // Analytics set: the scheduler entry plus the shared analyticsContributions. The resulting
        // analytics object is consumed by buildRuntime.
        SetProvider2 analyticsSet = new SetProvider2(analyticsProviders, analyticsSetProviders);
        this.lazyAnalytics = SupplierProvider.memoize(new AnalyticsFactory(analyticsSet, 1));
        SupplierProvider statusStore = SupplierProvider.memoize(new StatusStoreFactory(app.keyValueStore, this.cacheHolder));
        StatusEntryFactory statusEntry = new StatusEntryFactory(statusStore, 0);
        List statusProviders = new ArrayList<>(1);
        List statusSetProviders = new ArrayList<>(1);
        statusSetProviders.add(shared.statusContributions);
        statusProviders.add(statusEntry);
        // Status set: an entry over the key-value status store plus the shared
        // statusContributions.
        SetProvider2 statusSet = new SetProvider2(statusProviders, statusSetProviders);
        this.lazyStatus = SupplierProvider.memoize(new StatusFactory(statusSet));
        SupplierProvider clockConditionEntry = SupplierProvider.memoize(new ClockConditionEntryFactory(app.clock, this.lazyLocale));
        List conditionProviders = new ArrayList<>(1);
        List conditionSetProviders = new ArrayList<>(1);
        conditionSetProviders.add(shared.conditionContributions);
        conditionProviders.add(clockConditionEntry);
        SetProvider2 conditionSet = new SetProvider2(conditionProviders, conditionSetProviders);
        this.lazyConditions = SupplierProvider.memoize(new ConditionsFactory(conditionSet));
        SupplierProvider storeResourceEntry = SupplierProvider.memoize(new StoreResourceEntryFactory(this.lazyStore));
        SchedulerResourceEntryFactory schedulerResourceEntry = new SchedulerResourceEntryFactory(this.lazyScheduler);
        PayloadsResourceEntryFactory payloadsResourceEntry = new PayloadsResourceEntryFactory(this.lazyPayloads);
        ContextResourceEntryFactory contextResourceEntry = new ContextResourceEntryFactory(shared.contextProvider, app.settings, this.cacheHolder, shared.environment);
        // The resource group has the largest lists, 8 entry adds and 4 set adds. Each shared
        // resource loader, cache, validator and cleaner field is placed next to its plural
        // counterpart, and four local entries follow.
        List resourceProviders = new ArrayList<>(8);
        List resourceSetProviders = new ArrayList<>(4);
        resourceProviders.add(shared.resourceLoader);
        resourceSetProviders.add(shared.resourceLoaders);
        resourceProviders.add(shared.resourceCache);
        resourceProviders.add(shared.resourceValidator);
        resourceSetProviders.add(shared.resourceCaches);
        resourceSetProviders.add(shared.resourceValidators);
        resourceSetProviders.add(shared.resourceCleaners);
        resourceProviders.add(shared.resourceCleaner);
        resourceProviders.add(storeResourceEntry);
        resourceProviders.add(schedulerResourceEntry);
        resourceProviders.add(payloadsResourceEntry);
        resourceProviders.add(contextResourceEntry);
        SetProvider2 resourceSet = new SetProvider2(resourceProviders, resourceSetProviders);
        this.lazyResources = SupplierProvider.memoize(new ResourcesFactory(resourceSet));
        this.lazyMessages = SupplierProvider.memoize(new MessagesFactory(this.lazyHandlers));
        MessagesScheduleEntryFactory messagesScheduleEntry = new MessagesScheduleEntryFactory(this.lazyMessages);
        SupplierProvider clockScheduleEntry = SupplierProvider.memoize(new ClockScheduleEntryFactory(app.clock, this.lazyLocale));
        SupplierProvider managerScheduleEntry = SupplierProvider.memoize(new ManagerScheduleEntryFactory(this.lazyManager, this.lazyRenderer));
        PayloadsScheduleEntryFactory payloadsScheduleEntry = new PayloadsScheduleEntryFactory(this.lazyPayloads, 0);
        List scheduleProviders = new ArrayList<>(3);
        List scheduleSetProviders = new ArrayList<>(2);
        scheduleSetProviders.add(shared.scheduleContributions);
        scheduleProviders.add(messagesScheduleEntry);
        scheduleProviders.add(clockScheduleEntry);
        scheduleSetProviders.add(managerScheduleEntry);
        scheduleProviders.add(payloadsScheduleEntry);
        SetProvider2 scheduleSet = new SetProvider2(scheduleProviders, scheduleSetProviders);
        this.lazySchedules = SupplierProvider.memoize(new SchedulesFactory(scheduleSet));
        // The filter and view-state groups use Collections.emptyList() for the entry list, and the
        // display-download group uses it for the set list. That list cannot be added to, so adding
        // an entry there means switching it to an ArrayList.
        List filterProviders = Collections.emptyList();
        List filterSetProviders = new ArrayList<>(1);
        filterSetProviders.add(shared.filterContributions);
        SetProvider2 filterSet = new SetProvider2(filterProviders, filterSetProviders);
        this.lazyFilters = SupplierProvider.memoize(new FiltersFactory(filterSet));
        SupplierProvider displayTriggerEntry = SupplierProvider.memoize(new DisplayTriggerEntryFactory(this.lazyDisplayAdapter, this.lazyActions));
        PreferencesTriggerEntryFactory preferencesTriggerEntry = new PreferencesTriggerEntryFactory(this.lazyPreferences);
        List triggerProviders = new ArrayList<>(1);
        List triggerSetProviders = new ArrayList<>(1);
        triggerProviders.add(displayTriggerEntry);
        triggerSetProviders.add(preferencesTriggerEntry);
        SetProvider2 triggerSet = new SetProvider2(triggerProviders, triggerSetProviders);
        this.lazyTriggers = SupplierProvider.memoize(new TriggersFactory(triggerSet, 0));
        SupplierProvider clockDownloadEntry = SupplierProvider.memoize(new ClockDownloadEntryFactory(app.clock, this.lazyLocale));
        SchedulerDownloadEntryFactory schedulerDownloadEntry = new SchedulerDownloadEntryFactory(this.lazyScheduler);
        PreferencesDownloadEntryFactory preferencesDownloadEntry = new PreferencesDownloadEntryFactory(this.lazyPreferences, 0);
        // lazyViews is created here because the download and rule entries below take it;
        // buildRuntime also adds it to the listener set.
        this.lazyViews = SupplierProvider.memoize(new ViewsFactory(app.root, shared.mainHandler));
        ViewsDownloadEntryFactory viewsDownloadEntry = new ViewsDownloadEntryFactory(this.lazyViews, 0);
        List downloadProviders = new ArrayList<>(3);
        List downloadSetProviders = new ArrayList<>(2);
        downloadSetProviders.add(shared.downloadContributions);
        downloadProviders.add(clockDownloadEntry);
        downloadProviders.add(schedulerDownloadEntry);
        downloadSetProviders.add(preferencesDownloadEntry);
        downloadProviders.add(viewsDownloadEntry);
        SetProvider2 downloadSet = new SetProvider2(downloadProviders, downloadSetProviders);
        // Unlike most factories, downloadSources is not wrapped by memoize. DownloadsFactory
        // receives this plain factory, a separate set holding the display download entry, and
        // app.executor.
        DownloadSourcesFactory downloadSources = new DownloadSourcesFactory(downloadSet);
        SupplierProvider displayDownloadEntry = SupplierProvider.memoize(new DisplayDownloadEntryFactory(this.lazyDisplayAdapter, this.lazyActions));
        List displayDownloadProviders = new ArrayList<>(1);
        List displayDownloadSetProviders = Collections.emptyList();
        displayDownloadProviders.add(displayDownloadEntry);
        SetProvider2 displayDownloadSet = new SetProvider2(displayDownloadProviders, displayDownloadSetProviders);
        this.lazyDownloads = SupplierProvider.memoize(new DownloadsFactory(downloadSources, displayDownloadSet, app.executor));
        // The rules chain starts here. lazyQueue feeds queueRuleSource, which joins the views
        // entry to form ruleSources. Rules then combine those sources with lazySchedules, so
        // lazySchedules must be assigned first.
        SupplierProvider queueRuleSource = SupplierProvider.memoize(new QueueRuleSourceFactory(this.lazyQueue));
        QueueRuleEntryFactory queueRuleEntry = new QueueRuleEntryFactory(queueRuleSource, 0);
        ViewsRuleEntryFactory viewsRuleEntry = new ViewsRuleEntryFactory(this.lazyViews, 0);
        List ruleProviders = new ArrayList<>(1);
        List ruleSetProviders = new ArrayList<>(1);
        ruleSetProviders.add(queueRuleEntry);
        ruleProviders.add(viewsRuleEntry);
        SetProvider2 ruleSet = new SetProvider2(ruleProviders, ruleSetProviders);
        SupplierProvider ruleSources = SupplierProvider.memoize(new RuleSourcesFactory(ruleSet, 1));
        this.lazyRules = SupplierProvider.memoize(new RulesFactory(ruleSources, this.lazySchedules));
        SupplierProvider managerViewStateEntry = SupplierProvider.memoize(new ManagerViewStateEntryFactory(this.lazyManager, this.lazyRenderer));
        PreferencesViewStateEntryFactory preferencesViewStateEntry = new PreferencesViewStateEntryFactory(this.lazyPreferences, 0);
        List viewStateProviders = Collections.emptyList();
        List viewStateSetProviders = new ArrayList<>(3);
        viewStateSetProviders.add(shared.viewStateContributions);
        viewStateSetProviders.add(managerViewStateEntry);
        viewStateSetProviders.add(preferencesViewStateEntry);
        SetProvider2 viewStateSet = new SetProvider2(viewStateProviders, viewStateSetProviders);
        // viewState, preferenceBridge and contextPreference are locals consumed only by the
        // touch-owner factory; contextPreference also wraps the bridge.
        SupplierProvider viewState = SupplierProvider.memoize(new ViewStateFactory(shared.contextProvider, viewStateSet, this.cacheHolder));
        SupplierProvider preferenceBridge = SupplierProvider.memoize(new PreferenceBridgeFactory(shared.contextProvider, app.settings, this.cacheHolder, app.preferenceConfig));
        SupplierProvider contextPreference = SupplierProvider.memoize(new ContextPreferenceFactory(shared.contextProvider, preferenceBridge));
        DispatcherStatusEntryFactory dispatcherStatusEntry = new DispatcherStatusEntryFactory(dispatcher, app.clock);
        List statusCallbackProviders = new ArrayList<>(1);
        List statusCallbackSetProviders = new ArrayList<>(1);
        statusCallbackSetProviders.add(shared.statusCallbackContributions);
        statusCallbackProviders.add(dispatcherStatusEntry);
        SetProvider2 statusCallbackSet = new SetProvider2(statusCallbackProviders, statusCallbackSetProviders);
        // Status callbacks: a dispatcher-and-clock entry plus the shared
        // statusCallbackContributions, used only by the touch-owner factory.
        SupplierProvider statusCallbacks = SupplierProvider.memoize(new StatusCallbacksFactory(statusCallbackSet, 0));
        // Assigned last because every one of its nineteen inputs must already exist.
        this.lazyTouchOwner = SupplierProvider.memoize(new TouchOwnerFactory(this.lazyAudio, this.lazyHandlers, shared.touchSource, this.lazySchedules, shared.triggerSource, app.clock, viewState, this.lazyManager, contextPreference, preferenceBridge, app.eventBus, statusCallbacks, app.database, app.keyValueStore, app.fileStore, app.transport, this.lazyConditions, this.lazyAssets, this.lazyDisplay));
    }

    @Override
    public final AudioDelegate getAudioDelegate() {
        // Returns the audio provider's value cast to the interface type; a factory result of
        // another type would fail here with ClassCastException.
        return (AudioDelegate) this.lazyAudio.get();
    }

    @Override
    public final EventSink getEventSink() {
        return (EventSink) this.lazyEvents.get();
    }

    @Override
    public final StatusSource getStatusSource() {
        return (StatusSource) this.lazyStatus.get();
    }

    @Override
    public final MessagingRuntime buildRuntime() {
        // Assembles MessagingCore from data-context info and many providers, then wraps it with
        // the Android context, the dispatcher's queue and scheduler, the listeners and other
        // services. primary and secondary come from dataContext and are passed to
        // Checks.checkNotNull before use.
        DataContext dataContext = this.dataContext;
        PrimaryInfo primary = dataContext.primary;
        Checks.checkNotNull(primary);
        SecondaryInfo secondary = dataContext.secondary;
        Checks.checkNotNull(secondary);
        MessageQueueState queueState = (MessageQueueState) this.lazyQueue.get();
        ResourceRegistry resources = (ResourceRegistry) this.lazyResources.get();
        SharedComponent shared = this.sharedComponent;
        CoreMonitor monitor = shared.core.monitor;
        Checks.checkNotNull(secondary);
        SessionTracker sessionTracker = (SessionTracker) shared.sessionTracker.get();
        SessionInfo session = dataContext.session();
        String installId = (String) shared.installIdSource.get();
        String identifier = dataContext.identifier;
        // The session descriptor combines secondary info, the data-context identifier, the shared
        // session tracker, the current session and the install id string.
        SessionDescriptor descriptor = new SessionDescriptor(secondary, identifier, sessionTracker, session, installId);
        LocaleState localeState = (LocaleState) this.lazyLocale.get();
        // Monitor set: everything in shared.core.monitors plus one binding that pairs the render
        // executor with ThreadPools.direct.
        FrozenSetBuilder monitorBuilder = FrozenSet.builderWithCapacity(2);
        monitorBuilder.addAll(shared.core.monitors);
        RenderExecutor renderExecutor = (RenderExecutor) shared.renderExecutor.get();
        ExecutorRef direct = ThreadPools.direct;
        Checks.checkNotNull(direct);
        monitorBuilder.add(new ExecutorBinding(renderExecutor, direct));
        FrozenSet monitors = monitorBuilder.build();
        MonitorGroup monitorGroup = new MonitorGroup(monitors);
        AnalyticsSink analytics = (AnalyticsSink) this.lazyAnalytics.get();
        MessagingCore core = new MessagingCore(primary, secondary, queueState, resources, monitor, descriptor, localeState, monitorGroup, analytics);
        Context context = (Context) shared.contextProvider.get();
        Dispatcher dispatcher = this.dispatcher;
        DispatchQueue queue = dispatcher.queue;
        // Listener set: the dispatcher's listeners for the current preferences store, then the
        // runtime listener and the view registry, each paired with ThreadPools.background.
        FrozenSetBuilder listenerBuilder = FrozenSet.builderWithCapacity(3);
        Set listeners = dispatcher.listenersFor((PreferencesStore) this.lazyPreferences.get());
        Checks.checkNotNull(listeners);
        listenerBuilder.addAll(listeners);
        RuntimeListener runtimeListener = (RuntimeListener) this.lazyRuntime.get();
        ExecutorRef background = ThreadPools.background;
        listenerBuilder.add(new ExecutorBinding(runtimeListener, background));
        ViewRegistry views = (ViewRegistry) this.lazyViews.get();
        listenerBuilder.add(new ExecutorBinding(views, background));
        FrozenSet listenerSet = listenerBuilder.build();
        ListenerGroup listenerGroup = new ListenerGroup(listenerSet);
        MessageStore messages = (MessageStore) this.lazyMessages.get();
        // The outbox and the runtime-state handle come from the app graph kept in baseComponent,
        // not from this component's own providers.
        AppComponent app = this.baseComponent;
        Outbox outbox = (Outbox) app.outbox.get();
        DownloadManager downloads = (DownloadManager) this.lazyDownloads.get();
        StateHandle handle = ((RuntimeState) app.runtimeState.get()).handle;
        DispatchScheduler scheduler = dispatcher.scheduler;
        return new MessagingRuntime(core, context, queue, listenerGroup, scheduler, messages, outbox, downloads, handle);
    }

    public final DisplayActions getDisplayActions() {
        // Returns the value behind lazySchedules cast to DisplayActions; the environment builders
        // read the same provider for their DisplayActions argument.
        return (DisplayActions) this.lazySchedules.get();
    }

    public final MessageQueueState getDataContext() {
        // Returns the queue provider's value, the same provider buildRuntime reads for the
        // MessageQueueState it passes into MessagingCore.
        return (MessageQueueState) this.lazyQueue.get();
    }

    @Override
    public final RuleEngine getSchedules() {
        // Returns the rule provider's value, which is built from the queue- and views-based rule
        // sources and lazySchedules.
        return (RuleEngine) this.lazyRules.get();
    }

    public final TouchOwner getResourceHandler() {
        // Returns the touch-owner provider's value, whose factory has the largest set of inputs in
        // this class.
        return (TouchOwner) this.lazyTouchOwner.get();
    }

    public final MessageEnvironment createMessageEnvironment() {
        // Each call creates a new MessageEnvironment from ten provider values. The trigger source
        // comes from the shared graph and the rest from this component's fields.
        return new MessageEnvironment((AudioDelegate) this.lazyAudio.get(), (ConditionSet) this.lazyConditions.get(), (EventSink) this.lazyEvents.get(), (HandlerRegistry) this.lazyHandlers.get(), (ResourceRegistry) this.lazyResources.get(), (TriggerSource) this.sharedComponent.triggerSource.get(), (DisplayActions) this.lazySchedules.get(), (FilterChain) this.lazyFilters.get(), (TriggerSet) this.lazyTriggers.get(), (DownloadManager) this.lazyDownloads.get());
    }

    public final RuntimeEnvironment createRuntimeEnvironment() {
        // Reads the same ten providers in the same order as createMessageEnvironment, but builds a
        // RuntimeEnvironment instead.
        return new RuntimeEnvironment((AudioDelegate) this.lazyAudio.get(), (ConditionSet) this.lazyConditions.get(), (EventSink) this.lazyEvents.get(), (HandlerRegistry) this.lazyHandlers.get(), (ResourceRegistry) this.lazyResources.get(), (TriggerSource) this.sharedComponent.triggerSource.get(), (DisplayActions) this.lazySchedules.get(), (FilterChain) this.lazyFilters.get(), (TriggerSet) this.lazyTriggers.get(), (DownloadManager) this.lazyDownloads.get());
    }
}
