/*
 * Contract for posting an activation JSON body and getting the parsed web response back, with
 * failures reported as ActivationException.
 */
package com.obdezo.gc1112.free.appstart.model.helpers;

import com.brivovex.mobile.android.lib.calvetra_services.exception.fulfilllment.ActivationException;
import com.obdezo.core.appstart.model.responses.web.ActivationResponseWeb;

import org.json.JSONObject;

public interface ActivationServiceAPI {
    public ActivationResponseWeb sendActivationRequest(JSONObject data) throws ActivationException;
}
