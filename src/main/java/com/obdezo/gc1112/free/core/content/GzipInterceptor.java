package com.obdezo.gc1112.free.core.content;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.GzipSource;
import okio.Okio;

/**
 * Asks the content servers for gzip and hands on the unzipped body. A request that already names
 * its Accept-Encoding is passed through as it is.
 */
public class GzipInterceptor implements Interceptor {

    @Inject
    public GzipInterceptor() {
    }

    @Override public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();
        if (request.header("Accept-Encoding") != null) {
            return chain.proceed(request);
        }
        final Response response = chain.proceed(request.newBuilder().header("Accept-Encoding", "gzip").build());
        final ResponseBody body = response.body();
        if (body == null || !"gzip".equalsIgnoreCase(response.header("Content-Encoding"))) {
            return response;
        }
        return response.newBuilder()
                .removeHeader("Content-Encoding")
                .removeHeader("Content-Length")
                .body(ResponseBody.create(body.contentType(), -1L, Okio.buffer(new GzipSource(body.source()))))
                .build();
    }
}
