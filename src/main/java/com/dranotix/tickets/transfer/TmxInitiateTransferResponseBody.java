/*
 * Parses and writes the JSON of an initiate transfer response, building a new Gson on each call.
 */
package com.dranotix.tickets.transfer;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

/**
 * {@link TmxInitiateTransferResponseBody} json response body of an initiate transfer request.
 */
public final class TmxInitiateTransferResponseBody {

    @SerializedName("transfer_url")
    private String transferUrl;

    public TransferRecipientType transferType;

    public TmxInitiateTransferPostBody.TransferRecipient recipient;

    public String note;

    public static TmxInitiateTransferResponseBody fromJson(final String json) {
        return (TmxInitiateTransferResponseBody) new Gson().fromJson(json, TmxInitiateTransferResponseBody.class);
    }

    public static String toJson(TmxInitiateTransferResponseBody transferResponseBody) {
        return new Gson().toJson(transferResponseBody);
    }

    public String getTransferUrl() {
        return transferUrl;
    }
}
