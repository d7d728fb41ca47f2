/*
 * Displays either the terms or the privacy page in a web view, choosing by the boolean extra set
 * in createIntent. The URL comes from LocalesRepository's asynchronous legal data, so the page
 * loads only once that data arrives.
 */
package com.belrelia.sdk.ui.presentation.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.belrelia.sdk.core.managers.locale.LocalesRepository;
import com.belrelia.sdk.core.managers.locale.LocalesRepository.LegalData;
import com.belrelia.sdk.core.managers.locale.LocalesRepository.Listener;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.activities.BaseTopBarActivity;
import com.belrelia.sdk.ui.utilities.AxsWebViewClient;

public class TermsActivity extends BaseTopBarActivity {

    private static final String IS_TERMS_EXTRA = "isTerms";

    private LocalesRepository localesRepository = new LocalesRepository();

    public static Intent createIntent(Context context, boolean isTerms) {
        return new Intent(context, TermsActivity.class)
                .putExtra(IS_TERMS_EXTRA, isTerms);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_terms);

        localesRepository.fetchSupportedLocalesAsync(new Listener() {
            @Override
            public void onReceived(LegalData legalData) {
                // A missing extra defaults to true, so the terms page is shown.
                String url = getIntent().getBooleanExtra(IS_TERMS_EXTRA, true)
                        ? legalData.getTermsUrl() : legalData.getPrivacyUrl();
                // The view is looked up inside the callback, which relies on setContentView having
                // run before the fetch began.
                WebView webView = (WebView) findViewById(R.id.web_view);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebViewClient(new AxsWebViewClient(TermsActivity.this));
                webView.loadUrl(url);
            }
        });
    }
}
