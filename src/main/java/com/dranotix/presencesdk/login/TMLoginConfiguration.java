/*
 * Holds the OAuth client settings for one back-end, HOST or ARCHTICS, and builds the URLs used in
 * the login flow. The four- and six-argument constructors set HOST, and the eight-argument
 * constructor sets ARCHTICS. The copy constructor keeps the source's back-end and logs any blank
 * required key. Each URL builder picks its host from mBackendName. The authorize and redirect URLs
 * are built once and cached, while the token and member URLs are rebuilt on every call.
 */
package com.dranotix.presencesdk.login;

import android.net.Uri;
import android.text.TextUtils;

import com.dranotix.tickets.util.CommonUtils;
import com.dranotix.tickets.util.Log;

import java.io.File;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Class for accounts configuration needed to perform backend requests
 */
public class TMLoginConfiguration implements Serializable {

    /**
     * Used both as the redirect_uri query value in the authorize URL and as the base of
     * getCompleteRedirectUrl.
     */
    private final String mCallbackUrl;

    public final String mConsumerSecret;
    final String mConsumerKey;
    /**
     * Lazily built caches. Every input they use is final, so a cached value cannot go stale; the
     * copy constructor does not copy them, so a copy builds its own.
     */
    private String mCompleteOAuthUrl;
    private String mCompleteRedirectUrl;
    /**
     * Archtics team name
     */
    private String mSportTeamName = "";
    /**
     * Empty by default, and left empty by the HOST constructors.
     */
    private String mTeamVenueId = "";
    private String mTeamAttractionId = "";

    private final TMLoginApi.BackendName mBackendName;

    private static final String TAG = TMLoginConfiguration.class.getSimpleName();

    /**
     * Set only by the six-argument constructor and by the copy constructor; the other constructors
     * leave both as "".
     */
    private String mLaunchURL = "";
    private String mWebViewURL = "";
    /**
     * Package-visible and not final, so code in this package can change the keys after
     * construction.
     */
    String mUwdApiKey = "";
    String mArchticsApiKey = "";


    /**
     * Copies the given configuration, logging any required key that was left blank.
     * Team fields are only copied for the Archtics back-end.
     *
     * @param configuration    the configuration to copy
     */
    TMLoginConfiguration(TMLoginConfiguration configuration) {
        // The checks only log; the copy goes ahead with blank values.
        if (TextUtils.isEmpty(configuration.mUwdApiKey)) {
            Log.e(TAG, "TMLoginConfiguration: UWD API key left blank");
        }

        if (TMLoginApi.BackendName.ARCHTICS == configuration.mBackendName) {
            // Because of the else-if, the Archtics key is checked only when a team name is
            // present; if both are blank, only the team-name error is logged.
            if (TextUtils.isEmpty(configuration.mSportTeamName)) {
                Log.e(TAG, "TMLoginConfiguration: Sports Team name left blank");
            } else if (TextUtils.isEmpty(configuration.mArchticsApiKey)) {
                Log.e(TAG, "TMLoginConfiguration: Archtics API key left blank");
            }



            // For a HOST source these four fields are not copied and keep their "" defaults.
            mArchticsApiKey = configuration.mArchticsApiKey;
            mSportTeamName = configuration.mSportTeamName;
            mTeamVenueId = configuration.mTeamVenueId;
            mTeamAttractionId = configuration.mTeamAttractionId;
        }

        mConsumerKey = configuration.mConsumerKey;
        mConsumerSecret = configuration.mConsumerSecret;
        mCallbackUrl = configuration.mCallbackUrl;
        mUwdApiKey = configuration.mUwdApiKey;
        mBackendName = configuration.mBackendName;
        mLaunchURL = configuration.getLaunchURL();
        mWebViewURL = configuration.getWebViewURL();
    }

    public TMLoginConfiguration(String mConsumerKey, String mConsumerSecret, String mCallbackUrl, String mUwdApiKey) {
        this.mConsumerSecret = mConsumerSecret;
        this.mConsumerKey = mConsumerKey;
        this.mCallbackUrl = mCallbackUrl;
        this.mUwdApiKey = mUwdApiKey;
        this.mBackendName = TMLoginApi.BackendName.HOST;
    }

    public TMLoginConfiguration(String mConsumerKey, String mConsumerSecret, String mCallbackUrl, String mUwdApiKey,
                                String launchURL, String webViewURL) {
        this.mConsumerSecret = mConsumerSecret;
        this.mConsumerKey = mConsumerKey;
        this.mCallbackUrl = mCallbackUrl;
        this.mUwdApiKey = mUwdApiKey;
        this.mBackendName = TMLoginApi.BackendName.HOST;
        this.mLaunchURL = launchURL;
        this.mWebViewURL = webViewURL;
    }

    public TMLoginConfiguration(String mConsumerKey, String mConsumerSecret, String mCallbackUrl, String mUwdApiKey,
                                String mArchticsApiKey, String mSportTeamName, String mTeamVenueId, String mTeamAttractionId) {
        this.mConsumerSecret = mConsumerSecret;
        this.mConsumerKey = mConsumerKey;
        this.mCallbackUrl = mCallbackUrl;
        this.mUwdApiKey = mUwdApiKey;
        this.mBackendName = TMLoginApi.BackendName.ARCHTICS;
        this.mSportTeamName = mSportTeamName;
        this.mTeamVenueId = mTeamVenueId;
        this.mTeamAttractionId = mTeamAttractionId;
        this.mArchticsApiKey = mArchticsApiKey;
    }

    public String getSportTeamName() {
        return mSportTeamName;
    }

    public String getVenueId() {
        return mTeamVenueId;
    }

    public String getAttractionId() {
        return mTeamAttractionId;
    }

    public String getConsumerKey() {
        return mConsumerKey;
    }

    public String getLaunchURL(){
        return mLaunchURL;
    }

    public String getWebViewURL(){
        return mWebViewURL;
    }

    private String appendTrailingBackSlashIfMissing(String url) {
        // Adds File.separator unless it is already there: "cb" becomes "cb/", and "cb/" stays as
        // it is.
        return url.endsWith(File.separator) ? url : url + File.separator;
    }

    /**
     * @return the back-end this configuration targets
     */
    public TMLoginApi.BackendName getBackendName() {
        return mBackendName;
    }

    /**
     * The backend argument is not used; the host comes from mBackendName, and the result is cached
     * for later calls.
     */
    public String getCompleteOAuthAuthorizeUrl(TMLoginApi.BackendName backend) {
        if (mCompleteOAuthUrl == null) {
            String baseUrl = "";

            if (TMLoginApi.BackendName.HOST == mBackendName) {
                baseUrl = "oauth.host-login.example";
            } else if (TMLoginApi.BackendName.ARCHTICS == mBackendName) {
                baseUrl = "authenticate.team-login.example";
            }
            // Builds the path oauth/authorize with client_id, redirect_uri, scope=all and
            // response_type=code as query parameters.
            Uri.Builder urlBuilder = new Uri.Builder()
                    .scheme(Constants.PROTOCOL_SCHEME_HTTPS)
                    .authority(baseUrl)
                    .appendPath("oauth")
                    .appendPath(TMLoginConfiguration.Constants.AUTHORIZE_PATH)
                    .appendQueryParameter(TMLoginConfiguration.Constants.CLIENT_ID_KEY, getConsumerKey())
                    .appendQueryParameter(TMLoginConfiguration.Constants.REDIRECT_URL, mCallbackUrl)
                    .appendQueryParameter(TMLoginConfiguration.Constants.SCOPE_KEY, TMLoginConfiguration.Constants.SCOPE_VALUE_ALL)
                    .appendQueryParameter(TMLoginConfiguration.Constants.RESPONSE_TYPE_KEY, TMLoginConfiguration.Constants.RESPONSE_TYPE_VALUE_CODE);

            try {
                // Uri.Builder percent-encodes query values, and decoding undoes that so the
                // callback URL appears unescaped. If decoding fails, the field stays null, null is
                // returned, and the next call tries again.
                mCompleteOAuthUrl = URLDecoder.decode(urlBuilder.build().toString(),
                        Constants.ENCODING_FORMAT_UTF8);
            } catch (UnsupportedEncodingException ex) {
                Log.e(TAG, "getCompleteOAuthAuthorizeUrl: Can't decode URL", ex);
            }
        }
        return mCompleteOAuthUrl;
    }

    /**
     * The backend argument is ignored here too. Unlike the authorize URL, this is rebuilt on every
     * call and falls back to "" if decoding fails.
     */
    public String getCompleteOAuthTokenUrl(TMLoginApi.BackendName backend) {
        Uri.Builder urlBuilder = new Uri.Builder()
                .scheme(Constants.PROTOCOL_SCHEME_HTTPS);

        if (TMLoginApi.BackendName.HOST == mBackendName) {
            urlBuilder.authority("oauth.host-login.example");
        } else if (TMLoginApi.BackendName.ARCHTICS == mBackendName) {
            urlBuilder.authority("authenticate.team-login.example");
        }

        urlBuilder.appendPath("oauth")
                .appendPath(TMLoginConfiguration.Constants.TOKEN_PATH);
        String MREmailServerURL;
        try {
            MREmailServerURL = URLDecoder.decode(urlBuilder.build().toString(),
                    Constants.ENCODING_FORMAT_UTF8);
        } catch (UnsupportedEncodingException ex) {
            MREmailServerURL = "";
            Log.e(TAG, "getCompleteOAuthTokenUrl: Can't decode URL", ex);
        }
        Log.d(TAG, "oAuth Url: " + MREmailServerURL);
        return MREmailServerURL;
    }

    /**
     * The access token becomes the last path segment after oauth/token, so this URL differs for
     * each token.
     */
    String getCompleteMemberForServiceUrl(TMLoginApi.BackendName backend, String accessToken) {
        Uri.Builder urlBuilder = new Uri.Builder()
                .scheme(Constants.PROTOCOL_SCHEME_HTTPS);

        if (TMLoginApi.BackendName.HOST == mBackendName) {
            urlBuilder.authority("oauth.host-login.example");
        } else if (TMLoginApi.BackendName.ARCHTICS == mBackendName) {
            urlBuilder.authority("authenticate.team-login.example");
        }

        urlBuilder.appendPath("oauth")
                .appendPath(TMLoginConfiguration.Constants.TOKEN_PATH)
                .appendPath(accessToken);
        String MREmailServerURL;
        try {
            MREmailServerURL = URLDecoder.decode(urlBuilder.build().toString(),
                    Constants.ENCODING_FORMAT_UTF8);
        } catch (UnsupportedEncodingException ex) {
            MREmailServerURL = "";
            Log.e(TAG, "getCompleteMemberForServiceUrl: Can't decode URL", ex);
        }
        // The URL holds the access token, so it is not written to the log.
        Log.d(TAG, "getCompleteMemberForServiceUrl: oAuth Url built");
        return MREmailServerURL;
    }

    /**
     * For example, a callback "cb" gives "cb/?code=", ready for the authorization code to be
     * appended.
     */
    public String getCompleteRedirectUrl() {
        if (mCompleteRedirectUrl == null) {
            mCompleteRedirectUrl = String.format("%s?%s=",
                    appendTrailingBackSlashIfMissing(mCallbackUrl),
                    Constants.CODE_KEY);
        }
        return mCompleteRedirectUrl;
    }

    String getConsumerSecret() {
        return mConsumerSecret;
    }

    public String getUwdApiKey() {
        return mUwdApiKey;
    }

    String getArchticsApiKey() {
        return mArchticsApiKey;
    }

    /**
     * Returns "presenceandroid_", then the SDK version string, an underscore and the consumer key.
     */
    String getIntegrationClientParamValue() {
        return String.format(PARAM_INTEGRATION_CLIENT_VALUE,
                CommonUtils.getPsdkVersionString(),
                getConsumerKey());
    }

    private static final String PARAM_INTEGRATION_CLIENT_VALUE = "presenceandroid_%s_%s";

    /**
     * OAuth parameter names and values used in the built URLs and by other code in the login
     * package.
     */
    public static class Constants {
        static final String REDIRECT_URL = "redirect_uri";
        static final String ENCODING_FORMAT_UTF8 = "utf-8";
        static final String AUTHORIZE_PATH = "authorize";
        static final String TOKEN_PATH = "token";
        static final String PROTOCOL_SCHEME_HTTPS = "https";
        public static final String CLIENT_ID_KEY = "client_id";
        public static final String CLIENT_SECRET_KEY = "client_secret";
        public static final String EQUAL_SIGN = "=";
        public static final String GRANT_TYPE_KEY = "grant_type";
        public static final String CODE_KEY = "code";
        static final String SCOPE_KEY = "scope";
        static final String SCOPE_VALUE_ALL = "all";
        static final String RESPONSE_TYPE_KEY = "response_type";
        static final String RESPONSE_TYPE_VALUE_CODE = "code";
        public static final String REFRESH_TOKEN = "refresh_token";
        public static final String ACCESS_TOKEN = "access_token";
        public static final String GRANT_TYPE_VALUE_AUTH_CODE = "authorization_code";
        /**
         * An alias, so it has the same "refresh_token" value as REFRESH_TOKEN.
         */
        public static final String GRANT_TYPE_VALUE_REFRESH_TOKEN = REFRESH_TOKEN;

    }
}
