/*
 * Serves two binder requests by building asynchronous pipelines and reporting their results to a
 * ServiceResponseCallback. requestSignals builds a SignalsComponent from the shared SdkHolder
 * graph and runs its pipeline through the GMS_SIGNALS stage, a post-processor and a mapper. When a
 * flag is on, it also notifies the ServiceListener. requestHttp hands off to fetchAdResponse,
 * which turns the request into an HttpRequestInfo, adds collected signals when the host matches a
 * configured suffix, and runs that from the HTTP stage through a header step. Both paths convert
 * the final future to a response parcel on the background pool and invoke the callback on the
 * callbacks pool.
 */
package app.ads2;

import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Binder;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzbyi;
import com.google.android.gms.internal.ads.zzbym;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

import app.measurement.Checks;

/**
 * All fields are final and set once in the constructor, so every incoming call shares the same
 * graph, requester, listener and executor.
 */
public final class AdsServiceStub extends AdsServiceBinder {

    public final Context context;
    public final SdkHolder components;
    public final HttpComponentFactory adRequester;
    public final ServiceListener adListener;
    public final ListeningExecutor executorService;

    public AdsServiceStub(
            Context context,
            SdkHolder components,
            HttpComponentFactory adRequester,
            ServiceListener adListener,
            BackgroundExecutor executor,
            ServiceTracker tracker) {
        super("com.google.android.gms.ads.internal.request.IAdsService");
        this.context = context;
        this.components = components;
        this.adRequester = adRequester;
        this.adListener = adListener;
        // The BackgroundExecutor is stored as the ListeningExecutor that runs listener
        // notifications and the asynchronous steps of fetchAdResponse.
        this.executorService = executor;
    }

    @Override
    public final void requestSignals(zzbyi request, ServiceResponseCallback callback) {
        // Read at the start, on the binder thread, because Binder.getCallingUid only reports the
        // caller while the incoming transaction is being handled.
        int callingUid = Binder.getCallingUid();
        SignalRequestCall callerInfo = new SignalRequestCall(request, callingUid);
        SdkHolder components = this.components;
        // getClass() forces a NullPointerException here if components is null, before its graph is
        // used.
        components.getClass();
        SignalsComponent builder = new SignalsComponent(components.graph, callerInfo);
        SupplierProvider requestProvider = (SupplierProvider) builder.pipelineProvider;
        Pipeline pipeline = (Pipeline) requestProvider.get();
        SignalsResultMapper transform = SignalsResultMapper.INSTANCE;
        SignalsPostProcessor policy = SignalsPostProcessor.INSTANCE;
        // Stages run in this order: the signals task starts from a null immediate result under
        // GMS_SIGNALS, then the synchronous post-processor runs, then the asynchronous mapper;
        // build() returns the future for the whole chain.
        PipelineFuture future =
                pipeline
                        .begin(PipelineStage.GMS_SIGNALS, ImmediateFuture.NULL_RESULT)
                        .thenAsync(new SignalsTaskFunction(builder))
                        .then(policy)
                        .thenAsync(transform)
                        .build();
        FutureUtils.addCallback(FutureUtils.transform(ChainedFuture.from(future), new ResponseParcelFunction(), ThreadPools.BACKGROUND), new callbacks.FutureResponseCallback(callback), ThreadPools.CALLBACKS);
        // The listener is attached only when the flag reads true, and it runs on executorService
        // with argument 1.
        if ((Boolean) SignalsFlags.NOTIFY_LISTENER.get()) {
            ServiceListener adListener = this.adListener;
            Objects.requireNonNull(adListener);
            future.addListener(new util.ListenerRunnable(adListener, 1), executorService);
        }
    }

    /**
     * Copies the string extras into headers and wires a one-off pipeline shaped like the one in
     * RequestComponents. It then decides whether to collect signals first, and runs HTTP plus
     * HttpRequestStep, mapping the result with ResponseMapper.
     */
    public final ResultFuture fetchAdResponse(zzbym request, int callingUid) {
        HashMap headers = new HashMap<>();
        BaseBundle extras = request.d;
        // A null bundle leaves headers empty, and entries whose getString is null are skipped. For
        // example, with extras {k1:"v", k2:7} only k1 is copied, because Bundle.getString returns
        // null for a non-String value.
        if (extras != null) {
            for (String key : extras.keySet()) {
                String value = extras.getString(key);
                if (value != null) {
                    headers.put(key, value);
                }
            }
        }
        String url = request.a;
        int method = request.c;
        byte[] body = request.e;
        boolean zFlag = request.g;
        // zFlag goes into the request info and also controls whether signal collection is
        // attempted below.
        HttpRequestInfo requestInfo = new HttpRequestInfo(url, method, headers, body, "", zFlag);
        boolean zFlag2 = zFlag;
        HttpRequestModule wrapper = new HttpRequestModule(request);
        HttpComponentFactory adRequester = this.adRequester;
        adRequester.getClass();
        HttpRequestProvider wrapperAdapter = new HttpRequestProvider(wrapper);
        SupplierProvider gmsSignalsSupplier = SupplierProvider.wrap(GmsSignalsStageProvider.INSTANCE);
        SupplierProvider buildUrlSupplier = SupplierProvider.wrap(BuildUrlStageProvider.INSTANCE);
        SupplierProvider httpSupplier = SupplierProvider.wrap(HttpStageProvider.INSTANCE);
        SupplierProvider preProcessSupplier = SupplierProvider.wrap(PreProcessStageProvider.INSTANCE);
        // The LinkedHashMap keeps insertion order, so stages are listed as GMS_SIGNALS, BUILD_URL,
        // HTTP, PRE_PROCESS.
        LinkedHashMap suppliers = MapUtils.newLinkedHashMap(4);
        PipelineStage key1 = PipelineStage.GMS_SIGNALS;
        Checks.checkParameter(key1, "key");
        suppliers.put(key1, gmsSignalsSupplier);
        PipelineStage key2 = PipelineStage.BUILD_URL;
        Checks.checkParameter(key2, "key");
        suppliers.put(key2, buildUrlSupplier);
        PipelineStage key3 = PipelineStage.HTTP;
        Checks.checkParameter(key3, "key");
        suppliers.put(key3, httpSupplier);
        PipelineStage key4 = PipelineStage.PRE_PROCESS;
        Checks.checkParameter(key4, "key");
        suppliers.put(key4, preProcessSupplier);
        MapProvider supplierMap = new MapProvider(suppliers);
        ServiceGraph config = adRequester.graph;
        AppModule executors = config.appModule;
        SupplierProvider adapterSupplier = SupplierProvider.wrap(new StageConfigFactory(wrapperAdapter, executors, supplierMap));
        List emptyList = Collections.emptyList();
        List listA = new ArrayList<>(1);
        listA.add(adapterSupplier);
        // The set has one provider, the StageConfigFactory over the request wrapper, and an empty
        // first list; PipelineFactory gets it through ListenerSetFactory together with the
        // scheduler supplier.
        ProviderSet setProvider = new ProviderSet(emptyList, listA);
        ListenerSetFactory setSupplier = new ListenerSetFactory(setProvider);
        SupplierProvider schedulers = config.scheduledExecutorProvider;
        SupplierProvider requestSupplier = SupplierProvider.wrap(new PipelineFactory(schedulers, setSupplier));
        SupplierProvider sSupplier = config.signalSourceProvider;
        SupplierProvider parserSupplier =
                SupplierProvider.wrap(
                        new SignalParserFactory(
                                sSupplier,
                                1));
        ListeningExecutor executor = this.executorService;
        futures.AsyncResult value;
        // The labeled blocks act as early exits. Breaking matchHost falls through to the
        // unchanged-request assignment, while breaking resolveRequest skips it once the
        // signal-enriched future is set.
        resolveRequest:
        {
            matchHost:
            {
                // Extra signals are collected only when the request host ends with a configured suffix.
                if (zFlag2) {
                    // HOST_SUFFIXES is split on ';'. An empty list or a URL without a host skips
                    // collection. Example: with list "alpha;beta" and host "x.beta", "alpha"
                    // fails, "beta" matches and collection runs, while host "y.gamma" exhausts the
                    // iterator and breaks matchHost.
                    String hostList = (String) HttpFlags.HOST_SUFFIXES.get();
                    if (!TextUtils.isEmpty(hostList)) {
                        String host = Uri.parse(request.a).getHost();
                        if (!TextUtils.isEmpty(host)) {
                            TextSplitter splitter = TextSplitter.on(new SingleCharMatcher(';'));
                            Iterator iterator = splitter.strategy.iterator(splitter, hostList);
                            SplitIterator hosts;
                            // hasNext is checked before each next, so the loop exits cleanly when
                            // no suffix matches.
                            do {
                                hosts = (SplitIterator) iterator;
                                if (!hosts.hasNext()) break matchHost;
                            } while (!host.endsWith((String) hosts.next()));
                            Context context = (Context) config.contextModule.context;
                            Checks.checkNotNull(context);
                            BackgroundExecutor threadPool = ThreadPools.BACKGROUND;
                            Checks.checkNotNull(threadPool);
                            Checks.checkNotNull(wrapper.request.r);
                            ExecutorSignalSource limiter = new ExecutorSignalSource(threadPool);
                            ScheduledExecutorService scheduled = (ScheduledExecutorService) schedulers.get();
                            SignalParser parser = (SignalParser) parserSupplier.get();
                            SignalStore signalStore = (SignalStore) config.signalStoreProvider.get();
                            HashSet taskSet = new HashSet<>();
                            // The collector gets a single source: a TimedSignalSource wrapping the
                            // background-pool source with 0L and the scheduled executor.
                            taskSet.add(new TimedSignalSource(limiter, 0L, scheduled));
                            SignalCollector install = new SignalCollector(context, threadPool, taskSet, parser, signalStore);
                            JSONObject json = new JSONObject();
                            // Signals are collected into a fresh JSONObject, then
                            // HttpRequestAppender merges them into requestInfo asynchronously on
                            // executor.
                            value = FutureUtils.transformAsync(install.collect(json), new HttpRequestAppender(requestInfo), executor);
                            break resolveRequest;
                        }
                    }
                }
            }
            // Reached when the flag is false, the suffix list or host is empty, or no suffix
            // matches; the request then proceeds without extra signals.
            value = FutureUtils.immediate(requestInfo);
        }
        Pipeline pipeline = (Pipeline) requestSupplier.get();
        Context appContext = this.context;
        HttpRequestStep headerInfo = new HttpRequestStep(appContext, "");
        // The pipeline starts at HTTP with the request, which may carry signals, then applies
        // HttpRequestStep with the app context.
        PipelineFuture future = pipeline.begin(PipelineStage.HTTP, value).then(headerInfo).build();
        ListeningExecutor executorSvc = executorService;
        return FutureUtils.transform(future, ResponseMapper.INSTANCE, executorSvc);
    }

    @Override
    public final void requestHttp(zzbym request, ServiceResponseCallback callback) {
        // Reads the caller uid on the binder thread, then uses the same parcel conversion and
        // callback delivery as requestSignals.
        ResultFuture response = fetchAdResponse(request, Binder.getCallingUid());
        FutureUtils.addCallback(FutureUtils.transform(ChainedFuture.from(response), new ResponseParcelFunction(), ThreadPools.BACKGROUND), new callbacks.FutureResponseCallback(callback), ThreadPools.CALLBACKS);
    }
}
