/*
 * Holds the authentication SDK's settings and service hooks, and exposes member-info lookup,
 * access-token retrieval and logout on top of them. A Builder collects environment, region, keys,
 * theme colors and optional handlers. Its authenticate loads the Apigee configuration into it and
 * then constructs TMAuthentication, which copies the builder's values into read-only properties
 * and rejects a blank clientName or apiKey. Each operation returns a failure, null or false when
 * the configuration or handler it needs is absent. Only the builder's environment, region, keys
 * and configuration survive parcelling, so a restored instance has no handlers.
 */
package com.dranotix.authenticationsdk

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import app.ads2.EventLoggerWrapper
import app.mfa.AuthSource
import app.auth.setup.AuthSdkInitializer
import app.mfa.ApiError
import app.mfa.AuthResult
import app.theme2.AuthenticationTheme
import app.userdetails.RequestHandler
import auth.mfa.MfaVerifier
import androidx.compose.material.Colors
import authdata.AuthDataClearer
import authdata.AuthDataSchema
import authdata.FederatedTokenSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class TMAuthentication constructor(private val builder: Builder) : Parcelable {
    /**
     * Values are copied once at construction, so later changes to the builder's var fields do not
     * reach these properties; the builder itself stays referenced and is what gets parcelled.
     */
    val environment = builder.environment
    val apiKey = builder.apiKey
    val clientName = builder.clientName
    val analyticsEnabled = builder.analyticsEnabled
    val cacheEnabled = builder.cacheEnabled
    val headers = builder.headers
    val parameters = builder.parameters
    val trackingParams = builder.trackingParams
    val apigeeConfig = builder.apigeeConfig
    val tokenStore = builder.tokenStore
    val logoutHandler = builder.logoutHandler
    val memberInfoFetcher = builder.memberInfoFetcher
    val tokenRefresher = builder.tokenRefresher
    val tokenValidator = builder.tokenValidator
    val eventLogger = builder.eventLogger

    constructor() : this(Builder())

    /**
     * Fails fast with IllegalStateException; the no-arg constructor keeps "" here, so it throws.
     */
    init {
        check(clientName.isNotBlank()) {
            "clientName cannot be empty"
        }
        check(apiKey.isNotBlank()) {
            "apiKey cannot be empty"
        }
    }

    /**
     * Yields Failure(ApiError(0)) both when no apigeeConfig is loaded and when memberInfoFetcher
     * is null; otherwise the fetcher's result is returned as is.
     */
    suspend fun fetchMemberInfo(accessToken: String): AuthResult<ApiError, TMMemberInfo> {
        return if (apigeeConfig != null) {
            memberInfoFetcher?.requestMemberInfo(accessToken)
                ?: AuthResult.Failure(ApiError(0))
        } else {
            AuthResult.Failure(ApiError(0))
        }
    }

    /**
     * Returns the stored host access token only when tokenValidator accepts it for this apiKey and
     * mfaToken; a missing store, token or validator, or a rejection, all give null.
     */
    suspend fun getAccessToken(mfaToken: String): String? {
        return tokenStore?.getToken(apiKey, AuthSource.HOST, AuthDataSchema.AuthDataKey.ACCESS_TOKEN)?.takeIf { tMTokenSet ->
            tokenValidator?.verify(apiKey, tMTokenSet, mfaToken)
                ?: false
        }
    }

    suspend fun logout(context: Context): Boolean {
        val sharedPreferences: SharedPreferences = context.applicationContext.getSharedPreferences(
            "NON_SENSITIVE_USER_DETAILS",
            Context.MODE_PRIVATE
        )
        // Don't use commit
        sharedPreferences.edit().remove("UUID_VALUE").apply()
        // The UUID removal above happens in every case; the result is false when no config is
        // loaded or no logoutHandler is set, otherwise the handler's answer.
        return apigeeConfig?.let { config ->
            logoutHandler?.clear(config) ?: false
        } ?: false
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the builder is parcelled: its environment, region, keys and config; the handlers
        // are not restored from a Parcel.
        builder.writeToParcel(out, flags)
    }

    /**
     * The val fields here cannot be reassigned, so analytics, caching, headers, parameters and
     * tracking parameters always keep the defaults shown.
     */
    class Builder() : Parcelable {

        /**
         * The deployment environment.
         */
        var environment: TMXDeploymentEnvironment = TMXDeploymentEnvironment.Production

        /**
         * The deployment region
         */
        var region: TMXDeploymentRegion = TMXDeploymentRegion.US

        /**
         * The API key; must not be blank.
         */
        var apiKey: String = ""

        /**
         * The name of the calling client app; must not be blank.
         */
        var clientName: String = ""

        /**
         * Whether analytics is enabled.
         */
        val analyticsEnabled: Boolean = true

        /**
         * The light and dark colors.
         */
        var themeColors: ColorPair =
            ColorPair(AuthenticationTheme.lightColors, AuthenticationTheme.darkColors)

        /**
         * Whether caching is enabled.
         */
        val cacheEnabled: Boolean = true

        /**
         * Additional http headers.
         */
        val headers = emptyMap<String, String>()

        /**
         * Additional query parameters.
         */
        val parameters: Map<String, String> = emptyMap()

        /**
         * Additional parameters for tracking.
         */
        val trackingParams: Map<String, String> = emptyMap()

        /**
         * Stays null until authenticate fills it, which makes fetchMemberInfo fail and logout
         * return false.
         */
        var apigeeConfig: TMApigeeConfig? = null

        /**
         * SupervisorJob keeps one failed child coroutine from cancelling the others; work runs on
         * the IO dispatcher.
         */
        val coroutineScope =
            CoroutineScope(SupervisorJob() + Dispatchers.IO)

        var tokenStore: AuthDataSchema? = null

        var logoutHandler: AuthDataClearer? = null

        var memberInfoFetcher: RequestHandler? = null

        var tokenRefresher: FederatedTokenSource? = null

        var tokenValidator: MfaVerifier? = null

        var eventLogger: EventLoggerWrapper? = null


        suspend fun authenticate(
            appCompatActivity: AppCompatActivity
        ): TMAuthentication {
            // The loaded configuration is stored before the constructor runs, so the new instance
            // copies it; the init checks then throw if apiKey or clientName is still blank.
            apigeeConfig =
                AuthSdkInitializer().loadConfiguration(appCompatActivity, this)
            return TMAuthentication(this)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Reads and writes must stay in step with createFromParcel.
            out.writeParcelable(environment, flags)
            out.writeParcelable(region, flags)
            out.writeString(apiKey)
            out.writeString(clientName)
            out.writeParcelable(apigeeConfig, flags)
        }

        companion object CREATOR : Parcelable.Creator<Builder> {
            /**
             * Reads back in writeToParcel's order; the !! on environment, region, apiKey and
             * clientName throws if the parcel holds null there, while apigeeConfig may come back
             * null.
             */
            override fun createFromParcel(parcel: Parcel): Builder {
                return Builder().apply {
                    environment = parcel.readParcelable(Builder::class.java.classLoader)!!
                    region = parcel.readParcelable(Builder::class.java.classLoader)!!
                    apiKey = parcel.readString()!!
                    clientName = parcel.readString()!!
                    apigeeConfig = parcel.readParcelable(Builder::class.java.classLoader)
                }
            }

            override fun newArray(size: Int): Array<Builder?> {
                return arrayOfNulls(size)
            }
        }
    }

    class ColorPair(
        val lightColors: Colors,
        val darkColors: Colors
    ) {
    }

    companion object CREATOR : Parcelable.Creator<TMAuthentication> {
        override fun createFromParcel(parcel: Parcel): TMAuthentication {
            // Rebuilds the Builder from its parcelled fields.
            val builder = Builder.createFromParcel(parcel)
            // The init checks run again here, so a parcel carrying a blank apiKey or clientName
            // throws on restore.
            return TMAuthentication(builder)
        }

        override fun newArray(size: Int): Array<TMAuthentication?> {
            return arrayOfNulls(size)
        }
    }
}
