/*
 * Adapts the app's push notification gateway interface to the web API. It converts domain requests
 * into web request objects carrying the API key, and turns web responses back into domain
 * responses. A null web response becomes a failed GeneralResponse, or a null SubscriptionsResponse
 * for lookups. Subscription keys are dot-joined strings on the domain side and channel-to-events
 * groups on the wire: getSubscriptions joins them and loadChannelEvents splits them.
 * sendSubscriptions uses the stored prefs to choose between a new registration and an update, and
 * records the campaign code and push id only after a successful call.
 */
package com.obdezo.gc1112.free.pushnotification.webservices;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.gc1112.free.pushnotification.model.helpers.PushNotificationGateway;
import com.obdezo.gc1112.free.pushnotification.model.requests.DeactivateReactivateRequest;
import com.obdezo.gc1112.free.pushnotification.model.requests.RegisterSubscriptionsRequest;
import com.obdezo.gc1112.free.pushnotification.model.requests.SubscriptionsRequest;
import com.obdezo.gc1112.free.pushnotification.model.responses.GeneralResponse;
import com.obdezo.gc1112.free.pushnotification.model.responses.SubscriptionsResponse;
import com.obdezo.gc1112.free.pushnotification.webservices.model.ChannelEvent;
import com.obdezo.gc1112.free.pushnotification.webservices.requests.DeactivateReactivateRequestWeb;
import com.obdezo.gc1112.free.pushnotification.webservices.requests.NewSubscriptionRequestWeb;
import com.obdezo.gc1112.free.pushnotification.webservices.requests.SubscriptionRequestWeb;
import com.obdezo.gc1112.free.pushnotification.webservices.responses.GeneralResponseWeb;
import com.obdezo.gc1112.free.pushnotification.webservices.responses.SubscriptionResponseWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class PushNotificationGatewayWebImp implements PushNotificationGateway {
    public static final String TAG = PushNotificationGatewayWebImp.class.getSimpleName();
    private PushNotificationAPI pushNotificationAPI;
    private final String apiKey;
    private PushNotificationGatewayPrefs pushNotificationGatewayPrefs;

    public PushNotificationGatewayWebImp(String apiKey, PushNotificationAPI pushNotificationAPI,
                                         PushNotificationGatewayPrefs pushNotificationGatewayPrefs) {
        this.apiKey = apiKey;
        this.pushNotificationAPI = pushNotificationAPI;
        this.pushNotificationGatewayPrefs = pushNotificationGatewayPrefs;
    }
    @Override
    public SubscriptionsResponse getSubscriptions(SubscriptionsRequest sub) {
        // Here the API key goes inside the request object, whereas the register and update calls
        // pass it as a separate argument.
        SubscriptionRequestWeb subWeb =
                new SubscriptionRequestWeb(apiKey, sub.getCampaignType().toString(), sub.getPushId());
        SubscriptionResponseWeb res = pushNotificationAPI.getSubscriptions(subWeb);
        // Stays null when the API returns nothing, so callers must handle a null response.
        SubscriptionsResponse subscriptionResponse = null;
        if (res != null) {
            List<String> preferenceKeys = new ArrayList<>();
            // Flattens each channel's events into keys of the form channel.event. For example,
            // channel "a.b" with events "x" and "y.z" yields "a.b.x" and "a.b.y.z", which is the
            // reverse of loadChannelEvents.
            for (ChannelEvent ce : res.getChannelEvents()) {
                for (String e : ce.getEvents()) {
                    preferenceKeys.add(ce.getChannel() + "." + e);
                }
            }
            subscriptionResponse = new SubscriptionsResponse(preferenceKeys);
        } else {
            LogHelper.e(TAG, "Error processing PN Subscription Response");
        }
        return subscriptionResponse;
    }

    @Override
    public GeneralResponse sendSubscriptions(RegisterSubscriptionsRequest sub) {
        GeneralResponse res;
        // Compares, ignoring case, with the values stored after the last successful send. A change
        // in either the campaign code or the push id sends a new registration instead of an
        // update.
        boolean campaignCodeMismatch = !sub.getCampaignType().toString()
                .equalsIgnoreCase(pushNotificationGatewayPrefs.getCampaignCode());
        if (campaignCodeMismatch || !sub.getPushID().equalsIgnoreCase(pushNotificationGatewayPrefs.getPushId())) {
            LogHelper.d(TAG, "Send New Push Notification Subscriptions to BAM server");
            res = sendNewSubscriptions(sub);
            // Prefs change only on success, so a failed new registration is sent again as a new
            // one next time rather than as an update.
            if (res.isSuccess()) {
                pushNotificationGatewayPrefs.setCampaignCode(sub.getCampaignType().toString());
                pushNotificationGatewayPrefs.setPushId(sub.getPushID());
            }
        } else {
            LogHelper.d(TAG, "Send Update Push Notification Subscriptions to BAM server");
            res = updateSubscriptions(sub);
            // The values already match ignoring case; writing them again stores the request's
            // exact casing.
            if (res.isSuccess()) {
                pushNotificationGatewayPrefs.setCampaignCode(sub.getCampaignType().toString());
                pushNotificationGatewayPrefs.setPushId(sub.getPushID());
            }
        }
        return res;
    }

    @Override
    public GeneralResponse deactivateSubscriptions(DeactivateReactivateRequest deactivateReactivateRequest) {
        // Deactivate and reactivate build the same request and differ only in the API call;
        // neither touches the stored prefs.
        DeactivateReactivateRequestWeb rr =
                new DeactivateReactivateRequestWeb(apiKey, deactivateReactivateRequest.getCampaignType().toString(),
                        deactivateReactivateRequest.getPushId());
        GeneralResponseWeb res = pushNotificationAPI.deactivateAll(rr);
        if (res == null) {
            return new GeneralResponse(false, "Response == null");
        }
        return new GeneralResponse(res.isSuccess(), res.getMessage());
    }

    @Override
    public GeneralResponse reactivateSubscriptions(DeactivateReactivateRequest deactivateReactivateRequest) {
        DeactivateReactivateRequestWeb rr =
                new DeactivateReactivateRequestWeb(apiKey, deactivateReactivateRequest.getCampaignType().toString(),
                        deactivateReactivateRequest.getPushId());
        GeneralResponseWeb res = pushNotificationAPI.reactivateAll(rr);
        if (res == null) {
            return new GeneralResponse(false, "Response == null");
        }
        return new GeneralResponse(res.isSuccess(), res.getMessage());
    }

    private GeneralResponse sendNewSubscriptions(RegisterSubscriptionsRequest reg) {
        // New and update requests carry identical payloads; only the API method called differs.
        List<ChannelEvent> ces = loadChannelEvents(reg);
        NewSubscriptionRequestWeb nsr =
                new NewSubscriptionRequestWeb(reg.getCampaignType().toString(), reg.getUserGUID(), reg.getPushID(),
                        ces);
        GeneralResponseWeb res = pushNotificationAPI.sendNewSubscriptions(nsr, apiKey);

        if (res == null) {
            return new GeneralResponse(false, "Web Response == null");
        }

        return new GeneralResponse(res.isSuccess(), res.getMessage());
    }

    private GeneralResponse updateSubscriptions(RegisterSubscriptionsRequest reg) {
        List<ChannelEvent> ces = loadChannelEvents(reg);
        NewSubscriptionRequestWeb nsr =
                new NewSubscriptionRequestWeb(reg.getCampaignType().toString(), reg.getUserGUID(), reg.getPushID(),
                        ces);
        GeneralResponseWeb res = pushNotificationAPI.updateSubscriptions(nsr, apiKey);

        if (res == null) {
            return new GeneralResponse(false, "Response == null");
        }
        return new GeneralResponse(res.isSuccess(), res.getMessage());
    }


    /**
     * Groups preference keys by channel. Each key needs at least three dot-separated parts, or
     * parts[2] throws ArrayIndexOutOfBoundsException, and parts after the fourth are dropped.
     * Example: "app.camp.goal" and "app.camp.game.start" give one ChannelEvent "app.camp" with
     * events "goal" and "game.start". A duplicate key adds its event twice.
     */
    private List<ChannelEvent> loadChannelEvents(RegisterSubscriptionsRequest reg){
        Map<String, ChannelEvent> ceMap = new HashMap<>();
        for (String key : reg.getPreferenceKeys()) {
            // the first two dot-separated parts form the channel, the next one or two the event
            String[] parts = key.split(Pattern.quote("."));
            String appcode = parts[0];
            String campaignCode = parts[1];
            String type = parts[2];
            if (parts.length > 3) {
                type += "." + parts[3];
            }
            String channel = appcode + "." + campaignCode;
            // The first key for a channel creates its ChannelEvent, and later keys append events
            // to that same object.
            if (ceMap.get(channel) == null) {
                ChannelEvent ce = new ChannelEvent();
                ce.setChannel(channel);
                ceMap.put(channel, ce);
            }
            ceMap.get(channel).addEvent(type);
        }
        // The list follows HashMap iteration order, not the order of the input keys.
        return new ArrayList<>(ceMap.values());

    }

}
