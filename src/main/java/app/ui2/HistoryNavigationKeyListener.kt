/*
 * Handles the back key for a WebView. When there is history, it jumps back through that history
 * and consumes the key press.
 */
package app.ui2

import android.view.KeyEvent
import android.view.View
import android.webkit.WebBackForwardList
import android.webkit.WebView
import com.dranotix.tickets.util.Log

class HistoryNavigationKeyListener(private val webView: WebView, private val tag: String) : View.OnKeyListener {

    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        var handled = false
        // All three conditions must hold: the key is back, the press is down, and there is
        // history. If any fails, false lets the system handle back as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN && webView.canGoBack()) {
            val copy: WebBackForwardList = webView.copyBackForwardList()
            // Current index 3 gives -3, back to the first history entry instead of one step.
            val stepsBack = -copy.getCurrentIndex()
            Log.d(tag, "going back by $stepsBack")
            // Checked before the jump so an out-of-range step count does nothing.
            if (webView.canGoBackOrForward(stepsBack)) {
                webView.goBackOrForward(stepsBack)
            }
            // Set even when the jump above is skipped, so the back press is consumed in either
            // case.
            handled = true

        }
        return handled
    }
}
