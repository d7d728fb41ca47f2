/*
 * Holds the credentials, callback URL and backend kind for one login backend, and is Serializable
 * so it can be written to local storage and read back. The constructor used fixes the backend: the
 * four- and six-argument forms give HOST, and the eight-argument form gives ARCHTICS with team,
 * venue and attraction data. The copy constructor logs blank required values and copies the
 * source. The config manager in this package reads the package-private key fields directly.
 */
package com.dranotix.tickets.login.config;

import android.text.TextUtils;

import com.dranotix.tickets.login.TMLoginApi;
import com.dranotix.tickets.util.Log;

import java.io.Serializable;

public class TMLoginConfiguration implements Serializable {
    /**
     * Team fields default to empty strings and are filled only by the ARCHTICS constructor, so
     * HOST configurations return "" rather than null from their getters.
     */
    private String mTeamAttractionId = "";
    private String mTeamVenueId = "";
    private String mSportTeamName = "";
    private final String mCallbackUrl;
    private final TMLoginApi.BackendName mBackendName;
    /**
     * These stay empty unless the six-argument constructor supplies them; the copy constructor
     * carries them over through their getters.
     */
    private String mLaunchURL = "";
    private String mWebViewURL = "";

    /**
     * Package-private so the config manager can read them without getters. The Archtics key is set
     * only by the eight-argument constructor, from its fifth parameter.
     */
    String mArchticsApiKey = "";
    String mUwdApiKey = "";
    final String mConsumerKey;
    final String mConsumerSecret;

    public TMLoginConfiguration(String mConsumerKey, String mConsumerSecret, String callbackUrl,
                                String UwdApiKey, String launchURL, String webviewURL) {
        this.mConsumerSecret = mConsumerSecret;
        this.mConsumerKey = mConsumerKey;
        this.mCallbackUrl = callbackUrl;
        mUwdApiKey = UwdApiKey;
        mBackendName = TMLoginApi.BackendName.HOST;
        mLaunchURL = launchURL;
        mWebViewURL = webviewURL;
    }

    public TMLoginConfiguration(String mConsumerKey, String mConsumerSecret,
                                String callbackUrl, String UwdApiKey) {
        this.mConsumerSecret = mConsumerSecret;
        this.mConsumerKey = mConsumerKey;
        this.mCallbackUrl = callbackUrl;
        mUwdApiKey = UwdApiKey;
        mBackendName = TMLoginApi.BackendName.HOST;
    }

    public TMLoginConfiguration(String mConsumerKey, String mConsumerSecret,
                                String callbackUrl, String UwdApiKey, String AkamaiApiKey,
                                String sportTeamName, String venueId, String attractionId) {
        this.mConsumerSecret = mConsumerSecret;
        this.mConsumerKey = mConsumerKey;
        this.mCallbackUrl = callbackUrl;
        mUwdApiKey = UwdApiKey;
        mSportTeamName = sportTeamName;
        mTeamVenueId = venueId;
        mTeamAttractionId = attractionId;
        mArchticsApiKey = AkamaiApiKey;
        mBackendName = TMLoginApi.BackendName.ARCHTICS;
    }

    public TMLoginConfiguration(TMLoginConfiguration configuration) {
        // Validation here only logs. A blank value is still copied, so callers get a usable object
        // either way and must check the log to find missing keys.
        if (TextUtils.isEmpty(configuration.mUwdApiKey))
            Log.e(TMLoginConfiguration.class.getSimpleName(),
                    "TMLoginConfiguration: UWD API key left blank");
        // For ARCHTICS the team-related fields are copied. For other backends they keep their
        // empty defaults, so a HOST copy never carries team data.
        if (TMLoginApi.BackendName.ARCHTICS == configuration.mBackendName) {
            if (TextUtils.isEmpty(configuration.mSportTeamName))
                Log.e(TMLoginConfiguration.class.getSimpleName(),
                        "TMLoginConfiguration: Sports Team name left blank");
            else if (TextUtils.isEmpty(configuration.mArchticsApiKey))
                Log.e(TMLoginConfiguration.class.getSimpleName(),
                        "TMLoginConfiguration: Archtics API key left blank");
            this.mArchticsApiKey = configuration.mArchticsApiKey;
            this.mSportTeamName = configuration.mSportTeamName;
            this.mTeamVenueId = configuration.mTeamVenueId;
            this.mTeamAttractionId = configuration.mTeamAttractionId;
        }
        this.mConsumerKey = configuration.mConsumerKey;
        this.mConsumerSecret = configuration.mConsumerSecret;
        this.mCallbackUrl = configuration.mCallbackUrl;
        this.mUwdApiKey = configuration.mUwdApiKey;
        this.mBackendName = configuration.mBackendName;
        this.mLaunchURL = configuration.getLaunchURL();
        this.mWebViewURL = configuration.getWebViewURL();
    }

    public final TMLoginApi.BackendName getBackendName() {
        return mBackendName;
    }

    public String getAttractionId() {
        return this.mTeamAttractionId;
    }

    public String getVenueId() {
        return this.mTeamVenueId;
    }

    public String getSportTeamName() {
        return this.mSportTeamName;
    }

    public String getConsumerKey() {
        return this.mConsumerKey;
    }

    public String getLaunchURL() {
        return this.mLaunchURL;
    }

    public String getWebViewURL() {
        return this.mWebViewURL;
    }
}
