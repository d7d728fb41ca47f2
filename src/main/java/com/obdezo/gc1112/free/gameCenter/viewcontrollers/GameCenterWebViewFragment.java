/*
 * Web view fragment for the game centre that exposes a GameCenterJavascriptObject to page scripts
 * under the name NATIVE, then finishes setup through WebViewHelper.
 */
package com.obdezo.gc1112.free.gameCenter.viewcontrollers;

import android.os.Bundle;
import android.view.View;

import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.WebViewFragment;

import javax.inject.Inject;

import com.obdezo.gc1112.free.core.utils.ShareHelper;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import unnamed.WebViewHelper;

public class GameCenterWebViewFragment extends WebViewFragment {

    @Inject
    public AdobeTracker adobeTracker;

    @Inject
    public ShareHelper shareHelper;

    GameCenterJavascriptObject nativeBridge;

    @Inject
    public User user;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Created and registered before the parent's onViewCreated runs; the activity later hands
        // it the Game through this field.
        this.nativeBridge = new GameCenterJavascriptObject(getContext(), adobeTracker, user, shareHelper);
        webView.addJavascriptInterface(this.nativeBridge, "NATIVE");
        super.onViewCreated(view, savedInstanceState);
        onWebViewReady();
    }

    public final void onWebViewReady() {
        WebViewHelper.setup(this);
    }
}
