/*
 * Holds the SDK's endpoint settings as mutable static fields whose initial values match the
 * Production environment. setEnvironment rewrites most of them for the chosen SDK environment and
 * host region, then rebuilds the Retrofit client. The web environment is stored separately and is
 * changed only through its own setter. Hosts built through standInOr can be redirected by a system
 * property, but only at class load or inside setEnvironment's Preprod and Production branches.
 */
package com.dranotix.tickets;

import android.content.Context;

import com.dranotix.tickets.network.retrofit.RetrofitObject;
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton;

import java.util.UUID;

@SuppressWarnings("all")
final public class TmxGlobalConstants {

    /**
     * Starts as Production; setEnvironment overwrites it, while webEnvironment below is never
     * touched by setEnvironment.
     */
    public static TicketsSDKSingleton.SDKEnvironment sdkEnvironment = TicketsSDKSingleton.SDKEnvironment.Production;
    public static TicketsSDKSingleton.WebEnvironment webEnvironment = TicketsSDKSingleton.WebEnvironment.Production;

    /**
     * Config path segment: Staging and Production use the prod value, while Preprod, QA and TEST
     * use the preprod one.
     */
    public static String TMX_URL_CONFIG = "/tmx-prod/v1";

    public static final String FAN_WALLET_API_KEY = "presence.sdk";

    /**
     * Holds a %s format slot, so it is not a complete URL until that slot is filled;
     * OLD_FORGOT_PASSWORD_URL below has one as well.
     */
    public static String NEW_FORGET_PASSWORD_BASE_URL = "https://am.eventhost.example/%s/interstitial-oauth-signup";
    public static String NEW_FORGET_PASSWORD_BASE_URL_CA = "https://am.eventhost.example/%s/fr-ca/interstitial-oauth-signup";
    public static String OLD_FORGOT_PASSWORD_URL = "https://oss.eventhost.example/aps/m/%s/EN/apimobile/#/forgot-password";
    public static String MODERN_ACCOUNTS_REDIRECT_SCHEME = "psdkprodscheme";
    public static String LOCALIZATIONS_ENDPOINT = "https://psdk.eventhost.example";
    public static String HOST_AM_TICKETMASTER = "https://am.eventhost.example/";
    public static String HOST_AM_DOMAIN_COOKIE = ".eventhost.example";
    public static String SPORTSXR_IDENTITY_URL = "https://web-identity.eventidentity.example";
    /**
     * The system property is read here, once, when the class loads; later, setEnvironment's
     * Staging, QA and TEST branches assign fixed strings that ignore it.
     */
    public static String TMX_BASE_URL = standInOr("https://app.eventhost.example");
    /** The host of the MFA page and the widget script it loads, in production and the other environments. */
    public static String MFA_HOST = standInOr("https://mfa.eventhost.example");
    /**
     * setEnvironment never assigns either MFA field, so both keep their class-load values whatever
     * environment is chosen.
     */
    public static String MFA_HOST_PREPROD = standInOr("https://mfa-preprod.eventhost.example");

    /**
     * The stand-in data server's address (system property standin.baseUrl, without its trailing
     * slash) when one is set, else the given host.
     */
    private static String standInOr(String host) {
        // The property is read again on every call rather than cached, so setEnvironment sees a
        // value set after class load.
        String standIn = System.getProperty("standin.baseUrl");
        // The anchored pattern removes any run of trailing slashes, so "abc//" becomes "abc";
        // slashes inside the value are kept.
        return standIn == null ? host : standIn.replaceAll("/+$", "");
    }

    /**
     * These paths are final and begin with a slash, and they stay the same in every environment.
     */
    public static final String TMX_EVENTLIST_URL_PATH = "/events.json";
    public static final String TMX_EVENTTICKET_URL_PATH = "/events/securetickets";
    public static final String TMX_ALL_EVENTTICKET_URL_PATH = "/events/securetickets.json";
    public static final String LOCALIZATIONS = "/localisation.json";
    public static final String TMX_GETPOSTINGS_URL_PATH = "/postings/postings";
    public static final String TMX_RESALE_PAYMENT_PATH = "/member/wallet";
    public static final String TMX_GETTRANSFERS_URL_PATH = "/transfers.json";
    public static final String TMX_GET_MFA_TRANSFERS_URL_PATH = "/mfa/transfers.json";
    public static final String GAMEDAY_URL = "https://mobileentry.eventhost.example/?client_id=";
    /** The page that explains the rotating barcode, on the mobile entry host as the game day page. */
    public static final String BARCODE_V2_HOW_TO_URL = "https://mobileentry.eventhost.example/how-to";

    /**
     * Generated once, when the class is initialised, so it stays the same for the life of the
     * process.
     */
    public static final String SESSION_ID_HOST_VALUE = UUID.randomUUID().toString();


    /**
     * The host argument matters only in the Preprod and Production branches, through
     * hostUrlDomain; the context is used only to rebuild the Retrofit client.
     */
    public static void setEnvironment(TicketsSDKSingleton.SDKEnvironment environmentConstant, TicketsSDKSingleton.HostEnvironment host, Context context) {
        String hostUrlDomain = standInOr("https://app.eventhost.example");
        // Any host other than UK keeps the default domain.
        if (host == TicketsSDKSingleton.HostEnvironment.UK) {
            hostUrlDomain = standInOr("https://app.eventhost-uk.example");
        }
        // A null environmentConstant makes this enum switch throw NullPointerException before any
        // field changes; a constant with no case leaves every field as it was.
        switch (environmentConstant) {
            case Staging:
                sdkEnvironment = TicketsSDKSingleton.SDKEnvironment.Staging;
                TMX_BASE_URL = "https://api-test.example";
                TMX_URL_CONFIG = "/tmx-prod/v1";
                NEW_FORGET_PASSWORD_BASE_URL = "https://am.eventhost.example/%s/interstitial-oauth-signup";
                NEW_FORGET_PASSWORD_BASE_URL_CA = "https://am.eventhost.example/%s/fr-ca/interstitial-oauth-signup";
                OLD_FORGOT_PASSWORD_URL = "https://oss.eventhost.example/aps/m/%s/EN/apimobile/#/forgot-password";
                MODERN_ACCOUNTS_REDIRECT_SCHEME = "psdkprodscheme";
                LOCALIZATIONS_ENDPOINT = "https://psdk-dev.eventhost.example";
                HOST_AM_TICKETMASTER = "https://stg1-am.eventhost.example/";
                HOST_AM_DOMAIN_COOKIE = ".eventhost.example";
                SPORTSXR_IDENTITY_URL = "https://web-identity.eventidentity.example";
                break;
            case Preprod:
                sdkEnvironment = TicketsSDKSingleton.SDKEnvironment.Preprod;
                TMX_BASE_URL = hostUrlDomain;
                TMX_URL_CONFIG = "/tmx-preprod/v1";
                NEW_FORGET_PASSWORD_BASE_URL = "https://stg1-am.eventhost.example/genesis/interstitial-oauth-signup";
                NEW_FORGET_PASSWORD_BASE_URL_CA = "https://stg1-am.eventhost.example/genesis/interstitial-oauth-signup";
                OLD_FORGOT_PASSWORD_URL = "https://stg1.acctmgr.us-east-1.ppub-eventcloud.example/aps/%s";
                MODERN_ACCOUNTS_REDIRECT_SCHEME = "psdkpreprodscheme";
                LOCALIZATIONS_ENDPOINT = "https://psdk-dev.eventhost.example";
                HOST_AM_TICKETMASTER = "https://am.us.preprod.eventhost-net.example/";
                HOST_AM_DOMAIN_COOKIE = ".eventhost-net.example";
                SPORTSXR_IDENTITY_URL = "https://web-identity.uat.eventidentity.example";
                break;
            // QA and TEST assign neither HOST_AM_TICKETMASTER nor HOST_AM_DOMAIN_COOKIE, so both
            // keep the previous environment's values; for example, going from Preprod to QA keeps
            // the preprod account host.
            case QA:
                sdkEnvironment = TicketsSDKSingleton.SDKEnvironment.QA;
                TMX_BASE_URL = "https://api-test.example";
                TMX_URL_CONFIG = "/tmx-preprod/v1";
                NEW_FORGET_PASSWORD_BASE_URL = "https://qa.nam.prd214.nonprod3.us-east-1.eventinfra.example/unitas/interstitial-oauth-signup";
                NEW_FORGET_PASSWORD_BASE_URL_CA = "https://qa.nam.prd214.nonprod3.us-east-1.eventinfra.example/unitas/interstitial-oauth-signup";
                OLD_FORGOT_PASSWORD_URL = "https://qa1.acctmgr.us-east-1.nonprod-eventcloud.example/aps/%s";
                MODERN_ACCOUNTS_REDIRECT_SCHEME = "psdkqascheme";
                LOCALIZATIONS_ENDPOINT = "https://psdk-dev.eventhost.example";
                SPORTSXR_IDENTITY_URL = "https://web-identity.uat.eventidentity.example";
                break;
            case Production:
                sdkEnvironment = TicketsSDKSingleton.SDKEnvironment.Production;
                TMX_BASE_URL = hostUrlDomain;
                TMX_URL_CONFIG = "/tmx-prod/v1";
                NEW_FORGET_PASSWORD_BASE_URL = "https://am.eventhost.example/%s/interstitial-oauth-signup";
                NEW_FORGET_PASSWORD_BASE_URL_CA = "https://am.eventhost.example/%s/fr-ca/interstitial-oauth-signup";
                OLD_FORGOT_PASSWORD_URL = "https://oss.eventhost.example/aps/m/%s/EN/apimobile/#/forgot-password";
                MODERN_ACCOUNTS_REDIRECT_SCHEME = "psdkprodscheme";
                LOCALIZATIONS_ENDPOINT = "https://psdk.eventhost.example";
                HOST_AM_TICKETMASTER = "https://am.eventhost.example/";
                HOST_AM_DOMAIN_COOKIE = ".eventhost.example";
                SPORTSXR_IDENTITY_URL = "https://web-identity.eventidentity.example";
                break;
            case TEST:
                sdkEnvironment = TicketsSDKSingleton.SDKEnvironment.TEST;
                TMX_BASE_URL = "http://localhost:8080";
                TMX_URL_CONFIG = "/tmx-preprod/v1";
                NEW_FORGET_PASSWORD_BASE_URL = "https://stg1-am.eventhost.example/genesis/interstitial-oauth-signup";
                NEW_FORGET_PASSWORD_BASE_URL_CA = "https://stg1-am.eventhost.example/genesis/interstitial-oauth-signup";
                OLD_FORGOT_PASSWORD_URL = "https://stg1.acctmgr.us-east-1.ppub-eventcloud.example/aps/%s";
                MODERN_ACCOUNTS_REDIRECT_SCHEME = "psdkpreprodscheme";
                LOCALIZATIONS_ENDPOINT = "http://localhost:8080";
                SPORTSXR_IDENTITY_URL = "https://web-identity.uat.eventidentity.example";
                break;
        }
        // Runs last, after the chosen branch has assigned its fields, and also runs when no case
        // matched.
        RetrofitObject.INSTANCE.build(context);
    }

    public static TicketsSDKSingleton.SDKEnvironment getEnvironment() {
        return sdkEnvironment;
    }

    /**
     * Always returns the production account host, unlike HOST_AM_TICKETMASTER, which
     * setEnvironment may have changed.
     */
    public static String getHostAmTicketmasterProdEndpoint() {
        return "https://am.eventhost.example/";
    }

    /**
     * Only stores the value; nothing here rebuilds the network client, unlike setEnvironment.
     */
    public static void setWebEnvironment(TicketsSDKSingleton.WebEnvironment webEnvironmentConstant) {
        webEnvironment = webEnvironmentConstant;
    }

    public static TicketsSDKSingleton.WebEnvironment getWebEnvironment() {
        return webEnvironment;
    }
}
