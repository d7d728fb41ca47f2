package com.brivovex.mobile.android.lib.calvetra_services.identity;

import com.brivovex.mobile.android.lib.calvetra_services.data.json.EZJSONObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Logger;

/**
 * User profile information.
 */
public class UserProfile implements Serializable {
	/**
	 * Default serial id.
	 */
	private static final long serialVersionUID = -4027388514876741244L;
	/**
	 * The base URL for Avatars. 
	 */
	public static final String AVATAR_BASE_URL = "https://secure.avatars.example/images/account/avatars/81x77/";
	/**
	 * The parameter name for an list of the profile properties.
	 */
	protected static final String REQUEST_PARAMETER_PROFILE_PROPERTIES = "profileProperties";

	private String _avatar;
	private String _favoriteTeamCode;
	private String _firstName;
	private String _lastName;
	private String _nickname;
	private String _guid;
	private String _useruuid;
	private JSONObject _userProfileResponseJson;
	private JSONArray _profileProperty;

	/**
	 * Parameterless constructor.
	 */
	public UserProfile(){}

	public UserProfile(String firstName, String lastName, String nickName, String avatar, String favoriteTeamCode, String guid, String useruuid) {
		_firstName = firstName;
		_lastName = lastName;
		_nickname = nickName;
		_avatar = avatar;
		_favoriteTeamCode = favoriteTeamCode;
		_guid = guid;
		_useruuid = useruuid;
	}
	/**
	 * Constructor for the profile.
	 * 
	 * @param userProfileResponseJson plain JSON profile response in raw form 
	 * @throws IllegalArgumentException if the provided JSON data is null.
	 */
	public UserProfile(JSONObject userProfileResponseJson) {
		if (userProfileResponseJson == null) {
			throw new IllegalArgumentException("The given user profile response JSON must not be null!");
		}

		try {
			_userProfileResponseJson = userProfileResponseJson;

			// A missing "profile" object or "profileProperty" array lands in the outer catch,
			// leaving every field null rather than failing construction.
			_profileProperty = userProfileResponseJson.getJSONObject("profile").getJSONArray("profileProperty");

			for ( int i = 0; i < _profileProperty.length(); i++ ) {  
				try {
					// The cast assumes the array holds EZJSONObject instances; a plain JSONObject
					// would throw ClassCastException, which neither catch handles.
					EZJSONObject oneProfilePropertyJsonObject = (EZJSONObject)_profileProperty.getJSONObject(i);  

					if (oneProfilePropertyJsonObject != null) {
						String profileProperty = oneProfilePropertyJsonObject.pathString("name.__text__");  
						String profileValue = oneProfilePropertyJsonObject.pathString("value.__text__"); 

						// Empty or missing values are skipped, so an earlier non-empty value for
						// the same name is kept, while a later non-empty duplicate overwrites it.
						if((profileValue != null) && (profileValue.length() > 0)) {  
							if("firstName".equals(profileProperty)) {  
								_firstName = profileValue;  
							} else if("lastName".equals(profileProperty)) {  
								_lastName = profileValue;  
							} else if("nickname".equals(profileProperty)) {  
								_nickname = profileValue;  
							} else if("avatar".equals(profileProperty)) {  
								_avatar = profileValue;  
							} else if("favoriteTeam".equals(profileProperty)) {  
								_favoriteTeamCode = profileValue;  
							} else if("_guid".equals(profileProperty)) {  
								_guid = profileValue;  
							} else if("_useruuid".equals(profileProperty)) {  
								_useruuid = profileValue;
							}
						}
					}
				} catch (JSONException e) {
					// A malformed element is logged and skipped so one bad entry does not discard
					// the rest of the profile.
					Logger.e(e, "Failed to get property at index %d, skipping element.", i );
				}
			}
		} catch (JSONException e) {
			Logger.e(e, "No properties found in the response, profile will be constructed with no values.");
		}
	}  

	/**
	 * Getter for the user avatarName.  Appears to be just the avatar name.
	 * @return String
	 */
	public String getAvatar() {
		return _avatar;
	}

	/**
	 * Getter for the user avatar.
	 * @note prepends base url to the {@link #getAvatar()} call.
	 * @return String
	 */
	public String getAvatarUrl() {
		// A null avatar gives a null URL; an empty avatar still gives the bare base URL.
		if ( _avatar == null ) {
			return null;
		}
		return AVATAR_BASE_URL + _avatar;
	}

	/**
	 * Getter for the users favorite team.
	 * @return String
	 */
	public String getFavoriteTeamCode() {
		return _favoriteTeamCode;
	}

	/**
	 * Getter for the users first name.
	 * @return String
	 */
	public String getFirstName() {
		return _firstName;
	}

	/**
	 * Getter for the users last name.
	 * @return String
	 */
	public String getLastName() {
		return _lastName;
	}

	/**
	 * Getter for the users nick name.
	 * @return String
	 */
	public String getNickname() {
		return _nickname;
	}
	
	/**
	 * Get the users guid, if set.
	 * @return guid, or null
	 */
	public String getGuid() {
		return _guid;
	}
	/**
	 * Get the users uuid, if set.
	 * @return uuid, or null
	 */
	public String getUseruuid() {
		return _useruuid;
	}

	/**
	 * Parameters for request.
	 * @return java.util.Map<String, String>.
	 */
	public java.util.Map<String, String> getRequestParameters() {
		// Only first name, last name, nickname, avatar and favorite team are sent; guid and uuid
		// are never included. The map always holds the key, with an empty string when no field is
		// set.
		Map<String, String> parameters = new HashMap<String, String>();

		StringBuilder profilePropertiesInnerXml = new StringBuilder();
		if (getFirstName() != null && getFirstName().length() > 0) {
			// Name, nickname and avatar values are XML-escaped, so a name containing "<" or "&" is
			// sent as an entity. Example: first name "Ann" yields
			// <ns:profileProperty><ns:name>firstName</ns:name><ns:value>Ann</ns:value></ns:profileProperty>.
			profilePropertiesInnerXml.append(
					String.format("<ns:profileProperty><ns:name>%s</ns:name><ns:value>%s</ns:value></ns:profileProperty>",  "firstName", escapeXml(getFirstName())));
		}
		if (getLastName() != null && getLastName().length() > 0) {
			profilePropertiesInnerXml.append(
					String.format("<ns:profileProperty><ns:name>%s</ns:name><ns:value>%s</ns:value></ns:profileProperty>",  "lastName", escapeXml(getLastName())));
		}
		if (getNickname() != null && getNickname().length() > 0) {
			profilePropertiesInnerXml.append(
					String.format("<ns:profileProperty><ns:name>%s</ns:name><ns:value>%s</ns:value></ns:profileProperty>", "nickname", escapeXml(getNickname())));
		}
		if (getAvatar() != null && getAvatar().length() > 0) {
			profilePropertiesInnerXml.append(
					String.format("<ns:profileProperty><ns:name>%s</ns:name><ns:value>%s</ns:value></ns:profileProperty>", "avatar", escapeXml(getAvatar())));
		}
		if (getFavoriteTeamCode() != null && getFavoriteTeamCode().length() > 0) {
			profilePropertiesInnerXml.append(String.format(
					"<ns:profileProperty><ns:name>%s</ns:name><ns:value>%s</ns:value></ns:profileProperty>",  "favoriteTeam", getFavoriteTeamCode()));
		}

		parameters.put(REQUEST_PARAMETER_PROFILE_PROPERTIES, profilePropertiesInnerXml.toString());

		return parameters;
	}

	private static String escapeXml(String value) {
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&apos;");
	}

	/**
	 * Setter for the users avatarName.
	 * @param avatar String
	 */
	public void setAvatar(String avatar) {
		this._avatar = avatar;
	}

	/**
	 * Setter for the users favorite team code.
	 * @param favoriteTeamCode String
	 */
	public void setFavoriteTeamCode(String favoriteTeamCode) {
		this._favoriteTeamCode = favoriteTeamCode;
	}

	/**
	 * Setter for the user first name.
	 * @param firstName String
	 */
	public void setFirstName(String firstName) {
		this._firstName = firstName;
	}

	/**
	 * Setter for the user last name.
	 * @param lastName String
	 */
	public void setLastName(String lastName) {
		this._lastName = lastName;
	}

	/**
	 * Setter for the user nick name.
	 * @param nickName String
	 */
	public void setNickName(String nickName) {
		this._nickname = nickName;
	}
	/**
	 * Set the guid.
	 * @param guid String
	 */
	public void setGuid(String guid) {
		this._guid = guid;
	}
	/**
	 * Get the user profile response json.
	 * @return JSONObject.
	 */
	public JSONObject getUserProfileResponseJson() {
		return _userProfileResponseJson;
	}
	/**
	 * Get the users Profile property.
	 * @return JSONArray.
	 */
	public JSONArray getProfileProperty() {
		return _profileProperty;
	}
	/**
	 * Set the user's uuid.
	 * @param uuid UUID
	 */
	public void setUseruuid(String uuid) {
		this._useruuid = uuid;
	}
	/**
	 * Marshall this object into JSON.
	 * @return JSONObject or null.
	 */
	public JSONObject toJson() {
		try {
			JSONObject profileJson = new JSONObject();
			// Keys match those read by parsePreference, so toJson and parsePreference round-trip.
			// A null value makes put remove the key, so absent fields are simply omitted.
			profileJson.put("firstName", getFirstName());
			profileJson.put("lastName", getLastName());
			profileJson.put("nickname", getNickname());
			profileJson.put("avatar", getAvatar());
			profileJson.put("_guid", getGuid());
			profileJson.put("_useruuid", getUseruuid());
			profileJson.put("favoriteTeam", getFavoriteTeamCode());
			return profileJson;
		} catch (JSONException e) {
			Logger.e(e, "Failed to create Json from Profile" );
		}
		return null;
	}
	/**
	 * Parse JSON into an object.
	 * @param json JSONObject.
	 * @return Profile.
	 * @throws IllegalArgumentException if the provided JSON data is null.
	 */
	public static UserProfile parsePreference(JSONObject json) {
		if (json == null) {
			throw new IllegalArgumentException("The given profile preference JSON must not be null!");
		}
		try {
			// optString turns a missing key into an empty string, so a profile round-tripped
			// through toJson comes back with empty strings instead of nulls.
			return new UserProfile(json.optString("firstName"), json.optString("lastName"),
					json.optString("nickname"),json.optString("avatar"),json.optString("favoriteTeam"),
					json.optString("_guid"), json.optString("_useruuid"));
		} catch (Exception e) {
			Logger.e(e, "failed to parse pref object");
			return null;
		}
	}
}
