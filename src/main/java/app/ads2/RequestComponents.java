/*
 * Wires the dependencies for one signals request from the shared ServiceGraph and a
 * SignalRequestModule. The constructor builds a set of factories, each mixing request-specific
 * providers that read from info (request, caller uid, package info, extras, app info, signals
 * bundle) with graph-wide executors, schedulers and settings. The stage map and pipeline supplier
 * have the same shape as in AdsServiceStub.fetchAdResponse, except that the StageConfigFactory
 * takes the signals bundle provider. createInfo reads one string from the request and pairs it
 * with the background pool.
 */
package app.ads2;

import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import app.measurement.Checks;

public final class RequestComponents {

    public final ServiceGraph config;
    public final SignalRequestModule info;

    /**
     * Despite its name, this supplier wraps a SignalParserFactory over the graph's signal source
     * with argument 1, the same construction fetchAdResponse uses for its parser supplier.
     */
    public final SupplierProvider clock;

    public final SignalsFactory signalsFactory;
    public final ExecutorFactory executor;
    public final SchedulerFactory scheduler;
    public final ParserFactory parser;
    public final CacheFactory cacheFactory;
    public final RequestFactory requestFactory;
    public final EmptySetProvider logger;
    public final NetworkFactory networkFactory;
    public final HeaderFactory headerFactory;
    public final SupplierProvider requestProvider;

    public RequestComponents(ServiceGraph config, SignalRequestModule info) {
        this.config = config;
        this.info = info;
        this.clock = SupplierProvider.wrap(new SignalParserFactory(config.signalSourceProvider, 1));
        // Each request-specific provider is created once and shared across factories. For example,
        // requestExtrasProvider feeds five of them (executor, requestFactory, parser,
        // networkFactory and headerFactory), and packageInfoProvider feeds two.
        SignalRequestProvider signalRequestProvider = new SignalRequestProvider(info);
        CallerUidProvider callerUidProvider = new CallerUidProvider(info);
        PackageInfoProvider packageInfoProvider = new PackageInfoProvider(info);
        this.signalsFactory = new SignalsFactory(config.appModule, config.scheduledExecutorProvider, signalRequestProvider, callerUidProvider, packageInfoProvider);
        RequestExtrasProvider requestExtrasProvider = new RequestExtrasProvider(info);
        this.executor = new ExecutorFactory(config.appModule, requestExtrasProvider);
        this.requestFactory = new RequestFactory(signalRequestProvider, config.appModule, config.settingsProvider, config.scheduledExecutorProvider, requestExtrasProvider);
        this.scheduler = new SchedulerFactory(config.appModule, 2);
        this.parser = new ParserFactory(requestExtrasProvider);
        this.cacheFactory = new CacheFactory(config.appModule, config.scheduledExecutorProvider);
        this.logger = new EmptySetProvider(1);
        AppInfoProvider appInfoProvider = new AppInfoProvider(info);
        this.networkFactory = new NetworkFactory(config.settingsProvider, appInfoProvider, packageInfoProvider, requestExtrasProvider, config.scheduledExecutorProvider);
        this.headerFactory = new HeaderFactory(requestExtrasProvider, config.settingsProvider, config.scheduledExecutorProvider);
        SignalsBundleProvider signalsBundleProvider = new SignalsBundleProvider(info);
        SupplierProvider gmsSignalsSupplier = SupplierProvider.wrap(GmsSignalsStageProvider.INSTANCE);
        SupplierProvider buildUrlSupplier = SupplierProvider.wrap(BuildUrlStageProvider.INSTANCE);
        SupplierProvider httpSupplier = SupplierProvider.wrap(HttpStageProvider.INSTANCE);
        SupplierProvider preProcessSupplier = SupplierProvider.wrap(PreProcessStageProvider.INSTANCE);
        // The LinkedHashMap keeps insertion order: GMS_SIGNALS, BUILD_URL, HTTP, PRE_PROCESS.
        LinkedHashMap map = MapUtils.newLinkedHashMap(4);
        PipelineStage key1 = PipelineStage.GMS_SIGNALS;
        Checks.checkParameter(key1, "key");
        map.put(key1, gmsSignalsSupplier);
        PipelineStage key2 = PipelineStage.BUILD_URL;
        Checks.checkParameter(key2, "key");
        map.put(key2, buildUrlSupplier);
        PipelineStage key3 = PipelineStage.HTTP;
        Checks.checkParameter(key3, "key");
        map.put(key3, httpSupplier);
        PipelineStage key4 = PipelineStage.PRE_PROCESS;
        Checks.checkParameter(key4, "key");
        map.put(key4, preProcessSupplier);
        MapProvider supplierMap = new MapProvider(map);
        SupplierProvider processSupplier = SupplierProvider.wrap(new StageConfigFactory(signalsBundleProvider, config.appModule, supplierMap));
        List emptyList = Collections.emptyList();
        List list = new ArrayList<>(1);
        list.add(processSupplier);
        // The set holds only the StageConfigFactory supplier, which PipelineFactory receives
        // through ListenerSetFactory.
        ProviderSet setProvider = new ProviderSet(emptyList, list);
        ListenerSetFactory setSupplier = new ListenerSetFactory(setProvider);
        SupplierProvider requestSupplier = SupplierProvider.wrap(new PipelineFactory(config.scheduledExecutorProvider, setSupplier));
        this.requestProvider = requestSupplier;
    }

    /**
     * Uses the empty string when getString yields null, so SignalRequestInfo never receives a null
     * string.
     */
    public final SignalRequestInfo createInfo() {
        BackgroundExecutor executor = ThreadPools.BACKGROUND;
        Checks.checkNotNull(executor);
        SignalRequestModule infoLocal = this.info;
        String string = infoLocal.request.a.getString("");
        String s = string == null ? "" : string;
        PackageInfo packageInfo = infoLocal.request.r;
        return new SignalRequestInfo(executor, s);
    }
}
