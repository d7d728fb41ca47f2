/*
 * Holds the application-wide injection component in a lazily created singleton.
 * onApplicationCreated builds the component from the application, and getComponent hands it out
 * afterwards.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.core.application.NHLApplication;

public class DaggerInjector {

    public static final String TAG = DaggerInjector.class.getSimpleName();

    private ApplicationComponent component;

    private static final String fmt = "%24s: %s%n";
    private static DaggerInjector instance;

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static DaggerInjector getInstance() {
        if (instance == null) {
            instance = new DaggerInjector();
        }
        return instance;
    }

    // Always assume same instance
    protected DaggerInjector() {
    }

    public void onApplicationCreated(NHLApplication application) {

        component = (ApplicationComponent) DaggerApplicationComponent.builder().create(application);
    }

    /**
     * Returns null until onApplicationCreated or setComponent has run.
     */
    public ApplicationComponent getComponent() {
        return component;
    }

    /**
     * Replaces the current component for every later getComponent caller.
     */
    public void setComponent(ApplicationComponent applicationComponent) {
        this.component = applicationComponent;
    }
}
