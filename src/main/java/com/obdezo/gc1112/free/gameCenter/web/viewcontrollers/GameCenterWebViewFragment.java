package com.obdezo.gc1112.free.gameCenter.web.viewcontrollers;

import android.os.Bundle;
import android.view.View;

import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.WebViewFragment;

import javax.inject.Inject;

import unnamed.ConfigRepository;
import unnamed.DataLoader;
import dagger.android.support.AndroidSupportInjection;
import unnamed.GameCenterJavascriptBridge;
import unnamed.ScheduleRepository;
import unnamed.StatsRepository;

public class GameCenterWebViewFragment extends WebViewFragment {

    @Inject
    public ConfigRepository configRepository;
    @Inject
    public ScheduleRepository scheduleRepository;
    @Inject
    public User user;
    @Inject
    public StatsRepository statsRepository;
    @Inject
    public DataLoader dataLoader;

    /**
     * Null until onViewCreated runs; the activity checks for that before handing over the game.
     */
    GameCenterJavascriptBridge javascriptBridge;

    @Override
    public final void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    /**
     * The bridge is registered as "NATIVE" before super.onViewCreated, so pages loaded after that
     * can reach it from scripts; an interface added after a load shows up only on the next load.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        javascriptBridge = new GameCenterJavascriptBridge(getContext(), dataLoader, configRepository, scheduleRepository, user, statsRepository);
        webView.addJavascriptInterface(javascriptBridge, "NATIVE");

        super.onViewCreated(view, savedInstanceState);
    }
}
