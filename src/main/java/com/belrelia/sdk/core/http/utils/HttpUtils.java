package com.belrelia.sdk.core.http.utils;

import android.content.Context;

import com.belrelia.sdk.core.Settings;
import com.belrelia.sdk.core.enums.TargetAPIType;

import java.util.Locale;

/**
 * Hosts of the SDK's servers and the URLs built on them. A host is the string resource
 * {@code axs_api_<environment>_<api>} of the current environment (the resources the newer
 * generation's {@code HostResolver} reads); when the {@code standin.baseUrl} system property is
 * set, an API's host is {@code <standin.baseUrl>/axs/<api>} on the stand-in server, as the newer
 * generation's {@code BaseApi} builds it (e.g. {@code .../axs/web2/} for TargetAPITypeWeb2).
 */
public final class HttpUtils {

    private HttpUtils() {
    }

    /**
     * The base URL of the given API, ending with a slash.
     */
    public static String getHost(TargetAPIType targetAPIType) {
        String standIn = System.getProperty("standin.baseUrl");
        if (standIn != null && !standIn.isEmpty()) {
            return standIn.replaceAll("/+$", "") + "/axs/" + apiName(targetAPIType) + "/";
        }
        Context context = Settings.getInstance().getContext();
        String name = "axs_api_" + Settings.getInstance().getApiEnvironment().name().toLowerCase(Locale.US) + "_" + resourceName(targetAPIType);
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }

    /**
     * The host of the public web site.
     */
    public static String getHostForAxsCom() {
        return getHost(TargetAPIType.TargetAPITypeWebsite);
    }

    /**
     * The host and the path joined by one slash, e.g. ("https://h/", "/v2/x") gives "https://h/v2/x".
     */
    public static String buildUrl(String host, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String base = host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
        return base + "/" + (url.startsWith("/") ? url.substring(1) : url);
    }

    private static String resourceName(TargetAPIType type) {
        switch (type) {
            case TargetAPITypeWeb: return "unified";
            case TargetAPITypeWeb2: return "unified_v2";
            case TargetAPITypeWeb2_1: return "unified_v2_1";
            case TargetAPITypeUser: return "order_history";
            case TargetAPITypeWebsite: return "web";
            default: return apiName(type);
        }
    }

    private static String apiName(TargetAPIType type) {
        return type.name().substring("TargetAPIType".length()).toLowerCase(Locale.US);
    }
}
