/*
 * Runs a browser-based authorization-code login with a PKCE challenge inside a WebView and returns
 * the resulting token data to the caller as the activity result. onCreate resolves the session
 * component from Registry by API key, wires an auth-code service, token source and view model,
 * then builds the login URL and stores the state and code verifier in fields.
 * RedirectInterceptWebViewClient catches the redirect and re-delivers it to this same activity,
 * where onNewIntent hands the code plus the stored values to ExchangeTokenContinuation.
 * renderState picks the pre-screen, error dialog, finish step or WebView from the view model's
 * state.
 */
package com.dranotix.authenticationsdk.internal.lorrilin.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.dranotix.authenticationsdk.LorriLin
import app.auth3.AltAuthComponent
import app.auth3.AltSessionComponent
import app.auth3.Registry
import kotlinx.coroutines.launch
import timber.log.Timber
import login.DialogComposables
import login.ExchangeTokenContinuation
import login.LoginButtonComposable.LoginButton
import login.LoginScreen
import login.LoginViewModel
import util.encodeFormParameters
import auth.session.AuthCodeExchange
import dagger.internal.Preconditions
import lorrilin.auth.AuthTokenSource
import lorrilin.auth.LorriLinAuthHelper
import auth.token2.AuthDataSaver
import app.theme2.AuthenticationTheme.AuthTheme
import web.WebLogin
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.SecureRandom

internal class LorriLinLoginScreen : FragmentActivity() {

    /**
     * The factory lambda runs lazily on first access, so viewModelFactory must be assigned before
     * viewModel is read; reading it earlier throws because the factory is lateinit.
     */
    private val viewModel: LoginViewModel by viewModels { viewModelFactory }
    private var forceNewSession: Boolean = false
    /**
     * Filled in onCreate and read in onNewIntent, so the redirect is checked against the values
     * created for this activity instance.
     */
    private var expectedState: String = ""
    private var expectedCodeVerifier: String = ""
    lateinit var viewModelFactory: LoginViewModel.LoginViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the key, the registered component or the LorriLin extra is missing, nothing is shown;
        // only the first two cases are logged.
        val apiKey = intent.getStringExtra("EXTRA_API_KEY")
        if (apiKey != null) {
            val parentComponent = Registry.registry[apiKey] as? AltSessionComponent
            if (parentComponent != null) {
                val lorriLinParam = intent.extras?.getParcelable<LorriLin>("LORRILIN_PARAMS_EXTRA_KEY")
                if (lorriLinParam != null) {
                    val forceNewSessionExtra = intent?.extras?.getBoolean("FORCE_NEW_SESSION") ?: false
                    forceNewSession = forceNewSessionExtra
                    val altSessionHandle = parentComponent.createSessionHandle()
                    val lorriLinAuthHelper = LorriLinAuthHelper(lorriLinParam)
                    // Hard cast, which throws ClassCastException if the handle's target is not an
                    // AltAuthComponent.
                    val altAuthHandle = altSessionHandle.target as AltAuthComponent
                    // The service's base URL is sixthPart, the same value that prefixes the login
                    // URL below, or an empty string when it is null.
                    val authCodeService: AuthCodeExchange.AuthCodeService = altAuthHandle.scope
                        .newBuilder()
                        .baseUrl(lorriLinParam.sixthPart ?: "").build().create(
                            AuthCodeExchange.AuthCodeService::class.java
                        )
                        .also {
                            // Dagger's check throws NullPointerException if create returned null.
                            Preconditions.checkNotNullFromProvides(it)
                        }

                    val authExchange = AuthCodeExchange.AuthCodeExchangeImpl(
                        service = authCodeService,
                        lorriLin = lorriLinParam,
                    )

                    viewModelFactory = LoginViewModel.LoginViewModelFactory(lorriLinAuthHelper, AuthTokenSource.RepositoryAuthTokenSource(authExchange, AuthDataSaver(altAuthHandle.createPreferences(), altAuthHandle.sessionKey)))
                    // First access of viewModel, which is safe only because the factory was
                    // assigned on the previous line.
                    val urlBuilder = viewModel.lorriLinUrlBuilder
                    with (urlBuilder.lorriLin) {
                        val secureRandom = SecureRandom()
                        // 64 random bytes encode to an 86-character unpadded URL-safe verifier,
                        // and its 32-byte SHA-256 digest below gives a 43-character challenge.
                        val bytes = ByteArray(64)
                        secureRandom.nextBytes(bytes)
                        val codeVerifier =
                            Base64.encodeToString(bytes, Base64.NO_PADDING or Base64.URL_SAFE or Base64.NO_WRAP)

                        val params = mutableMapOf<String, String>().apply {
                            put("response_type", "code")
                            // Optional parts are added only when non-null, so absent values leave
                            // their keys out of the request instead of sending empty ones.
                            firstPart?.let { this.put("client_id", it) }
                            secondPart?.let { this.put("redirect_uri", it) }
                            fourthPart?.let { this.put("scope", it) }
                            put("state", LorriLinAuthHelper.generateState())
                            val digest = MessageDigest.getInstance("SHA-256").digest(codeVerifier.toByteArray())
                            val codeChallenge = Base64.encodeToString(digest, Base64.NO_PADDING or Base64.URL_SAFE or Base64.NO_WRAP)
                            put("code_challenge", codeChallenge)
                            put("code_challenge_method", "S256")
                            put("nonce", LorriLinAuthHelper.generateState())
                            thirdPart?.let { this.put("acr_values", it) }
                        }
                        // The whole query is encoded once more so it survives as part of
                        // ReturnUrl; URLEncoder turns spaces into "+", which the replace changes
                        // to %20.
                        val encodedParams = URLEncoder.encode(encodeFormParameters(params), "utf-8").replace("+", "%20")
                        // Keeps the text after the last "tenant:"; with no such marker the whole
                        // thirdPart is used, and a null thirdPart gives an empty segment.
                        val tenantId = thirdPart?.split("tenant:")?.last() ?: ""
                        // ReturnUrl carries a percent-encoded path of the form
                        // /tenant/connect/authorize/callback?query, with the query already encoded
                        // above.
                        val url =
                            "$sixthPart" +
                                    "Account/Login?ReturnUrl=%2F" +
                                    "${tenantId}%2F" +
                                    "connect%2Fauthorize%2F" +
                                    "callback%3F" +
                                    encodedParams
                        // The state is read back from the map so the stored value matches exactly
                        // what was sent.
                        val requestData = LorriLinAuthHelper.Data(url, params["state"] ?: "", codeVerifier)
                        expectedState = requestData.state
                        expectedCodeVerifier = requestData.codeVerifier
                        setContent {
                            AuthTheme(authenticationColors = parentComponent.getAuthConfig()) {
                                renderState(
                                    viewModel.state.value,
                                    requestData,
                                    lorriLinParam.secondPart ?: "")
                            }
                        }
                    }
                }
            } else {
                Timber.e("ParentComponent is wrong configured")
            }
        } else {
            Timber.e("Apikey is not configured")
        }
    }

    /**
     * Reached when the WebView client restarts this activity with FLAG_ACTIVITY_SINGLE_TOP while
     * it is on top; missing state or code parameters become empty strings.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null && Intent.ACTION_VIEW == intent.action) {
            val uri = intent.data
            val returnedState = uri?.getQueryParameter("state") ?: ""
            val state = expectedState
            val codeVerifier = expectedCodeVerifier
            val accessCode = uri?.getQueryParameter("code") ?: ""
            // Runs in the view model's scope, so the exchange is tied to the view model's lifetime
            // rather than to the composition.
            viewModel.viewModelScope.launch {
                ExchangeTokenContinuation(viewModel, returnedState, state, codeVerifier, accessCode)()
            }
        }
    }

    @Composable
    fun renderState(
        uiState: LoginScreen,
        requestData: LorriLinAuthHelper.Data,
        redirectScheme: String,
    ) {
        // The pre-screen shows a login button whose click clears showPreScreen, moving on to the
        // WebView branch.
        if (uiState.showPreScreen) {
            LoginButton(false) {
                viewModel.state.value = viewModel.state.value.copy(showPreScreen = false)
            }
        }
        else {
            // Error is checked before finish, so if both flags are set the dialog wins; dismissing
            // outside does nothing, and only OK cancels and closes.
            if (uiState.error) {
                AlertDialog(
                    onDismissRequest = {},
                    confirmButton = {
                        TextButton(
                            onClick = {
                                setResult(Activity.RESULT_CANCELED)
                                finish()
                            },
                            content = DialogComposables.okButtonContent,
                        )
                    },
                    title = DialogComposables.errorTextContent,
                )
            } else if (uiState.finish) {
                // Returns the token data under ACCESS_TOKEN_DATA with RESULT_OK and closes the
                // activity.
                val intent = Intent()
                intent.putExtra("ACCESS_TOKEN_DATA", viewModel.state.value.accessTokenData)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                WebLogin(
                    context = this,
                    url = requestData.url,
                    forceNewSession = forceNewSession,
                    webViewClient = RedirectInterceptWebViewClient(
                        context = this,
                        stateExpected = requestData.state,
                        codeVerifierExpected = requestData.codeVerifier,
                        scheme = redirectScheme,
                    )
                )
            }
        }
    }

    /**
     * Watches WebView navigations and turns the redirect back into an intent for
     * LorriLinLoginScreen instead of letting the WebView load it.
     */
    internal class RedirectInterceptWebViewClient(
        private val context: LorriLinLoginScreen,
        private val stateExpected: String,
        private val codeVerifierExpected: String,
        private val scheme: String,
    ) : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val uri = request?.url
            if (uri != null) {
                val uriString = uri.toString()
                // A plain substring test, so any URL containing the scheme text anywhere,
                // including its query, is treated as the redirect.
                return if (uriString.contains(scheme)) {
                    val intent = Intent(Intent.ACTION_VIEW, uri, context, LorriLinLoginScreen::class.java)
                    // Single-top makes an existing top instance receive onNewIntent, keeping the
                    // expectedState and expectedCodeVerifier fields set in onCreate.
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    intent.putExtra("state", stateExpected)
                    intent.putExtra("codeVerifier", codeVerifierExpected)
                    context.startActivity(intent)
                    // Returning true cancels the WebView's own load of the redirect URL; false
                    // lets it load as usual.
                    true
                } else {
                    false
                }
            }
            // A request without a URL is left to the WebView.
            return false
        }
    }
}
