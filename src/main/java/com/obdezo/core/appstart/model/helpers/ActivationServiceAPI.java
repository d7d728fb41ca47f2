/*
 * Contract for posting an activation JSON body and getting back the web reply; failures surface as
 * ActivationException.
 */
package com.obdezo.core.appstart.model.helpers;

import com.brivovex.mobile.android.lib.calvetra_services.exception.fulfilllment.ActivationException;
import com.obdezo.core.appstart.model.responses.web.ActivationResponseWeb;

import org.json.JSONObject;

public interface ActivationServiceAPI {
    ActivationResponseWeb sendActivationRequest(JSONObject jsonObject) throws ActivationException;
}
