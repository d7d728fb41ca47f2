package com.obdezo.gc1112.free.pushnotification.dagger.module;

import dagger.Module;

/**
 * The team push preferences screen's bindings: none, everything it injects is bound by the
 * application component.
 */
@Module
public abstract class PushNotificationClubFragmentModule {
}
