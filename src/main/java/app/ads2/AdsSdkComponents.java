/*
 * Lazily creates the process-wide SdkComponentImpl under a class-level lock and runs its one-time
 * startup sequence. The abstract getters expose the component's sub-components, executors and
 * renderer factory. initialize builds version info, config and the component, then starts global
 * monitors, runs the startup task and initializes caches. If the flags allow it, initialize also
 * starts offline signals. Only after all of that does it store the component in the static
 * instance field.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzen;
import com.google.android.gms.internal.ads.zzcei;

import java.lang.ref.WeakReference;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public abstract class AdsSdkComponents {
    /**
     * Written only at the end of initialize, inside the lock on AdsSdkComponents.class.
     */
    public static SdkComponentImpl instance;

    public abstract StorageComponent getStorage();

    public abstract ConnectivityComponent getConnectivity();

    public abstract DataSourceComponent getDataSource();

    public abstract SettingsComponent getSettings();

    public abstract Executor getExecutor();

    public abstract ClockComponent getClock();

    public abstract NetworkClientComponent getNetworkClient();

    public abstract ag.ResourcesComponent getResources();

    public abstract y2.IdentifiersComponent getIdentifiers();

    public abstract RendererComponent createRenderer(RendererModule rendererModule);

    public abstract CookieComponent getCookies();

    public abstract LoggerComponent getLogger();

    public abstract TimerComponent getTimer();

    public abstract PreferencesComponent getPreferences();

    public abstract SchedulerComponent getScheduler();

    public abstract ScheduledExecutorService getScheduledExecutor();

    public static SdkComponentImpl initialize(Context context, InitCallback initCallback, int version) {
        SdkComponentImpl component;
        synchronized (AdsSdkComponents.class) {
            component = instance;
            // Only the first successful call builds the component. Later calls return the existing
            // instance and ignore their context, callback and version arguments.
            if (component == null) {
                zzcei zzcei;
                AdConfigKeys.initialize(context);
                ClientSettings settings = ClientSettings.getInstance(context);
                qf.AppGlobals appGlobals = qf.AppGlobals.instance;
                uf.DeviceInfoUtil deviceInfoUtil = appGlobals.deviceInfo;
                boolean b = uf.DeviceInfoUtil.checkContext(settings.appContext);
                zzcei = new zzcei(version, b);
                // When the lite flag is on and the settings hold a lite service, a non-null
                // version object from that service replaces the caller's version. A
                // RemoteException or a null answer keeps the caller's version.
                if (((Boolean) LiteSdkFlags.useLiteSdkVersion.get()).booleanValue()) {
                    rf.LiteSdkService liteSdkService = settings.liteSdkService;
                    zzen zzen = null;
                    if (liteSdkService != null) {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            zzen = liteSdkService.getLiteSdkVersion();
                        } catch (RemoteException unused) {
                        }
                    }
                    if (zzen != null) {
                        zzcei = new zzcei(zzen.c, b);
                    }
                }
                settings.setInitCallback(initCallback);
                ComponentConfig config = new ComponentConfig();
                config.versionInfo = zzcei;
                config.contextRef = new WeakReference(context);
                // Uses the application context when one exists and falls back to the given context
                // otherwise. The weak reference keeps the original context.
                config.appContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
                cast.ConfigModule configModule = new cast.ConfigModule(config);
                component = new SdkComponentImpl(configModule);
                // Global state is set up with the same version info that the component received.
                // After that the monitors start, the component's startup task runs and the cache
                // initializes, in that order.
                appGlobals.sdkState.initialize(context, zzcei);
                appGlobals.appStateMonitor.start(context);
                appGlobals.deviceInfo.prepare(context);
                appGlobals.deviceInfo.register(context);
                g2.WebViewSetup.initialize(context);
                appGlobals.networkMonitor.start(context);
                appGlobals.memoryMonitor.start(context);
                ((uf.StartupTask) component.startupTaskProvider.get()).run();
                CacheInitializer.initialize(context);
                // Offline signals start only when the enabled flag is true and the kill switch is
                // false. Each initialization creates a new random UUID and a database that runs
                // work on the component's worker.
                if (((Boolean) rf.AdSettings.instance.flagValues.read(AdConfigKeys.offlineSignalsEnabled)).booleanValue()
                        && !((Boolean) rf.AdSettings.instance.flagValues.read(AdConfigKeys.offlineSignalsKillSwitch)).booleanValue()) {
                    OfflineSignalsDatabase database;
                    OfflineSignalsConfig signalsConfig = new OfflineSignalsConfig(context, zzcei, new DeviceStatusProvider(new DeviceStatusSource(context)),
                            database = new OfflineSignalsDatabase(new OfflineSignalsDbHelper(context), (BackgroundExecutor) component.workerProvider.get()),
                            UUID.randomUUID().toString(), component.getScheduler());
                    boolean C = appGlobals.sdkState.getSettings().isBufferingEnabled();
                    // A failure in the offline startup task is logged with its message, or the
                    // word null when there is none. The failure does not stop initialization, and
                    // the component is still published.
                    try {
                        database.execute(new OfflineSignalsStartupTask(signalsConfig, C));
                    } catch (Exception e) {
                        String str = "Error in offline signals database startup: ";
                        String message = e.getMessage();
                        StringBuilder sb = new StringBuilder(str.length() + String.valueOf(message).length());
                        sb.append(str);
                        sb.append(message);
                        Logger2.logError(sb.toString());
                    }
                }
                // The component is published last. An exception thrown by any earlier step except
                // the logged offline startup leaves instance null, so the next call repeats the
                // whole sequence.
                instance = component;
            }
        }
        return component;
    }
}
