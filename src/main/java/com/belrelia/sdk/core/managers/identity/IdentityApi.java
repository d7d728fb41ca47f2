/*
 * Builds the identity-service requests that the identity manager runs: saving an identity, linking
 * it to a user, registering a push token and reporting region or location hits. Every method adds
 * an access_token URL parameter chosen by the API environment. Each then passes a path, optional
 * headers and a body to a network client picked by target API type and returns the NetworkCall for
 * the caller to execute. Region hits are turned into nested maps here, while identities and
 * locations are passed as whole objects.
 */
package com.belrelia.sdk.core.managers.identity;

import android.content.pm.PackageInfo;

import com.belrelia.sdk.core.Settings;
import com.belrelia.sdk.core.enums.TargetAPIType;
import com.belrelia.sdk.core.enums.proximity.RegionAction;
import com.belrelia.sdk.core.http.NetworkCall;
import com.belrelia.sdk.core.http.NetworkClientProvider;
import com.belrelia.sdk.core.http.clients.NetworkClient;
import com.belrelia.sdk.core.models.Identity;
import com.belrelia.sdk.core.location.models.Location;
import com.belrelia.sdk.core.models.proximity.LatLngNode;
import com.belrelia.sdk.core.models.proximity.Region;
import com.belrelia.sdk.core.utils.DeviceUtils;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class IdentityApi {
    private static final String UPDATE_IDENTITY_ENDPOINT = "identity";
    private static final String LINK_IDENTITY_ENDPOINT = "identity/named";
    private static final String REGISTER_FOR_PUSH_ENDPOINT = "identity/%s/push/registration";
    private static final String POST_IDENTITY_LOCATION_ENDPOINT = "identity/location";
    private static final String ACCESS_TOKEN_PRODUCTION = "YOUR_PRODUCTION_ACCESS_TOKEN";
    private static final String ACCESS_TOKEN_QA = "YOUR_QA_ACCESS_TOKEN";

    /**
     * PUT through the client for the notification target, with the app id in the path (app id abc
     * gives identity/abc/push/registration) and the short client id in a CLIENT-ID header.
     */
    NetworkCall<JsonObject> registerForPushNotifications(String token, String identityAppId, final String shortClientId) {

        // The application name in the body is this app's package name.
        PackageInfo pkgInfo = DeviceUtils.getPackageInfo();

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("pushToken", token);
        parameters.put("platformType", "gcm");
        parameters.put("applicationName", pkgInfo.packageName);
        parameters.put("platformEnvironment", "production");


        // The double-brace initializer is an anonymous HashMap subclass, and it calls
        // getAccessToken through the enclosing instance.
        Map<String, Object> urlParameters = new HashMap<String, Object>() {{
            put("access_token", getAccessToken());
        }};

        Map<String, Object> headers = new HashMap<String, Object>() {{
            put("CLIENT-ID", shortClientId);
        }};

        String formattedUrl = String.format(REGISTER_FOR_PUSH_ENDPOINT, identityAppId);

        return NetworkClientProvider.getAxsClient(TargetAPIType.TargetAPITypeNotification).doCall(NetworkClient.RequestMethod.Put, formattedUrl, urlParameters, headers, parameters, null, JsonObject.class);
    }

    /**
     * The body holds an optional location, a region object, app ids, meta and an optional user.
     * Region and coordinate timestamps are Unix seconds, while meta.createdOn is in milliseconds.
     */
    NetworkCall<JsonObject> postIdentityLocation(Region region, RegionAction action, String userId, final String shortClientId, String appId) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        Map<String, Object> location = new HashMap<>();
        // The geofence centre is sent only when the region has a geofence; otherwise the location
        // key is left out.
        if (region.getGeofence() != null) {
            location.put("longitude", region.getGeofence().getLongitude());
            location.put("latitude", region.getGeofence().getLatitude());
            parameters.put("location", location);
        }

        Map<String, Object> parameters2 = new HashMap<String, Object>();
        parameters2.put("typeId", region.getType().getVal());
        parameters2.put("id", region.getIdentifier());
        parameters2.put("action", action.getVal());
        parameters2.put("timestamp", System.currentTimeMillis()/1000L);

        List<Object> coordinates = new ArrayList<>();
        // Each geofence point gets its own timestamp, taken inside the loop; with no geofence or
        // no points, the region still carries an empty coordinates list.
        if (region.getGeofence() != null && region.getGeofence().getCoordinates() != null) {
            for (LatLngNode node : region.getGeofence().getCoordinates()) {
                Map<String, Object> coordinate = new HashMap<>();
                coordinate.put("longitude", node.getLongitude());
                coordinate.put("latitude", node.getLatitude());
                coordinate.put("timestamp", System.currentTimeMillis()/1000L);
                coordinates.add(coordinate);
            }
        }
        parameters2.put("coordinates", coordinates);

        parameters.put("region", parameters2);

        parameters.put("app", new HashMap<String, Object>(){{
            put("appId", appId);
            put("clientId", shortClientId);
        }});

        parameters.put("meta", new HashMap<String, Object>(){{
            put("createdOn", System.currentTimeMillis());
            put("platform", "Android");
        }});

        // The user object is left out for a null user id, and the request still goes out without
        // it.
        if (userId != null) {
            parameters.put("user", new HashMap<String, Object>() {{
                put("userId", userId);
            }});
        }

        Map<String, Object> urlParameters = new HashMap<String, Object>() {{
            put("access_token", getAccessToken());
        }};

        NetworkCall<JsonObject> call = NetworkClientProvider.getAxsClient(TargetAPIType.TargetAPITypeIdentity).doCall(NetworkClient.RequestMethod.Post, POST_IDENTITY_LOCATION_ENDPOINT, urlParameters, null, parameters, null, JsonObject.class);
        return call;
    }

    /**
     * The given version string travels in the AXSSDK-Version header, and the Identity object is
     * the body.
     */
    NetworkCall<JsonObject> updateIdentity(Identity identity, String appVersion) {
        Map<String, Object> urlParameters = new HashMap<String, Object>() {{
            put("access_token", getAccessToken());
        }};

        Map<String, Object> headers = new HashMap<String, Object>() {{
            put("AXSSDK-Version", appVersion);
        }};

        NetworkCall<JsonObject> call = NetworkClientProvider.getAxsClient(TargetAPIType.TargetAPITypeIdentity).doCall(NetworkClient.RequestMethod.Post, UPDATE_IDENTITY_ENDPOINT, urlParameters, headers, identity, null, JsonObject.class);
        return call;
    }

    /**
     * Uses the same token and identity client as updateIdentity but posts to the named-identity
     * path with no extra headers.
     */
    NetworkCall<JsonObject> linkIdentity(Identity identity) {
        Map<String, Object> urlParameters = new HashMap<String, Object>() {{
            put("access_token", getAccessToken());
        }};

        return NetworkClientProvider.getAxsClient(TargetAPIType.TargetAPITypeIdentity).doCall(NetworkClient.RequestMethod.Post, LINK_IDENTITY_ENDPOINT, urlParameters, null, identity, null, JsonObject.class);
    }

    NetworkCall<JsonObject> updateLocationForIdentity(Location location) {
        Map<String, Object> urlParameters = new HashMap<String, Object>() {{
            put("access_token", getAccessToken());
        }};

        // Shares its path with postIdentityLocation; here the Location object itself is the body.
        NetworkCall<JsonObject> call = NetworkClientProvider.getAxsClient(TargetAPIType.TargetAPITypeIdentity).doCall(NetworkClient.RequestMethod.Post, POST_IDENTITY_LOCATION_ENDPOINT, urlParameters, null, location, null, JsonObject.class);
        return call;
    }

    /**
     * PRODUCTION and any unlisted environment use the production token, while QA and DEVELOPMENT
     * share the QA token.
     */
    private String getAccessToken() {
        switch (Settings.getInstance().getApiEnvironment()) {
            case PRODUCTION:
                return ACCESS_TOKEN_PRODUCTION;
            case QA:
            case DEVELOPMENT:
                return ACCESS_TOKEN_QA;
            default:
                return ACCESS_TOKEN_PRODUCTION;
        }
    }
}
