/*
 * Holds one Android Context passed to create and hands it to Dagger as the Context binding for any
 * component built with this module.
 */
package com.obdezo.tv.settings.defaulttab;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the context a view-scoped component is built on.
 */
@Module
public class ContextModule {
    private final Context context;

    private ContextModule(Context context) {
        this.context = context;
    }

    public static ContextModule create(Context context) {
        return new ContextModule(context);
    }

    @Provides
    Context provideContext() {
        return context;
    }
}
