/*
 * Declares the Retrofit request that fetches the login configuration and the Moshi-read shape of
 * its answer. getConfiguration is a suspend function, so it must be called from a coroutine. Its
 * answer is parsed straight into ApigeeResponse, so callers read each flag as text and compare it
 * rather than getting a Boolean.
 */
package com.dranotix.authenticationsdk.internal.configuration.data

import com.squareup.moshi.JsonClass
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The SDK's keys request: the configuration of the login flow for one API key.
 */
interface ApigeeService {

    /**
     * The path is used as the request URL, and a relative one resolves against the Retrofit base
     * URL; path "config" with apiKey "k1" requests config?apikey=k1. A null apiKey leaves the
     * parameter out. A non-2xx answer or an I/O failure is thrown from the call rather than
     * returned.
     */
    @GET
    suspend fun getConfiguration(@Url path: String?, @Query("apikey") apiKey: String?): ApigeeResponse

    /**
     * Every value arrives as a string ("true"/"false" for flags); only analyticsBatchSize is a
     * number and has a default.
     */
    @JsonClass(generateAdapter = true)
    data class ApigeeResponse(
        val teamConsumerSecret: String?,
        val teamConsumerKey: String?,
        val teamRedirectURL: String?,
        val teamApiKey: String?,
        val teamVenueId: String?,
        val teamAttractionId: String?,
        val hostConsumerSecret: String?,
        val hostConsumerKey: String?,
        val hostRedirectURL: String?,
        val uwdKey: String?,
        val prefetchEnabled: String?,
        val analyticsEnabled: String?,
        val analyticsBatchSize: Int = 30,
        val enableBarcodeV2: String?,
        val timePool: String?,
        val gameDayEnabled: String?,
        val gameDayRedirectURL: String?,
        val accountSwitchEnabled: String?,
        val brandLogo: String?,
        val locale: String?,
        val hostLoginModernAccountsEnabled: String?,
        val archticsLoginModernAccountsEnabled: String?,
        val modernAccountsRedirectScheme: String?,
        val mfaHostEnabled: String?,
        val mfaArchticsEnabled: String?,
        val mfaAndroidClientId: String?,
        val mfaBarcodeEnabled: String?,
        val modernAccountsScope: String?,
        val modernAccountsClientId: String?,
        val archticsModernAccountsClientId: String?,
        val modernAccountsVisualPresets: String?,
        val archticsModernAccountsVisualPresets: String?,
        val archticsModernAccountsScope: String?,
        val archticsModernAccountsIntSiteToken: String?,
        val archticsModernAccountsIntegratorId: String?,
        val archticsModernAccountsPlacementId: String?,
        val modernAccountsIntSiteToken: String?,
        val modernAccountsIntegratorId: String?,
        val modernAccountsPlacementId: String?,
        val launchURL: String?,
        val webviewURL: String?,
        val fanWalletEnabled: String?,
        val fanEducationBackgroundColor: String?,
        val fanEducationTintColor: String?,
        val transferTipEnabled: String?,
        val resaleTipEnabled: String?,
        val disableQuickLogin: String?,
        val venueNextDisabled: String?,
        val lorriLinConsumerKey: String?,
        val lorriLinTenantId: String?,
        val lorriLinRedirectScheme: String?,
        val lorriLinScope: String?,
        val externalModulesEnabled: String?,
        val androidShowNewTicketsScreen_2_19_0: String?,
        val lorriLinCookieName: String?,
        val googleStartBindingURL: String?,
        val googleStartBindingMarket: String?,
        val mfxLoginModernAccountsEnabled: String?,
        val createExternalGuestUser: String?
    )
}
