package com.obdezo.gc1112.free.appstart.model.helpers;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;

import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPPurchase;
import com.obdezo.core.appstart.model.requests.ActivationRequest;
import com.obdezo.core.appstart.model.responses.ActivationResponse;

import java.util.Collection;

import org.json.JSONException;
import org.json.JSONObject;

public interface ActivationServiceGateway {

    /**
     * Sends the activation request (including all available in app purchased products) to the activation service
     * so that the user can have their purchase "linked" to their account.  Called from the main UI thread; the
     * request runs on a background thread and the result is delivered to the callback on the main UI thread.
     *
     * @param request Relevant info regarding this activation request.
     * @param callback Receives the response of the activation request.
     */
    @MainThread
    public void sendActivationRequestAsync(final ActivationRequest request, final Callback callback);

    /**
    * Sends the activation request (including all available in app purchased products) to the activation service
    * so that the user can have their purchase "linked" to their account.  This should only be executed on a worker
    * thread that will call the activation endpoint synchronously returning the results back to the calling function.
    *
    * @param request Relevant info regarding this activation request.
    * @return Response of what occured in the activation request synchronously.
    */
    @WorkerThread
    public ActivationResponse sendActivationRequest(final ActivationRequest request);

    /**
     * Sends the activation request (including all available in app purchased products) to the activation service.
     * This will be called synchronously on a worker thread that will block and return a response.
     *
     * @param request Receipt has already been formed.
     * @return Response of what occured in the activation request synchronously.
     */
    @WorkerThread
    public ActivationResponse sendActivationRequest(final JSONObject request);

    /**
     * Method that gets the collection of in app purchases and does all of the work to create the array of receipts
     * needed to send for the activation request.
     *
     * @param purchases Collection of purchases to include in this activation request.
     * @return Activation service receipt array to be included in the activation request.
     * @throws JSONException
     */
    public JSONObject getReceiptArray(final Collection<CalvetraIAPPurchase> purchases) throws JSONException;


    public interface Callback {
        public void onActivationComplete(ActivationResponse response);
    }

}
