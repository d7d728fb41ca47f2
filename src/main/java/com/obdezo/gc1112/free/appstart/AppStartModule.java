package com.obdezo.gc1112.free.appstart;

import dagger.Module;

/**
 * The main screen's app-start part of its graph: the start manager it injects is made by its own
 * injectable constructor from the app's context, so this binds nothing.
 */
@Module
public abstract class AppStartModule {
}
