package com.obdezo.gc1112.free.audio.viewcontrollers;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseDialogFragment;
import com.obdezo.gc1112.free.media.mediaflow.NHLAudioFlow;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of the dialog after the base class's own members.
 */
public final class NHLAudioLoadingDialogFragment_MembersInjector implements MembersInjector<NHLAudioLoadingDialogFragment> {

    private final MembersInjector<BaseDialogFragment> supertypeInjector;
    private final Provider<NHLAudioFlow> nhlAudioFlowProvider;
    private final Provider<OverrideStrings> overrideStringsProvider;
    private final Provider<AdobeTracker> adobeTrackerProvider;
    private final Provider<ClubListManager> clubListManagerProvider;
    private final Provider<User> userProvider;
    private final Provider<Platform> platformProvider;

    public NHLAudioLoadingDialogFragment_MembersInjector(MembersInjector<BaseDialogFragment> supertypeInjector, Provider<NHLAudioFlow> nhlAudioFlowProvider, Provider<OverrideStrings> overrideStringsProvider, Provider<AdobeTracker> adobeTrackerProvider, Provider<ClubListManager> clubListManagerProvider, Provider<User> userProvider, Provider<Platform> platformProvider) {
        // Each provider must be non-null; asserts only check this when assertions are enabled.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert nhlAudioFlowProvider != null;
        this.nhlAudioFlowProvider = nhlAudioFlowProvider;
        assert overrideStringsProvider != null;
        this.overrideStringsProvider = overrideStringsProvider;
        assert adobeTrackerProvider != null;
        this.adobeTrackerProvider = adobeTrackerProvider;
        assert clubListManagerProvider != null;
        this.clubListManagerProvider = clubListManagerProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
        assert platformProvider != null;
        this.platformProvider = platformProvider;
    }

    @Override
    public void injectMembers(NHLAudioLoadingDialogFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base members go first so the base class is set up before the subclass fields.
        supertypeInjector.injectMembers(instance);
        // Each field takes a fresh get() from its provider, so the scope of the binding decides
        // whether the instance is shared.
        instance.nhlAudioFlow = nhlAudioFlowProvider.get();
        instance.overrideStrings = overrideStringsProvider.get();
        instance.adobeTracker = adobeTrackerProvider.get();
        instance.clubListManager = clubListManagerProvider.get();
        instance.user = userProvider.get();
        instance.platform = platformProvider.get();
    }

    /**
     * Static factory; takes the same providers in the same order as the constructor.
     */
    public static MembersInjector<NHLAudioLoadingDialogFragment> create(MembersInjector<BaseDialogFragment> supertypeInjector, Provider<NHLAudioFlow> nhlAudioFlowProvider, Provider<OverrideStrings> overrideStringsProvider, Provider<AdobeTracker> adobeTrackerProvider, Provider<ClubListManager> clubListManagerProvider, Provider<User> userProvider, Provider<Platform> platformProvider) {  
        return new NHLAudioLoadingDialogFragment_MembersInjector(supertypeInjector, nhlAudioFlowProvider, overrideStringsProvider, adobeTrackerProvider, clubListManagerProvider, userProvider, platformProvider);
    }
}
