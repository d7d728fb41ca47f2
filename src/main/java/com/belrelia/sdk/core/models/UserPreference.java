/*
 * Keeps one shared set of the signed-in user's profile preferences, which callers change through
 * the setters and send with updateUserPreferences. A successful fetch or update does not merge
 * into the shared object; it swaps in the server's copy, so the shared instance changes identity.
 * Sign-in state comes from the access token, and the first-launch flag and barcode token live in
 * the settings' SharedPreferences rather than in this object.
 */
package com.belrelia.sdk.core.models;

import android.content.SharedPreferences;

import com.belrelia.sdk.core.AXSSDK;
import com.belrelia.sdk.core.Callback;
import com.belrelia.sdk.core.Settings;
import com.belrelia.sdk.core.api.user.auth.AdditionalAttribute;
import com.belrelia.sdk.core.entities.network.responses.Name;
import com.belrelia.sdk.core.api.token.AXSAuthorizationApiError;
import com.belrelia.sdk.core.networking.AXSCallback;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's preferences as the server keeps them: name, email, consent, social
 * accounts and additional attributes. One instance is current; fetching or updating replaces it
 * with the server's answer.
 */
public class UserPreference extends BaseModel {
    /**
     * Where an app link stores a pending ticket's barcode token; it goes out with each update.
     */
    private static final String KEY_BARCODE_TOKEN = "com.axssdk.barcode.token";
    /**
     * A missing key reads as true, so first launch is reported until setFirstLaunch writes false.
     */
    private static final String KEY_FIRST_LAUNCH = "com.axssdk.first.launch";

    /**
     * savePreference replaces this object as a whole, and code still holding an earlier reference
     * keeps the old object.
     */
    private static UserPreference instance;

    private String userId;
    private String email;
    private Name name;
    /**
     * Goes to and from JSON under the name marketing_consent as a string; setConsent stores "true"
     * or "false".
     */
    @SerializedName("marketing_consent")
    private String consent;
    private String terms;
    private String privacyPolicy;
    private Location location;
    private Social social;
    /**
     * Starts empty, so a new instance, or JSON without this field, gives an empty list rather than
     * null.
     */
    private List<AdditionalAttribute> additionalUserAttributes = new ArrayList<>();

    /**
     * Creates an empty instance on first use, with no user id until a fetch or update replaces it.
     */
    public static synchronized UserPreference getInstance() {
        if (instance == null) {
            instance = new UserPreference();
        }
        return instance;
    }

    /**
     * Null when no barcode token has been stored.
     */
    public static String getSavedBarCode() {
        return Settings.getInstance().getSharedPreferences().getString(KEY_BARCODE_TOKEN, null);
    }

    /**
     * Replaces the shared instance no matter which instance this is called on, and leaves the
     * receiver's own fields unchanged.
     */
    public synchronized void savePreference(UserPreference preference) {
        instance = preference;
    }

    /**
     * Being signed in depends only on a current access token; none of these preference fields
     * count.
     */
    public boolean isUserLoggedIn() {
        return AccessToken.getCurrentAccessToken() != null;
    }

    public boolean isFirstLaunch() {
        return Settings.getInstance().getSharedPreferences().getBoolean(KEY_FIRST_LAUNCH, true);
    }

    /**
     * apply() writes to disk in the background, but later reads through the same SharedPreferences
     * see false at once.
     */
    public void setFirstLaunch() {
        SharedPreferences.Editor editor = Settings.getInstance().getSharedPreferences().edit();
        editor.putBoolean(KEY_FIRST_LAUNCH, false);
        editor.apply();
    }

    /**
     * Loads the preferences and makes them current before the callback hears of them.
     */
    public void fetchUserPreferences(final Callback callback) {
        // The shared instance is replaced before the callback runs, so the callback can read the
        // new values through getInstance().
        AXSSDK.getUser().reloadUserProfile().executeAsync(new AXSCallback<UserPreference, AXSAuthorizationApiError>() {
            @Override
            public void onSuccess(UserPreference data, int code) {
                savePreference(data);
                callback.onSuccess(data);
            }

            @Override
            public void onError(AXSAuthorizationApiError error, int code) {
                // A null error still reports a failure, as an exception with a null message.
                callback.onFailure(new Exception(error == null ? null : error.getMessage()));
            }
        });
    }

    /**
     * Sends these preferences with the saved barcode token; the server's answer becomes current
     * and the callback gets it as JSON.
     */
    public void updateUserPreferences(final Callback callback) {
        // Sends this object, which need not be the shared instance; on success the server's answer
        // becomes shared, not this object.
        AXSSDK.getUser().saveUserProfile(this).executeAsync(new AXSCallback<UserPreference, AXSAuthorizationApiError>() {
            @Override
            public void onSuccess(UserPreference data, int code) {
                savePreference(data);
                // Unlike fetchUserPreferences, this callback receives the JSON string from toJson
                // rather than the object.
                callback.onSuccess(data.toJson());
            }

            @Override
            public void onError(AXSAuthorizationApiError error, int code) {
                callback.onFailure(new Exception(error == null ? null : error.getMessage()));
            }
        });
    }

    public String getUserId() {
        return userId;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        // Null when no name has been received.
        return name == null ? null : name.getFirst();
    }

    public void setFirstName(String firstName) {
        // Creates the Name when it is missing and stores whatever setFirst returns.
        name = (name == null ? new Name() : name).setFirst(firstName);
    }

    public String getLastName() {
        return name == null ? null : name.getLast();
    }

    public void setLastName(String lastName) {
        name = (name == null ? new Name() : name).setLast(lastName);
    }

    public void setConsent(boolean consent) {
        this.consent = String.valueOf(consent);
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public Social getSocial() {
        return social;
    }

    public void setSocial(Social social) {
        this.social = social;
    }

    public List<AdditionalAttribute> getAdditionalUserAttributes() {
        // Returns the live list, so changes callers make here go out with the next update.
        return additionalUserAttributes;
    }

    public static class Location implements java.io.Serializable {
        private String city;
        private String areaCode;

        public String getCity() {
            return city;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }
    }

    public static class Social implements java.io.Serializable {
        private Facebook facebook;

        public Facebook getFacebook() {
            return facebook;
        }

        public void setFacebook(Facebook facebook) {
            this.facebook = facebook;
        }

        public static class Facebook implements java.io.Serializable {
            private String id;
            private Boolean active;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Boolean getActive() {
                return active;
            }

            public void setActive(Boolean active) {
                this.active = active;
            }
        }
    }
}
