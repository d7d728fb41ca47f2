package com.obdezo.gc1112.free.core.viewcontrollers.activities;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.core.ads.AdLoadObservableBuilder;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.navigation.model.NavigationItemManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of an NHLDrawerActivity after running the NHLAppBarActivity injector,
 * which in turn runs the BaseActivity one.
 */
public final class NHLDrawerActivity_MembersInjector implements MembersInjector<NHLDrawerActivity> {

    private final MembersInjector<NHLAppBarActivity> supertypeInjector;
    private final Provider<NavigationItemManager> navigationItemManagerProvider;
    private final Provider<ClubListManager> clubListManagerProvider;
    private final Provider<Platform> platformProvider;
    private final Provider<User> userProvider;
    private final Provider<ConfigManager> configManagerProvider;
    private final Provider<AdLoadObservableBuilder> adLoadObservableBuilderProvider;

    /**
     * Every argument must be non-null. The asserts only check this when assertions are enabled.
     */
    public NHLDrawerActivity_MembersInjector(MembersInjector<NHLAppBarActivity> supertypeInjector,
                                             Provider<NavigationItemManager> navigationItemManagerProvider,
                                             Provider<ClubListManager> clubListManagerProvider,
                                             Provider<Platform> platformProvider,
                                             Provider<User> userProvider,
                                             Provider<ConfigManager> configManagerProvider,
                                             Provider<AdLoadObservableBuilder> adLoadObservableBuilderProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert navigationItemManagerProvider != null;
        this.navigationItemManagerProvider = navigationItemManagerProvider;
        assert clubListManagerProvider != null;
        this.clubListManagerProvider = clubListManagerProvider;
        assert platformProvider != null;
        this.platformProvider = platformProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
        assert configManagerProvider != null;
        this.configManagerProvider = configManagerProvider;
        assert adLoadObservableBuilderProvider != null;
        this.adLoadObservableBuilderProvider = adLoadObservableBuilderProvider;
    }

    /**
     * Throws NullPointerException for a null instance. Otherwise one get() is made per provider on
     * every call.
     */
    public void injectMembers(NHLDrawerActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The whole supertype chain is injected first. platform, user and configManager are
            // assigned again afterwards, so the values from these providers are the ones left on
            // the instance.
            this.supertypeInjector.injectMembers(instance);
            instance.navigationItemManager = this.navigationItemManagerProvider.get();
            instance.clubListManager = this.clubListManagerProvider.get();
            instance.platform = this.platformProvider.get();
            instance.user = this.userProvider.get();
            instance.configManager = this.configManagerProvider.get();
            instance.adLoadObservableBuilder = this.adLoadObservableBuilderProvider.get();
        }
    }

    /**
     * Static factory with the same argument order and non-null rules as the constructor.
     */
    public static MembersInjector<NHLDrawerActivity> create(MembersInjector<NHLAppBarActivity> supertypeInjector,
                                                            Provider<NavigationItemManager> navigationItemManagerProvider,
                                                            Provider<ClubListManager> clubListManagerProvider,
                                                            Provider<Platform> platformProvider,
                                                            Provider<User> userProvider,
                                                            Provider<ConfigManager> configManagerProvider,
                                                            Provider<AdLoadObservableBuilder> adLoadObservableBuilderProvider) {
        return new NHLDrawerActivity_MembersInjector(supertypeInjector,
                                                     navigationItemManagerProvider,
                                                     clubListManagerProvider,
                                                     platformProvider,
                                                     userProvider,
                                                     configManagerProvider,
                                                     adLoadObservableBuilderProvider);
    }
}
