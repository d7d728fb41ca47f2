package com.obdezo.gc1112.free.livenow.views;

import androidx.fragment.app.DialogFragment;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects AppBannerPopUp fields after the DialogFragment supertype fields, taking a fresh value
 * from each provider on every call.
 */
public final class AppBannerPopUp_MembersInjector implements MembersInjector<AppBannerPopUp> {
    private final MembersInjector<DialogFragment> supertypeInjector;
    private final Provider<NHLImageUtil> nhlImageUtilProvider;
    private final Provider<OverrideStrings> stringsProvider;
    private final Provider<AdobeTracker> adobeTrackerProvider;
    private final Provider<User> userProvider;

    public AppBannerPopUp_MembersInjector(
            MembersInjector<DialogFragment> supertypeInjector,
            Provider<NHLImageUtil> nhlImageUtilProvider,
            Provider<OverrideStrings> stringsProvider,
            Provider<AdobeTracker> adobeTrackerProvider,
            Provider<User> userProvider) {
        // These asserts run only when assertions are enabled, so a null provider otherwise fails
        // later at injection time.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert nhlImageUtilProvider != null;
        this.nhlImageUtilProvider = nhlImageUtilProvider;
        assert stringsProvider != null;
        this.stringsProvider = stringsProvider;
        assert adobeTrackerProvider != null;
        this.adobeTrackerProvider = adobeTrackerProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
    }

    @Override
    public void injectMembers(AppBannerPopUp instance) {
        // A null instance fails fast with an explicit message before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype members are injected first so the subclass fields are set on a fully injected
        // base.
        supertypeInjector.injectMembers(instance);
        instance.nhlImageUtil = nhlImageUtilProvider.get();
        instance.strings = stringsProvider.get();
        instance.adobeTracker = adobeTrackerProvider.get();
        instance.user = userProvider.get();
    }

    public static MembersInjector<AppBannerPopUp> create(
            MembersInjector<DialogFragment> supertypeInjector,
            Provider<NHLImageUtil> nhlImageUtilProvider,
            Provider<OverrideStrings> stringsProvider,
            Provider<AdobeTracker> adobeTrackerProvider,
            Provider<User> userProvider) {
        return new AppBannerPopUp_MembersInjector(
                supertypeInjector,
                nhlImageUtilProvider,
                stringsProvider,
                adobeTrackerProvider,
                userProvider);
    }
}
