/*
 * Transport-level contract for the push subscription service: fetch current subscriptions,
 * register or update them with an API key passed as a separate argument, and deactivate or
 * reactivate all subscriptions for a campaign and push id. PushNotificationGatewayWebImp wraps it
 * and treats a null result from any call as failure.
 */
package com.obdezo.gc1112.free.pushnotification.webservices;

import androidx.annotation.Nullable;

import com.obdezo.gc1112.free.pushnotification.webservices.requests.DeactivateReactivateRequestWeb;
import com.obdezo.gc1112.free.pushnotification.webservices.requests.NewSubscriptionRequestWeb;
import com.obdezo.gc1112.free.pushnotification.webservices.requests.SubscriptionRequestWeb;
import com.obdezo.gc1112.free.pushnotification.webservices.responses.GeneralResponseWeb;
import com.obdezo.gc1112.free.pushnotification.webservices.responses.SubscriptionResponseWeb;

public interface PushNotificationAPI {

    /**
     * A null result means no usable response; the gateway then logs an error and returns null
     * itself.
     */
    @Nullable
    SubscriptionResponseWeb getSubscriptions(SubscriptionRequestWeb subscriptionRequest);

    GeneralResponseWeb sendNewSubscriptions(NewSubscriptionRequestWeb newSubscriptionRequest,
                                            String apiKey);

    GeneralResponseWeb updateSubscriptions(NewSubscriptionRequestWeb newSubscriptionRequest,
                                           String apiKey);

    GeneralResponseWeb deactivateAll(DeactivateReactivateRequestWeb deactivateReactivateRequest);

    GeneralResponseWeb reactivateAll(DeactivateReactivateRequestWeb deactivateReactivateRequest);
}
