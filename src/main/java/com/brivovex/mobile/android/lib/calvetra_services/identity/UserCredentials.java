package com.brivovex.mobile.android.lib.calvetra_services.identity;

import com.brivovex.mobile.android.lib.calvetra_services.crypto.CalvetraCryption;
import com.brivovex.mobile.android.lib.calvetra_services.crypto.CalvetraCryptionFactory;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;

import org.json.JSONObject;

/**
 * This class represents encrypted user credentials for an {@linkplain UserIdentity}.
 */
public class UserCredentials {
	/**
	 * Version written by toJson; stored JSON with any other version is read with that version's
	 * cryption.
	 */
	private static final String VERSION = "4.0";

	private static final String EXCEPTION_INVALID_CREDENTIALS_JSON = "Given JSONObject argument cannot be null and must have fields for email address and password.";

	private static final String JSON_KEY_EMAIL = "email";
	private static final String JSON_KEY_PASSWORD = "password";

	private static final String JSON_KEY_VERSION = "version";

	private static final String TAG = "UserCredentials";
	private static final String ERROR_FAILED_TO_PARSE_CREDENTIALS_JSON = "Failed to parse credentials JSONObject, invalid argument format.";
	private static final String ERROR_FAILED_TO_CREATE_CREDENTIALS_JSON = "Failed to create a JSON representation of these credentials, returning null.";

	private String _emailAddress;
	private String _password;

	/**
	 * Constructs a new UserCredential.
	 * 
	 * @param emailAddress
	 *            a user's email address.
	 * @param password
	 *            a user's password.
	 */
	public UserCredentials(final String emailAddress, final String password) {
		this._emailAddress = emailAddress;
		this._password = password;
	}

	/**
	 * Constructs a new UserCredentials from JSON represented credentials.
	 * 
	 * @param credentialsJson
	 *            JSON node containing a user's encrypted credentials.
	 */
	public UserCredentials(final JSONObject credentialsJson) {
		// isNull is also true when the key is missing, so both absent and null fields are
		// rejected.
		if (credentialsJson == null || credentialsJson.isNull(JSON_KEY_EMAIL) || credentialsJson.isNull(JSON_KEY_PASSWORD)) {
			throw new IllegalArgumentException(EXCEPTION_INVALID_CREDENTIALS_JSON);
		}

		LogHelper.d(TAG, "credentialsJson version::" + credentialsJson.optString(JSON_KEY_VERSION));
		// A missing version gives the empty string, which differs from VERSION and goes down the
		// older-version path.
		if (!credentialsJson.optString(JSON_KEY_VERSION).equals(VERSION)) {
			// The fields are only decrypted with the old version; nothing is re-encrypted or
			// written back here. The next toJson saves them under VERSION.
			updateCredentialsToLatestVersion(credentialsJson, credentialsJson.optString(JSON_KEY_VERSION));
		} else {
			try {
				this._emailAddress = CalvetraCryptionFactory.getCalvetraCrytion(VERSION).decrypt(credentialsJson.getString(JSON_KEY_EMAIL));
				this._password = CalvetraCryptionFactory.getCalvetraCrytion(VERSION).decrypt(credentialsJson.getString(JSON_KEY_PASSWORD));

			} catch (Exception e) {
				// Decryption and key lookup failures both come out as IllegalArgumentException
				// with the cause attached.
				throw new IllegalArgumentException(EXCEPTION_INVALID_CREDENTIALS_JSON, e);
			}
		}
	}

	/**
	 * Gets this user credential's email address.
	 * 
	 * @return a given user-name.
	 */
	public String getEmailAddress() {
		return _emailAddress;
	}

	/**
	 * Gets this user credential's password. Be careful!
	 * 
	 * @return a given password.
	 */
	public String getPassword() {
		return _password;
	}

	/**
	 * Gets a JSON representation of these credentials
	 * 
	 * @return a user's credentials in JSON format
	 */
	public JSONObject toJson() {
		// Null is returned if encryption or building the JSON fails, so callers must handle a
		// missing result.
		JSONObject credentialsJson = null;

		try {
			CalvetraCryption cryption = CalvetraCryptionFactory.getCalvetraCrytion(VERSION);
			String email = cryption.encrypt(getEmailAddress());
			String password = cryption.encrypt(getPassword());

			credentialsJson = new JSONObject().put(JSON_KEY_EMAIL, email).put(JSON_KEY_PASSWORD, password).put(JSON_KEY_VERSION, VERSION);
		} catch (Exception e) {
			LogHelper.e(TAG, ERROR_FAILED_TO_CREATE_CREDENTIALS_JSON, e);
		}

		return credentialsJson;
	}

	/**
	 * Updates the current user credentials to the latest version.
	 * 
	 * @param credentialsJson
	 *            - the current user credentials in Json format.
	 * @param version
	 *            - the current version of credentials.
	 */
	public void updateCredentialsToLatestVersion(final JSONObject credentialsJson, String version) {

		// The factory is called outside the try, so whatever it throws for an unknown version is
		// not wrapped.
		CalvetraCryption decryptionService = CalvetraCryptionFactory.getCalvetraCrytion(version);

		try {

			this._emailAddress = decryptionService.decrypt(credentialsJson.getString(JSON_KEY_EMAIL));
			this._password = decryptionService.decrypt(credentialsJson.getString(JSON_KEY_PASSWORD));

		} catch (Exception e) {
			throw new IllegalArgumentException(EXCEPTION_INVALID_CREDENTIALS_JSON, e);
		}
	}

}
