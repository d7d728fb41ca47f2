package com.belrelia.sdk.core.http;

import com.belrelia.sdk.core.enums.TargetAPIType;
import com.belrelia.sdk.core.http.clients.AbstractNetworkClientProvider;
import com.belrelia.sdk.core.http.clients.CachedNetworkClientProvider;
import com.belrelia.sdk.core.http.clients.NetworkClient;
import com.belrelia.sdk.core.managers.locale.LocalesRepository;
import com.google.gson.Gson;

/**
 * The network clients of the older APIs (the {@code *Api} classes): one provider for the process,
 * made on first use, which keeps a client per host.
 */
public final class NetworkClientProvider {

    /** Seconds each of connect, read and write may take. */
    private static final int CONNECTION_TIMEOUT = 30;

    private static AbstractNetworkClientProvider provider;

    private NetworkClientProvider() {
    }

    private static synchronized AbstractNetworkClientProvider provider() {
        if (provider == null) {
            provider = new CachedNetworkClientProvider(new Gson(), CONNECTION_TIMEOUT, false, new LocalesRepository());
        }
        return provider;
    }

    public static NetworkClient getAxsClient(TargetAPIType apiType) {
        return provider().getAxsClient(apiType);
    }

    public static NetworkClient getAuthorizedAxsClient(TargetAPIType apiType) {
        return provider().getAuthorizedAxsClient(apiType);
    }

    public static NetworkClient getVeritixClient() {
        return provider().getVeritixClient();
    }

    public static NetworkClient getExternalClient(String baseUrl) {
        return provider().getExternalClient(baseUrl);
    }
}
