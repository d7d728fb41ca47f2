package unnamed;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.obdezo.gc1112.free.core.viewcontrollers.fragments.WebViewFragment;

/**
 * Sets up a web page screen's WebView for pages that run script (the game centre page talks to its
 * native bridge); a screen that wants the page's events implements {@link Listener}.
 */
public final class WebViewHelper {

    /** Told of a page event; returns true when the screen handled it. */
    public interface Listener {
        boolean onWebViewEvent(WebViewHelper helper);
    }

    private final WebView webView;

    private WebViewHelper(WebView webView) {
        this.webView = webView;
    }

    public static WebViewHelper setup(WebViewFragment fragment) {
        WebView webView = fragment.getWebView();
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        return new WebViewHelper(webView);
    }
}
