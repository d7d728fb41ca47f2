package com.belrelia.sdk.core;

/**
 * Told the result of an asynchronous SDK call, or why it failed.
 */
public interface Callback<T> {

    void onSuccess(T result);

    void onFailure(Exception e);
}
