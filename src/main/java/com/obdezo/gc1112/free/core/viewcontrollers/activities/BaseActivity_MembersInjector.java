package com.obdezo.gc1112.free.core.viewcontrollers.activities;

import androidx.appcompat.app.AppCompatActivity;

import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.livenow.helpers.LiveNowNotificationCache;
import com.obdezo.gc1112.free.media.mediaflow.NHLTvFlow;
import com.obdezo.core.model.pushNotifications.helpers.LiveNowHelper;
import com.obdezo.gc1112.free.schedule.interactors.ScheduleInteractor;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a BaseActivity after first running the injector for its
 * AppCompatActivity supertype.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {

    private final MembersInjector<AppCompatActivity> supertypeInjector;
    private final Provider<NHLSetupContext> nhlSetupContextProvider;
    private final Provider<AdobeTracker> adobeTrackerProvider;
    private final Provider<IContentApi> iContentApiProvider;
    private final Provider<User> userProvider;
    private final Provider<ConfigManager> configManagerProvider;
    private final Provider<LiveNowNotificationCache> liveNowNotificationCacheProvider;
    private final Provider<NHLTvFlow> nhlTvFlowProvider;
    private final Provider<LiveNowHelper> liveNowHelperProvider;
    private final Provider<ScheduleInteractor> scheduleInteractorProvider;

    /**
     * Every argument must be non-null. The asserts only fire when assertions are enabled, so a
     * null otherwise goes unnoticed until injectMembers calls get on it.
     */
    public BaseActivity_MembersInjector(MembersInjector<AppCompatActivity> supertypeInjector,
                                        Provider<NHLSetupContext> nhlSetupContextProvider,
                                        Provider<AdobeTracker> adobeTrackerProvider,
                                        Provider<IContentApi> iContentApiProvider,
                                        Provider<User> userProvider,
                                        Provider<ConfigManager> configManagerProvider,
                                        Provider<LiveNowNotificationCache> liveNowNotificationCacheProvider,
                                        Provider<NHLTvFlow> nhlTvFlowProvider,
                                        Provider<LiveNowHelper> liveNowHelperProvider,
                                        Provider<ScheduleInteractor> scheduleInteractorProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert nhlSetupContextProvider != null;
        this.nhlSetupContextProvider = nhlSetupContextProvider;
        assert adobeTrackerProvider != null;
        this.adobeTrackerProvider = adobeTrackerProvider;
        assert iContentApiProvider != null;
        this.iContentApiProvider = iContentApiProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
        assert configManagerProvider != null;
        this.configManagerProvider = configManagerProvider;
        assert liveNowNotificationCacheProvider != null;
        this.liveNowNotificationCacheProvider = liveNowNotificationCacheProvider;
        assert nhlTvFlowProvider != null;
        this.nhlTvFlowProvider = nhlTvFlowProvider;
        assert liveNowHelperProvider != null;
        this.liveNowHelperProvider = liveNowHelperProvider;
        assert scheduleInteractorProvider != null;
        this.scheduleInteractorProvider = scheduleInteractorProvider;
    }

    /**
     * Throws NullPointerException for a null instance. Each provider's get() runs on every call,
     * so whether an instance is shared or new depends on the provider's binding.
     */
    public void injectMembers(BaseActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The supertype injector runs first, so fields set below win over anything it sets on
            // the same instance.
            this.supertypeInjector.injectMembers(instance);
            instance.nhlSetupContext = this.nhlSetupContextProvider.get();
            instance.adobeTracker = this.adobeTrackerProvider.get();
            instance.iContentApi = this.iContentApiProvider.get();
            instance.user = this.userProvider.get();
            instance.configManager = this.configManagerProvider.get();
            instance.liveNowNotificationCache = this.liveNowNotificationCacheProvider.get();
            instance.nhlTvFlow = this.nhlTvFlowProvider.get();
            instance.liveNowHelper = this.liveNowHelperProvider.get();
            instance.scheduleInteractor = this.scheduleInteractorProvider.get();
        }
    }

    /**
     * Static factory with the same argument order and non-null rules as the constructor.
     */
    public static MembersInjector<BaseActivity> create(MembersInjector<AppCompatActivity> supertypeInjector,
                                                       Provider<NHLSetupContext> nhlSetupContextProvider,
                                                       Provider<AdobeTracker> adobeTrackerProvider,
                                                       Provider<IContentApi> iContentApiProvider,
                                                       Provider<User> userProvider,
                                                       Provider<ConfigManager> configManagerProvider,
                                                       Provider<LiveNowNotificationCache> liveNowNotificationCacheProvider,
                                                       Provider<NHLTvFlow> nhlTvFlowProvider,
                                                       Provider<LiveNowHelper> liveNowHelperProvider,
                                                       Provider<ScheduleInteractor> scheduleInteractorProvider) {
        return new BaseActivity_MembersInjector(supertypeInjector,
                                                nhlSetupContextProvider,
                                                adobeTrackerProvider,
                                                iContentApiProvider,
                                                userProvider,
                                                configManagerProvider,
                                                liveNowNotificationCacheProvider,
                                                nhlTvFlowProvider,
                                                liveNowHelperProvider,
                                                scheduleInteractorProvider);
    }
}
