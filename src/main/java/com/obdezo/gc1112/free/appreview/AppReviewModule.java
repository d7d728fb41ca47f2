package com.obdezo.gc1112.free.appreview;

import dagger.Module;

/**
 * Listed by the main screen's subcomponent; no member of the screen reads an app-review binding, so it adds none.
 */
@Module
public abstract class AppReviewModule {
}
