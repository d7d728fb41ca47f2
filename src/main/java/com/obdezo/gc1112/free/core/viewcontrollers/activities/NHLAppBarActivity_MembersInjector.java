package com.obdezo.gc1112.free.core.viewcontrollers.activities;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.schedule.interactors.ScheduleInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of an NHLAppBarActivity after running the BaseActivity injector for
 * its supertype.
 */
public final class NHLAppBarActivity_MembersInjector implements MembersInjector<NHLAppBarActivity> {

    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<Platform> platformProvider;
    private final Provider<OverrideStrings> overrideStringsProvider;
    private final Provider<IContentApi> contentApiProvider;
    private final Provider<ConfigManager> configManagerProvider;
    private final Provider<User> userProvider;
    private final Provider<ScheduleInteractor> scheduleInteractorProvider;

    /**
     * Every argument must be non-null. The asserts only check this when assertions are enabled.
     */
    public NHLAppBarActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
                                             Provider<Platform> platformProvider,
                                             Provider<OverrideStrings> overrideStringsProvider,
                                             Provider<IContentApi> contentApiProvider,
                                             Provider<ConfigManager> configManagerProvider,
                                             Provider<User> userProvider,
                                             Provider<ScheduleInteractor> scheduleInteractorProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert platformProvider != null;
        this.platformProvider = platformProvider;
        assert overrideStringsProvider != null;
        this.overrideStringsProvider = overrideStringsProvider;
        assert contentApiProvider != null;
        this.contentApiProvider = contentApiProvider;
        assert configManagerProvider != null;
        this.configManagerProvider = configManagerProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
        assert scheduleInteractorProvider != null;
        this.scheduleInteractorProvider = scheduleInteractorProvider;
    }

    /**
     * Throws NullPointerException for a null instance. Otherwise each field gets a fresh get()
     * from its provider on every call.
     */
    public void injectMembers(NHLAppBarActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Runs the BaseActivity injection first. configManager, user and scheduleInteractor
            // are assigned again below, so this class's providers decide their final values if the
            // fields are shared with BaseActivity.
            this.supertypeInjector.injectMembers(instance);
            instance.platform = this.platformProvider.get();
            instance.overrideStrings = this.overrideStringsProvider.get();
            instance.contentApi = this.contentApiProvider.get();
            instance.configManager = this.configManagerProvider.get();
            instance.user = this.userProvider.get();
            instance.scheduleInteractor = this.scheduleInteractorProvider.get();
        }
    }

    /**
     * Static factory with the same argument order and non-null rules as the constructor.
     */
    public static MembersInjector<NHLAppBarActivity> create(MembersInjector<BaseActivity> supertypeInjector,
                                                            Provider<Platform> platformProvider,
                                                            Provider<OverrideStrings> overrideStringsProvider,
                                                            Provider<IContentApi> contentApiProvider,
                                                            Provider<ConfigManager> configManagerProvider,
                                                            Provider<User> userProvider,
                                                            Provider<ScheduleInteractor> scheduleInteractorProvider) {
        return new NHLAppBarActivity_MembersInjector(supertypeInjector,
                                                     platformProvider,
                                                     overrideStringsProvider,
                                                     contentApiProvider,
                                                     configManagerProvider,
                                                     userProvider,
                                                     scheduleInteractorProvider);
    }
}
