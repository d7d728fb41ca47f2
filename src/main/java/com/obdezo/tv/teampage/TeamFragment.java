/*
 * Hosts a WebView showing the teams page and wires it to a WebControlsView for navigation. The
 * page loads on view creation unless saved state restores it. Its state is saved with the
 * fragment, and the WebView is detached from the controls and destroyed along with the view. Media
 * key callbacks are replayed to the WebView as down/up key pairs. The up key moves focus to the
 * controls only when the page is scrolled to the top.
 */
package com.obdezo.tv.teampage;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obdezo.tv.R;
import com.obdezo.tv.core.viewcontrollers.BaseViewControllerFragment;
import com.obdezo.tv.core.views.WebControlsView;

import unnamed.MediaKeyListener;

/**
 * The main screen's Teams page: the league's teams web page, moved through with the web controls
 * (back, forward, refresh). The remote's media keys go to the page (its videos play and pause);
 * up at the top of the page moves to the web controls.
 */
public class TeamFragment extends BaseViewControllerFragment implements MediaKeyListener {

    private WebView webView;
    private WebControlsView webControls;

    public static TeamFragment newInstance() {
        return new TeamFragment();
    }

    @Override
    public void injectDependencies() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.inflateView(inflater, container, savedInstanceState, R.layout.tv_fragment_team);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = view.findViewById(R.id.team_web_view);
        webControls = view.findViewById(R.id.team_web_controls);
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient makes link navigation load inside this WebView instead of
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webControls.setWebView(webView);
        // restoreState returns null when the bundle holds no usable WebView state, and then the
        // start page is loaded fresh.
        if (savedInstanceState == null || webView.restoreState(savedInstanceState) == null) {
            webView.loadUrl(getString(R.string.tv_teams_page_url));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // webView is null after onDestroyView, and state can still be saved after that point.
        if (webView != null) {
            webView.saveState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        // The controls drop their reference before the WebView is destroyed, so they never act on
        // a destroyed view.
        webControls.setWebView(null);
        webView.destroy();
        webView = null;
        super.onDestroyView();
    }

    private void sendKey(int keyCode) {
        if (webView != null) {
            // A down event followed by an up event gives the page one complete key press.
            webView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
            webView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        }
    }

    @Override
    public void onPlayPauseKey() {
        sendKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
    }

    @Override
    public void onPlayKey() {
        sendKey(KeyEvent.KEYCODE_MEDIA_PLAY);
    }

    @Override
    public void onPauseKey() {
        sendKey(KeyEvent.KEYCODE_MEDIA_PAUSE);
    }

    @Override
    public void onUpKey() {
        // A scroll offset of 0 means the top of the page, so only there does up leave the page for
        // the controls.
        if (webView != null && webView.getScrollY() == 0) {
            webControls.requestFocus();
        }
    }
}
