package com.brivovex.mobile.android.lib.calvetra_services.identity;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brivovex.mobile.android.lib.calvetra_services.data.CalvetraRequest;
import com.brivovex.mobile.android.lib.calvetra_services.util.ContextProvider;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;

import org.json.JSONObject;

/**
 * Keeps one user profile in memory, backed by a JSON copy under a single key in the default shared
 * preferences.
 */
public class ProfileManager {
	protected static final String EXCEPTION_NULL_PROFILE = "Given user profile cannot be null.";
	protected static final String EXCEPTION_NULL_USER_IDENTITY = "Given user identity cannot be null.";
	protected static final String WARNING_FAILED_TO_GET_PROFILE_FROM_PREFERENCES = "Failed to get profile from preferences.";

	private static final String TAG = "ProfileManager";
	private static final String PREFERENCE_PROFILE = "profile_key";

	/**
	 * Created eagerly when the class loads, so getInstance never returns null.
	 */
	private static ProfileManager _instance = new ProfileManager();
	private UserProfile _profile;

	protected ProfileManager() {
		// empty constructor, Singleton
	}

	/**
	 * Gets the singleton instance of this class.
	 * 
	 * @return a ProfileManager instance.
	 */
	public static ProfileManager getInstance() {
		return _instance;
	}

	/**
	 * Clears the profile settings.
	 */
	public void clearProfile() {
		// The memory copy is dropped first, so a later getProfile reads preferences, which are
		// emptied next.
		this._profile = null;
		SharedPreferences.Editor preferenceEditor = PreferenceManager.getDefaultSharedPreferences(ContextProvider.getContext()).edit();
		preferenceEditor.remove(PREFERENCE_PROFILE);
		// commit writes synchronously, so the key is gone once this returns.
		preferenceEditor.commit();
	}

	/**
	 * Sets the current user profile and persists the user profile in preference settings.
	 * 
	 * @param profile
	 *            a UserProfile instance.
	 * @throws IllegalArgumentException
	 *             if the given user profile is null.
	 * @see {@link UserProfile}
	 */
	public void setProfile(UserProfile profile) {

		if (profile == null) {
			throw new IllegalArgumentException(EXCEPTION_NULL_PROFILE);
		}

		// The memory copy is set before the write, so it is current even if toJson or the write
		// then throws.
		this._profile = profile;

		SharedPreferences.Editor profilePreferenceEditor = PreferenceManager.getDefaultSharedPreferences(ContextProvider.getContext()).edit();
		profilePreferenceEditor.putString(PREFERENCE_PROFILE, profile.toJson().toString());
		profilePreferenceEditor.commit();

	}

	/**
	 * Gets the current user profile from preferences, or request a new user profile with given user identity.
	 * 
	 * @param identity
	 *            the current user identity.
	 * @return the current user profile.
	 */
	public UserProfile getProfile(UserIdentity identity) {

		UserProfile profile = null;

		// The memory copy wins over preferences and the service; the identity is ignored once a
		// profile is held.
		if (this._profile != null) {

			profile = this._profile;

		} else {

			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ContextProvider.getContext());

			if (preferences.contains(PREFERENCE_PROFILE)) {

				try {

					LogHelper.d(TAG, "get profile from pref...");
					// If the stored JSON fails to parse, the exception is logged and null is
					// returned; the stored entry stays for the next call.
					profile = UserProfile.parsePreference(new JSONObject(preferences.getString(PREFERENCE_PROFILE, "")));
					// Re-saving caches the parsed profile in memory so later calls skip
					// preferences.
					this.setProfile(profile);
				} catch (Exception e) {

					LogHelper.w(TAG, WARNING_FAILED_TO_GET_PROFILE_FROM_PREFERENCES, e);
				}

			} else if (identity != null) {

				try {
					LogHelper.d(TAG, "get profile from service...");
					profile = getProfileFromService(identity);

					if (profile != null) {
						this.setProfile(profile);
					}

				} catch (Exception e) {
					LogHelper.e(TAG, "error getting profile from service");
				}

			}
		}

		return profile;

	}

	/**
	 * This method gets the user profile from calvetra profile service.
	 * 
	 * @param identity
	 *            the current user identity.
	 * @return the requested user profile, or null if the request failed.
	 */
	public UserProfile getProfileFromService(UserIdentity identity) {

		UserProfile profile = null;

		// Every failure is logged and turned into null, so callers must check for null.
		try {
			profile = CalvetraRequest.getInstance().getUserProfileFromService(identity);
		} catch (Exception e) {
			LogHelper.e(TAG, "unable to get profile from service", e);
		}

		return profile;

	}

}
