/*
 * Saves a verified device token off the main thread, then publishes the saved value, or a generic
 * error when the save returns null.
 */
package app.webview.logging

import app.mfa.MfaError
import auth.mfa.SaveVerifiedTokenCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchDeviceTokenJob(
    private val viewModel: MfaViewModel,
    private val token: String?,
    private val isSmartQueue: Boolean
) {
    /**
     * Save device token on background thread
     */
    suspend fun fetch() = withContext(Dispatchers.IO) {
        // Only the save runs on IO. The LiveData writes run back in the caller's context.
        SaveVerifiedTokenCoroutine(
            token = token,
            isSmartQueue = isSmartQueue,
            tokenSaver = viewModel.deviceVerificationInteractor
        ).saveVerifiedToken()
    }?.let {
        viewModel.deviceToken.value = it
    } ?: run {
        viewModel.errorType.value = MfaError.Generic
    }
}
