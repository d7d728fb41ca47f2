/*
 * Lazily starts a periodic monitor and appends one event snapshot to its accumulated stats. The
 * first run takes a shared init lock and marks the monitor initialized. When monitoring is
 * enabled, that run also reads the app id and Play services version and schedules the monitor on
 * the scheduled executor. Every later run, if monitoring is enabled and signals were given, builds
 * an event from the signals, the monitor's cached ids and platform build info. It wraps the event
 * and appends it to the monitor's stats builder under the stats lock, up to a configured cap.
 */
package app.ads2;

import android.os.Build;
import android.os.RemoteException;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.internal.ads.zzbvg;

import java.util.AbstractCollection;
import java.util.concurrent.TimeUnit;

import app.globals.AppGlobals;
import app.settings.AdSettings;
import app.util.DeviceInfoUtil;

public final class CuiStatsRunnable implements Runnable {
    /**
     * Shared monitor state: the init flag, cached ids, the stats builder, a response-info cache
     * and the collected signals.
     */
    public final CuiMonitor monitor;
    /**
     * Values for one event; when null, a run only performs initialization.
     */
    public final CuiSignals signals;

    public CuiStatsRunnable(CuiMonitor monitor, CuiSignals signals) {
        this.monitor = monitor;
        this.signals = signals;
    }

    @Override
    public final void run() {
        CuiMonitor monitor = this.monitor;
        CuiSignals signals = this.signals;
        // The flag is checked and set under the class-wide lock so concurrent runs schedule the
        // monitor at most once. It is set before the enabled check, so if monitoring is disabled
        // on the first run, no later run schedules it.
        synchronized (CuiMonitor.initLock) {
            if (!monitor.initialized) {
                monitor.initialized = true;
                if (CuiMonitor.isEnabled()) {
                    try {
                        DeviceInfoUtil deviceInfo = AppGlobals.instance.deviceInfoUtil;
                        // A RemoteException is reported and swallowed, leaving appId unchanged,
                        // and scheduling still goes ahead.
                        monitor.appId = DeviceInfoUtil.getAppId(monitor.context);
                    } catch (RemoteException e) {
                        AppGlobals.instance.exceptionReporter.report("CuiMonitor.gettingAppIdFromManifest", e);
                    }
                    monitor.gmsVersion = GoogleApiAvailabilityLight.getInstance().getApkVersion(monitor.context);
                    // The same millisecond value serves as the initial delay and the period; e.g.
                    // 60000 first fires after a minute, then every minute.
                    int collectInterval = ((Integer) AdSettings.instance.flags.get(AdConfigKeys.CUI_MONITOR_INTERVAL_MS)).intValue();
                    // With a fixed delay, the interval runs from the end of one monitor run to the
                    // start of the next. With a fixed rate, it runs between start times, so a long
                    // run does not push later starts back.
                    if (((Boolean) AdSettings.instance.flags.get(AdConfigKeys.CUI_MONITOR_FIXED_DELAY)).booleanValue()) {
                        ThreadPools.scheduledExecutor.scheduleWithFixedDelay(monitor, collectInterval, collectInterval, TimeUnit.MILLISECONDS);
                    } else {
                        ThreadPools.scheduledExecutor.scheduleAtFixedRate(monitor, collectInterval, collectInterval, TimeUnit.MILLISECONDS);
                    }
                }
            }
        }
        // Enabled is checked again because an earlier run may have done the initialization.
        if (!CuiMonitor.isEnabled() || signals == null) {
            return;
        }
        synchronized (CuiMonitor.statsLock) {
            // Once the stats message holds the configured maximum, e.g. 100 events with a cap of
            // 100, further runs build nothing and the snapshot is dropped.
            if (((CuiStats) monitor.statsBuilder.message).getEventCount() < ((Integer) AdSettings.instance.flags.get(AdConfigKeys.CUI_MONITOR_MAX_EVENTS)).intValue()) {
                MessageBuilder eventBuilder = CuiEvent.newBuilder();
                int sdkState = signals.sdkState;
                // Each field is written as a pair: ensureMutable on the builder, then a static
                // setter on its current message; new fields should follow the same pair.
                eventBuilder.ensureMutable();
                CuiEvent.setSdkState((CuiEvent) eventBuilder.message, sdkState);

                boolean eventLoopError = signals.eventLoopError;
                eventBuilder.ensureMutable();
                CuiEvent.setEventLoopError((CuiEvent) eventBuilder.message, eventLoopError);

                long eventTimestamp = signals.eventTimestamp;
                eventBuilder.ensureMutable();
                CuiEvent.setEventTimestamp((CuiEvent) eventBuilder.message, eventTimestamp);

                eventBuilder.ensureMutable();
                CuiEvent.applyDefaults((CuiEvent) eventBuilder.message);

                String clientId = monitor.clientInfo.clientId;
                eventBuilder.ensureMutable();
                CuiEvent.setClientId((CuiEvent) eventBuilder.message, clientId);

                String appId = monitor.appId;
                eventBuilder.ensureMutable();
                CuiEvent.setAppId((CuiEvent) eventBuilder.message, appId);

                String osVersionName = Build.VERSION.RELEASE;
                eventBuilder.ensureMutable();
                CuiEvent.setOsVersion((CuiEvent) eventBuilder.message, osVersionName);

                int sdkInt = Build.VERSION.SDK_INT;
                eventBuilder.ensureMutable();
                CuiEvent.setSdkInt((CuiEvent) eventBuilder.message, sdkInt);

                int sdkType = signals.sdkType;
                eventBuilder.ensureMutable();
                CuiEvent.setSdkType((CuiEvent) eventBuilder.message, sdkType);

                int networkType = signals.networkType;
                eventBuilder.ensureMutable();
                CuiEvent.setNetworkType((CuiEvent) eventBuilder.message, networkType);

                long googlePlayServiceVersion = monitor.gmsVersion;
                eventBuilder.ensureMutable();
                CuiEvent.setGmsVersion((CuiEvent) eventBuilder.message, googlePlayServiceVersion);

                int memoryClass = signals.memoryClass;
                eventBuilder.ensureMutable();
                CuiEvent.setMemoryClass((CuiEvent) eventBuilder.message, memoryClass);

                String deviceInfo = signals.deviceInfo;
                eventBuilder.ensureMutable();
                CuiEvent.setDeviceInfo((CuiEvent) eventBuilder.message, deviceInfo);

                String networkOperatorName = signals.networkOperatorName;
                eventBuilder.ensureMutable();
                CuiEvent.setNetworkOperatorName((CuiEvent) eventBuilder.message, networkOperatorName);

                String simCountryIso = signals.simCountryIso;
                eventBuilder.ensureMutable();
                CuiEvent.setSimCountryIso((CuiEvent) eventBuilder.message, simCountryIso);

                // The response-info cache is looked up with the same value used for the SIM
                // country field. When there is no entry or it has no details, the field is set to
                // an empty string.
                String responseInfo = "";
                ResponseInfo info = monitor.responseInfoCache.get(signals.simCountryIso);
                if (info != null) {
                    zzbvg zzg = info.details;
                    if (zzg != null) {
                        responseInfo = zzg.toString();
                    }
                }
                eventBuilder.ensureMutable();
                CuiEvent.setResponseInfo((CuiEvent) eventBuilder.message, responseInfo);

                String connectionId = signals.connectionId;
                eventBuilder.ensureMutable();
                CuiEvent.setConnectionId((CuiEvent) eventBuilder.message, connectionId);

                String renderer = signals.renderer;
                eventBuilder.ensureMutable();
                CuiEvent.setRenderer((CuiEvent) eventBuilder.message, renderer);

                String activeView = signals.activeView;
                eventBuilder.ensureMutable();
                CuiEvent.setActiveView((CuiEvent) eventBuilder.message, activeView);

                String crashId = signals.crashId;
                eventBuilder.ensureMutable();
                CuiEvent.setCrashId((CuiEvent) eventBuilder.message, crashId);

                long cuiTime = signals.cuiTime;
                eventBuilder.ensureMutable();
                CuiEvent.setCuiTime((CuiEvent) eventBuilder.message, cuiTime);

                // Only with this flag does each event carry the monitor's whole collected-signal
                // collection; without it those entries are not added.
                if (((Boolean) AdSettings.instance.flags.get(AdConfigKeys.CUI_MONITOR_INCLUDE_SIGNALS)).booleanValue()) {
                    AbstractCollection cuiSignals = monitor.collectedSignals;
                    eventBuilder.ensureMutable();
                    CuiEvent.addAllSignals((CuiEvent) eventBuilder.message, cuiSignals);
                }

                // Each event goes into its own wrapper before being appended, and this append
                // raises the count checked against the cap on the next run.
                MessageBuilder statsBuilder = monitor.statsBuilder;
                MessageBuilder wrapperBuilder = CuiWrapper.newBuilder();
                wrapperBuilder.ensureMutable();
                CuiWrapper.setEvent((CuiWrapper) wrapperBuilder.message, (CuiEvent) eventBuilder.build());

                statsBuilder.ensureMutable();
                CuiStats.addWrapper((CuiStats) statsBuilder.message, (CuiWrapper) wrapperBuilder.build());
            }
        }
    }
}
