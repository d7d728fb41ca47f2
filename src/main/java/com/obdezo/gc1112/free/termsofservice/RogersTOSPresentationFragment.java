/*
 * Shows the terms page in a WebView loaded from a configured URL, with a progress bar while it
 * loads and an optional continue button. newInstance stores whether continue is shown.
 * onViewCreated reads that flag, sets up the WebView and starts the load. The WebViewClient
 * enables continue when a page finishes, and a click on continue goes to the host's
 * ContinueListener, captured in onAttach.
 */
package com.obdezo.gc1112.free.termsofservice;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;

import javax.inject.Inject;

public class RogersTOSPresentationFragment extends BaseContentFragment {

    private final String logTag = RogersTOSPresentationFragment.class.getSimpleName();

    private ContinueListener listener;

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.continue_button)
    Button continueButton;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.continue_container)
    View continueContainerView;
    @Inject
    StringProvider stringsConfig;

    /**
     * Set when a page finishes; onResume uses it to reapply the loaded state, then clears it.
     */
    private boolean pageLoaded = false;

    /**
     * The flag travels in the arguments Bundle, so it survives recreation; false hides the
     * continue container.
     */
    public static RogersTOSPresentationFragment newInstance(final boolean showContinue) {
        final RogersTOSPresentationFragment rogersTOSPresentationFragment = new RogersTOSPresentationFragment();
        final Bundle bundle = new Bundle();
        bundle.putBoolean("showContinue", showContinue);
        rogersTOSPresentationFragment.setArguments(bundle);
        return rogersTOSPresentationFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ContinueListener) {
            listener = (ContinueListener) context;
        }
    }

    @OnClick(R.id.continue_button)
    void onContinueClicked() {
        listener.onContinue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.createContentView(inflater, container, savedInstanceState, R.layout.fragment_tos_presentation);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing key reads as false, which hides the continue area.
        if (!getArguments().getBoolean("showContinue")) continueContainerView.setVisibility(View.GONE);
        final WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are enabled for the loaded terms page.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                // Returning false lets the WebView load every link itself, so navigation stays
                // inside this view.
                return false;
            }

            @Override
            public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The null checks cover callbacks that arrive after unbind has cleared the bound
                // views.
                if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(final WebView view, final String url) {
                super.onPageFinished(view, url);
                if (progressBar != null) progressBar.setVisibility(View.GONE);
                // Continue becomes usable after any page finishes, including later navigations.
                if (continueButton != null) continueButton.setEnabled(true);
                pageLoaded = true;
            }
        });
        // The URL is read through the injected string provider.
        webView.loadUrl(stringsConfig.getString(R.string.rogers_tos_presentation_url));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pageLoaded) {
            // If a page finished since the last resume, this reapplies the hidden progress bar and
            // the enabled button, then clears the flag so later resumes skip it.
            progressBar.setVisibility(View.GONE);
            continueButton.setEnabled(true);
            pageLoaded = false;
        }
    }

    public interface ContinueListener {
        void onContinue();
    }

}
