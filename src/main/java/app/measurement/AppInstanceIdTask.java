/*
 * Returns the app instance id for the app whose id is the zzo's a value, but only with
 * analytics-storage consent. call() checks the consent MeasurementCore has stored for that id and
 * the consent parsed from the zzo's e0 value. Only when both grant ANALYTICS_STORAGE does it load
 * the app record and return its instance id; otherwise it logs and returns null.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzo;

import java.util.concurrent.Callable;

public final class AppInstanceIdTask implements Callable {

    public final zzo appInfo;
    public final MeasurementCore owner;

    public AppInstanceIdTask(MeasurementCore measurementCore, zzo appInfo) {
        this.appInfo = appInfo;
        this.owner = measurementCore;
    }

    @Override
    public final Object call() {
        zzo appInfo = this.appInfo;
        // A null a value throws here, before any consent is read.
        String appId = Preconditions.checkNotNull(appInfo.a);
        MeasurementCore measurementCore = this.owner;
        ConsentSettings consent = measurementCore.getConsentSettings(appId);
        ConsentSettings.ConsentType consentType = ConsentSettings.ConsentType.ANALYTICS_STORAGE;
        if (consent.isGranted(consentType) && ConsentSettings.parse(100, appInfo.e0).isGranted(consentType)) {
            return measurementCore.loadApp(appInfo).getAppInstanceId();
        }
        measurementCore.getLogger().verbose.log("Analytics storage consent denied. Returning null app instance id");
        return null;
    }
}
