/*
 * Shows a web page with a title in the top bar. Callers build the launch intent with createIntent,
 * which stores the page address and title as extras. onCreate reads both back under the same keys,
 * sets the title, and loads the page with JavaScript turned on.
 */
package com.belrelia.sdk.ui.activities.flashseats;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.activities.BaseTopBarActivity;
import com.belrelia.sdk.ui.utilities.AxsWebViewClient;

/** A web page (help, FAQ) under its title. */
public class WebViewActivity extends BaseTopBarActivity {
    /**
     * createIntent and onCreate share these private keys, so the extras are written and read under
     * the same names.
     */
    private static final String KEY_URL = "url";
    private static final String KEY_TITLE = "title";

    public static Intent createIntent(Context context, String url, String title) {
        return new Intent(context, WebViewActivity.class).putExtra(KEY_URL, url).putExtra(KEY_TITLE, title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
        setTitle(getIntent().getStringExtra(KEY_TITLE));
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // The client is set before loadUrl, so it already handles the first page load.
        webView.setWebViewClient(new AxsWebViewClient(this));
        webView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }
}
