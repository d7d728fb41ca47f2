/*
 * Sends an activation body to the web activation service through the data request factory and
 * returns the parsed reply. Each call builds the request for the configured hostname and posts the
 * JSON. It authorizes the request with the user's access token when one exists, and otherwise with
 * the application token.
 */
package com.obdezo.core.appstart.model.helpers;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.brivovex.mobile.android.lib.calvetra_services.exception.fulfilllment.ActivationException;
import com.obdezo.core.appstart.model.responses.web.ActivationResponseWeb;

import org.json.JSONObject;

public class ActivationServiceAPIImp implements ActivationServiceAPI{

    private final String hostname;
    private final DataRequestFactory dataRequestFactory;
    private final ControlPlane controlPlane;

    public ActivationServiceAPIImp(DataRequestFactory dataRequestFactory, String hostname, ControlPlane controlPlane) {
        this.dataRequestFactory = dataRequestFactory;
        this.hostname = hostname;
        this.controlPlane = controlPlane;
    }

    /**
     * True only when a user access token exists and its string form is non-empty, so an empty
     * token counts as no account link.
     */
    private boolean isPurchaseLinkedToAccount() {
        return controlPlane.getUserAccesToken() != null && !controlPlane.getUserAccesToken().toString().isEmpty();
    }

    @Override
    public ActivationResponseWeb sendActivationRequest(JSONObject jsonObject) throws ActivationException{
        try {
            // The request key is fixed, so the Amazon and Google receipt bodies built by the
            // gateway both go out through this same request.
            return (ActivationResponseWeb) dataRequestFactory.getRequest("activation.link.purchase.google")
                    .withUrlParam("schemeAndHostname", hostname)
                    .setPostContent(jsonObject.toString())
                    .addConnRequestPropertyParam(
                            "authorization",
                            isPurchaseLinkedToAccount()
                                ? controlPlane.getUserAccesToken().toString()
                                : controlPlane.getApplicationToken().toString()
                            )
                    .setReturnClass(ActivationResponseWeb.class)
                    .fetchSync();

        } catch (Exception e) {
            // Any failure, including a failed fetch, is rethrown as ActivationException with only
            // the message; the original exception is not attached as the cause.
            throw new ActivationException(e.getMessage());
        }
    }
}
