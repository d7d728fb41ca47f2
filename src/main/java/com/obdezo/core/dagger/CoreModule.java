package com.obdezo.core.dagger;

import dagger.Module;

/**
 * Listed by the settings screen's subcomponent; its injected members are all bound by the application graph, so it adds none.
 */
@Module
public abstract class CoreModule {
}
