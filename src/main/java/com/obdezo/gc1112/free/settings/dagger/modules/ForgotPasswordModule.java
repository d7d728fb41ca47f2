package com.obdezo.gc1112.free.settings.dagger.modules;

import dagger.Module;

/**
 * The account screens' graph (forgot password, sign-in and connect settings): they inject the
 * user and the strings from the app's graph, so this binds nothing.
 */
@Module
public abstract class ForgotPasswordModule {
}
