/*
 * Handles a click message from a web view. It applies the message's signal parameters, reads the
 * target URL from the map and opens it asynchronously. When the result completes, a
 * ClickListenerTask runs on the default executor with the web view, URL appender, signals holder
 * and click recorder.
 */
package app.ads2;

import java.util.Map;

import app.concurrent.AsyncResult;

public final class ClickGmsgHandler implements EventListener2 {

    public final ClickSignalSource gmsgUtils;
    public final ClickUrlAppender webView;
    public final ClickSignalsHolder clickSignals;
    public final ClickRecorder clickRecorder;

    public ClickGmsgHandler(ClickSignalSource gmsgUtils, ClickUrlAppender webView, ClickSignalsHolder clickSignals, ClickRecorder clickRecorder) {
        this.gmsgUtils = gmsgUtils;
        this.webView = webView;
        this.clickSignals = clickSignals;
        this.clickRecorder = clickRecorder;
    }

    @Override
    public final void onGmsg(Map map, Object webViewObject) {
        WebViewResponse webViewResponse = (WebViewResponse) webViewObject;
        GmsgUtils.applySignals(map, this.gmsgUtils);
        String url = (String) map.get("");
        // With no URL the message is only logged and dropped, so no click is opened and no
        // listener task is queued.
        if (url == null) {
            Logger2.warn("URL missing from click GMSG.");
            return;
        }
        final AsyncResult promise = GmsgUtils.openClickUrl(webViewResponse, url);
        final ClickSignalsHolder signals = this.clickSignals;
        final ClickRecorder recorder = this.clickRecorder;
        final ClickUrlAppender webViewRef = this.webView;
        FutureUtils.addCallback(promise, new ClickListenerTask(webViewResponse, webViewRef, signals, recorder), ThreadPools.defaultExecutor);
    }
}
