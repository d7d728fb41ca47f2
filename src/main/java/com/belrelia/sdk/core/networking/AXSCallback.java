package com.belrelia.sdk.core.networking;

/** Both ends of an {@link AXSCall}: data on success, the error otherwise. */
public interface AXSCallback<Data, Error> extends AXSSuccessCallback<Data>, AXSErrorCallback<Error> {
}
