/*
 * Runs one of two loading jobs, chosen by which constructor was used. Mode 0 reads the string test
 * flag for the current app from MeasurementHelper's config into a shared AtomicReference, then
 * wakes a thread waiting on that reference. Any other mode opens the "admob" SharedPreferences and
 * stores the preferences and their editor in an AdSettingsStore. Still holding the store's lock,
 * it then refreshes the store's cached fields from those preferences and tells the store its
 * settings are loaded.
 */
package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.NetworkSecurityPolicy;

import com.google.android.gms.common.util.PlatformVersion;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdSettingsStore;
import app.ads2.AppSettings;
import app.ads2.Logger2;

public final class ConfigLoaderTask implements Runnable {

    /**
     * Holds the Context in mode 1 and the MeasurementHelper in mode 0, and run casts it by mode,
     * so source, target and mode must stay paired as the constructors set them.
     */
    public final Object source;
    public final Object target;
    public final int mode;

    /**
     * Selects the preference-loading path; any mode other than 0 takes it.
     */
    public ConfigLoaderTask(AdSettingsStore adSettingsStore, Context context) {
        super();
        this.mode = 1;
        this.target = adSettingsStore;
        this.source = context;
    }

    /**
     * Selects the flag-lookup path, which publishes its result into the given reference.
     */
    public ConfigLoaderTask(MeasurementHelper measurementHelper, AtomicReference atomicReference) {
        super();
        this.mode = 0;
        this.target = atomicReference;
        this.source = measurementHelper;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // notify() may only be called while holding the reference's monitor, so the lookup
                // and the wake-up share one synchronized block. The finally wakes the waiter even
                // when the lookup throws, and the reference then keeps its previous value.
                synchronized (((AtomicReference) this.target)) {
                    try {
                        AtomicReference atomicReference = (AtomicReference) this.target;
                        MeasurementHelper measurementHelper = (MeasurementHelper) this.source;
                        atomicReference.set(((MeasurementApp) measurementHelper.app).config.getStringFlag(((MeasurementApp) measurementHelper.app).getAppMetadata().getAppId(), SkaterGroup.STRING_TEST_FLAG));
                    } finally {
                        ((AtomicReference) this.target).notify();
                    }
                }
                return;
            default:
                AdSettingsStore adSettingsStore = (AdSettingsStore) this.target;
                Context context = (Context) this.source;
                // The 0 passed here is the platform's private mode. The editor is created before
                // the store lock is taken, and both are published together under it.
                SharedPreferences sharedPreferences = context.getSharedPreferences("admob", 0);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                synchronized (adSettingsStore.lock) {
                    adSettingsStore.prefs = sharedPreferences;
                    adSettingsStore.editor = edit;
                    if (PlatformVersion.isAtLeastM()) {
                        NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
                    }
                    // Each read passes the store's current value as the default, so a key absent
                    // from the file leaves that cached field as it was instead of resetting it.
                    adSettingsStore.useHttps = adSettingsStore.prefs.getBoolean("use_https", adSettingsStore.useHttps);
                    adSettingsStore.contentUrlOptedOut = adSettingsStore.prefs.getBoolean("content_url_opted_out", adSettingsStore.contentUrlOptedOut);
                    adSettingsStore.contentUrlHashes = adSettingsStore.prefs.getString("content_url_hashes", adSettingsStore.contentUrlHashes);
                    adSettingsStore.gadIdless = adSettingsStore.prefs.getBoolean("gad_idless", adSettingsStore.gadIdless);
                    adSettingsStore.contentVerticalOptedOut = adSettingsStore.prefs.getBoolean("content_vertical_opted_out", adSettingsStore.contentVerticalOptedOut);
                    adSettingsStore.contentVerticalHashes = adSettingsStore.prefs.getString("content_vertical_hashes", adSettingsStore.contentVerticalHashes);
                    adSettingsStore.versionCode = adSettingsStore.prefs.getInt("version_code", adSettingsStore.versionCode);
                    // The settings JSON and its last-update time are read as a pair, each
                    // defaulting to the current AppSettings. They replace it with a new
                    // AppSettings object rather than changing the old one.
                    String string = adSettingsStore.prefs.getString("app_settings_json", adSettingsStore.appSettings.json);
                    long j = adSettingsStore.prefs.getLong("app_settings_last_update_ms", adSettingsStore.appSettings.lastUpdateMs);
                    adSettingsStore.appSettings = new AppSettings(string, j);
                    adSettingsStore.appLastBackgroundTimeMs = adSettingsStore.prefs.getLong("app_last_background_time_ms", adSettingsStore.appLastBackgroundTimeMs);
                    adSettingsStore.requestInSessionCount = adSettingsStore.prefs.getInt("request_in_session_count", adSettingsStore.requestInSessionCount);
                    adSettingsStore.firstAdRequestTimeMs = adSettingsStore.prefs.getLong("first_ad_req_time_ms", adSettingsStore.firstAdRequestTimeMs);
                    adSettingsStore.neverPoolSlots = adSettingsStore.prefs.getStringSet("never_pool_slots", adSettingsStore.neverPoolSlots);
                    adSettingsStore.displayCutout = adSettingsStore.prefs.getString("display_cutout", adSettingsStore.displayCutout);
                    adSettingsStore.appMeasurementNpa = adSettingsStore.prefs.getInt("app_measurement_npa", adSettingsStore.appMeasurementNpa);
                    adSettingsStore.sdAppMeasureNpa = adSettingsStore.prefs.getInt("sd_app_measure_npa", adSettingsStore.sdAppMeasureNpa);
                    adSettingsStore.sdAppMeasureNpaTimestamp = adSettingsStore.prefs.getLong("sd_app_measure_npa_ts", adSettingsStore.sdAppMeasureNpaTimestamp);
                    adSettingsStore.inspectorInfo = adSettingsStore.prefs.getString("inspector_info", adSettingsStore.inspectorInfo);
                    adSettingsStore.linkedDevice = adSettingsStore.prefs.getBoolean("linked_device", adSettingsStore.linkedDevice);
                    adSettingsStore.linkedAdUnit = adSettingsStore.prefs.getString("linked_ad_unit", adSettingsStore.linkedAdUnit);
                    adSettingsStore.gdprApplies = adSettingsStore.prefs.getString("IABTCF_gdprApplies", adSettingsStore.gdprApplies);
                    adSettingsStore.purposeConsents = adSettingsStore.prefs.getString("IABTCF_PurposeConsents", adSettingsStore.purposeConsents);
                    adSettingsStore.tcString = adSettingsStore.prefs.getString("IABTCF_TCString", adSettingsStore.tcString);
                    adSettingsStore.hasConsentForCookies = adSettingsStore.prefs.getInt("gad_has_consent_for_cookies", adSettingsStore.hasConsentForCookies);
                    try {
                        // A missing key parses "{}" into an empty object; malformed JSON is logged
                        // and keeps the previous nativeAdvancedSettings.
                        adSettingsStore.nativeAdvancedSettings = new JSONObject(adSettingsStore.prefs.getString("native_advanced_settings", "{}"));
                    } catch (JSONException e) {
                        Logger2.error("Could not convert native advanced settings to json object", e);
                    }
                    // Called while still holding the lock, and only after every field above has
                    // been assigned.
                    adSettingsStore.notifySettingsLoaded();
                }
                return;
        }
    }
}
