/*
 * Holds a user's email and password together with an optional nickname and opt-in subscriptions,
 * and turns them into the maps, XML fragments and JSON used for requests. Credentials come from a
 * UserCredentials object or a serialized JSON node. Missing or empty ones passed as objects are
 * replaced with empty strings rather than rejected. getRequestParameters joins the raw credentials
 * with a profileProperties string built from the nickname and subscription fragments, while toJson
 * delegates credential encryption to UserCredentials.
 */
package com.brivovex.mobile.android.lib.calvetra_services.identity;

import android.text.TextUtils;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class defines access points for user account credentials such as emailAddress, password,
 * and subscriptions.
 */
public class UserIdentity extends Identity {

	/**
	 * Templates filled by String.format; user-supplied values are HTML-encoded before insertion so
	 * they cannot break the markup.
	 */
	public static final String REGISTER_NICK_NAME_PROPERTY = "<tns:profileProperty><tns:name>nickname</tns:name><tns:value>%s</tns:value></tns:profileProperty>";
	public static final String REGISTER_SUBSCRIPTION_PROPERTY = "<tns:subscription><tns:optinGroup>%s</tns:optinGroup></tns:subscription>";

	// link service key values
	public static final String KEY_LINKSERVICE_EMAIL = "email";
	public static final String KEY_LINKSERVICE_TYPE = "email-password";
	// credential keys
	public static final String CREDENTIAL_EMAIL = "emailAddress";
	public static final String CREDENTIAL_PASSWORD = "password";

	// nickname and subscription related
	public static final String KEY_NICKNAME = "nickname";
	public static final String KEY_SUBSCRIPTION = "subscription";
	public static final String ATBAT_SUBSCRIPTION = "428";

	private static final String TAG = "UserIdentity";
	private static final String EXCEPTION_INVALID_USER_CREDENTIALS = "The given user credentials must not be null and must have a valid email and password.";
	private static final String EXCEPTION_INVALID_USER_IDENTITY_JSON = "Given JSONObject argument cannot be null and must a node for user credentials.";

	private static final String JSON_KEY_USER_CREDENTIALS = "userCredentials";

	private UserCredentials _credentials;
	private boolean _optIn = false;

	private String _nickname;

	private String _subscription;

	/**
	 * Each element is rendered through String.valueOf, but only an element equal to the String
	 * ATBAT_SUBSCRIPTION becomes an optinGroup.
	 */
	private ArrayList _optinSubs;

	private static final String DATA_REQUEST_CONFIGURATION_KEY_FULFILLMENT = "identity_default_fulfillment";
	private static final String DATA_REQUEST_CONFIGURATION_KEY_LOGIN = "identity_user_login";
	private static final String DATA_REQUEST_CONFIGURATION_KEY_FEATURE = "featureservice";
	private static final String DATA_REQUEST_CONFIGURATION_KEY_SUBSCRIBE = "user_optin_subscribe";
	private static final String DATA_REQUEST_CONFIGURATION_KEY_REGISTRATION = "identity_user_registration";

	/**
	 * A null credentials object, or one with a null or empty email or password, is swapped for
	 * empty credentials. _credentials is then never null, and hasCrendentials reports false.
	 */
	public UserIdentity(final UserCredentials credentials) {
		if (credentials == null || credentials.getEmailAddress() == null || credentials.getEmailAddress().length() == 0 || credentials.getPassword() == null || credentials.getPassword().length() == 0) {
			_credentials = new UserCredentials("", "");
		} else {
			this._credentials = credentials;
		}
	}

	public UserIdentity(final String id, final String fingerprint, final UserCredentials credentials) {
		super(id, fingerprint);
		if (credentials == null || credentials.getEmailAddress() == null || credentials.getEmailAddress().length() == 0 || credentials.getPassword() == null || credentials.getPassword().length() == 0) {
			_credentials = new UserCredentials("", "");
		} else {
			this._credentials = credentials;
		}
	}

	/**
	 * A null or missing userCredentials node is rejected. A JSONException from reading the node is
	 * logged and rewrapped, while an IllegalArgumentException from the UserCredentials constructor
	 * propagates unchanged.
	 */
	public UserIdentity(final JSONObject identityParsedJson) {

		super(identityParsedJson);

		if (identityParsedJson.isNull(JSON_KEY_USER_CREDENTIALS)) {
			throw new IllegalArgumentException(EXCEPTION_INVALID_USER_IDENTITY_JSON);
		}

		try {
			this._credentials = new UserCredentials(identityParsedJson.getJSONObject(JSON_KEY_USER_CREDENTIALS));
		} catch (JSONException e) {
			LogHelper.e(TAG, "Failed to parse identity JSONObject, invalid argument format.", e);
			throw new IllegalArgumentException(EXCEPTION_INVALID_USER_IDENTITY_JSON, e);
		}

	}

	/**
	 * Runs the credentials-only constructor first, so the empty-credentials fallback also applies
	 * here.
	 */
	public UserIdentity(UserCredentials userCredentials, String nickname, boolean optIn) {
		this(userCredentials);
		this._nickname = nickname;
		this._optIn = optIn;
	}

	@Override
	public Map<String, String> getCredentials() {
		Map<String, String> credentials = new HashMap<String, String>();
		credentials.put(CREDENTIAL_EMAIL, this._credentials.getEmailAddress());
		credentials.put(CREDENTIAL_PASSWORD, this._credentials.getPassword());
		return credentials;
	}

	@Override
	public Map<String, String> getUrlEncodedCredentials() {
		Map<String, String> credentials = new HashMap<String, String>();
		// The one-argument URLEncoder.encode uses the platform default charset.
		credentials.put(CREDENTIAL_EMAIL, URLEncoder.encode(this._credentials.getEmailAddress()));
		credentials.put(CREDENTIAL_PASSWORD, URLEncoder.encode(this._credentials.getPassword()));
		return credentials;
	}

	@Override
	public Map<String, String> getMediaCredentials() {
		Map<String, String> credentials = new HashMap<String, String>();
		credentials.put(CREDENTIAL_EMAIL, this._credentials.getEmailAddress());
		return credentials;
	}

	@Override
	public Map<String, String> getRequestParameters() {

		// Builds on a fresh map from getCredentials. profileProperties is always set, even to ""
		// with no nickname and no opt-in. A whitespace-only nickname is skipped here, although
		// getNicknameParam alone would render it.
		Map<String, String> rqstprms = getCredentials();

		StringBuilder strBuilder = new StringBuilder();

		if (this._nickname != null && this._nickname.trim().length() > 0) {
			strBuilder.append(getNicknameParam());
		}

		if (this._optIn) {
			strBuilder.append(getSubscriptionParam());
		}

		rqstprms.put("profileProperties", strBuilder.toString());

		return rqstprms;
	}

	@Override
	public String getFeatureDataRequestConfigurationKey() {
		return DATA_REQUEST_CONFIGURATION_KEY_FEATURE;
	}

	/**
	 * This is to return user subscribe data request configuration key.
	 * 
	 * @return user_optin_subscribe
	 */
	public String getSubscribeDataRequestConfigurationKey() {
		return DATA_REQUEST_CONFIGURATION_KEY_SUBSCRIBE;
	}

	@Override
	public String getLoginDataRequestConfigurationKey() {
		return DATA_REQUEST_CONFIGURATION_KEY_LOGIN;
	}

	@Override
	public String getFulfillmentDataRequestConfigurationKey() {
		return DATA_REQUEST_CONFIGURATION_KEY_FULFILLMENT;
	}

	public boolean getOptin() {
		return this._optIn;
	}

	public String getNickname() {
		return this._nickname;
	}

	/**
	 * TextUtils.htmlEncode escapes characters such as < and & before the nickname enters the XML;
	 * null or empty yields "".
	 */
	public String getNicknameParam() {
		return this._nickname != null && this._nickname.length() > 0 ? String.format(REGISTER_NICK_NAME_PROPERTY, TextUtils.htmlEncode(this._nickname)) : "";
	}

	@Override
	public String getRegistrationDataRequestConfigurationKey() {
		return DATA_REQUEST_CONFIGURATION_KEY_REGISTRATION;
	}

	public String getSubscription() {
		return this._subscription;
	}

	/**
	 * Returns "" unless opted in. With no opt-in list, only the fixed group is emitted. Otherwise
	 * one subscription element wraps every entry in list order, e.g. ["428","7"] gives
	 * <tns:subscription><tns:optinGroup>428</tns:optinGroup><tns:optin
	 * id='7'/></tns:subscription>. If the list lacks that value, no optinGroup appears.
	 */
	public String getSubscriptionParam() {

		String sparam = "";

		if (this._optIn) {

			boolean appendOptingFlag = (_optinSubs == null || _optinSubs.size() <= 0);

			if (appendOptingFlag) {

				sparam = String.format(REGISTER_SUBSCRIPTION_PROPERTY, ATBAT_SUBSCRIPTION);

			} else { // Use optins structure, the at bat subscription goes in as an optin group

				StringBuilder bodyBuilder = new StringBuilder();
				bodyBuilder.append("<tns:subscription>");
				for (int opinCount = 0; opinCount < _optinSubs.size(); opinCount++) {
					if (ATBAT_SUBSCRIPTION.equals(_optinSubs.get(opinCount))) {
						bodyBuilder.append("<tns:optinGroup>" + TextUtils.htmlEncode(String.valueOf(_optinSubs.get(opinCount)))
								+ "</tns:optinGroup>");
					} else {
						bodyBuilder.append("<tns:optin id='" + TextUtils.htmlEncode(String.valueOf(_optinSubs.get(opinCount))) + "'/>");
					}
				}
				bodyBuilder.append("</tns:subscription>");

				sparam = bodyBuilder.toString();
			}
		}

		return sparam;
	}

	@Override
	public IdentityType getType() {
		return BasicIdentityType.USER;
	}

	public UserCredentials getUserCredentials() {
		return this._credentials;
	}

	@Override
	public JSONObject toJson() {
		JSONObject identityJson = null;

		try {
			// Any failure, including a null from super.toJson, is logged and null is returned. If
			// credential encryption fails, UserCredentials.toJson returns null, and org.json put
			// then leaves the userCredentials key out.
			identityJson = super.toJson().put(JSON_KEY_USER_CREDENTIALS, this._credentials.toJson());
		} catch (Exception e) {
			LogHelper.e(TAG, "Failed to create a JSON representation of this identity, returning null.", e);
		}

		return identityJson;
	}

	public void setOptin(boolean optin) {
		_optIn = optin;
	}

	public void setOptinSubscriptions(ArrayList subscriptions) {
		_optinSubs = subscriptions;
	}

	public void setNickname(String nickname) {
		this._nickname = nickname;
	}

	@Override
	public boolean needsAuthentication() {

		return false;
	}

	@Override
	public JSONObject getLinkData() {

		// Credentials are added only when hasCrendentials holds, and id and fingerprint only when
		// both are non-null. A JSON failure returns null rather than partial data.
		JSONObject data = new JSONObject();

		try {
			data.put("type", KEY_LINKSERVICE_TYPE);

			if (hasCrendentials()) {
				Map<String, String> rawCredentials = getCredentials();
				data.put(KEY_LINKSERVICE_EMAIL, rawCredentials.get(CREDENTIAL_EMAIL));
				data.put(CREDENTIAL_PASSWORD, rawCredentials.get(CREDENTIAL_PASSWORD));
			}

			if (getId() != null && getFingerprint() != null) {
				data.put("id", getId());
				data.put("fingerprint", getFingerprint());
			}
		} catch (Exception e) {
			LogHelper.e(TAG, "issue creating link data object", e);
			data = null;
		}

		return data;
	}

	/**
	 * With the empty-credentials fallback, both values are "", so this returns false.
	 */
	public boolean hasCrendentials() {
		Map<String, String> parms = getCredentials();
		return parms != null && !TextUtils.isEmpty(parms.get(CREDENTIAL_EMAIL)) && !TextUtils.isEmpty(parms.get(CREDENTIAL_PASSWORD));
	}
}
