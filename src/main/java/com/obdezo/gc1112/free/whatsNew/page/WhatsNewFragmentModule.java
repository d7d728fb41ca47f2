package com.obdezo.gc1112.free.whatsNew.page;

import dagger.Module;

/**
 * A What's New page's graph: the page fragment injects nothing, so it binds nothing.
 */
@Module
public abstract class WhatsNewFragmentModule {
}
