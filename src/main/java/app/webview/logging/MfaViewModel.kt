package app.webview.logging

import analytics.internal.WebViewClientErrorHandler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.mfa.MfaError
import auth.mfa.MfaTokenSaver
import auth.mfa.TokenFetcher
import b1.SnapshotStateFactory

typealias MfaErrorType = MfaError

class MfaViewModel(
    private val cookieResolver: CookieSession,
    val tokenFetcher: TokenFetcher,
    val deviceVerificationInteractor: MfaTokenSaver,
    private val webViewClientErrorHandler: WebViewClientErrorHandler
) : ViewModel() {
    init {
        // Called with a fresh default UiState when the view model is created.
        SnapshotStateFactory.instance(UiState())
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
     * Always builds an MfaViewModel, whatever class is requested, hence the unchecked cast.
     */
    class ViewModelFactory(
        private val cookieResolver: CookieSession,
        private val tokenFetcher: TokenFetcher,
        private val deviceVerificationInteractor: MfaTokenSaver,
        private val webViewClientErrorHandler: WebViewClientErrorHandler
    ) : ViewModelProvider.Factory {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return MfaViewModel(
                cookieResolver = cookieResolver,
                tokenFetcher = tokenFetcher,
                deviceVerificationInteractor = deviceVerificationInteractor,
                webViewClientErrorHandler = webViewClientErrorHandler
            ) as T
        }
    }
}
