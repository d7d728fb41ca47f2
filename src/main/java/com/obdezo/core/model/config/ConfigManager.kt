/*
 * Loads the app's configuration either from JSON files bundled on the classpath or from the config
 * service API. Files are used only when local config is enabled. The section configs are wrapped
 * in lazy Singles, which are built once in the constructor. refresh runs a fixed chain: it loads
 * the app and country configs, applies string overrides, sets the control plane hostname and adds
 * data request templates. The app config loaded in that chain also decides whether What's New is
 * shown and which background image is prefetched.
 */
package com.obdezo.core.model.config

import com.calvetra.config.strings.LanguageStrings
import com.calvetra.config.strings.StringProvider
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane
import com.brivovex.mobile.android.lib.calvetra_services.data.DataFetcherOkHttp
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestTemplateMap
import com.brivovex.mobile.android.lib.calvetra_services.data.gson.GsonFactory
import com.obdezo.core.R
import com.obdezo.core.model.User
import com.obdezo.core.model.exui.ExternalUiConfig
import com.obdezo.core.model.paywall.PaywallConfig
import com.obdezo.core.model.whatsNew.WhatsNewConfig

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

import unnamed.AccessPolicy
import unnamed.ConfigRepository
import unnamed.ImageLoader
import unnamed.Logger
import unnamed.WhatsNewHelper
import io.reactivex.Single
import io.reactivex.Completable

@Singleton
class ConfigManager @Inject constructor(private val configServiceApi: ConfigServiceApi,
                                        private val dataRequestFactory: DataRequestFactory,
                                        private val overrideStrings: StringProvider,
                                        private val controlPlane: ControlPlane,
                                        private val preferencesHelper: AccessPolicy,
                                        private val debugSettings: ConfigRepository,
                                        private val nhlImageUtil: ImageLoader,
                                        private val configResourceManager: ConfigResourceManager,
                                        private val whatsNewHelper: WhatsNewHelper,
                                        private val user: User) {

    /**
     * Null until refreshAppConfig runs, and only this class assigns it. If showWhatsNew is called
     * earlier, it treats the version as 0.
     */
    var appConfig: AppConfig? = null
        private set
    /**
     * Null until refresh reaches refreshCountryConfig, which replaces it on every run.
     */
    var countryConfig: CountryConfig? = null
        private set

    // Async wrappers holding the config data that is needed in the app
    private lateinit var externalUiConfigAsyncSubject: ConfigAsyncWrapper<ExternalUiConfig>
    private lateinit var scoreboardConfigAsyncSubject: ConfigAsyncWrapper<ScoreboardConfig>
    private lateinit var adMarketingConfigAsyncSubject: ConfigAsyncWrapper<AdMarketingConfig>
    private lateinit var pushNotificationsConfigAsyncSubject: ConfigAsyncWrapper<PushNotificationsConfig>
    private lateinit var clubPageConfigAsyncWrapper: ConfigAsyncWrapper<ClubPageConfig>
    private lateinit var whatsNewConfigAsyncWrapper: ConfigAsyncWrapper<WhatsNewConfig>
    private lateinit var paywallConfigAsyncWrapper: ConfigAsyncWrapper<PaywallConfig>

    /**
     * Each getter reads a lateinit wrapper. init assigns all seven wrappers during construction,
     * so no getter can reach an unassigned one.
     */
    val adMarketingConfig: Single<AdMarketingConfig>
        get() = adMarketingConfigAsyncSubject.single

    val pushNotificationsConfig: Single<PushNotificationsConfig>
        get() = pushNotificationsConfigAsyncSubject.single

    val clubPageConfig: Single<ClubPageConfig>
        get() = clubPageConfigAsyncWrapper.single

    val externalUIConfig: Single<ExternalUiConfig>
        get() = externalUiConfigAsyncSubject.single

    val scoreboardConfig: Single<ScoreboardConfig>
        get() = scoreboardConfigAsyncSubject.single

    val whatsNewConfig: Single<WhatsNewConfig>
        get() = whatsNewConfigAsyncWrapper.single

    val paywallConfig: Single<PaywallConfig>
        get() = paywallConfigAsyncWrapper.single

    /**
     * Single.fromCallable only stores the callables, so constructing this class reads no file and
     * calls no service.
     */
    init {
        initializeConfigWrappers()
    }

    /**
     * Returns a parsed local file only when forceReadLocal is passed or the debug setting asks for
     * local config; otherwise it returns null without touching the classpath. A missing resource,
     * where getResourceAsStream gives null, also yields null. So does a read or parse exception,
     * which is logged. In every null case the caller falls back to the config service. No caller
     * here passes forceReadLocal.
     */
    private fun <T> getLocalConfig(localConfigFile: String, clazz: Class<T>, forceReadLocal: Boolean = false): T? {
        if (forceReadLocal || debugSettings.useLocalConfig()) {
            try {
                // Names are resolved from the classpath root through this class's loader, so a
                // plain name like "config.json" is looked up at the top level.
                ConfigManager::class.java.classLoader.getResourceAsStream(localConfigFile)?.let { inputStream ->
                    val jsonAsString = DataFetcherOkHttp.readFully(inputStream)
                    return GsonFactory.getInstance().fromJson(jsonAsString, clazz)
                }
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }

        return null
    }

    private fun initializeConfigWrappers() {

        // Each callable runs when the Single is subscribed. A matching local JSON file wins;
        // otherwise the matching property of configServiceApi is read. The six callables below
        // follow the same shape with their own file names.
        scoreboardConfigAsyncSubject = ConfigAsyncWrapper(Single.fromCallable {
            Logger.debug("init scoreboardConfig: called")
            return@fromCallable getLocalConfig("scoreboardConfig.json", ScoreboardConfig::class.java)
                    ?: configServiceApi.scoreboardConfig
        })

        adMarketingConfigAsyncSubject = ConfigAsyncWrapper(Single.fromCallable {
            Logger.debug("init adMarketingConfig: called")
            return@fromCallable getLocalConfig("adMarketingConfig.json", AdMarketingConfig::class.java)
                    ?: configServiceApi.adMarketingConfig
        })

        pushNotificationsConfigAsyncSubject = ConfigAsyncWrapper(Single.fromCallable {
            Logger.debug("init pushNotificationsConfig: called")
            return@fromCallable getLocalConfig("pushNotificationsConfig.json", PushNotificationsConfig::class.java)
                    ?: configServiceApi.pushNotificationsConfig
        })

        externalUiConfigAsyncSubject = ConfigAsyncWrapper(Single.fromCallable {
            Logger.debug("init externalUiConfig: called")
            return@fromCallable getLocalConfig("externalUiConfig.json", ExternalUiConfig::class.java)
                    ?: configServiceApi.externalUiConfig
        })

        clubPageConfigAsyncWrapper = ConfigAsyncWrapper(Single.fromCallable {
            Logger.debug("init clubPageConfigSingle: called")
            return@fromCallable getLocalConfig("configClubPage.json", ClubPageConfig::class.java)
                    ?: configServiceApi.clubPageConfig
        })

        whatsNewConfigAsyncWrapper = ConfigAsyncWrapper(Single.fromCallable {
            Logger.debug("init whatsNewConfig: called")
            return@fromCallable getLocalConfig("whatsNewConfig.json", WhatsNewConfig::class.java)
                    ?: configServiceApi.whatsNewConfig
        })

        paywallConfigAsyncWrapper = ConfigAsyncWrapper(Single.fromCallable {
            Logger.debug("init paywallConfig: called")
            return@fromCallable getLocalConfig("paywallConfig.json", PaywallConfig::class.java)
                    ?: configServiceApi.paywallConfig
        })
    }

    /**
     * The steps run in sequence, and the first error ends the chain. This order is required
     * because overrideControlPlane must read the hostname string after refreshStrings has added
     * overrides.
     */
    fun refresh(): Completable {
        return refreshAppConfig()
                .andThen(refreshCountryConfig())
                .andThen(refreshStrings())
                .andThen(overrideControlPlane())
                .andThen(overrideRequests())
    }

    private fun overrideControlPlane(): Completable {
        // This step has no subscribeOn of its own, so it runs on whichever thread the preceding
        // step completed on.
        return Completable.fromAction {
            Logger.debug("overrideControlPlane START")
            // Uses the string provider after refreshStrings has added any overrides.
            // The stand-in server (standin.baseUrl) takes the host's place where it is set.
            controlPlane.setSchemeAndHostname(System.getProperty("standin.baseUrl")?.replace(Regex("/+$"), "")
                    ?: overrideStrings.getString(R.string.controlplane_hostname))
        }
    }

    /**
     * A local dataRequestConfig.json replaces the service override entirely: after its templates
     * are added the action returns, and dataRequestOverride is never read. If neither source is
     * present, no templates are added.
     */
    private fun overrideRequests(): Completable {
        return Completable.fromAction {
            Logger.debug("overrideRequests START")

            // If a local config is present, use it
            getLocalConfig("dataRequestConfig.json", DataRequestTemplateMap::class.java)?.let {
                dataRequestFactory.addTemplates(it)
                return@fromAction
            }

            // No local config, so let's retrieve it from the config service response
            configServiceApi.dataRequestOverride?.let { dataRequestFactory.addTemplates(it) }

        }.subscribeOn(Schedulers.io())
    }

    /**
     * This method is public and can run outside refresh. appConfig must be assigned before
     * showWhatsNew runs, because that check reads whatsNewVersion from it.
     */
    fun refreshAppConfig(): Completable {
        return Completable.fromAction {
            Logger.debug("refreshAppConfig START")

            appConfig = getLocalConfig("config.json", AppConfig::class.java)
                    ?: configServiceApi.appConfig

            // The What's New Single is blocked on here a second time, after showWhatsNew has
            // already waited on it.
            if (showWhatsNew()) {
                try {
                    // The !! turns a null result into an exception. The catch below logs that
                    // exception, so a What's New failure never fails the refresh.
                    val result = whatsNewConfigAsyncWrapper.single.blockingGet()!!
                    val whatsNewList = whatsNewHelper.getPages(result)

                    whatsNewList?.let {
                        if (it.isNotEmpty()) {
                            // Only the first page's background is prefetched. An empty page list,
                            // or a null or empty image URL, skips the prefetch.
                            val backgroundMap = it[0].backgroundMap
                            val backgroundImageUrl = configResourceManager.getImageUrl(backgroundMap)
                            if (!backgroundImageUrl.isNullOrEmpty()) {
                                nhlImageUtil.prefetch(backgroundImageUrl)
                            }
                        }
                    }
                } catch (e: Exception) {
                    Logger.logError(e, "Error fetching Whats New data")
                }

            }

        }.subscribeOn(Schedulers.io())
    }

    /**
     * A local countryConfig.json takes precedence over the service's countryConfig.
     */
    private fun refreshCountryConfig(): Completable {
        return Completable.fromAction {
            Logger.debug("init countryConfig: called")
            countryConfig = getLocalConfig("countryConfig.json", CountryConfig::class.java)
                    ?: configServiceApi.countryConfig
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Local strings.json and the service's language overrides are exclusive: when a local file
     * exists, the action returns before the service override is read.
     */
    private fun refreshStrings(): Completable {
        return Completable.fromAction {
            Logger.debug("refreshStrings START")
            getLocalConfig("strings.json", LanguageStrings::class.java)?.let {
                overrideStrings.add(it)
                return@fromAction
            }

            configServiceApi.languageStringsOverride?.let { overrideStrings.add(it) }

        }.subscribeOn(Schedulers.io())
    }

    /**
     * The debug force flag always shows it. Otherwise three conditions must hold: whatsNewVersion
     * is positive, it differs from the last seen version, and there is at least one page. Example:
     * version 5, last seen 4 and two pages give true. Last seen 5 gives false. If the app config
     * is not loaded yet, the version is 0 and the result is false.
     */
    fun showWhatsNew(): Boolean {
        val latestWhatsNewVersion = appConfig?.whatsNewVersion ?: 0L
        // Blocks on the What's New config; a failed or null load (logged by its wrapper) counts as
        // no pages, so the app config refresh still completes.
        val whatsNewList = try {
            whatsNewHelper.getPages(whatsNewConfigAsyncWrapper.single.blockingGet()!!)
        } catch (e: Exception) {
            null
        }

        // The pages are loaded before this check, even when the force flag makes them irrelevant.
        return debugSettings.forceWhatsNew() || (latestWhatsNewVersion > 0
                && latestWhatsNewVersion != preferencesHelper.lastSeenWhatsNewVersion()
                && whatsNewList != null && whatsNewList.isNotEmpty())
    }
}
