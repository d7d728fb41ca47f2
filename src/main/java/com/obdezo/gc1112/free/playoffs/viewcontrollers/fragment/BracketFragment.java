/*
 * Shows the playoff bracket as HTML in a WebView, which the injected presenter fills through
 * showBracketHtml. The presenter starts once the view is set up, stops on every pause and starts
 * again on the next resume. Links under the game-center URL prefix are opened as a native
 * game-center screen, keyed by the link's last path segment. The WebView loads every other link
 * itself.
 */
package com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment;

import com.obdezo.gc1112.free.R;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.gameCenter.GameCenterActivity;

import javax.inject.Inject;

import com.obdezo.gc1112.free.playoffs.presenter.BracketPresenter;
import unnamed.BracketView;

public class BracketFragment extends BaseContentFragment implements BracketView {

    @Inject BracketPresenter presenter;

    @BindView(R.id.bracket_fragment_web_view) WebView bracketWebView;

    /**
     * Set by onPause and cleared by onResume, so the first resume after onViewCreated does not
     * start the presenter a second time.
     */
    private boolean stoppedOnPause;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(inflater, container, savedInstanceState, R.layout.fragment_bracket_view);
    }

    @Override public void onResume() {
        super.onResume();
        if (stoppedOnPause) {
            stoppedOnPause = false;
            presenter.start();
        }
    }

    @Override public void onPause() {
        super.onPause();
        presenter.stop();
        stoppedOnPause = true;
    }

    @Override public void showBracketHtml(String html) {
        // Uses a null base URL and about:blank as the history URL, and passes the HTML string as
        // UTF-8 text instead of fetching it.
        bracketWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", "about:blank");
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WebSettings webSettings = bracketWebView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        bracketWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from navigating, so a game-center link opens
                // only the native screen; false lets the WebView load any other URL itself.
                if (url.startsWith("https://www.sports.example/gamecenter/")) {
                    openGameCenter(url);
                    return true;
                }
                return false;
            }
        });


        presenter.start();
    }

    private void openGameCenter(String contentUrl) {
        Uri uri = Uri.parse(contentUrl);
        // For a link whose path ends in /gamecenter/abc the slug is abc; a URL with no path
        // segments gives null, and then nothing is opened.
        String gameSlug = uri.getLastPathSegment();
        if (gameSlug != null) {
            Intent intent = GameCenterActivity.createIntent(requireContext(), gameSlug);
            startActivity(intent);
        }
    }
}
