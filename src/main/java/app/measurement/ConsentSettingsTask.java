/*
 * Applies the consent carried by a zzo to the measurement core on its worker thread. run
 * initializes the core, asserts the worker thread and initialization, and requires a non-empty a
 * value. With STORE_CONSENT_SEPARATELY on, it delegates to storeStorageConsent and
 * storeDmaConsent. Otherwise it stores the parsed storage consent, refreshes app info when that
 * consent widens, and stores DMA consent unless it is empty.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzo;

import analytics.internal.ImageResponse;

public final class ConsentSettingsTask implements Runnable {

    public final zzo appInfo;
    public final MeasurementHost owner;

    public ConsentSettingsTask(MeasurementHost measurementHost, zzo appInfo) {
        this.appInfo = appInfo;
        this.owner = measurementHost;
    }

    @Override
    public final void run() {
        MeasurementHost measurementHost = this.owner;
        MeasurementCore measurementCore = measurementHost.core;
        measurementCore.ensureInitialized();
        MeasurementCore core = measurementHost.core;
        core.getScheduler().checkOnWorkerThread();
        core.checkInitialized();
        zzo appInfo = this.appInfo;
        Preconditions.checkNotEmpty(appInfo.a);
        if (core.getConfig().isEnabled(null, SkaterGroup.STORE_CONSENT_SEPARATELY)) {
            core.storeStorageConsent(appInfo);
            core.storeDmaConsent(appInfo);
            return;
        }
        ConsentSettings consent = ConsentSettings.parse(appInfo.j0, appInfo.e0);
        String appId = appInfo.a;
        // The previous consent must be read before setStorageConsent overwrites it, or the
        // comparison below would see the new value.
        ConsentSettings previousConsent = core.getConsentSettings(appId);
        core.getLogger().verbose.log("Setting storage consent, package, consent", appId, consent);
        core.setStorageConsent(appId, consent);
        // App info is refreshed only when the new consent grants more than before. The refresh is
        // skipped entirely when both ImageResponse.isEnabled and SKIP_CONSENT_RESET are on.
        if ((!ImageResponse.isEnabled() || !core.getConfig().isEnabled(null, SkaterGroup.SKIP_CONSENT_RESET)) && consent.grantsMoreThan(previousConsent)) {
            core.updateAppInfo(appInfo);
        }
        GameLanding dmaConsent = GameLanding.fromString(appInfo.k0);
        // An EMPTY DMA value leaves the stored DMA consent untouched rather than clearing it.
        if (!GameLanding.EMPTY.equals(dmaConsent)) {
            core.getLogger().verbose.log("Setting DMA consent. package, consent", appId, dmaConsent);
            core.setDmaConsent(appId, dmaConsent);
        }
    }
}
