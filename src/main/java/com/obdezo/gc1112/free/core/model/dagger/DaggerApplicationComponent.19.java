package com.obdezo.gc1112.free.core.model.dagger;

import android.content.Context;
import com.calvetra.config.strings.StringProvider;
import com.fentatia.player.exo.ExoPlaybackEngine;
import com.fentatia.player.exo.ExoPlaybackEngineFactory;
import com.obdezo.core.media.helpers.MediaUrlHelper;
import com.obdezo.core.media.helpers.MediaUrlHelperFactory;
import com.obdezo.core.media.video.tracking.VideoTracker;
import com.obdezo.core.media.video.tracking.VideoTrackerFactory;
import com.obdezo.core.mf.request.CalvetraMediaFramework;
import com.obdezo.core.mf.request.CalvetraMediaFramework_Factory;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.audio.presenter.AudioListPresenter;
import com.obdezo.gc1112.free.audio.presenter.AudioListPresenterFactory;
import com.obdezo.gc1112.free.audio.viewcontrollers.AudioListFragment;
import com.obdezo.gc1112.free.audio.viewcontrollers.AudioListFragment_MembersInjector;
import com.obdezo.gc1112.free.audio.viewcontrollers.AudioLoadingDialogFragment;
import com.obdezo.gc1112.free.audio.viewcontrollers.AudioLoadingDialogFragment_MembersInjector;
import com.obdezo.gc1112.free.audio.viewcontrollers.wrappers.AudioGameWrapper;
import com.obdezo.gc1112.free.audio.viewcontrollers.wrappers.AudioListItemFactory;
import com.obdezo.gc1112.free.audio.viewcontrollers.wrappers.AudioStatusFormatter_Factory;
import com.obdezo.gc1112.free.club.interactors.ClubDataInteractor;
import com.obdezo.gc1112.free.club.interactors.ClubDataInteractorFactory;
import com.obdezo.gc1112.free.club.interactors.ClubInteractor;
import com.obdezo.gc1112.free.club.interactors.ClubInteractorFactory;
import com.obdezo.gc1112.free.club.presenters.ClubListPresenter;
import com.obdezo.gc1112.free.club.presenters.ClubListPresenterFactory;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubArenaFragment;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubArenaFragment_MembersInjector;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubBaseFragment_MembersInjector;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubInsiderFragment;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubListFragment;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubListFragment_MembersInjector;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubMoreFragment;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubMoreFragment_MembersInjector;
import com.obdezo.gc1112.free.club.viewcontrollers.wrappers.ClubSectionInstructionsWrapper;
import com.obdezo.gc1112.free.club.viewcontrollers.wrappers.ClubSectionInstructionsWrapperSource_Factory;
import com.obdezo.gc1112.free.club.viewcontrollers.wrappers.ClubSectionWrapper;
import com.obdezo.gc1112.free.club.viewcontrollers.wrappers.ClubSectionWrapperSource_Factory;
import com.obdezo.gc1112.free.club.viewcontrollers.wrappers.ClubWrapper;
import com.obdezo.gc1112.free.club.viewcontrollers.wrappers.ClubWrapperSource_Factory;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseDialogFragment_MembersInjector;
import com.obdezo.gc1112.free.gameCenter.BoxScoreFragment;
import com.obdezo.gc1112.free.gameCenter.BoxScoreFragment_MembersInjector;
import com.obdezo.gc1112.free.gameCenter.GameCenterBaseFragment_MembersInjector;
import com.obdezo.gc1112.free.gameCenter.dagger.BoxScorePresenterModule;
import com.obdezo.gc1112.free.gameCenter.dagger.BoxScoreRosterModule;
import com.obdezo.gc1112.free.gameCenter.presenters.GameCenterActivityPresenter;
import com.obdezo.gc1112.free.gameCenter.presenters.GameCenterViewPresenter;
import com.obdezo.gc1112.free.livenow.presenters.AppBannerPopUpPresenter;
import com.obdezo.gc1112.free.livenow.presenters.AppBannerPopUpPresenterFactory;
import com.obdezo.gc1112.free.livenow.views.AppBannerPopUp;
import com.obdezo.gc1112.free.livenow.views.AppBannerPopUp_MembersInjector;
import com.obdezo.gc1112.free.media.helpers.MediaHelper;
import com.obdezo.gc1112.free.media.helpers.MediaHelperFactory;
import com.obdezo.gc1112.free.nav.NavBaseFragment_MembersInjector;
import com.obdezo.gc1112.free.playoffs.presenter.BracketDependencies_Factory;
import com.obdezo.gc1112.free.playoffs.presenter.BracketPresenter;
import com.obdezo.gc1112.free.playoffs.presenter.BracketPresenterFactory;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.BracketFragment;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.BracketFragment_MembersInjector;
import com.obdezo.gc1112.free.pushnotification.util.PushNotificationUtil;
import com.obdezo.gc1112.free.pushnotification.util.PushNotificationUtilFactory;
import com.obdezo.gc1112.free.settings.dagger.modules.SettingsContextModule;
import com.obdezo.gc1112.free.settings.interactors.AboutAppInteractor;
import com.obdezo.gc1112.free.settings.interactors.AboutAppInteractorFactory;
import com.obdezo.gc1112.free.settings.presenters.AboutAppPresenter;
import com.obdezo.gc1112.free.settings.presenters.AboutAppPresenterFactory;
import com.obdezo.gc1112.free.settings.viewControllers.fragments.AboutAppFragment;
import com.obdezo.gc1112.free.video.viewcontrollers.BroadcasterAuthorizationFragment;
import com.obdezo.gc1112.free.video.viewcontrollers.BroadcasterAuthorizationFragment_MembersInjector;

import javax.inject.Provider;
import unnamed.AboutAppDataSource;
import unnamed.AboutAppDataSourceFactory;
import unnamed.Analytics;
import unnamed.AnalyticsFactory;
import unnamed.AnalyticsTrackerFactory;
import unnamed.ApiClient;
import unnamed.AudioSessionManager;
import unnamed.CachedProvider;
import unnamed.ClubAnalyticsTracker;
import unnamed.ClubArenaDataSource;
import unnamed.ClubDataSource;
import unnamed.ClubDataSourceFactory;
import unnamed.ConfigProvider;
import unnamed.ConfigProviderFactory;
import unnamed.DeviceType;
import unnamed.FragmentModule;
import unnamed.ImageLoader;
import unnamed.KeysInteractor;
import unnamed.LiveNowAnalyticsTracker;
import unnamed.LiveNowAnalyticsTrackerFactory;
import unnamed.MediaFeedService;
import unnamed.MediaFeedServiceFactory;
import unnamed.PaywallFactory;
import unnamed.PaywallIntentFactory;
import unnamed.PlayoffsAnalyticsTracker;
import unnamed.PlayoffsAnalyticsTrackerFactory;
import unnamed.ScopedProvider;
import unnamed.TeamColorProvider;
import unnamed.Tracker;

public final class DaggerApplicationComponent {

    /**
     * Injects ClubArenaFragment in layers: the BaseContentFragment members first, then the
     * ClubBaseFragment members, then the fields declared on ClubArenaFragment itself. The three
     * provider fields are this subcomponent's own, so none of them is shared with any other
     * fragment's subcomponent.
     */
    private static final class ClubArenaFragmentSubcomponentImpl implements FragmentBindingModule_ClubArenaFragment.ClubArenaFragmentSubcomponent {
        private Provider<ClubAnalyticsTracker> clubAnalyticsTrackerProvider;
        private Provider<Analytics> analyticsProvider;
        private Provider<ClubArenaDataSource> clubArenaDataSourceProvider;
        private final ClubArenaFragmentSubcomponentImpl clubArenaFragmentSubcomponentImpl = this;
        private final ApplicationComponentImpl applicationComponentImpl;

        /**
         * Every application-level dependency is fetched fresh through the ApplicationComponentImpl
         * accessor at the moment of injection. Only the tracker, the analytics and the arena data
         * source come from this subcomponent's fields.
         */
        private ClubArenaFragment injectClubArenaFragment(ClubArenaFragment clubArenaFragment) {
            BaseContentFragment_MembersInjector.injectTracker(clubArenaFragment, (Tracker) ApplicationComponentImpl.getTrackerProvider(applicationComponentImpl).get());
            BaseContentFragment_MembersInjector.injectKeysInteractor(clubArenaFragment, (KeysInteractor) ApplicationComponentImpl.getKeysInteractorProvider(applicationComponentImpl).get());
            // TeamColorProvider is set twice from the same accessor: here through the
            // ClubBaseFragment injector and again below through the ClubArenaFragment injector. If
            // either call is removed, the field that call fills stays unset.
            ClubBaseFragment_MembersInjector.injectTeamColorProvider(clubArenaFragment, (TeamColorProvider) ApplicationComponentImpl.getTeamColorProvider(applicationComponentImpl).get());
            ClubBaseFragment_MembersInjector.injectApiClient(clubArenaFragment, (ApiClient) ApplicationComponentImpl.getApiClientProvider(applicationComponentImpl).get());
            ClubBaseFragment_MembersInjector.injectAnalyticsTracker(clubArenaFragment, clubAnalyticsTrackerProvider.get());
            ClubBaseFragment_MembersInjector.injectDeviceType(clubArenaFragment, (DeviceType) ApplicationComponentImpl.getDeviceTypeProvider(applicationComponentImpl).get());
            ClubBaseFragment_MembersInjector.injectStringProvider(clubArenaFragment, (StringProvider) ApplicationComponentImpl.getStringProvider(applicationComponentImpl).get());
            ClubBaseFragment_MembersInjector.injectAnalytics(clubArenaFragment, analyticsProvider.get());
            ClubArenaFragment_MembersInjector.injectImageLoader(clubArenaFragment, (ImageLoader) ApplicationComponentImpl.getImageLoaderProvider(applicationComponentImpl).get());
            ClubArenaFragment_MembersInjector.injectTeamColorProvider(clubArenaFragment, (TeamColorProvider) ApplicationComponentImpl.getTeamColorProvider(applicationComponentImpl).get());
            ClubArenaFragment_MembersInjector.injectClubArenaDataSource(clubArenaFragment, clubArenaDataSourceProvider.get());
            return clubArenaFragment;
        }

        @Override
        public void inject(ClubArenaFragment clubArenaFragment) {
            injectClubArenaFragment(clubArenaFragment);
        }
    }

    /**
     * Builds the object graph for one ClubMoreFragment. Every provider it holds is created in the
     * constructor, so each subcomponent instance has its own club tracker and analytics providers.
     */
    private static final class ClubMoreFragmentSubcomponentImpl implements FragmentBindingModule_ClubMoreFragment.ClubMoreFragmentSubcomponent {
        private Provider<ClubAnalyticsTracker> clubAnalyticsTrackerProvider;
        private Provider<Analytics> analyticsProvider;
        private final ClubMoreFragmentSubcomponentImpl clubMoreFragmentSubcomponentImpl = this;
        private final ApplicationComponentImpl applicationComponentImpl;

        private ClubMoreFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, ClubMoreFragment clubMoreFragment) {
            this.applicationComponentImpl = applicationComponentImpl;
            initialize(clubMoreFragment);
        }

        /**
         * The fragment parameter is not used here, because nothing in this graph depends on the
         * fragment instance. The club tracker combines the application's analytics manager with
         * its Tracker.
         */
        private void initialize(ClubMoreFragment clubMoreFragment) {
            clubAnalyticsTrackerProvider = ScopedProvider.scope(AnalyticsTrackerFactory.create(ApplicationComponentImpl.getAnalyticsManagerProvider(applicationComponentImpl), ApplicationComponentImpl.getTrackerProvider(applicationComponentImpl)));
            analyticsProvider = CachedProvider.of(AnalyticsFactory.create());
        }

        /**
         * Injection runs base class first: BaseContentFragment, then ClubBaseFragment, then
         * ClubMoreFragment. ClubMoreFragment's StringProvider is set separately from the one
         * ClubBaseFragment receives, though both come from the same application accessor.
         */
        private ClubMoreFragment injectClubMoreFragment(ClubMoreFragment clubMoreFragment) {
            BaseContentFragment_MembersInjector.injectTracker(clubMoreFragment, (Tracker) ApplicationComponentImpl.getTrackerProvider(applicationComponentImpl).get());
            BaseContentFragment_MembersInjector.injectKeysInteractor(clubMoreFragment, (KeysInteractor) ApplicationComponentImpl.getKeysInteractorProvider(applicationComponentImpl).get());
            ClubBaseFragment_MembersInjector.injectTeamColorProvider(clubMoreFragment, (TeamColorProvider) ApplicationComponentImpl.getTeamColorProvider(applicationComponentImpl).get());
            ClubBaseFragment_MembersInjector.injectApiClient(clubMoreFragment, (ApiClient) ApplicationComponentImpl.getApiClientProvider(applicationComponentImpl).get());
            ClubBaseFragment_MembersInjector.injectAnalyticsTracker(clubMoreFragment, clubAnalyticsTrackerProvider.get());
            ClubBaseFragment_MembersInjector.injectDeviceType(clubMoreFragment, (DeviceType) ApplicationComponentImpl.getDeviceTypeProvider(applicationComponentImpl).get());
            ClubBaseFragment_MembersInjector.injectStringProvider(clubMoreFragment, (StringProvider) ApplicationComponentImpl.getStringProvider(applicationComponentImpl).get());
            ClubBaseFragment_MembersInjector.injectAnalytics(clubMoreFragment, analyticsProvider.get());
            ClubMoreFragment_MembersInjector.injectStringProvider(clubMoreFragment, (StringProvider) ApplicationComponentImpl.getStringProvider(applicationComponentImpl).get());
            return clubMoreFragment;
        }

        @Override
        public void inject(ClubMoreFragment clubMoreFragment) {
            injectClubMoreFragment(clubMoreFragment);
        }
    }

    /**
     * Builds the club list screen. The presenter is the only thing injected into the fragment, and
     * every other provider in this class exists to feed the presenter's factory.
     */
    private static final class ClubListFragmentSubcomponentImpl implements FragmentBindingModule_ClubListFragment.ClubListFragmentSubcomponent {
        private Provider<ClubListFragment> clubListFragmentProvider;
        private Provider<ClubAnalyticsTracker> clubAnalyticsTrackerProvider;
        private Provider<ConfigProvider> configProvider;
        private Provider<PushNotificationUtil> pushNotificationUtilProvider;
        private Provider<ClubInteractor> clubInteractorProvider;
        private Provider<ClubDataInteractor> clubDataInteractorProvider;
        private Provider<ClubWrapper.Source> clubWrapperSourceProvider;
        private Provider<ClubSectionWrapper.Source> clubSectionWrapperSourceProvider;
        private Provider<ClubSectionInstructionsWrapper.Source> clubSectionInstructionsWrapperSourceProvider;
        private Provider<ClubDataSource> clubDataSourceProvider;
        private Provider<ClubListPresenter> clubListPresenterProvider;
        private final ClubListFragmentSubcomponentImpl clubListFragmentSubcomponentImpl = this;
        private final ApplicationComponentImpl applicationComponentImpl;

        private ClubListFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, ClubListFragment clubListFragment) {
            this.applicationComponentImpl = applicationComponentImpl;
            initialize(clubListFragment);
        }

        /**
         * The order of assignments matters. Each factory receives the provider objects as they
         * stand at the moment of the call, so a provider must be assigned before any factory that
         * takes it. If pushNotificationUtilProvider were assigned after clubInteractorProvider,
         * the interactor factory would receive null. The same holds for every field passed into
         * ClubListPresenterFactory on the last line.
         */
        private void initialize(ClubListFragment clubListFragment) {
            // Wraps the fragment this subcomponent was created for, so the presenter can receive
            // its own view through a Provider.
            clubListFragmentProvider = FragmentModule.provideFragment(clubListFragment);
            clubAnalyticsTrackerProvider = ScopedProvider.scope(AnalyticsTrackerFactory.create(ApplicationComponentImpl.getAnalyticsManagerProvider(applicationComponentImpl), ApplicationComponentImpl.getTrackerProvider(applicationComponentImpl)));
            configProvider = ScopedProvider.scope(ConfigProviderFactory.create(ApplicationComponentImpl.getNetworkProvider(applicationComponentImpl), ApplicationComponentImpl.getDataSourceProvider(applicationComponentImpl)));
            pushNotificationUtilProvider = ScopedProvider.scope(PushNotificationUtilFactory.create(ApplicationComponentImpl.getPreferencesProvider(applicationComponentImpl), ApplicationComponentImpl.getUserProvider(applicationComponentImpl)));
            // The interactor depends on the push-notification util created just above, together
            // with the application's context and preferences.
            clubInteractorProvider = ScopedProvider.scope(ClubInteractorFactory.create(ApplicationComponentImpl.getContextProvider(applicationComponentImpl), pushNotificationUtilProvider, ApplicationComponentImpl.getPreferencesProvider(applicationComponentImpl)));
            clubDataInteractorProvider = ScopedProvider.scope(ClubDataInteractorFactory.create(ApplicationComponentImpl.getClubServiceProvider(applicationComponentImpl)));
            clubWrapperSourceProvider = ClubWrapperSource_Factory.create(ApplicationComponentImpl.getImageLoaderProvider(applicationComponentImpl));
            clubSectionWrapperSourceProvider = ClubSectionWrapperSource_Factory.create(ApplicationComponentImpl.getStringProvider(applicationComponentImpl));
            clubSectionInstructionsWrapperSourceProvider = ClubSectionInstructionsWrapperSource_Factory.create(ApplicationComponentImpl.getStringProvider(applicationComponentImpl));
            clubDataSourceProvider = CachedProvider.of(ClubDataSourceFactory.create(ApplicationComponentImpl.getContextProvider(applicationComponentImpl)));
            // The raw Provider casts let the fragment provider and the interactor provider be
            // passed where the factory's parameter types differ from the fields' declared generic
            // types. The eleven arguments must stay in the factory's parameter order.
            clubListPresenterProvider = ScopedProvider.scope(ClubListPresenterFactory.create((Provider) clubListFragmentProvider, ApplicationComponentImpl.getClubListManagerProvider(applicationComponentImpl), ApplicationComponentImpl.getUserProvider(applicationComponentImpl), clubAnalyticsTrackerProvider, configProvider, (Provider) clubInteractorProvider, clubDataInteractorProvider, clubWrapperSourceProvider, clubSectionWrapperSourceProvider, clubSectionInstructionsWrapperSourceProvider, clubDataSourceProvider));
        }

        /**
         * ClubListFragment is not a ClubBaseFragment, so it receives only the BaseContentFragment
         * members and its presenter.
         */
        private ClubListFragment injectClubListFragment(ClubListFragment clubListFragment) {
            BaseContentFragment_MembersInjector.injectTracker(clubListFragment, (Tracker) ApplicationComponentImpl.getTrackerProvider(applicationComponentImpl).get());
            BaseContentFragment_MembersInjector.injectKeysInteractor(clubListFragment, (KeysInteractor) ApplicationComponentImpl.getKeysInteractorProvider(applicationComponentImpl).get());
            ClubListFragment_MembersInjector.injectPresenter(clubListFragment, clubListPresenterProvider.get());
            return clubListFragment;
        }

        @Override
        public void inject(ClubListFragment clubListFragment) {
            injectClubListFragment(clubListFragment);
        }
    }

    /**
     * Same graph as the "more" and arena club screens: a per-subcomponent club tracker and
     * analytics provider, and the rest read from the application component.
     */
    private static final class ClubInsiderFragmentSubcomponentImpl implements FragmentBindingModule_ClubInsiderFragment.ClubInsiderFragmentSubcomponent {
        private Provider<ClubAnalyticsTracker> clubAnalyticsTrackerProvider;
        private Provider<Analytics> analyticsProvider;
        private final ClubInsiderFragmentSubcomponentImpl clubInsiderFragmentSubcomponentImpl = this;
        private final ApplicationComponentImpl applicationComponentImpl;

        private ClubInsiderFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, ClubInsiderFragment clubInsiderFragment) {
            this.applicationComponentImpl = applicationComponentImpl;
            initialize(clubInsiderFragment);
        }

        /**
         * The fragment argument is unused, because nothing here depends on the fragment instance.
         */
        private void initialize(ClubInsiderFragment clubInsiderFragment) {
            clubAnalyticsTrackerProvider = ScopedProvider.scope(AnalyticsTrackerFactory.create(ApplicationComponentImpl.getAnalyticsManagerProvider(applicationComponentImpl), ApplicationComponentImpl.getTrackerProvider(applicationComponentImpl)));
            analyticsProvider = CachedProvider.of(AnalyticsFactory.create());
        }

        private ClubInsiderFragment injectClubInsiderFragment(ClubInsiderFragment clubInsiderFragment) {
            BaseContentFragment_MembersInjector.injectTracker(clubInsiderFragment, (Tracker) ApplicationComponentImpl.getTrackerProvider(applicationComponentImpl).get());
            BaseContentFragment_MembersInjector.injectKeysInteractor(clubInsiderFragment, (KeysInteractor) ApplicationComponentImpl.getKeysInteractorProvider(applicationComponentImpl).get());
            ClubBaseFragment_MembersInjector.injectTeamColorProvider(clubInsiderFragment, (TeamColorProvider) ApplicationComponentImpl.getTeamColorProvider(applicationComponentImpl).get());
            ClubBaseFragment_MembersInjector.injectApiClient(clubInsiderFragment, (ApiClient) ApplicationComponentImpl.getApiClientProvider(applicationComponentImpl).get());
            ClubBaseFragment_MembersInjector.injectAnalyticsTracker(clubInsiderFragment, clubAnalyticsTrackerProvider.get());
            ClubBaseFragment_MembersInjector.injectDeviceType(clubInsiderFragment, (DeviceType) ApplicationComponentImpl.getDeviceTypeProvider(applicationComponentImpl).get());
            ClubBaseFragment_MembersInjector.injectStringProvider(clubInsiderFragment, (StringProvider) ApplicationComponentImpl.getStringProvider(applicationComponentImpl).get());
            ClubBaseFragment_MembersInjector.injectAnalytics(clubInsiderFragment, analyticsProvider.get());
            return clubInsiderFragment;
        }

        @Override
        public void inject(ClubInsiderFragment clubInsiderFragment) {
            injectClubInsiderFragment(clubInsiderFragment);
        }
    }

    /**
     * Holds no providers of its own. Every dependency is read from the application component at
     * injection time, so the fragment passed to the constructor is not kept.
     */
    private static final class BroadcasterAuthorizationFragmentSubcomponentImpl implements FragmentBindingModule_BroadcasterAuthorizationFragment.BroadcasterAuthorizationFragmentSubcomponent {
        private final BroadcasterAuthorizationFragmentSubcomponentImpl broadcasterAuthorizationFragmentSubcomponentImpl = this;
        private final ApplicationComponentImpl applicationComponentImpl;

        private BroadcasterAuthorizationFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, BroadcasterAuthorizationFragment broadcasterAuthorizationFragment) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        /**
         * The injection order follows the class chain BaseContentFragment, NavBaseFragment,
         * BaseDialogFragment and finally BroadcasterAuthorizationFragment. StringProvider is set
         * once by the NavBaseFragment injector and once by the BaseDialogFragment injector.
         */
        private BroadcasterAuthorizationFragment injectBroadcasterAuthorizationFragment(BroadcasterAuthorizationFragment broadcasterAuthorizationFragment) {
            BaseContentFragment_MembersInjector.injectTracker(broadcasterAuthorizationFragment, (Tracker) ApplicationComponentImpl.getTrackerProvider(applicationComponentImpl).get());
            BaseContentFragment_MembersInjector.injectKeysInteractor(broadcasterAuthorizationFragment, (KeysInteractor) ApplicationComponentImpl.getKeysInteractorProvider(applicationComponentImpl).get());
            NavBaseFragment_MembersInjector.injectStringProvider(broadcasterAuthorizationFragment, (StringProvider) ApplicationComponentImpl.getStringProvider(applicationComponentImpl).get());
            NavBaseFragment_MembersInjector.injectClubListManager(broadcasterAuthorizationFragment, (ClubListManager) ApplicationComponentImpl.getClubListManagerProvider(applicationComponentImpl).get());
            NavBaseFragment_MembersInjector.injectImageLoader(broadcasterAuthorizationFragment, (ImageLoader) ApplicationComponentImpl.getImageLoaderProvider(applicationComponentImpl).get());
            BaseDialogFragment_MembersInjector.injectStringProvider(broadcasterAuthorizationFragment, (StringProvider) ApplicationComponentImpl.getStringProvider(applicationComponentImpl).get());
            BroadcasterAuthorizationFragment_MembersInjector.injectUser(broadcasterAuthorizationFragment, (User) ApplicationComponentImpl.getUserProvider(applicationComponentImpl).get());
            return broadcasterAuthorizationFragment;
        }

        @Override
        public void inject(BroadcasterAuthorizationFragment broadcasterAuthorizationFragment) {
            injectBroadcasterAuthorizationFragment(broadcasterAuthorizationFragment);
        }
    }

    /**
     * Builds the playoff bracket screen. Its presenter gets the fragment, the playoff data, a
     * playoff analytics tracker and a bundle of bracket dependencies.
     */
    private static final class BracketFragmentSubcomponentImpl implements FragmentBindingModule_BracketFragment.BracketFragmentSubcomponent {
        private Provider<BracketFragment> bracketFragmentProvider;
        private Provider<PlayoffsAnalyticsTracker> playoffsAnalyticsTrackerProvider;
        /**
         * Declared without a type argument, so it can be passed to BracketPresenterFactory without
         * a cast.
         */
        private Provider bracketDependenciesProvider;
        private Provider<BracketPresenter> bracketPresenterProvider;
        private final BracketFragmentSubcomponentImpl bracketFragmentSubcomponentImpl = this;
        private final ApplicationComponentImpl applicationComponentImpl;

        private BracketFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, BracketFragment bracketFragment) {
            this.applicationComponentImpl = applicationComponentImpl;
            initialize(bracketFragment);
        }

        /**
         * The providers for the fragment, the tracker and the dependencies must be assigned before
         * the presenter line, because the presenter factory receives their values at the moment of
         * the call.
         */
        private void initialize(BracketFragment bracketFragment) {
            bracketFragmentProvider = FragmentModule.provideFragment(bracketFragment);
            playoffsAnalyticsTrackerProvider = ScopedProvider.scope(PlayoffsAnalyticsTrackerFactory.create(ApplicationComponentImpl.getAnalyticsManagerProvider(applicationComponentImpl), ApplicationComponentImpl.getTrackerProvider(applicationComponentImpl)));
            // Groups seven application-level providers into one dependency object for the
            // presenter: context, bracket, user, image loader, app config, data source and
            // navigator.
            bracketDependenciesProvider = BracketDependencies_Factory.create(ApplicationComponentImpl.getContextProvider(applicationComponentImpl), ApplicationComponentImpl.getBracketProvider(applicationComponentImpl), ApplicationComponentImpl.getUserProvider(applicationComponentImpl), ApplicationComponentImpl.getImageLoaderProvider(applicationComponentImpl), ApplicationComponentImpl.getAppConfigProvider(applicationComponentImpl), ApplicationComponentImpl.getDataSourceProvider(applicationComponentImpl), ApplicationComponentImpl.getNavigatorProvider(applicationComponentImpl));
            bracketPresenterProvider = ScopedProvider.scope(BracketPresenterFactory.create((Provider) bracketFragmentProvider, ApplicationComponentImpl.getPlayoffsDataProvider(applicationComponentImpl), playoffsAnalyticsTrackerProvider, bracketDependenciesProvider));
        }

        private BracketFragment injectBracketFragment(BracketFragment bracketFragment) {
            BaseContentFragment_MembersInjector.injectTracker(bracketFragment, (Tracker) ApplicationComponentImpl.getTrackerProvider(applicationComponentImpl).get());
            BaseContentFragment_MembersInjector.injectKeysInteractor(bracketFragment, (KeysInteractor) ApplicationComponentImpl.getKeysInteractorProvider(applicationComponentImpl).get());
            BracketFragment_MembersInjector.injectPresenter(bracketFragment, bracketPresenterProvider.get());
            return bracketFragment;
        }

        @Override
        public void inject(BracketFragment bracketFragment) {
            injectBracketFragment(bracketFragment);
        }
    }

    /**
     * Builds the box score screen. The activity presenter is built from the fragment itself, and
     * the view presenter depends on that activity presenter.
     */
    private static final class BoxScoreFragmentSubcomponentImpl implements FragmentBindingModule_GameCenterBoxScoreFragment.BoxScoreFragmentSubcomponent {
        private Provider<BoxScoreFragment> boxScoreFragmentProvider;
        private Provider<GameCenterActivityPresenter> provideActivityPresenterProvider;
        private Provider<GameCenterViewPresenter> gameCenterViewPresenterProvider;
        private final BoxScoreFragmentSubcomponentImpl boxScoreFragmentSubcomponentImpl = this;
        private final ApplicationComponentImpl applicationComponentImpl;

        private BoxScoreFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, BoxScoreFragment boxScoreFragment) {
            this.applicationComponentImpl = applicationComponentImpl;
            initialize(boxScoreFragment);
        }

        /**
         * The activity presenter provider must exist before the view presenter line, because the
         * view presenter's module receives it as an argument.
         */
        private void initialize(BoxScoreFragment boxScoreFragment) {
            boxScoreFragmentProvider = FragmentModule.provideFragment(boxScoreFragment);
            provideActivityPresenterProvider = ScopedProvider.scope(BoxScoreRosterModule.create(boxScoreFragmentProvider));
            // The same fragment provider is passed twice, as the first and fourth arguments, to
            // fill two separate parameters of BoxScorePresenterModule.create.
            gameCenterViewPresenterProvider = ScopedProvider.scope(BoxScorePresenterModule.create((Provider) boxScoreFragmentProvider, ApplicationComponentImpl.getStringProvider(applicationComponentImpl), ApplicationComponentImpl.getRosterProvider(applicationComponentImpl), (Provider) boxScoreFragmentProvider, provideActivityPresenterProvider, ApplicationComponentImpl.getPresenterHelperProvider(applicationComponentImpl)));
        }

        private BoxScoreFragment injectBoxScoreFragment(BoxScoreFragment boxScoreFragment) {
            BaseContentFragment_MembersInjector.injectTracker(boxScoreFragment, (Tracker) ApplicationComponentImpl.getTrackerProvider(applicationComponentImpl).get());
            BaseContentFragment_MembersInjector.injectKeysInteractor(boxScoreFragment, (KeysInteractor) ApplicationComponentImpl.getKeysInteractorProvider(applicationComponentImpl).get());
            GameCenterBaseFragment_MembersInjector.injectViewPresenter(boxScoreFragment, gameCenterViewPresenterProvider.get());
            GameCenterBaseFragment_MembersInjector.injectStringProvider(boxScoreFragment, (StringProvider) ApplicationComponentImpl.getStringProvider(applicationComponentImpl).get());
            // The interactor is passed directly, not through a Provider and get(), because the
            // accessor returns the object itself.
            BoxScoreFragment_MembersInjector.injectInteractor(boxScoreFragment, ApplicationComponentImpl.getGameCenterInteractor(applicationComponentImpl));
            // The fragment receives the activity presenter from the same provider object that was
            // handed to the view presenter.
            BoxScoreFragment_MembersInjector.injectActivityPresenter(boxScoreFragment, provideActivityPresenterProvider.get());
            return boxScoreFragment;
        }

        @Override
        public void inject(BoxScoreFragment boxScoreFragment) {
            injectBoxScoreFragment(boxScoreFragment);
        }
    }

    /**
     * The media feed service for the audio loading dialog is built per subcomponent, on top of a
     * CalvetraMediaFramework provider. The dialog receives no BaseContentFragment members.
     */
    private static final class AudioLoadingDialogFragmentSubcomponentImpl implements FragmentBindingModule_NhlAudioLoadingDialogFragment.AudioLoadingDialogFragmentSubcomponent {
        private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;
        private Provider<MediaFeedService> mediaFeedServiceProvider;
        private final AudioLoadingDialogFragmentSubcomponentImpl audioLoadingDialogFragmentSubcomponentImpl = this;
        private final ApplicationComponentImpl applicationComponentImpl;

        private AudioLoadingDialogFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, AudioLoadingDialogFragment audioLoadingDialogFragment) {
            this.applicationComponentImpl = applicationComponentImpl;
            initialize(audioLoadingDialogFragment);
        }

        /**
         * The framework provider has to be assigned first, because MediaFeedServiceFactory
         * receives its value at the moment of the call.
         */
        private void initialize(AudioLoadingDialogFragment audioLoadingDialogFragment) {
            calvetraMediaFrameworkProvider = CalvetraMediaFramework_Factory.create(ApplicationComponentImpl.getApplicationProvider(applicationComponentImpl), ApplicationComponentImpl.getFeatureFlagsProvider(applicationComponentImpl));
            mediaFeedServiceProvider = ScopedProvider.scope(MediaFeedServiceFactory.create(calvetraMediaFrameworkProvider, ApplicationComponentImpl.getNetworkProvider(applicationComponentImpl)));
        }

        private AudioLoadingDialogFragment injectAudioLoadingDialogFragment(AudioLoadingDialogFragment audioLoadingDialogFragment) {
            AudioLoadingDialogFragment_MembersInjector.injectMediaFeedService(audioLoadingDialogFragment, mediaFeedServiceProvider.get());
            AudioLoadingDialogFragment_MembersInjector.injectStringProvider(audioLoadingDialogFragment, (StringProvider) ApplicationComponentImpl.getStringProvider(applicationComponentImpl).get());
            AudioLoadingDialogFragment_MembersInjector.injectClubListManager(audioLoadingDialogFragment, (ClubListManager) ApplicationComponentImpl.getClubListManagerProvider(applicationComponentImpl).get());
            AudioLoadingDialogFragment_MembersInjector.injectUser(audioLoadingDialogFragment, (User) ApplicationComponentImpl.getUserProvider(applicationComponentImpl).get());
            AudioLoadingDialogFragment_MembersInjector.injectDeviceType(audioLoadingDialogFragment, (DeviceType) ApplicationComponentImpl.getDeviceTypeProvider(applicationComponentImpl).get());
            AudioLoadingDialogFragment_MembersInjector.injectAudioSessionManager(audioLoadingDialogFragment, (AudioSessionManager) ApplicationComponentImpl.getAudioSessionManagerProvider(applicationComponentImpl).get());
            return audioLoadingDialogFragment;
        }

        @Override
        public void inject(AudioLoadingDialogFragment audioLoadingDialogFragment) {
            injectAudioLoadingDialogFragment(audioLoadingDialogFragment);
        }
    }

    /**
     * Builds the audio list screen. This subcomponent creates its own media feed, analytics and
     * media helper providers, so these are not shared with the audio loading dialog's
     * subcomponent.
     */
    private static final class AudioListFragmentSubcomponentImpl implements FragmentBindingModule_NhlAudioFragment.AudioListFragmentSubcomponent {
        private Provider<AudioListFragment> audioListFragmentProvider;
        private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;
        private Provider<MediaFeedService> mediaFeedServiceProvider;
        private Provider<Analytics> analyticsProvider;
        private Provider<MediaHelper> mediaHelperProvider;
        private Provider<AudioGameWrapper.Source> audioGameWrapperSourceProvider;
        private Provider<AudioListPresenter> audioListPresenterProvider;
        private final AudioListFragmentSubcomponentImpl audioListFragmentSubcomponentImpl = this;
        private final ApplicationComponentImpl applicationComponentImpl;

        private AudioListFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, AudioListFragment audioListFragment) {
            this.applicationComponentImpl = applicationComponentImpl;
            initialize(audioListFragment);
        }

        /**
         * The order is fixed by the dependencies: framework before feed service, analytics before
         * media helper, and every field before the presenter line that consumes them.
         */
        private void initialize(AudioListFragment audioListFragment) {
            audioListFragmentProvider = FragmentModule.provideFragment(audioListFragment);
            calvetraMediaFrameworkProvider = CalvetraMediaFramework_Factory.create(ApplicationComponentImpl.getApplicationProvider(applicationComponentImpl), ApplicationComponentImpl.getFeatureFlagsProvider(applicationComponentImpl));
            mediaFeedServiceProvider = ScopedProvider.scope(MediaFeedServiceFactory.create(calvetraMediaFrameworkProvider, ApplicationComponentImpl.getNetworkProvider(applicationComponentImpl)));
            analyticsProvider = CachedProvider.of(AnalyticsFactory.create());
            mediaHelperProvider = CachedProvider.of(MediaHelperFactory.create(analyticsProvider));
            audioGameWrapperSourceProvider = AudioListItemFactory.create(ApplicationComponentImpl.getStringProvider(applicationComponentImpl), ApplicationComponentImpl.getAudioStateProvider(applicationComponentImpl));
            // The status formatter factory is created inline because nothing else in this
            // subcomponent uses it. The ten arguments must match the presenter factory's parameter
            // order.
            audioListPresenterProvider = ScopedProvider.scope(AudioListPresenterFactory.create((Provider) audioListFragmentProvider, mediaFeedServiceProvider, ApplicationComponentImpl.getAudioSessionManagerProvider(applicationComponentImpl), ApplicationComponentImpl.getClubListManagerProvider(applicationComponentImpl), ApplicationComponentImpl.getAudioPlayerProvider(applicationComponentImpl), ApplicationComponentImpl.getStringProvider(applicationComponentImpl), ApplicationComponentImpl.getUserProvider(applicationComponentImpl), mediaHelperProvider, audioGameWrapperSourceProvider, AudioStatusFormatter_Factory.create()));
        }

        private AudioListFragment injectAudioListFragment(AudioListFragment audioListFragment) {
            BaseContentFragment_MembersInjector.injectTracker(audioListFragment, (Tracker) ApplicationComponentImpl.getTrackerProvider(applicationComponentImpl).get());
            BaseContentFragment_MembersInjector.injectKeysInteractor(audioListFragment, (KeysInteractor) ApplicationComponentImpl.getKeysInteractorProvider(applicationComponentImpl).get());
            AudioListFragment_MembersInjector.injectStringProvider(audioListFragment, (StringProvider) ApplicationComponentImpl.getStringProvider(applicationComponentImpl).get());
            AudioListFragment_MembersInjector.injectDeviceType(audioListFragment, (DeviceType) ApplicationComponentImpl.getDeviceTypeProvider(applicationComponentImpl).get());
            AudioListFragment_MembersInjector.injectPresenter(audioListFragment, audioListPresenterProvider.get());
            return audioListFragment;
        }

        @Override
        public void inject(AudioListFragment audioListFragment) {
            injectAudioListFragment(audioListFragment);
        }
    }

    /**
     * Builds the banner pop-up. Its presenter pulls together live-now analytics, video tracking,
     * media URL resolution and an ExoPlaybackEngine factory, along with many application-level
     * providers.
     */
    private static final class AppBannerPopUpSubcomponentImpl implements FragmentBindingModule_AppBannerPopUp.AppBannerPopUpSubcomponent {
        private Provider<AppBannerPopUp> appBannerPopUpProvider;
        private Provider<LiveNowAnalyticsTracker> liveNowAnalyticsTrackerProvider;
        private Provider<VideoTracker> trackerProvider;
        private Provider<MediaUrlHelper> mediaUrlHelperProvider;
        private Provider<ExoPlaybackEngine.Factory> factoryProvider;
        private Provider<AppBannerPopUpPresenter> appBannerPopUpPresenterProvider;
        private final AppBannerPopUpSubcomponentImpl appBannerPopUpSubcomponentImpl = this;
        private final ApplicationComponentImpl applicationComponentImpl;

        private AppBannerPopUpSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, AppBannerPopUp appBannerPopUp) {
            this.applicationComponentImpl = applicationComponentImpl;
            initialize(appBannerPopUp);
        }

        /**
         * Each provider must be assigned before the presenter line, because the presenter factory
         * receives their values when it is called.
         */
        private void initialize(AppBannerPopUp appBannerPopUp) {
            appBannerPopUpProvider = FragmentModule.provideFragment(appBannerPopUp);
            liveNowAnalyticsTrackerProvider = ScopedProvider.scope(LiveNowAnalyticsTrackerFactory.create(ApplicationComponentImpl.getAnalyticsManagerProvider(applicationComponentImpl), ApplicationComponentImpl.getTrackerProvider(applicationComponentImpl), ApplicationComponentImpl.getNavigationProvider(applicationComponentImpl)));
            trackerProvider = VideoTrackerFactory.create(ApplicationComponentImpl.getContextProvider(applicationComponentImpl), ApplicationComponentImpl.getStringProvider(applicationComponentImpl));
            mediaUrlHelperProvider = ScopedProvider.scope(MediaUrlHelperFactory.create(ApplicationComponentImpl.getPlayerHelperProvider(applicationComponentImpl), ApplicationComponentImpl.getStringProvider(applicationComponentImpl), ApplicationComponentImpl.getUserProvider(applicationComponentImpl)));
            // Produces ExoPlaybackEngine.Factory instances from the application's context,
            // playback, player and view providers.
            factoryProvider = ExoPlaybackEngineFactory.create(ApplicationComponentImpl.getContextProvider(applicationComponentImpl), ApplicationComponentImpl.getPlaybackProvider(applicationComponentImpl), ApplicationComponentImpl.getPlayerProvider(applicationComponentImpl), ApplicationComponentImpl.getViewProvider(applicationComponentImpl));
            // The fourteen arguments must stay in the presenter factory's parameter order. Several
            // of them share a generic type, so swapping two of them could still compile.
            appBannerPopUpPresenterProvider = ScopedProvider.scope(AppBannerPopUpPresenterFactory.create((Provider) appBannerPopUpProvider, ApplicationComponentImpl.getDataSourceProvider(applicationComponentImpl), ApplicationComponentImpl.getApiClientProvider(applicationComponentImpl), liveNowAnalyticsTrackerProvider, trackerProvider, ApplicationComponentImpl.getUserProvider(applicationComponentImpl), ApplicationComponentImpl.getMediaPlaybackProvider(applicationComponentImpl), ApplicationComponentImpl.getStringProvider(applicationComponentImpl), ApplicationComponentImpl.getMediaRepositoryProvider(applicationComponentImpl), ApplicationComponentImpl.getEntitlementsProvider(applicationComponentImpl), mediaUrlHelperProvider, ApplicationComponentImpl.getAppConfigProvider(applicationComponentImpl), ApplicationComponentImpl.getPlayerSettingsProvider(applicationComponentImpl), factoryProvider));
        }

        private AppBannerPopUp injectAppBannerPopUp(AppBannerPopUp appBannerPopUp) {
            AppBannerPopUp_MembersInjector.injectPresenter(appBannerPopUp, appBannerPopUpPresenterProvider.get());
            AppBannerPopUp_MembersInjector.injectImageLoader(appBannerPopUp, (ImageLoader) ApplicationComponentImpl.getImageLoaderProvider(applicationComponentImpl).get());
            AppBannerPopUp_MembersInjector.injectPaywallFactory(appBannerPopUp, (PaywallFactory) ApplicationComponentImpl.getPaywallFactoryProvider(applicationComponentImpl).get());
            // The video intents are passed directly from the accessor, not through get().
            AppBannerPopUp_MembersInjector.injectIntentFactory(appBannerPopUp, ApplicationComponentImpl.getVideoIntents(applicationComponentImpl));
            // A new PaywallIntentFactory is constructed on every injection, so no instance is
            // shared between pop-ups.
            AppBannerPopUp_MembersInjector.injectPaywallIntentFactory(appBannerPopUp, new PaywallIntentFactory());
            return appBannerPopUp;
        }

        @Override
        public void inject(AppBannerPopUp appBannerPopUp) {
            injectAppBannerPopUp(appBannerPopUp);
        }
    }

    /**
     * Builds the about-app screen. Its Context comes from the fragment through
     * SettingsContextModule, not from the application.
     */
    private static final class AboutAppFragmentSubcomponentImpl implements FragmentBindingModule_AboutAppFragment.AboutAppFragmentSubcomponent {
        private Provider<AboutAppFragment> aboutAppFragmentProvider;
        private Provider<Context> provideContextProvider;
        private Provider<AboutAppInteractor> aboutAppInteractorProvider;
        private Provider<AboutAppPresenter> aboutAppPresenterProvider;
        private Provider<AboutAppDataSource> aboutAppDataSourceProvider;
        private final AboutAppFragmentSubcomponentImpl aboutAppFragmentSubcomponentImpl = this;
        private final ApplicationComponentImpl applicationComponentImpl;

        private AboutAppFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, AboutAppFragment aboutAppFragment) {
            this.applicationComponentImpl = applicationComponentImpl;
            initialize(aboutAppFragment);
        }

        /**
         * The context provider must be assigned before the interactor line, and the interactor
         * provider before the presenter line. Each factory receives the earlier provider's value
         * at the moment of the call.
         */
        private void initialize(AboutAppFragment aboutAppFragment) {
            aboutAppFragmentProvider = FragmentModule.provideFragment(aboutAppFragment);
            provideContextProvider = ScopedProvider.scope(SettingsContextModule.provideContext(aboutAppFragmentProvider));
            aboutAppInteractorProvider = ScopedProvider.scope(AboutAppInteractorFactory.create(provideContextProvider, ApplicationComponentImpl.getStringProvider(applicationComponentImpl), ApplicationComponentImpl.getPlayerHelperProvider(applicationComponentImpl), ApplicationComponentImpl.getPreferencesProvider(applicationComponentImpl), ApplicationComponentImpl.getClubListManagerProvider(applicationComponentImpl), ApplicationComponentImpl.getUserProvider(applicationComponentImpl)));
            aboutAppPresenterProvider = ScopedProvider.scope(AboutAppPresenterFactory.create((Provider) aboutAppFragmentProvider, (Provider) aboutAppInteractorProvider));
            // Unlike the other values here, the data source is built only from the application's
            // analytics manager and tracker, so it does not depend on the fragment.
            aboutAppDataSourceProvider = ScopedProvider.scope(AboutAppDataSourceFactory.create(ApplicationComponentImpl.getAnalyticsManagerProvider(applicationComponentImpl), ApplicationComponentImpl.getTrackerProvider(applicationComponentImpl)));
        }
    }
}
