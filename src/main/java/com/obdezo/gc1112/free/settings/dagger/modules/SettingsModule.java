package com.obdezo.gc1112.free.settings.dagger.modules;

import dagger.Module;

/**
 * The settings part of the app's graph: the settings helpers are made by their own injectable
 * constructors, so this binds nothing.
 */
@Module
public abstract class SettingsModule {
}
