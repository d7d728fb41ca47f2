/*
 * Sets a CastMediaRouteButton's presenter and bridge fields from two providers, acting as Dagger's
 * MembersInjector for that button. Each injectMembers call requests one value from each provider
 * and hands it to a static setter. Other injection code can also call those setters directly with
 * values it already holds.
 */
package com.calvetra.chromecast.views;

import com.calvetra.chromecast.ChromecastBridge;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CastMediaRouteButton_MembersInjector implements MembersInjector<CastMediaRouteButton> {
    private final Provider<CastMediaRoutePresenter> presenterProvider;
    private final Provider<ChromecastBridge> bridgeProvider;

    public CastMediaRouteButton_MembersInjector(Provider<CastMediaRoutePresenter> presenterProvider, Provider<ChromecastBridge> bridgeProvider) {
        this.presenterProvider = presenterProvider;
        this.bridgeProvider = bridgeProvider;
    }

    public static MembersInjector<CastMediaRouteButton> create(Provider<CastMediaRoutePresenter> presenterProvider, Provider<ChromecastBridge> bridgeProvider) {
        return new CastMediaRouteButton_MembersInjector(presenterProvider, bridgeProvider);
    }

    @Override
    public final void injectMembers(CastMediaRouteButton instance) {
        // The presenter is assigned before the bridge.
        injectPresenter(instance, presenterProvider.get());
        injectBridge(instance, bridgeProvider.get());
    }

    /**
     * The presenter is typed as Object here and cast on assignment, so a value of any other type
     * fails with ClassCastException.
     */
    public static void injectPresenter(CastMediaRouteButton instance, Object presenter) {
        instance.presenter = (CastMediaRoutePresenter) presenter;
    }

    public static void injectBridge(CastMediaRouteButton instance, ChromecastBridge bridge) {
        instance.bridge = bridge;
    }
}
