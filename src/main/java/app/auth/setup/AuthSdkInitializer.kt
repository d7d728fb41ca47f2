/*
 * Fetches the auth SDK's remote configuration and sets up the auth component that matches it.
 * loadConfiguration first reuses or creates a device id kept in shared preferences. It then makes
 * a keys request through a plain Retrofit client and turns the response into a TMApigeeConfig with
 * parseConfig, returning null if the request yields nothing. On the IO dispatcher it then picks an
 * authenticator and a component by login flow, builds a second Retrofit client that carries the
 * config and authenticator, and registers the component under the API key. Last, it links the
 * token container to the component's session store and calls configure.
 */
package app.auth.setup

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import apigee.ApigeePathBuilder
import com.dranotix.authenticationsdk.Analytics
import com.dranotix.authenticationsdk.Base
import com.dranotix.authenticationsdk.FanEducation
import com.dranotix.authenticationsdk.Federated
import com.dranotix.authenticationsdk.FederatedData
import com.dranotix.authenticationsdk.GameDay
import com.dranotix.authenticationsdk.LaunchAction
import com.dranotix.authenticationsdk.LoginFlow
import com.dranotix.authenticationsdk.MFAConfiguration
import com.dranotix.authenticationsdk.ModernAccounts
import com.dranotix.authenticationsdk.ModernAccountsData
import com.dranotix.authenticationsdk.LorriLin
import com.dranotix.authenticationsdk.TMApigeeConfig
import com.dranotix.authenticationsdk.TMAuthentication
import com.dranotix.authenticationsdk.TMXDeploymentEnvironment
import com.dranotix.authenticationsdk.TMXDeploymentRegion
import com.dranotix.authenticationsdk.internal.configuration.data.ApigeeService
import app.auth3.AltAuthComponent
import app.auth3.AuthConfigProvider
import app.auth3.EnvironmentAuthComponent
import app.auth3.GeneralAuthComponent
import app.auth3.SessionStoreProvider
import app.auth3.Registry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tmx.network.ArchticsTokenAuthenticator
import tmx.network.HostTokenAuthenticator
import tmx.network.RefreshTokenAuthenticator
import tmx.network.TmxRetrofitFactory
import app.cast.PathJoiner
import auth2.ApigeeAuthClient
import strings.ToStringHelper
import timber.log.Timber
import java.util.UUID

internal class AuthSdkInitializer {

    suspend fun loadConfiguration(
        activity: AppCompatActivity,
            builder: TMAuthentication.Builder
    ): TMApigeeConfig? {
        // The device id lives in private preferences so later launches reuse it; a new random UUID
        // is created and stored only when the key is absent.
        val preferences = activity.getSharedPreferences(
                "NON_SENSITIVE_USER_DETAILS",
                Context.MODE_PRIVATE
        )
        // The core-ktx edit block applies by default, so the new id is written asynchronously
        // while the in-memory value is used at once.
        val deviceId = preferences.getString("UUID_VALUE", null)
            ?: UUID.randomUUID().toString().also { newId ->
                preferences.edit {
                    putString("UUID_VALUE", newId)
                }
            }

        // This client serves only the keys request: it takes environment, region and scope from
        // the SDK builder but gets no config or authenticator, since neither exists yet.
        val clientBuilder = TmxRetrofitFactory.Builder()
        clientBuilder.environment = builder.environment
        clientBuilder.region = builder.region
        clientBuilder.coroutineScope = builder.coroutineScope
        val clientFactory = TmxRetrofitFactory(clientBuilder)
        val clientRetrofit = clientFactory.createRetrofit(activity, true)
        val params = ConfigRequestParams(
            apiKey = builder.apiKey,
            environment = builder.environment,
            region = builder.region,
            configurationRepository = ApigeeAuthClient(clientRetrofit),
            apigeePathBuilder = ApigeePathBuilder()
        )

        // The value of the if below becomes resolvedConfig, so a null from fetchToken reaches the
        // failure check unchanged.
        val resolvedConfig = withContext(params.dispatcher) {
            // Only the UK region with Preproduction uses the preprod path; for example, UK with
            // any other environment, or any other region with Preproduction, requests
            // "/presence-sdk/keys".
            val keysPath = if (params.region == TMXDeploymentRegion.UK &&
                params.environment == TMXDeploymentEnvironment.Preproduction) {
                "/presence-sdk-preprod/keys"
            } else {
                "/presence-sdk/keys"
            }
            val apigeeResponse = params.configurationRepository.fetchToken(keysPath, params.apiKey)
            if (apigeeResponse == null) {
                null
            } else {
                parseConfig(apigeeResponse)
            }
        }

        // Returning here happens before any authenticator or component is built, so nothing is put
        // into Registry when the request fails.
        if (resolvedConfig == null) {
            Timber.d("Configuration request failure")
            return null
        }

        withContext(Dispatchers.IO) {
            // The container is created empty and handed to RefreshTokenAuthenticator now; its
            // source is filled further down, once the component exists to supply a session store.
            val archticsToken = RefreshTokenContainer()
            val authenticator = when (resolvedConfig.base.loginFlow) {
                LoginFlow.Federated ->
                    ArchticsTokenAuthenticator(builder.coroutineScope, resolvedConfig)
                LoginFlow.ModernAccounts, LoginFlow.MicroFlex ->
                    HostTokenAuthenticator(builder.coroutineScope, resolvedConfig)
                LoginFlow.LorriLin ->
                    RefreshTokenAuthenticator(builder.coroutineScope, resolvedConfig, archticsToken)
            }

            // The authenticated client copies environment, region, moshi and scope from the first
            // factory and adds the parsed config and the chosen authenticator.
            val authenticatedBuilder = TmxRetrofitFactory.Builder()
            authenticatedBuilder.environment = clientFactory.environment
            authenticatedBuilder.region = clientFactory.region
            authenticatedBuilder.moshi = clientFactory.moshi
            authenticatedBuilder.apigeeConfig = resolvedConfig
            authenticatedBuilder.authenticator = authenticator
            authenticatedBuilder.coroutineScope = clientFactory.coroutineScope
            val authenticatedFactory = TmxRetrofitFactory(authenticatedBuilder)
            val authenticatedRetrofit = authenticatedFactory.createRetrofit(activity, false)
            // This mapping follows the authenticator choice above; for example, LorriLin pairs
            // RefreshTokenAuthenticator with AltAuthComponent. Each branch puts its component into
            // Registry.registry under the API key before configure runs.
            val gameDayModule: AuthConfigProvider = when (resolvedConfig.base.loginFlow) {
                LoginFlow.Federated ->
                    GeneralAuthComponent(
                        authenticatedRetrofit,
                        builder.apiKey,
                        deviceId,
                        activity,
                        builder.themeColors
                    ).also { Registry.registry.put(builder.apiKey, it) }
                LoginFlow.ModernAccounts, LoginFlow.MicroFlex ->
                    EnvironmentAuthComponent(
                        authenticatedRetrofit,
                        builder.apiKey,
                        deviceId,
                        activity,
                        builder.environment,
                        builder.themeColors
                    ).also { Registry.registry.put(builder.apiKey, it) }
                LoginFlow.LorriLin ->
                    AltAuthComponent(
                        authenticatedRetrofit,
                        builder.apiKey,
                        deviceId,
                        activity,
                        builder.themeColors
                    ).also { Registry.registry.put(builder.apiKey, it) }
            }

            // This cast throws ClassCastException if the selected component does not implement
            // SessionStoreProvider.
            archticsToken.source = (gameDayModule as SessionStoreProvider).createSessionStore()
            // configure is called last, after the component is registered and the token container
            // has its session store.
            gameDayModule.configure(builder)
        }

        return resolvedConfig
    }

    // Maps the Apigee keys response onto the SDK configuration.
    private fun parseConfig(response: ApigeeService.ApigeeResponse): TMApigeeConfig {
        val lorriLinKey = response.lorriLinConsumerKey
        val secondaryAccountsFlag = response.mfxLoginModernAccountsEnabled
        val extraAccountsFlag = response.archticsLoginModernAccountsEnabled
        val primaryAccountsFlag = response.hostLoginModernAccountsEnabled
        // A non-blank LorriLin key wins whatever the flags say. Federated is chosen only when all
        // three account flags are false. String?.toBoolean() treats null, and anything other than
        // "true" (ignoring case), as false.
        val loginFlow = if (!lorriLinKey.isNullOrBlank()) {
            LoginFlow.LorriLin
        } else if (!primaryAccountsFlag.toBoolean() && !extraAccountsFlag.toBoolean() &&
            !secondaryAccountsFlag.toBoolean()) {
            LoginFlow.Federated
        } else {
            LoginFlow.ModernAccounts
        }
        // Each flag is parsed with toBoolean, so a missing value reads as false. Team ids are
        // split on exactly ", ": "12, 34" gives two elements, "12,34" stays a single element, and
        // null stays null.
        val base = Base(
            loginFlow,
            response.uwdKey,
            response.locale,
            response.disableQuickLogin.toBoolean(),
            response.venueNextDisabled.toBoolean(),
            response.externalModulesEnabled.toBoolean(),
            response.accountSwitchEnabled.toBoolean(),
            response.enableBarcodeV2.toBoolean(),
            response.fanWalletEnabled.toBoolean(),
            response.prefetchEnabled.toBoolean(),
            response.timePool,
            response.teamVenueId?.split(", "),
            response.teamAttractionId?.split(", "),
            response.brandLogo,
            response.androidShowNewTicketsScreen_2_19_0.toBoolean()
        )

        // Each ModernAccountsData is built only when its own flag is true, and a missing client id
        // becomes an empty string. This one reads the archtics fields but shares
        // mfaAndroidClientId and the redirect scheme with the host-based entries.
        val extraAccounts = if (extraAccountsFlag.toBoolean()) {
            ModernAccountsData(
                response.archticsModernAccountsClientId ?: "",
                response.mfaArchticsEnabled.toBoolean(),
                response.mfaAndroidClientId,
                response.archticsModernAccountsScope,
                response.archticsModernAccountsIntSiteToken,
                response.modernAccountsRedirectScheme,
                response.archticsModernAccountsVisualPresets,
                response.archticsModernAccountsIntegratorId,
                response.archticsModernAccountsPlacementId,
                response.teamConsumerKey,
            )
        } else {
            null
        }
        val primaryAccounts = if (primaryAccountsFlag.toBoolean()) {
            ModernAccountsData(
                response.modernAccountsClientId ?: "",
                response.mfaHostEnabled.toBoolean(),
                response.mfaAndroidClientId,
                response.modernAccountsScope,
                response.modernAccountsIntSiteToken,
                response.modernAccountsRedirectScheme,
                response.modernAccountsVisualPresets,
                response.modernAccountsIntegratorId,
                response.modernAccountsPlacementId,
                response.hostConsumerKey,
            )
        } else {
            null
        }
        // The secondary entry is built from the same host fields as the primary one and differs
        // only in which flag enables it.
        val secondaryAccounts = if (secondaryAccountsFlag.toBoolean()) {
            ModernAccountsData(
                response.modernAccountsClientId ?: "",
                response.mfaHostEnabled.toBoolean(),
                response.mfaAndroidClientId,
                response.modernAccountsScope,
                response.modernAccountsIntSiteToken,
                response.modernAccountsRedirectScheme,
                response.modernAccountsVisualPresets,
                response.modernAccountsIntegratorId,
                response.modernAccountsPlacementId,
                response.hostConsumerKey,
            )
        } else {
            null
        }
        // The order is primary, secondary, then extra, which differs from the order in which they
        // were built.
        val accounts = ModernAccounts(primaryAccounts, secondaryAccounts, extraAccounts)

        val mfaConfiguration = MFAConfiguration(
            response.locale,
            response.mfaHostEnabled.toBoolean(),
            response.mfaArchticsEnabled.toBoolean(),
            response.mfaAndroidClientId,
            response.modernAccountsIntSiteToken,
            response.modernAccountsVisualPresets,
            response.mfaBarcodeEnabled.toBoolean()
        )

        // Only the team entry carries an API key; the host entry passes null there.
        val hostData = FederatedData(response.hostConsumerKey, response.hostConsumerSecret, response.hostRedirectURL, null)
        val archticsData = FederatedData(response.teamConsumerKey, response.teamConsumerSecret, response.teamRedirectURL, response.teamApiKey)
        val federated = Federated(hostData, archticsData, response.locale)

        // Every "tenant:" substring is removed, so "tenant:abc" becomes "abc". A missing tenant id
        // gives an empty tenant segment, while LorriLin still receives the raw, possibly null, id.
        val tenant = response.lorriLinTenantId?.replace("tenant:", "") ?: ""
        val identityUrl = PathJoiner.join("https://web-identity.example/", '/', tenant)
        val loginUrl = ToStringHelper.build(StringBuilder(), response.lorriLinRedirectScheme, "://login")
        val lorriLin = LorriLin(response.lorriLinConsumerKey, loginUrl, response.lorriLinTenantId, response.lorriLinScope, response.lorriLinCookieName, identityUrl)

        val analytics = Analytics(response.analyticsEnabled.toBoolean(), response.analyticsBatchSize, 300)

        val fanEducation = FanEducation(
            response.fanEducationTintColor,
            response.fanEducationBackgroundColor,
            response.transferTipEnabled.toBoolean(),
            response.resaleTipEnabled.toBoolean()
        )

        val gameDay = GameDay(response.gameDayEnabled.toBoolean(), response.gameDayRedirectURL, response.teamConsumerKey)

        val launchAction = LaunchAction(response.launchURL, response.webviewURL)

        // Every section is built whatever the login flow is, so a Federated config still carries
        // LorriLin and account data, and the account data may be null.
        return TMApigeeConfig(
            base,
            accounts,
            mfaConfiguration,
            federated,
            lorriLin,
            analytics,
            fanEducation,
            gameDay,
            launchAction,
            response.googleStartBindingURL,
            response.googleStartBindingMarket,
            response.createExternalGuestUser.toBoolean()
        )
    }
}
