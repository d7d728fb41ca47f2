/*
 * Builds CastMediaRoutePresenter instances for Dagger from a provider of ChromecastBridge. Each
 * get call requests a bridge from the provider and constructs a new presenter.
 */
package com.calvetra.chromecast.views;

import com.calvetra.chromecast.ChromecastBridge;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CastMediaRoutePresenter_Factory implements Factory<CastMediaRoutePresenter> {

    /**
     * The provider is held rather than a bridge, so a bridge is requested only when a presenter is
     * built.
     */
    private final Provider<ChromecastBridge> chromecastBridgeProvider;

    @Override
    public final CastMediaRoutePresenter get() {
        return provideInstance(chromecastBridgeProvider);
    }

    public static CastMediaRoutePresenter provideInstance(Provider<ChromecastBridge> chromecastBridgeProvider) {
        return new CastMediaRoutePresenter(chromecastBridgeProvider.get());
    }

    public static CastMediaRoutePresenter_Factory create(Provider<ChromecastBridge> chromecastBridgeProvider) {
        return new CastMediaRoutePresenter_Factory(chromecastBridgeProvider);
    }

    /**
     * Same construction as provideInstance, but it takes a bridge the caller already has and
     * bypasses the provider.
     */
    public static CastMediaRoutePresenter newCastMediaRoutePresenter(ChromecastBridge chromecastBridge) {
        return new CastMediaRoutePresenter(chromecastBridge);
    }

    public CastMediaRoutePresenter_Factory(Provider<ChromecastBridge> chromecastBridgeProvider) {
        this.chromecastBridgeProvider = chromecastBridgeProvider;
    }
}
