/*
 * Wraps three synchronous requests to the config service: the app config, the language string
 * overrides and the data request template overrides. Each request is built from a named template,
 * with the stored hostname and a fixed app version passed as URL parameters. The constructor
 * registers Gson type adapters for DateRange and LocalDate.
 */
package com.obdezo.gc1112.free.core.model.config;

import com.brivovex.mobile.android.lib.calvetra_services.config.LanguageStrings;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestTemplateMap;
import com.brivovex.mobile.android.lib.calvetra_services.data.gson.GsonFactory;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.core.model.DateRange;
import com.obdezo.core.model.DateRangeTypeAdapter;
import com.obdezo.core.model.LocalDateTypeAdapter;

import org.joda.time.LocalDate;

public class ConfigServiceApi {

    private final DataRequestFactory dataRequestFactory;
    private final String hostname;

    private final static String TAG = ConfigServiceApi.class.getSimpleName();

    public ConfigServiceApi(String hostname, DataRequestFactory dataRequestFactory) {
        super();
        this.hostname = hostname;
        this.dataRequestFactory = dataRequestFactory;
        // These adapters go into the shared GsonFactory, so they apply to every later
        // deserialization done through it, not only to this class's requests.
        GsonFactory.addTypeAdapter(DateRange.class, new DateRangeTypeAdapter());
        GsonFactory.addTypeAdapter(LocalDate.class, new LocalDateTypeAdapter());
    }

    public LanguageStrings getLanguageStringsOverride() throws Exception {
        // The response is fetched as a raw string and parsed below, so malformed JSON yields null
        // instead of an exception. Failures inside fetchSync still propagate to the caller.
        String json = (String) dataRequestFactory
            .getRequest("nhl.config.strings_override")
            .withUrlParam("schemeAndHostname", hostname)
            .withUrlParam("appVersion", "8.3.2")
            .setReturnType("string")
            .fetchSync();

        LanguageStrings newStrings = null;
        try {
            newStrings = GsonFactory.getInstance().fromJson(json, LanguageStrings.class);
        } catch (Exception e) {
            LogHelper.d(TAG, "FAILE TO DESERIALIZE OVERRIDE STRINGS");
        }
        return newStrings;
    }

    public AppConfig getAppConfig() throws Exception {
        // Returns whatever fetchSync yields, cast to AppConfig; a null result is passed through,
        // and ConfigManager checks for it.
        return (AppConfig) dataRequestFactory
            .getRequest("nhl.config.config")
            .withUrlParam("schemeAndHostname", hostname)
            .withUrlParam("appVersion", "8.3.2")
            .setReturnClass(AppConfig.class)
            .fetchSync();
    }

    public DataRequestTemplateMap getDataRequestOverride() throws Exception {
        return (DataRequestTemplateMap) dataRequestFactory
            .getRequest("nhl.config.datarequest_override")
            .withUrlParam("schemeAndHostname", hostname)
            .withUrlParam("appVersion", "8.3.2")
            .setReturnClass(DataRequestTemplateMap.class)
            .fetchSync();
    }
}
