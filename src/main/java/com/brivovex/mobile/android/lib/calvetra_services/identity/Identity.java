package com.brivovex.mobile.android.lib.calvetra_services.identity;

import com.brivovex.mobile.android.lib.calvetra_services.util.IdentityJsonParser;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is intended to represent the details for an identity reliant object like Featureservice and Auth Detection
 * on the Android Device
 * 
 * 
 */
public abstract class Identity {

    private static final String TAG = "Identity";

    public static final String   JSON_KEY_EXPIRY_TIME                        ="expiryTime";
    public static final String   JSON_KEY_FINGERPRINT                         = "fingerprint";
    public static final String   JSON_KEY_ID                                  = "id";
    public static final String   JSON_KEY_FEATURES                            = "features";
    public static final String   JSON_KEY_FEATURETIMESTAMP                    = "featureTimeStamp";
    public static final String   JSON_KEY_FEATURESESSIONKEY                   = "featureSessionKey";
    public static final String   JSON_KEY_ISAUTH                              = "isAuthenticated";
    public static final String   JSON_KEY_TYPE                                = "type";

    protected static final String ERROR_FAILED_TO_CREATE_IDENTITY_JSON = "Failed to create a JSON representation of this identity, returning null.";
    protected static final String ERROR_FAILED_TO_PARSE_IDENTITY_JSON  = "Failed to parse identity JSONObject, invalid argument format.";
    
    // 60 seconds for feature request expiration timestamp window
    public static final long     VALUE_TIMEOUT_FEATUREREQUEST                 = 60000;

    private static final String EXCEPTION_INVALID_IDENTITY_JSON         = "Given JSONObject argument cannot be null and must have fields for ID, fingerprint, and expiry time.";

    private String _id;
    private String _fingerprint;
    private List<Feature> _features;
    private long _featureTimeStampInMillis;
    /**
     * Starts as "" rather than null, so a new identity serializes an empty session key.
     */
    private String _featureSessionKey = "";
    private boolean _isAuthenticated;

    public Identity () {
        _id = null;
        _fingerprint = null;
        _features = new ArrayList<Feature>();
    }

    public Identity(JSONObject jsonObject) {
        // explicit null and field checking at the start, so we get a more informative exception
        if (jsonObject == null || jsonObject.isNull(JSON_KEY_ID) || jsonObject.isNull(JSON_KEY_FINGERPRINT)) {
            throw new IllegalArgumentException(EXCEPTION_INVALID_IDENTITY_JSON);
        }
        
        try {
            this._id = jsonObject.getString(JSON_KEY_ID);
            this._fingerprint = jsonObject.getString(JSON_KEY_FINGERPRINT);

            IdentityJsonParser parser = new IdentityJsonParser();
            this._features = parser.generateFeatures(jsonObject.optJSONArray(JSON_KEY_FEATURES));

            // A missing timestamp becomes 0, so features loaded without one count as expired at
            // once.
            this._featureTimeStampInMillis = jsonObject.optLong(JSON_KEY_FEATURETIMESTAMP, 0);

            // optString returns "" when the key is missing.
            this._featureSessionKey = jsonObject.optString(JSON_KEY_FEATURESESSIONKEY);

            this._isAuthenticated = jsonObject.optBoolean(JSON_KEY_ISAUTH, false);
            
        } catch (JSONException e) {
        	LogHelper.e(TAG, ERROR_FAILED_TO_PARSE_IDENTITY_JSON, e);
            throw new IllegalArgumentException(EXCEPTION_INVALID_IDENTITY_JSON, e);
        }        
    }
    
    /**
     * Calls this() so that the feature list starts empty instead of null.
     */
    public Identity(String id, String fingerprint) {
        this();
        this._id = id;
        this._fingerprint = fingerprint;
    }

    public String getId() {
        return _id;
    }

    public String getFingerprint() {
        return _fingerprint;
    }

    public List<Feature> getFeatures() {
        return _features;
    }

    public Map<String, String> getFeatureRequestParameters(){
        Map<String, String>  featureRequestParameters = new HashMap<String, String>();
        featureRequestParameters.put("ipid", this.getId());
        featureRequestParameters.put("fprt", this.getFingerprint());
        return featureRequestParameters;

    }
    
    public Map<String, String> getSecurityCredRequestParameters(){
        Map<String, String> secCredRequestParams = new HashMap<String, String>();
        secCredRequestParams.put("ipid",this.getId());
        secCredRequestParams.put("fprt",this.getFingerprint());
        return secCredRequestParams;
    }

    public Map<String, String> getRequestParameters() {
    	return getCredentials();
    }

    public boolean hasFeature( Feature feature ) {
        boolean returnValue = false;

        // A null or empty name never matches. Stored features are compared by name, so each needs
        // a non-null name.
        if( feature != null && feature.getName() != null && feature.getName().length() > 0 ) {
            for (Feature entitlement : _features) {
                if (entitlement.getName().equals(feature.getName())) {
                    returnValue = true;
                    break;
                }
            }
        }
        return returnValue;
    }

    public void setFeatureTimeStamp() {
        _featureTimeStampInMillis = Calendar.getInstance().getTimeInMillis();
    }

    public long getFeatureTimeStamp() {
        return _featureTimeStampInMillis;
    }

    public void setFeatureSessionKey(String featureSessionKey) {
        _featureSessionKey = featureSessionKey;
    }

    public String getFeatureSessionKey() {
        return _featureSessionKey;
    }

    public boolean areFeaturesExpired() {
        boolean expired = false;
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // The check is inclusive: exactly 60,000 ms after the stamp already counts as expired.
        if( currentTime >= _featureTimeStampInMillis + VALUE_TIMEOUT_FEATUREREQUEST ) {
            expired = true;
        }
        return expired;
    }

    public void setId(String id) {
        _id = id;
    }

    public void setFingerprint(String fingerprint) {
        _fingerprint = fingerprint;
    }

    public void setFeatures(List<Feature> features) {
        _features = features;
        // Replacing the features also restarts the 60-second expiry window.
        setFeatureTimeStamp();
    }

    public boolean needsAuthentication() {

        return true;
    }

    public void setIsAuthenticated(boolean isAuthenticated) {
        _isAuthenticated = isAuthenticated;
    }

    public boolean getIsAuthenticated() {
        return _isAuthenticated;
    }

    
    /**
     * Returns the link data for this identity as a JSONObject.
     */
    public abstract JSONObject getLinkData();

    /**
     * Returns this identity's credentials, as key-value pairs.
     * 
     * @return a Map containing the user's credentials.
     */
    public abstract Map<String, String> getCredentials();

    /**
     * Returns this identity's URL-encoded credentials, as key-value pairs.
     * 
     * @return a Map containing the user's URL-encoded credentials.
     */
    public abstract Map<String, String> getUrlEncodedCredentials();

    /**
     * Returns this identity's credentials to be added to the media credentials
     * 
     * @return a Map containing the user's credentials.
     */
    public abstract Map<String, String> getMediaCredentials();

    /**
     * Returns the string that is the key pointing to the configuration to use while setting up a data request for login.
     * @return
     */
    public abstract String getLoginDataRequestConfigurationKey();

    /**
     * Returns the string that is the key pointing to the configuration to use while setting up a data request for registration.
     * @return
     */
    public abstract String getRegistrationDataRequestConfigurationKey();
    
    /**
     * Returns the string that is the key pointing to the configuration to use while setting up a data request for fulfillment.
     * @return
     */
    public abstract String getFulfillmentDataRequestConfigurationKey();

    /**
     * Returns the string that is the key pointing to the configuration to use while setting up a data request for the feature service.
     * @return
     */
    public abstract String getFeatureDataRequestConfigurationKey();    

    /**
     * Returns the type of this identity, as specified in {@link IdentityType}.
     * 
     * @return IdentityType representing this identity's type.
     */
    public abstract IdentityType getType();
    
    
    /**
     * Serializes the identity to a JSON representation
     */
    public JSONObject toJson() {
    	
    	JSONObject serializedObj = null;
        try {

        	// The keys match those read by the JSONObject constructor, so toJson() output can be
        	// parsed back; type is included for getIdentityBasedOnType.
        	serializedObj = new JSONObject()
                    .put(JSON_KEY_TYPE, getType().toString()) 
                    .put(JSON_KEY_ID, getId()) 
                    .put(JSON_KEY_FINGERPRINT, getFingerprint()) 
                    .put(JSON_KEY_ISAUTH, getIsAuthenticated())
                    .put(JSON_KEY_FEATURETIMESTAMP, getFeatureTimeStamp())
                    .put(JSON_KEY_FEATURESESSIONKEY, getFeatureSessionKey())
                    .put(JSON_KEY_FEATURES, new IdentityJsonParser().generateFeaturesJson(_features));
                    
        } catch (JSONException e) {
            LogHelper.e(TAG, ERROR_FAILED_TO_CREATE_IDENTITY_JSON, e);

        }
    	
    	// Null on failure; subclasses that chain put() onto this result catch the resulting
    	// exception and also return null.
    	return serializedObj;
    }
    
}
