/*
 * Drives the MFA widget page and acts as its JavaScript bridge back to the app. When the page
 * finishes loading, it injects a script that renders the widget into the page container with the
 * request properties. The page then calls the annotated methods, which push close, cancel, error,
 * device-verified and loaded signals into the view model's LiveData. Those methods run on a
 * WebView background thread, so they update LiveData with postValue.
 */
package app.webview.logging

import android.graphics.Bitmap
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.viewModelScope
import app.mfa.MfaError
import auth.mfa.MfaRequestParams
import com.dranotix.authenticationsdk.MFAConfiguration
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

class PresenceWebClient(
    private val viewModel: MfaViewModel,
    private val isSmartQueue: Boolean,
    mfaConfiguration: MFAConfiguration,
    clientProperties: Map<String, Any>,
    mfaToken: String,
) : WebViewClient() {
    /**
     * Built once per client. The output of widgetProperties() is spliced inside the braces of the
     * render call's options object.
     */
    private val propertiesHolder =
        MfaRequestParams(mfaConfiguration, clientProperties, mfaToken)

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Timber.i("onPageStarted $url")
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        Timber.i("onPageFinished $url")
        view?.let {
            val injectableJs = StringBuilder()
                .append("var container = document.getElementById('mfaWidget')")
                .append(";")
                .append("TMMFAAdapter.renderVerifyDevice({")
                .append(propertiesHolder.widgetProperties())
                .append("}, container).then(closeWidget => { PresenceSDK.onWidgetLoaded(); });")
                .toString()
            // When the render promise resolves, the script calls PresenceSDK.onWidgetLoaded. This
            // reaches this object's onWidgetLoaded through the bridge name registered in
            // WebViewLoader.
            it.evaluateJavascript(
                /* script = */ injectableJs,
                /* resultCallback = */ ValueCallbackLogger()
            )
        }
    }

    @JavascriptInterface
    fun onClose() {
        Timber.d("onClose() called")
        viewModel.closeEvent.postValue(true)
    }

    @JavascriptInterface
    fun onCancel() {
        Timber.d("onCancel() called")
        viewModel.errorType.postValue(MfaError.UserCancelled)
    }

    @JavascriptInterface
    fun onError(errorData: String?) {
        Timber.d(
            buildString {
                append("onError() called with: errorData = [")
                append(errorData)
                append(']')
            }
        )
        // Blank data gives Generic. Otherwise the JSON type field picks the error:
        // {"type":"MAX_ATTEMPTS_ERROR"} gives MaxAttemptsError. Unparsable JSON, a missing or
        // blank type, or an unknown type all fall back to Generic.
        viewModel.errorType.postValue(
            when (errorData.isNullOrBlank()) {
                true -> MfaError.Generic
                false -> runCatching { JSONObject(errorData) }.getOrNull()
                    ?.optString("type")
                    ?.takeIf { it.isNotBlank() }
                    ?.let {
                        when (it) {
                            "MAX_ATTEMPTS_ERROR" -> MfaError.MaxAttemptsError
                            "UNAUTHORIZED_USER_ERROR" -> MfaError.UnauthorizedUserError
                            else -> MfaError.Generic
                        }
                    } ?: MfaError.Generic
            }
        )
    }

    @JavascriptInterface
    fun onDeviceVerified(deviceVerificationToken: String?) {
        Timber.d("onDeviceVerified() called")
        // On first load the token goes through FetchDeviceTokenJob to be saved before it is
        // published. Afterwards it is posted as is, with null becoming an empty string.
        when (viewModel.firstLoad) {
            false -> viewModel.deviceToken.postValue(deviceVerificationToken ?: "")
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
        Timber.d("onWidgetLoaded")
        viewModel.isLoading.postValue(false)
    }
}
