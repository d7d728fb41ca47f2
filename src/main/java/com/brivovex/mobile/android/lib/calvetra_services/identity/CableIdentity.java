/*
 * Adds an MVPD id to the base identity fields. CableAuthIdentityManager persists the output of
 * toJson in shared preferences and rebuilds the object through the JSON constructor, so the
 * "mvpd_id" key written here is the one that constructor requires. The type reports itself as
 * authenticated. It returns null for every credential, link data and configuration key accessor,
 * so callers must handle null from each of them.
 */
package com.brivovex.mobile.android.lib.calvetra_services.identity;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class represents the details for a cable identity detected by the Calvetra Services on Android
 * Device.
 *
 */
public class CableIdentity extends Identity {
	
	private static final String TAG = CableIdentity.class.getSimpleName();
	
	private static final String JSON_KEY_MVPD_ID                = "mvpd_id";
	
	/**  Constant string of the exception message used when invalid json is passed. */
    private static final String EXCEPTION_INVALID_CABLE_IDENTITY_JSON 	= "invalid cable identity json";
    private static final String EXCEPTION_INVALID_MVPD_ID 				= "mvpd id is not present in the identity";
    
    private String _mvpdId;

	/**
	 * constructor based on JSONObject
	 * 
	 * @param cableIdentityJson
	 * @throws IllegalArgumentException
	 *             if the given object is {@code null} or the MVPD id is missing.
	 */
	public CableIdentity(JSONObject cableIdentityJson) {
		super(cableIdentityJson);
		
		// isNull is true both when the key is absent and when it holds JSON null, so either case
		// is rejected here before getString runs.
		if (cableIdentityJson.isNull(JSON_KEY_MVPD_ID)) {
			throw new IllegalArgumentException(EXCEPTION_INVALID_MVPD_ID);
		}
		
		try {
			// Only a failed read reaches the catch below; it is rethrown as
			// IllegalArgumentException, so JSON-based callers see one exception type.
			this._mvpdId = cableIdentityJson.getString(JSON_KEY_MVPD_ID);
		} catch (JSONException e) {
			LogHelper.e(TAG, ERROR_FAILED_TO_PARSE_IDENTITY_JSON, e);
			LogHelper.e(TAG, "cableIdentityJson:" + cableIdentityJson);
			throw new IllegalArgumentException(EXCEPTION_INVALID_CABLE_IDENTITY_JSON, e);
		}
	}
	
    /**
     * No validation here. CableAuthIdentityManager writes "-1" through this setter to mark the
     * identity invalid and then stores it again.
     */
    public void setMVPDId(String _mvpdId) {
        this._mvpdId = _mvpdId;
    }

	public String getMVPDId() {
		return this._mvpdId;
	}
	
	/**
	 * mvpdId is not checked. With a null id, toJson leaves out "mvpd_id", because a null put
	 * removes the key, and the JSON constructor would then reject that output.
	 */
	public CableIdentity(String id, String fingerprint, String mvpdId) {
		
		super(id, fingerprint);
		_mvpdId = mvpdId;
		
	}
	
	@Override
	public boolean getIsAuthenticated() {
		// Fixed to true; the authenticated flag read by the base JSON constructor is ignored for
		// this type.
		return true;
	}

	@Override
	public Map<String, String> getCredentials() {
		return null;
	}
		
	@Override
    public Map<String, String> getUrlEncodedCredentials() {
		return null;
	}

	@Override
	public Map<String, String> getMediaCredentials() {
		return null;
	}

	@Override
	public String getLoginDataRequestConfigurationKey() {
		return null;
	}

	@Override
	public String getRegistrationDataRequestConfigurationKey() {
		return null;
	}
	
	@Override
	public String getFulfillmentDataRequestConfigurationKey() {
		return null;
	}

	@Override
	public String getFeatureDataRequestConfigurationKey() {
		return null;
	}

	@Override
	public IdentityType getType() {
		return BasicIdentityType.CABLE;
	}

	/* (non-Javadoc)
	 * @see com.brivovex.mobile.android.lib.calvetra_services.identity.Identity#toJson()
	 */
	@Override
	public JSONObject toJson() {
		
		JSONObject serializedObj = null;
		
        try {
            // If the base toJson fails it returns null, the chained put throws, and the catch
            // below makes this method return null as well.
            serializedObj = super.toJson().put(JSON_KEY_MVPD_ID, _mvpdId);
        } catch (Exception e) {
            LogHelper.e(TAG, Identity.ERROR_FAILED_TO_CREATE_IDENTITY_JSON, e);
        }
        
		return serializedObj;
	}

	@Override
	public JSONObject getLinkData() {
		return null;
	}
}
