/*
 * Keeps the device's identity record, mirrors it as JSON in private SharedPreferences and syncs it
 * with the identity service through IdentityApi. A lazily built singleton loads or creates the
 * record when it is constructed. updateIdentity sends a record, saves it locally once the server
 * accepts it, and finishes any push registration that arrived before an identity existed. The
 * in-memory identity field and deviceToken are shared by every method, so linkIdentity and
 * updateLocationForIdentity need the record loaded first. A server reply counts as success only
 * when the HTTP call succeeds and the JSON body passes isResponseSuccessful.
 */
package com.belrelia.sdk.core.managers.identity;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.belrelia.sdk.core.Callback;
import com.belrelia.sdk.core.Settings;
import com.belrelia.sdk.core.analytics.AnalyticsManager;
import com.belrelia.sdk.core.enums.proximity.RegionAction;
import com.belrelia.sdk.core.http.NetworkCall;
import com.belrelia.sdk.core.http.NetworkResponse;
import com.belrelia.sdk.core.managers.DeviceManager;
import com.belrelia.sdk.core.managers.ResourceManager;
import com.belrelia.sdk.core.models.Device;
import com.belrelia.sdk.core.models.Identity;
import com.belrelia.sdk.core.location.models.Location;
import com.belrelia.sdk.core.models.UserPreference;
import com.belrelia.sdk.core.models.proximity.Region;
import com.belrelia.sdk.core.utils.DeviceUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Concrete implementation of IdentityManager. This class interacts with the identity service over HTTP.
 *
 */
public class AXSIdentityManager implements IdentityManager {
    /**
     * Preference file name and key under which setIdentity stores the identity JSON and
     * getIdentity reads it.
     */
    private static final String SHARED_PREFERENCES_KEY = "com.belrelia.sdk.core.shared_preferences";
    private static final String IDENTITY_PREFERENCES_KEY = "identity_preferences";
    private static AXSIdentityManager instance;
    private Context context;
    private Gson serializer;

    /**
     * Cached record; it is null until getIdentity loads it or setIdentity assigns it, and it stays
     * null after getIdentity if nothing was stored.
     */
    private Identity identity;
    /**
     * Push token held back by registerForPushNotifications when no identity with an app id exists
     * yet; updateIdentity replays it after a successful update.
     */
    private String deviceToken;
    private final IdentityApi api;


    private static String TAG = AXSIdentityManager.class.getSimpleName();

    private AXSIdentityManager(Context context) {
        this.context = context;
        this.serializer = ResourceManager.getInstance().getGsonInstance();
        this.api = new IdentityApi();
        // Construction triggers initialize; if that first identity update fails, an empty Identity
        // is stored so later reads no longer return null.
        this.initialize(new Callback() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onFailure(Exception e) {
                setIdentity(new Identity());
            }
        });
    }

    /**
     * Reads preferences only while the field is null; Gson returns null for a missing string, so a
     * fresh install yields null here.
     */
    public Identity getIdentity() {
        if (this.identity == null) {
            String identityFromJson = this.context.getSharedPreferences(AXSIdentityManager.SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE).getString(IDENTITY_PREFERENCES_KEY, null);
            this.identity = this.serializer.fromJson(identityFromJson, Identity.class);
        }

        return this.identity;
    }

    /**
     * apply() returns before the disk write finishes, so right after this call the in-memory field
     * is the value to rely on.
     */
    public void setIdentity(Identity identity) {
        this.identity = identity;
        String json = this.serializer.toJson(this.identity);
        SharedPreferences.Editor editor = this.context.getSharedPreferences(AXSIdentityManager.SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE).edit();
        editor.putString(IDENTITY_PREFERENCES_KEY, json);
        editor.apply();
    }

    /**
     * Creates the single instance on the first call using the Context held by Settings, so
     * Settings must be set up before this is reached.
     */
    public static AXSIdentityManager getInstance() {
        if (AXSIdentityManager.instance == null) {
            AXSIdentityManager.instance = new AXSIdentityManager(Settings.getInstance().getContext());
        }

        return AXSIdentityManager.instance;
    }

    // region Public Methods
    @Override
    public void initialize(Callback callback) {
        // Try and create an identity on initialization.
        Identity _identity = getIdentity();
        // A new record is built only when nothing usable is stored. A stored identity with an app
        // id is kept as is, no request is sent, and the callback is not called in that case.
        if (_identity == null || _identity.getAxsAppId() == null) {
            Device device = DeviceManager.getInstance().getCurrentDevice();
            _identity = new Identity();
            _identity.setAxsAppId(device.getId());
            _identity.setClientId(Settings.getInstance().getShortClientId());
            _identity.setType(device.getType());
            _identity.setDeviceName(device.getName());
            _identity.setOperatingSystem(device.getOs());
            _identity.setAppVersion(device.getAppVersion());
            _identity.setCarrier(DeviceUtils.getNetworkCarrier());
            // Saved locally before the server call so the app id exists even if the update fails;
            // updateIdentity saves it again on success.
            setIdentity(_identity);
            updateIdentity(_identity, callback);
        }
    }

    @Override
    public void registerForPushNotifications(String token, final Callback callback) {
        // An empty token is dropped without calling the callback.
        if (token.isEmpty()) {
            Log.d(TAG, "Register for push failed. No push token");
            return;
        }
        // Checks the field rather than getIdentity(), so the token is held until an identity
        // update succeeds and updateIdentity replays it.
        if (identity == null || identity.getAxsAppId() == null)  {
            Log.d(TAG, "identity is missing, will retry push registration when identity call is complete.");
            this.deviceToken = token;
            return;
        }
        String clientId = Settings.getInstance().getShortClientId();
        if (clientId == null) {
            Log.d(TAG, "Register for push failed. Invalid client id.");
            return;
        }

        final String finalToken = token;
        // Clearing the held token here stops updateIdentity from sending the same registration
        // again after the follow-up update below.
        deviceToken = null;
        this.api.registerForPushNotifications(finalToken, identity.getAxsAppId(), Settings.getInstance().getShortClientId()).executeAsync(new NetworkCall.NetworkCallback<JsonObject>() {
            @Override
            public void onReceived(NetworkResponse<JsonObject> response) {
                if (response.isSuccessful() && isResponseSuccessful(response.getData())) {
                    // The token goes on a clone, and the shared record is replaced only when the
                    // follow-up updateIdentity call succeeds and saves the clone.
                    Identity clone = (Identity)identity.clone();
                    clone.setDeviceToken(finalToken);
                    DeviceManager.getInstance().getCurrentDevice().setPushId(finalToken);

                    updateIdentity(clone, callback);
                } else {
                    callback.onFailure(new Exception("Unable to register identity for push notifications"));
                }
            }
        });
    }

    public void postIdentityLocation(Region region, RegionAction action) {
        String axsAppId = getIdentity().getAxsAppId();
        // Requests are made only for a non-empty app id, and the outcome is only logged.
        if (!axsAppId.isEmpty()) {
            this.api.postIdentityLocation(region, action, UserPreference.getInstance().getUserId(), Settings.getInstance().getShortClientId(), axsAppId).executeAsync(new NetworkCall.NetworkCallback<JsonObject>() {
                @Override
                public void onReceived(NetworkResponse<JsonObject> response) {
                    if (response.isSuccessful()) {
                        Log.d(AXSIdentityManager.TAG, "Place hit success");
                    } else {
                        Log.e(AXSIdentityManager.TAG, "Failed to post place hit");
                    }
                }
            });
        }
    }

    @Override
    public void updateIdentity(final Identity _identity, final Callback callback) {
        // Exceptions raised while building or starting the call reach the callback instead of the
        // caller.
        try {
            this.api.updateIdentity(_identity, "3.4.1").executeAsync(new NetworkCall.NetworkCallback<JsonObject>() {
                @Override
                public void onReceived(NetworkResponse<JsonObject> response) {
                    if (response.isSuccessful() && isResponseSuccessful(response.getData())) {
                        // The record is saved before the callback runs and before the held push
                        // token is replayed, because registerForPushNotifications needs the field
                        // set.
                        setIdentity(_identity);
                        callback.onSuccess(response);
                        if (deviceToken != null) {
                            registerForPushNotifications(deviceToken, new Callback() {
                                @Override
                                public void onSuccess(Object data) {
                                    Log.d(TAG, "Push registration completed after identity update.");
                                }

                                @Override
                                public void onFailure(Exception e) {
                                    Log.d(TAG, "Push registration failed after identity update.");
                                }
                            });
                        }
                        // The first successful update on an install records the install flag and
                        // sends one launch page view; later updates skip this.
                        if(!Settings.getSDKInstalledStatus()) {
                            Settings.getInstance().saveSDKInstalled();
                            Map<String, String> customDimensions = new HashMap<String, String>();

                            customDimensions.put("events", "event133");
                            AnalyticsManager.getInstance().trackPageView("app launched", customDimensions);
                        }
                    } else {
                        callback.onFailure(new Exception("Unable to getExternalClient identity"));
                    }
                }
            });
        } catch (Exception e) {
            callback.onFailure(e);
        }
    }

    @Override
    public void linkIdentity(String userId, final Callback callback) {
        // Throws IllegalStateException to the caller, outside the try, when no record is loaded;
        // failures after this point go to the callback.
        this.assertIdentityNotNull();

        try {
            this.identity.setAxsAppId(this.identity.getAxsAppId());
            this.identity.setUserId(userId);
            // The user id is saved locally before the request and is kept even if the server
            // rejects the link.
            this.setIdentity(this.identity);

            this.api.linkIdentity(this.getIdentity()).executeAsync(new NetworkCall.NetworkCallback<JsonObject>() {
                @Override
                public void onReceived(NetworkResponse<JsonObject> response) {
                    if (response.isSuccessful() && isResponseSuccessful(response.getData())) {
                        callback.onSuccess(response);
                    }else {
                        callback.onFailure(new Exception("Unable to getExternalClient identity"));
                    }
                }
            });
        }
        catch (Exception e) {
            callback.onFailure(e);
        }
    }

    @Override
    public void linkExternalIdentity(Map<String, String> externalIdentity) {
        // A null or empty map is ignored; otherwise the map is set on the loaded record and sent
        // through updateIdentity, whose result is only logged.
        if(externalIdentity == null || externalIdentity.size() < 1) return;

        this.identity.setExternalIdentity(externalIdentity);

        updateIdentity(this.identity, new Callback() {
            @Override
            public void onSuccess(Object data) {
                Log.i(TAG, "External Identity Updated");
            }

            @Override
            public void onFailure(Exception e) {
                Log.i(TAG, "Failed to update external identity");
            }
        });
    }

    @Override
    public void updateLocationForIdentity(Location location, final Callback callback) {
        this.assertIdentityNotNull();

        // A location missing any field is not sent.
        if (location == null || location.getCity() == null || location.getStateProvince() == null || location.getLongitude() == null || location.getLatitude() == null) {
            // No callback is called for this early return.
            return;
        }

        try {
            this.api.updateLocationForIdentity(location).executeAsync(new NetworkCall.NetworkCallback<JsonObject>() {
                @Override
                public void onReceived(NetworkResponse<JsonObject> response) {
                    if (response.isSuccessful() && isResponseSuccessful(response.getData())) {
                        // Success reports the value true rather than the response.
                        callback.onSuccess(true);
                        return;
                    }
                    callback.onFailure(new Exception("Unable to update identity location"));
                }
            });
        }
        catch (Exception e) {
            callback.onFailure(e);
        }
    }
    // endregion

    // region Private methods
    private void assertIdentityNotNull() {
        if (this.identity == null) {
            throw new IllegalStateException("Identity must be set before calling this method");
        }
    }

    /**
     * A null body fails, a body without a success key passes, and otherwise that key's boolean
     * decides: {} gives true and {"success":false} gives false.
     */
    private static boolean isResponseSuccessful(JsonObject jsonObject) {
        if (jsonObject == null) return false;

        if (!jsonObject.has("success")) {
            return true;
        }

        return jsonObject.get("success").getAsBoolean();
    }
    // endregion
}
