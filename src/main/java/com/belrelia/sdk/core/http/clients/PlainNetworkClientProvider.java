/*
 * Builds a new client on every request and keeps no references to it. Each returned client is
 * independent except for the base Retrofit client and the Gson instance they all share.
 */
package com.belrelia.sdk.core.http.clients;

import com.belrelia.sdk.core.enums.TargetAPIType;
import com.belrelia.sdk.core.managers.locale.LocalesRepository;
import com.google.gson.Gson;

/**
 *
 * <p>
 *     Implementation of {@link AbstractNetworkClientProvider} which will always
 *     return a new instance of the requested client type.
 * </p>
 */
public class PlainNetworkClientProvider extends AbstractNetworkClientProvider {

    private final LocalesRepository localesRepository;

    public PlainNetworkClientProvider(Gson gson, int connectionTimeOut, boolean logApiCalls, LocalesRepository localesRepository) {
        super(gson, connectionTimeOut, logApiCalls);
        this.localesRepository = localesRepository;
    }

    @Override
    public NetworkClient getAuthorizedAxsClient(TargetAPIType targetAPIType) {
        // Each new AXS or authorized client also creates its own thread pool, because that pool is
        // an instance field of AxsNetworkClient.
        return new AuthorizedAxsNetworkClient(getHost(targetAPIType), baseClient, gson, localesRepository);
    }

    @Override
    public NetworkClient getAxsClient(TargetAPIType targetAPIType) {
        return new AxsNetworkClient(getHost(targetAPIType), baseClient, gson, localesRepository);
    }

    @Override
    public NetworkClient getVeritixClient() {
        return new VeritixNetworkClient(getHost(TargetAPIType.TargetAPITypeVeritix), baseClient, gson);
    }

    @Override
    public NetworkClient getExternalClient(String baseUrl) {
        return new ExternalNetworkClient(baseUrl, baseClient, gson);
    }

    /**
     * Nothing is retained, so there is nothing to clear.
     */
    @Override
    public void flush() {}
}
