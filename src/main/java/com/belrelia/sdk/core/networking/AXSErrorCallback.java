package com.belrelia.sdk.core.networking;

/** Receives the error of a failed {@link AXSCall} (null when nothing could be read) and its HTTP code (-1 without an answer). */
public interface AXSErrorCallback<Error> {
    void onError(Error error, int code);
}
