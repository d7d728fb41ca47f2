/*
 * Runs a login flow as an activity and hands the tokens back to the caller as its result. onCreate
 * reads the intent extras, finds an AuthComponent in Registry by guest token, picks a screen
 * binder from whichever account data is present, and writes a localized login URL into the view
 * model's uiState. launchLoginPage sets loginState to open that URL in a custom tab or a web view,
 * and LoginContent renders it. The redirect comes back through onNewIntent with a code.
 * LoginScreen sets the result once nextAction reaches Finished or Pending. A custom tabs service
 * is bound between onStart and onStop.
 */
package com.dranotix.authenticationsdk.internal.modernaccounts.presentation

import android.app.Activity
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabsClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import auth.LoginService
import auth.LoginUiState
import auth.ModernAccountsChooser
import auth.ScreenConfig
import app.authbindings.ScreenBindings
import com.dranotix.authenticationsdk.AccessTokenData
import com.dranotix.authenticationsdk.Base
import com.dranotix.authenticationsdk.LoginFlow
import com.dranotix.authenticationsdk.ModernAccounts
import com.dranotix.authenticationsdk.ModernAccountsData
import app.customtabs.CustomTabsAvailability
import app.customtabs.CustomTabsServiceBridge
import app.customtabs.CustomTabsSessionHolder
import app.auth3.AuthComponent
import app.auth3.GuestLoginScreenBinder
import app.auth3.LoginRepositoryProvider
import app.auth3.ModernAccountsScreenBinder
import app.auth3.Registry
import app.auth3.SignUpScreenBinder
import kotlinx.coroutines.launch
import app.locale.LocaleDefaults
import app.locale.LocaleRepository
import app.locale.LocaleResourcesProvider
import timber.log.Timber
import app.login2.LoginScreenAppBarContent
import app.login2.LoginScreenRetryAction
import app.login2.LoginScreenTopBarContent
import app.login2.LoginViewModel
import app.login2.LoginWithCodeCoroutine
import app.login2.LoginWithExternalTokenCoroutine
import app.login2.QuickLoginScreen
import app.theme2.AuthenticationTheme.AuthTheme
import webview.LoginWebView
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Inject

class ModernAccountsLoginScreen : FragmentActivity() {

    @Inject
    lateinit var factory: LoginViewModel.LoginViewModelFactory
    /**
     * The viewModels delegate reads factory on first access, so factory has to be injected before
     * anything touches viewModel.
     */
    val viewModel: LoginViewModel by viewModels { factory }

    @Inject
    lateinit var loginInteractor: LoginService

    @Inject
    lateinit var modernAccountsData: ModernAccountsData

    @Inject
    lateinit var urlBuilder: ScreenConfig

    @Inject
    lateinit var chromeCustomTabsClient: CustomTabsSessionHolder

    lateinit var base: Base

    /**
     * These flags and landingPageNameAndVersion are filled from intent extras in onCreate and
     * copied into the login coroutine in onNewIntent.
     */
    var quickLogin = false
    var openIdLogin = false
    lateinit var modernAccountsChooser: ModernAccountsChooser
    var forceNewSession: Boolean = false
    lateinit var landingPageNameAndVersion: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without the accounts parcel there is nothing to bind, so the activity cancels with an
        // error message right away.
        val modernAccounts = intent.extras?.getParcelable<ModernAccounts>("MODERN_ACCOUNTS_PARAMS_EXTRA_KEY")
        if (modernAccounts == null) {
            finishWithError("Couldn't generated a ModernAccounts object.")
            return
        }
        val clientName = intent.extras?.getString("LOGIN_CLIENT_NAME") ?: ""
        val autoClickQuickLogin = intent.extras?.getBoolean("MODERN_ACCOUNTS_AUTO_QUICK_LOGIN") ?: false
        // A Base extra that is missing falls back to a ModernAccounts flow with "en-US" as its
        // third argument and the other flags mostly false.
        base = intent.extras?.getParcelable("BASE_PARAMS_EXTRA_KEY") ?: Base(
            LoginFlow.ModernAccounts, null, "en-US", false, true, false, false, false, false,
            false, null, null, null, null, false
        )
        quickLogin = intent.extras?.getBoolean("MODERN_ACCOUNTS_QUICK_LOGIN") ?: false
        openIdLogin = intent.extras?.getBoolean("OPEN_ID_LOGIN") ?: false
        forceNewSession = intent?.extras?.getBoolean("FORCE_NEW_SESSION") ?: false
        landingPageNameAndVersion = intent.extras?.getString("LOGIN_LANDING_PAGE_NAME_AND_VERSION") ?: ""

        // The key comes from primaryData when it exists, otherwise from secondaryData; a missing
        // token becomes an empty key, which then fails the Registry lookup below unless a
        // component is registered under it.
        val apiKey = if (modernAccounts.primaryData != null) {
            modernAccounts.primaryData?.guestToken ?: ""
        } else {
            modernAccounts.secondaryData?.guestToken ?: ""
        }

        // The safe cast also rejects a registered entry that is not an AuthComponent, and it ends
        // the same way as a missing one.
        val parentComponent = Registry.registry[apiKey] as? AuthComponent
        if (parentComponent == null) {
            finishWithError("Apikey is wrong configured")
            return
        }

        val component = parentComponent.createAccountsHolder().component
        val repository = LoginRepositoryProvider(component)
        modernAccountsChooser = ModernAccountsChooser(repository, modernAccounts)

        // Priority is tertiary, then primary, then secondary, so with both tertiaryData and
        // primaryData set the key comes from primaryData but ModernAccountsScreenBinder is used.
        val binder: ScreenBindings.ScreenBinder? = when {
            (modernAccounts.tertiaryData != null) -> ModernAccountsScreenBinder(component, repository, modernAccounts.tertiaryData!!)
            (modernAccounts.primaryData != null) -> GuestLoginScreenBinder(component, repository, modernAccounts.primaryData!!)
            (modernAccounts.secondaryData != null) -> SignUpScreenBinder(component, repository, modernAccounts.secondaryData!!)
            else -> null
        }

        binder?.bind(this)
        // setupLocale stores the login URL in uiState. launchLoginPage reads that URL and does
        // nothing when it is null, so this has to run before the auto quick login below.
        if (binder != null) setupLocale(modernAccountsData)

        if (binder == null) {
            finishWithError("Modern accounts configuration it's wrong")
        } else {
            if (autoClickQuickLogin) {
                launchLoginPage()
            }

            setContent {
                AuthTheme(parentComponent.getAuthConfig()) {
                    // The third argument becomes showBodyMessage in LoginContent and is true only
                    // for tertiary accounts data.
                    LoginScreen(this, clientName, modernAccounts.tertiaryData != null, openIdLogin)
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Timber.d("onNewIntent")

        if (Intent.ACTION_VIEW == intent?.action) {
            val data = intent.data
            val authorizationToken = data?.getQueryParameter("code")
            if (authorizationToken != null) {
                // isLoading is set before the coroutine starts because onResume runs after
                // onNewIntent and would otherwise cancel the activity.
                viewModel.uiState = viewModel.uiState.copy(isLoading = true)

                // These values are read into locals on the main thread so the coroutine works with
                // a snapshot of the activity's fields.
                val service = loginInteractor
                val redirectUri = "${data.scheme}://${data.host}"
                val language = base.subtitle ?: ""
                val quickLogin = quickLogin
                val emailPasswordLoginEnabled = base.allowsSignUp
                val openIdLogin = openIdLogin
                val viewModel = viewModel

                viewModel.viewModelScope.launch {
                    LoginWithCodeCoroutine(service, authorizationToken, redirectUri, quickLogin, emailPasswordLoginEnabled, openIdLogin, language, viewModel)()
                }
            } else {
                // The message is shown by LoginScreen, which draws the top bar whenever
                // errorMessage is non-null.
                viewModel.uiState = viewModel.uiState.copy(errorMessage = "Error handling deeplink")
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // LoginContent clears loginState after launching a custom tab, so coming back from the tab
        // without a code deep link leaves both checks false and closes the screen as cancelled.
        val loginInProgress = viewModel.uiState.loginState != null
        if (!viewModel.uiState.isLoading && !loginInProgress) {
            // Nothing is loading and no login page is pending, so the screen is closed
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun onStart() {
        super.onStart()

        // Binds to the Chrome custom tabs service when no client is connected yet
        if (chromeCustomTabsClient.client == null) {
            val connection = CustomTabsServiceBridge()
            // The bridge holds the holder only weakly, so the service connection does not keep the
            // holder reachable on its own.
            connection.listener = WeakReference(chromeCustomTabsClient)
            chromeCustomTabsClient.bridge = connection
            CustomTabsClient.bindCustomTabsService(this, "com.android.chrome", connection)
        }
    }

    override fun onStop() {
        super.onStop()
        // Releases the custom tabs service binding and its client and session
        val connection = chromeCustomTabsClient.bridge
        // The bridge is non-null only if onStart bound it. Clearing client lets the next onStart
        // bind again.
        if (connection != null) {
            unbindService(connection)
            chromeCustomTabsClient.client = null
            chromeCustomTabsClient.session = null
            chromeCustomTabsClient.bridge = null
        }
    }

    /**
     * The tokens come from the view model's authState, and mfxAccessToken is passed by name.
     */
    fun buildResultIntent() =
        Intent().putExtra(
            "ACCESS_TOKEN_DATA",
            AccessTokenData(
                viewModel.authState.archticsAccessToken,
                viewModel.authState.hostAccessToken,
                mfxAccessToken = viewModel.authState.mfxAccessToken
            )
        )

    /**
     * Picks how the login URL is opened and writes the choice into loginState, which LoginContent
     * then renders. A null url leaves the state unchanged.
     */
    fun launchLoginPage() {
        viewModel.uiState.url?.let { releaseUrl ->

            val viewIntent = Intent()
                .setAction(Intent.ACTION_VIEW)
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setData(Uri.fromParts("http", "", null))

            // An http, browsable VIEW intent resolves to the installed browsers.
            val browserActivities = packageManager.queryIntentActivities(viewIntent, 0)

            val availability: CustomTabsAvailability
            if (browserActivities.isEmpty()) {
                availability = CustomTabsAvailability.NotAvailable
            } else {
                val packagesSupportingCustomTabs = mutableListOf<ResolveInfo>()
                // Only browsers that also expose the CustomTabsService action are kept as custom
                // tab candidates.
                for (info in browserActivities) {
                    val serviceIntent = Intent()
                        .setAction("android.support.customtabs.action.CustomTabsService")
                        .setPackage(info.activityInfo.packageName)

                    if (packageManager.resolveService(serviceIntent, 0) != null) {
                        packagesSupportingCustomTabs.add(info)
                    }
                }
                // Unknown means browsers exist but none supports custom tabs. Both it and
                // NotAvailable fall back to OpenInBrowser, which LoginContent shows in
                // LoginWebView.
                availability = if (packagesSupportingCustomTabs.isEmpty()) {
                    CustomTabsAvailability.Unknown
                } else {
                    CustomTabsAvailability.CustomTabCompatibleAppsAvailable(packagesSupportingCustomTabs)
                }
            }

            when (availability) {
                CustomTabsAvailability.NotAvailable -> {
                    Timber.i("No web browser app available.")
                    viewModel.uiState = viewModel.uiState.copy(loginState = LoginUiState.LoginState.OpenInBrowser(releaseUrl))
                }
                CustomTabsAvailability.Unknown -> {
                    Timber.i("No custom tabs app compatible")
                    viewModel.uiState = viewModel.uiState.copy(loginState = LoginUiState.LoginState.OpenInBrowser(releaseUrl))
                }
                is CustomTabsAvailability.CustomTabCompatibleAppsAvailable -> {
                    // The first compatible package in the order returned by queryIntentActivities
                    // is used, and the list is never empty in this branch.
                    val packageName: String = availability.packageNames[0].activityInfo.packageName
                    viewModel.uiState = viewModel.uiState.copy(loginState = LoginUiState.LoginState.OpenInCustomTab(releaseUrl, packageName))
                }
            }
        }
    }

    private fun finishWithError(message: String) {
        Timber.i(message)
        // An empty message sends the cancel result with no data intent at all.
        setResult(Activity.RESULT_CANCELED, Intent().takeIf { message.isNotEmpty() }?.apply {
            putExtra("ERROR_MESSAGE", message)
        })
        finish()
    }

    /**
     * to setupLocale first we need to know what is the local of the application,
     * once we know the locales is easy to know what will be the locale for the webView,
     * if at any point of the process we cannot find a locale just use the default one.
     *
     * 1) First take the first supported locale, or the default one.
     * 2) List all the available locales.
     * 3) Validate if the first availableLocale is in our language options(localesFor)
     *     - if it is, set that option as webView locale.
     *     - If it isn't:
     *         *) take the languages of the available locales.
     *         *) take the first supported locale with one of those languages.
     *         *) if we found one, set the webView language.
     * 4) convert the locale found to url language.
     * 5) build the login url with that language and store it in the ui state.
     */
    fun setupLocale(data: ModernAccountsData) {
        val localeDelegate = LocaleRepository(LocaleResourcesProvider(this, base.subtitle ?: ""))
        val supportedLocales = localeDelegate.localesFor(base.subtitle ?: "")
        val displayedLocale = supportedLocales.firstOrNull() ?: LocaleDefaults.defaultLocale
        val availableLocales: List<Locale> = localeDelegate.getAvailableLocales()
        val availableLocale = availableLocales.firstOrNull() ?: LocaleDefaults.defaultLocale

        // For example, with supported locales [fr_CA, en_US] and available locales [en_GB], there
        // is no exact match. The language filter then picks en_US.
        val validLocale: Locale? = supportedLocales.firstOrNull { it.language == availableLocale.language && it.country == availableLocale.country }
        val value : Locale = validLocale ?: supportedLocales.filter {
                availableLocales.map { available -> available.language }.toSet().contains(it.language)
        }.firstOrNull() ?: displayedLocale

        // Locale.toString gives "en_US", which becomes "en-us" for the URL.
        val url = urlBuilder.buildUrl(data, value.toString().lowercase(Locale.ROOT).replace("_", "-"))

        this.viewModel.uiState = viewModel.uiState.copy(url = url)
    }

    @Composable
    fun LoginContent(clientName: String?, showBodyMessage: Boolean, isOpenIdLogin: Boolean, onClick: () -> Unit) {
        when (val state = viewModel.uiState.loginState) {
            is LoginUiState.LoginState.OpenInCustomTab -> {
                viewModel.uiState.url?.let { url ->
                    if (isOpenIdLogin) {
                        LoginWebView(this, url, forceNewSession)
                    } else {
                        chromeCustomTabsClient.launchUrl(this, url, state.packageVariant)
                        // Resetting loginState stops the tab from launching again on the next
                        // recomposition, and it lets onResume cancel if the user returns without a
                        // deep link.
                        viewModel.uiState = viewModel.uiState.copy(loginState = null)
                    }
                }

            }
            is LoginUiState.LoginState.OpenInBrowser -> {
                viewModel.uiState.url?.let { url -> LoginWebView(this, url, forceNewSession) }

            }
            // Links from the quick login screen open as VIEW intents. runCatching drops any
            // failure to start one, such as when no app can handle the URI.
            LoginUiState.LoginState.Initial -> QuickLoginScreen(clientName.orEmpty(), showBodyMessage, landingPageNameAndVersion, { uri -> runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri))) } }, onClick)
            else -> {
            }
        }
    }
}

/**
 * Draws LoginContent, adds an error bar when errorMessage is set, and acts on nextAction. Finished
 * and Pending both end the activity with an OK result.
 */
@Composable
fun LoginScreen(screen: ModernAccountsLoginScreen, appName: String?, quickLogin: Boolean, openIdLogin: Boolean) {
    screen.LoginContent(appName, quickLogin, openIdLogin, LoginScreenRetryAction(screen))

    if (screen.viewModel.uiState.errorMessage != null) {
        AuthTheme {
            LoginScreenTopBarContent(screen)()
        }
    }

    when(screen.viewModel.uiState.nextAction) {
        // On Finished, the result is set and the activity finished directly during composition,
        // with tokens taken from authState at that moment.
        LoginService.NextAction.Finished -> {
            screen.setResult(Activity.RESULT_OK, screen.buildResultIntent())
            screen.finish()
        }
        LoginService.NextAction.Retry -> {
            AuthTheme {
                LoginScreenAppBarContent(screen)()
            }
        }
        // The load runs once per external token, not on every recomposition, and the result is
        // set only after it has finished.
        LoginService.NextAction.Pending -> {

            val externalToken = screen.viewModel.uiState.externalToken
            // A change of externalToken cancels the running effect and starts a new load for the
            // new token.
            LaunchedEffect(externalToken) {
                LoginWithExternalTokenCoroutine(externalToken)()
                screen.setResult(Activity.RESULT_OK, screen.buildResultIntent())
                screen.finish()
            }
        }
        else -> {

        }
    }
}
