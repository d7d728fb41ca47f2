/*
 * Holds the ad and marketing settings: preroll flags and keyed preroll values, ad-engine settings,
 * the ad section whitelist, blackout deeplink options and three sets of paywall options. Most
 * members are plain getters and setters over these fields. Two reads guard against absent data:
 * the whitelist getter falls back to an empty whitelist, and the preroll lookup returns null when
 * no map is present.
 */
package com.obdezo.core.model.config;

import com.obdezo.core.model.video.AdEngineConfig;

import java.util.List;
import java.util.Map;

public class AdMarketingConfig {

    private boolean prerollDisabled;
    private boolean liveVideoNbcDeeplinkEnabled;
    private ImaAdsConfig imaAdsConfig;
    private AdEngineConfig adEngineConfig;
    private AdSectionWhitelist adSectionWhitelist;
    /**
     * Keyed string values read one key at a time through getPreRollConfigValue; this field may be
     * null, and that method allows for it.
     */
    private Map<String, String> prerollConfig;
    private List<BlackoutDeeplinkOption> blackoutDeeplinkOptions;
    private PaywallOptions tvPaywallOptions;
    private PaywallOptions rogersPaywallOptions;
    private PaywallOptions premiumPaywallOptions;

    public AdEngineConfig getAdEngineConfig() {
        return adEngineConfig;
    }

    public AdSectionWhitelist getAdSectionWhitelist() {
        // A new empty whitelist is built on every call while the field is null. Its three section
        // sets are all null, so its shouldDisplayAd answers false for any viewer, package and
        // section.
        return adSectionWhitelist == null ? new AdSectionWhitelist() : adSectionWhitelist;
    }

    public List<BlackoutDeeplinkOption> getBlackoutDeeplinkOptions() {
        return blackoutDeeplinkOptions;
    }

    public ImaAdsConfig getImaAdsConfig() {
        return imaAdsConfig;
    }

    public String getPreRollConfigValue(String key) {
        // Null covers two cases that callers can't tell apart: the map is missing, or the key is
        // not in it. For example, any key gives null while prerollConfig is null.
        return prerollConfig != null ? prerollConfig.get(key) : null;
    }

    public PaywallOptions getPremiumPaywallOptions() {
        return premiumPaywallOptions;
    }

    public PaywallOptions getRogersPaywallOptions() {
        return rogersPaywallOptions;
    }

    public PaywallOptions getTvPaywallOptions() {
        return tvPaywallOptions;
    }

    public boolean isLiveVideoNbcDeeplinkEnabled() {
        return liveVideoNbcDeeplinkEnabled;
    }

    public boolean isPrerollDisabled() {
        return prerollDisabled;
    }

    public void setAdEngineConfig(final AdEngineConfig adEngineConfig) {
        this.adEngineConfig = adEngineConfig;
    }

    public void setBlackoutDeeplinkOptions(final List<BlackoutDeeplinkOption> blackoutDeeplinkOptions) {
        this.blackoutDeeplinkOptions = blackoutDeeplinkOptions;
    }

    public void setLiveVideoNbcDeeplinkEnabled(final boolean liveVideoNbcDeeplinkEnabled) {
        this.liveVideoNbcDeeplinkEnabled = liveVideoNbcDeeplinkEnabled;
    }

    public void setPremiumPaywallOptions(final PaywallOptions premiumPaywallOptions) {
        this.premiumPaywallOptions = premiumPaywallOptions;
    }

    public void setRogersPaywallOptions(final PaywallOptions rogersPaywallOptions) {
        this.rogersPaywallOptions = rogersPaywallOptions;
    }

    public void setTvPaywallOptions(final PaywallOptions tvPaywallOptions) {
        this.tvPaywallOptions = tvPaywallOptions;
    }
}
