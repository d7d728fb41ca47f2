/*
 * Maps a JSON configuration response onto String fields with Gson. Each field is bound by
 * @SerializedName, so the JSON key, not the Java name, decides the mapping. Flag-like and numeric
 * values are kept as text, so callers must parse them. fromJson is the only entry point. Keys that
 * are missing leave their fields null, and unknown keys are ignored.
 */
package com.dranotix.presencesdk.login;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Used for Apigee call response, to parse response fields
 */
public class TmxGetApigeeResponseBody implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible changes to
     * this class.
     */
    static final long serialVersionUID = 483512842284924276L;

    /**
     * Gson's String adapter also accepts JSON booleans and numbers, storing their text, for
     * example "true".
     */
    @SerializedName("analyticsEnabled")
    String analyticsEnabled;

    @SerializedName("timePool")
    String timePool;

    @SerializedName("prefetchEnabled")
    String prefetchEnabled;

    @SerializedName("gameDayEnabled")
    String gameDayEnabled;

    /**
     * The JSON key gameDayRedirectURL fills gameDayUrl; renaming the field does not change the
     * mapping.
     */
    @SerializedName("gameDayRedirectURL")
    String gameDayUrl;

    @SerializedName("hostRedirectURL")
    String mHostRedirectUrl;

    @SerializedName("teamRedirectURL")
    String mTeamRedirectUrl;

    @SerializedName("teamConsumerSecret")
    String mTeamConsumerSecret;

    @SerializedName("hostConsumerSecret")
    String mHostConsumerSecret;

    @SerializedName("hostConsumerKey")
    String mHostConsumerKey;

    @SerializedName("teamConsumerKey")
    String mTeamConsumerKey;

    @SerializedName("uwdKey")
    String mUwdKey;

    @SerializedName("teamApiKey")
    String mTeamApiKey;

    @SerializedName("teamVenueId")
    String mTeamVenueId;

    @SerializedName("brandLogo")
    String brandLogoUrl;

    @SerializedName("locale")
    String locale;

    @SerializedName("enableBarcodeV2")
    String mEnableBarcodeV2;

    @SerializedName("launchURL")
    String launchURL;

    @SerializedName("webviewURL")
    String webviewURL;

    @SerializedName("typeFace")
    String typeFace;

    @SerializedName("barcodeV2HowToURL")
    String barcodeV2HowToURL;

    @SerializedName("teamAttractionId")
    String mTeamAttractionId;

    @SerializedName("accountSwitchEnabled")
    String accountSwitchEnabled;

    /**
     * Kept as text; a caller has to convert it to a number before using it as a batch size.
     */
    @SerializedName("analyticsBatchSize")
    String analyticsBatchSize;

    @SerializedName("dualLoginIdentityEnabled")
    String dualLoginIdentityEnabled;

    /**
     * Gson matches "f_ui.loginSubtitle" as one flat key name; the dot does not mean a nested
     * object.
     */
    @SerializedName("f_ui.loginSubtitle")
    String dualLoginParamSubTitle;

    @SerializedName("f_ui.loginTitle")
    String dualLoginParamTitle;

    @SerializedName("f_ui.loginTitleLogo")
    String dualLoginParamLogo;

    @SerializedName("hostLoginIdentityEnabled")
    String hostLoginIdentityEnabled;

    @SerializedName("archticsLoginIdentityEnabled")
    String archticsLoginIdentityEnabled;

    /**
     * Creates a new Gson instance on each call. Gson returns null for null or empty input and
     * throws JsonSyntaxException for malformed JSON.
     */
    static TmxGetApigeeResponseBody fromJson(String json) {
        return new GsonBuilder().create().fromJson(json, TmxGetApigeeResponseBody.class);
    }
}
