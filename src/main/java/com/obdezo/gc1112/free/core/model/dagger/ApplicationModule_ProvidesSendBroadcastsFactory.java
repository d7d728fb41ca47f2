/*
 * Exposes ApplicationModule.providesSendBroadcasts as a Dagger Factory<Boolean>; create() returns
 * one shared stateless instance and get() recomputes the value on each call.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidesSendBroadcastsFactory implements Factory<Boolean> {
    private static final ApplicationModule_ProvidesSendBroadcastsFactory INSTANCE = new ApplicationModule_ProvidesSendBroadcastsFactory();

    @Override
    public final Boolean get() {
        return provideInstance();
    }

    public static Boolean provideInstance() {
        // Boolean.valueOf returns the shared TRUE or FALSE object, so boxing allocates nothing.
        return Boolean.valueOf(proxyProvidesSendBroadcasts());
    }

    public static ApplicationModule_ProvidesSendBroadcastsFactory create() {
        return INSTANCE;
    }

    public static boolean proxyProvidesSendBroadcasts() {
        return ApplicationModule.providesSendBroadcasts();
    }
}
