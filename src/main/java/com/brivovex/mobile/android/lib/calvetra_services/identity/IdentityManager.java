package com.brivovex.mobile.android.lib.calvetra_services.identity;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brivovex.mobile.android.lib.calvetra_services.data.CalvetraRequest;
import com.brivovex.mobile.android.lib.calvetra_services.exception.CalvetraException;
import com.brivovex.mobile.android.lib.calvetra_services.exception.auth.AuthenticationException;
import com.brivovex.mobile.android.lib.calvetra_services.exception.auth.DuplicateUsernameException;
import com.brivovex.mobile.android.lib.calvetra_services.exception.auth.InvalidCredentialsException;
import com.brivovex.mobile.android.lib.calvetra_services.exception.auth.InvalidFingerprintException;
import com.brivovex.mobile.android.lib.calvetra_services.exception.auth.SecurityCredentialsException;
import com.brivovex.mobile.android.lib.calvetra_services.exception.auth.SingleSignonException;
import com.brivovex.mobile.android.lib.calvetra_services.exception.fulfilllment.ExcessiveRedemptionFulfillmentException;
import com.brivovex.mobile.android.lib.calvetra_services.exception.fulfilllment.FulfillmentException;
import com.brivovex.mobile.android.lib.calvetra_services.exception.identity.IdentityNotFoundException;
import com.brivovex.mobile.android.lib.calvetra_services.exception.service.ServiceConnectionException;
import com.brivovex.mobile.android.lib.calvetra_services.exception.service.ServiceException;
import com.brivovex.mobile.android.lib.calvetra_services.exception.service.ServiceUnknownStatusException;
import com.brivovex.mobile.android.lib.calvetra_services.util.ContextProvider;
import com.brivovex.mobile.android.lib.calvetra_services.util.DeviceHelper;
import com.brivovex.mobile.android.lib.calvetra_services.util.IdentityUtil;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;

import java.util.ArrayList;
import java.util.List;

import junit.framework.Assert;
import junit.framework.AssertionFailedError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manages identities.
 */
public class IdentityManager {
	
	/**
	 * Public and changeable, but nothing in this class reads it.
	 */
	public int _retryCount = 3;
	
	/** Singleton */
	private static IdentityManager _instance = new IdentityManager();
	/** Shared prefs user identity entry */
	private static final String PREFERENCE_IDENTITY_USER = "identity_user_key";
	/** Shared prefs device identity entry */
	private static final String PREFERENCE_IDENTITY_DEVICE = "identity_device_key";
	/** Shared prefs primary identity entry */
	private static final String PREFERENCE_IDENTITY_PRIMARY = "identity_primary_key";
	/** Warning message */
	protected static final String WARNING_INVALID_USER_CREDENTIALS = "The given user credentials cannot be null and must have an email address and password.";
	/** Warning message */
	public static final String WARNING_INVALID_IDENTITY_RETRIEVED = "The retrieved identity does not contain a valid ID and/or fingerprint.";
	/** Warning message */
	protected static final String WARNING_FAILED_TO_GET_USER_IDENTITY_FROM_PREFERENCES = "Failed to get user identity from preferences.";
	/** Warning message */
	protected static final String WARNING_FAILED_TO_GET_USER_IDENTITY_FROM_SERVICE = "Failed to get user identity via identity service.";
	/** Warning message */
	protected static final String WARNING_FAILED_TO_GET_DEVICE_IDENTITY_FROM_PREFERENCES = "Failed to get device identity from preferences.";
	/** Warning message */
	protected static final String WARNING_FAILED_TO_GET_DEVICE_IDENTITY_FROM_SERVICE = "Failed to get device identity via identity service.";
	/** Warning message */
	protected static final String WARNING_FAILED_TO_GET_PRIMARY_IDENTITY_FROM_PREFERENCES = "Failed to get primary identity from preferences.";
	/** Exception message */
	protected static final String EXCEPTION_NULL_USER_IDENTITY = "Given user identity cannot be null. To clear user identity, call clearIdentity().";
	/** Exception message */
	protected static final String EXCEPTION_NULL_DEVICE_IDENTITY = "Given device identity cannot be null. To clear device identity, call clearIdentity().";
	/** Exception message */
	public static final String EXCEPTION_NULL_PRIMARY_IDENTITY = "Given primary identity cannot be null. To clear primary identity, call clearIdentity().";
	
	/** Used for logging */
	private static final String TAG = "IdentityManager";

	/** A Device identity (might be null) */
	private DeviceIdentity _deviceIdentity;
	/** A User identity (might be null) */
	private UserIdentity _userIdentity;
	/** The Primary identity (might be null) */
	private Identity _primaryIdentity;

	/**
	 * Singleton.
	 */
	protected IdentityManager() {
	}

	/**
	 * Obtains a singleton instance of the IdentityManager class.
	 *
	 * @return the singleton instance.
	 */
	public static IdentityManager getInstance() {
		return _instance;
	}
	
	/**
	 * Clears the device, user and primary identities.
	 */
	public void clearAllIdentities() {
		_deviceIdentity = null;
		_userIdentity = null;
		_primaryIdentity = null;
		// commit() writes synchronously, so the removals are on disk before this returns.
		SharedPreferences.Editor sharedPreferencesEditor = PreferenceManager.getDefaultSharedPreferences(ContextProvider.getContext()).edit();
		sharedPreferencesEditor.remove(PREFERENCE_IDENTITY_USER);
		sharedPreferencesEditor.remove(PREFERENCE_IDENTITY_DEVICE);
		sharedPreferencesEditor.remove(PREFERENCE_IDENTITY_PRIMARY);
		sharedPreferencesEditor.commit();
	}

	public void clearIdentity(IdentityType identityType) {
		SharedPreferences.Editor sharedPreferencesEditor = PreferenceManager.getDefaultSharedPreferences(ContextProvider.getContext()).edit();
		// Identity types other than DEVICE, USER and PRIMARY change nothing, but an empty commit
		// still runs.
		if (BasicIdentityType.DEVICE == identityType) {
			_deviceIdentity = null;
			sharedPreferencesEditor.remove(PREFERENCE_IDENTITY_DEVICE);
		} else if (BasicIdentityType.USER == identityType) {
			_userIdentity = null;
			sharedPreferencesEditor.remove(PREFERENCE_IDENTITY_USER);
		} else if (BasicIdentityType.PRIMARY == identityType) {
			_primaryIdentity = null;
			sharedPreferencesEditor.remove(PREFERENCE_IDENTITY_PRIMARY);
		}
		sharedPreferencesEditor.commit();
	}
	
	/**
	 * Returns identities that contain a feature with the requested name.
	 * 
	 * @param feature
	 * 		The feature to locate.
	 * @return A list of identities with that feature.
	 */
	public List<Identity> findIdentitiesWithFeature(Feature feature) {
		List<Identity> identitiesWithFeature = new ArrayList<Identity>();
		boolean isFeatureValid = feature != null && feature.getName() != null &&  feature.getName().length() > 0;	
		if (isFeatureValid) {
			// Refreshes the cached fields as a side effect. With null credentials no user lookup
			// reaches the service, but the device lookup can call it when nothing is stored.
			_userIdentity = getUserIdentity(null);
			_deviceIdentity = getDeviceIdentity();
			if (_userIdentity != null && _userIdentity.hasFeature(feature)) {
				identitiesWithFeature.add(_userIdentity);
			}
			if (_deviceIdentity != null && _deviceIdentity.hasFeature(feature)) {
				identitiesWithFeature.add(_deviceIdentity);
			}
		}
		
		return identitiesWithFeature;
	}
	
    /**
     * Gets the primary identity.
     * 
     * The primary identity can be set and resides in memory while the
     * app is running. If it isn't set, it is pulled from the
     * shared preferences store.
     * 
     * @return the primary identity or null if none are available or it 
     * has not been set.
     */
    public Identity getPrimaryIdentity() {
    	Identity primaryIdentity = null;
    	
    	if (_primaryIdentity != null) {
    		primaryIdentity = _primaryIdentity;
    	} else {
			SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ContextProvider.getContext());
			if (sharedPreferences.contains(PREFERENCE_IDENTITY_PRIMARY)) {
				try {
					JSONObject primaryIdentityJson = new JSONObject(sharedPreferences.getString(PREFERENCE_IDENTITY_PRIMARY, ""));
					primaryIdentity = getIdentityBasedOnType(primaryIdentityJson);
					// Caches the parsed identity and writes it back to preferences. If the stored
					// type is not recognised, primaryIdentity is null and setPrimaryIdentity()
					// throws; the catch below logs it and null is returned.
					setPrimaryIdentity(primaryIdentity);
				} catch (Exception ex) {
					LogHelper.w(TAG, WARNING_FAILED_TO_GET_PRIMARY_IDENTITY_FROM_PREFERENCES , ex);
				}
			}
    	}
    	return primaryIdentity;
    }
    
	/**
	 * Sets the primary identity.
	 * 
	 * The primary identity can be set and resides in memory while the
	 * app is running. The identity does not need to have an an ID and 
	 * fingerprint associated with it at the time of setting. But in
	 * most cases that will be the case.
	 * 
	 * @param primaryIdentity The identity to be set as primary.
	 */
    public void setPrimaryIdentity(Identity primaryIdentity ) {
    	// Null is rejected; use clearIdentity() to remove the primary.
    	if (primaryIdentity == null) {
			throw new IllegalArgumentException(EXCEPTION_NULL_PRIMARY_IDENTITY);
		}
    	
    	_primaryIdentity = primaryIdentity;
    	
		SharedPreferences.Editor sharedPreferencesEditor = PreferenceManager.getDefaultSharedPreferences(ContextProvider.getContext()).edit();
		// The primary is stored as JSON, so getPrimaryIdentity() can rebuild it after a restart
		// through getIdentityBasedOnType().
		sharedPreferencesEditor.putString(PREFERENCE_IDENTITY_PRIMARY, _primaryIdentity.toJson().toString());
		sharedPreferencesEditor.commit();
	}
	
    public IdentityType getPrimaryIdentityTypeString() {
        IdentityType ret = null;

        Identity primary = getPrimaryIdentity();
        if (primary != null) {
            ret = primary.getType();
        }

        return ret;
    }

    public void linkIdentityToPrimary(Identity newLinkedIdentity) throws ServiceException {
        Identity primaryIdentity = getPrimaryIdentity();
        List<Identity> identityList = new ArrayList<Identity>();
        // Without a primary, only the new identity is passed, and it becomes the primary.
        if (primaryIdentity != null) {
            identityList.add(primaryIdentity);
        }
        identityList.add(newLinkedIdentity);
        
        linkIdentitiesAndSetPrimary(identityList);
	}

	public void linkIdentitiesToPrimary(List<Identity> identityList) throws ServiceException {
		Identity primaryIdentity = getPrimaryIdentity();
		// The caller's list is changed in place, with the primary appended at the end. If no
		// primary exists, nothing is appended.
		if (primaryIdentity != null) {
			identityList.add(primaryIdentity);
		}
		
		linkIdentitiesAndSetPrimary(identityList);
	}

    /**
     * Links the list of identities and sets the primary.
     * 
     * A single identity is set as primary directly without linking.
     * 
     * @param identityList The identities from which the primary identity will be set
     * after linking.
     */
	public void linkIdentitiesAndSetPrimary(List<Identity> identityList) throws ServiceException {
		
		JSONArray jsonIdentityPoints = new JSONArray();
		JSONObject jsonPrimaryIdentity = null;
		
		// A null or empty list does nothing: no request is made and the primary is left unchanged.
		if (identityList == null || identityList.size() == 0) {
			// FIXME log invalid
		} else if (identityList.size() == 1) {
			// A single identity needs no server linking and becomes the primary directly.
			setPrimaryIdentity(identityList.get(0));
		} else {
			for (int i = 0; i < identityList.size(); i++) {
				jsonIdentityPoints.put(identityList.get(i).getLinkData());
			}
			
			LogHelper.d(TAG, "JSONArray Request: " + jsonIdentityPoints.toString());
			jsonPrimaryIdentity = CalvetraRequest.getInstance().linkIdentityPointsAndGetPrimary(jsonIdentityPoints);
			LogHelper.d(TAG, "JSONObject Response: " + jsonPrimaryIdentity);
			
			if (jsonPrimaryIdentity != null) {
				// The server's primary is mapped back to one of the local list entries through
				// IdentityUtil. A null response leaves the existing primary in place.
				setPrimaryIdentity(IdentityUtil.getLocalIdentity(identityList, getIdentityBasedOnType(jsonPrimaryIdentity)));
			}
		}
	}

	/**
	 * Returns the current device identity.
	 * 
	 * @return the current device identity, if any, or null.
	 */
	public DeviceIdentity getDeviceIdentity() {
		DeviceIdentity deviceIdentity = null;
		if (_deviceIdentity != null) {
			deviceIdentity = _deviceIdentity;
		} else {
			SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ContextProvider.getContext());
			if (sharedPreferences.contains(PREFERENCE_IDENTITY_DEVICE)) {
				try {
					JSONObject deviceIdentityJson = new JSONObject(sharedPreferences.getString(PREFERENCE_IDENTITY_DEVICE, ""));
					deviceIdentity = new DeviceIdentity(deviceIdentityJson);
					// Goes through setDeviceIdentity(), so the JSON just read is written back to
					// preferences unchanged.
					setDeviceIdentity(deviceIdentity);
				} catch (Exception ex) {
					LogHelper.w(TAG, WARNING_FAILED_TO_GET_DEVICE_IDENTITY_FROM_PREFERENCES , ex);
				}
			} else {
				try {
					// Nothing is cached or stored, so this asks the service to look up or register
					// a device identity. Any failure is swallowed and null is returned.
					deviceIdentity = getDeviceIdentityFromService();
				} catch (Exception ex) {
					LogHelper.w(TAG, "Failed to get device identity from service. Will return null.");
				}
			}
		}
		return deviceIdentity;
	}
	
    /**
     * Gets a new or existing device identity based on the given device id.
     * The result will persisted and returned on future calls.
     * 
     * @param deviceId
     *        The device id 
     * @return a device identity that is ready for use.
     * @throws ServiceException
     * @throws AuthenticationException
     */
    public DeviceIdentity getDeviceIdentityFromService(String deviceId) throws AuthenticationException, ServiceException {
        DeviceIdentity newDeviceIdentity = new DeviceIdentity(deviceId);
        
        try {
        	// get identity from service
        	String[] deviceIdComponents = CalvetraRequest.getInstance().getIdentityFromService(newDeviceIdentity) ;
        	// The service answer is read by position, with index 0 as the id and index 1 as the
        	// fingerprint. A shorter array throws ArrayIndexOutOfBoundsException.
        	newDeviceIdentity.setId(deviceIdComponents[0]);
        	newDeviceIdentity.setFingerprint(deviceIdComponents[1]);
        } catch (IdentityNotFoundException notFoundEx) {
        	// A not-found answer is the path for a first run on a device: the identity is
        	// registered and the id and fingerprint returned by registration are used instead.
        	String[] deviceIdComponents = CalvetraRequest.getInstance().registerIdentity(newDeviceIdentity);
        	newDeviceIdentity.setId(deviceIdComponents[0]);
        	newDeviceIdentity.setFingerprint(deviceIdComponents[1]);
        }

        // Whichever branch ran, the result is cached and written to preferences, so later calls to
        // getDeviceIdentity() skip the service.
        setDeviceIdentity(newDeviceIdentity);

        return newDeviceIdentity;
    }

	/**
	 * Get a new or existing device identity for the generated device id. The device identity is
	 * persisted to the shared preferences and returned on future calls.
	 * 
	 * @return a device identity that is ready for use.
	 * @throws ServiceException
	 * @throws AuthenticationException
	 */
    public DeviceIdentity getDeviceIdentityFromService() throws AuthenticationException, ServiceException {
    	String deviceId = DeviceHelper.getGeneratedDeviceId();
    	return getDeviceIdentityFromService(deviceId);
    }
	
	/**
	 * Returns the current user identity.
	 * 
	 * @param userCredentials can be null, just used if there's no cached user identity 
	 * @return the current user identity, if any.
	 */
	public UserIdentity getUserIdentity(UserCredentials userCredentials) {
		UserIdentity userIdentity = null;
		if (_userIdentity != null) {
			userIdentity = _userIdentity;
		} else {
			SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ContextProvider.getContext());
			if (sharedPreferences.contains(PREFERENCE_IDENTITY_USER)) {
				try {
					JSONObject userIdentityJson = new JSONObject(sharedPreferences.getString(PREFERENCE_IDENTITY_USER, ""));
					LogHelper.d(TAG, "USER IDENTITY JSON: " + userIdentityJson );
					userIdentity = new UserIdentity(userIdentityJson);
					// Only the field is assigned, not setUserIdentity(), because the same JSON is
					// already in preferences and need not be written back.
					_userIdentity = userIdentity;
				} catch (Exception ex) {
					LogHelper.w(TAG, WARNING_FAILED_TO_GET_USER_IDENTITY_FROM_PREFERENCES , ex);
				}
			} else {
				try {
					// Null credentials mean a cold cache returns null without contacting the
					// service; feature checks and the PIN methods always pass null.
					if (userCredentials != null) {
						userIdentity = getUserIdentityFromService(userCredentials);
					}
				} catch (Exception ex) {
					LogHelper.w(TAG, "Failed to get user identity from service. Will return null.");
				}
			}
		}
		return userIdentity;
	}

	public boolean isPinSet() throws IdentityNotFoundException, InvalidFingerprintException, ServiceConnectionException,
			SecurityCredentialsException{
		UserIdentity userIdentity = getUserIdentity(null);
		// Every PIN and profile call needs a user identity that is cached or in preferences,
		// because a null-credential lookup never logs in.
		if (userIdentity == null) {
			// TODO: log, notification
			throw new IdentityNotFoundException("No user identity, please login before calling ");
		} else {
			return CalvetraRequest.getInstance().isPinSet(userIdentity);
		}
	}

	public void updateParentalProfile(String userName, String userAge) throws IdentityNotFoundException, InvalidFingerprintException, ServiceConnectionException,
						SecurityCredentialsException{
		UserIdentity userIdentity = getUserIdentity(null);
		if (userIdentity == null) {
			// TODO: log, notification
			throw new IdentityNotFoundException("No user identity, please login before calling ");
		} else {
			CalvetraRequest.getInstance().updateProfilePin(userName, userIdentity, userAge);
		}

	}

	public void setPin(String pinCode) throws IdentityNotFoundException, InvalidFingerprintException, ServiceConnectionException,
			SecurityCredentialsException{
		UserIdentity userIdentity = getUserIdentity(null);
		if (userIdentity == null) {
			// TODO: log, notification
			throw new IdentityNotFoundException("No user identity, please login before calling ");
		} else {
			CalvetraRequest.getInstance().setPin(pinCode, userIdentity);
		}
	}

	/**
	 * Allows the user to change a pin
	 *
     * @param oldPin - old pin code
     * @param newPin - new pin code
	 */
	public void changePin(String oldPin, String newPin) throws IdentityNotFoundException, InvalidFingerprintException, ServiceConnectionException,
			SecurityCredentialsException{
		UserIdentity userIdentity = getUserIdentity(null);
		if (userIdentity == null) {
			// TODO: log, notification
			throw new IdentityNotFoundException("No user identity, please login before calling ");
		} else {
			CalvetraRequest.getInstance().changePin(userIdentity, oldPin, newPin);
		}
	}

	/**
	 * Allows the user to reset a pin code
	 */
	public void forgotPin() throws IdentityNotFoundException, InvalidFingerprintException, ServiceConnectionException,
			SecurityCredentialsException{
		UserIdentity userIdentity = getUserIdentity(null);
		if (userIdentity == null) {
			// TODO: log, notification
			throw new IdentityNotFoundException("No user identity, please login before calling ");
		} else {
			CalvetraRequest.getInstance().forgotPin(userIdentity);
		}
	}

	/**
	 * Rebuilds the local user identity from its JSON and stores it again
	 * during version processing
	 *
	 */
	public UserIdentity updateLocalUserIdentityByVersion() {
		UserIdentity updatedUserIdentity = null;
		// Rebuilding from toJson() puts the stored identity into the current UserIdentity form.
		// Null when no user is logged in.
		UserIdentity localCurrentUserIdentity = getUserIdentity(null);
		//can be null because no user logged in
		if(localCurrentUserIdentity != null){
			JSONObject userIdentityJson = localCurrentUserIdentity.toJson();
			LogHelper.d(TAG, "userIdentityJson::" + userIdentityJson.toString());
			updatedUserIdentity = new UserIdentity(userIdentityJson);
			setUserIdentity(updatedUserIdentity);
		}
		return updatedUserIdentity;
	}

	/**
	 * Gets an existing user identity based on the given user credentials.
	 * The result will persisted and returned on future calls.
	 * 
	 * @param userCredentials The user's credentials.
	 * 
	 * @return a user identity that is ready for use.
	 * @throws ServiceException
	 * @throws InvalidCredentialsException
	 * @throws SingleSignonException
	 * @throws IdentityNotFoundException
	 */
    public UserIdentity getUserIdentityFromService(UserCredentials userCredentials)
			throws IdentityNotFoundException, SingleSignonException, ServiceException, InvalidCredentialsException {
    	UserIdentity newUserIdentity = null;
        try {
        	// Any failed check throws junit's AssertionFailedError, an Error rather than an
        	// Exception, so it passes straight through the catch clauses below to the caller.
        	Assert.assertTrue((userCredentials != null && userCredentials.getEmailAddress() != null && userCredentials.getEmailAddress().length() > 0 && userCredentials.getPassword() != null && userCredentials.getPassword().length() > 0));
    		newUserIdentity = new UserIdentity(userCredentials);

            // get identity from service
            String[] userIdComponents = CalvetraRequest.getInstance().getIdentityFromService(newUserIdentity) ;
            newUserIdentity.setId(userIdComponents[0]);
            newUserIdentity.setFingerprint(userIdComponents[1]);
            
            setUserIdentity(newUserIdentity);
        } catch (IdentityNotFoundException idnfEx) {
            // Do not throw IdentityNotFound error on login
            LogHelper.d(TAG, "Clear the user identity as this user does not have a valid credentails");
            // The user slot is cleared before the exception is thrown, so a failed login does not
            // leave an earlier user identity in place.
            clearIdentity(BasicIdentityType.USER);
            throw new InvalidCredentialsException("invalid credentials");
        } catch (InvalidFingerprintException invalidFingerprint) {
            LogHelper.d(TAG, "Clear the user identity as this user has invalid fingerprint");
            clearIdentity(BasicIdentityType.USER);
            throw new InvalidCredentialsException("Fingerprint expired?? this can never happen?? freakout if you see this..");
        }

        return newUserIdentity;
    }

	public UserIdentity registerUser(UserCredentials userCredentials) throws ServiceException, DuplicateUsernameException {
		UserIdentity newUserIdentity = null;
		try {
			// A failed check throws AssertionFailedError, which is logged and rethrown unchanged,
			// so callers see an Error rather than a checked exception.
			Assert.assertTrue((userCredentials != null && userCredentials.getEmailAddress() != null && userCredentials.getEmailAddress().length() > 0 && userCredentials.getPassword() != null && userCredentials.getPassword().length() > 0));
			newUserIdentity = new UserIdentity(userCredentials);
		} catch (AssertionFailedError assertError) {
			LogHelper.w(TAG, WARNING_INVALID_USER_CREDENTIALS, assertError);
			throw assertError;
		}

		return registerUser(newUserIdentity);
	}

	public Identity getMediaIdentity() {
		return getPrimaryIdentity();
	}

	public UserIdentity registerUser(UserIdentity newUserIdentity) throws ServiceException, DuplicateUsernameException {
		// Registration must come before the lookup, because the lookup can only return an id and
		// fingerprint for an identity the service already knows.
		CalvetraRequest.getInstance().registerIdentity(newUserIdentity);

		String[] userIdComponents;
		// Any CalvetraException from the lookup, including not found and bad fingerprint, surfaces
		// as a plain ServiceException, so the caller cannot tell them apart.
		try {
			userIdComponents = CalvetraRequest.getInstance().getIdentityFromService(newUserIdentity) ;
		} catch( CalvetraException e ) {
			throw new ServiceException( "login exception" );
		}
		newUserIdentity.setId(userIdComponents[0]);
		newUserIdentity.setFingerprint(userIdComponents[1]);

		setUserIdentity(newUserIdentity);
		return newUserIdentity;
	}

	/**
	 * Returns true if the requested feature is found on ANY
	 * local identity.
	 * 
	 * "Local" implies that it does NOT invoke 
	 * @see IdentityManager#getUserIdentityFromService
	 * 
	 * @param feature
	 * 		The feature to locate.
	 * @return true if feature enabled, false otherwise.
	 */
	public boolean isFeatureAvailable(Feature feature) {
		boolean featureEnabled = false;
		boolean isFeatureValid = feature != null && feature.getName() != null &&  feature.getName().length() > 0;	
		if (isFeatureValid) {				
			// Same lookups as findIdentitiesWithFeature: a user is found only from cache or
			// preferences, while a device may come from the service. True if either identity has
			// the feature.
			_userIdentity = getUserIdentity(null);
			_deviceIdentity = getDeviceIdentity();
			if((_userIdentity != null && _userIdentity.hasFeature(feature)) || (_deviceIdentity != null && _deviceIdentity.hasFeature(feature))) { 
				featureEnabled = true;
			}
		}
		
		return featureEnabled;
	}

	public List<Feature> getFeaturesForIdentity( Identity identity, String sessionKey )
		throws InvalidCredentialsException, InvalidFingerprintException, SingleSignonException, ServiceException, IdentityNotFoundException {
		
		CalvetraRequest.FeatureBundle features;
		try {
			// On InvalidCredentialsException the id and fingerprint are refreshed once and the
			// request is retried a single time. A second failure propagates to the caller.
			features = CalvetraRequest.getInstance().updateIdentityFeatures(identity, sessionKey);
		} catch (InvalidCredentialsException ioe) {
			// refresh the identity's id and fingerprint
			LogHelper.e(TAG, "feature service refresh failed: " + ioe.getMessage());		
			String[] userIdComponents = CalvetraRequest.getInstance().getIdentityFromService(identity) ;
	        identity.setId(userIdComponents[0]);
	        identity.setFingerprint(userIdComponents[1]);
	        
			// last attempt
			features = CalvetraRequest.getInstance().updateIdentityFeatures(identity, sessionKey);
		}

		identity.setFeatures(features.getFeatureList());
		// The stored session key is replaced only by a non-empty one, so an empty answer keeps the
		// previous key.
		if( features.getFeatureSessionKey() != null && features.getFeatureSessionKey().length() > 0 ) {
			identity.setFeatureSessionKey(features.getFeatureSessionKey());
		}
		// Persists the new features. If this identity is the primary, storeIdentity() updates the
		// primary as well.
		storeIdentity(identity);
		return features.getFeatureList();		
	}
	
	/**
	 * Returns the appropriate identity instance based on 
	 * the identity contained within the JSONObject.
	 * 
	 * 
	 * @param identityJson JSON containing identity
	 * @return the appropriate identity instance or null if identity
	 * is null or the identity type cannot be determined.
	 */
	public Identity getIdentityBasedOnType(JSONObject identityJson) {
		Identity identity = null;
		
		// isNull() is true both for a missing "type" key and for an explicit JSON null, so either
		// case returns null without parsing.
		if (!identityJson.isNull("type")) {
			try {
				String identityType = identityJson.getString("type");
				// Besides the enum's own string form, the lowercase-insensitive labels "iPhone"
				// and "email-password" are also accepted as device and user types.
				if (identityType.equals(BasicIdentityType.DEVICE.toString()) || identityType.equalsIgnoreCase("iPhone")) {
					identity = new DeviceIdentity(identityJson);
				} else if (identityType.equals(BasicIdentityType.USER.toString()) || identityType.equalsIgnoreCase("email-password")) {
					identity = new UserIdentity(identityJson);
				}
			} catch (Exception ex) {
				LogHelper.e(TAG, "error parsing JSON", ex);
			}
		}
		
		return identity;
	}
	
	/**
	 * Sets the device identity to be in memory and in preferences.
	 * 
	 * @param deviceIdentity The device identity to set.
	 */
	private void setDeviceIdentity(DeviceIdentity deviceIdentity) {
		if (deviceIdentity == null) {
			throw new IllegalArgumentException(EXCEPTION_NULL_DEVICE_IDENTITY);
		}
        _deviceIdentity = deviceIdentity;
		SharedPreferences.Editor sharedPreferencesEditor = PreferenceManager.getDefaultSharedPreferences(ContextProvider.getContext()).edit();
		sharedPreferencesEditor.putString(PREFERENCE_IDENTITY_DEVICE, deviceIdentity.toJson().toString());
		sharedPreferencesEditor.commit();
	}
	
	/**
	 * Sets the user identity to be in memory and in preferences.
	 * 
	 * @param userIdentity The user identity to set.
	 */
	private void setUserIdentity(UserIdentity userIdentity) {
		if (userIdentity == null) {
			throw new IllegalArgumentException(EXCEPTION_NULL_USER_IDENTITY);
		}		
        _userIdentity = userIdentity;
		SharedPreferences.Editor sharedPreferencesEditor = PreferenceManager.getDefaultSharedPreferences(ContextProvider.getContext()).edit();
		sharedPreferencesEditor.putString(PREFERENCE_IDENTITY_USER, userIdentity.toJson().toString());
		sharedPreferencesEditor.commit();
	}

	/**
	 * Very simple method to store an identity on the device based on the identity type. Device Identities and 
	 * User Identities are supported. If the given identity is the same (by identifier) as the primary identity, it becomes the primary identity
	 * @param identity
	 */
	public void storeIdentity(Identity identity) {
		// if this identity is the primary identity, we need to udpate primary identity too
		Identity primaryIdentity = getPrimaryIdentity();
		// The primary is matched by id, not by reference, so a newly built object with the same id
		// replaces the stored primary. A primary without an id matches nothing.
		if( primaryIdentity != null && primaryIdentity.getId() != null && primaryIdentity.getId().equals(identity.getId())) {
			setPrimaryIdentity(identity);
		}

		// Only DEVICE and USER types are written to their own slots. Other types can only update
		// the primary.
		if (identity.getType() == BasicIdentityType.DEVICE) {
			setDeviceIdentity((DeviceIdentity)identity);
		}
		
		if (identity.getType() == BasicIdentityType.USER) {
			setUserIdentity((UserIdentity)identity);
		}
	}
	
	public Identity refreshIdentity(Identity identity) {
        try {
        	// get identity from service
        	String[] idComponents = CalvetraRequest.getInstance().getIdentityFromService(identity) ;
            identity.setId(idComponents[0]);
            identity.setFingerprint(idComponents[1]);
            storeIdentity(identity);
		} catch (Exception exc) {
			LogHelper.e(TAG, "error refreshing identity", exc);
		}
		return identity;
	}
	
	public void fulfill(Identity identity, String publicCode, String caller) 
		throws ServiceConnectionException, ServiceUnknownStatusException, ExcessiveRedemptionFulfillmentException, FulfillmentException {
		// Fulfils when the identity is not yet authenticated or does not need authentication.
		// Afterwards it is marked authenticated and stored.
		if (identity != null && (!identity.getIsAuthenticated() || !identity.needsAuthentication())) {
			CalvetraRequest.getInstance().fulfill(identity, publicCode, caller);
			identity.setIsAuthenticated(true);
			storeIdentity(identity);
		}
	}
	
	/**
	 * Will list the device and user identities stored on the device
	 */
	public List<Identity> getIdentities() {
		List<Identity> identities = new ArrayList<Identity>();
		
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ContextProvider.getContext());
		Identity identity;
		
		try {
			// A missing key yields "", which fails to parse. The JSONException is ignored, so an
			// absent slot just leaves the list without that entry.
			JSONObject identityJson = new JSONObject(sharedPreferences.getString(PREFERENCE_IDENTITY_DEVICE, ""));
			identity = getIdentityBasedOnType(identityJson);
			if (identity != null) {
				identities.add(identity);
			}
		} catch (JSONException e) {
		}
		
		try {
			JSONObject identityJson = new JSONObject(sharedPreferences.getString(PREFERENCE_IDENTITY_USER, ""));
			identity = getIdentityBasedOnType(identityJson);
			if (identity != null) {
				identities.add(identity);
			}
		} catch (JSONException e) {
		}
		
		return identities;
	}
	
	/**
	 * Will list the current linkable identities that are cached on the device
	 */
	public List<Identity> getLinkableIdentities() {
		return getIdentities();
	}
}
