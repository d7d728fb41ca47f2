package com.dranotix.tickets.transfer;

import vl.i_2;

import wl.c_2;

/**
 * {@link TmxInitiateTransferResponseBody} json response body of an initiate transfer request.
 */
public final class TmxInitiateTransferResponseBody {

    @c_2("transfer_url")
    private String transferUrl;

    /**
     * These fields carry no key annotation, so they are not filled from transfer_url-style JSON
     * keys. Callers fill them after parsing.
     */
    public TransferRecipientType transferType;

    public TmxInitiateTransferPostBody.TransferRecipient recipient;

    public String note;

    /**
     * Only transfer_url is mapped from the response payload.
     */
    public static TmxInitiateTransferResponseBody fromJson(final String json) {
        return (TmxInitiateTransferResponseBody) new i_2().d(TmxInitiateTransferResponseBody.class, json);
    }

    public static String toJson(TmxInitiateTransferResponseBody transferResponseBody) {
        return new i_2().j(transferResponseBody);
    }

    public String getTransferUrl() {
        return transferUrl;
    }
}
