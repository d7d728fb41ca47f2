package com.obdezo.tv.launch.manager;

import android.app.Activity;

import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.tv.core.viewcontrollers.MainActivity;
import com.obdezo.tv.whatsnew.WhatsNewActivity;

import javax.inject.Inject;

/**
 * The step after setup (or a login at start): What's New when the config has a version the user
 * hasn't seen, else the main screen; the main screen again once What's New is dismissed.
 */
public class LaunchManager {
    private final Activity activity;
    private final ConfigManager configManager;

    @Inject
    public LaunchManager(Activity activity, ConfigManager configManager) {
        this.activity = activity;
        this.configManager = configManager;
    }

    public void launch() {
        if (configManager.showWhatsNew()) {
            WhatsNewActivity.launch(activity);
        } else {
            MainActivity.startNewTask(activity);
        }
    }

    public void finishWhatsNew() {
        MainActivity.startNewTask(activity);
    }
}
