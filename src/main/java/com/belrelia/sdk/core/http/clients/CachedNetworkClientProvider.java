/*
 * Builds each kind of client once and returns the same instance on later requests for the same
 * target. All clients sit in one map: AXS and Veritix clients are keyed by the host resolved for
 * their API type, and external clients by their base URL. Authorized AXS clients are keyed by the
 * host with an authorized: prefix. Every client shares the base Retrofit client created by the
 * parent constructor.
 */
package com.belrelia.sdk.core.http.clients;

import com.belrelia.sdk.core.enums.TargetAPIType;
import com.belrelia.sdk.core.managers.locale.LocalesRepository;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * <p>
 *     Implementation of {@link AbstractNetworkClientProvider} which will cache every
 *     instantiated Client in order to reuse it with the same settings
 * </p>
 */
public class CachedNetworkClientProvider extends AbstractNetworkClientProvider {

    /**
     * Entries live until flush. After flush, the next request for any key builds a new client,
     * while instances already handed out keep working for whoever holds them.
     */
    private final Map<String, NetworkClient> clientCache;
    private final LocalesRepository localesRepository;

    public CachedNetworkClientProvider(
            Gson gson,
            int connectionTimeOut,
            boolean logApiCalls,
            LocalesRepository localesRepository) {
        super(gson, connectionTimeOut, logApiCalls);
        this.localesRepository = localesRepository;
        this.clientCache = new HashMap<>();
    }

    @Override
    public NetworkClient getAxsClient(TargetAPIType targetAPIType) {
        String host = getHost(targetAPIType);
        if (clientCache.containsKey(host)) {
            return clientCache.get(host);
        }
        NetworkClient client = new AxsNetworkClient(host, baseClient, gson, localesRepository);
        clientCache.put(host, client);
        return client;
    }

    @Override
    public NetworkClient getAuthorizedAxsClient(TargetAPIType targetAPIType) {
        String host = getHost(targetAPIType);
        // Separate key so a plain client cached for the same host is not returned
        String cacheKey = "authorized:" + host;
        // For host h, the plain client lives under h and this one under authorized:h, so both can
        // be cached side by side.
        if (clientCache.containsKey(cacheKey)) {
            return clientCache.get(cacheKey);
        }
        NetworkClient client = new AuthorizedAxsNetworkClient(host, baseClient, gson, localesRepository);
        clientCache.put(cacheKey, client);
        return client;
    }

    @Override
    public NetworkClient getVeritixClient() {
        String host = getHost(TargetAPIType.TargetAPITypeVeritix);
        if (clientCache.containsKey(host)) {
            return clientCache.get(host);
        }
        NetworkClient client = new VeritixNetworkClient(host, baseClient, gson);
        clientCache.put(host, client);
        return client;
    }

    @Override
    public NetworkClient getExternalClient(String baseUrl) {
        if (clientCache.containsKey(baseUrl)) {
            return clientCache.get(baseUrl);
        }
        NetworkClient client = new ExternalNetworkClient(baseUrl, baseClient, gson);
        clientCache.put(baseUrl, client);
        return client;
    }

    @Override
    public void flush() {
        clientCache.clear();
    }
}
