/*
 * Turns in-app purchases into an activation request body, sends it through ActivationServiceAPI
 * and maps the web reply to an ActivationResponse. Both sendActivationRequest overloads go through
 * sendActivationRequestUnified, and each turns any exception into a failed response instead of
 * throwing. The async variant runs the request on a new thread and posts the result to the
 * callback through the main UI handler.
 */
package com.obdezo.core.appstart.model.helpers;

import android.os.Handler;

import com.jalnovo.iap.BaseIAPPurchase;
import com.obdezo.core.appstart.model.requests.ActivationRequest;
import com.obdezo.core.appstart.model.responses.ActivationResponse;
import com.obdezo.core.appstart.model.responses.web.ActivationResponseWeb;

import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Logger;
import com.brivovex.mobile.android.lib.calvetra_services.inapp.Market.MarketType;

public class ActivationServiceGatewayWebImp implements ActivationServiceGateway {

    private Handler mainUIHandler;
    private ActivationServiceAPI activationServiceAPI;

    public ActivationServiceGatewayWebImp(ActivationServiceAPI activationServiceAPI, Handler mainUIHandler) {
        this.activationServiceAPI = activationServiceAPI;
        this.mainUIHandler = mainUIHandler;
    }

    /**
     * Success needs the status "Success" in any letter case. Any other or missing status yields a
     * failed response that still carries that status and any access token the web reply had.
     */
    private ActivationResponse sendActivationRequestUnified(JSONObject requestJson) throws Exception {
        //send the json data to the web activation service
        ActivationResponseWeb activationResponseWeb = activationServiceAPI.sendActivationRequest(requestJson);

        ActivationResponse activationResponse;
        if (activationResponseWeb != null) {
            boolean success = activationResponseWeb.getStatus() != null && activationResponseWeb.getStatus().equalsIgnoreCase("Success");
            if (!success) {
                Logger.log("Error with activation service: Status: " + (activationResponseWeb.getStatus() == null ? "" : activationResponseWeb.getStatus()) +
                        "MessageL " + (activationResponseWeb.getMessage() != null ? activationResponseWeb.getMessage() : ""));
            }

            activationResponse = new ActivationResponse(success, activationResponseWeb.getStatus(), activationResponseWeb.getAccessToken());
        } else {
            // A null web reply becomes a failed response with no token, so this method never
            // returns null.
            activationResponse = new ActivationResponse(false, "Error - web response was null", null);
        }
        return activationResponse;
    }

    @Override
    public JSONObject getReceiptArray(Collection<BaseIAPPurchase> pendingTransactions) throws JSONException {

        JSONObject purchaseInfo = new JSONObject();
        JSONArray purchaseArray = new JSONArray();
        JSONObject receiptArrayContainer;
        // Only the first purchase sets the market type, and purchases from another market still go
        // into the same receipts array. Example: [Amazon, Google] gives amazonCredentials holding
        // both receipts.
        MarketType marketType = null;

        //Collect the receipts of all purchases; the first purchase decides the market type
        for (BaseIAPPurchase transaction : pendingTransactions) {
            if (marketType == null) {
                marketType = transaction.getMarketType();
            }

            purchaseArray.put(transaction.getReceiptJSON());
        }

        receiptArrayContainer = new JSONObject();
        receiptArrayContainer.put("receipts", purchaseArray);

        // An empty collection leaves marketType null, so it falls to the Google branch with an
        // empty receipts array.
        if (marketType == MarketType.AMAZON) {
            purchaseInfo.put("amazonCredentials", receiptArrayContainer);
            purchaseInfo.put("type", "activation-amazonInAppPurchase");
        } else {
            purchaseInfo.put("googleCredentials", receiptArrayContainer);
            purchaseInfo.put("type", "activation-googleInAppPurchase");
        }

        return purchaseInfo;
    }

    @Override
    public ActivationResponse sendActivationRequest(ActivationRequest activationRequest) {
        try {
            // getPurchases copies the list with ImmutableList.copyOf, so a null list or a null
            // element throws here and is caught into a failed response.
            return sendActivationRequestUnified(getReceiptArray(activationRequest.getPurchases()));
        } catch (Exception e) {
            Logger.error(e, "Activation Error sending receipt(s) to activation service: ");
            return new ActivationResponse(false, e.getMessage(), null);
        }
    }

    @Override
    public void sendActivationRequestAsync(final ActivationRequest activationRequest, final Callback callback) {

        // Each call starts a new thread. The callback runs on the handler's thread, not on this
        // worker.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ActivationResponse response = sendActivationRequest(activationRequest);

                getMainUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onActivationComplete(response);
                    }
                });
            }
        }).start();

    }

    /**
     * Takes a body that is already built, such as the output of getReceiptArray, and maps errors
     * the same way as the request-object overload.
     */
    @Override
    public ActivationResponse sendActivationRequest(JSONObject purchaseInfo) {
        try {
           return sendActivationRequestUnified(purchaseInfo);
        } catch (Exception e) {
            Logger.error(e, "Activation Error sending receipt(s) to activation service: ");
            return new ActivationResponse(false, e.getMessage(), null);
        }
    }

    private Handler getMainUIHandler() {
        return mainUIHandler;
    }
}
