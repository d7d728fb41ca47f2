/*
 * Wraps a non-empty device id and serves it in several forms. It gives it as a plain credential
 * map, as a URL-encoded map and as a hashed map, all under the "deviceId" key. Three constructors
 * cover a bare device id, an id/fingerprint pair with a device id, and a stored JSON form; toJson
 * writes back the field that the JSON constructor reads. Request parameters and media credentials
 * both reuse the plain map. Fixed configuration keys select the data-request setup for login,
 * registration, fulfillment and the feature service.
 */
package com.brivovex.mobile.android.lib.calvetra_services.identity;

import com.brivovex.mobile.android.lib.calvetra_services.util.CalvetraCrypto;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class represents the details for a device identity detected by the Calvetra Services
 * on Android Device.
 * 
 * 
 */
public class DeviceIdentity extends Identity {

	private static final String TAG = "DeviceIdentity";
	
    public static final String CREDENTIAL_DEVICE_ID = "deviceId";
    
    public static final String KEY_LINKSERVICE_TYPE         = "iPhone";
    

    /** Constant string used to access config values in the configuration manager. */
    private static final String DATA_REQUEST_CONFIGURATION_KEY_FEATURE      = "featureservice";
    private static final String DATA_REQUEST_CONFIGURATION_KEY_LOGIN        = "identity_device_login";
    private static final String DATA_REQUEST_CONFIGURATION_KEY_REGISTRATION = "identity_device_registration";
    private static final String DATA_REQUEST_CONFIGURATION_KEY_FULFILLMENT  = "identity_default_fulfillment";
    
    /**
     * This constant is the key used to extract the device ID from this class's JSON representation.
     */
    private static final String JSON_KEY_DEVICE_ID                = "deviceId";

    /**  Constant string of the exception message used when invalid json is passed. */
    private static final String EXCEPTION_INVALID_DEVICE_IDENTITY_JSON  = "Given JSONObject argument cannot be null and must a field for device ID.";

    /**  Constant string of the exception message used when invalid data is passed. */
    private static final String EXCEPTION_INVALID_DEVICE_ID = "The given device ID must not be null or empty.";

    private String deviceId;


    /**
     * Runs the implicit no-argument base constructor, so id and fingerprint stay null and the
     * feature list starts empty. Its toJson output then lacks "id" and "fingerprint", and the JSON
     * constructor rejects it.
     */
    public DeviceIdentity(String deviceId) {
        // validate the device ID
        if (deviceId == null || deviceId.length() == 0) {
            throw new IllegalArgumentException(EXCEPTION_INVALID_DEVICE_ID);
        }

        this.deviceId = deviceId;
    }
    
    /**
     * Only the device id is validated; id and fingerprint are stored as given, null included.
     */
    public DeviceIdentity(String id, String fingerprint, String deviceId) {
        super(id, fingerprint);
        if (deviceId == null || deviceId.length() == 0) {
            throw new IllegalArgumentException(EXCEPTION_INVALID_DEVICE_ID);
        }
        
        this.deviceId = deviceId;
    }


    /**
     * The base constructor has already required "id" and "fingerprint"; this adds the same check
     * for "deviceId", so a missing key or a JSON null both end in IllegalArgumentException.
     */
    public DeviceIdentity(JSONObject deviceJson) {
        super(deviceJson);

        if (deviceJson.isNull(JSON_KEY_DEVICE_ID)) {
            throw new IllegalArgumentException(EXCEPTION_INVALID_DEVICE_IDENTITY_JSON);
        }

        try {
            this.deviceId = deviceJson.getString(JSON_KEY_DEVICE_ID);
        } catch (JSONException e) {
            LogHelper.e(TAG, ERROR_FAILED_TO_PARSE_IDENTITY_JSON, e);
            throw new IllegalArgumentException(EXCEPTION_INVALID_DEVICE_IDENTITY_JSON, e);
        }
    }


    @Override
	public Map<String, String> getCredentials() {

        // A new map on each call, so a caller that changes it does not touch this identity or
        // later results.
        Map<String, String> credentialsMap = new HashMap<String, String>();

        credentialsMap.put(CREDENTIAL_DEVICE_ID, deviceId);

        return credentialsMap;

    }


    @Override
    public Map<String, String> getUrlEncodedCredentials() {
        
        Map<String, String> urlEncodedCredentialsMap = new HashMap<String, String>();

        // Uses the one-argument URLEncoder.encode. For example, a device id "ab c/1" becomes
        // "ab+c%2F1" under the same "deviceId" key.
        urlEncodedCredentialsMap.put(CREDENTIAL_DEVICE_ID, URLEncoder.encode(deviceId));

        return urlEncodedCredentialsMap;
    }
    
    private Map<String, String> getHashedCredentials() {

        Map<String, String> credentialsMap = new HashMap<String, String>();

        // Same key as the plain map, but the value is passed through CalvetraCrypto.hash instead
        // of being sent as is.
        credentialsMap.put(CREDENTIAL_DEVICE_ID, CalvetraCrypto.hash(deviceId));

        return credentialsMap;

    }

    
	@Override
	public Map<String, String> getRequestParameters() {
		// Request parameters and media credentials both return the plain, unhashed device id map.
		return getCredentials();
	}
	
	@Override
	public Map<String, String> getMediaCredentials() {
		return getCredentials();
	}


	@Override
	public String getFeatureDataRequestConfigurationKey() {
		// Each configuration key is a constant, so every device identity selects the same request
		// configuration.
		return DATA_REQUEST_CONFIGURATION_KEY_FEATURE;
	}

	@Override
	public String getLoginDataRequestConfigurationKey() {
		return DATA_REQUEST_CONFIGURATION_KEY_LOGIN;
	}

	@Override
	public String getRegistrationDataRequestConfigurationKey() {
		return DATA_REQUEST_CONFIGURATION_KEY_REGISTRATION;
	}

	@Override
	public String getFulfillmentDataRequestConfigurationKey() {
		return DATA_REQUEST_CONFIGURATION_KEY_FULFILLMENT;
	}
	

    @Override
    public IdentityType getType() {
        return BasicIdentityType.DEVICE;
    }

    /* (non-Javadoc)
     * @see com.brivovex.mobile.android.lib.calvetra_services.identity.Identity#toJson()
     */
    @Override
    public JSONObject toJson() {
        
        JSONObject serializedObj = null;
        
        try {
            // A null from the base toJson makes the chained put throw; the catch then leaves the
            // result null.
            serializedObj = super.toJson().put(JSON_KEY_DEVICE_ID, deviceId);
        } catch (Exception e) {
            LogHelper.e(TAG, Identity.ERROR_FAILED_TO_CREATE_IDENTITY_JSON, e);
        }
        
        return serializedObj;
    }

    /**
     * Returns the link data for a device identity as JSONObject
     *
     * @return LinkData JSON
     */
    @Override
    public JSONObject getLinkData() {
        JSONObject linkData = new JSONObject();

        try {
            // Type and device id are always written; id and fingerprint are added only below.
            linkData.put("type", "device");
            linkData.put(JSON_KEY_DEVICE_ID, deviceId);

            // Both values must be set. If only one is set, neither is added, so link data never
            // carries half of the pair.
            if( getId() != null && getFingerprint() != null) {
            	linkData.put(Identity.JSON_KEY_ID, getId());
            	linkData.put(Identity.JSON_KEY_FINGERPRINT, getFingerprint());            	
            }
        } catch(Exception e) {
            LogHelper.e(TAG, "issue creating link data object", e);
            // Any failure while building yields null instead of a partly filled object, so callers
            // must check for null.
            linkData = null;
        }
        return linkData;
    }

}
