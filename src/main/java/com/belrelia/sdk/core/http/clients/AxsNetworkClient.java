/*
 * Decorates the shared Retrofit-based client for one AXS host. Each request's path is joined to
 * that host, default query parameters and JSON headers are filled in where the caller left them
 * out, and the request is then run through the base client. Calls returned by doCall are lazy:
 * nothing is sent until execute or executeAsync. Each execute builds a fresh base call, so one
 * NetworkCall can be executed more than once. executeRequest is the single step subclasses
 * override to change how a request is sent, and putToken decides where the access token comes
 * from.
 */
package com.belrelia.sdk.core.http.clients;

import android.os.Handler;
import android.os.Looper;

import com.belrelia.sdk.core.Settings;
import com.belrelia.sdk.core.http.NetworkCall;
import com.belrelia.sdk.core.http.NetworkResponse;
import com.belrelia.sdk.core.http.converters.GsonConverter;
import com.belrelia.sdk.core.http.utils.HttpUtils;
import com.belrelia.sdk.core.AXSSDK;
import com.belrelia.sdk.core.managers.locale.LocalesRepository;
import com.belrelia.sdk.core.tokens.TokenProvider;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 *
 * <p>
 *     AXS network client that will add access_token, siteId, clientId, axsAppId, locale and region parameters to the request if they are not present
 * </p>
 */
class AxsNetworkClient implements NetworkClient {
    private static final String CONTENT_TYPE_HEADER = "Content-Type";
    private static final String ACCEPT_CHARSET_HEADER = "Accept-Charset";

    final NetworkClient baseClient;
    final String host;
    private final Gson gson;
    private final LocalesRepository localesRepository;

    /**
     * Unbounded pool with no core threads and a hand-off queue, so every submitted request runs at
     * once on an idle or new thread. Idle threads stop right away because keep-alive is zero. Each
     * client instance owns its own pool.
     */
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 0L, TimeUnit.MILLISECONDS, new SynchronousQueue<Runnable>());

    AxsNetworkClient(String host, NetworkClient retrofitNetworkClient, Gson gson, LocalesRepository localesRepository) {
        this.host = host;
        this.baseClient = retrofitNetworkClient;
        this.gson = gson;
        this.localesRepository = localesRepository;
    }

    @Override
    public <T> NetworkCall<T> doCall(RequestMethod method, String url, Map<String, Object> query, Map<String, Object> headers, Object body, Map<String, String> formData, Class<T> responseClazz) {
        // By default the response is parsed with the Gson instance this client was given.
        return doCall(method, url, query, headers, body, formData, responseClazz, new GsonConverter<T>(gson));
    }

    @Override
    public <T> NetworkCall<T> doCall(final RequestMethod method, final String url, final Map<String, Object> query, final Map<String, Object> headers, final Object body, final Map<String, String> formData, final Class<T> responseClazz, final ResponseConverter<T> converter) {

        return new NetworkCall<T>() {

            @Override
            public void executeAsync(final NetworkCallback<T> networkCallback) {
                // The handler is bound to the main looper whatever the calling thread is. The
                // request itself runs on the pool, and the callback always runs on the Android
                // main thread.
                final Handler handler = new Handler(Looper.getMainLooper());
                executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        final NetworkResponse<T> response = execute();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                networkCallback.onReceived(response);
                            }
                        });
                    }
                });

            }

            @Override
            public NetworkResponse<T> execute() {
                return executeRequest(method, url, query, headers, body, formData, responseClazz, converter);
            }
        };
    }

    protected <T> NetworkResponse<T> executeRequest(RequestMethod method, String url, Map<String, Object> query, Map<String, Object> headers, Object body, Map<String, String> formData, Class<T> responseClazz, ResponseConverter<T> converter) {
        return baseClient.doCall(method,
                    HttpUtils.buildUrl(host, url),
                    prepareQuery(query),
                    prepareHeaders(headers),
                    body,
                    formData,
                    responseClazz,
                    converter)
                    .execute();
    }

    /**
     * When the caller passes a map, the defaults are written into that map in place, and values
     * the caller already set are never overwritten. For example, a query of {siteId=5} keeps 5 and
     * gains access_token, clientId, locale and region. It gains axsAppId only when the SDK
     * identity has one.
     */
    Map<String, Object> prepareQuery(Map<String, Object> query) {

        if (query == null) {
            query = new HashMap<>();
        }

        if (!query.containsKey("access_token")) {
            this.putToken(query);
        }

        if (!query.containsKey("siteId")) {
            query.put("siteId", "1");
        }

        if (!query.containsKey("clientId")) {
            query.put("clientId", Settings.getInstance().getShortClientId());
        }

        if (!query.containsKey("axsAppId") && AXSSDK.getIdentity().getIdentity() != null && AXSSDK.getIdentity().getIdentity().getAxsAppId() != null) {
            query.put("axsAppId", AXSSDK.getIdentity().getIdentity().getAxsAppId());
        }

        if (!query.containsKey("locale")) {
            // The default locale's underscore form becomes a hyphenated tag, so en_US is sent as
            // en-US.
            query.put("locale", Locale.getDefault().toString().replace('_', '-'));
        }

        if (!query.containsKey("region")) {
            query.put("region", localesRepository.getRegionId());
        }

        return query;
    }

    protected void putToken(Map<String, Object> query) {
        query.put("access_token", TokenProvider.getToken());
    }

    /**
     * Like prepareQuery, this writes into a non-null caller map and adds each header only when it
     * is absent, so a caller-supplied Content-Type is kept.
     */
    Map<String, Object> prepareHeaders(Map<String, Object> headers) {
        if (headers == null) {
            headers = new HashMap<>();
        }

        if (!headers.containsKey(CONTENT_TYPE_HEADER)) {
            headers.put(CONTENT_TYPE_HEADER, "application/json; charset=UTF-8");
        }

        if(!headers.containsKey(ACCEPT_CHARSET_HEADER)){
            headers.put(ACCEPT_CHARSET_HEADER, "UTF-8");
        }

        return headers;
    }

}
