package com.obdezo.core.dagger;

import dagger.Module;

/**
 * Listed by the main screen's subcomponent; the screen's injected members are all bound by the application graph or by NavModule, so it adds none.
 */
@Module
public abstract class CoreActivityModule {
}
