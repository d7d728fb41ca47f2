/*
 * Builds the app's dependency graph once and shares it with the injection helper, the string
 * override views and core code, then wires process-wide callbacks at startup. applicationInjector
 * creates the component on its first call and registers it with DaggerInjector. getComponent,
 * getApplicationComponent and getStringsComponent all return that one instance, or null if asked
 * before it exists. configureApplication then registers the reset callbacks, the activity tracker
 * and the process lifecycle observers, using fields filled by injection.
 */
package com.obdezo.gc1112.free.core.application;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.calvetra.config.strings.ui.StringsComponent;
import com.calvetra.config.strings.ui.StringsComponentProvider;

import com.obdezo.core.application.CoreApplication;
import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.gc1112.free.appstart.MobileResetManager;
import com.obdezo.gc1112.free.core.model.dagger.ApplicationComponent;
import com.obdezo.gc1112.free.core.model.dagger.DaggerApplicationComponent;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.gc1112.free.pushnotification.util.ActiveActivityTracker;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import javax.inject.Inject;

import com.obdezo.core.model.dagger.CoreApplicationComponent;
import unnamed.CoreComponentProvider;

public class NHLApplication extends CoreApplication implements CoreComponentProvider, StringsComponentProvider {
    private ApplicationComponent applicationComponent;
    @Inject
    public MobileResetManager mobileResetManager;
    @Inject
    CompanionBridge companionBridge;
    /**
     * Set when the whole app went to the background; the deep-link router reads and clears it.
     */
    public boolean wasStopped;

    @Override
    public CoreApplicationComponent getComponent() {
        return getApplicationComponent();
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        if (applicationComponent == null) {
            // The null check keeps the graph a single instance: repeated calls return the first
            // component instead of building a second one whose objects would differ from those
            // already handed out.
            applicationComponent = (ApplicationComponent) DaggerApplicationComponent.builder().create(this);
            // The screens that read the graph through DaggerInjector get this same one.
            DaggerInjector.getInstance().setComponent(applicationComponent);
        }
        return applicationComponent;
    }


    @Override
    protected void configureExtras() {
        super.configureExtras();
    }

    @Override
    protected void configureServices() {
        super.configureServices();
    }

    @Override
    protected void configureApplication() {
        // All three registrations read injected fields (mobileResetManager, companionBridge) or
        // inherited ones, so this must run after injection has filled them.
        registerMobileResetCallbacks();
        registerActivityTracker();
        registerCompanionLifecycleObserver();
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    /**
     * The override views (OverrideTextView and the like) take their strings from the graph.
     */
    @Override
    public StringsComponent getStringsComponent() {
        return getApplicationComponent();
    }

    protected void registerActivityTracker() {
        registerActivityLifecycleCallbacks(new ActiveActivityTracker(activityStateHolder, notificationRouter));
        // Sets the shared holder, which the tracker also receives, to background with no active
        // activity as the starting state.
        activityStateHolder.setInForeground(false);
        activityStateHolder.setActiveActivity(null);
    }

    protected void registerCompanionLifecycleObserver() {
        // Both observers attach to the process lifecycle rather than to any one activity, so they
        // see the app as a whole entering foreground and background.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(companionBridge);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStop(LifecycleOwner owner) {
                // Only set to true here; nothing in this class clears it.
                wasStopped = true;
            }
        });
    }

    protected void registerMobileResetCallbacks() {
        registerActivityLifecycleCallbacks(mobileResetManager);
    }
}
