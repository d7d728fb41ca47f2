/*
 * Sets a CastMiniControllerFragment's playServicesDetector field, acting as Dagger's
 * MembersInjector for that fragment. Each injectMembers call requests a detector from the provider
 * and passes it to the static setter. Other injection code may call that setter directly with an
 * existing detector.
 */
package com.calvetra.chromecast.views;

import com.calvetra.chromecast.PlayServicesDetector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CastMiniControllerFragment_MembersInjector implements MembersInjector<CastMiniControllerFragment> {
    /**
     * The detector is kept behind a provider, so it is requested only when injection runs, not
     * when this injector is constructed.
     */
    private final Provider<PlayServicesDetector> playServicesDetectorProvider;

    public CastMiniControllerFragment_MembersInjector(Provider<PlayServicesDetector> playServicesDetectorProvider) {
        this.playServicesDetectorProvider = playServicesDetectorProvider;
    }

    public static MembersInjector<CastMiniControllerFragment> create(Provider<PlayServicesDetector> playServicesDetectorProvider) {
        return new CastMiniControllerFragment_MembersInjector(playServicesDetectorProvider);
    }

    @Override
    public final void injectMembers(CastMiniControllerFragment instance) {
        injectPlayServicesDetector(instance, playServicesDetectorProvider.get());
    }

    public static void injectPlayServicesDetector(CastMiniControllerFragment instance, PlayServicesDetector playServicesDetector) {
        instance.playServicesDetector = playServicesDetector;
    }
}
