/*
 * Declares the analytics the SDK reports. setApiKey and setBatchSize configure sending, and
 * forceSend and clearCache act on the queued events. Each track, render or screenshot method
 * records one kind of event.
 */
package com.dranotix.tickets.eventanalytic;

import com.dranotix.tickets.login.TMLoginApi;

/**
 * The analytics the SDK reports: its own events, queued and sent in batches.
 */
public interface AnalyticsApi {
    void setApiKey(String apiKey);

    void setBatchSize(int size);

    void forceSend();

    void clearCache();

    void trackDevice();

    void trackDatetimeChanged();

    void trackLogin(TMLoginApi.BackendName backend, String eventLabel, boolean success);

    void trackLogout(String eventLabel, TMLoginApi.BackendName backend);

    void trackSecureViewNotRefreshed();

    /**
     * The ticket access screen calls this with an empty EventDetails.
     */
    void trackEventDetails(AnalyticsConstants.EventDetails eventDetails);

    void trackAccountDetails(AnalyticsConstants.AccountDetails info);

    void trackPostingInitiated(AnalyticsConstants.PostingDetails info);

    void trackPostingCancelled(int postType, String skuId);

    void trackPostingEdit(AnalyticsConstants.PostingDetails info);

    /**
     * The ticket details dialog passes the event ID here.
     */
    void trackTicketDetails(String inventoryId);

    void trackTransferInit(int numberOfTickets);

    void trackTransferCancel(int numberOfTickets);

    void trackWallet(String loginMethod);

    void trackNtpTimeSync(String server, boolean time, boolean reachable, long offset);

    void screenshotTaken();

    void renderBarcode(boolean isInAppMode, String barcodeValue, String barcodeType);

    void trackEntryMethod(String method, AnalyticsConstants.EntryType type);
}
