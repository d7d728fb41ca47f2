package com.belrelia.sdk.core.networking;

/** Receives the data of a successful {@link AXSCall} and its HTTP code. */
public interface AXSSuccessCallback<Data> {
    void onSuccess(Data data, int code);
}
