package app.webview.logging

import analytics.internal.WebViewClientErrorHandler
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.mfa.AuthSource
import app.mfa.MfaError
import auth.mfa.MfaTokenSaver
import auth.mfa.TokenFetcher
import authdata.AuthDataSchema
import kotlinx.coroutines.launch

typealias MfaErrorType = MfaError

class MfaViewModel(
    private val cookieResolver: CookieSession,
    val tokenFetcher: TokenFetcher,
    val deviceVerificationInteractor: MfaTokenSaver,
    private val webViewClientErrorHandler: WebViewClientErrorHandler
) : ViewModel() {
    init {
        // Called with a fresh default UiState when the view model is created.
        mutableStateOf(UiState())
    }

    /**
     * Starts empty; an empty token means none has been fetched yet.
     */
    val token = MutableLiveData("")
    val deviceToken = MutableLiveData("")
    val errorType = MutableLiveData<MfaErrorType?>(null)
    val closeEvent = MutableLiveData(false)
    /**
     * Null until the widget reports it has loaded, which sets it to false.
     */
    val isLoading = MutableLiveData<Boolean?>(null)

    // While set, verified device tokens are saved through the interactor before being published
    var firstLoad = true

    /**
     * Lets the page of [host] keep cookies and hands it the signed-in host session: the host access
     * token and the session id that the SDK's host requests carry as headers.
     */
    fun setCookieDetails(host: String) {
        val cookieManager = cookieResolver.cookieManager
        cookieManager.setAcceptCookie(true)
        cookieResolver.authRepository.getToken(
            cookieResolver.consumerKey,
            AuthSource.HOST,
            AuthDataSchema.AuthDataKey.ACCESS_TOKEN
        )?.let { cookieManager.setCookie(host, "Access-Token-Host=$it") }
        cookieManager.setCookie(host, "Session-Id-Host=${cookieResolver.uniqueId}")
    }

    /**
     * Fetches the widget's client token for the member in the given language; the page loads once
     * [token] holds it. The client's properties go to the page with the token.
     */
    fun init(language: String, memberId: String, properties: Map<String, Any>) {
        viewModelScope.launch {
            FetchTokenJob(this@MfaViewModel, language, memberId).fetch()
        }
    }

    /**
     * Always builds an MfaViewModel, whatever class is requested, hence the unchecked cast.
     */
    class ViewModelFactory(
        private val cookieResolver: CookieSession,
        private val tokenFetcher: TokenFetcher,
        private val deviceVerificationInteractor: MfaTokenSaver,
        private val webViewClientErrorHandler: WebViewClientErrorHandler
    ) : ViewModelProvider.Factory {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MfaViewModel(
                cookieResolver = cookieResolver,
                tokenFetcher = tokenFetcher,
                deviceVerificationInteractor = deviceVerificationInteractor,
                webViewClientErrorHandler = webViewClientErrorHandler
            ) as T
        }
    }
}
