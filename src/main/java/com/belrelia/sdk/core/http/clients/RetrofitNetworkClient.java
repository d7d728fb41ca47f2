/*
 * Sends HTTP requests through one Retrofit interface whose methods each take a full URL, a query
 * map and a header map, and wraps the resulting Retrofit call in a NetworkCall. doCall only picks
 * the Api method for the verb. The request is sent when the returned call is executed, and
 * parseResponse turns the raw response into either a converted object or a NetworkException. No
 * parameters or headers are added here; the AXS, Veritix and external clients decorate requests
 * before handing them over.
 */
package com.belrelia.sdk.core.http.clients;

import com.belrelia.sdk.core.http.NetworkCall;
import com.belrelia.sdk.core.http.NetworkResponse;
import com.belrelia.sdk.core.http.exceptions.NetworkException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 *
 * <p>
 *     Network client implemented with Retrofit. Has no knowledge of AXS services as this is agnostic, will simply perform HTTP request and return parsed response.
 * </p>
 */
class RetrofitNetworkClient implements NetworkClient {

    /**
     * Wraps a single Retrofit Call, which can be executed only once, so execute or executeAsync
     * may be used once per instance. The AXS client gets around this by asking for a new call on
     * every execute.
     */
    class RetrofitNetworkCall<T> implements NetworkCall<T> {

        private final Call<ResponseBody> call;
        private final Class<T> clazz;
        private final ResponseConverter<T> converter;

        RetrofitNetworkCall(Call<ResponseBody> call, Class<T> responseClazz, ResponseConverter<T> converter) {
            this.call = call;
            this.clazz = responseClazz;
            this.converter = converter;
        }

        @Override
        public void executeAsync(final NetworkCallback<T> networkCallback) {
            call.enqueue(new Callback<ResponseBody>() {

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    NetworkResponse<T> networkResponse = parseResponse(response);
                    networkCallback.onReceived(networkResponse);
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Transport failures arrive here and are reported with code -1. The same code
                    // is used for empty or unparsable bodies.
                    networkCallback.onReceived(new NetworkResponse(new NetworkException(t.getMessage(), -1)));
                }
            });

        }

        @Override
        public NetworkResponse<T> execute() {
            NetworkResponse response;

            try {
                Response<ResponseBody> call = this.call.execute();
                response = parseResponse(call);
            } catch (IOException e) {
                // I/O failures come back as a NetworkException with code -1 instead of being
                // thrown.
                response = new NetworkResponse(new NetworkException(e.getMessage(), -1));
            }

            return response;
        }

        private NetworkResponse<T> parseResponse(Response<ResponseBody> response) {
            NetworkException exception = null;
            T responseObject = null;

            // Only status 200 counts as success. Any other code, including 201 or 204, becomes a
            // NetworkException carrying the code and, when it can be read, the error body text.
            if (response.code() != HttpURLConnection.HTTP_OK) {
                if (response.errorBody() != null) {
                    try {
                        exception = new NetworkException(response.code(), response.errorBody().string());
                    } catch (IOException e) {
                        exception = new NetworkException(response.code());
                    }

                } else {
                    exception = new NetworkException(response.code());
                }
            } else if (response.body() == null) {
                exception = new NetworkException("Empty response", -1);

            } else {

                // Convert response body stream into type provided.
                responseObject = converter.convert(response.body().byteStream(), clazz);

                // A converter that returns null is reported as a parse failure rather than as a
                // successful null result.
                if (responseObject == null) {
                    exception = new NetworkException("Unable to parse response", -1);
                }
            }

            if (exception != null) {
                return new NetworkResponse<T>(exception);
            }

            return new NetworkResponse<T>(responseObject);
        }
    }

    interface Api {

        @GET
        Call<ResponseBody> get(@Url String url, @QueryMap Map<String, Object> query, @HeaderMap Map<String, Object> headers);

        @POST
        Call<ResponseBody> post(@Url String url, @QueryMap Map<String, Object> query, @HeaderMap Map<String, Object> headers, @Body Object body);

        @FormUrlEncoded
        @POST
        Call<ResponseBody> post(@Url String url, @QueryMap Map<String, Object> query, @HeaderMap Map<String, Object> headers, @FieldMap Map<String, String> formData);

        @PUT
        Call<ResponseBody> put(@Url String url, @QueryMap Map<String, Object> query, @HeaderMap Map<String, Object> headers, @Body Object body);

        @DELETE
        Call<ResponseBody> delete(@Url String url, @QueryMap Map<String, Object> query, @HeaderMap Map<String, Object> headers);
    }

    private final Api api;

    RetrofitNetworkClient(int connectionTimeOut, boolean logApiCalls, Converter.Factory converterFactory) {

        // Every request supplies its URL through @Url, and an absolute URL there takes precedence
        // over the base URL set here.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://tmp.tmp")
                .client(getOkHttpClient(connectionTimeOut,logApiCalls))
                .addConverterFactory(converterFactory)
                .build();

        api = retrofit.create(Api.class);
    }

    private synchronized OkHttpClient getOkHttpClient(int connectionTimeOut, boolean logApiCalls) {
        // The same timeout, in seconds, bounds connecting, reading and writing separately; a value
        // of 30 allows up to 30 s for each phase.
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                .readTimeout(connectionTimeOut, TimeUnit.SECONDS)
                .writeTimeout(connectionTimeOut, TimeUnit.SECONDS)
                .connectTimeout(connectionTimeOut, TimeUnit.SECONDS);

        if (logApiCalls) {
            // BODY level logs request and response lines, headers and bodies.
            okHttpClientBuilder.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY));
        }

        return okHttpClientBuilder.build();
    }

    @Override
    @Deprecated
    public <T> NetworkCall<T> doCall(RequestMethod method, String url, Map<String, Object> query, Map<String, Object> headers, Object body, Map<String, String> formData,Class<T> responseClazz) {
        // Every decorating client in this package calls the converter overload, so this one is not
        // reached through them.
        throw new RuntimeException("No converted provided");
    }

    @Override
    public <T> NetworkCall<T> doCall(RequestMethod method, String url, Map<String, Object> query, Map<String, Object> headers, Object body, Map<String, String> formData, Class<T> responseClazz, ResponseConverter<T> converter) {

        Call<ResponseBody> call = null;

        switch (method) {
            case Get:
                call = api.get(url, query, headers); break;
            case Post:
                // When formData is non-null, the form-encoded post is used and body is ignored;
                // the token refresh call works this way, passing a null body and form fields.
                // Otherwise body is serialized by the converter factory. Get and Delete send
                // neither, and Put ignores formData.
                call = (formData != null)?
                        api.post(url, query, headers, formData) :
                        api.post(url, query, headers, body);
                break;
            case Put:
                call = api.put(url, query, headers, body); break;
            case Delete:
                call = api.delete(url, query, headers); break;
        }

        return new RetrofitNetworkCall<T>(call, responseClazz, converter);
    }
}
