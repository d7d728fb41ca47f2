/*
 * A no-op AnalyticsApi. Every tracking, configuration, cache and send method has an empty body,
 * and the constructor ignores both of its arguments. It can be supplied wherever an AnalyticsApi
 * is required, and no events are recorded, queued or sent.
 */
package com.dranotix.presencesdk.eventanalytic;

import com.dranotix.tickets.eventanalytic.AnalyticsApi;
import com.dranotix.tickets.eventanalytic.AnalyticsConstants;

import android.content.Context;

import com.dranotix.tickets.login.TMLoginApi;

public class SampleAnalyticsApi implements AnalyticsApi {
    /**
     * Neither the context nor the key is kept; a later setApiKey call is ignored as well.
     */
    public SampleAnalyticsApi(Context context, String apiKey) {
    }

    @Override
    public void trackDevice() {

    }

    @Override
    public void trackWallet(String wallet) {

    }

    @Override
    public void trackTicketDetails(String ticketName) {

    }

    @Override
    public void trackTransferInit(int number) {

    }

    @Override
    public void trackTransferCancel(int number) {

    }

    /**
     * Nothing is cached, so there is nothing to clear.
     */
    @Override
    public void clearCache() {

    }

    @Override
    public void trackPostingInitiated(AnalyticsConstants.PostingDetails context) {

    }

    @Override
    public void trackPostingEdit(AnalyticsConstants.PostingDetails context) {

    }

    @Override
    public void trackPostingCancelled(int count, String context) {

    }

    @Override
    public void trackEntryMethod(String method, AnalyticsConstants.EntryType context) {

    }

    /**
     * The sync flags and the offset are discarded, so clock-sync results go nowhere.
     */
    @Override
    public void trackNtpTimeSync(String context, boolean isTrue, boolean isSynced, long offset) {

    }

    @Override
    public void trackDatetimeChanged() {

    }

    @Override
    public void setApiKey(String apiKey) {

    }

    /**
     * The batch size has no effect, because nothing is ever batched.
     */
    @Override
    public void setBatchSize(int batchSize) {

    }

    /**
     * Returns at once, because no events are queued.
     */
    @Override
    public void forceSend() {

    }

    @Override
    public void trackLogin(TMLoginApi.BackendName context, String loginMethod, boolean result) {
    }

    @Override
    public void trackLogout(String userId, TMLoginApi.BackendName context) {
    }

    @Override
    public void trackAccountDetails(AnalyticsConstants.AccountDetails context) {
    }

    @Override
    public void trackEventDetails(AnalyticsConstants.EventDetails context) {
    }

    @Override
    public void trackSecureViewNotRefreshed() {
    }

    @Override
    public void screenshotTaken() {
    }

    /**
     * The barcode value and type are neither stored nor forwarded.
     */
    @Override
    public void renderBarcode(boolean isInAppMode, String barcodeValue, String barcodeType) {
    }
}
