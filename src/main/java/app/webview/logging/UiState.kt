/*
 * Immutable snapshot of a screen's URL, error text and loading flag.
 */
package app.webview.logging

data class UiState(
    val url: String? = null,
    val error: String? = null,
    val isLoading: Boolean = false
)
