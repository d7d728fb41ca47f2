/*
 * Builds a HashMap of diagnostic values from the sources given to its constructor. buildBaseInfo
 * holds SDK and app versions, integrity and connectivity values, plus touch counters when bodyInfo
 * is present. buildReport starts from that map and adds the device signal, identifier data, a
 * transport code and data-usage figures. Sources that may be null (transportInfo, dataUsage,
 * bodyInfo) just leave their entries out. Because buildReport resets dataUsage.lastValue,
 * successive reports are not independent.
 */
package app.ads2;

import android.net.NetworkCapabilities;

import com.google.android.gms.internal.ads.zzawc;

import java.util.HashMap;

import common.Clock;
import tasks.TaskResult;

public final class DiagnosticInfoCollector {
    public final DeviceInfoSource deviceInfo;
    public final AppInfoSource appInfo;
    public final NetworkInfo networkInfo;
    public final zzawc connectivity;
    public final TransportInfo transportInfo;
    public final DataUsage dataUsage;
    public final BodyInfo bodyInfo;
    public final Clock clock;

    public DiagnosticInfoCollector(
                                   DeviceInfoProvider deviceInfo,
                                   AppInfoSource appInfo,
                                   NetworkInfo networkInfo,
                                   zzawc connectivity,
                                   TransportInfo transportInfo,
                                   DataUsage dataUsage,
                                   BodyInfo bodyInfo,
                                   Clock clock)
    {
        this.deviceInfo = deviceInfo;
        this.appInfo = appInfo;
        this.networkInfo = networkInfo;
        this.connectivity = connectivity;
        this.transportInfo = transportInfo;
        this.dataUsage = dataUsage;
        this.bodyInfo = bodyInfo;
        this.clock = clock;
    }

    public final HashMap buildReport() {
        HashMap map = buildBaseInfo();
        AppInfoSource info = appInfo;
        TaskResult primaryResult = info.primaryResult;
        // Falls back to PrimaryIdSource.DEFAULT unless the primary task reports success, so the
        // identifier entries are still written when that lookup has not succeeded.
        IdInfo appCheck = PrimaryIdSource.DEFAULT;
        if (primaryResult.isSuccessful()) {
            appCheck = (IdInfo) primaryResult.getResult();
        }
        map.put("", deviceInfo.getDeviceSignal());
        map.put("did", appCheck.getId());
        // Stored as the id type minus one, so an id type of 1 is reported as 0.
        map.put("dst", appCheck.getIdType() - 1);

        map.put("", appCheck.getIdTimestamp());

        TransportInfo t = transportInfo;
        if (t != null) {
            long transport;
            // The lock on TransportInfo.class guards the capabilities read. Transport 4 (VPN) is
            // tested before 1 (Wi-Fi) and 0 (cellular), so a VPN over Wi-Fi reports 2; null
            // capabilities or any other transport report -1.
            synchronized (TransportInfo.class) {
                NetworkCapabilities capabilities = t.capabilities;
                if (null == capabilities) {
                    transport = -1L;
                }
                else if (capabilities.hasTransport(4)) {
                    transport = 2L;
                }
                else if (t.capabilities.hasTransport(1)) {
                    transport = 1L;
                }
                else if (t.capabilities.hasTransport(0)) {
                    transport = 0L;
                }
                else {
                    transport = -1L;
                }
            }
            map.put("", transport);
        }

        DataUsage usage = dataUsage;
        if (usage != null) {
            // Example: a completed usage with startTime 100 and endTime 350 gives 250; an
            // unfinished one gives -1.
            long diff = !usage.completed ? -1L : dataUsage.endTime - dataUsage.startTime;
            map.put("", diff);

            long value = dataUsage.lastValue;
            // lastValue is consumed here: it is reset to -1 after being read, so a second report
            // without a new value records -1.
            dataUsage.lastValue = -1L;
            map.put("", value);
        }
        return map;
    }

    public final HashMap buildBaseInfo() {
        HashMap map = new HashMap<>();
        AppInfoSource info = appInfo;
        TaskResult secondaryResult = info.secondaryResult;
        IdInfo defaultCheck = SecondaryIdSource.DEFAULT;
        // Same fallback as for the primary id: SecondaryIdSource.DEFAULT unless the secondary task
        // reports success.
        IdInfo apiCheck = secondaryResult.isSuccessful() ? (IdInfo) secondaryResult.getResult()
                : defaultCheck;

        map.put("", deviceInfo.getSdkVersion());
        map.put("", deviceInfo.getAppVersion());
        map.put("int", apiCheck.getIntegrity());
        map.put("", connectivity.a);
        map.put("", new Throwable());
        BodyInfo body = bodyInfo;
        // The eight counters and times are added only when bodyInfo was supplied.
        if (body != null) {
            map.put("", body.downCount);
            map.put("", body.upCount);
            map.put("", body.moveCount);
            map.put("", body.cancelCount);
            map.put("", body.downTime);
            map.put("", body.upTime);
            map.put("", body.moveTime);
            map.put("", body.cancelTime);
        }
        return map;
    }
}
