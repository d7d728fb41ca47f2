/*
 * Bridges an OkHttp call to a LegacyFuture and an optional OnResponse listener. The response is
 * converted using the request's return type and class. Success passes the object to both, and
 * failure gives the future null and the listener the cause.
 */
package com.brivovex.mobile.android.lib.calvetra_services.data;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class LegacyCalvetraCallback implements Callback
{
    private final DataRequest dataRequest;
    private final OnResponse onResponseCallback;
    private final LegacyFuture future;


    public LegacyCalvetraCallback(DataRequest dataRequest, LegacyFuture future, OnResponse onResponseCallback) {
        this.dataRequest = dataRequest;
        this.onResponseCallback = onResponseCallback;
        this.future = future;
    }
    
    /**
     * A failure completes the future with null, so get() returns null.
     */
    private void legacyFailure(final Exception cause) {
        future.setResult(null);
        if ( onResponseCallback != null ) {
            onResponseCallback.failure(cause, dataRequest.getParams());
        }
    }

    private void legacySuccess(final Object result) {
        if (onResponseCallback != null) {
            onResponseCallback.success(result, dataRequest.getParams());
        }
        // The listener runs before the future is released, so a thread blocked in get() resumes
        // only after success handling has finished.
        future.setResult(result);
    }


    @Override
    public void onFailure(Call call, IOException e) {
        legacyFailure(e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try {
            final Object result = DataFetcherOkHttp.getObject(response, dataRequest.getReturnType(), dataRequest
                    .getReturnClass());
            legacySuccess(result);
        } catch (final Exception pE) {
            // Also reached when the listener's success method throws, because that call sits
            // inside this try; the future then gets null. onResponse may only throw IOException,
            // so the cause is wrapped in one.
            legacyFailure(pE);
            final IOException e = new IOException();
            e.initCause(pE);
            throw e;
        }
    }
}
