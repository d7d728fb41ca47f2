package com.dranotix.tickets.transfer;

import androidx.annotation.NonNull;

/**
 * Cancel transfer response listener.
 */
public interface TmxCancelTransferListener {
    /**
     * Called when the cancel transfer request failed.
     *
     * @param responseCode
     *         -  response code of the call.
     * @param responseMessage
     *         - Payload of failed call.
     */
    void onTransferCancelError(int responseCode, String responseMessage);

    /**
     * Called when the cancel transfer request completed with a response payload
     * from server.
     *
     * @param cancelTransferResponseBody
     *         - Parsed response payload, see
     *         {@link TmxCancelTransferResponseBody#fromJson(String)}
     * @param pollingUrl
     *         - Polling url of the request.
     */
    void onTransferCancelResponse(@NonNull TmxCancelTransferResponseBody cancelTransferResponseBody, @NonNull String pollingUrl);
}
