/*
 * Models one call to the event info route. The constructor stores the inputs and seeds the headers
 * with the config's API key and a JSON content type. getEntity turns the current event ids, ticket
 * system, user and config fields into a JSON body. The body is rebuilt on every getEntity call,
 * but setConfig does not refresh the headers.
 */
package com.zenritor.android.model.api;

import com.zenritor.android.exception.ExperienceException;
import com.zenritor.android.model.ExpappConfig;
import com.zenritor.android.model.TicketSystem;
import com.zenritor.android.model.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.xq;

/**
 * a model of a request to the event info endpoint.
 */
public class EventInfoRequest {

    private ExpappConfig config;
    private String route;
    private Map<String, String> headers;

    private List<String> eventIds;
    private TicketSystem ticketSystem;
    private UserInfo userInfo;

    /**
     * config must be non-null; if no API key was set on it, the key header is left out.
     */
    public EventInfoRequest(List<String> eventIds, TicketSystem ticketSystem, UserInfo userInfo, ExpappConfig config, String route) {
        this.eventIds = eventIds;
        this.ticketSystem = ticketSystem;
        this.userInfo = userInfo;
        this.config = config;
        this.route = route;

        headers = new HashMap<>();
        addHeader("X-EXP-API-KEY", config.getApiKey());
        addHeader("Content-Type", "application/json");
    }

    private boolean notEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    /**
     * By default the first value set for a key wins, and update forces a replace.
     */
    private boolean shouldUpdateHeader(String key, boolean update) {
        return update || !this.headers.containsKey(key);
    }

    public void addHeader(String key, String value) {
        addHeader(key, value, false);
    }

    /**
     * Example: after construction, addHeader("Content-Type", "text/plain") keeps application/json,
     * while the same call with update true replaces it; null or empty keys and values never change
     * the map.
     */
    public void addHeader(String key, String value, boolean update) {
        if (notEmpty(key) && notEmpty(value) && shouldUpdateHeader(key, update)) {
            this.headers.put(key, value);
        }
    }

    public ExpappConfig getConfig() {
        return config;
    }

    /**
     * ticketSystem and userInfo must be non-null, or this throws a NullPointerException before any
     * JSON is built.
     */
    public String getEntity() throws ExperienceException {
        List<String> eventIds = getEventIds();
        UserInfo userInfo = getUserInfo();
        ExpappConfig config = getConfig();
        JSONObject requestJson;


        try {
            // putOpt leaves out keys whose value is null, so missing user or app fields are
            // omitted rather than sent as null; accountId may be "-" as returned by
            // getUserAccountId.
            requestJson = new JSONObject()
                    .put("eventIds", new JSONArray(eventIds))
                    .put("ticketSystemId", getTicketSystem().getValue())
                    .putOpt("email", userInfo.getEmail())
                    .putOpt("accountId", userInfo.getUserAccountId())
                    .putOpt("orderId", userInfo.getOrderId())
                    .putOpt("appId", config.getAppId())
                    .putOpt("appName", config.getAppName())
                    .putOpt("expSdkVersion", xq.b())
                    .putOpt("appSource", config.getAppSource());
        } catch (JSONException e) {
            // Callers see the JSON error only as an ExperienceException with a fixed message.
            e.printStackTrace();
            throw new ExperienceException("Could not create valid JSON for API call.");
        }

        return requestJson.toString();
    }

    public List<String> getEventIds() {
        return eventIds;
    }

    /**
     * Returns the live map, so changes made by callers affect this request.
     */
    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getRoute() {
        return route;
    }

    public TicketSystem getTicketSystem() {
        return ticketSystem;
    }

    public String getUrl() {
        xq.e().a();
        throw null;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setConfig(ExpappConfig config) {
        this.config = config;
    }

    public void setEventIds(List<String> eventIds) {
        this.eventIds = eventIds;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public void setTicketSystem(TicketSystem ticketSystem) {
        this.ticketSystem = ticketSystem;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
