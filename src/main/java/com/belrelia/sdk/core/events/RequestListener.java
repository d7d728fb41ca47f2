package com.belrelia.sdk.core.events;

/**
 * Told the result of a request, or why it failed (the error may be null when no cause is known).
 */
public interface RequestListener<T> {

    void onSuccess(T result);

    void onFailure(Throwable error);
}
