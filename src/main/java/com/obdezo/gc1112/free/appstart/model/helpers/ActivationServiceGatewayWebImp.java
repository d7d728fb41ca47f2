/*
 * Turns in-app purchases into an activation JSON body, sends it through ActivationServiceAPI and
 * maps the reply to an ActivationResponse. The async entry point runs the send on a new thread and
 * delivers the result through the main-UI handler. Both synchronous entry points share
 * sendActivationRequestUnified. Exceptions from sending are caught and returned as an unsuccessful
 * response rather than thrown.
 */
package com.obdezo.gc1112.free.appstart.model.helpers;

import android.os.Handler;

import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPPurchase;
import com.brivovex.mobile.android.lib.calvetra_services.inapp.Market;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.core.appstart.model.requests.ActivationRequest;
import com.obdezo.core.appstart.model.responses.ActivationResponse;
import com.obdezo.core.appstart.model.responses.web.ActivationResponseWeb;

import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivationServiceGatewayWebImp implements ActivationServiceGateway {

    public static final String TAG = ActivationServiceGatewayWebImp.class.getSimpleName();
    private ActivationServiceAPI activationServiceAPI;
    private Handler mainUIHandler;

    public ActivationServiceGatewayWebImp(ActivationServiceAPI activationServiceAPI, Handler mainUIHandler) {
        this.activationServiceAPI = activationServiceAPI;
        this.mainUIHandler = mainUIHandler;
    }

    @Override
    public void sendActivationRequestAsync(final ActivationRequest activationRequest, final Callback activationServiceGatewayCallback) {
        // Each call starts a fresh thread; nothing here limits how many run at once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ActivationResponse response = sendActivationRequest(activationRequest);
                // Posting to the main-UI handler makes the callback run on that handler's thread,
                // not on the worker.
                mainUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        activationServiceGatewayCallback.onActivationComplete(response);
                    }
                });
            }
        }).start();
    }

    @Override
    public ActivationResponse sendActivationRequest(ActivationRequest activationRequest) {
        ActivationResponse response = null;
        try {

            // getReceiptArray can throw JSONException; it is caught below like any send error.
            JSONObject jsonBody = getReceiptArray(activationRequest.getPurchases());

            response = sendActivationRequestUnified(jsonBody);

        } catch (Exception e) {
            LogHelper.e(TAG, "Activation Error sending receipt(s) to activation service: ", e);
            // A failure becomes a response with success false, the exception message as status and
            // no access token.
            response = new ActivationResponse(false, e.getMessage(), null);
        }
        return response;
    }

    @Override
    public ActivationResponse sendActivationRequest(JSONObject receiptWrapper) {
        ActivationResponse response = null;
        try {
            response = sendActivationRequestUnified(receiptWrapper);
        } catch (Exception e) {
            LogHelper.e(TAG, "Activation Error sending receipt(s) to activation service: ", e);
            response = new ActivationResponse(false, e.getMessage(), null);
        }
        return response;
    }

    private ActivationResponse sendActivationRequestUnified(JSONObject jsonBody) throws Exception {
        boolean success = false;

        ActivationResponseWeb webResp = activationServiceAPI
                .sendActivationRequest(jsonBody);
        ActivationResponse response;
        if (webResp != null) {
            // Success needs a non-null status equal to "Success" ignoring case, so "SUCCESS"
            // counts. Any other status, null included, is logged and gives success false.
            if (webResp.getStatus() != null
                    && webResp.getStatus().equalsIgnoreCase("Success")) {
                success = true;
            }

            if (!success) {
                LogHelper.e(
                        TAG,
                        "Error with activation service: Status: "
                                + (webResp.getStatus() == null ? "" : webResp.getStatus())
                                + "MessageL "
                                + (webResp.getMessage() == null ? "" : webResp.getMessage()));
            }
            // The raw status and access token are passed through even when success is false.
            response = new ActivationResponse(success,
                    webResp.getStatus(),
                    webResp.getAccessToken());
        } else {
            response = new ActivationResponse(false, "Error - web response was null", null);
        }
        return response;
    }

    @Override
    public JSONObject getReceiptArray(final Collection<CalvetraIAPPurchase> purchases) throws JSONException {

        JSONObject receiptHolder = new JSONObject();

        JSONArray jsonArray = new JSONArray();
        Market.MarketType type = null;

        for (CalvetraIAPPurchase purchase : purchases) {
            // The market type comes from the first purchase only; later purchases are added to the
            // same receipts array whatever their own type.
            if (type == null) {
                type = purchase.getMarketType();
            }
            jsonArray.put(purchase.getReceiptJSON());
        }

        JSONObject receiptsArrayContainer = new JSONObject();
        receiptsArrayContainer.put("receipts", jsonArray);

        // Type AMAZON gives
        // {"amazonCredentials":{"receipts":[...]},"type":"activation-amazonInAppPurchase"}. Any
        // other type gives the googleCredentials form, and so does null, which is the type when
        // the collection is empty; the receipts array is then empty.
        if (type == Market.MarketType.AMAZON) {
            receiptHolder.put("amazonCredentials", receiptsArrayContainer);
            receiptHolder.put("type", "activation-amazonInAppPurchase");
        } else {
            receiptHolder.put("googleCredentials", receiptsArrayContainer);
            receiptHolder.put("type", "activation-googleInAppPurchase");
        }

        return receiptHolder;
    }

}
