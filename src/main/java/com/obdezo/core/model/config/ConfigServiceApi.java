/*
 * Fetches each remote config document by asking the DataRequestFactory for a named request
 * template, filling the same three URL parameters from the constructor's hostname, dir and
 * version, and returning the typed result from fetchSync. The constructor registers Gson type
 * adapters on the static GsonFactory, and getLanguageStringsOverride parses with that same
 * factory. Any getter may throw whatever the request layer throws. Only the strings override
 * catches a failure, and only a parsing failure.
 */
package com.obdezo.core.model.config;

import com.calvetra.config.strings.LanguageStrings;
import com.calvetra.config.strings.StringProvider;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestTemplateMap;
import com.brivovex.mobile.android.lib.calvetra_services.data.gson.GsonFactory;
import com.obdezo.core.model.DateRange;
import com.obdezo.core.model.DateRangeTypeAdapter;
import com.obdezo.core.model.LocalDateTypeAdapter;
import com.obdezo.core.model.exui.ExternUiConfigTypeAdapter;
import com.obdezo.core.model.exui.ExternalUiConfig;
import com.obdezo.core.model.paywall.PaywallConfig;
import com.obdezo.core.model.paywall.PaywallConfigTypeAdapter;
import com.obdezo.core.model.whatsNew.WhatsNewConfig;

import org.joda.time.LocalDate;

import unnamed.Logger;

public class ConfigServiceApi {
    /**
     * Base directory sent as the dir URL parameter of every request.
     */
    private final String dir;
    /**
     * Scheme plus host, sent as schemeAndHostname so every template resolves against the same
     * server.
     */
    private final String hostname;
    /**
     * Sent as appVersion with every request.
     */
    private final String version;
    private final DataRequestFactory dataRequestFactory;

    public ConfigServiceApi(String dir, String hostname, String version, DataRequestFactory dataRequestFactory, StringProvider stringProvider) {
        this.dir = dir;
        this.hostname = hostname;
        this.version = version;
        this.dataRequestFactory = dataRequestFactory;
        // addTypeAdapter is called statically, so these registrations belong to the factory rather
        // than this instance, and they are made again each time a ConfigServiceApi is built.
        GsonFactory.addTypeAdapter(DateRange.class, new DateRangeTypeAdapter());
        GsonFactory.addTypeAdapter(LocalDate.class, new LocalDateTypeAdapter());
        GsonFactory.addTypeAdapter(ExternalUiConfig.class, new ExternUiConfigTypeAdapter());
        // The paywall adapter is the only one that needs the StringProvider, which this class does
        // not otherwise keep.
        GsonFactory.addTypeAdapter(PaywallConfig.class, new PaywallConfigTypeAdapter(stringProvider));
    }

    public AdMarketingConfig getAdMarketingConfig() throws Exception {
        // The key names a template known to the factory, and the three withUrlParam calls fill its
        // placeholders. The cast relies on setReturnClass naming the same type, and every getter
        // below follows this pattern with its own key and class.
        return (AdMarketingConfig) dataRequestFactory.getRequest("nhl.config.adMarketingConfig")
                .withUrlParam("schemeAndHostname", hostname)
                .withUrlParam("dir", dir)
                .withUrlParam("appVersion", version)
                .setReturnClass(AdMarketingConfig.class)
                .fetchSync();
    }

    public AppConfig getAppConfig() throws Exception {
        return (AppConfig) dataRequestFactory.getRequest("nhl.config.config")
                .withUrlParam("schemeAndHostname", hostname)
                .withUrlParam("dir", dir)
                .withUrlParam("appVersion", version)
                .setReturnClass(AppConfig.class)
                .fetchSync();
    }

    public ClubPageConfig getClubPageConfig() throws Exception {
        return (ClubPageConfig) dataRequestFactory.getRequest("nhl.config.club_page_config")
                .withUrlParam("schemeAndHostname", hostname)
                .withUrlParam("dir", dir)
                .withUrlParam("appVersion", version)
                .setReturnClass(ClubPageConfig.class)
                .fetchSync();
    }

    /**
     * Package-private, like the paywall, push, whats-new and data-request override getters, so
     * only code in this package can fetch it.
     */
    CountryConfig getCountryConfig() throws Exception {
        return (CountryConfig) dataRequestFactory.getRequest("nhl.config.country_config")
                .withUrlParam("schemeAndHostname", hostname)
                .withUrlParam("dir", dir)
                .withUrlParam("appVersion", version)
                .setReturnClass(CountryConfig.class)
                .fetchSync();
    }

    DataRequestTemplateMap getDataRequestOverride() throws Exception {
        // Returns a DataRequestTemplateMap rather than a model config.
        return (DataRequestTemplateMap) dataRequestFactory.getRequest("nhl.config.datarequest_override")
                .withUrlParam("schemeAndHostname", hostname)
                .withUrlParam("dir", dir)
                .withUrlParam("appVersion", version)
                .setReturnClass(DataRequestTemplateMap.class)
                .fetchSync();
    }

    public ExternalUiConfig getExternalUiConfig() throws Exception {
        return (ExternalUiConfig) dataRequestFactory.getRequest("nhl.config.externalUiConfig")
                .withUrlParam("schemeAndHostname", hostname)
                .withUrlParam("dir", dir)
                .withUrlParam("appVersion", version)
                .setReturnClass(ExternalUiConfig.class)
                .fetchSync();
    }

    public LanguageStrings getLanguageStringsOverride() throws Exception {
        // Asks for the body as a plain string so it can be parsed below. A fetch failure still
        // throws out of this method because the fetch sits outside the try.
        String overrideStrings = (String) dataRequestFactory.getRequest("nhl.config.strings_override")
                .withUrlParam("schemeAndHostname", hostname)
                .withUrlParam("dir", dir)
                .withUrlParam("appVersion", version)
                .setReturnType("string")
                .fetchSync();
        // Stays null when parsing fails, so callers must treat null as no override.
        LanguageStrings languageStrings = null;

        try {
            // Uses the shared GsonFactory instance, which holds the adapters registered in the
            // constructor.
            languageStrings = GsonFactory.getInstance().fromJson(overrideStrings, LanguageStrings.class);
        } catch (Exception e) {
            // Malformed JSON is logged and swallowed here, unlike in every other getter in this
            // class.
            Logger.error(e, "FAILED TO DESERIALIZE OVERRIDE STRINGS");
        }

        return languageStrings;
    }

    PaywallConfig getPaywallConfig() throws Exception {
        // GsonFactory holds, for PaywallConfig, the adapter registered in the constructor with the
        // StringProvider.
        return (PaywallConfig) dataRequestFactory.getRequest("nhl.config.paywall_config")
                .withUrlParam("schemeAndHostname", hostname)
                .withUrlParam("dir", dir)
                .withUrlParam("appVersion", version)
                .setReturnClass(PaywallConfig.class)
                .fetchSync();
    }

    PushNotificationsConfig getPushNotificationsConfig() throws Exception {
        return (PushNotificationsConfig) dataRequestFactory.getRequest("nhl.config.pushNotificationsConfig")
                .withUrlParam("schemeAndHostname", hostname)
                .withUrlParam("dir", dir)
                .withUrlParam("appVersion", version)
                .setReturnClass(PushNotificationsConfig.class)
                .fetchSync();
    }

    public ScoreboardConfig getScoreboardConfig() throws Exception {
        return (ScoreboardConfig) dataRequestFactory.getRequest("nhl.config.scoreboardConfig")
                .withUrlParam("schemeAndHostname", hostname)
                .withUrlParam("dir", dir)
                .withUrlParam("appVersion", version)
                .setReturnClass(ScoreboardConfig.class)
                .fetchSync();
    }

    WhatsNewConfig getWhatsNewConfig() throws Exception {
        return (WhatsNewConfig) dataRequestFactory.getRequest("nhl.config.whats_new_config")
                .withUrlParam("schemeAndHostname", hostname)
                .withUrlParam("dir", dir)
                .withUrlParam("appVersion", version)
                .setReturnClass(WhatsNewConfig.class)
                .fetchSync();
    }
}
