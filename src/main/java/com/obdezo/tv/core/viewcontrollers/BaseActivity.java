/*
 * Base for the app's activities. onCreate injects dependencies with Dagger, then checks whether an
 * app config is loaded. If the activity is not the splash screen and no config is loaded, it
 * restarts the task at SplashActivity and finishes. Otherwise it hands off to setupContent. Every
 * setContentView overload binds ButterKnife views after the layout is set, so subclasses can use
 * bound fields right after calling setContentView.
 */
package com.obdezo.tv.core.viewcontrollers;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.tv.launch.viewcontrollers.SplashActivity;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import unnamed.Logger;

public abstract class BaseActivity extends FragmentActivity {
    @Inject
    ConfigManager configManager;

    /**
     * Subclasses may override this, but the override must still populate configManager, because
     * onCreate reads it straight afterwards.
     */
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    protected abstract void setupContent(Bundle savedInstanceState);

    /**
     * Final, so no subclass can skip the config check; their setup goes in setupContent instead.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies();

        // A null app config is treated as the process having been killed in the background.
        // Without this check, pages would run with no configuration.
        if (!(this instanceof SplashActivity) && configManager.getAppConfig() == null) {

            Logger.info("Application killed in background, go to splash screen...");
            // makeRestartActivityTask clears the existing task, so the user cannot navigate back
            // to this half-built activity.
            startActivity(Intent.makeRestartActivityTask(new ComponentName(this, SplashActivity.class)));
            finish();
        } else {
            setupContent(savedInstanceState);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        ButterKnife.bind(this);
    }
}
