/*
 * Assembles the full set of signal sources for a config request each time apply runs, then starts
 * collecting them into a new JSONObject. The input is ignored and everything comes from the
 * ConfigSource. Its ServiceComponent supplies the context, the scheduler and storage providers,
 * the extra signal source and the event tracker. Its RequestHolder supplies params and the config
 * version. Four sources are wrapped in TimeoutRunner with their own scheduler, most of the rest
 * share the default AdExecutor, and ConfigRunner receives the combined ConfigList and returns the
 * AsyncResult of the collection.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbyi;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

import app.ContextHolder;
import async.AsyncResult;
import app.measurement.Checks;
import settings.AdSettings;

public final class ConfigFetchTask implements ResponseMapper {
    public final ConfigSource source;

    public ConfigFetchTask(ConfigSource source) {
        this.source = source;
    }

    @Override
    public final AsyncResult apply(Object input) {
        Void ignored = (Void) input;
        ConfigSource source = this.source;
        // The casts assume source.component is a ServiceComponent and its context a Context; any
        // other type throws ClassCastException before anything is built.
        ServiceComponent component = (ServiceComponent) source.component;
        Context context = (Context) component.contextHolder.context;
        Checks.checkNotNull(context);
        AdExecutor executor = ThreadPools.DEFAULT;
        Checks.checkNotNull(executor);
        RequestHolder holder = (RequestHolder) source.request;
        Checks.checkNotNull(holder.params.c);
        TimeoutTask timeoutTask = new TimeoutTask();
        SharedProvider schedulerProvider = component.schedulerProvider;
        // schedulerProvider.get() is called separately for each consumer, eight calls in all, so
        // each runner and task receives whatever the provider returns on its own call.
        ScheduledExecutorService scheduler1 = (ScheduledExecutorService) schedulerProvider.get();
        // A timeout of 0 is given here and to the network and parser runners; only runner2 gets a
        // configured timeout.
        TimeoutRunner runner1 = new TimeoutRunner(timeoutTask, 0L, scheduler1);
        ScheduledExecutorService scheduler2 = (ScheduledExecutorService) schedulerProvider.get();
        ContextHolder contextHolder = component.contextHolder;
        Checks.checkNotNull((Context) contextHolder.context);
        ExecutorHolderTask executorTask = new ExecutorHolderTask(scheduler2);
        ScheduledExecutorService scheduler3 = (ScheduledExecutorService) schedulerProvider.get();
        ConfigKey timeoutKey = AdConfigKeys.EXECUTOR_SIGNAL_TIMEOUT;
        // The setting is unboxed from Long, so a missing value throws NullPointerException and a
        // value of another type throws ClassCastException.
        long timeoutMs = (Long) AdSettings.instance.registry.get(timeoutKey);
        TimeoutRunner runner2 = new TimeoutRunner(executorTask, timeoutMs, scheduler3);
        NetworkSignalHelper networkHelper = new NetworkSignalHelper();
        Context appContext = (Context) contextHolder.context;
        Checks.checkNotNull(appContext);
        ScheduledExecutorService scheduler4 = (ScheduledExecutorService) schedulerProvider.get();
        zzbyi params = holder.params;
        boolean flagW = params.w;
        int configVersion = holder.configVersion;
        boolean flagV = params.v;
        // The network task gets the config version from the request holder, two flags from params,
        // its own scheduler and the shared executor.
        ConfigNetworkTask networkTask =
                new ConfigNetworkTask(networkHelper, appContext, scheduler4, executor,
                        configVersion, flagW, flagV);
        ScheduledExecutorService scheduler5 = (ScheduledExecutorService) schedulerProvider.get();
        TimeoutRunner runner3 = new TimeoutRunner(networkTask, 0L, scheduler5);
        ConfigParserTask parserTask = new ConfigParserTask(executor);
        ScheduledExecutorService scheduler6 = (ScheduledExecutorService) schedulerProvider.get();
        TimeoutRunner runner4 = new TimeoutRunner(parserTask, 0L, scheduler6);
        ConfigLoader configLoader = ConfigLoader.INSTANCE;
        Checks.checkNotNull(appContext);
        Checks.checkNotNull(params.c);
        ConfigValidator configValidator = new ConfigValidator(executor);
        Checks.checkNotNull(appContext);
        ConfigWriter configWriter = new ConfigWriter(executor);
        List signalList = params.s;
        Checks.checkNotNull(signalList);
        ConfigReader configReader = new ConfigReader(executor, signalList);
        String storeKey = params.e;
        Checks.checkNotNull(storeKey);
        ConfigStore configStore = new ConfigStore(executor, storeKey);
        Checks.checkNotNull(appContext);
        SharedProvider storageProvider = component.storageProvider;
        // storageProvider is read twice: the first storage feeds ConfigUpdater and the second
        // feeds ConfigDispatcher.
        SignalStorage storage1 = (SignalStorage) storageProvider.get();
        ScheduledExecutorService scheduler7 = (ScheduledExecutorService) schedulerProvider.get();
        Checks.checkNotNull(params.c);
        ConfigUpdater configUpdater = new ConfigUpdater(storage1, scheduler7, executor);
        SignalSource extraSource = (SignalSource) component.extraSignalProvider.get();
        Checks.checkNotNull(params.c);
        SignalStorage storage2 = (SignalStorage) storageProvider.get();
        ScheduledExecutorService scheduler8 = (ScheduledExecutorService) schedulerProvider.get();
        // Ten sources in this order: the four TimeoutRunner instances, the shared ConfigLoader,
        // the validator, then six SignalSource entries ending with a new ConfigDispatcher.
        ConfigList configList = ConfigList.of(runner1, runner2, runner3, runner4,
                configLoader, configValidator,
                new SignalSource[]{configWriter, configReader, configStore, configUpdater,
                        extraSource, new ConfigDispatcher(storage2, scheduler8, executor)});
        // localeProvider comes from the ConfigSource rather than the component and must be a
        // SharedProvider for this cast to succeed.
        LocaleInfo localeInfo = (LocaleInfo) ((SharedProvider) source.localeProvider).get();
        EventTracker eventTracker = (EventTracker) component.eventTrackerProvider.get();
        // Each apply call starts collect from its own new, empty JSONObject.
        return new ConfigRunner(
                context,
                executor,
                configList,
                localeInfo,
                eventTracker)
                .collect(new JSONObject());
    }
}
