/*
 * Web view fragment for the game center that gets its services by injection and exposes a
 * GameCenterJavascriptObject to page scripts.
 */
package com.obdezo.gc1112.free.gameCenter.web.viewcontrollers;

import android.os.Bundle;
import android.view.View;

import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.WebViewFragment;

import javax.inject.Inject;

import com.obdezo.gc1112.free.core.utils.ShareHelper;
import com.obdezo.gc1112.free.gameCenter.viewcontrollers.GameCenterJavascriptObject;
import com.obdezo.gc1112.free.tracking.AdobeTracker;
import dagger.android.support.AndroidSupportInjection;

public class GameCenterWebViewFragment extends WebViewFragment {

    @Inject
    public AdobeTracker adobeTracker;
    @Inject
    public User user;
    @Inject
    public ShareHelper shareHelper;

    GameCenterJavascriptObject javascriptBridge;

    @Override
    public final void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The bridge is registered as NATIVE before the superclass's onViewCreated runs; a WebView
        // only exposes interfaces added with addJavascriptInterface to pages loaded after the
        // call.
        javascriptBridge = new GameCenterJavascriptObject(getContext(), adobeTracker, user, shareHelper);
        webView.addJavascriptInterface(javascriptBridge, "NATIVE");

        super.onViewCreated(view, savedInstanceState);
    }
}
