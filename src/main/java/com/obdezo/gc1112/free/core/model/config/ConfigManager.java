/*
 * Keeps the app's current AppConfig. It seeds the config from the request cache when constructed
 * and replaces it on each refresh from ConfigServiceApi. A refresh also merges downloaded language
 * string overrides and works out from the config's team version number whether the team cache must
 * be rebuilt. Last, it points the control plane at the hostname held in the override strings. The
 * steps must run in this order: storeTeamVersion reads the appConfig that refreshAppConfig has
 * just set, and overrideControlPlane reads strings that refreshStrings has just merged.
 */
package com.obdezo.gc1112.free.core.model.config;

import com.brivovex.mobile.android.lib.calvetra_services.config.LanguageStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestTemplateMap;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.gc1112.free.core.application.NHLApplication;

public class ConfigManager implements Runnable {

    private final DataRequestFactory dataRequestFactory;
    private final ControlPlane controlPlane;
    private final NHLApplication nhlApplication;
    /**
     * Replaced only when a non-null config arrives, so it keeps the last good value from either
     * the cache or the service.
     */
    private AppConfig appConfig;
    private final OverrideStrings overrideStrings;
    private final ConfigServiceApi configServiceApi;
    private final TeamResourceHelper teamResourceHelper;

    public final String TAG = ConfigManager.class.getSimpleName();

    public ConfigManager(ConfigServiceApi configServiceApi, DataRequestFactory dataRequestFactory,
            OverrideStrings overrideStrings, ControlPlane controlPlane,
            TeamResourceHelper teamResourceHelper, NHLApplication nhlApplication) {
        super();
        this.configServiceApi = configServiceApi;
        this.dataRequestFactory = dataRequestFactory;
        this.overrideStrings = overrideStrings;
        this.controlPlane = controlPlane;
        this.teamResourceHelper = teamResourceHelper;
        this.nhlApplication = nhlApplication;
        // Loading here lets getAppConfig return the last stored config before the first refresh
        // runs; it stays null if no cached entry is found.
        loadAppConfigFromCache();
    }

    public void run() {
        try {
            // An exception from any step also skips the steps after it in refresh; it is caught
            // and logged here so run never throws to its caller.
            refresh();
        } catch (Exception e) {
            LogHelper.e(TAG, "Error refreshing Config: " + e);
        }
    }

    /**
     * Exceptions propagate, so if fetching the strings fails, for example, the team version and
     * control plane steps are skipped for this refresh.
     */
    public void refresh() throws Exception {
        refreshAppConfig();
        refreshStrings();
        storeTeamVersion();
        overrideControlPlane();

    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    private void overrideControlPlane() {
        // Runs after refreshStrings, so a hostname supplied in freshly downloaded overrides takes
        // effect in the same refresh.
        controlPlane.setSchemeAndHostname(overrideStrings
                .getString(R.string.controlplane_hostname));
    }

    private void overrideRequests() throws Exception {
        DataRequestTemplateMap overrides = configServiceApi.getDataRequestOverride();
        dataRequestFactory.addTemplates(overrides);
    }

    private void refreshStrings() throws Exception {
        LanguageStrings overrides = configServiceApi.getLanguageStringsOverride();
        if (overrides != null) {
            overrideStrings.add(overrides);
        }
    }

    private void storeTeamVersion() {
        // A config version of 0 always resets the stored version to 0 and requests a rebuild.
        // Otherwise a mismatch stores the new number and requests a rebuild: stored 5 with config
        // 6 saves 6 and sets refresh to true. When both are 6, refresh is set to false.
        if (appConfig.getTeamVersionNumber() == 0) {
            teamResourceHelper.saveTeamsCacheVersionValue(0);
            teamResourceHelper.saveTeamsCacheRefresh(true);
        } else {
            if (teamResourceHelper.getTeamsCacheVersionValue() != appConfig
                    .getTeamVersionNumber()) {
                teamResourceHelper.saveTeamsCacheVersionValue(appConfig.getTeamVersionNumber());
                teamResourceHelper.saveTeamsCacheRefresh(true);
            }
            else {
                teamResourceHelper.saveTeamsCacheRefresh(false);
            }
        }

    }

    private void refreshAppConfig() throws Exception {
        LogHelper.e(TAG, "REFRESH APP CONFIG START");
        AppConfig newConfig = configServiceApi.getAppConfig();
        if (newConfig != null) {
            appConfig = newConfig;
            LogHelper.e(TAG, "REFRESH APP CONFIG COMPLETE");
        } else {
            LogHelper.e(TAG, "REFRESH APP CONFIG FAILED");
        }

    }

    private void loadAppConfigFromCache() {
        LogHelper.e(TAG, "LOAD APP CONFIG START");
        String schemeAndHostname = overrideStrings.getString(R.string.appconfig_hostname);
        try {
            // Uses the same request key and URL parameters as ConfigServiceApi.getAppConfig, but
            // calls fetchCache instead of fetchSync. The hostname comes from the override strings
            // rather than from a constructor argument.
            AppConfig newConfig = (AppConfig)dataRequestFactory
                    .getRequest("nhl.config.config")
                    .withUrlParam("schemeAndHostname", schemeAndHostname)
                    .withUrlParam("appVersion", "8.3.2")
                    .setReturnClass(AppConfig.class).fetchCache();
            if (newConfig != null) {
                appConfig = newConfig;
                LogHelper.e(TAG, "LOAD APP CONFIG COMPLETE");
            } else {
                LogHelper.e(TAG, "LOAD APP CONFIG FAILED");
            }
        } catch (Exception e) {
            // Any exception counts as "no cached config", and appConfig is left as it was.
            LogHelper.i(TAG, "No cached app config found.");
        }
    }

}
