/*
 * Shows the terms of service as a web page in a WebView, with a progress bar while it loads and an
 * optional continue button. newInstance stores the showContinue flag in the arguments.
 * onViewCreated reads that flag, sets up the WebView and loads the URL taken from the override
 * strings. The page-load callbacks switch the progress bar and the continue button, and they
 * record the load in pageLoaded so onResume can apply that state again. A tap on continue is
 * passed to the host activity through ContinueListener.
 */
package com.obdezo.gc1112.free.termsofservice.viewcontrollers.fragments;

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

import com.calvetra.config.strings.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;

import javax.inject.Inject;

public class RogersTOSPresentationFragment extends BaseContentFragment {

    @BindView(R.id.rogersTOSWebView)
    WebView webView;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.continueButton)
    Button continueButton;
    @BindView(R.id.RogersTOSContinueContainer)
    View continueContainerView;

    @Inject
    public OverrideStrings overrideStrings;

    private ContinueListener listener;

    private final String TAG = RogersTOSPresentationFragment.class.getSimpleName();

    /**
     * Set when a page finishes loading and cleared by onResume once it has applied the loaded
     * state.
     */
    private boolean pageLoaded = false;

    /**
     * Use this factory rather than the constructor: onViewCreated reads the showContinue argument
     * and expects the arguments bundle to exist.
     */
    public static RogersTOSPresentationFragment newInstance(final boolean showContinue) {
        RogersTOSPresentationFragment fragment = new RogersTOSPresentationFragment();
        final Bundle args = new Bundle();
        args.putBoolean("showContinue", showContinue);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The listener is set only when the host activity implements ContinueListener.
        if (context instanceof ContinueListener) {
            listener = (ContinueListener) context;
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View root = super.inflateContent(inflater, container, savedInstanceState,
                R.layout.rogers_tos_presentation_fragment);

        return root;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When continue is not wanted, the whole container is hidden, not just the button.
        if (!getArguments().getBoolean("showContinue")) {
            continueContainerView.setVisibility(View.GONE);
        }

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public final void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The bound fields can be null after the binding's unbind clears them, so each
                // callback checks before using them.
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public final void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                if (continueButton != null) {
                    continueButton.setEnabled(true);
                }
                pageLoaded = true;
            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView open followed links itself, inside this screen.
                return false;
            }
        });
        webView.loadUrl(overrideStrings.getString(R.string.rogers_tos_url));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies the loaded state again after the fragment resumes, then clears the flag so the
        // next resume without a new load does nothing.
        if (pageLoaded) {
            progressBar.setVisibility(View.GONE);
            continueButton.setEnabled(true);
            pageLoaded = false;
        }
    }

    @OnClick(R.id.continueButton)
    void onContinueClicked() {
        listener.onContinueClicked();
    }

    // activity communication
    public interface ContinueListener {
        void onContinueClicked();
    }
}
