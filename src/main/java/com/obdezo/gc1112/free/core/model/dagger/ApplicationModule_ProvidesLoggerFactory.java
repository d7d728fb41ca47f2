/*
 * Supplies StateTransitionLogger by calling the argument-free ApplicationModule.providesLogger on
 * every get() and throwing a NullPointerException if it returns null.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.appstart.model.helpers.StateTransitionLogger;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidesLoggerFactory implements Factory<StateTransitionLogger> {
    private final ApplicationModule module;

    public ApplicationModule_ProvidesLoggerFactory(ApplicationModule applicationModule) {
        assert applicationModule != null;
        this.module = applicationModule;
    }

    @Override
    public StateTransitionLogger get() {
        // The module is the only input, so whether loggers are shared across callers is decided
        // entirely by providesLogger or by whatever wraps this factory.
        StateTransitionLogger providesLogger = this.module.providesLogger();
        if (providesLogger != null) {
            return providesLogger;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StateTransitionLogger> create(ApplicationModule applicationModule) {
        return new ApplicationModule_ProvidesLoggerFactory(applicationModule);
    }
}
