package app.loading

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController

import app.ixvenix.emit
import app.store.EventStore
import app.store.MediaQueue
import app.navigation3.BrowserRoute
import app.navigation4.LocalNavHostController
import app.theme.AppTheme
import app.util.AnalyticsViewModel

import com.google.android.gms.ads.MobileAds

import org.koin.androidx.compose.koinViewModel

/**
 * Site page URLs.
 */
val siteUrls = arrayOf(
    "https://league.example/",
    "https://league.example/scores",
    "https://league.example/video",
    "https://league.example/stats",
    "https://league.example/standings",
)

/**
 * Composable that renders an [AndroidView] wrapping a [WebView], or an
 * [ErrorWithRetry] fallback once the web view client reports an error.
 *
 * @param url              Initial URL to load.
 * @param viewModel        Optional view-model exposing back / forward navigation flags.
 * @param sendPageEvents   Passed on to [LinkWebViewClient].
 * @param followNHL        Passed on to [LinkWebViewClient].
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun showWebPage(
    url: String,
    modifier: Modifier = Modifier,
    sendPageEvents: Boolean = false,
    followNHL: Boolean = false,
    viewModel: EventStore? = null,
    analyticsViewModel: AnalyticsViewModel = koinViewModel(),
    navHostController: NavHostController = LocalNavHostController.current,
) {
    Box(modifier = modifier) {
        var showError by remember { mutableStateOf(false) }
        val backgroundColor = AppTheme.colors.background
        var webView: WebView? by remember { mutableStateOf(null) }
        // Replaces the WebView with the retry screen; onRetry clears the flag, so AndroidView runs
        // its factory again and builds a new WebView.
        val onError = { showError = true }

        // While the error screen is shown, the AndroidView leaves composition, so its onRelease
        // destroys the old WebView.
        if (showError) {
            ErrorWithRetry(modifier = Modifier.fillMaxSize(), onTryAgain = { showError = false })
        } else {
            AndroidView(
                factory = { context: Context ->
                    WebView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        )
                        webViewClient = LinkWebViewClient(
                            analyticsViewModel = analyticsViewModel,
                            navHostController = navHostController,
                            pageState = viewModel,
                            trackTitle = sendPageEvents,
                            preferDirectLoad = followNHL,
                            showErrorLambda = onError,
                        )
                        // Passes the theme colour as an ARGB Int; the view's
                        // background shows while a page is loading or blank.
                        setBackgroundColor(backgroundColor.toArgb())
                        setLayerType(View.LAYER_TYPE_HARDWARE, null)
                        settings.apply {
                            // Pages are fetched from the network on every load and never served
                            // from the HTTP cache.
                            cacheMode = WebSettings.LOAD_NO_CACHE
                            javaScriptEnabled = true
                            domStorageEnabled = true
                        }
                        // Kept in remembered state so the back / forward handling below can reach
                        // the view the factory built; it stays null until the factory has run.
                        webView = this

                        // Register this WebView with the ads SDK
                        MobileAds.registerWebView(this)
                    }
                },
                modifier = Modifier.fillMaxSize(),
                update = { view ->
                    view.loadUrl(
                        BrowserRoute.addWebViewParam(url)
                    )
                },
                onRelease = { view ->
                    view.destroy()
                },
            )

            // Runs when the flags change: a set goBack or goForward flag moves the WebView one
            // step, then NavigationHandled is sent so the same flag is not acted on again.
            viewModel?.let { store ->
                val storeState by store.state.collectAsStateWithLifecycle()
                // If both flags are set in one state, back runs first and then forward.
                LaunchedEffect(storeState.isLoading, storeState.isSubmitted) {
                    if (storeState.isLoading || storeState.isSubmitted) {
                        if (storeState.isLoading) webView?.goBack()
                        if (storeState.isSubmitted) webView?.goForward()
                        store.events.emit(MediaQueue.Reset, store.viewModelScope)
                    }
                }
            }
        }
    }
}
