/*
 * Loads a broadcaster authorization page in a WebView and reports the outcome to the hosting
 * activity. newInstance appends the device type, the requested resource and the user's access
 * token to the given URL and stores the result under the "url" argument. While pages load, the
 * client toggles the progress indicator. When a navigation carries a success query parameter, that
 * load is stopped and the host's DismissListener, taken in onAttach, is told whether authorization
 * succeeded.
 */
package com.obdezo.gc1112.free.video.viewcontrollers;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.WebViewFragment;

import javax.inject.Inject;

import unnamed.DismissListener;
import unnamed.Logger;

public class BroadcasterAuthorizationFragment extends WebViewFragment {

    @Inject
    User user;

    private DismissListener dismissListener;

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Worked cases: success=true or success=TRUE calls onAuthSucceeded, success=false or
            // success=yes calls onAuthFailed because parseBoolean accepts only true, ignoring
            // case, and a missing parameter lets the WebView load the page normally. Returning
            // true keeps the WebView from loading that URL.
            String successQueryParam = Uri.parse(url).getQueryParameter("success");
            if (TextUtils.isEmpty(successQueryParam)) {
                return false;
            }

            if (!Boolean.parseBoolean(successQueryParam)) {
                Logger.log("Auth Failed");
                dismissListener.onAuthFailed();
                return true;
            } else if (Boolean.parseBoolean(successQueryParam)) {
                dismissListener.onAuthSucceeded();
                return true;
            }
            return false;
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
    };

    /**
     * The token is converted with toString, and a null token sends an empty user_token parameter
     * rather than leaving the parameter out.
     */
    public static WebViewFragment newInstance(String url,
                                              User user, String resource) {

        WebViewFragment frag = new BroadcasterAuthorizationFragment();
        Bundle args = new Bundle();

        Uri.Builder builder = Uri.parse(url).buildUpon()
                .appendQueryParameter("device_type", "mobile")
                .appendQueryParameter("req_resource", resource)
                .appendQueryParameter("user_token",
                        user.getUserAccessToken() == null ? "" : user.getUserAccessToken().toString());

        Uri uri = builder.build();
        uri.toString();

        args.putString("url", uri.toString());
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected WebViewClient createWebViewClient() {
        return webViewClient;
    }

    @Override
    protected void configureWebView(WebView webView) {
        super.configureWebView(webView);
        // Settings added on top of the base WebViewFragment setup: scripts may open windows, and
        // pages may use the app cache and DOM storage.
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The mixed-content and third-party-cookie settings exist only from API 21, so older
        // devices keep their defaults; mixed content is refused while third-party cookies are
        // accepted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement DismissListener, and any other context throws, so
        // dismissListener is set before the WebView can report a result.
        if (!(context instanceof DismissListener)) {
            throw new IllegalStateException("Need MediaLoadingFragmentListener");
        }
        dismissListener = (DismissListener) context;
    }
}
