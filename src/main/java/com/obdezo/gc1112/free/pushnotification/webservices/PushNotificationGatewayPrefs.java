/*
 * Persists, in a private SharedPreferences file, the campaign code and push id from the last
 * successful subscription send. The gateway compares them with each request to choose between a
 * new registration and an update.
 */
package com.obdezo.gc1112.free.pushnotification.webservices;

import android.content.Context;
import android.content.SharedPreferences;

public class PushNotificationGatewayPrefs {
    private static final String GATEWAY_PREFERENCES = "GATEWAY_PREFERENCES";
    private static final String GATEWAY_PREFERENCE_PUSH_ID = "GATEWAY_PREFERENCE_PUSH_ID";
    private static final String GATEWAY_PREFERENCE_CAMPAIGN_ID = "GATEWAY_PREFERENCE_CAMPAIGN_ID";

    private Context context;
    private SharedPreferences preferences;

    public PushNotificationGatewayPrefs(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(GATEWAY_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Returns an empty string when nothing is stored yet, so the first send with a non-empty push
     * id goes out as a new registration.
     */
    public String getPushId() {
        return preferences.getString(GATEWAY_PREFERENCE_PUSH_ID, "");
    }

    /**
     * apply() updates memory at once and writes to disk in the background, without reporting a
     * failure.
     */
    public void setPushId(String id) {
        preferences.edit().putString(GATEWAY_PREFERENCE_PUSH_ID, id).apply();
    }

    public String getCampaignCode() {
        return preferences.getString(GATEWAY_PREFERENCE_CAMPAIGN_ID, "");
    }

    public void setCampaignCode(String campaignId) {
        preferences.edit().putString(GATEWAY_PREFERENCE_CAMPAIGN_ID, campaignId).apply();
    }
}
