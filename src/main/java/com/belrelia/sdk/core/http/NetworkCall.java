/*
 * A request that can run blocking through execute, or asynchronously, passing its NetworkResponse
 * to a callback.
 */
package com.belrelia.sdk.core.http;

public interface NetworkCall<T> {

    interface NetworkCallback<T> {
        void onReceived(NetworkResponse<T> response);
    }

    NetworkResponse<T> execute();

    void executeAsync(NetworkCallback<T> callback);

}
