/*
 * Builds one screen's object graph and serves values from it. The constructor turns a
 * DependencyGraph, a ResourceGraph and the page and view modules into providers and factories in
 * dependency order. Listener groups are collected into SetProvider instances, and each group feeds
 * one factory such as ActionFactory, StepFactory, FeedFactory or TextStateFactory. buildRenderer
 * assembles a Presenter and a Renderer from these providers. buildSnapshot assembles listener
 * entries bound to main, background or cache thread pools and hands them to the view module.
 * buildRequestA and buildRequestB bundle nine provider results with a freshly built snapshot.
 */
package app.ads2;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzcei;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import app.measurement.Checks;

public final class ScreenComponent extends ComponentBase {

    /**
     * Source of app-wide providers (appModule, appInfo, executorProvider, trackingProvider,
     * sessionProvider and others) shared by most factories below.
     */
    public final DependencyGraph dependencies;
    /**
     * Source of screen-level inputs: contextProvider, settings, and the resource-side single
     * listeners and listener sets that each group's SetProvider takes alongside its own
     * contributions.
     */
    public final ResourceGraph resources;
    public final ViewModule viewContext;
    public final PageModule pageContext;

    /**
     * Built from pageContext before anything else, because the state, event props, media, view,
     * tracker, event, cache, content, offer, overlay, placement and background factories all take
     * it.
     */
    public final PageStateFactory pageState;
    public final SupplierProvider stateProvider;
    public final SupplierProvider eventPropsProvider;
    public final SupplierProvider dataProvider;
    public final SupplierProvider emptyProvider;
    public final SupplierProvider ctaPhrasesProvider;
    public final ResourceLoaderFactory resourceLoader;
    public final ImageLoaderFactory imageLoader;
    public final SupplierProvider renderProvider;
    public final SupplierProvider defaultProvider;
    /**
     * A plain factory rather than a memoize-wrapped provider; viewProvider and rendererFactory
     * both receive this same instance.
     */
    public final AnimationBinderFactory animationBinder;
    /**
     * A plain factory shared by textBinder, cacheProvider and rendererFactory.
     */
    public final ViewBinderFactory viewBinder;
    public final SupplierProvider feedProvider;
    public final SupplierProvider stepProvider;
    public final SupplierProvider linkProvider;
    /**
     * Holds the TextStateFactory result for the text listener group; getTextState and both request
     * builders read it, and offerProvider depends on it.
     */
    public final SupplierProvider textKnownIdsProvider;
    public final SupplierProvider titleProvider;
    public final SupplierProvider buttonProvider;
    public final SupplierProvider logoProvider;
    public final SupplierProvider sizeProvider;
    public final SupplierProvider offerProvider;
    public final SupplierProvider trackerProvider;
    public final SupplierProvider eventProvider;
    public final SupplierProvider timerProvider;
    public final SupplierProvider eventsProvider;
    public final SupplierProvider errorProvider;
    /**
     * Forward reference used to break the cycle between rendererFactory and deferredRenderer; its
     * delegate is assigned once, near the end of the constructor.
     */
    public final DelegatingProvider deferredHolder;
    public final SupplierProvider cacheProvider;
    /**
     * Result of the action listener group; buildRenderer and getFeedState read it and cast it to
     * FeedState.
     */
    public final SupplierProvider actionProvider;
    public final SupplierProvider viewProvider;
    public final SupplierProvider overlayProvider;
    public final SupplierProvider rootProvider;

    /**
     * Every factory is handed only providers created above it. Java's definite-assignment rules
     * for locals and final fields enforce this order, so moving a step above its inputs will not
     * compile. deferredHolder is the one place where a value is passed before it is filled.
     */
    public ScreenComponent(DependencyGraph dependencies, ResourceGraph resources, PageModule pageContext, ViewModule viewContext) {
        super(9);
        this.dependencies = dependencies;
        this.resources = resources;
        this.viewContext = viewContext;
        this.pageContext = pageContext;
        pageState = new PageStateFactory(pageContext);

        SupplierProvider contextProvider = resources.contextProvider;
        StringSource stringDataSource = dependencies.stringSource;
        // stateProvider feeds both infoState, which joins the action group, and sizeProvider,
        // which joins the snapshot group.
        stateProvider = SupplierProvider.memoize(
                new StateFactory(contextProvider, pageState, stringDataSource));
        SupplierProvider infoState = SupplierProvider.memoize(new InfoStateFactory(stateProvider));
        SupplierProvider resolver = SupplierProvider.memoize(
                new ResolverFactory(dependencies.resolverSourceProvider));
        // Shared by formatData, screenState, textDataListener and overlayDataListener, so all four
        // see the same event props provider.
        eventPropsProvider = SupplierProvider.memoize(
                new EventPropsFactory(pageState, 0));
        ValueSource defaultValues = ValueSources.DEFAULT;
        SupplierProvider formatData = SupplierProvider.memoize(
                new FormatDataFactory(dependencies.appInfo, eventPropsProvider, defaultValues));
        SupplierProvider nativeData = SupplierProvider.memoize(
                new NativeDataFactory(dependencies.appModule, formatData));
        SupplierProvider layoutData = SupplierProvider.memoize(
                new LayoutDataFactory(formatData, resolver));
        // Combines the resolver with nativeData and layoutData, which both derive from formatData,
        // plus the executor and data config. It is consumed by screenState, textDataListener,
        // overlayDataListener and rootProvider.
        dataProvider = SupplierProvider.memoize(
                new DataFactory(resolver, nativeData, dependencies.executorProvider, layoutData, dependencies.dataConfigProvider));
        SupplierProvider screenState = SupplierProvider.memoize(
                new ScreenStateFactory(dataProvider, eventPropsProvider, 0));
        viewBinder = new ViewBinderFactory(viewContext);
        TextBinderFactory textBinder = new TextBinderFactory(viewBinder);
        TextBinderListenerFactory textBinderListener = new TextBinderListenerFactory(textBinder, 1);
        int setMarker = SetProvider.MARKER;
        // Each set provider takes single contributions first, then whole collections.
        List actionListeners = new ArrayList<>(2);
        // Each ArrayList capacity matches its number of add calls: two single contributions
        // (infoState, textBinderListener) and three collections (two resource sets plus
        // screenState). The adds interleave, but each list keeps its own insertion order.
        List actionListenerSets = new ArrayList<>(3);
        actionListenerSets.add(resources.actionListenerSet);
        actionListenerSets.add(resources.extraActionListenerSet);
        actionListeners.add(infoState);
        actionListenerSets.add(screenState);
        actionListeners.add(textBinderListener);
        SetProvider actionSet = new SetProvider(actionListeners, actionListenerSets);
        actionProvider = SupplierProvider.memoize(
                new ActionFactory(actionSet, 0));
        // One shared provider. The ctaPhrases, feed, text, content, logo, offer, link and events
        // dispatch factories each pair it with executorProvider, and buildRenderer reads it as the
        // Placeholder.
        emptyProvider = SupplierProvider.memoize(EmptyFactory.INSTANCE);
        ctaPhrasesProvider = SupplierProvider.memoize(
                new CtaPhrasesFactory(emptyProvider, dependencies.executorProvider));
        resourceLoader = new ResourceLoaderFactory(pageContext);
        imageLoader = new ImageLoaderFactory(pageContext);
        // Used only by renderProvider, which also feeds mediaRenderer and rootProvider.
        SupplierProvider urlFactory = SupplierProvider.memoize(
                new UrlFactory(dependencies.appModule, 0));
        defaultProvider = SupplierProvider.memoize(DefaultFactory.INSTANCE);
        renderProvider = SupplierProvider.memoize(
                new RenderFactory(
                        dependencies.appModule,
                        dependencies.renderConfigProvider,
                        urlFactory,
                        defaultProvider,
                        dependencies.renderOptionsProvider,
                        dependencies.sharedStateProvider));
        // mediaRenderer has one consumer, viewProvider, and links image loading and render output
        // into view creation.
        SupplierProvider mediaRenderer = SupplierProvider.memoize(
                new MediaRendererFactory(
                        dependencies.trackingProvider,
                        dependencies.mediaProvider,
                        pageState,
                        imageLoader,
                        renderProvider,
                        resources.renderSettingsProvider));
        animationBinder = new AnimationBinderFactory(viewContext);
        // viewProvider takes the largest set of inputs here and is in turn read by the story, feed
        // view, text view, title view, events view and snapshot view listeners, and by
        // buildSnapshot as the ViewHandler.
        viewProvider = SupplierProvider.memoize(
                new ViewFactory(
                    dependencies.appModule,
                    dependencies.executorProvider,
                    dependencies.sharedStateProvider,
                    resourceLoader,
                    pageState,
                    resources.viewStyleProvider,
                    mediaRenderer,
                    animationBinder,
                    viewBinder,
                    dependencies.layoutProvider,
                    resources.viewLayoutProvider,
                    dependencies.viewConfigProvider,
                    resources.renderSettingsProvider,
                    resources.viewHostProvider));
        StoryListenerFactory storyListener = new StoryListenerFactory(viewProvider, 0);
        SupplierProvider scheduleData = SupplierProvider.memoize(
                new ScheduleDataFactory(pageState, dependencies.scheduleProvider));
        ScheduleListenerFactory scheduleListener = new ScheduleListenerFactory(scheduleData);
        // Four single contributions: the resource step listener, ctaPhrasesProvider, storyListener
        // and scheduleListener. The two collections come from resources.
        List stepListeners = new ArrayList<>(4);
        List stepListenerSets = new ArrayList<>(2);
        stepListeners.add(resources.stepListener);
        stepListenerSets.add(resources.stepListenerSet);
        stepListenerSets.add(resources.extraStepListenerSet);
        stepListeners.add(ctaPhrasesProvider);
        stepListeners.add(storyListener);
        stepListeners.add(scheduleListener);
        SetProvider stepSet = new SetProvider(stepListeners, stepListenerSets);
        stepProvider = SupplierProvider.memoize(
                new StepFactory(stepSet, 0));
        // trackerProvider and eventProvider are always used together below, by the feed, text,
        // timer and events tracking factories.
        trackerProvider = SupplierProvider.memoize(
                new TrackerFactory(
                        dependencies.appModule,
                        dependencies.eventConfigProvider,
                        dependencies.deliveryProvider,
                        resourceLoader,
                        pageState,
                        dependencies.trackingProvider));
        eventProvider = SupplierProvider.memoize(
                new EventFactory(
                        dependencies.appModule,
                        dependencies.eventConfigProvider,
                        resourceLoader,
                        pageState,
                        dependencies.trackingProvider,
                        dependencies.sessionProvider,
                        resources.eventSourceProvider));
        SupplierProvider feedTracking = SupplierProvider.memoize(
                new FeedTrackingFactory(trackerProvider, eventProvider));
        SupplierProvider feedDispatch = SupplierProvider.memoize(
                new FeedDispatchFactory(dependencies.executorProvider, emptyProvider));
        // feedSettings reaches the feed group only through feedSettingsListener, which is added as
        // a collection rather than a single entry.
        SupplierProvider feedSettings = SupplierProvider.memoize(
                new FeedSettingsFactory(dependencies.settingsSourceProvider, resources.settings));
        SupplierProvider feedSettingsListener = SupplierProvider.memoize(
                new FeedSettingsListenerFactory(feedSettings, 0));
        FeedViewListenerFactory feedViewListener = new FeedViewListenerFactory(viewProvider);
        // Capacities 5 and 3 match the two resource feed listeners plus feedTracking, feedDispatch
        // and feedViewListener, and the two resource sets plus feedSettingsListener.
        List feedListeners = new ArrayList<>(5);
        List feedListenerSets = new ArrayList<>(3);
        feedListeners.add(resources.feedListener);
        feedListeners.add(resources.extraFeedListener);
        feedListenerSets.add(resources.feedListenerSet);
        feedListenerSets.add(resources.extraFeedListenerSet);
        feedListeners.add(feedTracking);
        feedListeners.add(feedDispatch);
        feedListenerSets.add(feedSettingsListener);
        feedListeners.add(feedViewListener);
        SetProvider feedSet = new SetProvider(feedListeners, feedListenerSets);
        feedProvider = SupplierProvider.memoize(
                new FeedFactory(feedSet));
        // cacheProvider serves the text group (textCacheListener), the snapshot group
        // (cacheListener) and buildSnapshot, which binds it to ThreadPools.CACHE.
        cacheProvider = SupplierProvider.memoize(
                new CacheFactory(dependencies.appModule, viewBinder, pageState, dependencies.appInfo));
        TextCacheListenerFactory textCacheListener = new TextCacheListenerFactory(cacheProvider, 0);
        SupplierProvider textTracking = SupplierProvider.memoize(
                new TextTrackingFactory(trackerProvider, eventProvider, 0));
        SupplierProvider textDispatch = SupplierProvider.memoize(
                new TextDispatchFactory(emptyProvider, dependencies.executorProvider, 0));
        SupplierProvider contentDispatch = SupplierProvider.memoize(
                new ContentDispatchFactory(dependencies.executorProvider, emptyProvider));
        List contentListeners = new ArrayList<>(1);
        List contentListenerSets = new ArrayList<>(1);
        contentListenerSets.add(resources.contentListenerSet);
        contentListeners.add(contentDispatch);
        SetProvider contentSet = new SetProvider(contentListeners, contentListenerSets);
        // contentProvider is shared by the text and offer groups through
        // TextContentListenerFactory and OfferContentListenerFactory.
        SupplierProvider contentProvider = SupplierProvider.memoize(
                new ContentFactory(contentSet, pageState));
        TextContentListenerFactory textContentListener = new TextContentListenerFactory(contentProvider);
        TextViewListenerFactory textViewListener = new TextViewListenerFactory(viewProvider, 0);
        SupplierProvider textDataListener = SupplierProvider.memoize(
                new TextDataListenerFactory(dataProvider, eventPropsProvider));
        // Seven single contributions and three collections; textDataListener is the only locally
        // built collection.
        List textListeners = new ArrayList<>(7);
        List textListenerSets = new ArrayList<>(3);
        textListeners.add(resources.textListener);
        textListeners.add(resources.extraTextListener);
        textListenerSets.add(resources.textListenerSet);
        textListenerSets.add(resources.extraTextListenerSet);
        textListeners.add(textCacheListener);
        textListeners.add(textTracking);
        textListeners.add(textDispatch);
        textListeners.add(textContentListener);
        textListeners.add(textViewListener);
        textListenerSets.add(textDataListener);
        SetProvider textSet = new SetProvider(textListeners, textListenerSets);
        textKnownIdsProvider = SupplierProvider.memoize(
                new TextStateFactory(textSet));
        TitleViewListenerFactory titleViewListener = new TitleViewListenerFactory(viewProvider, 0);
        List titleListeners = new ArrayList<>(1);
        List titleListenerSets = new ArrayList<>(1);
        titleListenerSets.add(resources.titleListenerSet);
        titleListeners.add(titleViewListener);
        SetProvider titleSet = new SetProvider(titleListeners, titleListenerSets);
        // Read both by presenterFactory and directly by buildRenderer.
        titleProvider = SupplierProvider.memoize(
                new TitleFactory(titleSet, 1));
        SupplierProvider buttonSource = SupplierProvider.memoize(
                new ButtonSourceFactory(dependencies.mediaProvider, pageState));
        ButtonListenerFactory buttonListener = new ButtonListenerFactory(buttonSource, 0);
        List buttonListeners = new ArrayList<>(1);
        List buttonListenerSets = new ArrayList<>(1);
        buttonListenerSets.add(resources.buttonListenerSet);
        buttonListeners.add(buttonListener);
        SetProvider buttonSet = new SetProvider(buttonListeners, buttonListenerSets);
        // Read both by rendererFactory and directly by buildRenderer as ButtonState.
        buttonProvider = SupplierProvider.memoize(
                new ButtonFactory(buttonSet));
        SupplierProvider logoDispatch = SupplierProvider.memoize(
                new LogoDispatchFactory(dependencies.executorProvider, emptyProvider));
        List logoListeners = new ArrayList<>(1);
        List logoListenerSets = new ArrayList<>(1);
        logoListenerSets.add(resources.logoListenerSet);
        logoListeners.add(logoDispatch);
        SetProvider logoSet = new SetProvider(logoListeners, logoListenerSets);
        logoProvider = SupplierProvider.memoize(
                new LogoFactory(logoSet));
        SupplierProvider offerDispatch = SupplierProvider.memoize(
                new OfferDispatchFactory(dependencies.executorProvider, emptyProvider));
        OfferContentListenerFactory offerContentListener = new OfferContentListenerFactory(contentProvider);
        List offerListeners = new ArrayList<>(2);
        List offerListenerSets = new ArrayList<>(1);
        offerListenerSets.add(resources.offerListenerSet);
        offerListeners.add(offerDispatch);
        offerListeners.add(offerContentListener);
        SetProvider offerSet = new SetProvider(offerListeners, offerListenerSets);
        SupplierProvider offerListenersProvider = SupplierProvider.memoize(
                new OfferListenersFactory(offerSet));
        // Depends on the text group result, so text listeners are built before offers. Its value
        // is used by the snapshot group through offerListener, by the overlay group through
        // overlayOfferListener, and by buildSnapshot.
        offerProvider = SupplierProvider.memoize(
                new OfferFactory(textKnownIdsProvider, offerListenersProvider, pageState));
        sizeProvider = SupplierProvider.memoize(
                new SizeFactory(stateProvider));
        // Wrapping stepProvider here makes the link group depend on the step group.
        SupplierProvider stepLink = SupplierProvider.memoize(
                new StepLinkFactory(stepProvider));
        LinkStepListenerFactory linkStepListener = new LinkStepListenerFactory(stepLink);
        SupplierProvider linkDispatch = SupplierProvider.memoize(
                new LinkDispatchFactory(dependencies.executorProvider, emptyProvider));
        List linkListeners = new ArrayList<>(2);
        List linkListenerSets = new ArrayList<>(1);
        linkListenerSets.add(resources.linkListenerSet);
        linkListeners.add(linkStepListener);
        linkListeners.add(linkDispatch);
        SetProvider linkSet = new SetProvider(linkListeners, linkListenerSets);
        linkProvider = SupplierProvider.memoize(
                new LinkFactory(linkSet));
        // Collections.emptyList() is immutable, so the error group has no single contributions,
        // and calling add on this list would throw UnsupportedOperationException. Its only input
        // is the resource error set.
        List errorListeners = Collections.emptyList();
        List errorListenerSets = new ArrayList<>(1);
        errorListenerSets.add(resources.errorListenerSet);
        SetProvider errorSet = new SetProvider(errorListeners, errorListenerSets);
        errorProvider = SupplierProvider.memoize(
                new ErrorFactory(errorSet));
        SupplierProvider timerTracking = SupplierProvider.memoize(
                new TimerTrackingFactory(trackerProvider, eventProvider));
        List timerListeners = new ArrayList<>(1);
        // Here the collection side is the immutable empty list; the timer group's only input is
        // timerTracking.
        List timerListenerSets = Collections.emptyList();
        timerListeners.add(timerTracking);
        SetProvider timerSet = new SetProvider(timerListeners, timerListenerSets);
        timerProvider = SupplierProvider.memoize(
                new TimerFactory(timerSet, 0));
        SupplierProvider eventsDispatch = SupplierProvider.memoize(
                new EventsDispatchFactory(dependencies.executorProvider, emptyProvider));
        EventsViewListenerFactory eventsViewListener = new EventsViewListenerFactory(viewProvider);
        List eventsListeners = new ArrayList<>(2);
        List eventsListenerSets = new ArrayList<>(1);
        eventsListenerSets.add(resources.eventsListenerSet);
        eventsListeners.add(eventsDispatch);
        eventsListeners.add(eventsViewListener);
        SetProvider eventsSet = new SetProvider(eventsListeners, eventsListenerSets);
        // The events provider combines two SetProviders: eventsSet for dispatch and view
        // listeners, and eventsTrackingSet for tracking. The first reaches EventsFactory through a
        // plain, non-memoized EventsListenersFactory.
        EventsListenersFactory eventsListenersFactory = new EventsListenersFactory(eventsSet);
        SupplierProvider eventsTracking = SupplierProvider.memoize(
                new EventsTrackingFactory(trackerProvider, eventProvider));
        List eventsTrackers = new ArrayList<>(1);
        List eventsTrackerSets = Collections.emptyList();
        eventsTrackers.add(eventsTracking);
        SetProvider eventsTrackingSet = new SetProvider(eventsTrackers, eventsTrackerSets);
        eventsProvider = SupplierProvider.memoize(
                new EventsFactory(eventsListenersFactory, eventsTrackingSet, dependencies.sharedStateProvider));
        OfferListenerFactory offerListener = new OfferListenerFactory(offerProvider);
        CacheListenerFactory cacheListener = new CacheListenerFactory(cacheProvider, 0);
        ContextListenerFactory contextListener = new ContextListenerFactory(
                resources.contextProvider, dependencies.appInfo, pageState, resources.settings);
        ViewListenerFactory viewListener = new ViewListenerFactory(viewProvider);
        // buildSnapshot assembles the same kinds of entries again at call time: the four resource
        // singles, the resource set, media and base listeners, the offer, cache, context, size and
        // view entries. A change to one usually needs the matching change in the other.
        List snapshotListeners = new ArrayList<>(8);
        List snapshotListenerSets = new ArrayList<>(5);
        snapshotListeners.add(resources.leadSnapshotListener);
        snapshotListenerSets.add(resources.snapshotListenerSet);
        snapshotListeners.add(resources.extraSnapshotListener);
        snapshotListeners.add(resources.trailingSnapshotListener);
        snapshotListenerSets.add(resources.leadSnapshotListenerSet);
        snapshotListenerSets.add(resources.extraSnapshotListenerSet);
        snapshotListenerSets.add(resources.trailingSnapshotListenerSet);
        snapshotListeners.add(resources.closingSnapshotListener);
        snapshotListenerSets.add(offerListener);
        snapshotListeners.add(cacheListener);
        snapshotListeners.add(contextListener);
        snapshotListeners.add(sizeProvider);
        snapshotListeners.add(viewListener);
        SetProvider snapshotSet = new SetProvider(snapshotListeners, snapshotListenerSets);
        // snapshotFactory is consumed only by presenterFactory.
        SnapshotFactory snapshotFactory = new SnapshotFactory(viewContext, snapshotSet);
        PageInfoFactory pageInfo = new PageInfoFactory(pageContext);
        BackgroundStateFactory backgroundState = new BackgroundStateFactory(
                pageState, pageInfo, resources.backgroundInfoProvider, imageLoader, resources.labelProvider);
        List presenterListeners = new ArrayList<>(1);
        List presenterListenerSets = new ArrayList<>(1);
        presenterListenerSets.add(resources.presenterListenerSet);
        presenterListeners.add(resources.presenterListener);
        SetProvider presenterSet = new SetProvider(presenterListeners, presenterListenerSets);
        PresenterListenersFactory presenterListenersFactory = new PresenterListenersFactory(presenterSet);
        ActionSettings actionSettings = resources.actionSettings;
        // presenterFactory combines action, snapshot, background state, placeholder, presenter
        // listeners and title; rendererFactory builds on it.
        PresenterFactory presenterFactory = new PresenterFactory(
                resourceLoader,
                pageState,
                actionProvider,
                snapshotFactory,
                actionSettings,
                backgroundState,
                emptyProvider,
                presenterListenersFactory,
                titleProvider);
        ViewParentFactory viewParent = new ViewParentFactory(viewContext);
        ViewRootFactory viewRoot = new ViewRootFactory(viewContext);
        // Created empty so rendererFactory can take it before deferredRenderer exists.
        // deferredRenderer in turn needs rendererHolder, which wraps rendererFactory.
        deferredHolder = new DelegatingProvider();
        RendererFactory rendererFactory = new RendererFactory(
                presenterFactory,
                resources.contextProvider,
                viewParent,
                animationBinder,
                viewBinder,
                viewRoot,
                resources.rendererOptionsProvider,
                buttonProvider,
                deferredHolder,
                dependencies.executorProvider);
        RendererHolderFactory rendererHolder = new RendererHolderFactory(rendererFactory);
        DeferredRendererFactory deferredRenderer = new DeferredRendererFactory(
                resources.contextProvider,
                resources.deferredConfigProvider,
                resources.settings,
                rendererHolder,
                dependencies.deliveryProvider);
        // The holder may only be wired once.
        if (deferredHolder.delegate != null) {
            throw new IllegalStateException();
        }
        // Closes the cycle. From here on, the holder that rendererFactory received carries
        // deferredRenderer as its delegate, and buildRenderer passes the same holder on.
        deferredHolder.delegate = deferredRenderer;
        OverlayOfferListenerFactory overlayOfferListener = new OverlayOfferListenerFactory(offerProvider);
        OverlaySettingsFactory overlaySettings = new OverlaySettingsFactory(dependencies.appModule, resources.settings);
        SupplierProvider overlaySource = SupplierProvider.memoize(
                new OverlaySourceFactory(overlaySettings));
        OverlayListenerFactory overlayListener = new OverlayListenerFactory(overlaySource, 0);
        SupplierProvider overlayDataListener = SupplierProvider.memoize(
                new OverlayDataListenerFactory(dataProvider, eventPropsProvider));
        List overlayListeners = new ArrayList<>(1);
        List overlayListenerSets = new ArrayList<>(3);
        overlayListenerSets.add(resources.overlayListenerSet);
        overlayListenerSets.add(overlayOfferListener);
        overlayListeners.add(overlayListener);
        overlayListenerSets.add(overlayDataListener);
        SetProvider overlaySet = new SetProvider(overlayListeners, overlayListenerSets);
        overlayProvider = SupplierProvider.memoize(
                new OverlayFactory(resources.contextProvider, overlaySet, pageState));
        // placement goes to rootProvider both directly and through placementListener.
        SupplierProvider placement = SupplierProvider.memoize(
                new PlacementFactory(resources.contextProvider, dependencies.appInfo, pageState, dependencies.placementSourceProvider));
        SupplierProvider placementListener = SupplierProvider.memoize(
                new PlacementListenerFactory(resources.contextProvider, placement));
        MarkerListenerFactory markerListener = new MarkerListenerFactory(resources.markerSourceProvider);
        List markerListeners = new ArrayList<>(1);
        List markerListenerSets = new ArrayList<>(1);
        markerListenerSets.add(resources.markerListenerSet);
        markerListeners.add(markerListener);
        SetProvider markerSet = new SetProvider(markerListeners, markerListenerSets);
        SupplierProvider marker = SupplierProvider.memoize(
                new MarkerFactory(markerSet, 0));
        // Top of the graph. It gathers the feed, step, link, overlay, data, placement, marker,
        // logo, render and default providers with app-level providers. The error, timer, events
        // and text providers do not enter here; they reach callers through buildRequestA and
        // buildRequestB.
        rootProvider = SupplierProvider.memoize(
                new RootFactory(
                        feedProvider,
                        stepProvider,
                        resources.rootConfigProvider,
                        linkProvider,
                        resources.timingProvider,
                        dependencies.executorProvider,
                        overlayProvider,
                        dataProvider,
                        placementListener,
                        placement,
                        dependencies.layoutProvider,
                        marker,
                        dependencies.trackingProvider,
                        dependencies.mediaProvider,
                        dependencies.deliveryProvider,
                        dependencies.sessionProvider,
                        logoProvider,
                        renderProvider,
                        defaultProvider));
    }

    @Override
    public TextState getTextState() {
        // Returns the text listener group's result produced by TextStateFactory.
        return (TextState) textKnownIdsProvider.get();
    }

    @Override
    public Renderer buildRenderer() {
        // Builds a new Presenter and Renderer on each call from current provider values. The
        // request, target, frame, view and display info are taken from the page, view and resource
        // modules, each passed to Checks.notNull before use.
        PageModule pageContext = this.pageContext;
        PageRequest render = pageContext.request;
        Checks.notNull(render);
        PageTarget platform = pageContext.target;
        Checks.notNull(platform);
        // Same value and cast as getFeedState.
        FeedState present = (FeedState) actionProvider.get();
        // Each call builds a new snapshot item set through buildSnapshot.
        Snapshot state = buildSnapshot();

        ResourceGraph resources = this.resources;
        Analytics analytics = resources.base.analytics;
        Checks.notNull(platform);

        BackgroundInfo backgroundInfo = (BackgroundInfo) resources.backgroundInfoProvider.get();
        PageSize pageSize = pageContext.size();
        String label = (String) resources.labelProvider.get();
        String pageId = pageContext.pageId;
        // Page target, id and size come from pageContext; the background info and label come from
        // the resource providers.
        BackgroundState bgState = new BackgroundState(
                platform,
                pageId,
                backgroundInfo,
                pageSize,
                label);
        Placeholder placeholder = (Placeholder) emptyProvider.get();

        // Builder size 2 matches one addAll of the base interaction listeners plus one added
        // tracker entry.
        SetBuilder interactions = ItemSet.builder(2);
        interactions.addAll(resources.base.interactionListeners);
        InteractionTracker tracker = (InteractionTracker) resources.interactionProvider.get();
        ThreadPool mainPool = ThreadPools.MAIN;
        Checks.notNull(mainPool);
        // The interaction tracker is bound to the main thread pool.
        interactions.add(new ListenerEntry(tracker, mainPool));
        ItemSet interactionSet = interactions.build();
        InteractionListeners interactionListeners = new InteractionListeners(interactionSet);
        Title title = (Title) titleProvider.get();

        Presenter buyPresenter = new Presenter(
                render,
                platform,
                present,
                state,
                analytics,
                bgState,
                placeholder,
                interactionListeners,
                title
        );

        Context appContext = (Context) resources.contextProvider.get();
        ViewModule viewContext = this.viewContext;
        ViewFrame frame = viewContext.frame;
        Checks.notNull(frame);
        View view = viewContext.view;
        Checks.notNull(view);
        DisplayInfo displayInfo = resources.display.info;
        Checks.notNull(displayInfo);
        ButtonState button = (ButtonState) buttonProvider.get();
        // Unlike the other providers in this method, deferredHolder is not read with get() here.
        // It is passed on wrapped by SupplierProvider.lazy.
        LazyValue deferredRenderer = SupplierProvider.lazy(deferredHolder);
        Executor executor = (Executor) dependencies.executorProvider.get();
        ViewListener viewListener = viewContext.listener;
        ViewOptions viewOptions = viewContext.options;

        return new Renderer(
            buyPresenter,
            appContext,
            frame,
            view,
            viewOptions,
            viewListener,
            displayInfo,
            button,
            deferredRenderer,
            executor
        );
    }

    public FeedState getFeedState() {
        // Reads actionProvider, the action group's result, not feedProvider.
        return (FeedState) actionProvider.get();
    }

    /**
     * Takes nine values straight from providers plus a snapshot built fresh by buildSnapshot on
     * each call.
     */
    public PrimaryRequest buildRequestA() {
        return new PrimaryRequest(
                (Feed) feedProvider.get(),
                (Logo) logoProvider.get(),
                (TextState) textKnownIdsProvider.get(),
                (Step) stepProvider.get(),
                buildSnapshot(),
                (Timing) resources.timingProvider.get(),
                (Link) linkProvider.get(),
                (ErrorState) errorProvider.get(),
                (Timer) timerProvider.get(),
                (EventLog) eventsProvider.get()
        );
    }

    /**
     * Same arguments in the same order as buildRequestA; only the constructed request type
     * differs.
     */
    public SecondaryRequest buildRequestB() {
        return new SecondaryRequest(
                (Feed) feedProvider.get(),
                (Logo) logoProvider.get(),
                (TextState) textKnownIdsProvider.get(),
                (Step) stepProvider.get(),
                buildSnapshot(),
                (Timing) resources.timingProvider.get(),
                (Link) linkProvider.get(),
                (ErrorState) errorProvider.get(),
                (Timer) timerProvider.get(),
                (EventLog) eventsProvider.get()
        );
    }

    public Snapshot buildSnapshot() {
        // Builder size 13 matches eight single add calls plus five addAll calls below. The entries
        // mirror the constructor's snapshot group, with each one bound to a thread pool.
        SetBuilder helpers = ItemSet.builder(13);
        helpers.add((ListenerEntry) resources.leadSnapshotListener.get());
        helpers.addAll((Iterable) resources.snapshotListenerSet.get());
        helpers.add((ListenerEntry) resources.extraSnapshotListener.get());
        helpers.add((ListenerEntry) resources.trailingSnapshotListener.get());
        MediaState mediaState = (MediaState) resources.mediaStateProvider.get();
        ThreadPool mainPool = ThreadPools.MAIN;
        Checks.notNull(mainPool);
        // Media listeners are derived from the resource media state and bound to the main pool.
        Set mediaListeners = MediaListeners.create(mediaState, mainPool);
        Checks.notNull(mediaListeners);
        helpers.addAll(mediaListeners);
        helpers.addAll(resources.base.snapshotListeners);
        Set emptyListeners = Collections.emptySet();
        Checks.notNull(emptyListeners);
        helpers.addAll(emptyListeners);
        helpers.add((ListenerEntry) resources.closingSnapshotListener.get());
        Offer offer = (Offer) offerProvider.get();
        ThreadPool backgroundPool = ThreadPools.BACKGROUND;
        // The offer is bound to the background pool and wrapped in a singleton set, matching its
        // role as a collection contribution in the constructor's snapshot group.
        Set offerListeners = Collections.singleton(new ListenerEntry(offer, backgroundPool));
        Checks.notNull(offerListeners);
        helpers.addAll(offerListeners);
        CacheState cache = (CacheState) cacheProvider.get();
        // The cache state is bound to the cache pool, the only entry here that uses it.
        helpers.add(new ListenerEntry(cache, ThreadPools.CACHE));
        Context context = (Context) resources.contextProvider.get();
        zzcei versionInfo = (zzcei) dependencies.sdk.versionInfo;
        Checks.notNull(versionInfo);
        PageTarget platform = pageContext.target;
        Checks.notNull(platform);
        PlacementConfig placementConfig = resources.requestInfo.placementConfig;
        Checks.notNull(placementConfig);
        // Built directly with the SDK version info, page target and placement config, and bound to
        // the background pool, in place of the constructor's ContextListenerFactory.
        helpers.add(new ListenerEntry(
                new ContextListener(
                    context,
                    versionInfo,
                    platform,
                    placementConfig
                ), backgroundPool));
        // sizeProvider already yields a ListenerEntry, so it is added as is.
        helpers.add((ListenerEntry) sizeProvider.get());
        ViewHandler viewHandler = (ViewHandler) viewProvider.get();
        helpers.add(
                new ListenerEntry(viewHandler, mainPool));
        ItemSet items = helpers.build();
        // The view module turns the assembled item set into the Snapshot.
        return viewContext.snapshot(items);
    }
}
