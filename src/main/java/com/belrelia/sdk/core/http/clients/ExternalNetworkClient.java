/*
 * Thin wrapper for services outside AXS. It prefixes the path with a base URL and passes the
 * request straight to the shared base client, adding no query parameters or headers of its own.
 */
package com.belrelia.sdk.core.http.clients;

import com.belrelia.sdk.core.http.NetworkCall;
import com.belrelia.sdk.core.http.converters.GsonConverter;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * <p>
 *     External network client to call external api's, that will not add access token, axsAppId , siteId, clientId or locale
 * </p>
 */
class ExternalNetworkClient implements NetworkClient {
    private final NetworkClient baseClient;
    private final Gson gson;
    private final String host;

    ExternalNetworkClient(String baseUrl, NetworkClient retrofitNetworkClient,Gson gson) {
        this.host = baseUrl;
        this.baseClient = retrofitNetworkClient;
        this.gson = gson;
    }

    @Override
    public <T> NetworkCall<T> doCall(RequestMethod method, String url, Map<String, Object> query, Map<String, Object> headers, Object body, Map<String, String> formData, Class<T> responseClazz) {
        // By default the response is parsed with the Gson instance given at construction.
        return doCall(method, url, query, headers, body, formData,responseClazz, new GsonConverter<T>(gson));
    }

    @Override
    public <T> NetworkCall<T> doCall(RequestMethod method, String url, Map<String, Object> query, Map<String, Object> headers, Object body, Map<String, String> formData, Class<T> responseClazz, ResponseConverter<T> converter) {
        // Null maps become empty ones because Retrofit's @QueryMap and @HeaderMap parameters
        // reject null.
        if (query == null) {
            query = new HashMap<>();
        }

        if (headers == null) {
            headers = new HashMap<>();
        }

        // Plain string concatenation with no separator handling: base B/ and path v1/x give
        // B/v1/x, while base B and path v1/x give Bv1/x.
        return baseClient.doCall(method, this.host+url, query, headers,body, formData, responseClazz, converter);

    }
}
