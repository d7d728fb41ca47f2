/*
 * Builds the Dagger NhlAppComponent lazily in applicationInjector and hands that same instance out
 * as AppComponent, StringsComponent and NhlAppComponent. getComponent returns null until
 * applicationInjector has run, so the component getters depend on DaggerApplication calling it
 * first during startup.
 */
package com.obdezo.tv.application;

import com.calvetra.config.strings.ui.StringsComponent;
import com.calvetra.config.strings.ui.StringsComponentProvider;
import com.obdezo.core.application.CoreApplication;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import unnamed.AppComponent;
import unnamed.AppComponentProvider;
import unnamed.DaggerNhlAppComponent;
import unnamed.NhlAppComponent;

public class NHLApplication extends CoreApplication implements AppComponentProvider, StringsComponentProvider {

    private NhlAppComponent component;

    @Override
    public AppComponent getAppComponent() {
        return getComponent();
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // The null check keeps a single component instance even if applicationInjector is called
        // more than once.
        if (component == null) {
            component = (NhlAppComponent) DaggerNhlAppComponent.builder().build(this);
        }
        return component;
    }

    @Override
    public StringsComponent getStringsComponent() {
        return getComponent();
    }

    public NhlAppComponent getComponent() {
        return component;
    }

    // Nothing extra to set up.
    @Override
    protected void initialize() {

    }
}
