/*
 * Service locator for the SDK: every API, repository and manager under Modules is a lazy singleton
 * built on first access. APIs take the lateinit apiDelegate, while repositories and managers take
 * their collaborators as lambdas. That lets pairs such as user and auth name each other, as long
 * as neither calls its lambda while being built. apiDelegate must be set before any API is first
 * built, and Settings must hold a context before the cache, covid or notification managers are.
 * The top-level properties are shortcuts into Modules.
 */
package com.belrelia.sdk.core

import androidx.work.WorkManager
import com.belrelia.sdk.core.api.AxsApiDelegate
import com.belrelia.sdk.core.api.BaseApi
import com.belrelia.sdk.core.api.barcode.BarcodeRepository
import com.belrelia.sdk.core.api.configs.ClientConfigsApi
import com.belrelia.sdk.core.api.configs.ClientConfigsRepository
import com.belrelia.sdk.core.api.content.events.EventsApi
import com.belrelia.sdk.core.api.content.events.EventsRepository
import com.belrelia.sdk.core.api.identity.IdentityApi
import com.belrelia.sdk.core.api.identity.IdentityRepository
import com.belrelia.sdk.core.api.notifications.NotificationsApi
import com.belrelia.sdk.core.api.notifications.NotificationsRepository
import com.belrelia.sdk.core.api.tracking.analytics.AnalyticsApi
import com.belrelia.sdk.core.api.tracking.analytics.AnalyticsManager
import com.belrelia.sdk.core.api.tracking.exceptions.ErrorReportingApi
import com.belrelia.sdk.core.api.tracking.exceptions.ErrorReportingManager
import com.belrelia.sdk.core.api.user.CookieManager
import com.belrelia.sdk.core.api.user.UserApi
import com.belrelia.sdk.core.api.user.UserRepository
import com.belrelia.sdk.core.api.user.auth.AuthApi
import com.belrelia.sdk.core.api.user.auth.AuthRepository
import com.belrelia.sdk.core.api.user.bank.UserBankAccountApi
import com.belrelia.sdk.core.api.user.bank.UserBankAccountRepository
import com.belrelia.sdk.core.api.user.geography.GeographicalApi
import com.belrelia.sdk.core.api.user.geography.GeographicalRepository
import com.belrelia.sdk.core.api.user.tickets.ListingApi
import com.belrelia.sdk.core.api.user.tickets.OrderHistoryApi
import com.belrelia.sdk.core.api.user.tickets.TicketsApi
import com.belrelia.sdk.core.api.user.tickets.TicketsConversionApi
import com.belrelia.sdk.core.api.user.tickets.TicketsRepository
import com.belrelia.sdk.core.base.AXSEnvironment
import com.belrelia.sdk.core.cache.CacheManager
import com.belrelia.sdk.core.managers.locale.LocalesRepository
import com.belrelia.sdk.core.models.AXSMethodOfDelivery
import com.belrelia.sdk.core.models.AXSSocialLoginOption
import com.belrelia.sdk.core.notifications.DisabledInAppNotificationScheduler
import com.belrelia.sdk.core.notifications.InAppNotificationScheduler
import com.belrelia.sdk.core.notifications.SdkInAppNotificationScheduler
import com.belrelia.sdk.core.utils.covid.CovidManager
import com.belrelia.sdk.core.utils.BarcodeGenerator
import com.belrelia.sdk.core.utils.covid.CovidUIManager

/**
 * The SDK's entry: its configuration and the modules (APIs, repositories, managers) the screens
 * and the older generation's settings reach, each made on first use. [Settings] holds the
 * client's properties and context that the modules are made with.
 */
object AXSSDK {

    /** The client's configuration as the APIs and screens read it. */
    class Config {
        /** The client id given to [Settings.setClientProperties]. */
        val clientId: String get() = Settings.getInstance().clientId.orEmpty()

        /** The client id's numeric part, before its first "_". */
        val shortClientId: Int get() = Settings.getInstance().shortClientId.toIntOrNull() ?: 0

        /**
         * Read through Settings on each access, so a later change to Settings shows up without a
         * new Config.
         */
        val environment: AXSEnvironment get() = Settings.getInstance().apiEnvironment

        /**
         * Unlike the Settings-backed values, this set is stored here and the client may replace
         * it; it defaults to mobile ID and e-ticket delivery.
         */
        var methodOfDeliverySupport: Set<AXSMethodOfDelivery> =
            setOf(AXSMethodOfDelivery.AXSMobileId, AXSMethodOfDelivery.ETicket)

        var socialLoginOption: Set<AXSSocialLoginOption> =
            setOf(AXSSocialLoginOption.FACEBOOK, AXSSocialLoginOption.BLIZZARD, AXSSocialLoginOption.APPLE)

        /**
         * Read through Settings on each access, like environment.
         */
        val enableFlashSeatsMarketPlace: Boolean get() = Settings.getInstance().enableFlashSeatsMarketPlace

        var isTicketFAQEnabled: Boolean = true
    }

    /** Gives the protection token a web page of the client needs, if any. */
    interface UrlProtectionTokenProvider {
        fun getProtectionToken(url: String): String?
    }

    @JvmStatic
    val config = Config()

    /**
     * Stays null unless the client assigns a provider.
     */
    var urlProtectionProvider: UrlProtectionTokenProvider? = null

    /** The newer APIs' delegate; the client's settings hand it over before the first call. */
    lateinit var apiDelegate: AxsApiDelegate

    /** The services' tokens, as the delegate holds them. */
    @JvmStatic
    val tokens: AxsApiDelegate get() = apiDelegate

    object Modules {

        /**
         * Each API captures apiDelegate's value when first built, so assigning a new delegate
         * later does not reach APIs already made.
         */
        internal object Apis {
            /**
             * Reading the lateinit apiDelegate here throws UninitializedPropertyAccessException if
             * it has not been set when the first identity call comes.
             */
            val identity by lazy { IdentityApi(apiDelegate) }
            val clientConfigs by lazy { ClientConfigsApi(apiDelegate) }
            val events by lazy { EventsApi(apiDelegate) }
            val notifications by lazy { NotificationsApi(apiDelegate) }
            val analytics by lazy { AnalyticsApi(apiDelegate) }
            val auth by lazy { AuthApi(apiDelegate) }
            val user by lazy { UserApi(apiDelegate) }
            val bank by lazy { UserBankAccountApi(apiDelegate) }
            val orderHistory by lazy { OrderHistoryApi(apiDelegate) }
            val tickets by lazy { TicketsApi(apiDelegate) }
            val listing by lazy { ListingApi(apiDelegate) }
            val conversion by lazy { TicketsConversionApi(apiDelegate) }
            val errorReporting by lazy { ErrorReportingApi(apiDelegate) }
            val geo by lazy { GeographicalApi(apiDelegate) }
        }

        object Repositories {
            @JvmStatic
            val locales by lazy { LocalesRepository() }
            @JvmStatic
            val clientConfigs by lazy { ClientConfigsRepository { Apis.clientConfigs } }
            /**
             * The config lambda always returns the same single Config object.
             */
            val identity by lazy {
                IdentityRepository({ Apis.identity }, { Managers.cache }, { Managers.device }, { config })
            }
            val events by lazy { EventsRepository({ Apis.events }, { user }) }
            val notifications by lazy {
                NotificationsRepository({ Apis.notifications }, { user }, { identity }, { config })
            }
            /**
             * The hub of the graph: events, notifications, auth, bank, geo and tickets all reach
             * it through their user lambdas. In turn it reaches auth, bank, identity and tickets.
             */
            val user: UserRepository by lazy {
                UserRepository({ auth }, { bank }, { identity }, { tickets }, { locales }, { Apis.user },
                    { Managers.cache }, { Managers.cookies }, { Managers.covid })
            }
            val auth by lazy { AuthRepository({ Apis.auth }, { user }, { locales }, { identity }) }
            val bank by lazy { UserBankAccountRepository({ Apis.bank }, { user }) }
            val geo by lazy { GeographicalRepository({ Apis.geo }, { user }) }
            val tickets by lazy {
                // Gets the notification scheduler through a lambda, so the scheduler is only
                // chosen when tickets first calls it.
                TicketsRepository({ user }, { Managers.cache }, { Apis.orderHistory }, { Apis.tickets },
                    { Apis.listing }, { Apis.conversion }, { Managers.notificationScheduler })
            }
            /**
             * Config turns a short client id that is not a number into 0, so for example a
             * non-numeric id gives the generator 0.
             */
            val barcode by lazy { BarcodeRepository(BarcodeGenerator { config.shortClientId }) }
        }

        object Managers {
            /**
             * Settings must hold a context when the cache is first built; that context is kept for
             * the process.
             */
            internal val cache by lazy { CacheManager(Settings.getInstance().context) }
            internal val device by lazy { com.belrelia.sdk.core.managers.DeviceManager.getInstance() }
            val cookies by lazy { CookieManager() }

            /** Upcoming-event notifications when the client gave an intent for them, else none. */
            internal val notificationScheduler: InAppNotificationScheduler by lazy {
                // The intent is read only once, when the scheduler is first built. A null intent
                // fixes the disabled scheduler for the process, and setting an intent later does
                // not switch it.
                Settings.getInstance().dayOfEventPushNotificationIntent
                    ?.let { SdkInAppNotificationScheduler(Settings.getInstance().context, it) }
                    ?: DisabledInAppNotificationScheduler()
            }
            val analytics by lazy { AnalyticsManager({ Apis.analytics }, { user }, { config }, { cache }) }
            /**
             * WorkManager.getInstance is called once, the first time covid is used, with the
             * context Settings holds then.
             */
            val covid by lazy { CovidManager(WorkManager.getInstance(Settings.getInstance().context), { locales }, { user }) }
            val covidUi by lazy { CovidUIManager({ covid }, { user }) }
            val errorReporting by lazy { ErrorReportingManager({ Apis.errorReporting }, { cache }, { config }, { user }) }
        }
    }

    /**
     * These are getters, not stored copies: each read goes to the Modules lazy, and the first read
     * builds it.
     */
    @JvmStatic
    val user: UserRepository get() = Modules.Repositories.user

    @JvmStatic
    val locales: LocalesRepository get() = Modules.Repositories.locales

    @JvmStatic
    val identity: IdentityRepository get() = Modules.Repositories.identity

    @JvmStatic
    val analytics: AnalyticsManager get() = Modules.Managers.analytics

    val events: EventsRepository get() = Modules.Repositories.events

    val notificationInbox: NotificationsRepository get() = Modules.Repositories.notifications

    val covid: CovidUIManager get() = Modules.Managers.covidUi

    val barcode: BarcodeRepository get() = Modules.Repositories.barcode

    /** The countries and states of a card's billing address. */
    val geo: GeographicalRepository get() = Modules.Repositories.geo
}
