/*
 * Runs a received script string in a WebView held through a weak reference.
 */
package app.webbridge;

import android.webkit.WebView;

import threading.ResultCallback;

import web.WeakRefHolder;

public final class EvaluateJsCallback implements ResultCallback {
    public final WeakRefHolder webViewRef;

    public EvaluateJsCallback(WeakRefHolder weakRefHolder) {
        this.webViewRef = weakRefHolder;
    }

    @Override
    public final void onResult(Object obj) {
        String str = (String) obj;
        // A null script, or a web view that has already been collected, is skipped without error.
        if (str != null) {
            WebView webView = this.webViewRef.reference.get();
            if (webView != null) {
                webView.evaluateJavascript(str, null);
            }
        }
    }
}
