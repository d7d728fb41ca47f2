package com.obdezo.tv.settings.defaulttab;

import dagger.Module;
import dagger.Provides;

import unnamed.InitialSelectionListener;

/**
 * The default-tab list's bindings: the list view is both its presenter's view and the target of
 * the first selection.
 */
@Module
public class DefaultTabModule {
    private final DefaultTabView view;

    public DefaultTabModule(DefaultTabView view) {
        this.view = view;
    }

    @Provides
    DefaultTabContractView provideView() {
        return view;
    }

    @Provides
    InitialSelectionListener provideInitialSelectionListener() {
        return view;
    }
}
