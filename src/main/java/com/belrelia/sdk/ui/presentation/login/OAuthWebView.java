/*
 * Runs an OAuth2 login page inside a WebView and reports the result by intercepting navigations.
 * beginLogin records the redirect prefix and callback, then loads the login page. Each later
 * navigation passes through LoginWebViewClient, which hands the token to onSuccess when the
 * redirect is reached, calls onError on a denial page, and lets other pages load normally.
 */
package com.belrelia.sdk.ui.presentation.login;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class OAuthWebView extends WebView {

    private static final String ACCESS_DENIED_KEY = "access_denied";

    private String redirectUrl;
    private OAuthCallback callback;

    public interface OAuthCallback {

        void onSuccess(String accessToken);

        void onError(Throwable throwable);
    }

    public OAuthWebView(Context context) {
        this(context, null);
    }

    public OAuthWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    /**
     * Begins the OAuth2 login, loading the specified URL
     *
     * @param targetUrl       The URL to begin the OAuth2 login
     * @param redirectUrl     When navigating to this URL, it's assumed the user is no longer logging in
     * @param oAuthCallback   called on successful login or failure
     */
    public void beginLogin(String targetUrl, String redirectUrl, OAuthCallback oAuthCallback) {
        this.redirectUrl = redirectUrl;
        callback = oAuthCallback;
        loadUrl(targetUrl);
    }

    private void init() {
        WebSettings settings = getSettings();
        settings.setLoadsImagesAutomatically(true);
        settings.setBlockNetworkImage(false);
        setWebViewClient(new LoginWebViewClient());
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // Reporting itself as a text editor lets the soft keyboard attach for the page's input
        // fields.
        return true;
    }

    private class LoginWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String targetUrl) {
            Uri url = Uri.parse(targetUrl);


            if (targetUrl.startsWith(redirectUrl)) {

                // The token arrives in the fragment, so it is moved into a query to be read:
                // "cb#access_token=abc&x=1" becomes "cb?access_token=abc&x=1", giving "abc".
                url = Uri.parse(redirectUrl + "?" + url.getFragment());

                if (callback != null) {
                    callback.onSuccess(url.getQueryParameter("access_token"));
                }

                return true;
            }

            // The hierarchy test comes first because getQueryParameter throws on opaque URIs; a
            // URL naming access_denied counts as a denial only when it has no "next" parameter.
            if ((!url.isHierarchical() || url.getQueryParameter("next") == null)
                    && targetUrl.contains(ACCESS_DENIED_KEY)) {
                if (callback != null) {
                    callback.onError(new Exception("access denied"));
                }
                return true;
            }

            return false;
        }
    }
}
