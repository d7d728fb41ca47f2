/*
 * Builds web addresses by appending a page path and query to a base URL picked from the API
 * environment in Settings. The sign-in and account pages go through baseWebURL, and the
 * seat-upgrades address is chosen directly between two fixed URLs. Settings is read again on every
 * call, so a change of environment applies to the next URL built.
 */
package com.belrelia.sdk.ui.utilities;

import com.belrelia.sdk.core.Settings;
import com.belrelia.sdk.core.base.AXSEnvironment;
import com.belrelia.sdk.core.models.AccessToken;

/**
 * Utility class to provide web URLs to specific pages of the web site
 *
 */
public class WebURLUtilities {

    /**
     * The development and QA environments share the same base URL.
     */
    private static final String TARGET_API_DEVELOPMENT = "https://m.tickets-qa.example/";
    private static final String TARGET_API_QA = "https://m.tickets-qa.example/";
    private static final String TARGET_API_STAGING = "https://m.tickets-stg.example/";
    private static final String TARGET_API_PRODUCTION = "https://m.tickets.example/";
    private static final String SEAT_UPGRADES_URL_QA = "https://upgrades-test.pogoseat.com/35?client";
    private static final String SEAT_UPGRADES_URL_PRODUCTION = "https://upgrades.example";

    public static String signInURL() {
        String signInFunction = "auth/embed?axsClientId=" + Settings.getInstance().getPartnerClientId() +
                "&clientId=" + Settings.getInstance().getShortClientId() +
                "&axsSDKMobile=true&callbackUrl=http://www.tickets.example/id-redirect";
        return baseWebURL(Settings.getInstance().getApiEnvironment(), signInFunction);
    }

    public static String accountInfoURL() {
        // This needs a current AccessToken, and reads its token at the moment the URL is built.
        String accountInfoFunction = "auth/client/account?access_token=" + AccessToken.getCurrentAccessToken().getAccessToken() +
                                                    "&axsSDKMobile=true&axsClientId=" +
                                                    Settings.getInstance().getPartnerClientId();

        return baseWebURL(Settings.getInstance().getApiEnvironment(), accountInfoFunction);
    }


    public static String seatUpgradesURL() {
        // Every environment other than PRODUCTION, staging included, gets the test upgrades URL.
        return Settings.getInstance().getApiEnvironment() == AXSEnvironment.PRODUCTION ? SEAT_UPGRADES_URL_PRODUCTION : SEAT_UPGRADES_URL_QA;
    }

    private static String baseWebURL(AXSEnvironment apiEnv, String endpoint) {
        String baseURL;
        switch (apiEnv) {
            case DEVELOPMENT:
                baseURL = TARGET_API_DEVELOPMENT;
                break;
            case QA:
                baseURL = TARGET_API_QA;
                break;
            case STAGING:
                baseURL = TARGET_API_STAGING;
                break;
            case PRODUCTION:
                baseURL = TARGET_API_PRODUCTION;
                break;
            default:
                // An unmatched environment gives an empty base, so the caller receives only the
                // relative path, such as "auth/embed?...".
                baseURL = "";
                break;
        }

        return baseURL + endpoint;
    }
}
