/*
 * Shows a federated sign-in screen and hands the resulting access token data back to the caller as
 * an activity result. onCreate reads the launch intent, looks up a session component in Registry
 * by API key, and from it builds the API, header builder, auth data saver and repository that feed
 * the view model factory. The factory must be assigned before setContent, because the lazy
 * viewModels delegate first calls it during composition. Sign-in runs LoginAction in the view
 * model's scope, and the composed content watches the UI state's finish flag to return RESULT_OK.
 * The other buttons open browser pages with ACTION_VIEW, and the terms page is chosen from the
 * country and language derived from the redirect URI.
 */
package com.dranotix.authenticationsdk.internal.federated.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.auth.LoginDependencies
import com.dranotix.authenticationsdk.Federated
import com.dranotix.authenticationsdk.internal.federated.data.FederatedLoginRepository
import device.HeaderBuilder
import kotlinx.coroutines.launch
import locale.toCountry
import timber.log.Timber
import app.login.LoginAction
import app.login.LoginScreen
import app.login.LoginViewModel
import app.auth3.GeneralAuthComponent
import app.auth3.Registry
import app.auth3.SessionComponent
import auth.token2.AuthDataSaver
import terms.AppFonts
import terms.MediaQueue
import terms.TermsLink
import app.theme2.AuthenticationTheme.AuthTheme
import dagger.internal.Preconditions

/**
 * A FragmentActivity whose whole setup runs in onCreate; nothing is composed unless the API key, a
 * matching SessionComponent and the Federated extra are all present.
 */
internal class FederatedLoginScreen : FragmentActivity() {
    companion object {
        /**
         * Intent extra naming the Registry entry; if it is absent, onCreate logs an error and
         * returns before any content or result is set.
         */
        const val EXTRA_API_KEY = "EXTRA_API_KEY"
        /**
         * Extra read as the team name passed to LoginScreen; when it is missing, an empty string
         * is shown.
         */
        private const val LOGIN_CLIENT_NAME = "LOGIN_CLIENT_NAME"
        /**
         * Extra holding the Parcelable Federated configuration; if it is missing, onCreate returns
         * without logging.
         */
        const val FEDERATED_PARAMS_EXTRA_KEY = "FEDERATED_PARAMS_EXTRA_KEY"
        private const val LOGIN_LANDING_PAGE_NAME_AND_VERSION = "LOGIN_LANDING_PAGE_NAME_AND_VERSION"
        /**
         * Key under which the result intent carries the UI state's accessTokenData.
         */
        const val ACCESS_TOKEN_DATA = "ACCESS_TOKEN_DATA"
    }

    /**
     * Assigned in onCreate just before setContent; reading viewModel before that assignment would
     * throw UninitializedPropertyAccessException from inside the factory lambda.
     */
    private lateinit var viewModelFactory: LoginViewModel.LoginViewModelFactory
    /**
     * Resolved lazily on first access, which happens inside composition after the factory exists.
     */
    private val viewModel: LoginViewModel by viewModels { viewModelFactory }
    private lateinit var landingPageNameAndVersion: String

    /**
     * Each early return below leaves setContent uncalled and no result set.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        val apiKey: String? = intent.getStringExtra(EXTRA_API_KEY)
        if (apiKey == null) {
            Timber.e("Apikey is not found")
            return
        }
        // The safe cast yields null both when the key has no entry and when the entry is not a
        // SessionComponent, so both cases log the same message.
        val parentComponent = Registry.registry[apiKey] as? SessionComponent
        if (parentComponent == null) {
            Timber.e("ParentComponent is wrong configured")
            return
        }
        // Uses intent?. and an elvis return, so a missing or null extra ends setup silently,
        // unlike the two logged checks above.
        val federatedConfiguration: Federated = intent?.getParcelableExtra(FEDERATED_PARAMS_EXTRA_KEY) ?: return
        val loginClientName: String = intent.extras?.getString(LOGIN_CLIENT_NAME) ?: ""
        // Blank provider ids collapse to an empty string and others are lowercased, e.g. "TeamX"
        // becomes "teamx"; the result is inserted as a path segment in the signup address.
        val tmWebDomainTeamName = federatedConfiguration.secondaryData?.providerId?.takeIf {
            it.isNotBlank()
        }?.lowercase() ?: ""
        // Stored in a field so the composition lambda can pass it to LoginScreen on every
        // recomposition.
        landingPageNameAndVersion = intent.extras?.getString(LOGIN_LANDING_PAGE_NAME_AND_VERSION) ?: ""

        // apigee api data
        val authenticationComponent = parentComponent.createHandle().component as GeneralAuthComponent
        // scope.create builds an implementation of the API interface; checkNotNullFromProvides
        // throws if it returns null, so setup fails loudly rather than continuing without an API.
        val apigeeApi = authenticationComponent.scope.create(FederatedLoginRepository.FederatedLoginApi::class.java).also {
            Preconditions.checkNotNullFromProvides(it)
        }
        // The component's sessionKey is passed as the locale, and the same key is reused by
        // AuthDataSaver below.
        val apigeeHeaderBuilder = HeaderBuilder(
            clientId = authenticationComponent.clientId, locale = authenticationComponent.sessionKey
        )
        // preference and saver
        val apigeePreferenceData = authenticationComponent.createPreferences()
        // Persists auth data into the component's preferences, scoped by sessionKey.
        val apigeeAuthDataSaver = AuthDataSaver(
            apigeePreferenceData, authenticationComponent.sessionKey
        )

        // The repository pairs the API with the header builder, so each request it makes can use
        // the client id and locale.
        val repository = FederatedLoginRepository.RemoteFederatedLoginRepository(
            apigeeApi, apigeeHeaderBuilder
        )

        // LoginDependencies bundles the repository and saver; the view model gets both only
        // through this factory.
        viewModelFactory = LoginViewModel.LoginViewModelFactory(
            LoginDependencies(
                repository = repository, authDataSaver = apigeeAuthDataSaver
            )
        )

        setContent {
            // The theme colors come from the parent component's auth config.
            AuthTheme(
                authenticationColors = parentComponent.getAuthConfig()
            ) {
                // Runs on every recomposition while finish is true, so the result is set and
                // finish() called each time until the activity goes away. The extra carries
                // the state's accessTokenData as it stands at that moment.
                if (viewModel.getUiState().finish) {
                    Intent().also {
                        it.putExtra(ACCESS_TOKEN_DATA, viewModel.getUiState().accessTokenData)
                    }.also { activityResult ->
                        setResult(RESULT_OK, activityResult)
                    }
                    finish()
                }
                // Each flag is re-read from getUiState on recomposition, so progress and error
                // display follow the view model's state.
                LoginScreen(
                    teamName = loginClientName,
                    siginInProgress = viewModel.getUiState().siginInProgress,
                    showError = viewModel.getUiState().error,
                    landingPageNameAndVersion = landingPageNameAndVersion,
                    onSignInClick = {
                        with(it) {
                            // email and password come from the click argument; LoginAction is
                            // launched as the coroutine block in viewModelScope, so it is
                            // cancelled if the view model is cleared.
                            viewModel.viewModelScope.launch(block = LoginAction(viewModel, email, password))
                        }
                    },
                    onCreateNewAccountClick = {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://am.events.example/$tmWebDomainTeamName/interstitial-oauth-signup")
                        )
                        runCatching {
                            // runCatching discards the failure when no activity can handle the
                            // view intent, for example when no browser is installed, so the click
                            // does nothing.
                            startActivity(intent)
                        }
                    },
                    onForgotPasswordClick = {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://am.events.example/$tmWebDomainTeamName/interstitial-oauth-signup")
                        )
                        runCatching {
                            // As above, a missing handler is ignored silently.
                            startActivity(intent)
                        }
                    },
                    onTermsAndConditionsClick = {
                        val redirectUrl = federatedConfiguration.redirectUri ?: return@LoginScreen

                        val termsLinkData = when (redirectUrl.toCountry()) {
                            AppFonts.US -> TermsLink(url = "https://www.events-us.example/h/terms.html")
                            AppFonts.CA -> TermsLink(url = "https://www.events-ca.example/h/terms.html?lang=en-ca")
                            AppFonts.AU -> TermsLink(url = "https://www.events-au.example/h/terms.html")
                            AppFonts.NZ -> TermsLink(url = "https://www.events-nz.example/h/terms.html")
                            AppFonts.UK -> TermsLink(url = "https://www.events-uk.example/legal")
                            AppFonts.IE -> TermsLink(url = "https://www.events-ie.example/legal")
                            // For MX the language is also taken from the redirect URL: Spanish
                            // gets the es-mx query and an es-mx LANGUAGE header, and any other
                            // language gets the en-mx header.
                            AppFonts.MX -> when (MediaQueue.fromLocale(redirectUrl)) {
                                MediaQueue.SPANISH -> TermsLink(
                                    url = "https://www.events-mx.example/h/terms.html?language=es-mx",
                                    headers = hashMapOf("LANGUAGE" to "es-mx")
                                )

                                else -> TermsLink(
                                    url = "https://www.events-mx.example/h/terms.html",
                                    headers = hashMapOf("LANGUAGE" to "en-mx")
                                )
                            }

                            // Countries with a local language follow one pattern: the matching
                            // MediaQueue value picks the localized page, and every other language
                            // falls back to an en-us page.
                            AppFonts.AT -> when (MediaQueue.fromLocale(redirectUrl)) {
                                MediaQueue.GERMAN -> TermsLink(url = "https://www.events-at.example/help/terms.html?language=de-at")
                                else -> TermsLink(url = "https://www.events-at.example/help/terms.html?language=en-us")
                            }

                            AppFonts.PL -> when (MediaQueue.fromLocale(redirectUrl)) {
                                MediaQueue.POLISH -> TermsLink(url = "https://www.events-pl.example/help/terms.html?language=pl-pl")
                                else -> TermsLink(url = "https://www.events-pl.example/help/terms.html?language=en-us")
                            }

                            AppFonts.NO -> when (MediaQueue.fromLocale(redirectUrl)) {
                                MediaQueue.NORWEGIAN -> TermsLink(url = "https://www.events-no.example/help/footerny/vilk%C3%A5rforbruk/termsofuse.no-no.html?language=no-no")
                                else -> TermsLink(url = "https://www.events-no.example/help/footerny/vilk%C3%A5rforbruk/termsofuse.en-us.html?language=en-us")
                            }

                            // FI accepts two local languages, Finnish and Swedish, before the
                            // en-us fallback.
                            AppFonts.FI -> when (MediaQueue.fromLocale(redirectUrl)) {
                                MediaQueue.FINNISH -> TermsLink(url = "https://www.events-fi.example/help/Customerpolicy/?language=fi-fi")
                                MediaQueue.SWEDISH -> TermsLink(url = "https://www.events-fi.example/help/Customerpolicy/?language=sv-se")
                                else -> TermsLink(url = "https://www.events-fi.example/help/Customerpolicy/?language=en-us")
                            }

                            // BE chooses between Dutch and French pages, and anything else falls
                            // back to en-us.
                            AppFonts.BE -> when (MediaQueue.fromLocale(redirectUrl)) {
                                MediaQueue.DUTCH -> TermsLink(url = "https://www.events-be.example/help/terms.html?language=nl-be")
                                MediaQueue.FRENCH -> TermsLink(url = "https://www.events-be.example/help/terms.html?language=fr-be")
                                else -> TermsLink(url = "https://www.events-be.example/help/terms.html?language=en-us")
                            }

                            AppFonts.CZ -> when (MediaQueue.fromLocale(redirectUrl)) {
                                MediaQueue.CZECH -> TermsLink(url = "https://www.events-cz.example/help/terms.html?language=cs-cz")
                                else -> TermsLink(url = "https://www.events-cz.example/help/terms.html?language=en-us")
                            }

                            // For SV the link goes to a privacy-policy page in Swedish or English
                            // rather than a terms page.
                            AppFonts.SV -> when (MediaQueue.fromLocale(redirectUrl)) {
                                MediaQueue.SWEDISH -> TermsLink(url = "https://privacy.events-se.example/sv/privacy-policy")
                                else -> TermsLink(url = "https://privacy.events-se.example/en/privacy-policy")
                            }

                            AppFonts.ZA -> TermsLink(url = "https://www.events-za.example/help/termsofuse.html?language=en-us")
                            AppFonts.ES -> when (MediaQueue.fromLocale(redirectUrl)) {
                                MediaQueue.SPANISH -> TermsLink(url = "https://www.events-es.example/help/condicionesuso.html?language=es-es")
                                MediaQueue.CATALAN -> TermsLink(url = "https://www.events-es.example/feature/condiciones/?language=ca-es")
                                else -> TermsLink(url = "https://www.events-es.example/help/condicionesuso.html?language=en-us")
                            }

                            AppFonts.DE -> when (MediaQueue.fromLocale(redirectUrl)) {
                                MediaQueue.GERMAN -> TermsLink(url = "https://www.events-de.example/help/terms.html?language=de-de")
                                else -> TermsLink(url = "https://www.events-de.example/help/terms.html?language=en-us")
                            }

                            AppFonts.AE -> TermsLink(url = "https://www.events-ae.example/help/TermsAndConditions/?language=en-us")
                            AppFonts.NL -> when (MediaQueue.fromLocale(redirectUrl)) {
                                MediaQueue.DUTCH -> TermsLink(url = "https://www.events-nl.example/help/termsandconditions.html?language=nl-nl")
                                else -> TermsLink(url = "https://www.events-nl.example/help/termsandconditions.html?language=en-us")
                            }

                            // CH has three localized pages; the Italian one uses the it-it query
                            // rather than a Swiss code.
                            AppFonts.CH -> when (MediaQueue.fromLocale(redirectUrl)) {
                                MediaQueue.GERMAN -> TermsLink(url = "https://www.events-ch.example/help/terms/?language=de-ch")
                                MediaQueue.FRENCH -> TermsLink(url = "https://www.events-ch.example/help/terms/?language=fr-ch")
                                MediaQueue.ITALIAN -> TermsLink(url = "https://www.events-ch.example/help/terms/?language=it-it")
                                else -> TermsLink(url = "https://www.events-ch.example/help/terms/?language=en-us")
                            }

                            AppFonts.DK -> when (MediaQueue.fromLocale(redirectUrl)) {
                                MediaQueue.DANISH -> TermsLink(url = "https://www.events-dk.example/help/retningslinjer_for_brug.html?language=da-dk")
                                else -> TermsLink(url = "https://www.events-dk.example/help/retningslinjer_for_brug.html?language=en-us")
                            }

                            // NONE produces no link, so the let below skips opening anything.
                            AppFonts.NONE -> null
                        }
                        termsLinkData?.let {
                            // A TermsLink with a null url is skipped; only the url is used to
                            // build the view intent.
                            it.url?.let { url ->
                                val intent = Intent(
                                    Intent.ACTION_VIEW, Uri.parse(url)
                                )
                                // A failure to start the browser is swallowed here too, leaving
                                // the screen unchanged.
                                runCatching {
                                    startActivity(intent)
                                }
                            }
                        }
                    })
            }
        }
    }

    /**
     * A simple holder for an email and password pair; it is not a data class, so equality is by
     * reference.
     */
    class Credentials(val email: String, val password: String)
}
