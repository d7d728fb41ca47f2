package com.obdezo.gc1112.free.gameCenter.viewcontrollers;

import android.os.Bundle;
import android.view.View;

import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.WebViewFragment;

import javax.inject.Inject;

import unnamed.ContentRepository;
import unnamed.Tracker;
import unnamed.GameDataRepository;
import unnamed.NativeJsBridge;
import unnamed.ScheduleRepository;
import unnamed.WebViewHelper;

public class GameCenterWebViewFragment extends WebViewFragment {

    @Inject
    public ScheduleRepository scheduleRepository;

    @Inject
    public GameDataRepository gameDataRepository;

    @Inject
    public ContentRepository contentRepository;

    @Inject
    public Tracker analytics;

    NativeJsBridge nativeBridge;

    @Inject
    public User user;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The bridge is created and exposed to page scripts as "NATIVE" before the base class runs
        // its view setup. Pages loaded later can call it.
        this.nativeBridge = new NativeJsBridge(getContext(), analytics, scheduleRepository, contentRepository, user, gameDataRepository);
        webView.addJavascriptInterface(this.nativeBridge, "NATIVE");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void onWebViewReady() {
        WebViewHelper.setup(this);
    }
}
