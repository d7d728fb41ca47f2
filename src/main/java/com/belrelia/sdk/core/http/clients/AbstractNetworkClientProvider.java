package com.belrelia.sdk.core.http.clients;

import com.belrelia.sdk.core.enums.TargetAPIType;
import com.belrelia.sdk.core.http.utils.HttpUtils;
import com.google.gson.Gson;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 *
 * <p>
 *     Abstract class that stands as the basis for every concrete network client
 *     provider. Basically, what this class does is
 *     to instantiate the base client (which will be always a RetrofitNetworkClient) during
 *     the instantiation phase, in order to pass it to the concrete implementation instances.
 *
 *     Also, a very common behaviour for any implementation is to know how to retrieve the hosts
 *     for each target api, and in order to centralize that behaviour it has been added to this class.
 * </p>
 */
public abstract class AbstractNetworkClientProvider {

    /**
     * Shared with subclasses so each client they create converts responses with the same Gson
     * configuration.
     */
    protected final Gson gson;
    /**
     * A single Retrofit-backed client is created per provider and shared by every client it hands
     * out, so all share one OkHttp connection setup.
     */
    final NetworkClient baseClient;

    AbstractNetworkClientProvider(Gson gson, int connectionTimeOut, boolean logApiCalls) {
        this.gson = gson;
        this.baseClient = new RetrofitNetworkClient(connectionTimeOut, logApiCalls, GsonConverterFactory.create(gson));
    }

    /**
     * Derivated classes will return an instance of their actual clients, giving an initialized instance of AXS authentication
     *
     * @param apiType Type of target api for the said client
     * @return the instance.
     */
    public abstract NetworkClient getAxsClient(TargetAPIType apiType);

    /**
     * Unlike getAxsClient, the returned client sends the current user's access token and refreshes
     * it before requests when needed.
     */
    public abstract NetworkClient getAuthorizedAxsClient(TargetAPIType apiType);

    public abstract NetworkClient getVeritixClient();

    /**
     * baseUrl is joined to each request path as given, and no AXS parameters are added.
     */
    public abstract NetworkClient getExternalClient(String baseUrl);

    /**
     * Host lookup is kept here so every provider maps an API type to the same host.
     */
    protected String getHost(TargetAPIType targetAPIType) {
        return HttpUtils.getHost(targetAPIType);
    }

    /**
     * Flushes all created instances from memory.
     */
    public void flush() {
        // Default noop that children will override if necessary
    }
}
