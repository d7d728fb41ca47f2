package app.webview.logging

import android.graphics.Bitmap
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.viewModelScope
import auth.mfa.MfaRequestParams
import com.dranotix.authenticationsdk.MFAConfiguration
import kotlinx.coroutines.launch
import org.json.JSONObject
import t60.Logger2

class PresenceWebClient(
    private val viewModel: MfaViewModel,
    private val isSmartQueue: Boolean,
    mfaConfiguration: MFAConfiguration,
    clientProperties: Map<String, Any>,
    mfaToken: String,
) : WebViewClient() {
    private val propertiesHolder =
        MfaRequestParams(mfaConfiguration, clientProperties, mfaToken)

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Logger2.logger.info("onPageStarted $url")
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        Logger2.logger.info("onPageFinished $url")
        // Renders the widget into the mfaWidget div and calls back onWidgetLoaded once rendering
        // resolves.
        view?.let {
            val injectableJs = StringBuilder()
                .append("var container = document.getElementById('mfaWidget')")
                .append(";")
                .append("TMMFAAdapter.renderVerifyDevice({")
                .append(propertiesHolder.widgetProperties())
                .append("}, container).then(closeWidget => { PresenceSDK.onWidgetLoaded(); });")
                .toString()
            it.evaluateJavascript(
                /* script = */ injectableJs,
                /* resultCallback = */ ValueCallbackLogger()
            )
        }
    }

    @JavascriptInterface
    fun onClose() {
        Logger2.logger.debug("onClose() called")
        // JavascriptInterface methods run off the main thread, so postValue is used instead of
        // setting value.
        viewModel.closeEvent.postValue(true)
    }

    @JavascriptInterface
    fun onCancel() {
        Logger2.logger.debug("onCancel() called")
        viewModel.errorType.postValue(MfaErrorType.UserCancelled)
    }

    @JavascriptInterface
    fun onError(errorData: String?) {
        Logger2.logger.debug(
            buildString {
                append("onError() called with: errorData = [")
                append(errorData)
                append(']')
            }
        )
        // Blank data, unparsable JSON or a missing or unknown "type" all map to Generic.
        viewModel.errorType.postValue(
            when (errorData.isNullOrBlank()) {
                true -> MfaErrorType.Generic
                false -> runCatching { JSONObject(errorData) }.getOrNull()
                    ?.optString("type")
                    ?.takeIf { it.isNotBlank() }
                    ?.let {
                        when (it) {
                            "MAX_ATTEMPTS_ERROR" -> MfaErrorType.MaxAttemptsError
                            "UNAUTHORIZED_USER_ERROR" -> MfaErrorType.UnauthorizedUserError
                            else -> MfaErrorType.Generic
                        }
                    } ?: MfaErrorType.Generic
            }
        )
    }

    @JavascriptInterface
    fun onDeviceVerified(deviceVerificationToken: String?) {
        Logger2.logger.debug("onDeviceVerified() called")
        // While firstLoad is set, the token is saved before publishing; afterwards it is published
        // directly, with null sent as an empty string.
        when (viewModel.firstLoad) {
            false -> viewModel.deviceToken.postValue(deviceVerificationToken ?: "")
            // Launched on viewModelScope so the save is cancelled if the view model is cleared.
            true -> viewModel.viewModelScope.launch {
                FetchDeviceTokenJob(
                    viewModel = viewModel,
                    token = deviceVerificationToken,
                    isSmartQueue = isSmartQueue
                ).fetch()
            }
        }
    }

    @JavascriptInterface
    fun onWidgetLoaded() {
        Logger2.logger.debug("onWidgetLoaded")
        // Clears the loading state once the widget has rendered.
        viewModel.isLoading.postValue(false)
    }
}
