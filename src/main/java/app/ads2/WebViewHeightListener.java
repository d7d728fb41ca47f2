/*
 * Handles a message carrying a "height" entry and applies it to the ad web view's content height.
 * It requests a new layout only when the value actually changes.
 */
package app.ads2;

import android.text.TextUtils;

import java.util.Map;

public final class WebViewHeightListener implements MessageHandler {
    public final AdWebView webView;

    public WebViewHeightListener(AdWebView adWebView) {
        this.webView = adWebView;
    }

    @Override
    public final void updateHeight(Map map, Object obj) {
        // The second argument is cast to WebViewResponse but not used further, so a value of
        // another type throws before any work is done.
        WebViewResponse webViewResponse = (WebViewResponse) obj;
        String str = "height";
        if (map != null) {
            String str2 = (String) map.get(str);
            // A null map or a missing or empty height does nothing.
            if (!TextUtils.isEmpty(str2)) {
                try {
                    // A non-numeric height throws NumberFormatException. The broad catch logs it,
                    // and the height is left unchanged.
                    int parseInt = Integer.parseInt(str2);
                    // The lock on the web view makes the compare and update of contentHeight
                    // atomic with respect to other code synchronized on the same view. Skipping
                    // equal values avoids needless layout passes.
                    synchronized (this.webView) {
                        AdWebView adWebView = this.webView;
                        if (adWebView.contentHeight != parseInt) {
                            adWebView.contentHeight = parseInt;
                            adWebView.requestLayout();
                        }
                    }
                } catch (Exception e) {
                    Logger2.logException("Exception occurred while getting webview content height", e);
                }
            }
        }
    }
}
