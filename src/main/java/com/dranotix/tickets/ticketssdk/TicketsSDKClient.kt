/*
 * Sets up and serves the tickets SDK client. The nested Builder collects an authentication object,
 * colors and a theme. Its build step pushes the apigee configuration, sets the analytics API key,
 * syncs the entry clock and fetches remote localization once, then constructs the client.
 * Construction stores the colors in SdkDefaults, registers an app observer and names the events
 * cache file after the API key; build then applies branding colors, the theme and a network
 * observer. The finished client returns member details, event-list fragments and login intents for
 * each login flow, and logs out on a background coroutine.
 */
package com.dranotix.tickets.ticketssdk

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.dranotix.authenticationsdk.LoginFlow
import com.dranotix.authenticationsdk.ModernAccounts
import com.dranotix.authenticationsdk.TMAuthentication
import com.dranotix.authenticationsdk.TMMemberInfo
import com.dranotix.authenticationsdk.internal.federated.presentation.FederatedLoginScreen
import com.dranotix.authenticationsdk.internal.modernaccounts.presentation.ModernAccountsLoginScreen
import com.dranotix.authenticationsdk.internal.lorrilin.presentation.LorriLinLoginScreen
import com.dranotix.tickets.AppObserver
import com.dranotix.tickets.TmxConstants
import com.dranotix.tickets.datastore.TmxObjectDataStorage
import com.dranotix.tickets.eventanalytic.TmxProxyAnalyticsApi
import com.dranotix.tickets.eventlist.EventsContainerFragment
import com.dranotix.tickets.localization.LocalLocalizationRepository
import com.dranotix.tickets.localization.RemoteLocalizationRepository
import com.dranotix.tickets.network.monitoring.TMTicketsNetworkConnectivity
import com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge.ApigeeSetter
import com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge.ConfigurationAbstractFactory
import com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge.LogoutInteractor
import com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge.UserInfoUpdaterWithSingleton
import com.dranotix.tickets.util.CommonUtils
import com.dranotix.tickets.util.TMTicketsBrandingColor
import com.dranotix.tickets.util.TMTicketsTheme
import com.dranotix.tickets.util.TMTicketsThemeUtil
import com.dranotix.tickets.util.addObserverOnMainThread

import androidx.core.os.bundleOf
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.jvm.JvmName

import androidx.compose.ui.graphics.toArgb

class TicketsSDKClient(builder: Builder) {

    /**
     * Declared nullable, but init rejects null, so any constructed client holds an authentication
     * object.
     */
    internal val tmAuthentication: TMAuthentication? = builder.tmAuthentication
    internal val colors: TicketsColors = builder.colors
    internal val tmTicketsTheme: TMTicketsTheme = builder.tmTicketsTheme

    /**
     * Delegates to a fresh Builder, which has no authentication set, so the init check fails; a
     * working client needs authenticationSDKClient before construction.
     */
    constructor() : this(Builder())

    init {
        // checkNotNull throws IllegalStateException with this message when no authentication was
        // supplied.
        checkNotNull(tmAuthentication) { "TMAuthentication cannot be null" }
        // SdkDefaults is shared, so each new client overwrites the colors that other readers of
        // ticketsColors see.
        SdkDefaults.ticketsColors = colors
        AppObserver().addObserverOnMainThread()

        // Global file name keyed by API key, for example apiKey "abc" gives "abc_events.ser"; a
        // later client replaces it.
        TmxConstants.Events.EVENTLIST_SER_FILENAME = tmAuthentication?.apiKey + "_events.ser"
    }

    /**
     * Adds a new observer to the process lifecycle on every call; in this class only build calls
     * it, once per built client.
     */
    private fun setNetworkObserver(context: Context) {
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            TMTicketsNetworkConnectivity.getNetworkMonitoringLifeCycleObserver(context)
        )
    }

    /**
     * Retrieves the member details.
     *
     * @return [TMMemberInfo] object containing the member info, or null.
     */
    fun getDetails(context: Context): TMMemberInfo?{
        // Yields null only when there is no authentication; otherwise returns whatever the user
        // info updater produces, using a new UserInfoUpdaterWithSingleton each call.
        return tmAuthentication?.let { userSDKConfiguration ->
            UserInfoUpdaterWithSingleton(context).getUserInfoUpdater()
                .updateUserInfo(userSDKConfiguration)
        }
    }

    /**
     * Retrieves the member details for the given member id.
     *
     * @param memberId id of the member, empty by default
     * @return [TMMemberInfo] object containing the member info, or null.
     */
    fun getDetailsByMemberId(context: Context, memberId: String = ""): TMMemberInfo?{
        // Same path as getDetails, but passes memberId through unchanged, including the empty
        // default.
        return tmAuthentication?.let { userSDKConfiguration ->
            UserInfoUpdaterWithSingleton(context).getUserInfoUpdater()
                .updateUserInfoByMemberId(userSDKConfiguration, memberId)
        }
    }

    /**
     * Returns [Fragment] object for the event listing.
     *
     * @return [Fragment] object which will have the event listing.
     */
    @JvmName("getEventsFragment")
    fun getEventsFragment() : Fragment{
        // Does not read any client state, so every call returns a new, member-independent
        // fragment.
        return EventsContainerFragment.newInstance()
    }

    /**
     * Will fetch member info based on member ID and return [Fragment] object of the
     * event listing or null on failure
     *
     * @return [Fragment] object of the event listing or null when no member info is found.
     */
    @JvmName("getEventsFragmentByMemberId")
    fun getEventsFragmentByMemberId(context : Context, memberId: String) : Fragment?{
        // A fragment is created only when the member lookup returns info; a null lookup result
        // makes this return null.
        return getDetailsByMemberId(context, memberId)?.let { memberInfo ->
            EventsContainerFragment.newInstance(memberInfo)
        }
    }

    /**
     * Builds the login [Intent] for the configured login flow.
     * @param activity activity the login screen is started from.
     * @return [Intent] object, or null when no Apigee configuration is set.
     */
    @JvmName("login")
    fun login(activity: FragmentActivity): Intent? {
        // An intent is built only when both the authentication and its apigeeConfig are non-null;
        // the return inside exits login directly, otherwise control falls through to return null.
        tmAuthentication?.let { authentication ->
            authentication.apigeeConfig?.let { apigeeConfig ->
                val baseConfig = apigeeConfig.base
                val apiKey = authentication.apiKey
                val clientName = authentication.clientName

                // The when is used as a value with no else branch, so each LoginFlow case must
                // produce an intent.
                return when (baseConfig.loginFlow) {
                    LoginFlow.Federated -> {
                        // The federated config is cast to Parcelable so the bundle stores it as a
                        // parcelable entry for the login screen.
                        val federatedExtras = mapOf(
                            "EXTRA_API_KEY" to apiKey,
                            "FEDERATED_PARAMS_EXTRA_KEY" to (apigeeConfig.federated as Parcelable),
                            "LOGIN_CLIENT_NAME" to clientName
                        )
                        Intent(activity, FederatedLoginScreen::class.java).apply {
                            // bundleOf takes vararg pairs, so the map is turned into a list, then
                            // an array, and spread.
                            putExtras(bundleOf(*federatedExtras.toList().toTypedArray()))
                        }
                    }
                    // ModernAccounts and MicroFlex share one login screen and one set of extras.
                    LoginFlow.ModernAccounts, LoginFlow.MicroFlex -> {
                        // merges the host, archtics and mfx parameters into the matching account data
                        fun sanitizeModernAccountsData(
                            modern: ModernAccounts,
                            hostMap: Map<String, String>,
                            archticsMap: Map<String, String>,
                            mfxMap: Map<String, String>
                        ): ModernAccounts {
                            // Each part is merged with a different map: tertiary with archticsMap,
                            // primary with hostMap, secondary with mfxMap; parts that are null
                            // stay null.
                            val tertiary = modern.tertiaryData?.let {
                                ModernAccounts.mergeParameters(it, archticsMap)
                            }
                            val prev = modern.primaryData?.let {
                                ModernAccounts.mergeParameters(it, hostMap)
                            }
                            val tracking = modern.secondaryData?.let {
                                ModernAccounts.mergeParameters(it, mfxMap)
                            }
                            // Positional order is primary, secondary, tertiary, matching the
                            // merged results above.
                            return ModernAccounts(prev, tracking, tertiary)
                        }

                        val authHeaders = authentication.headers
                        val modernAccounts = apigeeConfig.modernAccounts
                        val authParameters = authentication.parameters
                        // Merging happens when any one of the three maps has entries; for example,
                        // one tracking entry with empty headers and parameters still merges all
                        // three parts, the other two with empty maps.
                        val modernAccountsSanitized =
                            if (authHeaders.isEmpty() && authParameters.isEmpty() && authentication.trackingParams.isEmpty()) {
                                // With all three maps empty, the original modernAccounts object is
                                // passed through untouched.
                                modernAccounts
                            }else{
                                modernAccounts?.let { modern ->
                                    sanitizeModernAccountsData(
                                        modern,
                                        authHeaders,
                                        authParameters,
                                        authentication.trackingParams
                                    )
                                }
                            }
                        // Quick login takes analyticsEnabled and auto quick login takes
                        // cacheEnabled; the open-id and new-session flags are fixed to false.
                        val modernAccountsExtras = mutableMapOf(
                            "MODERN_ACCOUNTS_PARAMS_EXTRA_KEY" to (modernAccountsSanitized as Parcelable),
                            "BASE_PARAMS_EXTRA_KEY" to (baseConfig as Parcelable),
                            "MODERN_ACCOUNTS_QUICK_LOGIN" to authentication.analyticsEnabled,
                            "MODERN_ACCOUNTS_AUTO_QUICK_LOGIN" to authentication.cacheEnabled,
                            "OPEN_ID_LOGIN" to false,
                            "LOGIN_CLIENT_NAME" to clientName,
                            "FORCE_NEW_SESSION" to false
                        )

                        Intent(activity, ModernAccountsLoginScreen::class.java).apply {
                            putExtras(bundleOf(*modernAccountsExtras.toList().toTypedArray()))
                        }
                    }
                    // Mirrors the federated extras, plus a fixed false FORCE_NEW_SESSION flag.
                    LoginFlow.LorriLin -> {
                        val lorrilinExtras = mapOf(
                            "EXTRA_API_KEY" to apiKey,
                            "LORRILIN_PARAMS_EXTRA_KEY" to (apigeeConfig.lorriLin as Parcelable),
                            "LOGIN_CLIENT_NAME" to clientName,
                            "FORCE_NEW_SESSION" to false
                        )
                        Intent(activity, LorriLinLoginScreen::class.java).apply {
                            putExtras(bundleOf(*lorrilinExtras.toList().toTypedArray()))
                        }
                    }
                }
            }
        }
        // Reached when the authentication or its apigeeConfig is null.
        return null
    }

    /**
     * Runs on a new IO-dispatcher scope that is not tied to any lifecycle, in this order:
     * authentication logout, interactor logout, then listener. The listener is invoked on that
     * background thread, so UI work inside it must switch threads.
     */
    @JvmName("logout")
    fun logout(context: Context, logoutInteractor: LogoutInteractor, listener: (() -> Unit)? = null) {
        CoroutineScope(Dispatchers.IO).launch {
            tmAuthentication?.logout(context)
            logoutInteractor.logout()
            listener?.invoke()
        }
    }

    /**
     * Each null argument falls back to the theme's primary color; for example, passing only
     * headerColor leaves the branding and ticket colors on the primary color.
     */
    fun setBrandingColors(context: Context, brandingColor: Int? = null, headerColor: Int? = null, ticketColor: Int? = null){
        val bgColor = getPrimaryColorFromColors(tmTicketsTheme)
        TMTicketsBrandingColor.setBrandingColor(context, brandingColor ?: bgColor)
        TMTicketsBrandingColor.setHeaderColor(context, headerColor ?: bgColor)
        TMTicketsBrandingColor.setTicketColor(context, ticketColor ?: bgColor)
    }

    fun getPrimaryColorFromColors(tmTicketsTheme: TMTicketsTheme): Int{
        // LIGHT selects the light palette; any other theme value selects the dark palette.
        return if (tmTicketsTheme == TMTicketsTheme.LIGHT) {
            colors.lightColors.primary.toArgb()
        } else {
            colors.darkColors.primary.toArgb()
        }
    }

    /**
     * Defaults to the theme chosen in the builder.
     */
    fun setThemeColor(context: Context, ticketsTheme: TMTicketsTheme = this.tmTicketsTheme) {
        TMTicketsThemeUtil.setTheme(context, ticketsTheme)
    }

    /**
     * Fields have private setters, so they change only through the chained methods below, each of
     * which returns this builder.
     */
    class Builder {

        internal var tmAuthentication: TMAuthentication? = null
            private set
        internal var colors: TicketsColors = TicketsColors()
            private set
        internal var tmTicketsTheme: TMTicketsTheme = TMTicketsTheme.LIGHT
            private set


        fun authenticationSDKClient(tmAuthentication: TMAuthentication) = apply {
            this.tmAuthentication = tmAuthentication
        }

        fun colors(ticketsColors: TicketsColors) = apply {
            colors = ticketsColors
        }

        fun theme(tmTicketsTheme: TMTicketsTheme) = apply {
            this.tmTicketsTheme = tmTicketsTheme
        }

        /**
         * The apigee setup runs only when an authentication with an apigeeConfig is set; without
         * an authentication it is skipped and the client constructor then throws.
         */
        fun build(context: Context) : TicketsSDKClient{
            val authentication = tmAuthentication
            authentication?.apigeeConfig?.let{ apigeeConfig ->
                val configurationFactory = ConfigurationAbstractFactory.OldConfigurationFactory()
                    .createConfigurationFactory()
                val tmApiKey = authentication.apiKey
                configurationFactory.getConfigurator(context.applicationContext).setConfiguration(
                    ApigeeSetter.ApigeeConfigurationData(
                        apigeeConfig,
                        authentication.clientName,
                        tmApiKey
                    )
                )

                // Uses the same API key that the configuration above received.
                TmxProxyAnalyticsApi.getInstance(context).setApiKey(tmApiKey)

                // Triggers a time sync of the secure entry clock during build.
                CommonUtils.getSecureEntryClock(context).syncTime(null)

                // fetches the remote localization only if it has not been fetched yet.
                if (!RemoteLocalizationRepository.isFetched()) {
                    val remoteRepo = RemoteLocalizationRepository(
                        LocalLocalizationRepository(TmxObjectDataStorage(context)), context
                    )
                    remoteRepo.fetch()
                }
            }
            // init runs first and stores the colors, then this client's branding colors, theme and
            // network observer are applied, in that order.
            val ticketsSDKClient = TicketsSDKClient(this)
            ticketsSDKClient.setBrandingColors(context)
            ticketsSDKClient.setThemeColor(context)
            ticketsSDKClient.setNetworkObserver(context)
            return ticketsSDKClient
        }

        constructor()

        /**
         * Copies only the authentication; colors and theme fall back to their defaults,
         * TicketsColors() and LIGHT.
         */
        constructor(ticketsSDKClient: TicketsSDKClient) {
            tmAuthentication = ticketsSDKClient.tmAuthentication
        }
    }
}
