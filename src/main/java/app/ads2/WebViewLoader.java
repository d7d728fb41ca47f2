/*
 * Loads a web view for an ad. It creates the view, configures it through the ad loader, links its
 * load listener to a future, and starts loading a URL read from a flag. The future is returned
 * before loading ends.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zzq;
import jj.AsyncResult;
import rf.FlagStore;
import uy.WebViewCallback;

public final class WebViewLoader implements ResponseMapper {
    public final AdLoader adLoader;

    public WebViewLoader(AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    @Override
    public final AsyncResult load(Object obj) throws LoadException {
        AdLoader adLoader = this.adLoader;
        zzq size = zzq.i1();
        AdWebView webView = adLoader.webViewFactory.create(size, null, null);
        WebViewLoadFuture future = new WebViewLoadFuture(webView);
        adLoader.configure(webView);
        // The listener is installed before loadUrl, so the load's completion reaches the future.
        webView.getViewClient().loadListener = new WebViewCallback(future);
        StringFlag urlFlag = AdConfigMapping.WEB_VIEW_URL;
        String url = (String) FlagStore.instance.flags.get(urlFlag);
        webView.webView.loadUrl(url);
        return future;
    }
}
