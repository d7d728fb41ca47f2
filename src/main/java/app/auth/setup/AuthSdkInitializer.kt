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
import di.RefreshTokenWrapperProvider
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

    /**
     * Fetches the keys configuration and returns null on failure. On success it builds an
     * authenticated client, registers the matching auth component and configures the builder
     * before returning the config.
     */
    suspend fun loadConfiguration(
        activity: AppCompatActivity,
            builder: TMAuthentication.Builder
    ): TMApigeeConfig? {
        val preferences = activity.getSharedPreferences(
                "NON_SENSITIVE_USER_DETAILS",
                Context.MODE_PRIVATE
        )
        // The device ID is generated only on first run and then reused from preferences, so every
        // later launch sends the same value.
        val deviceId = preferences.getString("UUID_VALUE", null)
            ?: UUID.randomUUID().toString().also { newId ->
                preferences.edit {
                    putString("UUID_VALUE", newId)
                }
            }

        val clientBuilder = TmxRetrofitFactory.Builder()
        clientBuilder.environment = builder.d
        clientBuilder.region = builder.e
        clientBuilder.coroutineScope = builder.y
        val clientFactory = TmxRetrofitFactory(clientBuilder)
        val clientRetrofit = clientFactory.createRetrofit(activity, true)
        val params = ConfigRequestParams(
            apiKey = builder.a,
            environment = builder.d,
            region = builder.e,
            configurationRepository = ApigeeAuthClient(clientRetrofit),
            apigeePathBuilder = ApigeePathBuilder()
        )

        val resolvedConfig = withContext(params.dispatcher) {
            // Only the UK preproduction combination uses its own keys path. Every other region and
            // environment pair falls through to the shared path.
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

        // A failed fetch returns before any authenticator is built or any component is registered,
        // so nothing is left half-configured.
        if (resolvedConfig == null) {
            Timber.d("Configuration request failure")
            return null
        }

        withContext(Dispatchers.IO) {
            // This starts empty, and RefreshTokenAuthenticator keeps the reference. The token is
            // filled in only after the component exists, which is why the component has to be
            // created before the assignment below.
            val archticsToken = RefreshTokenContainer()
            val authenticator = when (resolvedConfig.a.a) {
                LoginFlow.Federated ->
                    ArchticsTokenAuthenticator(builder.y, resolvedConfig)
                // MicroFlex shares the ModernAccounts authenticator and component.
                LoginFlow.ModernAccounts, LoginFlow.MicroFlex ->
                    HostTokenAuthenticator(builder.y, resolvedConfig)
                LoginFlow.LorriLin ->
                    RefreshTokenAuthenticator(builder.y, resolvedConfig, archticsToken)
            }

            // The authenticated client reuses the environment, region, Moshi instance and scope of
            // the unauthenticated client. On top of those it adds the resolved config and the
            // flow-specific authenticator.
            val authenticatedBuilder = TmxRetrofitFactory.Builder()
            authenticatedBuilder.environment = clientFactory.environment
            authenticatedBuilder.region = clientFactory.region
            authenticatedBuilder.moshi = clientFactory.moshi
            authenticatedBuilder.apigeeConfig = resolvedConfig
            authenticatedBuilder.authenticator = authenticator
            authenticatedBuilder.coroutineScope = clientFactory.coroutineScope
            val authenticatedFactory = TmxRetrofitFactory(authenticatedBuilder)
            val authenticatedRetrofit = authenticatedFactory.createRetrofit(activity, false)
            // Each branch registers its component under the API key. Initializing again with the
            // same key replaces the earlier entry.
            val gameDayModule: AuthConfigProvider = when (resolvedConfig.a.a) {
                LoginFlow.Federated ->
                    GeneralAuthComponent(
                        authenticatedRetrofit,
                        builder.a,
                        deviceId,
                        activity,
                        builder.r
                    ).also { Registry.providers.put(builder.a, it) }
                LoginFlow.ModernAccounts, LoginFlow.MicroFlex ->
                    EnvironmentAuthComponent(
                        authenticatedRetrofit,
                        builder.a,
                        deviceId,
                        activity,
                        builder.d,
                        builder.r
                    ).also { Registry.providers.put(builder.a, it) }
                LoginFlow.LorriLin ->
                    AltAuthComponent(
                        authenticatedRetrofit,
                        builder.a,
                        deviceId,
                        activity,
                        builder.r
                    ).also { Registry.providers.put(builder.a, it) }
            }

            // This cast throws ClassCastException if the selected component does not implement
            // RefreshTokenWrapperProvider.
            archticsToken.token = (gameDayModule as RefreshTokenWrapperProvider).createSessionStore()
            gameDayModule.configure(builder)
        }

        return resolvedConfig
    }

    // Maps the Apigee keys response onto the SDK configuration.
    private fun parseConfig(response: ApigeeService.ApigeeResponse): TMApigeeConfig {
        val lorriLinKey = response.W
        val secondaryAccountsFlag = response.f0
        val extraAccountsFlag = response.v
        val primaryAccountsFlag = response.u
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
        val base = Base(
            loginFlow,
            response.j,
            response.t,
            response.U.toBoolean(),
            response.V.toBoolean(),
            response.a0.toBoolean(),
            response.r.toBoolean(),
            response.n.toBoolean(),
            response.P.toBoolean(),
            response.k.toBoolean(),
            response.o,
            response.e?.split(", "),
            response.f?.split(", "),
            response.s,
            response.b0.toBoolean()
        )

        val extraAccounts = if (extraAccountsFlag.toBoolean()) {
            ModernAccountsData(
                response.D ?: "",
                response.y.toBoolean(),
                response.z,
                response.G,
                response.H,
                response.w,
                response.F,
                response.I,
                response.J,
                response.b,
                1024
            )
        } else {
            null
        }
        val primaryAccounts = if (primaryAccountsFlag.toBoolean()) {
            ModernAccountsData(
                response.C ?: "",
                response.x.toBoolean(),
                response.z,
                response.B,
                response.K,
                response.w,
                response.E,
                response.L,
                response.M,
                response.h,
                1024
            )
        } else {
            null
        }
        val secondaryAccounts = if (secondaryAccountsFlag.toBoolean()) {
            ModernAccountsData(
                response.C ?: "",
                response.x.toBoolean(),
                response.z,
                response.B,
                response.K,
                response.w,
                response.E,
                response.L,
                response.M,
                response.h,
                1024
            )
        } else {
            null
        }
        val accounts = ModernAccounts(primaryAccounts, secondaryAccounts, extraAccounts)

        val mfaConfiguration = MFAConfiguration(
            response.t,
            response.x.toBoolean(),
            response.y.toBoolean(),
            response.z,
            response.K,
            response.E,
            response.A.toBoolean()
        )

        val hostData = FederatedData(response.h, response.g, response.i, null)
        val archticsData = FederatedData(response.b, response.a, response.c, response.d)
        val federated = Federated(hostData, archticsData, response.t)

        // Removes the "tenant:" marker, so "tenant:abc" becomes "abc". A null value yields an
        // empty tenant, and the URL then ends at the joined separator.
        val tenant = response.X?.replace("tenant:", "") ?: ""
        val identityUrl = PathJoiner.join("https://web-identity.example/", '/', tenant)
        val loginUrl = ToStringHelper.build(StringBuilder(), response.Y, "://login")
        val lorriLin = LorriLin(response.W, loginUrl, response.X, response.Z, response.c0, identityUrl)

        val analytics = Analytics(response.l.toBoolean(), response.m, 300)

        val fanEducation = FanEducation(
            response.R,
            response.Q,
            response.S.toBoolean(),
            response.T.toBoolean()
        )

        val gameDay = GameDay(response.p.toBoolean(), response.q, response.b)

        val launchAction = LaunchAction(response.N, response.O)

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
            response.d0,
            response.e0,
            response.g0.toBoolean()
        )
    }
}
