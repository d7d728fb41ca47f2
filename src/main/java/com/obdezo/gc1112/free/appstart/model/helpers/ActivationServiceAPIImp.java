/*
 * Sends the activation JSON through the data request factory to the configured host, with an
 * authorization header taken from the control plane, and returns the parsed ActivationResponseWeb.
 * Any failure, including a failed cast of the result, reaches the caller as an
 * ActivationException.
 */
package com.obdezo.gc1112.free.appstart.model.helpers;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.brivovex.mobile.android.lib.calvetra_services.exception.fulfilllment.ActivationException;
import com.obdezo.core.appstart.model.responses.web.ActivationResponseWeb;

import org.json.JSONObject;

public class ActivationServiceAPIImp implements ActivationServiceAPI {

    private final DataRequestFactory dataRequestFactory;
    private final String hostname;
    private final ControlPlane controlPlane;

    public ActivationServiceAPIImp(DataRequestFactory dataRequestFactory, String hostname, ControlPlane controlPlane) {
        this.dataRequestFactory = dataRequestFactory;
        this.hostname = hostname;
        this.controlPlane = controlPlane;
    }

    @Override
    public ActivationResponseWeb sendActivationRequest(JSONObject data) throws ActivationException {
        try {
            // The user access token is used for authorization when one exists; otherwise the
            // application token is sent.
            ActivationResponseWeb resp = (ActivationResponseWeb) dataRequestFactory.getRequest("activation.link.purchase.google")
                    .withUrlParam("schemeAndHostname", hostname)
                    .setPostContent(data.toString())
                    .addConnRequestPropertyParam("authorization", isPurchaseLinkedToAccount() ? controlPlane.getUserAccesToken().toString() : controlPlane.getApplicationToken().toString())
                    .setReturnClass(ActivationResponseWeb.class)
                    .fetchSync();
            return resp;
        } catch (Exception e) {
            // Only the message of the original exception is kept; its type and stack trace are
            // dropped.
            throw new ActivationException(e.getMessage());
        }
    }

    /**
     * True only when the user token is non-null and its string form is non-empty.
     */
    private boolean isPurchaseLinkedToAccount() {
        return controlPlane.getUserAccesToken() != null
                && !controlPlane.getUserAccesToken().toString().isEmpty();
    }


}
