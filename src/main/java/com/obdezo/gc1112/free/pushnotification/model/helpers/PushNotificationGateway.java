/*
 * Declares the calls that send, deactivate, reactivate and fetch push subscriptions. Each method
 * takes one request object and returns its response directly, not through a callback, so
 * implementations decide threading and error handling.
 */
package com.obdezo.gc1112.free.pushnotification.model.helpers;

import com.obdezo.gc1112.free.pushnotification.model.requests.DeactivateReactivateRequest;
import com.obdezo.gc1112.free.pushnotification.model.requests.RegisterSubscriptionsRequest;
import com.obdezo.gc1112.free.pushnotification.model.requests.SubscriptionsRequest;
import com.obdezo.gc1112.free.pushnotification.model.responses.GeneralResponse;
import com.obdezo.gc1112.free.pushnotification.model.responses.SubscriptionsResponse;

public interface PushNotificationGateway {
    public GeneralResponse sendSubscriptions(final RegisterSubscriptionsRequest registerSubscriptionsRequest);
    public GeneralResponse deactivateSubscriptions(final DeactivateReactivateRequest request);
    public GeneralResponse reactivateSubscriptions(final DeactivateReactivateRequest request);
    /**
     * This is the only call whose response carries preference keys. The others return a
     * GeneralResponse.
     */
    public SubscriptionsResponse getSubscriptions(final SubscriptionsRequest request);
}
