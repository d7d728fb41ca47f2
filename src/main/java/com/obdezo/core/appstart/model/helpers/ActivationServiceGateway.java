package com.obdezo.core.appstart.model.helpers;

import com.jalnovo.iap.BaseIAPPurchase;
import com.obdezo.core.appstart.model.requests.ActivationRequest;
import com.obdezo.core.appstart.model.responses.ActivationResponse;

import java.util.Collection;

import org.json.JSONException;
import org.json.JSONObject;

public interface ActivationServiceGateway {
    /**
     * Send an activation request given a list of purchases.
     * @param activationRequest containing a list of BaseIAPPurchase purchases.
     * @return An ActivationResponse that will contain a populated access token if activation was successful. 
     */
    ActivationResponse sendActivationRequest(ActivationRequest activationRequest);
    
    /**
     * Send an activation request given a list of purchases.
     * @param activationRequest containing a list of BaseIAPPurchase purchases.
     * @param callback Callback to fire once the operation is done.  Full response will be returned via parameter.
     */
    void sendActivationRequestAsync(ActivationRequest activationRequest, final Callback callback);

    /**
     * Sends an already built purchase JSON, such as one from getReceiptArray, without rebuilding
     * it.
     */
    ActivationResponse sendActivationRequest(JSONObject purchaseInfo);

    /**
     * interface for the method that will get called when an activation request completes
     */
    interface Callback {
        void onActivationComplete(ActivationResponse activationResponse);
    }
    
    /**
     * Builds the request body whose credentials key and type depend on the market of the first
     * purchase.
     */
    JSONObject getReceiptArray(Collection<BaseIAPPurchase> pendingTransactions) throws JSONException;
}
