/*
 * WebViewClient that reports back and forward availability to an optional store and logs a screen
 * view per fully loaded page title. It calls the error lambda when the displayed page itself fails
 * to load. It also sends tapped links to in-app destinations, to the browser route, into this same
 * WebView, or to an external app.
 */
package app.loading

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri
import androidx.navigation.NavHostController
import app.store.EventStore
import app.store.MediaQueue
import androidx.lifecycle.viewModelScope
import app.util.AnalyticsViewModel
import analytics.events.AnalyticsEvent
import analytics.events.NavItem
import app.navigation3.BrowserRoute
import app.navigation4.navigateTo
import app.ixvenix.emit
import java.util.Locale

class LinkWebViewClient(
  private val analyticsViewModel: AnalyticsViewModel,
  private val navHostController: NavHostController,
  private val pageState: EventStore?,
  private val trackTitle: Boolean,
  private val preferDirectLoad: Boolean,
  private val showErrorLambda: () -> Unit,
) : WebViewClient() {
  override fun onPageFinished(view: WebView?, url: String?) {
    super.onPageFinished(view, url)
    // Skipped when no store was given. If the view is null, both flags are reported as false.
    pageState?.let { state ->
      val canGoBack = view?.canGoBack()
      val canGoForward = view?.canGoForward()
      state.events.emit(
        MediaQueue.Update(canGoBack ?: false, canGoForward ?: false),
        state.viewModelScope,
      )
    }
    // Locale.ROOT keeps the lowercased title the same on every device locale.
    val title = view?.title?.lowercase(Locale.ROOT)
    // Requiring progress 100 stops finish callbacks that arrive before the load completes from
    // logging a screen view.
    if (trackTitle && !title.isNullOrEmpty() && view?.progress == 100) {
      analyticsViewModel.logEvent(
        AnalyticsEvent.ScreenViewEvent(NavItem.PageNav(page = title)),
      )
    }
  }

  override fun onReceivedError(
    view: WebView?,
    request: WebResourceRequest?,
    error: WebResourceError?,
  ) {
    super.onReceivedError(view, request, error)
    val originalUrl = view?.url
    val url = request?.url?.toString()
    // A failed request for another URL, such as an image on the page, does not show the error.
    if (originalUrl == url) {
      showErrorLambda()
    }
  }

  override fun shouldOverrideUrlLoading(
    view: WebView?,
    request: WebResourceRequest?,
  ): Boolean {
    @Suppress("usenavigatortouri")
    val uri = request?.url
    val urlString = uri.toString()
    // Returning true cancels the WebView's own load in every handled branch, even when no app
    // could open the link. False lets the WebView load it itself.
    return if (view != null && request != null && uri != null) {
      @Suppress("usenavigatortouri", "usegoralloc")
      when {
        // Exact string match, navigated as a deep link through the navigation graph.
        siteUrls.contains(urlString) -> {
          navHostController.navigate(urlString)
        }
        // Uses the last path segment as the game ID; a path with no segments falls through to the
        // branches below.
        (urlString.contains("gamecenter") || urlString.contains("gamecentre")) &&
          uri.pathSegments.isNotEmpty() -> {
          val gameId = uri.pathSegments.last()
          // For example, a link ending in /gamecentre/abc/789 becomes gameID=789.
          val gameUri = "sportsapp://gamecentre?gameID=$gameId".toUri()
          navHostController.navigate(gameUri)
        }
        URLUtil.isNetworkUrl(urlString) -> {
          // Only with preferDirectLoad and that host substring is the page loaded in this same
          // WebView with the webview parameter added. Every other http or https link opens the
          // browser route.
          if (preferDirectLoad && urlString.contains("sportsapp.example")) {
            view.loadUrl(BrowserRoute.addWebViewParam(urlString))
          } else {
            navHostController.navigateTo(BrowserRoute(urlString))
          }
        }
        else -> {
          // Schemes that are not http or https go to the system. If no app handles them, the
          // exception is swallowed and the link still counts as handled.
          try {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, uri))
          } catch (e: ActivityNotFoundException) {
            // No installed app handles this link.
          }
        }
      }
      true
    } else {
      false
    }
  }
}
