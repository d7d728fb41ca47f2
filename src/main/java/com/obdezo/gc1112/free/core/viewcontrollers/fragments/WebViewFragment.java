/*
 * Hosts a WebView inside a NavFragment screen and loads the "url" argument once the view exists.
 * The URL is stored by newInstance. NavigationWebViewClient decides what each link does: a link
 * matching the configured pattern is blocked unless external links are allowed, a playerid link
 * opens a player page in WebViewActivity, a deep-link scheme is handed to the system, and anything
 * else loads in place. The client also shows the progress bar while a page loads. The back key
 * steps through the page history before the host gets it. Pausing flushes cookies, and destroying
 * the view detaches the client and the controls.
 */
package com.obdezo.gc1112.free.core.viewcontrollers.fragments;

import com.obdezo.gc1112.free.R;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;
import com.obdezo.gc1112.free.nav.NavFragment;
import com.obdezo.gc1112.free.web.views.WebControlsView;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

public class WebViewFragment extends NavFragment {

    @BindView(R.id.webView)
    protected WebView webView;

    /**
     * Read by createWebViewClient to build the URL pattern, so injection in onAttach has to happen
     * before onViewCreated.
     */
    @Inject protected StringProvider stringConfig;

    @BindView(R.id.webControlsView)
    WebControlsView webControlsView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Starts false, so links that match the pattern are blocked until
     * setExternalLinksAllowed(true) is called.
     */
    private boolean externalLinksAllowed;

    public static WebViewFragment newInstance(String url) {
        WebViewFragment webViewFragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        webViewFragment.setArguments(bundle);
        return webViewFragment;
    }

    @Override
    public void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    /**
     * Returns true after going back one page in the WebView history. Returns false when there is
     * no earlier page, which leaves the back press to the caller.
     */
    @Override
    public boolean isBackBlocked() {
        if (canGoBack()) {
            goBack();
            return true;
        } else {
            return false;
        }
    }

    private boolean canGoBack() {
        return webView.canGoBack();
    }

    private void goBack() {
        webView.goBack();
    }

    @Override
    protected void loadContent() {}

    public String getUrlArgument() {
        Bundle args = getArguments();
        if (args != null && args.containsKey("url")) {
            return args.getString("url");
        }
        return null;
    }

    public WebView getWebView() {
        return webView;
    }

    protected WebViewClient createWebViewClient() {
        return new NavigationWebViewClient(stringConfig);
    }

    protected void configureWebView(WebView view) {
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setDomStorageEnabled(true);
        // setMixedContentMode exists only from API 21. Compatibility mode lets an HTTPS page load
        // some HTTP content.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            view.getSettings()
                    .setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    public void loadData(String data) {
        // With a null MIME type the WebView treats the data as text/html. With a null encoding the
        // data is read as percent-encoded, not base64.
        webView.loadData(data, null, null);
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * Each bundle entry becomes an HTTP request header, not a query parameter. For example, key X
     * with value Y is sent as "X: Y". A null bundle sends no extra headers. A key whose value is
     * null or not a String makes requireNonNull throw NullPointerException.
     */
    public void loadUrlWithParams(String url, Bundle bundle) {
        Map<String, String> map = new HashMap<>();

        if (bundle != null) {
            for (String key : bundle.keySet()) {
                map.put(key, Objects.requireNonNull(bundle.getString(key)));
            }
        }

        webView.loadUrl(url, map);
    }

    public void setExternalLinksAllowed(boolean externalLinksAllowed) {
        this.externalLinksAllowed = externalLinksAllowed;
    }

    public void setWebControlsVisible(boolean visible) {
        if (webControlsView != null) {
            webControlsView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.createContentView(inflater, container, savedInstanceState, R.layout.fragment_webview);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Both fields are null-checked because they may already be cleared when
        // super.onDestroyView returns.
        if (webControlsView != null) {
            webControlsView.setWebView(null);
        }
        if (webView != null) {
            webView.setWebViewClient(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Writes the cookies in memory to storage before the screen may be killed. webView.onPause
        // then pauses the page's extra processing until onResume.
        CookieManager.getInstance().flush();
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Settings are applied and the client is set before any load, so the first page already
        // runs with JavaScript and is already routed through NavigationWebViewClient.
        configureWebView(webView);
        webView.setWebViewClient(createWebViewClient());
        webControlsView.setWebView(webView);

        String url = getUrlArgument();
        // A null or empty argument loads nothing, and the caller can later use loadUrl,
        // loadUrlWithParams or loadData.
        if (url != null && !url.isEmpty()) {
            loadUrl(url);
        }
    }

    protected void setProgressVisible(boolean visible) {
        // Does nothing when the progress bar is not bound.
        if (progressBar == null) return;

        if (visible) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    public class NavigationWebViewClient extends WebViewClient {

        /**
         * Compiled from the url_pattern string resource. The no-argument constructor leaves it
         * null, which skips the blocking check entirely.
         */
        Pattern urlPattern;

        private NavigationWebViewClient(StringProvider stringProvider) {
            urlPattern = Pattern.compile(stringProvider.getString(R.string.url_pattern));
        }

        public NavigationWebViewClient() {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            setProgressVisible(false);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            setProgressVisible(true);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // block urls matching the pattern unless external links are allowed
            if (urlPattern != null &&
                urlPattern.matcher(url).find() &&
                !externalLinksAllowed) {

                // Returning true stops the WebView from loading the URL itself.
                return true;

            // if url contains playerid=, open the player page
            } else if (url.contains("playerid=")) {
                // For example, "…?playerid=123" splits into the text before the marker and "123",
                // and "123" is formatted into the player_url string. A URL ending in "playerid="
                // gives a single part, since trailing empty strings are dropped. Then nothing
                // opens, but the link is still consumed.
                String[] params = url.split("playerid=");
                if (params.length > 1) {
                    String webUrl = params[1];
                    Context context = getContext();
                    if (context != null) {
                        WebViewActivity.startWebView(context,
                                String.format(WebViewFragment.this.getString(R.string.player_url), webUrl),
                                "",
                                false,
                                null);
                    }
                }
                return true;
            // if string begins with "nhl" open up default handler for deep linking behavior
            } else if (url.startsWith("nhl")) {
                // When the fragment is no longer attached, the link is still consumed but no
                // activity is started.
                if (!isAdded() || isDetached()) return true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    WebViewFragment.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // no app handles this scheme
                }
                return true;
            }

            // Only here does the WebView load the link itself. This includes pattern-matching
            // links when external links are allowed and they are neither player nor deep links.
            return false;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            // the request is cancelled
            handler.cancel();
        }

    }
}
