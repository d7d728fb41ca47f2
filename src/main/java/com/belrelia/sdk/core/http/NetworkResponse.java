/*
 * Wraps either parsed data or an HttpException; each constructor sets one field and leaves the
 * other null.
 */
package com.belrelia.sdk.core.http;

import com.belrelia.sdk.core.http.exceptions.HttpException;

public class NetworkResponse<T> {

    private final T data;
    private final HttpException error;


    public NetworkResponse(T data) {
        this.data = data;
        this.error = null;
    }

    public NetworkResponse(HttpException error) {
        this.data = null;
        this.error = error;
    }


    public T getData() {
        return data;
    }

    public HttpException getError() {
        return error;
    }

    public boolean isSuccessful() {
        // Requires both no error and non-null data, so a response built with null data counts as
        // unsuccessful even though it has no error.
        return error == null && data != null;
    }

}
