/*
 * Shows the account information page in a WebView with JavaScript enabled, loading the URL from
 * WebURLUtilities. A WebViewClient shows the shared progress bar while a page loads and hides it
 * when loading finishes. On a load error, the client swaps in a blank page and hands off to the
 * base activity's offline handling when no network is available.
 */
package com.belrelia.sdk.ui.activities;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.utilities.WebURLUtilities;

public class AccountInfoActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );

        setContentView(R.layout.activity_account_info);

        showAccountInfoView();

        setTrackPageName( "account info page" );

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_account_info, menu);

        return true;
    }

    private void showAccountInfoView() {
        WebView infoWebView = (WebView) findViewById(R.id.accountInfoView);
        infoWebView.setBackgroundColor(Color.TRANSPARENT);

        WebSettings webSettings = infoWebView.getSettings();
        // Settings are null-checked before JavaScript is enabled; without settings, the page still
        // loads but without scripts.
        if (webSettings != null) {
            webSettings.setJavaScriptEnabled(true);
        }

        infoWebView.setWebViewClient( new WebViewClient(){

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Loading about:blank replaces the WebView's built-in error page. Offline handling
                // runs only when the network check fails, so any other error just leaves the blank
                // page.
                infoWebView.loadUrl("about:blank" );
                if (!isNetworkAvailable()) {
                    handleOfflineScenario();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showProgressBar(R.id.progress_bar);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideProgressBar(R.id.progress_bar);
            }
        } );

        infoWebView.loadUrl(WebURLUtilities.accountInfoURL());
    }
}
