/*
 * Fetches the widget client token for a member and language, then publishes it, or a generic error
 * when the fetch returns null.
 */
package app.webview.logging

import app.mfa.MfaError

class FetchTokenJob(
    private val viewModel: MfaViewModel,
    private val language: String,
    private val memberId: String
) {
    suspend fun fetch() {
        viewModel.tokenFetcher.fetchToken(language = language, memberId = memberId)?.let {
            viewModel.token.value = it
        } ?: run {
            viewModel.errorType.value = MfaError.Generic
        }
    }
}
