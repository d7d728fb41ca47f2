package com.belrelia.sdk.core.http.clients;

import com.belrelia.sdk.core.http.NetworkCall;

import java.io.InputStream;
import java.util.Map;

/**
 * Implementations either decorate a request and pass it on, or perform it; RetrofitNetworkClient
 * is the one that performs the HTTP request.
 */
public interface NetworkClient {

    /**
     * The result may be null; RetrofitNetworkClient treats null as a parse failure.
     */
    interface ResponseConverter<T> {
        T convert(InputStream stream, Class<T> clazz);
    }

    /**
     * Only these four verbs are supported; any other would need a matching Api method.
     */
    enum RequestMethod {
        Get,
        Post,
        Put,
        Delete
    }

    /**
     * Performs a network call. Before returning, adds mandatory query params, headers and replaces the domain name in the url.
     *
     * @param method       The HTTP method to be used
     * @param url          The remaining url
     * @param query        (optional) The query params
     * @param headers      (optional) Map of headers to send
     * @param body         The body to send if any
     * @param responseClazz The class of the expected response
     * @param <T>          The class of the expected response
     * @return the call to be executed
     */
    <T> NetworkCall<T> doCall(RequestMethod method,
                       String url,
                       Map<String, Object> query,
                       Map<String, Object> headers,
                       Object body,
                       Map<String, String> formData,
                       Class<T> responseClazz);
    /**
     * Performs a network call. Before returning, adds mandatory query params, headers and replaces the domain name in the url.
     *
     * @param method       The HTTP method to be used
     * @param url          The remaining url
     * @param query        (optional) The query params
     * @param headers      (optional) Map of headers to send
     * @param body         The body to send if any
     * @param responseClazz The class of the expected response
     * @param converter    The converter class instance to convert response in case of special conversions required
     * @param <T>          The class of the expected response
     * @return the call to be executed
     */
    <T> NetworkCall<T> doCall(RequestMethod method,
                              String url,
                              Map<String, Object> query,
                              Map<String, Object> headers,
                              Object body,
                              Map<String, String> formData,
                              Class<T> responseClazz,
                              ResponseConverter<T> converter);

}
